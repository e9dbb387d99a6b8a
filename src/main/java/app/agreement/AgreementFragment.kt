/*
 * Shows the terms or privacy page, chosen by the "type" argument, in a WebView and ties the agree
 * and disagree buttons to it. onViewCreated loads the URL, attaches ScrollEndObserver to the
 * WebView's scroll-end LiveData and installs AgreementWebViewClient. The client and the observer
 * share pageLoaded, binding and loadingDialog with this fragment.
 */
package app.agreement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.WebDialogBinding
import com.dalratix.q.common.TextUtility
import com.dalratix.q.common.view.custom.CommonLoadingDialog
import io.reactivex.subjects.PublishSubject

class AgreementFragment : Fragment() {

    lateinit var type: AgreementType
    var binding: WebDialogBinding? = null
    val scrollEndSubject = PublishSubject.create<Any>()
    var loadingDialog: CommonLoadingDialog? = null
    var pageLoaded = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = WebDialogBinding.inflate(inflater, container, false)
        binding!!.viewModel = this
        // A missing or null "type" argument makes this cast throw.
        type = arguments?.getSerializable("type") as AgreementType
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // Dropping the dialog here pairs with the client's isResumed check, so no loading dialog
        // outlives a paused fragment.
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    override fun onStop() {
        super.onStop()
        binding!!.webView.stopLoading()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The page counts as good until the client reports an error.
        pageLoaded = true
        val url = when(type) {
            AgreementType.TERMS -> TextUtility.termsUrl
            AgreementType.PRIVACY -> TextUtility.privacyPolicyUrl
        }
        url?.also { binding!!.webView.loadUrl(it) }
        binding!!.webView.hasScrollEnded.observe(viewLifecycleOwner, ScrollEndObserver(this))
        binding!!.webView.webViewClient = AgreementWebViewClient(this)
    }
}
