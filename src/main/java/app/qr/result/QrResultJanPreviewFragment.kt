/*
 * Shows a JAN code taken from the "value" argument, together with information that the view model
 * supplies. onCreateView gets the view model and subscribes its janInfo stream to the handler of
 * kind 1, which rewrites the binding. It then seeds the binding with the code, the fragment itself
 * and the view model's current info. That subscription is cleared in onDestroyView, so it matches
 * the view's lifetime. Unlike the contact preview, the share menu is shown in every case.
 */
package app.qr.result

import android.content.Intent
import android.net.Uri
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
import app.ui.binding.JanInfoBinding
import com.dalratix.q.R
import com.dalratix.q.common.view.fragment.ChildFragment
import com.dalratix.q.viewmodel.QrResultJanPreviewFragmentViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class QrResultJanPreviewFragment : ChildFragment() {
    override var screenName: String = "JAN読み取り結果画面"
    override var titleStringId: Int = R.string.fragment_title_read_jan
    lateinit var viewModel: QrResultJanPreviewFragmentViewModel
    private val disposables = CompositeDisposable()
    lateinit var binding: JanInfoBinding
    private lateinit var janCode: String

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.contact_detail, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_share) {
            viewModel.onShare(activity as AppCompatActivity, janCode)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view model is scoped to the fragment, so the same instance is returned when the view
        // is rebuilt.
        viewModel = ViewModelProvider(this)[QrResultJanPreviewFragmentViewModel::class.java]
        viewModel.janInfo
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(JanPreviewHandler(this, 1))
            .addTo(disposables)
        janCode = requireArguments().getString("value")!!
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_jan_result_preview, container, false)
        binding.janCode = janCode
        binding.viewData = this
        // Seeds the view with whatever info the view model already holds, before the stream emits
        // again.
        binding.janInfo = viewModel.currentJanInfo
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before super, so no further janInfo emission writes to a destroyed binding.
        disposables.clear()
        super.onDestroyView()
    }

    fun openUrl(url: String) {
        // startActivity throws ActivityNotFoundException if no installed app can handle the URI.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
