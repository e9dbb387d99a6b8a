/*
 * Builds a full-screen dialog with no title, holding a list of the string choices passed in the
 * "list" argument, with "currentValue" also passed to the adapter. The binding's viewModel, the
 * root's click listener and the adapter's callback all receive this fragment. The binding is set
 * when the dialog is created and cleared in onDestroyView.
 */
package app.dialog

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.list.ActionClickListener
import app.list.ChoiceAdapter
import app.list.DividerDecoration
import app.listener.SelectionCallback
import app.ui.binding.ButtonListBinding
import io.reactivex.subjects.PublishSubject

class SelectionDialogFragment : DialogFragment() {

    var binding: ButtonListBinding? = null
    /**
     * As a PublishSubject, it delivers to each subscriber only the items pushed after that
     * subscriber joined.
     */
    val subject = PublishSubject.create<Any>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog returned by the superclass is discarded, and a plain Dialog is built below
        // instead.
        super.onCreateDialog(savedInstanceState)

        binding = ButtonListBinding.inflate(requireActivity().layoutInflater)
            .apply { viewModel = this@SelectionDialogFragment }

        val root = binding!!.root
            .apply { setOnClickListener(ActionClickListener(this@SelectionDialogFragment, 2)) }

        // Both arguments are required: a missing "list" or "currentValue" throws here through the
        // non-null assertions.
        val list = requireArguments().getStringArray("list")!!
        val currentValue = requireArguments().getString("currentValue")!!
        val adapter = ChoiceAdapter(currentValue, list)
            .apply {
                dialog = SelectionCallback(this@SelectionDialogFragment, 9)
            }

        binding!!.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding!!.recyclerView.addItemDecoration(DividerDecoration(root.context))
        binding!!.recyclerView.adapter = adapter

        return Dialog(requireContext()).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(root)

            window?.run {
                // A colour of 0 is fully transparent, so only the root view's own drawing is
                // visible.
                setBackgroundDrawable(ColorDrawable(0))
                // This runs after setContentView, so the window fills the screen instead of
                // wrapping its content.
                setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
