/*
 * Focus listener for two MakeQrFragment inputs. On gaining focus while the fragment is not paused,
 * it passes the clipboard text to startVCardGeneration: for view id 0 only when the text is a URL,
 * and for any other id only when it is not. Losing focus, or gaining it while paused, hides the
 * keyboard.
 */
package app.camera2

import android.view.View
import android.view.View.OnFocusChangeListener
import android.widget.EditText
import androidx.core.widget.NestedScrollView
import com.dalratix.q.common.TextUtility

class UrlFocusListener(f: MakeQrFragment, id: Int) : OnFocusChangeListener {

    private val caller = f
    private val viewId = id

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        when(viewId) {
            0 -> {
                if(hasFocus && !caller.paused) {
                    val url = caller.clipboardText
                    if(url != null && TextUtility.isUrl(url)) {
                        caller.startVCardGeneration(view as EditText, url)
                    }
                } else {
                    caller.hideKeyboard()
                }
            }
            else -> {
                if(hasFocus && !caller.paused) {
                    val str = caller.clipboardText
                    if(str != null && !TextUtility.isUrl(str)) {
                        caller.startVCardGeneration(view as EditText, str)
                    }

                    val scrollView: NestedScrollView = caller.binding!!.previewScrollView
                    val footer = caller.binding!!.footerPanel.height
                    val header = caller.binding!!.logoPanel.height
                    // Scrolls the preview down by the logo height plus the footer height; for
                    // example, 120 + 80 scrolls to y 200. The scroll happens even when the
                    // clipboard is empty.
                    val targetY = header + footer
                    scrollView.smoothScrollTo(0, targetY)
                } else {
                    caller.hideKeyboard()
                }
            }
        }
    }
}
