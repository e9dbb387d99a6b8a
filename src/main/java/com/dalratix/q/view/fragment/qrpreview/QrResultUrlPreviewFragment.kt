/*
 * Shows a scanned URL and routes copy, open and share actions through a fragment-scoped
 * QrResultUrlPreviewViewModel. In onCreate the fragment subscribes on the main thread to three
 * view-model streams, relaying new fragments through onFragmentAdd, starting external-app intents
 * and opening URLs in a Chrome custom tab. onCreateView reads the URL from the arguments written
 * by getInstance and binds it together with the fragment. All subscriptions share one
 * CompositeDisposable that is cleared in onDestroy.
 */
package com.dalratix.q.view.fragment.qrpreview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.dalratix.q.R
import com.dalratix.q.common.ChromeTabUtility
import com.dalratix.q.common.view.fragment.ChildFragment
import com.dalratix.q.databinding.FragmentQrResultUrlPreviewBinding
import com.dalratix.q.viewmodel.QrResultUrlPreviewViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class QrResultUrlPreviewFragment : ChildFragment() {
    companion object {
        private const val KEY_VALUE = "value"

        /**
         * Get Instance
         * @return QrResultUrlPreviewFragment
         */
        fun getInstance(value: String): QrResultUrlPreviewFragment {
            return QrResultUrlPreviewFragment().apply {
                val bundle = Bundle()
                bundle.putString(KEY_VALUE, value)
                this.arguments = bundle
            }
        }
    }

    override var titleStringId: Int = R.string.qr_type_url

    override var screenName: String? = "URLQR読み取り結果画面"

    private lateinit var url: String

    private lateinit var qrResultUrlPreviewViewModel: QrResultUrlPreviewViewModel

    private val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Obtaining the view model from the fragment's own store lets it survive configuration
        // changes while the fragment lives.
        qrResultUrlPreviewViewModel = ViewModelProvider(
                viewModelStore,
                defaultViewModelProviderFactory,
                defaultViewModelCreationExtras
        )[QrResultUrlPreviewViewModel::class.java]
        qrResultUrlPreviewViewModel.onFragmentCreate
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Forwards each emitted item unchanged through onFragmentAdd with onNext.
                onFragmentAdd.onNext(it)
            }.addTo(compositeDisposable)
        qrResultUrlPreviewViewModel.onShowExternalApp
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Only start the intent when some app can handle it
                if (it.resolveActivity(requireActivity().packageManager) != null) {
                    startActivity(it)
                }
            }.addTo(compositeDisposable)
        qrResultUrlPreviewViewModel.onShowChromeTab
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Each URL emitted on this stream is opened in a custom tab hosted by the current
                // activity.
                ChromeTabUtility.launchChromeTab(requireActivity(), it)
            }.addTo(compositeDisposable)
    }

    override fun onDestroy() {
        // Clearing disposes every subscription made in onCreate, so view-model events no longer
        // reach a destroyed fragment; it runs before super.onDestroy.
        compositeDisposable.clear()
        super.onDestroy()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // The URL must be present in the arguments; the non-null assertion throws otherwise.
        url = requireArguments().getString(KEY_VALUE)!!
        val binding = DataBindingUtil.inflate<FragmentQrResultUrlPreviewBinding>(
                inflater,
                R.layout.fragment_qr_result_url_preview,
                container,
                false
        )
        binding.qrResultUrlPreviewFragment = this
        binding.text = url
        return binding.root
    }

    fun onCopyUrlTap() {
        // Copying requires an attached context and an existing view; otherwise the tap does
        // nothing.
        context?.let {
            view?.let {
                qrResultUrlPreviewViewModel.copyToClipboard(
                        context!!,
                        view!!,
                        url,
                        R.string.scan_url_copy_done
                )
            }
        }
    }

    fun onJumpToUrlTap() {
        // Hands the URL to the view model; whatever it then emits on the streams subscribed in
        // onCreate is handled there.
        qrResultUrlPreviewViewModel.createResult(url)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.make_qr_result_detail, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Any other menu item falls through; the super result is always returned.
            R.id.menu_share -> qrResultUrlPreviewViewModel.onShare(activity as AppCompatActivity, url)
        }
        return super.onOptionsItemSelected(item)
    }
}
