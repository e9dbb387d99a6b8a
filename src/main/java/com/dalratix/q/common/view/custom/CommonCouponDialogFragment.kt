/*
 * Shows a coupon dialog whose content is gathered by the nested Builder, packed into a Bundle, and
 * read back in onCreateDialog into public fields that the data-binding layout can reach. When a
 * start time is given, a countdown of COUNT_TIME seconds measured from it is redrawn once a second
 * by an Rx interval. When the countdown reaches zero the dialog closes itself and emits onTimeUp.
 * The positive button stops the timer, closes the dialog and emits onPositiveClickFinished. The
 * timer's Disposable is shared state, cleared by the button, time-up, stopTime and onDestroyView.
 */
package com.dalratix.q.common.view.custom

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.dalratix.q.common.R
import com.dalratix.q.common.TimeUtility
import com.dalratix.q.common.databinding.DialogFragmentCouponCommonBinding
import com.squareup.picasso.Picasso
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

class CommonCouponDialogFragment : DialogFragment() {
    /**
     * ダイアログのビルダークラスです。
     *
     * @param context このダイアログを表示するアクティビティのコンテキスト
     */
    class Builder(val context: Context) {
        /**
         * Defaults are empty strings, GONE visibilities, no bitmap and a start time of 0, which
         * turns the countdown off.
         */
        private var titleBuilder: String = ""
        private var messageBuilder: String = ""
        private var titlePositiveBuilder: String = ""
        private var iconImageUrlBuilder: String = ""
        private var iconVisibilityBuilder: Int = View.GONE
        private var couponImageBmpBuilder: Bitmap? = null
        private var timeLimitVisibilityBuilder: Int = View.GONE
        private var couponTextBuilder: String = ""
        private var couponJanTextBuilder: String = ""
        private var startTimeBuilder: Long = 0

        fun setMessage(message: String): Builder {
            messageBuilder = message
            return this
        }

        fun setMessage(resourceId: Int): Builder {
            // The resource overloads resolve the string at call time through the application
            // context's resources.
            return setMessage(context.applicationContext.resources.getString(resourceId))
        }

        fun setTitle(title: String): Builder {
            titleBuilder = title
            return this
        }

        fun setPositiveButton(title: String): Builder {
            titlePositiveBuilder = title
            return this
        }

        fun setPositiveButton(resourceId: Int): Builder {
            return setPositiveButton(context.applicationContext.resources.getString(resourceId))
        }

        fun setTitle(resourceId: Int): Builder {
            return setTitle(context.applicationContext.resources.getString(resourceId))
        }

        fun setIconImageUrl(url: String): Builder {
            iconImageUrlBuilder = url
            return this
        }

        fun setCouponImage(image: Bitmap?): Builder {
            // A null image leaves any bitmap set earlier in place, so an image cannot be cleared
            // through this setter.
            if (image != null) {
                couponImageBmpBuilder = image
            }
            return this
        }

        fun showDisplayIcon(): Builder  {
            iconVisibilityBuilder = View.VISIBLE
            return this
        }

        /**
         * Takes a raw View visibility constant, whereas showDisplayIcon can only switch the icon
         * on.
         */
        fun setDisplayTimeLimit(visibility: Int): Builder {
            this.timeLimitVisibilityBuilder = visibility
            return this
        }

        fun setCouponCode(code: String): Builder {
            this.couponTextBuilder = code
            return this
        }

        fun setCouponJanCode(code: String): Builder {
            this.couponJanTextBuilder = code
            return this
        }

        /**
         * Compared against TimeUtility.currentTimeSeconds, so the value is in seconds on the same
         * clock; 0 or less leaves the countdown off.
         */
        fun setStartTime(time: Long): Builder {
            this.startTimeBuilder = time
            return this
        }

        /**
         * アラートダイアログを表示します。
         *
         * @param fragmentManager このダイアログを表示するフラグメントのフラグメントマネージャ
         */
        fun show(fragmentManager: FragmentManager): CommonCouponDialogFragment {
            // Every builder field is written, so the non-null string reads in onCreateDialog find
            // a value; the bitmap entry may be null.
            val bundle = Bundle()
            bundle.putString(KEY_TITLE, titleBuilder)
            bundle.putString(KEY_MESSAGE, messageBuilder)
            bundle.putString(KEY_TITLE_BUTTON_POSITIVE, titlePositiveBuilder)
            bundle.putString(KEY_ICON_IMAGE_URL, iconImageUrlBuilder)
            bundle.putInt(KEY_ICON_VISIBILITY, iconVisibilityBuilder)
            bundle.putParcelable(KEY_COUPON_IMAGE_BMP, couponImageBmpBuilder)
            bundle.putInt(KEY_TIME_LIMIT_VISIBILITY, timeLimitVisibilityBuilder)
            bundle.putString(KEY_COUPON_TEXT, couponTextBuilder)
            bundle.putString(KEY_COUPON_JAN_TEXT, couponJanTextBuilder)
            bundle.putLong(KEY_START_TIME, startTimeBuilder)
            val appCompatDialogFragment = CommonCouponDialogFragment()
            appCompatDialogFragment.arguments = bundle
            // Back presses and outside touches do not close the dialog, leaving the button or
            // time-up as the ways out.
            appCompatDialogFragment.isCancelable = false
            appCompatDialogFragment.show(fragmentManager, TAG_FRAGMENT)
            return appCompatDialogFragment
        }
    }

    // クーポン表示画面からのクリック処理
    val onPositiveClickFinished: PublishSubject<Unit> = PublishSubject.create()
    /**
     * Emitted by limitText after the dialog is dismissed because the remaining time reached zero.
     */
    val onTimeUp: PublishSubject<Unit> = PublishSubject.create()

    private var _binding: DialogFragmentCouponCommonBinding? = null
    /**
     * Valid only between onCreateDialog and onDestroyView; limitText reads _binding directly so a
     * late tick returns instead of throwing.
     */
    private val binding get() = _binding!!

    var title: String = ""
    var message: String = ""
    var positiveTitle: String = ""
    var iconImageUrl: String = ""
    var iconVisibility: Int = View.GONE
    var couponImageBmp: Bitmap? = null
    /**
     * Not carried in the Bundle; it becomes VISIBLE only when a coupon bitmap was supplied.
     */
    var imageCouponVisibility: Int = View.GONE
    var timeLimitVisibility: Int = View.GONE
    var couponText: String = ""
    var couponJanText: String = ""
    var startTime: Long = 0
    private var drawTimerObservable: Disposable? = null
    /**
     * Seconds left, clamped to 0 by limitText.
     */
    var remainingTime: Long = 0
        private set

    companion object {
        private const val KEY_TITLE = "title"
        private const val KEY_MESSAGE = "message"
        private const val KEY_TITLE_BUTTON_POSITIVE = "titleButtonPositive"
        private const val KEY_ICON_IMAGE_URL = "iconImageUrl"
        private const val KEY_ICON_VISIBILITY = "iconVisibility"
        private const val KEY_COUPON_IMAGE_BMP = "couponImageBmp"
        private const val KEY_TIME_LIMIT_VISIBILITY = "timeLimitVisibility"
        private const val KEY_COUPON_TEXT = "couponText"
        private const val KEY_COUPON_JAN_TEXT = "couponJanText"
        private const val KEY_START_TIME = "startTime"
        private const val TAG_FRAGMENT = "commonCouponDialog"

        /**
         * 900 seconds, the length of the countdown.
         */
        const val COUNT_TIME: Long = 15 * 60
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = requireActivity().layoutInflater
        _binding = DialogFragmentCouponCommonBinding.inflate(inflater)
        binding.dialogFragment = this
        val view: View = binding.root

        // The non-null assertions rely on Builder.show having written each key.
        this.title = requireArguments().getString(KEY_TITLE)!!
        this.message = requireArguments().getString(KEY_MESSAGE)!!
        this.positiveTitle = requireArguments().getString(KEY_TITLE_BUTTON_POSITIVE)!!
        this.iconImageUrl = requireArguments().getString(KEY_ICON_IMAGE_URL)!!
        this.iconVisibility = requireArguments().getInt(KEY_ICON_VISIBILITY)
        this.couponImageBmp = requireArguments().getParcelable(KEY_COUPON_IMAGE_BMP)
        this.timeLimitVisibility = requireArguments().getInt(KEY_TIME_LIMIT_VISIBILITY)
        this.couponText = requireArguments().getString(KEY_COUPON_TEXT)!!
        this.couponJanText = requireArguments().getString(KEY_COUPON_JAN_TEXT)!!
        this.startTime = requireArguments().getLong(KEY_START_TIME)

        binding.onPositiveClick = View.OnClickListener { onPositiveClick() }
        // The message gets the dimension top margin only when the icon is shown, otherwise it sits
        // flush at the top.
        val layoutParams = binding.textMessage.layoutParams as ConstraintLayout.LayoutParams
        if (iconVisibility == View.VISIBLE) {
            layoutParams.topMargin = view.context.resources.getDimensionPixelSize(R.dimen.commonDialogTextMargin)
        } else {
            layoutParams.topMargin = 0
        }
        if (iconImageUrl.isNotEmpty()) {
            Picasso.get().load(iconImageUrl).into(binding.imageIcon)
        }
        couponImageBmp?.let {
            binding.imageCode.setImageBitmap(it)
            imageCouponVisibility = View.VISIBLE
        }
        // For example, start 1000 and now 1300 give 900 - 300 = 600, drawn as 10:00; if now were
        // 2000 the result is -100, so neither the timer nor onTimeUp runs.
        if (startTime > 0) {
            remainingTime = COUNT_TIME - (TimeUtility.currentTimeSeconds() - startTime)
            if (remainingTime > 0) {
                limitText()
                // Each tick recomputes the time left from the clock instead of counting down, so
                // late ticks do not add drift. take(COUNT_TIME) stops after 900 ticks, and
                // onComplete redraws once more.
                drawTimerObservable = Observable.interval(1, TimeUnit.SECONDS)
                    .take(COUNT_TIME)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy (
                        onComplete = this::refreshLimitText,
                        onNext = this::refreshLimitTextOnTick
                    )
            }
        }

        // アラートダイアログの生成
        val builder = Dialog(requireContext())
        // No title, a transparent background and a full-window size leave the layout to draw the
        // visible card.
        builder.requestWindowFeature(Window.FEATURE_NO_TITLE)
        builder.setContentView(view)
        builder.window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        return builder
    }

    /**
     * ポジティブボタンの処理です。
     * タイマーを止めてダイアログを閉じ、Subjectにクリック完了を通知します。
     */
    private fun onPositiveClick() {
        // The timer is disposed before dismissing, so no tick can reach limitText afterwards.
        drawTimerObservable?.dispose()
        drawTimerObservable = null
        dismiss()
        onPositiveClickFinished.onNext(Unit)
    }

    private fun refreshLimitText() {
        limitText()
    }

    /**
     * The tick index is unused because the time left comes from the clock.
     */
    private fun refreshLimitTextOnTick(t: Long) {
        limitText()
    }

    /**
     * 残り時間を表示します。
     *  残り時間が０になったら閉じてしまいます。
     */
    fun limitText() {
        remainingTime = COUNT_TIME - (TimeUtility.currentTimeSeconds() - startTime)
        // Clamping keeps remainingTime from ever being exposed as negative.
        if (remainingTime < 0) {
            remainingTime = 0
        }

        // Time-up path: stop the timer, close, then notify subscribers.
        if (remainingTime <= 0) {
            drawTimerObservable?.dispose()
            drawTimerObservable = null
            dismiss()
            onTimeUp.onNext(Unit)
            return
        }
        // For example, 125 seconds gives min 2 and sec 5, appended as "  02:05".
        val min: Long = remainingTime / 60
        val sec: Long = remainingTime % 60
        val currentBinding = _binding ?: return
        val limit = getString(R.string.channel_coupon_show_time_limit) +
            String.format("  %02d", min) + String.format(":%02d", sec)
        // The formatted text is handed to the binding on a newly started thread each time.
        thread {
            currentBinding.setLimitText(limit)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing here keeps the interval from calling limitText once the view is gone.
        drawTimerObservable?.dispose()
        drawTimerObservable = null
        _binding = null
    }

    /**
     * アラートダイアログを表示します。
     *
     * @param fragmentManager このダイアログを表示するフラグメントのフラグメントマネージャ
     */
    fun show(fragmentManager: FragmentManager) {
        // Uses the same fragment tag as Builder.show.
        this.show(fragmentManager, TAG_FRAGMENT)
    }

    fun stopTime() {
        // Stops the countdown but leaves the dialog open and emits nothing.
        drawTimerObservable?.dispose()
        drawTimerObservable = null
    }
}
