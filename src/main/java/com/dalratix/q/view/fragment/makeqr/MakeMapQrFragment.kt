package com.dalratix.q.view.fragment.makeqr

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.dalratix.q.R
import com.dalratix.q.common.view.custom.CommonDialogFragment
import com.dalratix.q.common.view.custom.CommonLoadingDialog
import com.dalratix.q.common.view.fragment.ChildFragment
import com.dalratix.q.data.entity.history.History
import com.dalratix.q.data.entity.history.MakeQrHistory
import com.dalratix.q.databinding.FragmentMakeMapQrBinding
import com.dalratix.q.extension.sendErrorLog
import com.dalratix.q.viewmodel.MakeMapQrFragmentViewModel
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.firebase.analytics.FirebaseAnalytics

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class MakeMapQrFragment : ChildFragment() {

    /**
     * View Binding
     */
    private var _binding: FragmentMakeMapQrBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Fused Location Provider Client
     */
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient

    /**
     * Google Map
     */
    private var map: GoogleMap? = null

    /**
     * Last Marker
     */
    private var lastMarker: Marker? = null
    private var lastKnownLocation: Location? = null

    /**
     * MakeMapQr ViewModel
     */
    private lateinit var makeMapQrFragmentViewModel: MakeMapQrFragmentViewModel

    /**
     * Loading dialog
     */
    private var dialog: CommonLoadingDialog? = null

    /**
     * CompositeDisposable
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Title string identifier
     */
    override var titleStringId: Int = R.string.qr_type_place

    /**
     * Screen name
     */
    override var screenName: String? = "場所QRコード作成画面"

    @SuppressLint("MissingPermission")
    private fun getLastLocation() {
        // Get last location
        val task = this.fusedLocationProviderClient.lastLocation
        task.addOnCompleteListener {
            // Get location. this location may be null
            this.lastKnownLocation = if (it.isSuccessful) it.result else null

            // Set map position
            this.setMapPosition()
        }
    }

    /**
     * Check if "ACCESS_FINE_LOCATION" has granted
     */
    private fun isLocationEnabled(): Boolean = this.activity?.let { activity ->
        ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
    } ?: kotlin.run { false }

    @SuppressLint("MissingPermission")
    private fun setMapPosition() {
        // Serializes the two callers so marker removal and replacement cannot interleave on this
        // fragment.
        synchronized(this) {
            val mapTemp = this.map
            // The location callback and the map-ready callback can finish in either order. If the
            // location arrives first, the map is still null and nothing happens here.
            // setMapSettings later calls this again with the stored lastKnownLocation.
            if (mapTemp != null) {
                // Current position
                var cameraPosition: LatLng? = null
                // Wide zoom for the fallback view. It is raised to 15 only when a known location
                // is shown.
                var zoom = 5f

                // Check if GPS is available
                if (this.isLocationEnabled()) {
                    // Enable GPS button
                    mapTemp.isMyLocationEnabled = true

                    // Get UI Settings
                    val uiSettings = mapTemp.uiSettings

                    // Show GPS button
                    uiSettings.isMyLocationButtonEnabled = true

                    // Set current position marker
                    this.lastKnownLocation?.let { lastKnownLocationTemp ->
                        // Set initial position
                        cameraPosition = LatLng(lastKnownLocationTemp.latitude, lastKnownLocationTemp.longitude)

                        // Remove current position marker
                        this.lastMarker?.remove()

                        // Set knownLocationMarker
                        val markerOptions = MarkerOptions()
                        // Replaces any earlier marker so only one exists. lastMarker is the
                        // position that onCreateQrButtonTap encodes.
                        markerOptions.position(LatLng(lastKnownLocationTemp.latitude, lastKnownLocationTemp.longitude))
                        this.lastMarker = mapTemp.addMarker(markerOptions)

                        // Set zoom
                        zoom = 15f

                        // Enable button
                        this.binding.buttonCreateQr.isEnabled = true
                    }
                }

                // Fall back to a default location
                if (cameraPosition == null) cameraPosition = LatLng(38.2585950, 137.6850225)

                // Move camera position
                mapTemp.moveCamera(CameraUpdateFactory.newLatLngZoom(cameraPosition!!, zoom))
            }
        }
    }

    private fun setMapSettings() {
        // Get map
        this.map?.let {
            // Apply map current position
            this.setMapPosition()

            // Get UI Settings
            val uiSettings = it.uiSettings

            // Disable map toolbar
            uiSettings.isMapToolbarEnabled = false

            // Disable tilt gestures
            uiSettings.isTiltGesturesEnabled = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Setup ViewModel
        makeMapQrFragmentViewModel =
            ViewModelProvider(this, defaultViewModelProviderFactory).get(MakeMapQrFragmentViewModel::class.java)

        // Observe `onFragmentCreated`
        this.makeMapQrFragmentViewModel.onFragmentCreated.observeOn(AndroidSchedulers.mainThread()).subscribe {
            // Begin add fragment transition in host
            this.onFragmentAdd.onNext(it)
        }.addTo(this.compositeDisposable)


        // Observe `onShowDialog` to show dialog
        this.makeMapQrFragmentViewModel.onShowDialog.observeOn(AndroidSchedulers.mainThread()).subscribe {
            this.activity!!.let {
                // Show dialog
                CommonDialogFragment.Builder(it).setMessage(R.string.error_make_qr_failed_too_many)
                    .setPositiveButton(R.string.common_ok).showDisplayIcon()
                    .show(this.childFragmentManager)

                // Send error log
                FirebaseAnalytics.getInstance(it).sendErrorLog("場所QRエンコード失敗")
            }
        }.addTo(this.compositeDisposable)

        // Subscribe on make map ready
        this.makeMapQrFragmentViewModel.onMakeMapQrReady.filter {
            // Displayable map information is filled
            it.mapInfo != null
        }.filter {
            // Address information is filled
            it.searchedAddress != null
        }.subscribe {
            // Dismiss loading dialog
            this.dialog?.dismiss()

            // An empty address would give a blank history label, so the map intent URL stands in
            // for it. Both fields are already non-null because of the filters above.
            if (it.searchedAddress == "") it.searchedAddress = it.mapInfo?.intentUrl

            // Get result
            this.makeMapQrFragmentViewModel.processResult(
                MakeQrHistory.getInstance(
                    it.searchedAddress!!, it.mapInfo!!.intentUrl, History.Type.MAP
                )
            )
        }.addTo(this.compositeDisposable)

        // Setup fused location provider client
        this.fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(activity!!)
    }

    /**
     * Does nothing without a marker, so the button has no effect until a location is shown or the
     * map is long-pressed.
     */
    fun onCreateQrButtonTap() {
        // Make map QR

        // Get last marker
        this.lastMarker?.let {
            // Initialize loading dialog
            this.dialog = CommonLoadingDialog()

            // Show dialog
            this.dialog!!.show(this.childFragmentManager)

            // Parse marker position
            this.makeMapQrFragmentViewModel.parseData(it.position)

            // Get address information
            this.makeMapQrFragmentViewModel.searchCurrentLocationAddress(it.position)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        this._binding = FragmentMakeMapQrBinding.inflate(inflater, container, false)

        // Set view binding
        this.binding.makeMapQrFragment = this

        // Runs before onViewCreated, so the map is not ready yet. The fetched location is kept and
        // applied when the map arrives.
        if (this.isLocationEnabled()) {
            // Get last location
            this.getLastLocation()
        } else {
            // Check if `ACCESS_FINE_LOCATION` has been permanently denied
            if (this.makeMapQrFragmentViewModel.shouldAskGpsPermission == true) {
                // Show dialog
                CommonDialogFragment.Builder(this.activity!!).setMessage(R.string.authority_get_user_place)
                    .setPositiveButton(R.string.common_ok)
                    .show(this.childFragmentManager)
                    .onPositiveClickFinished
                    .subscribe {
                        // Request permission
                        this.requestPermissions(
                            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), REQUEST_LOCATION_PERMISSION
                        )
                    }.addTo(this.compositeDisposable)
            }
        }

        // Return root view
        return this.binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Release view binding
        this._binding = null

        // Release map tied to the destroyed view
        this.map = null
    }

    override fun onDestroy() {
        super.onDestroy()

        // Release subscriptions
        this.compositeDisposable.clear()
    }

    /**
     * Restores the navigation that onResume hides while this screen is in front.
     */
    override fun onPause() {
        super.onPause()

        // Show bottom navigation view
        this.onBottomNavigationViewVisibilityChange.onNext(View.VISIBLE)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Check request code
        if (requestCode == REQUEST_LOCATION_PERMISSION) {
            // Update flag that should ask GPS permission
            this.makeMapQrFragmentViewModel.shouldAskGpsPermission =
                ActivityCompat.shouldShowRequestPermissionRationale(this.activity!!, Manifest.permission.ACCESS_FINE_LOCATION)

            // Equation check
            when {
                // Denied
                grantResults.isEmpty() || grantResults[0] == PackageManager.PERMISSION_DENIED -> {
                    // The map keeps its fallback view and the button stays disabled unless the
                    // user long-presses the map.
                    return
                }
                // Permitted
                else -> {
                    // Set map settings
                    this.setMapSettings()

                    // Reload data
                    this.getLastLocation()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Hide bottom navigation view
        this.onBottomNavigationViewVisibilityChange.onNext(View.GONE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Load fragment map
        val mapFragment = this.childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment?.getMapAsync { map ->
            // Initialize map
            this.map = map

            // Set map settings
            this.setMapSettings()

            // Register map long click listener
            map.setOnMapLongClickListener {
                // Remove marker already exists
                this.lastMarker?.remove()

                // Set new marker at last clicked position
                val markerOptions = MarkerOptions()
                // Long-pressing moves the single marker, which lets the user pick a place without
                // location permission.
                markerOptions.position(it)
                this.lastMarker = map.addMarker(markerOptions)

                // Set button enabled
                this.binding.buttonCreateQr.isEnabled = true
            }
        }

        // Initialize button enabled
        this.binding.buttonCreateQr.isEnabled = this.lastMarker != null
    }

    companion object {
        /**
         * Request code for location permission
         */
        private const val REQUEST_LOCATION_PERMISSION = 100
    }
}
