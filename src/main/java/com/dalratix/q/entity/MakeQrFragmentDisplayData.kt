/*
 * Computes the make-QR screen's area heights in pixels once, at construction, as fixed fractions
 * of the context's display height, replacing the literal defaults.
 */
package com.dalratix.q.entity

import android.content.Context

/**
 * QR作成画面の表示用データクラスです。
 * 画面の高さに応じて、各領域の高さを決めます。
 */
class MakeQrFragmentDisplayData(context: Context) {

    companion object {
        private const val DISPLAY_HEIGHT_RATIO_FOR_AREA_URL = 0.35f // URL区画の画面高さに対する割合
        private const val DISPLAY_HEIGHT_RATIO_FOR_AREA_TEXT = 0.54f // テキスト区画の画面高さに対する割合
        private const val DISPLAY_HEIGHT_RATIO_FOR_AREA_EDIT_TEXT = 0.55f // テキスト区画に含まれるテキストボックスの領域への割合
    }

    var makeQrUrlAreaHeight: Int = 257
    var makeQrTextAreaHeight: Int = 397
    var makeQrTextEditTextAreaHeight: Int = 397

    init {
        // 画面の高さから各領域の高さを算出する
        val displayHeight = context.resources.displayMetrics.heightPixels.toFloat()
        makeQrUrlAreaHeight = (displayHeight * DISPLAY_HEIGHT_RATIO_FOR_AREA_URL).toInt()
        makeQrTextAreaHeight = (displayHeight * DISPLAY_HEIGHT_RATIO_FOR_AREA_TEXT).toInt()
        // Uses the already truncated text-area height, not the display height; for example, a 1920
        // px display gives 672 for URL, 1036 for text (1036.8 cut down) and 569 here.
        makeQrTextEditTextAreaHeight = (makeQrTextAreaHeight * DISPLAY_HEIGHT_RATIO_FOR_AREA_EDIT_TEXT).toInt()
    }
}
