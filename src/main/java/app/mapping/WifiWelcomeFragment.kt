/*
 * Shows a wifi welcome page for the FirebaseWifiInfo passed in the arguments, and lets the user
 * open a details activity or submit an entry code. onCreateView wires the button listeners and
 * subscribes to the view model's subjects before it sends the first page request and the read log,
 * so every subject has a subscriber before any request goes out. A page result toggles the next
 * and done buttons and restarts the countdown. A true checkCountry result triggers
 * wifiAddChannelInfo, whose non-null result finishes the host activity with the channel id and
 * name. The loading dialog is shown before requests and dismissed by the result handlers, and
 * onDestroyView disposes every subscription before dropping the binding.
 */
package app.mapping

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.welcome.databinding.WelcomePageBindingBase
import com.dalratix.q.R
import com.dalratix.q.common.TimeUtility
import com.dalratix.q.common.di.viewmodel.ViewModelFactory
import com.dalratix.q.common.entity.wifi.FirebaseWifiInfo
import com.dalratix.q.common.view.custom.CommonLoadingDialog
import com.dalratix.q.common.view.fragment.ChildFragment
import com.dalratix.q.data.entity.channel.Channel
import com.dalratix.q.welcomepage.entity.FirebaseWelcomePage
import dagger.android.support.AndroidSupportInjection
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import welcome.viewmodel.WelcomeViewModel

/**
 * Injected in onAttach and given its view model in onCreate, so viewModel is set before
 * onCreateView subscribes to it.
 */
class WifiWelcomeFragment : ChildFragment() {
    /**
     * Holds every subject subscription made in onCreateView. clear() in onDestroyView disposes
     * them but keeps the container usable, so a recreated view subscribes afresh without doubling
     * the handlers.
     */
    private val disposables = CompositeDisposable()
    lateinit var viewModel: WelcomeViewModel
    /**
     * Non-null only between onCreateView and onDestroyView. The handlers use binding!! and rely on
     * running while the view exists.
     */
    private var binding: WelcomePageBindingBase? = null
    /**
     * Read from the "welcomePageInfo" argument. Its welcome_page_id keys every page request and
     * the lastShownTimes lookup.
     */
    private var wifiInfo: FirebaseWifiInfo? = null
    /**
     * Set just before wifiAddChannelInfo, so the addChannelInfo success handler can put its id and
     * name into the activity result.
     */
    private var channel: Channel? = null
    /**
     * Created in onCreateView before the first request. The retry and done listeners show it, and
     * the result handlers dismiss it.
     */
    private var loadingDialog: CommonLoadingDialog? = null
    /**
     * Counts page results that came back without data.
     */
    private var retryCount = 0
    private var isTimerVisible = false
    /**
     * Lets the retry button show the loading dialog only on its first tap. Later retries send the
     * request without it.
     */
    private var shouldShowLoading = true
    private var pendingDisposable: Disposable? = null
    /**
     * The once-per-second ticker started by updateCountdown. Each call disposes the previous one
     * first, so one ticker runs at a time.
     */
    private var countdownDisposable: Disposable? = null
    /**
     * Maps a welcome page id to a stored time in seconds, read as a Number. It is not assigned in
     * this class, and while it is null or lacks the current page id the countdown leaves the
     * button alone.
     */
    var lastShownTimes: HashMap<String, Any>? = null
    /**
     * Starts as an empty page so updateCountdown can run before any result arrives. Each page
     * result that carries data replaces it.
     */
    private var welcomePage = FirebaseWelcomePage()

    /**
     * Filled by AndroidSupportInjection in onAttach and used in onCreate to build the view model.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // If the argument is missing, arguments?. yields null, and the cast to a non-null type
        // throws.
        wifiInfo = arguments?.getSerializable("welcomePageInfo") as FirebaseWifiInfo
        binding = WelcomePageBindingBase.inflate(inflater, container, false)
        binding!!.presenter = this


        // Returning false leaves the touch to the scroll view. After each finger lift the logo
        // image is shown again 100 ms later, and binding?. skips that if the view was destroyed in
        // the meantime.
        binding!!.scrollView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                Handler().postDelayed({
                    binding?.logoImage?.visibility = View.VISIBLE
                }, 100)
            }
            false
        }
        // Tapping the logo hides it and moves focus and the soft keyboard to the edit text
        // underneath.
        binding!!.logoImage.setOnClickListener {
            binding!!.logoImage.visibility = View.GONE
            binding!!.logoEditText.requestFocus()
            val inputMethodManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(binding!!.logoEditText, InputMethodManager.SHOW_IMPLICIT)
        }
        // Re-requests the page after a load that returned no data.
        binding!!.retryButton.setOnClickListener {
            if (shouldShowLoading) {
                shouldShowLoading = false
                loadingDialog!!.show(childFragmentManager)
            }
            viewModel.getWelcomePageUseCase.wifiWelcomePage(wifiInfo!!.welcome_page_id)
        }
        // Request code 300 is matched in onActivityResult, which forwards the channel id and name
        // returned by that activity.
        binding!!.nextButton.setOnClickListener {
            val intent = Intent(requireContext(), WifiWelcomeActivity::class.java)
            intent.putExtra("welcomePageInfo", wifiInfo)
            startActivityForResult(intent, 300)
        }
        // Starts the chain of checkCountry, then wifiAddChannelInfo. The dialog stays up until one
        // of the result handlers dismisses it.
        binding!!.doneButton.setOnClickListener {
            loadingDialog!!.show(childFragmentManager)
            viewModel.checkCountry(wifiInfo!!.welcome_page_id, wifiInfo!!.wifi_id)
        }
        // canScrollVertically(1) is true while content remains below, which selects the first
        // anchor. At the bottom the second anchor is used.
        binding!!.clickListener = View.OnClickListener {
            if (binding!!.scrollView.canScrollVertically(1)) {
                binding!!.scrollView.setTargetAnchor(0.9f, 0.9f, 500)
            } else {
                binding!!.scrollView.setTargetAnchor(0.9f, 0.7f, 500)
            }
        }


        // A result with data replaces welcomePage and refreshes the buttons. A result without data
        // counts a retry and swaps the indicator for the retry button.
        viewModel.welcomePageSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onNext = { result ->
                            result.data?.let {
                                welcomePage = it
                                loadingDialog!!.dismiss()
                                binding!!.item = welcomePage
                                if (welcomePage.isDisplayWelcomePageDetails) {
                                    binding!!.nextButton.visibility = View.VISIBLE
                                } else {
                                    binding!!.nextButton.visibility = View.GONE
                                }
                                // The visibility check runs the entry code setup only on the first
                                // result that shows the done button, so a later reload does not
                                // reset the edit text.
                                if (welcomePage.isDisplayWelcomePageEntryCode) {
                                    if (binding!!.doneButton.visibility != View.VISIBLE) {
                                        binding!!.doneButton.visibility = View.VISIBLE
                                        binding!!.logoEditText.setText(wifiInfo!!.wifi_google_id)
                                        binding!!.logoEditText.isEnabled = true
                                        binding!!.logoImage.visibility = View.VISIBLE
                                        updateCountdown()
                                    }
                                } else {
                                    binding!!.doneButton.visibility = View.GONE
                                    updateCountdown()
                                }
                                // A page without an image url falls back to a bundled default
                                // image.
                                if (welcomePage.url == null) {
                                    binding!!.brandImageView.setImageResource(R.drawable.welcome_image_default_2)
                                }
                            } ?: run {
                                retryCount++
                                loadingDialog!!.dismiss()
                                binding!!.indicatorLayout.visibility = View.GONE
                                binding!!.retryButton.visibility = View.VISIBLE
                            }
                        },
                        onError = {
                            it.printStackTrace()
                        }
                )
                .addTo(disposables)

        // checkCountrySubject is subscribed twice with opposite filters. True starts adding the
        // channel, while false dismisses the dialog and shows an error toast. A null data value
        // passes neither filter.
        viewModel.checkCountrySubject
                .observeOn(AndroidSchedulers.mainThread())
                .filter { it.data == true }
                .subscribeBy(
                        onNext = { result ->
                            result.data?.let {
                                // The channel is recorded before the request so the addChannelInfo
                                // success handler can read its id and name.
                                channel = Channel()
                                channel!!.channelId = wifiInfo!!.wifi_id
                                channel!!.channelName = welcomePage.channelName
                                viewModel.useCase.wifiAddChannelInfo(
                                        channelId = wifiInfo!!.wifi_id,
                                        channelName = welcomePage.channelName!!,
                                        firstName = requireContext().getString(R.string.app_name),
                                        welcomePageId = wifiInfo!!.welcome_page_id
                                )
                            }
                        },
                        onError = {
                            it.printStackTrace()
                        }
                )
                .addTo(disposables)

        viewModel.checkCountrySubject
                .observeOn(AndroidSchedulers.mainThread())
                .filter { it.data == false }
                .subscribeBy(
                        onNext = {
                            loadingDialog!!.dismiss()
                            Toast.makeText(requireContext(), R.string.msg_network_denied, Toast.LENGTH_SHORT).show()
                        },
                        onError = {
                            it.printStackTrace()
                        }
                )
                .addTo(disposables)

        // addChannelInfoSubject uses the same split. Non-null data finishes the activity with
        // RESULT_OK plus channelId and channelName, and null data shows the error toast from the
        // second subscription.
        viewModel.addChannelInfoSubject
                .observeOn(AndroidSchedulers.mainThread())
                .filter { it.data != null }
                .subscribeBy(
                        onNext = { result ->
                            loadingDialog!!.dismiss()
                            result.data?.let {
                                val intent = Intent()
                                intent.putExtra("channelId", channel!!.channelId)
                                intent.putExtra("channelName", channel!!.channelName)
                                requireActivity().setResult(Activity.RESULT_OK, intent)
                                requireActivity().finish()
                            }
                        },
                        onError = {
                            it.printStackTrace()
                        }
                )
                .addTo(disposables)

        viewModel.addChannelInfoSubject
                .observeOn(AndroidSchedulers.mainThread())
                .filter { it.data == null }
                .subscribeBy(
                        onNext = {
                            loadingDialog!!.dismiss()
                            Toast.makeText(requireContext(), R.string.msg_network_denied, Toast.LENGTH_SHORT).show()
                        },
                        onError = {
                            it.printStackTrace()
                        }
                )
                .addTo(disposables)

        // Success acts only while the loading dialog is showing. After the first success dismisses
        // the dialog, later results fall through without finishing the activity again.
        viewModel.addChannelInfoResultSubject
                .observeOn(AndroidSchedulers.mainThread())
                .filter { it.data != null }
                .subscribeBy(
                        onNext = {
                            if (loadingDialog!!.dialog!!.isShowing) {
                                loadingDialog!!.dismiss()
                                Toast.makeText(requireContext(), R.string.msg_process_success, Toast.LENGTH_SHORT).show()
                                requireActivity().setResult(Activity.RESULT_OK)
                                requireActivity().finish()
                            }
                        },
                        onError = {
                            it.printStackTrace()
                        }
                )
                .addTo(disposables)

        viewModel.addChannelInfoResultSubject
                .observeOn(AndroidSchedulers.mainThread())
                .filter { it.data == null }
                .subscribeBy(
                        onNext = {
                            loadingDialog!!.dismiss()
                            Toast.makeText(requireContext(), R.string.msg_network_denied, Toast.LENGTH_SHORT).show()
                        },
                        onError = {
                            it.printStackTrace()
                        }
                )
                .addTo(disposables)

        // Both unusedSubject subscriptions dismiss the dialog and show the same toast, one for
        // true and one for false. A null value makes it.data!! throw inside the filter, which ends
        // this subscription through onError.
        viewModel.unusedSubject
                .observeOn(AndroidSchedulers.mainThread())
                .filter { it.data!! }
                .subscribeBy(
                        onNext = {
                            loadingDialog!!.dismiss()
                            Toast.makeText(requireContext(), R.string.msg_network_denied, Toast.LENGTH_SHORT).show()
                        },
                        onError = {
                            it.printStackTrace()
                        }
                )
                .addTo(disposables)

        viewModel.unusedSubject
                .observeOn(AndroidSchedulers.mainThread())
                .filter { it.data == false }
                .subscribeBy(
                        onNext = {
                            loadingDialog!!.dismiss()
                            Toast.makeText(requireContext(), R.string.msg_network_denied, Toast.LENGTH_SHORT).show()
                        },
                        onError = {
                            it.printStackTrace()
                        }
                )
                .addTo(disposables)

        // A coupon success hides the done button and sets RESULT_OK without finishing. It then
        // reloads the page, and that result rebuilds the buttons and the countdown.
        viewModel.useCouponSubject
                .observeOn(AndroidSchedulers.mainThread())
                .filter { it.data!! }
                .subscribeBy(
                        onNext = {
                            loadingDialog!!.dismiss()
                            binding!!.doneButton.visibility = View.GONE
                            Toast.makeText(requireContext(), R.string.msg_process_success, Toast.LENGTH_SHORT).show()
                            requireActivity().setResult(Activity.RESULT_OK)
                            viewModel.getWelcomePageUseCase.wifiWelcomePage(wifiInfo!!.welcome_page_id)
                        },
                        onError = {
                            it.printStackTrace()
                        }
                )
                .addTo(disposables)

        // A false coupon result only dismisses the dialog and shows the error toast, leaving the
        // done button as it was.
        viewModel.useCouponSubject
                .observeOn(AndroidSchedulers.mainThread())
                .filter { it.data == false }
                .subscribeBy(
                        onNext = {
                            loadingDialog!!.dismiss()
                            Toast.makeText(requireContext(), R.string.msg_network_denied, Toast.LENGTH_SHORT).show()
                        },
                        onError = {
                            it.printStackTrace()
                        }
                )
                .addTo(disposables)

        // The dialog is created after all subscriptions and before the first request, so handlers
        // that reach loadingDialog!! find it set.
        loadingDialog = CommonLoadingDialog()
        loadingDialog!!.show(childFragmentManager)
        viewModel.getWelcomePageUseCase.wifiWelcomePage(wifiInfo!!.welcome_page_id)
        // Sends a read log for the same page alongside the page request.
        viewModel.welcomePageUseCase.sendWifiReadLog(wifiInfo!!.welcome_page_id)
        // Starts the ticker now. With the empty initial page its ticks return early until a type 4
        // page arrives.
        updateCountdown()
        return binding!!.root
    }

    // For coupon type 4 the done button stays disabled for 15 minutes after the stored time of this welcome page
    private fun updateCountdown() {
        // Updates the button once immediately, so the label shows the time before the first tick
        // one second later.
        if (welcomePage.couponCodeType == 4 && lastShownTimes != null && !lastShownTimes!!.isEmpty() && lastShownTimes!!.containsKey(wifiInfo!!.welcome_page_id)) {
            // The stored value is read as a Number and widened to Long, so both Int and Long map
            // values work.
            val lastShownTimeInSeconds = (lastShownTimes!![wifiInfo!!.welcome_page_id] as Number?)!!.toLong()
            val currentTimeInSeconds = TimeUtility.currentTimeSeconds()
            // Example: a stored 1000 and a current 1300 give 900 - 300 = 600 seconds left.
            val timeLeftInSeconds = 15 * 60 - (currentTimeInSeconds - lastShownTimeInSeconds)
            // The button is disabled on every update, whether or not time remains.
            binding!!.doneButton.setBackgroundResource(R.drawable.common_button_disabled_shape)
            binding!!.doneButton.isEnabled = false
            if (timeLeftInSeconds >= 0) {
                // With 75 seconds left this gives 1 and 15, and the label becomes the title
                // followed by " 01:15". With 600 seconds it reads " 10:00".
                val minutesLeft = timeLeftInSeconds / 60
                val secondsLeft = timeLeftInSeconds % 60
                val title = requireContext().getString(R.string.select_coupon_report)
                var buttonTitle = StringBuilder(title).append(String.format(" %02d", minutesLeft))
                buttonTitle = buttonTitle.append(String.format(":%02d", secondsLeft))
                binding!!.doneButton.text = buttonTitle.toString()
            } else {
                // Once 15 minutes have passed, the label switches to the answer string and the
                // current ticker is disposed.
                binding!!.doneButton.text = requireContext().getString(R.string.answer)
                countdownDisposable?.dispose()
            }
        }
        countdownDisposable?.dispose()
        // interval first emits after one second. Results are observed on the main thread because
        // each tick touches views.
        countdownDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onNext = {
                            if (welcomePage.couponCodeType != 4 || lastShownTimes == null || lastShownTimes!!.isEmpty() || !lastShownTimes!!.containsKey(wifiInfo!!.welcome_page_id)) {
                                return@subscribeBy
                            }
                            val lastShownTimeInSeconds = (lastShownTimes!![wifiInfo!!.welcome_page_id] as Number?)!!.toLong()
                            val currentTimeInSeconds = TimeUtility.currentTimeSeconds()
                            val timeLeftInSeconds = 15 * 60 - (currentTimeInSeconds - lastShownTimeInSeconds)
                            binding!!.doneButton.setBackgroundResource(R.drawable.common_button_disabled_shape)
                            binding!!.doneButton.isEnabled = false
                            if (timeLeftInSeconds >= 0) {
                                val minutesLeft = timeLeftInSeconds / 60
                                val secondsLeft = timeLeftInSeconds % 60
                                val title = requireContext().getString(R.string.select_coupon_report)
                                var buttonTitle = StringBuilder(title).append(String.format(" %02d", minutesLeft))
                                buttonTitle = buttonTitle.append(String.format(":%02d", secondsLeft))
                                binding!!.doneButton.text = buttonTitle.toString()
                            } else {
                                // When the time runs out during ticking, the ticker disposes
                                // itself after setting the final label.
                                binding!!.doneButton.text = requireContext().getString(R.string.answer)
                                countdownDisposable?.dispose()
                            }
                        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injects viewModelFactory before onCreate needs it.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The provider is scoped to this fragment, so a recreated view reuses the same view model
        // and its subjects.
        val viewModelProvider = ViewModelProvider(this, viewModelFactory)
        viewModel = viewModelProvider.get(WelcomeViewModel::class.java)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from request 300 forwards the channel and finishes. Any non-OK result
        // restarts the countdown instead.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 300) {
                val intent = Intent()
                // data!! and the !! on each extra throw if the activity returned OK without a
                // channel id or channel name.
                intent.putExtra("channelId", data!!.getStringExtra("channelId")!!)
                intent.putExtra("channelName", data.getStringExtra("channelName")!!)
                requireActivity().setResult(Activity.RESULT_OK, intent)
                requireActivity().finish()
            }
        } else {
            updateCountdown()
        }
    }

    override fun onDestroyView() {
        // Disposes every subscription and the ticker before the binding is cleared, so no handler
        // reaches binding!! after the view is gone.
        disposables.clear()
        pendingDisposable?.dispose()
        pendingDisposable = null
        countdownDisposable?.dispose()
        countdownDisposable = null
        super.onDestroyView()
        binding = null
    }
}
