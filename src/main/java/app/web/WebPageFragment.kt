/*
 * Hosts a WebView that loads the URL from the "url" argument. The binding is set in onCreateView,
 * used in onViewCreated and cleared in onDestroyView. PageLoadClient reads and replaces binding
 * and loadingDialog directly through its fragment reference.
 */
package app.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.WebPageBinding
import com.dalratix.q.common.view.custom.CommonLoadingDialog
import com.dalratix.q.common.view.fragment.ChildFragment

class WebPageFragment : ChildFragment() {

    var binding: WebPageBinding? = null
    /**
     * Assigned only by PageLoadClient, which swaps in a new dialog on each page start.
     */
    var loadingDialog: CommonLoadingDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = WebPageBinding
        .inflate(inflater, container, false)
        .apply {
            binding = this@apply
            viewModel = this@WebPageFragment
        }
        .root

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The arguments bundle must exist, but the URL may be null, in which case no page is
        // loaded.
        val url = arguments!!.getString("url")

        // Both buttons start disabled and are re-enabled only from the WebView's history in
        // onPageFinished.
        binding!!.backButton.isEnabled = false
        binding!!.nextButton.isEnabled = false

        if (url != null) binding!!.webView.loadUrl(url)
        binding!!.webView.webViewClient = PageLoadClient(this)
    }
}
