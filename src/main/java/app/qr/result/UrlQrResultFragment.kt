/*
 * Shows a URL decoded from a QR code and passes navigation requests from its view model on to the
 * host. Three view model streams are observed on the main thread. Fragment-add requests are
 * forwarded to onFragmentAdd, intents are started only when some activity can handle them, and
 * URLs are passed to ChromeTabUtility.launchChromeTab. The URL comes from the value argument and
 * is bound into the layout together with this fragment.
 */
package app.qr.result

import android.content.Intent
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
import app.ui.binding.QrUrlPreviewBinding
import com.dalratix.q.R
import com.dalratix.q.common.ChromeTabUtility
import com.dalratix.q.common.entity.AddFragmentInfo
import com.dalratix.q.common.view.fragment.ChildFragment
import com.dalratix.q.viewmodel.QrResultUrlPreviewViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo

class UrlQrResultFragment : ChildFragment() {

    override var titleStringId: Int = R.string.titleQrResult
    override var screenName: String = "URLQR読み取り結果画面"

    private lateinit var url: String
    private val disposables: CompositeDisposable = CompositeDisposable()
    private lateinit var qrResultUrlPreviewViewModel: QrResultUrlPreviewViewModel

    /**
     * Subscriptions are made here rather than in onCreateView, so they last for the fragment's
     * whole life and are cleared in onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        qrResultUrlPreviewViewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)
            .get(QrResultUrlPreviewViewModel::class.java)

        qrResultUrlPreviewViewModel.onFragmentCreate.observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<AddFragmentInfo> { info ->
                onFragmentAdd.onNext(info)
            })
            .addTo(disposables)

        qrResultUrlPreviewViewModel.onShowExternalApp
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<Intent> { intent ->
                if (intent.resolveActivity(requireActivity().packageManager) != null) {
                    startActivity(intent)
                }
            })
            .addTo(disposables)

        qrResultUrlPreviewViewModel.onShowChromeTab.observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<String> { url ->
                ChromeTabUtility.launchChromeTab(requireActivity(), url!!)
            })
            .addTo(disposables)
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_share, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // url is set only here, so the share action relies on the view having been created first.
        url = requireArguments().getString("value")!!

        val binding = DataBindingUtil.inflate<QrUrlPreviewBinding>(inflater, R.layout.fragment_qr_result_url_preview, container, false)
        // The layout is bound to this fragment itself as its model and to the raw url string.
        binding.setModel(this@UrlQrResultFragment)
        binding.url = url
        val binding2 = binding
        return binding2.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.actionShare) {
            qrResultUrlPreviewViewModel.onShare(activity as AppCompatActivity, url)
        }
        return super.onOptionsItemSelected(item)
    }
}
