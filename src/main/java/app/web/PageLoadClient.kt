/*
 * Links a WebView's page loads to its WebPageFragment. A loading dialog is shown whenever a page
 * starts and dismissed when it finishes. The action bar title and the back and next buttons then
 * follow the WebView's title and history.
 */
package app.web

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.dalratix.q.common.view.custom.CommonLoadingDialog

class PageLoadClient(val fragment: WebPageFragment) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        fragment.loadingDialog?.dismiss()

        view?.run {
            (fragment.activity as AppCompatActivity).supportActionBar?.setTitle(title)
            // The binding is read with safe calls because it is null after the fragment's view is
            // destroyed.
            fragment.binding?.backButton?.isEnabled = canGoBack()
            fragment.binding?.nextButton?.isEnabled = canGoForward()
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        // Any earlier dialog is dismissed before it is replaced, so repeated page starts never
        // leave a stale one showing.
        fragment.loadingDialog?.dismiss()
        fragment.loadingDialog = CommonLoadingDialog()
        fragment.loadingDialog?.show(fragment.childFragmentManager)
    }
}
