/*
 * Displays decoded text from a QR code inside a data-bound layout, with an optional secret value
 * shown beneath it in a different color. The arguments carry value, which is passed through
 * QrDecodeUseCase.getDisplayString before display, an optional secretValue, and an isCopyNecessary
 * flag that hides dialogLayout when false. The share action sends only the display value.
 */
package app.qr.result

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.ui.binding.DialogButtonsBinding
import com.dalratix.q.R
import com.dalratix.q.common.view.fragment.ChildFragment
import com.dalratix.q.model.usecase.QrDecodeUseCase
import com.dalratix.q.viewmodel.MakeQrResultDetailViewModel

class TextQrResultFragment : ChildFragment() {

    override var titleStringId: Int = R.string.titleQrStringResult
    override var screenName: String = "テキストQR読み取り結果画面"

    private val viewModel: MakeQrResultDetailViewModel = MakeQrResultDetailViewModel()
    private lateinit var value: String
    private var secretValue: String? = null
    /**
     * Set only between onCreateView and onDestroyView, then nulled so the fragment keeps no
     * reference to a destroyed view.
     */
    private var binding: DialogButtonsBinding? = null

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_share, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogButtonsBinding.inflate(inflater, container, false)

        val decodeUseCase = QrDecodeUseCase()
        // The value argument is required: if the key is missing, the !! throws.
        value = decodeUseCase.getDisplayString(requireArguments().getString("value")!!)
        secretValue = requireArguments().getString("secretValue")

        val dialog = binding!!

        val ss = SpannableStringBuilder(value)

        // The secret value is appended on its own line in a separate color
        secretValue?.let {
            ss.append("\n$it")
            val color = F.b_2.getColor(requireActivity(), R.color.encryptedTextColor)
            val colorSpan = ForegroundColorSpan(color)
            // The span covers only the secret text, not the newline. For value "abc" and secret
            // "xyz" the builder holds 7 characters, and the span runs from 4 to 7.
            ss.setSpan(colorSpan, ss.length - it.length, ss.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        dialog.viewModel = this@TextQrResultFragment
        dialog.message = ss
        dialog.count = R.drawable.ic_text_large
        return dialog.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (!requireArguments().getBoolean("isCopyNecessary")) {
            binding!!.dialogLayout.visibility = View.GONE
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.actionShare) {
            viewModel.onShare(activity as AppCompatActivity, value)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
