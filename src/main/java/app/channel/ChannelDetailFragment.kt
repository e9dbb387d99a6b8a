/*
 * Shows one channel's details: its name in the action bar, a background image, a row for each link
 * text and a map, plus a share menu item and an action that opens the address in a maps app. On
 * attach it reads the channelId argument, obtains ShareViewModel, subscribes to onChannelLoaded on
 * the main thread and starts loading the channel on a background thread. The load may finish
 * before or after the view exists, so both the subscription and onCreateView call bindChannel,
 * which does nothing until both channel and binding are set. The subscription lasts until onDetach
 * clears it.
 */
package app.channel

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
import app.binding.ChannelItemBinding
import app.binding.TextBinding
import app.channel2.ShareViewModel
import app.list.ItemClickListener
import com.dalratix.q.R
import com.dalratix.q.common.di.viewmodel.ViewModelFactory
import com.dalratix.q.common.view.fragment.ChildFragment
import com.dalratix.q.data.entity.channel.Channel
import com.google.android.gms.maps.SupportMapFragment
import com.squareup.picasso.Picasso
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import kotlin.concurrent.thread

class ChannelDetailFragment : ChildFragment() {

    // viewModel, channelId, channel, binding, disposables

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var viewModel: ShareViewModel
    private lateinit var channelId: String
    private var channel: Channel? = null
    private var binding: ChannelItemBinding? = null
    private val disposables = CompositeDisposable()

    // ============================================================
    // Lifecycle
    // ============================================================

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // viewModelFactory is a lateinit field read two lines below, so this call has to stay
        // ahead of that read.
        q5.d_2.l(this)
        // A missing channelId argument throws here through !!.
        channelId = requireArguments().getString("channelId")!!
        val provider = R0.h_2(viewModelStore, viewModelFactory, defaultViewModelCreationExtras)
        val modelClass = ShareViewModel::class
        val className = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // The key follows androidx ViewModelProvider's default key format, so a lookup by class
        // alone in this viewModelStore returns the same instance.
        viewModel = provider.i(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:$className") as ShareViewModel
        viewModel.onChannelLoaded
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { channel: Channel? ->
                this.channel = channel
                bindChannel()
            }
            .addTo(disposables)
        // The subscription is made before the load starts, so a result emitted from this thread
        // already finds a subscriber. observeOn above moves the result back to the main thread.
        thread { viewModel.useCase.getChannel(channelId) }
    }

    override fun setTitle() {
        // While the channel has not loaded, the title is null; bindChannel sets the name once the
        // data arrives.
        supportActionBar?.s(channel?.name)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<ChannelItemBinding>(inflater, R.layout.fragment_channel_detail, container, false)
        // Binds now in case the channel arrived before the view was created.
        bindChannel()
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // With the binding cleared, a later onChannelLoaded emission passes through bindChannel
        // without touching views. The subscription itself stays active until onDetach.
        binding = null
    }

    override fun onDetach() {
        disposables.clear()
        super.onDetach()
    }

    // ============================================================
    // Menu
    // ============================================================

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.channel_detail, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_share -> {
                viewModel.useCase.onShare(
                    activity as AppCompatActivity,
                    "https://c.share.example/r/i.html?id=$channelId"
                )
            }
        }
        // Share is handled, but the result of super is returned rather than true.
        return super.onOptionsItemSelected(item)
    }

    // ============================================================
    // Helpers
    // ============================================================

    private fun bindChannel() {
        // Returns until both the channel has loaded and the view exists.
        val channel = channel ?: return
        val binding = binding ?: return
        val linkContainer = binding.linkContainer

        supportActionBar?.s(channel.name)

        binding.channel = channel
        Picasso.get().load(Uri.parse(channel.backgroundImageUrl)).into(binding.backgroundImage)
        // Each non-empty text gets its own inflated row. The row's click listener carries the
        // channel, the link's index in the full array (empty entries still count), this fragment
        // and 4. Example: the texts [a, "", b] give two rows, with indices 0 and 2.
        if (channel.linkTexts?.isNotEmpty() == true) {
            for ((linkIndex, linkText) in (channel.linkTexts ?: emptyArray()).withIndex()) {
                if (linkText?.isNotEmpty() == true) {
                    val linkViewBinding = DataBindingUtil.inflate<TextBinding>(LayoutInflater.from(requireActivity()), R.layout.layout_channel_detail_link, binding.root as ViewGroup, false)
                    linkViewBinding.text = linkText
                    linkViewBinding.root.setOnClickListener(ItemClickListener(channel, linkIndex, this, 4))
                    linkContainer.addView(linkViewBinding.root)
                }
            }
        } else {
            linkContainer.visibility = View.GONE
        }
        // The map fragment is looked up by R.id.map in childFragmentManager; when it is absent, no
        // map callback is registered.
        val map = childFragmentManager.A(R.id.map) as SupportMapFragment?
        map?.i(ChannelMapReadyCallback(this, channel))
    }

    fun openInMaps() {
        // Without an address, nothing happens.
        val address = channel?.address ?: return
        // A geo URI with 0,0 coordinates and a q parameter asks a maps app to search for the
        // address. Spaces and commas stay as typed; characters such as # and & are encoded.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=${Uri.encode(address, " ,")}"))
        // resolveActivity returns null when no installed app handles the geo URI, so startActivity
        // is skipped and ActivityNotFoundException is never thrown.
        if (intent.resolveActivity(requireActivity().getPackageManager()) != null) {
            requireActivity().startActivity(intent)
        }
    }
}
