/*
 * Shows a location decoded from a QR code on an embedded map and lets the user share its link. The
 * location comes asynchronously from the view model's parsedData stream, and the map comes
 * asynchronously from the child map fragment's callback. Each stores its result in a field and
 * calls updateMapCamera, which does nothing until both mapInfo and map are set. So the camera is
 * placed by whichever input arrives last.
 */
package app.qr.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.dalratix.q.R
import com.dalratix.q.common.view.fragment.ChildFragment
import com.dalratix.q.entity.MapInfo
import com.dalratix.q.viewmodel.QrResultMapPreviewViewModel
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.SupportMapFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import kotlin.concurrent.thread

class QrResultMapPreviewFragment : ChildFragment() {

    override var titleStringId: Int = R.string.title_qr_result_map_preview_layout
    override var screenName: String = "場所QR読み取り結果画面"

    /**
     * Holds the parsedData subscription, which is made in onCreateView and cleared in
     * onDestroyView, so it lives only as long as the view.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()
    private lateinit var qrResultMapPreviewViewModel: QrResultMapPreviewViewModel

    private var mapInfo: MapInfo? = null
    private var map: o1.a_2? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        qrResultMapPreviewViewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)
            .get(QrResultMapPreviewViewModel::class.java)

        // Emissions are handled on the main thread because the handler writes mapInfo, which the
        // map callback and the menu handler also read.
        qrResultMapPreviewViewModel.parsedData
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { parsedData ->
                this.mapInfo = parsedData
                updateMapCamera()
            })
            .addTo(disposables)

        // Warms up the Maps SDK off the main thread
        thread {
            MapsInitializer.initialize(requireContext())
        }

        return inflater.inflate(R.layout.fragment_qr_result_map_preview, container, false)
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_share, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.actionShare) {
            // A tap before parsedData has emitted is ignored, because mapInfo is still null.
            mapInfo?.let { qrResultMapPreviewViewModel.onShare(activity as AppCompatActivity, it.intentUrl) }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val fragment = childFragmentManager.A(R.id.mapFragment) as SupportMapFragment?
        fragment?.i { googleMap ->
            map = googleMap
            // Handles the case where parsedData emitted before the map was ready; otherwise this
            // call returns early and the later parsedData emission does the work.
            updateMapCamera()
        }
    }

    // Puts a marker on the map position if there is one and moves the camera there,
    // otherwise centers the camera on the map center.
    fun updateMapCamera() {
        // Both guards are needed because either input may arrive first, and the call made for the
        // earlier one returns here without effect.
        map ?: return
        val currentMapInfo = mapInfo ?: return

        val mapCenterLatLng = currentMapInfo.mapCenterLatLng
        val markerPos = currentMapInfo.markerPosition ?: run {
            map?.i(o5.d_2.t(mapCenterLatLng, currentMapInfo.zoom))
            return
        }

        v3.b_2().apply {
            b = markerPos
        }.let { markerRequest ->
            map?.d(markerRequest)
        }

        // Uses the same stored zoom as the no-marker path, so the two cases differ only in the
        // target point.
        map?.i(o5.d_2.t(markerPos, currentMapInfo.zoom))
    }
}
