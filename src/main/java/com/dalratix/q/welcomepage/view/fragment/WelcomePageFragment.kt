/*
 * Shows a welcome page whose content is fetched by id from the viewModel and drives two follow-up
 * flows from it: adding the page's channel and using its coupon. Button clicks call viewModel
 * methods, and the fragment subscribes to the viewModel's response streams. Each stream is
 * subscribed twice with complementary filters, so every emission reaches either a success handler
 * or a failure handler. Several handlers start the next request: country check, then channel info,
 * then the registration check, then AddChannelActivity. Two Rx timers keep UI state on their own:
 * a one-second delay that brings back the close button after scrolling, and a one-second interval
 * that redraws a coupon countdown.
 */
package com.dalratix.q.welcomepage.view.fragment

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.lifecycle.ViewModelProvider
import androidx.transition.TransitionManager

import com.dalratix.q.api.entity.api.BaseResponse
import com.dalratix.q.api.entity.api.channel.AddChannelResult
import com.dalratix.q.api.entity.api.channel.GetAddChannelInfoResponse
import com.dalratix.q.api.entity.api.channel.UseCouponResponse
import com.dalratix.q.channel.view.AddChannelActivity
import com.dalratix.q.common.ChromeTabUtility
import com.dalratix.q.common.TextUtility
import com.dalratix.q.common.TimeUtility
import com.dalratix.q.common.di.viewmodel.ViewModelFactory
import com.dalratix.q.common.entity.wifi.FirebaseWifiInfo
import com.dalratix.q.common.view.custom.CommonDialogFragment
import com.dalratix.q.common.view.custom.CommonLoadingDialog
import com.dalratix.q.common.view.fragment.ChildFragment
import com.dalratix.q.data.entity.channel.Channel
import com.dalratix.q.welcomepage.R
import com.dalratix.q.welcomepage.databinding.FragmentWelcomePageBinding
import com.dalratix.q.welcomepage.entity.FirebaseWelcomePage
import com.dalratix.q.welcomepage.viewmodel.WelcomePageFragmentViewModel
import com.squareup.picasso.Picasso

import dagger.android.support.AndroidSupportInjection

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.util.HashMap
import java.util.concurrent.TimeUnit

import javax.inject.Inject

class WelcomePageFragment : ChildFragment() {

    // -------------------------------------------------------------------------
    // Properties
    // -------------------------------------------------------------------------
    private val binding get() = _binding!!
    /**
     * Backing field for `binding`. It is non-null only between onCreateView and onDestroyView, so
     * any use of `binding` outside that window throws from the `!!`.
     */
    private var _binding: FragmentWelcomePageBinding? = null

    /**
     * Holds the stream subscriptions, the close-button timer and the coupon-confirm clicks.
     * onDestroyView clears it, so none of these outlive the view.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * The loading dialog currently on screen. Handlers dismiss it and set it to null before
     * showing their result, so a finished request never leaves a spinner behind.
     */
    private var loadingDialog: CommonLoadingDialog? = null

    /**
     * Pending one-second delay that shows the close button again. It is null while no touch has
     * ended since the last scroll.
     */
    private var closeButtonTimer: Disposable? = null
    /**
     * Interval that redraws the coupon countdown every second. It is not in compositeDisposable,
     * so it is disposed by hand in onDestroyView, onCloseClick, openAddChannelActivity and when
     * the countdown passes zero.
     */
    private var drawTimerObservable: Disposable? = null

    /**
     * Read from the fragment arguments. Its welcome_page_id keys every page, read-log, coupon and
     * start-time call; its expiryDuration decides the expiry note.
     */
    private var welcomeWifiInfo: FirebaseWifiInfo? = null
    /**
     * Holds a default instance until onWelcomePageLoaded replaces it. Code that runs before the
     * page arrives, such as the first setCouponTimer call, reads these defaults.
     */
    private var welcomePage = FirebaseWelcomePage()
    /**
     * Set from the channel-info response and passed to AddChannelActivity as the "channel" extra.
     */
    private var channel: Channel? = null

    /**
     * scrollY captured at ACTION_DOWN. A later ACTION_MOVE compares against it to tell whether the
     * touch actually scrolled.
     */
    private var scrollOldY = 0
    /**
     * isScroll limits the hide animation to one run per scroll. isCloseButtonShowing decides
     * whether ACTION_UP must schedule the button's return.
     */
    private var isCloseButtonShowing = true
    private var isScroll = false

    private var dialog: CommonDialogFragment? = null
    /**
     * Map from welcome_page_id to the coupon start time in seconds, as returned by
     * viewModel.loadCouponOpen(). A timed coupon's countdown is drawn only when this map holds the
     * current page id.
     */
    var couponStartTime: HashMap<String, Long>? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Created in onCreate from the injected factory. It is scoped to this fragment's
     * viewModelStore.
     */
    lateinit var viewModel: WelcomePageFragmentViewModel

    // -------------------------------------------------------------------------
    // Fragment
    // -------------------------------------------------------------------------
    // DAGGER2 依存関係の解決
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs in onAttach so that viewModelFactory is already set when onCreate builds
        // the viewModel.
        AndroidSupportInjection.inject(this)
    }

    // ViewModel の取得
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(
            viewModelStore, viewModelFactory, defaultViewModelCreationExtras)[WelcomePageFragmentViewModel::class.java]
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The cast is non-nullable, so this fragment must be created with a "welcomePageInfo"
        // serializable argument of type FirebaseWifiInfo. Without it, the view cannot be created.
        welcomeWifiInfo = arguments?.getSerializable("welcomePageInfo") as FirebaseWifiInfo

        _binding = FragmentWelcomePageBinding.inflate(inflater, container, false)
        // Hands this fragment to the generated binding.
        binding.setFragmnet(this)

        // レイアウト関連
        binding.baseScroll.setOnTouchListener { _, event ->
            when (event.action) {
                // タッチ開始時は閉じるボタンの表示タイマーを破棄
                MotionEvent.ACTION_DOWN -> {
                    // Records the scroll position where the touch started. Pending close-button
                    // returns are cancelled so the button stays hidden while the finger is down.
                    this.scrollOldY = binding.baseScroll.scrollY
                    closeButtonTimer?.dispose()
                    closeButtonTimer = null
                }
                // タッチ終了時は閉じるボタンのタイマーをセット
                MotionEvent.ACTION_UP -> {
                    if (!isCloseButtonShowing) {
                        // After the finger lifts, the close button fades back in one second later
                        // through resetCloseButtonTimer. A new ACTION_DOWN inside that second
                        // cancels it.
                        closeButtonTimer = Observable.timer(1L, TimeUnit.SECONDS)
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe { resetCloseButtonTimer(it) }
                            .addTo(compositeDisposable)
                    }
                }
                MotionEvent.ACTION_MOVE-> {
                    val newY = binding.baseScroll.scrollY

                    // 前回よりスクロール位置が変化した場合は閉じるボタンを非表示
                    if (this.scrollOldY != newY && !isScroll) {
                        // Once isScroll is set, further MOVE events in the same gesture skip the
                        // animation. resetCloseButtonTimer clears the flag again.
                        isScroll = true

                        isCloseButtonShowing = false
                        val anim = AnimationUtils.loadAnimation(requireContext(), R.anim.out_btn_close)
                        binding.btnClose.startAnimation(anim)
                    }
                }
            }
            // Returning false leaves the event unconsumed, so the scroll view still performs its
            // own scrolling.
            return@setOnTouchListener false
        }

        // クーポン画像押下時の動作
        binding.imageCoupon.setOnClickListener(::onShowAllTermsClick)

        // 「続きを表示」ボタン押下時はクーポン詳細をダイアログで表示
        binding.buttonTextShowAll.setOnClickListener(::showCouponDetailDialog)

        // チャンネル追加ボタン押下時の動作
        binding.buttonAddChannel.setOnClickListener(::onCheckCountryJapanClick)

        // 「クーポンを使用」ボタン押下に動作
        binding.buttonUseCoupon.setOnClickListener(::showCouponUseConfirm)

        binding.setOnCloseClick(::onCloseClick)

        // Subscriptions are set up before the requests below are issued, so results those requests
        // emit already have their handlers attached.
        observeViewModel()

        // ローディングダイアログ開始
        loadingDialog = CommonLoadingDialog().also {
            // The loading dialog stays up until onWelcomePageLoaded dismisses it.
            it.show(childFragmentManager)
        }

        // WelcomePageの情報を取得
        viewModel.welcomePage(welcomeWifiInfo!!.welcome_page_id)
        viewModel.welcomePageReadLog(welcomeWifiInfo!!.welcome_page_id)
        // Starts the countdown interval right away. Each tick re-checks welcomePage, so the
        // countdown appears once a timed coupon page has loaded and a start time is known.
        setCouponTimer()

        return binding.root
    }

    override fun onDestroyView() {
        // clear() disposes the current subscriptions but leaves the container usable if the view
        // is created again.
        compositeDisposable.clear()

        closeButtonTimer?.dispose()
        closeButtonTimer = null

        // This interval is outside compositeDisposable, so it needs its own dispose here.
        drawTimerObservable?.dispose()
        drawTimerObservable = null

        super.onDestroyView()

        // Nulled after super so that `binding` no longer holds the destroyed view hierarchy.
        _binding = null
    }

    // -------------------------------------------------------------------------
    // Custom Methods
    // -------------------------------------------------------------------------
    private fun observeViewModel() {
        // Each handler runs on the main thread because it touches views and dialogs. An onError
        // only logs, and after an error that subscription stops receiving values until the view is
        // recreated.
        viewModel.hasWelcomePage
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = ::onWelcomePageLoaded,
                onError = ::onWelcomePageError
            )
            .addTo(compositeDisposable)

        // Country check, step one of adding a channel. A successful response goes on to fetch
        // channel info; an unsuccessful one gets the failure dialog from the next subscription.
        viewModel.getCheckCountryResponse
            .observeOn(AndroidSchedulers.mainThread())
            .filter(::testDomesticCountry)
            .subscribeBy(
                onNext = ::showAddChannelInfoLoading,
                onError = ::onDomesticCountryError
            )
            .addTo(compositeDisposable)

        viewModel.getCheckCountryResponse
            .observeOn(AndroidSchedulers.mainThread())
            .filter(::testForeignCountry)
            .subscribeBy(
                onNext = ::showCountryCheckFailureDialog,
                onError = ::onForeignCountryError
            )
            .addTo(compositeDisposable)

        // Channel-info response. Success stores the channel and asks whether it is already
        // registered; failure shows an error dialog.
        viewModel.getAddChannelInfoResponse
            .observeOn(AndroidSchedulers.mainThread())
            .filter(::testAddChannelInfoSuccess)
            .subscribeBy(
                onNext = ::onAddChannelInfoLoaded,
                onError = ::onAddChannelInfoSuccessError
            )
            .addTo(compositeDisposable)

        viewModel.getAddChannelInfoResponse
            .observeOn(AndroidSchedulers.mainThread())
            .filter(::testAddChannelInfoFailure)
            .subscribeBy(
                onNext = ::showAddChannelInfoFailureDialog,
                onError = ::onAddChannelInfoFailureError
            )
            .addTo(compositeDisposable)

        // Result of adding the channel. Success shows a confirmation only when the channel list
        // also loaded; failure shows the server's status message.
        viewModel.addChannelResponse
            .observeOn(AndroidSchedulers.mainThread())
            .filter(::testAddChannelSuccess)
            .subscribeBy(
                onNext = ::showAddChannelSuccessDialog,
                onError = ::onAddChannelSuccessError
            )
            .addTo(compositeDisposable)

        viewModel.addChannelResponse
            .observeOn(AndroidSchedulers.mainThread())
            .filter(::testAddChannelFailure)
            .subscribeBy(
                onNext = ::showAddChannelFailureDialog,
                onError = ::onAddChannelFailureError
            )
            .addTo(compositeDisposable)

        // Registration check. true shows the already-added dialog and false opens
        // AddChannelActivity.
        viewModel.hasChannel
            .observeOn(AndroidSchedulers.mainThread())
            .filter(::testChannelRegistered)
            .subscribeBy(
                onNext = ::showAlreadyAddedChannelDialog,
                onError = ::onChannelRegisteredError
            )
            .addTo(compositeDisposable)

        viewModel.hasChannel
            .observeOn(AndroidSchedulers.mainThread())
            .filter(::testChannelUnregistered)
            .subscribeBy(
                onNext = ::openAddChannelActivity,
                onError = ::onChannelUnregisteredError
            )
            .addTo(compositeDisposable)

        // Coupon-use result. Success either opens the viewModel's coupon dialog or starts the
        // timed-coupon countdown; failure shows a reason dialog chosen by the response.
        viewModel.hasUseCoupon
            .observeOn(AndroidSchedulers.mainThread())
            .filter(::testCouponUsable)
            .subscribeBy(
                onNext = ::onCouponUseConfirmed,
                onError = ::onUseCouponSuccessError
            )
            .addTo(compositeDisposable)

        viewModel.hasUseCoupon
            .observeOn(AndroidSchedulers.mainThread())
            .filter(::testCouponUnusable)
            .subscribeBy(
                onNext = ::showCouponUseResultDialog,
                onError = ::onCouponUnusableError
            )
            .addTo(compositeDisposable)
    }

    /**
     * The predicates below come in complementary pairs, one per stream. Each value passes exactly
     * one filter of its pair, so it reaches exactly one handler.
     */
    private fun testDomesticCountry(countryResponse: BaseResponse): Boolean = countryResponse.isSuccess

    private fun testForeignCountry(countryResponse: BaseResponse): Boolean = !countryResponse.isSuccess

    private fun testAddChannelInfoSuccess(infoResponse: GetAddChannelInfoResponse): Boolean = infoResponse.isSuccess

    private fun testAddChannelInfoFailure(infoResponse: GetAddChannelInfoResponse): Boolean = !infoResponse.isSuccess

    private fun testAddChannelSuccess(channelResponse: AddChannelResult): Boolean =
        channelResponse.addChannelResponse.isSuccess

    private fun testAddChannelFailure(channelResponse: AddChannelResult): Boolean =
        !channelResponse.addChannelResponse.isSuccess

    private fun testChannelRegistered(exists: Boolean): Boolean = exists

    private fun testChannelUnregistered(exists: Boolean): Boolean = !exists

    private fun testCouponUsable(couponResponse: UseCouponResponse): Boolean = couponResponse.isSuccess

    private fun testCouponUnusable(couponResponse: UseCouponResponse): Boolean = !couponResponse.isSuccess

    /**
     * The error handlers only log, so a failed stream produces no user-visible message.
     */
    private fun onWelcomePageError(error: Throwable) {
        Log.e(TAG, "hasWelcomePage の購読でエラーが発生しました", error)
    }

    private fun onWelcomePageLoaded(page: FirebaseWelcomePage?) {
        // ローディング終了
        loadingDialog?.dismiss()
        // The loading dialog is dismissed even when page is null. In that case nothing is filled
        // in and only the close button is animated in.
        loadingDialog = null

        // Builds the whole page from the loaded data. The text colour computed here is reused at
        // the end to tint the link icons.
        page?.also {
            // 値の保持
            welcomePage = page

            // 表示をON
            binding.base.visibility = View.VISIBLE

            // 文字色をセット
            val color = Color.parseColor(TextUtility.getHexColorString(page.textColor))
            // Color.parseColor throws for a string it cannot parse, so getHexColorString must
            // return a valid colour string for both colours.
            binding.textColor = color

            // 背景色をセット
            binding.baseScroll.setBackgroundColor(Color.parseColor(TextUtility.getHexColorString(page.backgroundColor)))

            // Welcome Page
            binding.welcomePage = page

            // ヘッダー画像
            if(page.headerImageUrl.isNotEmpty()) {
                val width = binding.root.resources.displayMetrics.widthPixels
                // A target height of 0 makes Picasso scale the image to the full screen width
                // while keeping its aspect ratio. The same call loads the body and coupon images
                // below.
                Picasso.get()
                    .load(Uri.parse(page.headerImageUrl))
                    .resize(width,0)
                    .into(binding.imageHeader)
            }

            // Reset to GONE first so the note's visibility follows only the current
            // expiryDuration; any positive value shows it.
            binding.textPrecautionaryNote.visibility = View.GONE
            if(welcomeWifiInfo!!.expiryDuration > 0L) {
                binding.textPrecautionaryNote.visibility = View.VISIBLE
                val text = getString(R.string.welcomepage_wifi_expiry_time)
                binding.wifiText = text
            }

            // イメージ
            if(page.backgroundImageUrl.isNotEmpty()) {
                val width = binding.root.resources.displayMetrics.widthPixels
                Picasso.get()
                    .load(Uri.parse(page.backgroundImageUrl))
                    .resize(width,0)
                    .into(binding.imageBody)
            }

            // クーポン
            if(page.couponImageUrl.isNotEmpty()) {
                val width = binding.root.resources.displayMetrics.widthPixels
                Picasso.get()
                    .load(Uri.parse(page.couponImageUrl))
                    .resize(width,0)
                    .into(binding.imageCoupon)

                // クーポン使用可能残数
                if(welcomePage.couponAvailableCount == -1) {
                    // A count of -1 is shown as the no-limit text. Any other value is formatted
                    // into the limit string; for example 3 gives the count-limit message with 3.
                    // The count text is set only when the page has a coupon image.
                    binding.textCount.text =
                            requireContext().getString(R.string.channel_coupon_no_limit)
                }else{
                    binding.textCount.text =
                        requireContext().getString(R.string.channel_coupon_limit, welcomePage.couponAvailableCount)
                }
            }

            // チャンネルアイコン画像
            if(page.iconImageUrl.isNotEmpty()) {
                val resources = requireContext().resources
                val size = resources.getDimensionPixelSize(com.dalratix.q.common.R.dimen.channel_list_icon_size)
                // Unlike the full-width images, the icon is forced into a square of
                // channel_list_icon_size pixels on each side. centerInside keeps its proportions
                // within that square.
                Picasso.get()
                    .load(Uri.parse(page.iconImageUrl))
                    .resize(size,size)
                    .centerInside()
                    .into(binding.imageChannel)
            }

            // リンク画像の色を設定する
            binding.imageLink1.setColorFilter(color)
            binding.imageLink2.setColorFilter(color)
            binding.imageLink3.setColorFilter(color)
            binding.imageLink4.setColorFilter(color)
            binding.imageLink5.setColorFilter(color)
            binding.imageLink6.setColorFilter(color)
        }

        // 閉じるボタンの表示
        val anim = AnimationUtils.loadAnimation(requireContext(), R.anim.in_btn_close)
        // Runs for both a loaded and a null page, so the close button always appears once loading
        // ends.
        binding.btnClose.startAnimation(anim)
    }

    private fun onDomesticCountryError(error: Throwable) {
        Log.e(TAG, "getCheckCountryResponse(国内) の購読でエラーが発生しました", error)
    }

    private fun showAddChannelInfoLoading(countryResponse: BaseResponse) {
        // 既存のLoadingがあれば消す
        loadingDialog?.dismiss()
        // Any previous loading dialog is replaced so that only one is tracked. The new one stays
        // until the channel-info handlers dismiss it.
        loadingDialog = CommonLoadingDialog().also {
            it.show(childFragmentManager)
        }

        // チャンネル情報取得
        val channelId = welcomePage.channelId
        // Reads the channel id from the loaded page. Before the page loads, this is the default
        // instance's value.
        viewModel.getAddChannelInfo(channelId)
    }

    private fun onForeignCountryError(error: Throwable) {
        Log.e(TAG, "getCheckCountryResponse(国外) の購読でエラーが発生しました", error)
    }

    private fun showCountryCheckFailureDialog(countryResponse: BaseResponse) {
        // ローディング終了
        loadingDialog?.dismiss()
        loadingDialog = null

        // A country check that does not succeed ends the flow here; no channel info is requested.
        CommonDialogFragment.Builder(requireActivity())
            .setMessage(getString(R.string.error_failed_check_country))
            .setPositiveButton("OK")
            .show(childFragmentManager)
    }

    private fun onAddChannelInfoSuccessError(error: Throwable) {
        Log.e(TAG, "getAddChannelInfoResponse(成功) の購読でエラーが発生しました", error)
    }

    private fun onAddChannelInfoLoaded(infoResponse: GetAddChannelInfoResponse?) {
        // チャンネル情報が取得できているかの確認
        // ローディング終了
        loadingDialog?.dismiss()
        loadingDialog = null

        infoResponse?.channel?.also { resultChannel ->
            // 既存のダイアログを消し、チャンネルを保持
            dialog?.dismiss()
            dialog = null

            channel = resultChannel
            // The answer arrives on hasChannel and decides between the already-added dialog and
            // opening AddChannelActivity.
            viewModel.hasChannel(resultChannel.id)
        }
    }

    private fun onAddChannelInfoFailureError(error: Throwable) {
        Log.e(TAG, "getAddChannelInfoResponse(失敗) の購読でエラーが発生しました", error)
    }

    private fun showAddChannelInfoFailureDialog(infoResponse: GetAddChannelInfoResponse) {
        // ローディング終了
        loadingDialog?.dismiss()
        loadingDialog = null

        dialog?.dismiss()
        dialog = null
        // Generic failure message. The response's own status is not shown.
        CommonDialogFragment.Builder(requireActivity())
            .setMessage(R.string.error_failed_get_channel_info)
            .showDisplayIcon()
            .setPositiveButton(R.string.common_ok)
            .show(childFragmentManager)
    }

    private fun onAddChannelSuccessError(error: Throwable) {
        Log.e(TAG, "addChannelResponse(成功) の購読でエラーが発生しました", error)
    }

    private fun showAddChannelSuccessDialog(channelResponse: AddChannelResult) {
        // ローディング終了
        loadingDialog?.dismiss()
        loadingDialog = null

        // 既存のダイアログを消す
        dialog?.dismiss()
        dialog = null

        // When the channel list was not fetched, no dialog is shown; the loading dialog has
        // already been dismissed above.
        if(channelResponse.isGetChannelListSuccess){
            CommonDialogFragment.Builder(requireActivity())
                .setMessage(R.string.channel_add_message)
                .setPositiveButton(R.string.common_ok)
                .show(childFragmentManager)
        }
    }

    private fun onAddChannelFailureError(error: Throwable) {
        Log.e(TAG, "addChannelResponse(失敗) の購読でエラーが発生しました", error)
    }

    private fun showAddChannelFailureDialog(channelResponse: AddChannelResult) {
        // ローディング終了
        loadingDialog?.dismiss()
        loadingDialog = null

        // 既存のダイアログを消す
        dialog?.dismiss()
        dialog = null

        // Shows the message from the add-channel response's status as-is.
        CommonDialogFragment.Builder(requireActivity())
            .setMessage(channelResponse.addChannelResponse.status.message)
            .showDisplayIcon()
            .setPositiveButton(R.string.common_ok)
            .show(childFragmentManager)
    }

    private fun onChannelRegisteredError(error: Throwable) {
        Log.e(TAG, "hasChannel(登録済み) の購読でエラーが発生しました", error)
    }

    private fun showAlreadyAddedChannelDialog(exists: Boolean) {
        // 既存のダイアログを消す
        dialog?.dismiss()
        dialog = null
        CommonDialogFragment.Builder(requireActivity())
            .setMessage(R.string.error_already_add_channel)
            .setPositiveButton(R.string.common_ok)
            .show(childFragmentManager)
    }

    private fun onChannelUnregisteredError(error: Throwable) {
        Log.e(TAG, "hasChannel(未登録) の購読でエラーが発生しました", error)
    }

    private fun openAddChannelActivity(exists: Boolean) {
        // 既存のダイアログを消す
        dialog?.dismiss()
        dialog = null
        // Stops the coupon countdown while AddChannelActivity is in front. A non-OK result in
        // onActivityResult restarts it through setCouponTimer.
        drawTimerObservable?.dispose()
        // AddChannelActivity起動
        val intent = Intent(activity, AddChannelActivity::class.java).apply {
            putExtra("channel", channel)
        }
        // REQUEST_ADD_CHANNEL identifies this launch's result in onActivityResult.
        startActivityForResult(intent, REQUEST_ADD_CHANNEL)
    }

    private fun onUseCouponSuccessError(error: Throwable) {
        Log.e(TAG, "hasUseCoupon(使用可) の購読でエラーが発生しました", error)
    }

    private fun onCouponUseConfirmed(couponResponse: UseCouponResponse) {
        // ローディング終了
        loadingDialog?.dismiss()
        loadingDialog = null

        // タイマー制クーポン(4)以外はクーポンダイアログを表示
        if (welcomePage.couponCodeType != 4) {
            // Every coupon type other than 4 is handed to the viewModel's coupon dialog, along
            // with the remaining count, the page id, an empty string and the coupon code text.
            viewModel.couponDialog(
                childFragmentManager,
                welcomePage.couponCodeType,
                welcomePage.couponAvailableCount,
                welcomeWifiInfo!!.welcome_page_id,
                "",
                welcomePage.couponCodeText
            )
        }else{
            // 残数無制限の場合はボタンの無効化
            if(welcomePage.couponAvailableCount == -1) {
                // A type-4 coupon with count -1 gets no countdown; the button is greyed out,
                // disabled and given the no-limit text instead.
                binding.buttonUseCoupon.setBackgroundResource(R.drawable.common_btn_gray)
                binding.buttonUseCoupon.isEnabled = false
                binding.buttonUseCoupon.text = requireContext().getString(R.string.channel_coupon_show_time_no_limit)
            }else{
                // タイマー開始時間の保存
                viewModel.couponStartUseTime(welcomeWifiInfo!!.welcome_page_id)
                // The start time is stored through the viewModel and then reloaded into
                // couponStartTime. The next interval tick then finds this page's id and starts
                // drawing the countdown.
                couponStartTime = viewModel.loadCouponOpen()
            }
        }
    }

    private fun onCouponUnusableError(error: Throwable) {
        Log.e(TAG, "hasUseCoupon(使用不可) の購読でエラーが発生しました", error)
    }

    private fun showCouponUseResultDialog(couponResponse: UseCouponResponse) {
        // ローディング終了
        loadingDialog?.dismiss()
        loadingDialog = null

        // クーポンが停止中の場合
        if(couponResponse.isCouponStop()) {
            // Checks run in order: stopped first, then used up, then status code -1. Any other
            // failure code shows no dialog.
            CommonDialogFragment.Builder(requireActivity())
                .setMessage(couponResponse.couponTextDescription!!)
                .setPositiveButton(R.string.common_ok)
                .show(childFragmentManager)
        }else if(couponResponse.isCouponUsed()) {
            CommonDialogFragment.Builder(requireActivity())
                .setMessage(R.string.error_coupon_use_max_count)
                .setPositiveButton(R.string.common_ok)
                .show(childFragmentManager)
        }else{
            if(couponResponse.status.code == -1) {
                CommonDialogFragment.Builder(requireActivity())
                    .setMessage(couponResponse.status.message)
                    .showDisplayIcon()
                    .setPositiveButton(R.string.common_ok)
                    .show(childFragmentManager)
            }
        }
    }

    /**
     * Draws the countdown once immediately, using the same rules as updateCouponTimer, and then
     * starts the one-second interval that keeps redrawing it.
     */
    private fun setCouponTimer() {
        // タイマー制クーポンの場合は表示
        if (welcomePage.couponCodeType == 4) {

            // クーポン使用開始時間がセットされている場合は表示時間を再計算
            couponStartTime?.also { map ->
                if(map.isNotEmpty() && map.containsKey(welcomeWifiInfo!!.welcome_page_id)){
                    // Start time and current time are both in seconds. The coupon lasts 900
                    // seconds, and leave is what remains of it.
                    val time = couponStartTime!![welcomeWifiInfo!!.welcome_page_id]!!.toLong()
                    val now = TimeUtility.currentTimeSeconds()
                    val dif = now - time
                    val leave = 900L - dif

                    binding.buttonUseCoupon.setBackgroundResource(R.drawable.common_btn_black)
                    binding.buttonUseCoupon.isEnabled = false

                    // Worked example: started at 1000 and now 1125 gives dif 125 and leave 775.
                    // 775 / 60 is 12 and 775 % 60 is 55, so the label ends in " 12:55". A leave of
                    // 0 still shows " 00:00".
                    if (leave >= 0) {
                        binding.buttonUseCoupon.text = requireContext().getString(R.string.channel_coupon_show_time_limit) +
                            " %02d".format(leave / 60L) +
                            ":%02d".format(leave % 60L)
                    } else {
                        binding.buttonUseCoupon.text =
                            requireContext().getString(R.string.channel_coupon_already_used)
                        // Once the 900 seconds have passed, the button says the coupon is already
                        // used and the redraw interval stops.
                        drawTimerObservable?.dispose()
                    }
                }
            }
        }

        // Ticks every second on a new thread and is delivered to the main thread, because
        // updateCouponTimer edits the button.
        drawTimerObservable = Observable.interval(1L, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = ::updateCouponTimer)
    }

    /**
     * Runs on each tick and repeats setCouponTimer's calculation. The tick index is unused; the
     * remaining time always comes from the current clock.
     */
    private fun updateCouponTimer(index: Long) {
        // タイマー制クーポンの場合は表示
        if (welcomePage.couponCodeType == 4) {

            // クーポン使用開始時間がセットされている場合は表示時間を再計算
            couponStartTime?.also { map ->
                if(map.isNotEmpty() && map.containsKey(welcomeWifiInfo!!.welcome_page_id)){
                    val time = couponStartTime!![welcomeWifiInfo!!.welcome_page_id]!!.toLong()
                    val now = TimeUtility.currentTimeSeconds()
                    val dif = now - time
                    val leave = 900L - dif

                    binding.buttonUseCoupon.setBackgroundResource(R.drawable.common_btn_black)
                    binding.buttonUseCoupon.isEnabled = false

                    if (leave >= 0) {
                        binding.buttonUseCoupon.text = requireContext().getString(R.string.channel_coupon_show_time_limit) +
                            " %02d".format(leave / 60L) +
                            ":%02d".format(leave % 60L)
                    } else {
                        binding.buttonUseCoupon.text =
                            requireContext().getString(R.string.channel_coupon_already_used)
                        // Disposing here stops the ticks, so the expired label is written only
                        // once.
                        drawTimerObservable?.dispose()
                    }
                }
            }
        }
    }

    // ヘッダー表示非表示
    private fun toggleHeader(headerView: View, parentView: View) {
        // Passing a null transition uses the default transition, which animates the layout change
        // below across the parent's children.
        TransitionManager.beginDelayedTransition(parentView as ViewGroup, null)

        // 要素の変更
        headerView.visibility = if (headerView.visibility == View.GONE) View.VISIBLE else View.GONE

        // アニメーション
        ObjectAnimator.ofFloat(headerView,
            "alpha",
            if (headerView.visibility == View.VISIBLE) 0f else 1f,
            if (headerView.visibility == View.VISIBLE) 1f else 0f).start()
    }

    /**
     * Called once by the one-second close-button delay. It resets both scroll flags, so the next
     * scroll can hide the button again.
     */
    private fun resetCloseButtonTimer(index: Long) {
        closeButtonTimer?.dispose()
        closeButtonTimer = null

        isScroll = false
        isCloseButtonShowing = true

        val anim = AnimationUtils.loadAnimation(requireContext(), R.anim.in_btn_close)
        binding.btnClose.startAnimation(anim)
    }

    // 一部のみ表示中に押下すると「続きを表示」ボタンの表示、「クーポンを使用」ボタンのボタンの非表示
    private fun onShowAllTermsClick(view: View) {
        // The info frame is still hidden when these checks run. So when it is about to be shown,
        // the terms are clamped to two lines and the "show all" button appears for the rest.
        binding.buttonTapUseCoupon.visibility = View.GONE
        if(binding.frameLayoutInfo.visibility == View.GONE) binding.textTermsOfUse.maxLines = 2
        if(binding.frameLayoutInfo.visibility == View.GONE) binding.buttonTextShowAll.visibility = View.VISIBLE
        // Toggles the info frame under the root view with a fade.
        toggleHeader(binding.frameLayoutInfo, binding.root)
    }

    private fun showCouponDetailDialog(view: View) {
        // The full coupon detail text goes in a dialog, since the inline terms may be cut to two
        // lines.
        CommonDialogFragment.Builder(requireActivity())
            .setMessage(welcomePage.couponTextDetail)
            .setPositiveButton(R.string.common_ok)
            .show(childFragmentManager)
    }

    /**
     * 国判別を開始
     */
    private fun onCheckCountryJapanClick(view: View) {
        // Only starts the check. The result arrives on getCheckCountryResponse and continues the
        // add-channel chain.
        viewModel.checkCountryJapan()
    }

    /**
     * 閉じる
     */
    private fun onCloseClick(view: View) {
        // The countdown is stopped before the activity finishes.
        drawTimerObservable?.dispose()
        requireActivity().finish()
    }

    private fun showCouponUseConfirm(view: View) {
        // When the count is -1, the confirm dialog shows only its title, with an empty message.
        val message: String =
            if (welcomePage.couponAvailableCount != -1){
                getString(R.string.channel_coupon_use_confirm_message)
            }else{
                ""
            }

        val dialog = CommonDialogFragment.Builder(requireActivity())
            .setTitle(R.string.channel_coupon_use_confirm_title)
            .setMessage(message)
            .setPositiveButton(R.string.channel_coupon_use)
            .setNegativeButton(R.string.common_cancel)
            .show(childFragmentManager)

        // The coupon request and its loading dialog start only when the positive button is
        // pressed. The click subscription is disposed with the view.
        dialog.onPositiveClickFinished.subscribe {
            viewModel.useCoupon(welcomePage.channelId, welcomeWifiInfo!!.welcome_page_id)

            // ローディング開始
            loadingDialog = CommonLoadingDialog().also {
                it.show(childFragmentManager)
            }
        }.addTo(compositeDisposable)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any non-OK result, for any request code, restarts the coupon timer. An OK result for any
        // other request code does nothing.
        when (resultCode) {
            Activity.RESULT_OK -> when (requestCode) {
                REQUEST_ADD_CHANNEL ->
                    Intent().apply {
                        // Both extras are required: a missing data intent, channelId or
                        // channelName throws at the `!!`.
                        putExtra(
                            "channelId",
                            data!!.getStringExtra("channelId")!!)

                        putExtra(
                            "channelName",
                            data.getStringExtra("channelName")!!)

                    }.also {
                        // Forwards the added channel's id and name as the hosting activity's OK
                        // result and closes it.
                        requireActivity().setResult(Activity.RESULT_OK, it)
                        requireActivity().finish()
                    }
            }
            else -> setCouponTimer()
        }
    }

    fun onClickUrl(view: View) {
        // The clicked view's tag must be a String holding an integer index into relationLinks; for
        // example tag "2" opens relationLinks[2].url. A non-numeric tag or an index past the
        // list's end throws.
        val index = (view.tag as String).toInt()
        ChromeTabUtility.launchChromeTab(requireContext(), welcomePage.relationLinks[index].url)
    }

    // -------------------------------------------------------------------------
    // Static Properties
    // -------------------------------------------------------------------------
    companion object {
        private const val TAG = "WelcomePageFragment"
        /**
         * Request code for AddChannelActivity, matched in onActivityResult.
         */
        const val REQUEST_ADD_CHANNEL = 300
    }
}
