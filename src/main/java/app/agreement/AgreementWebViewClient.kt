/*
 * Keeps the agreement WebView on its one page and reports its load state back to
 * AgreementFragment. Every link goes to ChromeTabUtility, and the method returns true, so the
 * WebView itself never navigates. Page start and finish show and dismiss the fragment's loading
 * dialog. Errors go to showErrorPage, which blanks the page and shows messageView.
 */
package app.agreement

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dalratix.q.common.ChromeTabUtility
import com.dalratix.q.common.view.custom.CommonLoadingDialog

internal class AgreementWebViewClient(private val fragment: AgreementFragment) : WebViewClient() {

    /**
     * Both overloads open the link outside the WebView, covering the older string callback and the
     * newer request one.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        url?.also {
            ChromeTabUtility.launchChromeTab(fragment.activity!!, it)
        }
        return true
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        request?.url?.also {
            ChromeTabUtility.launchChromeTab(fragment.activity!!, it.toString())
        }
        return true
    }

    /**
     * Unlike the HTTP case, any failed request here, including one for a subresource, brings up
     * the error page.
     */
    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        showErrorPage(view)
    }

    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        showErrorPage(view)
    }

    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, response: WebResourceResponse?) {
        // Only a failing main document counts; an HTTP error on an image or script leaves the page
        // as it is.
        if (request?.isForMainFrame == true) {
            showErrorPage(view)
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // The old dialog is dismissed first so at most one is shown, and no dialog is created for
        // a paused or removed fragment.
        if (fragment.isResumed && !fragment.isRemoving) {
            fragment.loadingDialog?.dismiss()
            fragment.loadingDialog = CommonLoadingDialog()
            fragment.loadingDialog?.show(fragment.childFragmentManager)
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        if (fragment.isResumed && !fragment.isRemoving) {
            fragment.loadingDialog?.dismiss()
        }
    }

    private fun showErrorPage(view: WebView?) {
        if (fragment.isResumed && !fragment.isRemoving) {
            fragment.loadingDialog?.dismiss()
        }
        // Clearing pageLoaded keeps the agreement buttons disabled after any load error or main-page HTTP error,
        // and the blank page hides the WebView's own error page.
        fragment.pageLoaded = false
        view?.loadData("<html></html>", "text/html", "UTF-8")
        fragment.binding!!.messageView.visibility = View.VISIBLE
    }
}
