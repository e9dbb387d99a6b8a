package com.dalratix.q.common.extension

import android.text.Html
import android.text.method.LinkMovementMethod
import android.widget.TextView

/**
 * [TextView.setText] HTML 문법을 사용하기 위한 확장함수를 작성한다.
 **/
fun TextView.enableHtmlText(text: String?) {
    this.text = Html.fromHtml(text ?: "", Html.FROM_HTML_MODE_LEGACY)
    // Without LinkMovementMethod, links in the HTML show but do not respond to taps.
    movementMethod = LinkMovementMethod.getInstance()
}
