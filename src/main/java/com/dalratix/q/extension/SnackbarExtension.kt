package com.dalratix.q.extension

import android.widget.TextView

import com.dalratix.q.R

import e4.i

/** スナックバーのTextViewを取得する. */
internal fun i.getTextView(): TextView = i.findViewById<TextView>(R.id.snackbar_text)

/** スナックバーの文字色を設定する. */
internal fun i.setTextColor(color: Int) = apply {
    // Returns the receiver through apply, so calls can be chained.
    getTextView().setTextColor(color)
}

/** スナックバーの背景色を設定する. */
internal fun i.setBackgroundColor(color: Int) = apply {
    i.setBackgroundColor(color)
}
