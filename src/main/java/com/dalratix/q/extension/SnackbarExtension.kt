/*
 * Snackbar helpers; the two color setters return the same Snackbar through apply, so they can be
 * chained before show().
 */
package com.dalratix.q.extension

import android.widget.TextView

import com.dalratix.q.R

import com.google.android.material.snackbar.Snackbar

/** スナックバーのTextViewを取得する. */
internal fun Snackbar.getTextView(): TextView = view.findViewById<TextView>(R.id.snackbar_text)

/** スナックバーの文字色を設定する. */
internal fun Snackbar.setTextColor(color: Int) = apply {
    getTextView().setTextColor(color)
}

/** スナックバーの背景色を設定する. */
internal fun Snackbar.setBackgroundColor(color: Int) = apply {
    view.setBackgroundColor(color)
}
