/*
 * Routes touch events by kind: for 0 the target is a WifiWelcomeFragment whose fields record
 * scrolling between a press and its moves, animate actionButton and, on release, start a
 * one-second timer; any other kind treats the target as a TapTracker and times successive
 * releases. State lives on the target, not in this listener, and both branches return false so the
 * view still handles each event itself.
 */
package app.mapping

import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import com.dalratix.q.R
import com.dalratix.q.viewmodel.ViewModelActionConsumer
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import touch.TapTracker

/**
 * 滚动触摸监听器，用于处理触摸事件
 */
class ScrollTouchListener(
    val target:Any,
    val kind:Int
): View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when(kind){

            0->{
                (target as WifiWelcomeFragment).run {

                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            // Scroll offset at press time; moves compare against it to detect real
                            // scrolling, and the press also cancels any timer left over from the
                            // last release.
                            retryCount = view.scrollY
                            pendingDisposable?.let {
                                it.dispose()
                                pendingDisposable = null
                            }

                        }

                        MotionEvent.ACTION_MOVE -> {

                            if (retryCount != view.scrollY) {
                                // The animation plays once while isTimerVisible stays set, and
                                // clearing shouldShowLoading is what lets the coming release start
                                // the timer.
                                if (!isTimerVisible) {
                                    isTimerVisible = true
                                    shouldShowLoading = false

                                    val animation = AnimationUtils.loadAnimation(
                                        requireContext(
                                        ), R.anim.anim_scale_minus_small
                                    )
                                    binding!!.actionButton.startAnimation(animation)
                                }
                            }
                        }

                        MotionEvent.ACTION_UP -> {

                            if (!shouldShowLoading) {
                                // The handle is kept in pendingDisposable so the next press can
                                // cancel it, and in disposables with the fragment's other
                                // subscriptions; the result is delivered on the main thread.
                                pendingDisposable = Observable.timer(1, TimeUnit.SECONDS)
                                    .subscribeOn(Schedulers.newThread())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(
                                        ViewModelActionConsumer(
                                            ChannelCallback(
                                                this, 13
                                            ), 22
                                        )
                                    )
                                    .addTo(disposables)
                            }
                        }
                    }

                    return false
                }
            }

            else -> {

                (target as TapTracker).apply {

                    if (event.action == MotionEvent.ACTION_UP){

                        // A release more than 300 ms after the last one, or with negative elapsed
                        // time, is disarmed before onTapCompleted runs; re-arming and stamping the
                        // time afterwards makes this release the reference for the next one.
                        System.currentTimeMillis().run {

                            (this-lastTapTime).let { diff->
                                (diff<0||diff>300).run {

                                    if (this) isArmed = false
                                }
                            }
                        }
                        onTapCompleted()
                        isArmed = true
                        lastTapTime = System.currentTimeMillis()
                    }

                    return false
                }
            }
        }
    }
}
