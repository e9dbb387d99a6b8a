/*
 * WebView that sets a flag once the user scrolls to near the bottom of the content.
 */
package com.dalratix.q.customview

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import androidx.lifecycle.MutableLiveData

class CustomWebView(context: Context, attrs: AttributeSet?) : WebView(context, attrs) {

    val density = context.resources?.displayMetrics?.density
    /**
     * Is only ever set to true, never reset, so observers see the first time the bottom is
     * reached.
     */
    var hasScrollEnded = MutableLiveData<Boolean>()

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)

        density?.let {
            // contentHeight is in CSS pixels, so it is scaled by density. For example, with
            // contentHeight 1000, density 2 and height 800, this fires once t exceeds 1190.
            if (t > (contentHeight * it) - height - 10) {
                hasScrollEnded.value = true
            }
        }
    }
}
