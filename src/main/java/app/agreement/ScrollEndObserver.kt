/*
 * Enables agree and disagree once the WebView reports a true scroll end while pageLoaded holds,
 * then unregisters itself. A false value or an error page leaves it waiting.
 */
package app.agreement

import androidx.lifecycle.Observer

class ScrollEndObserver(private val fragment: AgreementFragment) : Observer<Any> {
    override fun onChanged(any: Any) {
        if (any as Boolean && fragment.pageLoaded) {
            fragment.binding!!.agreeButton.isEnabled = true
            fragment.binding!!.disagreeButton.isEnabled = true
            fragment.binding!!.webView.hasScrollEnded.removeObserver(this)
        }
    }
}
