/*
 * Shows a channel passed in the fragment arguments so the user can confirm adding it, then asks
 * the view model to add it while a loading dialog is open. The view model's addChannelResponse
 * stream gets two subscriptions in onCreate, so they exist before the first tap; both run on the
 * main thread and are disposed in onDestroy. A success that also fetched the channel list shows a
 * confirmation dialog, and its OK finishes the host activity with RESULT_OK plus the channel's id
 * and name. A failure shows the response's status message, and its OK finishes with
 * RESULT_CANCELED.
 */
package com.dalratix.q.channel.view.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.dalratix.q.api.entity.api.channel.AddChannelResult
import com.dalratix.q.channel.R
import com.dalratix.q.channel.databinding.FragmentAddChannelBinding
import com.dalratix.q.channel.viewmodel.AddChannelFragmentViewModel
import com.dalratix.q.common.di.viewmodel.ViewModelFactory
import com.dalratix.q.common.view.custom.CommonDialogFragment
import com.dalratix.q.common.view.fragment.ChildFragment
import com.dalratix.q.data.entity.channel.Channel
import com.squareup.picasso.Picasso
import dagger.android.support.AndroidSupportInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class AddChannelFragment : ChildFragment() {
    override var titleStringId = R.string.channel_add_title

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var binding: FragmentAddChannelBinding

    lateinit var viewModel: AddChannelFragmentViewModel

    private val compositeDisposable = CompositeDisposable()

    /**
     * Holds the loading dialog opened in onAddTap so either result handler can dismiss it; null
     * when no dialog is tracked.
     */
    private var dialog: CommonDialogFragment? = null

    private lateinit var channel: Channel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The "channel" argument must be present and be a Channel, otherwise this cast throws and
        // the fragment cannot be created.
        channel = arguments?.getSerializable("channel") as Channel

        viewModel = ViewModelProvider(this, viewModelFactory).get(AddChannelFragmentViewModel::class.java)
        // The same stream is filtered twice on isSuccess with opposite conditions, so each
        // response reaches exactly one of the two handlers.
        viewModel.addChannelResponse
                .observeOn(AndroidSchedulers.mainThread())
                .filter { it.addChannelResponse.isSuccess }
                .subscribe { handleChannelListResult(it) }
                .addTo(compositeDisposable)
        viewModel.addChannelResponse
                .observeOn(AndroidSchedulers.mainThread())
                .filter { it.addChannelResponse.isSuccess.not() }
                .subscribe { showAddFailure(it) }
                .addTo(compositeDisposable)
    }

    override fun onDestroy() {
        // Clearing also disposes the dialog OK-click subscriptions added later, so no result
        // handler or finish call runs after the fragment is destroyed.
        compositeDisposable.clear()
        super.onDestroy()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_channel, container, false)

        // Exposes this fragment to the layout's binding expressions.
        binding.fragment = this

        supportActionBar?.setTitle(R.string.channel_add_title)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)


        val cornerRadius: Int = context?.resources?.getDimensionPixelSize(com.dalratix.q.common.R.dimen.commonPicassoCornerRadius) ?: 0
        // Falls back to 0 when the fragment has no context.
        val iconSize = context?.resources?.getDimensionPixelSize(com.dalratix.q.common.R.dimen.channel_list_icon_size) ?: 0

        Picasso.get()
                .load(Uri.parse(this.channel.iconUrl!!))
                .centerInside()
                .resize(iconSize, iconSize)
                .into(binding.imageChannel)

        binding.textChannelName.text = channel.name!!

        if (channel.isOfficial) {
            binding.imageOfficialMark.visibility = View.VISIBLE
        } else {
            binding.imageOfficialMark.visibility = View.GONE
        }
        binding.textExplanation.text = channel.descriptionShort!!

        return binding.root
    }

    private fun handleChannelListResult(result: AddChannelResult) {
        dialog?.dismiss()
        dialog = null
        // If the add succeeded but the channel list fetch did not, the loading dialog is closed
        // and nothing else is shown, leaving this screen open.
        if (result.isGetChannelListSuccess) {
            CommonDialogFragment.Builder(requireActivity())
                    .setMessage(R.string.channel_add_message)
                    .setPositiveButton(R.string.common_ok)
                    .show(childFragmentManager)
                    .onPositiveClickFinished
                    .subscribe {
                        // The activity is only finished after the user acknowledges the dialog,
                        // not as soon as the add succeeds.
                        finishWithChannel(result)
                    }
                    .addTo(compositeDisposable)
        }
    }

    private fun showAddFailure(result: AddChannelResult) {
        dialog?.dismiss()
        dialog = null

        CommonDialogFragment.Builder(requireActivity())
                .setMessage(result.addChannelResponse.status.message)
                .showDisplayIcon()
                .setPositiveButton(R.string.common_ok)
                .show(childFragmentManager)
                .onPositiveClickFinished
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    cancelAndFinish()
                }
                .addTo(compositeDisposable)
    }

    private fun finishWithChannel(result: AddChannelResult) {
        val intent = Intent()
        // The id and name come from the channel in the result, not from the channel passed in the
        // arguments.
        intent.putExtra("channelId", result.channel.id)
        intent.putExtra("channelName", result.channel.name)
        requireActivity().setResult(Activity.RESULT_OK, intent)
        requireActivity().finish()
    }

    private fun cancelAndFinish() {
        requireActivity().setResult(Activity.RESULT_CANCELED, null)
        requireActivity().finish()
    }

    fun onAddTap() {
        // Any earlier dialog is dismissed first, so repeated taps replace the loading dialog
        // instead of stacking them.
        dialog?.dismiss()
        dialog = CommonDialogFragment.Builder(requireActivity())
                .setMessage(R.string.channel_adding_message)
                .showDisplayLoading()
                .show(childFragmentManager)

        // The outcome arrives asynchronously on addChannelResponse and is handled by the
        // subscriptions made in onCreate.
        viewModel.addChannel(this.channel)
    }

    fun onCancelTap() {
        // Same outcome as cancelAndFinish: the host activity closes with RESULT_CANCELED and no
        // data.
        requireActivity().setResult(Activity.RESULT_CANCELED, null)
        requireActivity().finish()
    }
}
