/*
 * Shows a web page in an embedded WebView, with back, forward and reload actions that the layout
 * reaches through data binding. getInstance stores the URL in the fragment arguments, and
 * onViewCreated reads it back and loads it. A WebViewClient shows a loading dialog each time a
 * page starts. When the page finishes, it dismisses the dialog, copies the page title into the
 * action bar and updates the navigation buttons from the WebView history. The binding exists only
 * between onCreateView and onDestroyView.
 */
package com.dalratix.q.view.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import com.dalratix.q.common.view.custom.CommonLoadingDialog
import com.dalratix.q.common.view.fragment.ChildFragment
import com.dalratix.q.databinding.FragmentCommonWebViewBinding

class CommonWebViewFragment : ChildFragment() {

	companion object {
		fun getInstance(url: String): CommonWebViewFragment {
			val fragment = CommonWebViewFragment()

			val bundle = Bundle()
			bundle.putString(KEY_URL, url)
			fragment.arguments = bundle

			return fragment
		}

		private const val KEY_URL = "url"
	}

	private var _binding: FragmentCommonWebViewBinding? = null
	/**
	 * Throws if used before onCreateView or after onDestroyView, because _binding is null outside
	 * that span.
	 */
	private val binding get() = _binding!!

	private var dialog: CommonLoadingDialog? = null

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		_binding = FragmentCommonWebViewBinding.inflate(inflater, container, false)
		binding.setCommonWebViewFragment(this)
		return binding.root
	}

	override fun onDestroyView() {
		super.onDestroyView()
		_binding = null
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		val url = arguments!!.getString(KEY_URL)

		// Both buttons start disabled. Only onPageFinished enables them again, once the history
		// allows going back or forward.
		binding.buttonWebBack.isEnabled = false
		binding.buttonWebNext.isEnabled = false
		if (url != null) {
			binding.webView.loadUrl(url)
		}

		binding.webView.webViewClient = object : WebViewClient() {
			override fun onPageFinished(view: WebView?, url: String?) {
				// Clears the dialog started in onPageStarted, so that there is at most one loading
				// dialog per page load.
				dialog?.dismiss()
				view?.let {
					(activity as AppCompatActivity).supportActionBar?.title = view.title

					// Uses _binding? rather than binding, because a page can finish after
					// onDestroyView has cleared the binding, and binding would then throw.
					_binding?.buttonWebBack?.isEnabled = it.canGoBack()
					_binding?.buttonWebNext?.isEnabled = it.canGoForward()
				}
			}

			override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
				// Dismisses any earlier dialog first, so that consecutive page starts, such as
				// redirects, do not leave an orphaned dialog on screen.
				dialog?.dismiss()
				dialog = CommonLoadingDialog()
				dialog?.show(childFragmentManager)
			}
		}
	}

	fun onWebBackTap() {
		binding.webView.goBack()
	}

	fun onWebNextTap() {
		binding.webView.goForward()
	}

	fun onWebReloadTap() {
		binding.webView.reload()
	}

}
