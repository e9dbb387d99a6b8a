/*
 * Shows one channel's icon, name, official badge and short description, and reacts to add-channel
 * responses from the view model. onCreate reads the channel from the arguments, then subscribes
 * twice to the same response stream with different filters, sending matching items to
 * ChannelDialogCallback with kind 0 or kind 1. Those callbacks reach back into this fragment's
 * addChannelDialog and disposables, so both fields are state shared with them. onCreateView fills
 * the layout from the channel read in onCreate, so it depends on onCreate having run first.
 */
package app.channel

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.binding.ButtonRowBinding
import app.channel.coupon.FunctionConsumer
import app.channel2.AddChannelViewModel
import app.dispatch2.DispatchHandler
import functions.SwitchFunction
import com.dalratix.q.channel.R
import com.dalratix.q.common.R as CommonR
import com.dalratix.q.common.di.viewmodel.ViewModelFactory
import com.dalratix.q.common.view.custom.CommonDialogFragment
import com.dalratix.q.common.view.fragment.ChildFragment
import com.dalratix.q.data.entity.channel.Channel
import com.squareup.picasso.Picasso
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class ChannelInfoFragment : ChildFragment() {

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var channel: Channel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: AddChannelViewModel
    var binding: ButtonRowBinding? = null
    /**
     * Dismissed and set to null by ChannelDialogCallback once a response arrives.
     */
    var addChannelDialog: CommonDialogFragment? = null

    /**
     * Holds subscriptions made here and those added by ChannelDialogCallback.
     */
    val disposables = CompositeDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        q5.d_2.l(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the argument is missing or null, the cast throws, because Channel is non-null here.
        channel = arguments?.getSerializable("channel") as Channel
        // Scoped to this fragment, so the view model lives as long as the fragment does.
        viewModel = ViewModelProvider(
                this,
                viewModelFactory).get(
                        AddChannelViewModel::class.java)

        // observeOn comes before the filter, so filtering and the kind 0 callback both run on the
        // main thread.
        viewModel.addChannelResponse
                .observeOn(AndroidSchedulers.mainThread())
                .filter(DispatchHandler(SwitchFunction(7),6))
                .subscribe(FunctionConsumer(3, ChannelDialogCallback(this,0)))
                .addTo(disposables)

        // Same stream as above; each item passes through both filters, and every filter that
        // accepts it triggers its own callback.
        viewModel.addChannelResponse
                .observeOn(AndroidSchedulers.mainThread())
                .filter(DispatchHandler(SwitchFunction(8),7))
                .subscribe(FunctionConsumer(4, ChannelDialogCallback(this,1)))
                .addTo(disposables)
    }

    override fun onDestroy() {
        // clear disposes all subscriptions but leaves the container usable afterwards.
        disposables.clear()
        super.onDestroy()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            group: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<ButtonRowBinding>(inflater, R.layout.fragment_button_row, group, false)

        // The layout's viewModel variable is bound to this fragment itself.
        binding!!.setViewModel(this)

        supportActionBar?.r(R.string.channel_info_dialog_title)
        supportActionBar?.n(false)

        context?.resources?.getDimensionPixelSize(CommonR.dimen.commonPicassoCornerRadius)
        // Falls back to 0 when there is no context.
        val imageSize = context?.resources?.getDimensionPixelSize(CommonR.dimen.channel_list_icon_size) ?: 0

        Picasso.get()
                .load(Uri.parse(channel.iconUrl!!))
                .centerInside()
                .resize(imageSize, imageSize)
                .into(binding!!.firstIcon)

        binding!!.firstLabel.text = channel.name!!
        // GONE also removes the badge's space, so unofficial channels show no gap.
        binding!!.secondIcon.visibility =
                if (channel.isOfficial)
                    View.VISIBLE
                else
                    View.GONE

        binding!!.secondLabel.text = channel.descriptionShort!!

        return binding!!.root
    }
}
