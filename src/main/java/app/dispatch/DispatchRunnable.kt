/*
 * Runs one of many unrelated deferred actions, chosen by the integer kind given at construction,
 * against a target cast to the type that kind expects. run switches on kind, and most branches
 * make a single call on the target. Kind 3 loads emoji font data and reports success or failure to
 * a callback under a lock. Kind 6 delivers a finished task's result to copied listener lists.
 * Kinds 10 and 13 step lifecycle and side-sheet state. Any unmatched kind, negatives included,
 * treats the target as a BaseFragment and posts screen-name analytics. A kind paired with the
 * wrong target type fails with a ClassCastException.
 */
package app.dispatch

import android.graphics.Typeface
import android.os.Trace
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.n_2
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import callbacks.DispatchCallback
import camera.FocusCallback
import capture.CaptureHolder
import com.dalratix.q.common.view.fragment.BaseFragment
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.installations.FirebaseInstallations
import com.journeyapps.barcodescanner.BarcodeView
import compat.ContextCompat
import emoji.FontMetadataLoader
import logging.LottieLogger
import lottie.ResultListener
import lottie.ResultTask
import metadata.MetadataReader
import provider.CompatProvider
import scanner.BarcodeViewSupport
import sheet.SettlingTracker
import textfield.DropdownDelegate
import textfield.IconToggleDelegate
import typeface.TypefaceSupport
import util.SupportUtils
import widget.StateController
import workers.WorkQueue
import java.nio.MappedByteBuffer
import java.util.ArrayList

class DispatchRunnable(val target: Any, val kind: Int) : Runnable {

    // Passes a finished task's value to its listeners, or its error to the failure listeners
    private fun deliverResult() {
        val task = target as ResultTask<*>
        // Nothing happens until the task holds a result.
        val result = task.result ?: return
        val value = result.value
        // A non-null value means success. Otherwise the exception is taken as the failure payload.
        if (value != null) {
            synchronized(task) {
                // Listeners are copied under the task lock, so the loop runs over a snapshot that
                // later additions or removals on the task's lists do not change.
                val listeners = ArrayList(task.successListeners)
                for (listener in listeners) {
                    (listener as ResultListener<Any?>).onResult(value)
                }
            }
            return
        }
        val exception = result.exception
        synchronized(task) {
            val listeners = ArrayList(task.failureListeners)
            // With no failure listeners, the error is logged as a warning instead of being lost
            // silently.
            if (listeners.isNotEmpty()) {
                for (listener in listeners) {
                    (listener as ResultListener<Any?>).onResult(exception)
                }
                return
            }
            LottieLogger.warning("Lottie encountered an error but no failure listener was added:", exception)
        }
    }

    override fun run() {
        when (kind) {
            0 -> {
                // Enqueues a DispatchCallback of kind 4 for this provider. The provider's task
                // queue must be a WorkQueue.
                val provider = target as CompatProvider
                (provider.taskQueue as WorkQueue).enqueue(DispatchCallback(provider, 4))
            }
            1 -> (target as CarouselLayoutManager).m0()
            2 -> {
                val v = target as View
                // Makes an implicit request to show the keyboard for this view.
                ContextCompat.getSystemService(v.context, InputMethodManager::class.java)!!.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT)
            }
            3 -> {
                // Loads the emoji font and hands the built metadata to the waiting callback
                val s = target as FontMetadataLoader
                // If no callback is waiting, the font is never fetched.
                synchronized(s.lock) { if (s.callback == null) return }
                try {
                    val font = s.fetchFonts()
                    val resultCode = font.resultCode
                    if (resultCode == 2) synchronized(s.lock) {}
                    // Any nonzero code aborts the load. For example, code 1 throws "fetchFonts
                    // result is not OK. (1)", which the catch below passes to the failure
                    // callback.
                    if (resultCode != 0) throw RuntimeException("fetchFonts result is not OK. (" + resultCode + ")")
                    val emojiCompat: CompatProvider
                    try {
                        // The outer build section and the metadata section end in finally blocks,
                        // so an exception during the build does not leave them open.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        SupportUtils.beginSection("TypefaceCompat.createFromFontInfo")
                        val tf: Typeface?
                        try {
                            tf = TypefaceSupport.impl.createFromFontInfo(s.context, arrayOf(font), 0)
                        } finally {
                            Trace.endSection()
                        }
                        val buf: MappedByteBuffer? = SupportUtils.mmap(s.context, font.uri)
                        // A missing mapped buffer or typeface fails the whole load through the
                        // catch below.
                        if (buf == null || tf == null) throw RuntimeException("Unable to open file.")
                        Trace.beginSection("EmojiCompat.MetadataRepo.create")
                        try {
                            val metadataRepo = MetadataReader.read(buf)
                            emojiCompat = CompatProvider(tf, metadataRepo)
                        } finally {
                            Trace.endSection()
                        }
                    } finally {
                        Trace.endSection()
                    }
                    // The result is reported under the lock, and cleanUp runs after either
                    // outcome.
                    synchronized(s.lock) {
                        s.callback?.t(emojiCompat)
                    }
                    s.cleanUp()
                } catch (e: Throwable) {
                    synchronized(s.lock) {
                        s.callback?.s(e)
                    }
                    s.cleanUp()
                }
            }
            4 -> {
                val codeView = (target as CaptureHolder).view as BarcodeView
                BarcodeViewSupport.refresh(codeView)
            }
            5 -> {
                val controller = (target as FocusCallback).controller
                // The flag is set before update(), so update sees the controller as inactive.
                controller.active = false
                controller.update()
            }
            6 -> deliverResult()
            7 -> (target as FragmentActivity).invalidateMenu()
            8 -> {
                val l = target as androidx.activity.l_2
                val pending = l.e
                // The pending runnable runs at most once, because the field is cleared right
                // after, so a repeated run does nothing.
                if (pending != null) {
                    pending.run()
                    l.e = null
                }
            }
            9 -> n_2.a(target as n_2)
            10 -> {
                val reg = target as ProcessLifecycleOwner
                val lifecycle = reg.n
                // If e is 0, f is set and ON_PAUSE is sent. Then, if b is 0 and f is true, ON_STOP
                // is sent and j is set. With both counters at 0, one run sends pause and then
                // stop. If e is nonzero, b is 0 and f was already set, only stop is sent.
                if (reg.e == 0) {
                    reg.f = true
                    lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                }
                if (reg.b == 0 && reg.f) {
                    lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                    reg.j = true
                }
            }
            11 -> {
                val t = target as com.google.android.material.timepicker.e_2
                t.m()
            }
            12 -> FirebaseInstallations.d(target as FirebaseInstallations)
            13 -> {
                val b = target as SettlingTracker
                // The flag is cleared before continueSettlingToState or w runs.
                b.runnablePosted = false
                val sidesheet = b.behavior as SideSheetBehavior<*>
                val state = sidesheet.i
                // Settling continues while the helper reports more movement. Otherwise w receives
                // the target state, but only when h equals 2.
                if (state != null && state.continueSettling()) {
                    b.continueSettlingToState(b.targetState)
                } else if (sidesheet.h == 2) {
                    sidesheet.w(b.targetState)
                }
            }
            14 -> (target as IconToggleDelegate).animateIcon(true)
            15 -> {
                val spinner = target as DropdownDelegate
                // Popup state is read once, so the icon and the stored flag agree.
                val showing = spinner.autoCompleteView.isPopupShowing
                spinner.updateEndIcon(showing)
                spinner.wasPopupShowing = showing
            }
            16 -> {
                val il = target as TextInputLayout
                il.j.requestLayout()
            }
            17 -> (target as StateController).updateState(true)
            else -> BaseFragment.postScreenNameAnalytics(target as BaseFragment)
        }
    }
}
