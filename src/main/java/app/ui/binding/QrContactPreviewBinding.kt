/*
 * Binds a contact-preview layout: the title goes on the button, and a tap is routed to the
 * fragment's view model. Depending on the fragment's Type, the view model builds an add-contact
 * intent or a result fragment from the adapter's selection. Setters set bits in dirtyFlags under
 * the object lock and request a rebind; executeBindings takes and clears the bits in one locked
 * step and updates only the views they mark.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingTextUtils
import app.binding.ClickHandler
import app.binding.ClickListener
import app.qr.result.QrResultContactPreviewFragment
import com.dalratix.q.R
import com.dalratix.q.common.view.custom.PercentMinWidthButton

class QrContactPreviewBinding private constructor (root: View, button: PercentMinWidthButton, includes: ConstraintLayout, listContacts: RecyclerView, rootLayout: ConstraintLayout) : ContactPreviewBinding(root, button, includes, listContacts), ClickHandler {
    private val clickListener: ClickListener
    /**
     * Bit 0x1 is the view model, 0x2 the title and 0x4 a full rebind. The starting -1 sets every
     * bit until init calls invalidateAll.
     */
    private var dirtyFlags: Long = -1

    init {
        this.button.setTag(null)
        rootLayout.setTag(null)
        setRootTag(root)
        // listeners
        clickListener = ClickListener(1, this, 0)
        invalidateAll()
    }

    /**
     * Four slots are mapped. sViewsWithIds places the contacts list at index 2 and the
     * contact_button layout at 3; the next constructor reads these alongside the root layout (0)
     * and the button (1).
     */
    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds)) {
    }
    private constructor(root: View, bindings: Array<Any?>) : this(root, bindings[1] as PercentMinWidthButton, bindings[3] as ConstraintLayout, bindings[2] as RecyclerView, bindings[0] as ConstraintLayout) {
    }
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) { return true } }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4
        }
        requestRebind()
    }


    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?) : Boolean  {
        var variableSet = true
        // Id 19 is the view model and 3 the title; any other id returns false as unhandled.
        if (19 == variableId) {
            setViewModel(variable as QrResultContactPreviewFragment?)
        }
        else if (3 == variableId) {
            setTitle(variable as String?)
        }
        else {
            variableSet = false
        }
            return variableSet
    }

    override fun setViewModel(viewModel: QrResultContactPreviewFragment?) {
        mViewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(19)
        super.requestRebind()
    }


    override fun setTitle(title: String?) {
        this.mTitle = title
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(3)
        super.requestRebind()
    }

    override fun executeBindings() {
        var title: String?
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        title = mTitle
        // 0x6 holds after setTitle (0x2) or invalidateAll (0x4). setViewModel alone (0x1) skips
        // this, because onClick reads mViewModel only when tapped.
        if ((dirtyFlags and 0x6L) != 0L) {
            BindingTextUtils.setText(button, title)
        }
        if ((dirtyFlags and 0x4L) != 0L) {
            // The listener never changes, so it is attached only on a full rebind.
            this.button.setOnClickListener(this.clickListener);
        }
    }
    // callback impls
    override fun onClick(callbackId: Int) {
        val viewModel = mViewModel
        // Taps before a view model is set, or with a type other than the two below, do nothing.
        if (viewModel == null) return
        when (viewModel.Type) {
            QrResultContactPreviewFragment.ViewType.ADD_CONTACT -> {
                viewModel.qrResultContactPreviewViewModel.createAddContactIntent(viewModel.adapter.selected)
                return
            }
            QrResultContactPreviewFragment.ViewType.RESULT_PAGE -> {
                viewModel.qrResultContactPreviewViewModel.createResultFragment(viewModel.adapter.selected)
                return
            }
            else -> {}
        }
    }

    companion object {
        private val sViewsWithIds: SparseIntArray?
        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds!!.put(R.id.view_contacts, 2)
            sViewsWithIds!!.put(R.id.contact_button, 3)
        }
    }
}
