package com.dalratix.q.model.usecase

import F.b_2
import P.f0_2
import R0.h_2
import android.content.ClipData
import android.content.Context
import android.content.res.TypedArray
import android.os.Build
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.dalratix.q.common.extension.getClipboardManager
import com.dalratix.q.extension.setBackgroundColor
import com.google.android.material.snackbar.SnackbarContentLayout
import e4.e_2
import e4.i
import e4.j

class ClipboardUseCase {
  /**
   * Copies copyText to the clipboard, then shows the textId message as a snackbar. Throws
   * IllegalArgumentException when view has no FrameLayout or CoordinatorLayout ancestor.
   */
  fun copyToClipboard(context: Context, view: android.view.View, copyText: String, textId: Int) {
    val clipboard = context.getClipboardManager()
    val clip = ClipData.newPlainText("", copyText)
    clipboard.setPrimaryClip(clip)

    val text = view.resources.getText(textId)

    // Walks up the hierarchy looking for a CoordinatorLayout or the content frame.
    var current: View? = view
    var targetView: ViewGroup? = null
    while (current != null) {
      if (current is CoordinatorLayout) {
        targetView = current
        break
      }
      if (current is FrameLayout) {
        if (current.id == android.R.id.content) {
          targetView = current
          break
        }
        // A plain FrameLayout is only a fallback. The walk keeps climbing, so a CoordinatorLayout
        // or the content frame higher up replaces it.
        targetView = current
      }
      val parent = current.parent
      current = if (parent is View) parent else null
    }

    if (targetView == null) {
      throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")
    } else {

      val themedContext: Context = targetView.getContext()

      // The content layout depends on whether the theme sets both style attributes.
      val inflater: LayoutInflater = LayoutInflater.from(themedContext)
      val ta: TypedArray = themedContext.obtainStyledAttributes(i.A)
      val maxWidthSnackbarContentLayout: Int =
        ta.getResourceId(0, -1)
      val maxInlineActionWidth: Int =
        ta.getResourceId(1, -1)
      // Both ids are read before recycle, because a TypedArray must not be read after it is
      // recycled.
      ta.recycle()
      // getResourceId returns the -1 default for an unset attribute, so one missing attribute
      // selects the first layout.
      val layoutId: Int =
        if (maxWidthSnackbarContentLayout == -1 || maxInlineActionWidth == -1) 2131492904
        else 2131493010
      val content: SnackbarContentLayout =
        inflater.inflate(layoutId, targetView, false)
              as SnackbarContentLayout

      val result = i(themedContext, targetView, content, content)
      (result.i.getChildAt(0) as SnackbarContentLayout).messageView.text = text
      result.k = -1

      val colored = result.setBackgroundColor(b_2.getColor(context, android.R.color.white))
      (colored.i.getChildAt(0) as SnackbarContentLayout).messageView
        .setTextColor(b_2.getColor(context, 2131099710))

      // Hands the snackbar to the shared manager so that it gets shown.
      val manager = h_2.g()
      var duration = colored.k
      if (duration != -2 && Build.VERSION.SDK_INT >= 29) {
        duration = f0_2.b(colored.z, duration)
      }
      val callback: e_2 = colored.t
      // The checks and the writes to manager.j and manager.f happen under one monitor on
      // manager.b, so they are seen together.
      synchronized(manager.b) {
        if (!manager.j(callback)) {
          val next = manager.j as j?
          if (next != null && next.a.get() === callback) {
            (manager.j as j).b = duration
          } else {
            manager.j = j(duration, callback)
          }
          val shown = manager.f as j?
          if (shown != null && manager.c(shown, 4)) {
            // Returning from inside synchronized still releases the monitor.
            return
          }
          manager.f = null
          manager.r()
          return
        }
        val shown = manager.f as j
        shown.b = duration
        (manager.e as Handler).removeCallbacksAndMessages(shown)
        manager.p(manager.f as j)
      }
    }
  }
}
