/*
 * Shows a scanned JAN code and lets the user open it on shopping or search sites, or choose a
 * country or language for those links. The code string comes in through fragment arguments, and
 * the view model's janInfo stream pushes JanInfo objects into the binding. JanInfo holds the URL
 * templates that each tap handler fills with the code. onCreateView must run before any menu or
 * tap handler, because those handlers read viewModel, janCode and binding. Every subscription goes
 * into one CompositeDisposable, which is cleared when the view is destroyed.
 */
package com.dalratix.q.view.fragment.qrpreview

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
import androidx.transition.TransitionManager
import com.dalratix.q.R
import com.dalratix.q.common.extension.getRootView
import com.dalratix.q.common.view.fragment.ChildFragment
import com.dalratix.q.databinding.FragmentJanResultPreviewBinding
import com.dalratix.q.entity.JanInfo
import com.dalratix.q.view.custom.CommonListDialogFragment
import com.dalratix.q.viewmodel.QrResultJanPreviewFragmentViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class QrResultJanPreviewFragment : ChildFragment() {

    private lateinit var binding: FragmentJanResultPreviewBinding
    private lateinit var viewModel: QrResultJanPreviewFragmentViewModel
    /**
     * Set from the arguments in onCreateView, then read by the share action and by every site tap
     * handler.
     */
    private lateinit var janCode: String
    override var titleStringId: Int = R.string.qr_type_jan
    override var screenName: String? = "JAN読み取り結果画面"
    /**
     * Holds the janInfo subscription and one subscription per opening of the language dialog.
     * clear() rather than dispose() leaves it usable if the view is created again.
     */
    private val compositeDisposable = CompositeDisposable()

    companion object {
        // Argumentsに渡すためのキー
        private const val KEY_VALUE = "value"

        // Googleの検索クエリを含むURL
        // 引数は検索文字列
        private const val GOOGLE_SEARCH_URL = "http://www.google.com/search?q=%s"

        // Arguments経由でJANのコードを渡す
        fun getInstance(value: String): QrResultJanPreviewFragment {
            // onCreateView reads the value back with !!, so an instance created without this
            // factory throws there.
            return QrResultJanPreviewFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_VALUE, value)
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // メニューを画面に表示させる
        inflater.inflate(R.menu.make_qr_result_detail, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // 共有メニューが選択された時は、共有インテントを呼び出す
        if (item.itemId == R.id.menu_share) {
            val activity = activity as AppCompatActivity
            // Shares the raw JAN code, not a site URL.
            viewModel.onShare(activity, janCode)
        }

        // Returns the superclass result even after handling share, so this method does not itself
        // report the item as consumed.
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // ViewModel setup
        viewModel = ViewModelProvider(this).get(QrResultJanPreviewFragmentViewModel::class.java)

        // JAN情報の取得
        viewModel.janInfo
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::applyJanInfo)
            .addTo(compositeDisposable)

        // QR arguments
        val arguments = requireArguments()
        // Throws if the argument is missing; getInstance always sets it.
        this.janCode = arguments.getString(KEY_VALUE)!!

        // Binding
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_jan_result_preview,
            container,
            false
        )
        binding.text = janCode
        binding.qrResultJanPreviewFragment = this
        // Seeds the layout with the view model's current info. Because observeOn posts emissions
        // to the main thread, applyJanInfo runs after this method has returned, so binding is
        // already assigned when it replaces this value.
        binding.janInfo = viewModel.getCurrentJanInfo()

        return binding.root
    }

    override fun onDestroyView() {
        // Drops the janInfo and dialog subscriptions so they no longer touch this view's binding.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    /**
     * Amazonが選択された時に呼ばれる
     */
    fun onAmazonTap() {
        // The template's %s is replaced by the code. For example, a template ending in q=%s with
        // code 4901234567894 ends in q=4901234567894. If JanInfo or its template is null, the tap
        // does nothing.
        binding.janInfo?.let { janInfo ->
            janInfo.amazonUrl?.let { amazonUrl ->
                openExternalApp(String.format(amazonUrl, janCode))
            }
        }
    }

    /**
     * Same flow as onAmazonTap, using googleUrl; the Yahoo, Rakuten and Taobao handlers below
     * differ only in the template field they read.
     */
    fun onGoogleTap() {
        binding.janInfo?.let { janInfo ->
            janInfo.googleUrl?.let { googleUrl ->
                openExternalApp(String.format(googleUrl, janCode))
            }
        }
    }

    fun onYahooTap() {
        binding.janInfo?.let { janInfo ->
            janInfo.yahooUrl?.let { yahooUrl ->
                openExternalApp(String.format(yahooUrl, janCode))
            }
        }
    }

    fun onRakutenTap() {
        binding.janInfo?.let { janInfo ->
            janInfo.rakutenUrl?.let { rakutenUrl ->
                openExternalApp(String.format(rakutenUrl, janCode))
            }
        }
    }

    fun onTaobaoTap() {
        binding.janInfo?.let { janInfo ->
            janInfo.taobaoUrl?.let { taobaoUrl ->
                openExternalApp(String.format(taobaoUrl, janCode))
            }
        }
    }

    /**
     * Start external app with the given URL
     */
    fun openExternalApp(url: String) {
        // URLを表示するアプリを起動
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(url)
        )
        // If no installed app can handle the URI, startActivity throws ActivityNotFoundException.
        startActivity(intent)
    }

    fun onSelectCountryTap() {
        // 言語のリスト
        val languageList = viewModel.getLanguageList()

        // 言語選択のダイアログ表示
        CommonListDialogFragment.getInstance(languageList, viewModel.getCurrentJanLanguage()).apply {
            // The choice only goes to the view model; the screen changes only when a new JanInfo
            // arrives through the janInfo subscription. This subscription stays in
            // compositeDisposable until onDestroyView.
            clickedItem
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { language ->
                    viewModel.setCurrentJanLanguage(language)
                }
                .addTo(compositeDisposable)
            // The label is needed because inside apply the receiver is the dialog, and the dialog
            // must be shown on this fragment's child manager.
            show(this@QrResultJanPreviewFragment.childFragmentManager)
        }
    }

    private fun applyJanInfo(janInfo: JanInfo) {
        binding.janInfo = janInfo

        // レイアウトの変化をアニメーションさせる
        val parent = requireActivity().getRootView() as ViewGroup
        // Passing null uses the default transition, which animates the layout changes caused by
        // the new binding value across the activity's root view.
        TransitionManager.beginDelayedTransition(parent, null)
    }
}
