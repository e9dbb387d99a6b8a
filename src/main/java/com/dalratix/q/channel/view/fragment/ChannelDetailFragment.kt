/*
 * Shows one channel's details: its name as the toolbar title, a background image, one tappable row
 * per non-empty link text and a still map preview with a marker. On attach it injects
 * dependencies, reads the channel id that getInstance stored in the arguments, subscribes to the
 * view model's channel stream and then asks for that channel. initializeView runs both from
 * onCreateView and from each emission, and acts only once both a binding and a channel exist, so
 * the data and the view may arrive in either order. Map taps, marker taps and the share menu item
 * hand off to other apps.
 */
package com.dalratix.q.channel.view.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.dalratix.q.channel.R
import com.dalratix.q.channel.databinding.FragmentChannelDetailBinding
import com.dalratix.q.channel.databinding.LayoutChannelDetailLinkBinding
import com.dalratix.q.channel.viewmodel.ChannelDetailFragmentViewModel
import com.dalratix.q.common.ChromeTabUtility
import com.dalratix.q.common.di.viewmodel.ViewModelFactory
import com.dalratix.q.common.view.fragment.ChildFragment
import com.dalratix.q.data.entity.channel.Channel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.squareup.picasso.Picasso
import dagger.android.support.AndroidSupportInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class ChannelDetailFragment : ChildFragment() {

    private var _binding: FragmentChannelDetailBinding? = null
    /**
     * Throws if read outside the onCreateView to onDestroyView window, so code that may run
     * without a view uses _binding instead.
     */
    private val binding get() = _binding!!

    lateinit var viewModel: ChannelDetailFragmentViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val compositeDisposable = CompositeDisposable()

    private var googleMap: GoogleMap? = null

    private var channel: Channel? = null

    private lateinit var channelId: String

    /**
     * Does nothing unless both a channel has been received and the view exists.
     */
    private fun initializeView() {
        channel?.let { channel ->
            _binding?.apply {
                supportActionBar?.title = channel.name
                this.channel = channel
                Picasso.get().load(Uri.parse(channel.backgroundImageUrl))
                    .into(imageChannelDetail)

                // A null or empty list hides the link container. Null or empty entries are skipped
                // but still use up an index, so linkIndex stays aligned with linkUrls: texts ["A",
                // "", "C"] give two rows, and tapping "C" opens linkUrls[2].
                if (channel.linkTexts?.isNotEmpty() == true) {
                    channel.linkTexts?.forEachIndexed { linkIndex, linkText ->
                        if (linkText?.isNotEmpty() == true) {
                            // root is passed only for layout parameters; attachToParent is false
                            // because the row is added to the link container below.
                            val channelDetailLinkBinding =
                                DataBindingUtil.inflate<LayoutChannelDetailLinkBinding>(
                                    LayoutInflater.from(
                                        requireActivity()
                                    ), R.layout.layout_channel_detail_link, root as ViewGroup, false
                                )
                            channelDetailLinkBinding.text = linkText
                            channelDetailLinkBinding.root.setOnClickListener {
                                channel.linkTexts?.let { linkTexts ->
                                    val index = linkIndex
                                    // A null URL at this index makes the tap do nothing.
                                    channel.linkUrls?.let { linkUrls ->
                                        linkUrls[index]?.let { url ->
                                            ChromeTabUtility.launchChromeTab(
                                                requireActivity(),
                                                url
                                            )
                                        }
                                    }
                                }
                            }
                            layoutChannelDetailLink.addView(channelDetailLinkBinding.root)
                        }
                    }
                } else {
                    layoutChannelDetailLink.visibility = View.GONE
                }

                // The map arrives later through the getMapAsync callback, so the camera, marker
                // and listeners are set up there rather than inline.
                childFragmentManager.findFragmentById(R.id.map)
                    ?.let { it as SupportMapFragment }
                    ?.getMapAsync { googleMap ->
                        this@ChannelDetailFragment.googleMap = googleMap
                        // The map is only a preview; taps open the external map app instead
                        googleMap.uiSettings.setAllGesturesEnabled(false)
                        val latLng = LatLng(channel.latitude.toDouble(), channel.longitude.toDouble())
                        // ZOOM (18) is a street-level view centred on the channel's coordinates.
                        googleMap.moveCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                latLng,
                                ZOOM
                            )
                        )
                        googleMap.addMarker(MarkerOptions().position(latLng))
                        // Returning true consumes the marker click, which stops the map's default
                        // reaction of moving the camera and opening an info window.
                        googleMap.setOnMarkerClickListener {
                            onDisplayMapAppClick()
                            true
                        }
                        googleMap.setOnMapClickListener { onDisplayMapAppClick() }
                    }
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
        // Throws if the fragment was created without getInstance, since no id is then present.
        channelId = requireArguments().getString(KEY_CHANNEL_ID)!!
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[ChannelDetailFragmentViewModel::class.java]

        // Emissions are moved to the main thread because initializeView touches views. onAttach
        // runs before onCreateView, so an early emission finds no binding, and the later call from
        // onCreateView fills the view instead.
        viewModel.channel
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { channel ->
                this.channel = channel
                initializeView()
            }
            .addTo(compositeDisposable)
        // Called after subscribing so that a result emitted during this call still reaches the
        // subscriber.
        viewModel.getChannel(channelId)
    }

    override fun onDetach() {
        // clear disposes the subscription made in onAttach but keeps the container usable if the
        // fragment is attached again.
        compositeDisposable.clear()
        super.onDetach()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.channel_detail, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_channel_detail, container, false)
        initializeView()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, emissions still arrive until detach, but initializeView skips them because
        // _binding is null.
        _binding = null
    }

    fun onDisplayMapAppClick() {
        // The query searches by address text. The 0,0 centre only fills the URI's required
        // position. Spaces and commas stay as typed; characters such as # and & are encoded.
        val address = channel?.address ?: return
        val intent =
            Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(address, " ,")))
        // Without an app that handles geo URIs, startActivity would throw, so the tap is ignored
        // instead.
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            requireActivity().startActivity(intent)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The share link carries only the channel id from the arguments, so it works even before
        // the channel has loaded.
        if (item.itemId == R.id.menu_channel_detail_share) {
            viewModel.onShare(
                activity as AppCompatActivity,
                "https://share.example/r/i.html?id=$channelId"
            )
        }
        return super.onOptionsItemSelected(item)
    }

    override fun setTitle() {
        // Shows a null title until the channel has loaded.
        supportActionBar?.title = channel?.name
    }

    companion object {

        private const val KEY_CHANNEL_ID = "channelId"
        private const val ZOOM = 18f

        @JvmStatic
        fun getInstance(id: String) = ChannelDetailFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_CHANNEL_ID, id)
            }
        }
    }
}
