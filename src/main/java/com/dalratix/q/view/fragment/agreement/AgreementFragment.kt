/*
 * Shows the EULA or the privacy policy in a WebView and enables the agree and disagree buttons
 * only after the user scrolls to the end of a page that loaded without error. getInstance passes
 * the Type through the arguments, onCreateView reads it, and the url property derives the address
 * from it. Agree taps are pushed to the onAgreeClick subject for subscribers, and disagree taps
 * show an informational dialog. The WebView never follows links in place; it opens them in a
 * Chrome tab. Load failures replace the page with empty HTML, show an error text and keep the
 * buttons disabled.
 */
package com.dalratix.q.view.fragment.agreement

import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.dalratix.q.R
import com.dalratix.q.common.ChromeTabUtility
import com.dalratix.q.common.TextUtility
import com.dalratix.q.common.view.custom.CommonDialogFragment
import com.dalratix.q.common.view.custom.CommonLoadingDialog
import com.dalratix.q.databinding.FragmentAgreementBinding

import io.reactivex.subjects.PublishSubject

class AgreementFragment : Fragment() {

	companion object {
		@JvmStatic
		fun getInstance(type: Type): AgreementFragment {
			val fragment = AgreementFragment()

			val bundle = Bundle()
			bundle.putSerializable(KEY_TYPE, type)
			fragment.arguments = bundle

			return fragment
		}

		private const val KEY_TYPE = "type"

		private const val ERROR_HTML = "<html></html>"
		private const val ERROR_ENCODING = "UTF-8"
		private const val ERROR_MIMETYPE = "text/html"

		enum class Type {
			EULA,
			PRIVACY
		}
	}

	/**
	 * Starts true in onViewCreated. Only onError sets it to false, and the scroll observer then
	 * never enables the buttons.
	 */
	var isWebPageVisible = false
	/**
	 * Replaced on every page start. onPause dismisses and clears it.
	 */
	var dialog: CommonLoadingDialog? = null

	/**
	 * Assigned in onCreateView. Reading url before then throws, because the lateinit property is
	 * not yet initialized.
	 */
	lateinit var type: Type

	/**
	 * A PublishSubject emits one Unit per agree tap, and only to subscribers present at that
	 * moment.
	 */
	val onAgreeClick = PublishSubject.create<Unit>()

	private var _binding: FragmentAgreementBinding? = null
	private val binding get() = _binding!!

	/**
	 * Recomputed on every access from type, so type must be set first.
	 */
	private val url: String get() = when (type) {
		Type.PRIVACY -> TextUtility.getPrivacyPolicyUrl()
		Type.EULA -> TextUtility.getTermsUrl()
	}

	fun onAgreeClick() {
		onAgreeClick.onNext(Unit)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		_binding = FragmentAgreementBinding.inflate(inflater, container, false)
		binding.agreementFragment = this

		// The cast throws if the arguments are missing, so the fragment must be created through
		// getInstance.
		type = arguments?.getSerializable(KEY_TYPE) as Type
		return binding.root
	}

	override fun onDestroyView() {
		super.onDestroyView()
		_binding = null
	}

	fun onDisagreeClick() {
		CommonDialogFragment.Builder(activity!!)
			.setMessage(R.string.error_select_disagree)
			.setPositiveButton(R.string.common_ok)
			.showDisplayIcon()
			.show(childFragmentManager)
	}

	override fun onPause() {
		super.onPause()

		// The WebView callbacks below touch the dialog only while the fragment is resumed, so
		// pausing must clean it up here.
		dialog?.dismiss()
		dialog = null
	}

	override fun onStop() {
		super.onStop()

		binding.webView.stopLoading()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		isWebPageVisible = true

		if (url != null) {
			binding.webView.loadUrl(url)
		}

		// Enables both buttons the first time scroll end is reported while the page is valid, then
		// removes itself so that later scroll updates are ignored.
		val observer = object : Observer<Boolean> {
			override fun onChanged(hasScrollEnded: Boolean) {
				if (hasScrollEnded && isWebPageVisible) {
					binding.btnAgree.isEnabled = true
					binding.btnDisagree.isEnabled = true

					binding.webView.hasScrollEnded.removeObserver(this)
				}
			}
		}

		binding.webView.hasScrollEnded.observe(viewLifecycleOwner, observer)

		binding.webView.webViewClient = object : WebViewClient() {

			@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
			override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
				onError(view)
			}

			override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
				onError(view)
			}

			@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
			override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
				// Opens the link in a Chrome tab. Returning true stops the WebView from
				// navigating, so the agreement page stays shown.
				request?.url?.let {
					ChromeTabUtility.launchChromeTab(activity!!, it.toString())
				}

				return true
			}

			// This is the pre-Lollipop overload, with the same behavior for older API levels.
			override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
				url?.let {
					ChromeTabUtility.launchChromeTab(activity!!, it)
				}
				return true
			}

			override fun onPageFinished(view: WebView?, url: String?) {
				super.onPageFinished(view, url)

				// Skips dialog work while paused or being removed, when the child fragment manager
				// should not be used.
				if (isResumed && !isRemoving) {
					dialog?.dismiss()
				}
			}

			override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
				super.onPageStarted(view, url, favicon)

				if (isResumed && !isRemoving) {
					dialog?.dismiss()
					dialog = CommonLoadingDialog()
					dialog?.show(childFragmentManager)
				}
			}

			// HTTP error responses for the main page are handled the same way as load failures.
			override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
				// Sub-resource failures such as a missing image are ignored, so only a failure of
				// the page itself counts.
				if (request?.isForMainFrame == true) {
					onError(view)
				}
			}

			private fun onError(view: WebView?) {
				if (isResumed && !isRemoving) {
					dialog?.dismiss()
				}

				// Clearing the flag keeps the agree and disagree buttons disabled even if scroll
				// end is reported on the error page.
				isWebPageVisible = false

				view?.loadData(ERROR_HTML, ERROR_MIMETYPE, ERROR_ENCODING)
				binding.textWebViewError.visibility = View.VISIBLE
			}
		}
	}
}
