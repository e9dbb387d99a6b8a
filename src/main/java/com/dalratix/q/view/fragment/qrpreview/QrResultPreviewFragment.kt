/*
 * Shows a decoded text QR result, with an optional secret value appended on its own line in the
 * accent colour. A factory packs the raw value, the secret and a copy flag into the arguments
 * Bundle, and onCreateView reads them back to build the displayed text and bind it. The fragment
 * itself is handed to the layout binding, and its public methods pass the decoded value (without
 * the secret) to MakeQrResultDetailViewModel for copying, custom-scheme checks and sharing. The
 * binding is only valid between onCreateView and onDestroyView.
 */
package com.dalratix.q.view.fragment.qrpreview

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.dalratix.q.R
import com.dalratix.q.common.view.fragment.ChildFragment
import com.dalratix.q.databinding.FragmentMakeQrResultDetailBinding
import com.dalratix.q.model.usecase.QrDecodeUseCase
import com.dalratix.q.viewmodel.MakeQrResultDetailViewModel

class QrResultPreviewFragment : ChildFragment() {
    companion object {
        private const val KEY_SECRET_VALUE = "secretValue"
        private const val KEY_VALUE = "value"
        private const val KEY_IS_COPY_NECESSARY = "isCopyNecessary"

        /**
         * Get Instance
         * @return QrResultPreviewFragment
         */
        fun getInstance(value: String, secretValue: String?, isCopyNecessary: Boolean): QrResultPreviewFragment {
            // Values go into arguments rather than constructor fields so the framework can restore
            // them when it recreates the fragment.
            return QrResultPreviewFragment().apply {
                val bundle = Bundle()
                bundle.putString(KEY_VALUE, value)
                bundle.putString(KEY_SECRET_VALUE, secretValue)
                bundle.putBoolean(KEY_IS_COPY_NECESSARY, isCopyNecessary)
                this.arguments = bundle
            }
        }
    }

    override var titleStringId: Int = R.string.qr_type_text

    override var screenName: String? = "テキストQR読み取り結果画面"

    private lateinit var value: String

    private var secretValue: String? = null

    private val viewModel = MakeQrResultDetailViewModel()

    private var _binding: FragmentMakeQrResultDetailBinding? = null

    private val binding get() = _binding!!

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMakeQrResultDetailBinding.inflate(inflater, container, false)
        val useCase = QrDecodeUseCase()
        // The stored value is the use case's display form of the raw string; the non-null
        // assertion throws if the argument is missing.
        value = useCase.getDisplayString(requireArguments().getString(KEY_VALUE)!!)
        secretValue = requireArguments().getString(KEY_SECRET_VALUE)
        // This second inflation replaces the binding created above, and only this one receives the
        // data below.
        val binding = DataBindingUtil.inflate<FragmentMakeQrResultDetailBinding>(
                inflater,
                R.layout.fragment_make_qr_result_detail,
                container,
                false
        )
        _binding = binding
        val spannableText = SpannableStringBuilder(value)
        secretValue?.let {
            spannableText.append("\n$it")
            val color = requireActivity().getColor(R.color.colorAccent)
            // The span covers just the appended secret: for value "abc" and secret "xy" the text
            // is "abc\nxy" (length 6), so the colour spans indices 4 to 6, leaving the newline
            // uncoloured.
            spannableText.setSpan(
                    ForegroundColorSpan(color),
                    spannableText.length - it.length,
                    spannableText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // Exposes the fragment to the binding alongside the text and icon it displays.
        binding.fragment = this
        binding.text = spannableText
        binding.iconResourceId = R.drawable.ic_text_large
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing flag reads as false, so the copy button is hidden unless the caller asked for
        // it.
        if (!requireArguments().getBoolean(KEY_IS_COPY_NECESSARY)) {
            binding.layoutButton.visibility = View.GONE
        }
    }

    /**
     * 文字をコピーした事を通知する.
     */
    fun onCopyTextTap() {
        // Copying only happens while the fragment is attached and has a view; otherwise the tap is
        // ignored.
        context?.let {
            view?.let {
                viewModel.copyToClipboard(context!!, view!!, value, R.string.scan_text_copy_done)
            }
        }
    }

    fun isCustomSchemeText(): Boolean {
        return viewModel.isCustomSchemeText(value)
    }

    fun onTapCustomUrlSchemeText() {
        viewModel.openAppByCustomScheme(activity as AppCompatActivity, value)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.make_qr_result_detail, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Shares the decoded value only; the secret is not included.
            R.id.menu_share -> viewModel.onShare(activity as AppCompatActivity, value)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding reference; any access through binding after this throws.
        _binding = null
    }
}
