/*
 * Binds the map QR screen's single button to a click handler that turns the current map marker
 * into QR data. setViewModel stores the fragment and marks bit 0x1, while invalidateAll sets 0x2,
 * and executeBindings acts only on 0x2 by attaching clickListener. The click then reads the
 * fragment at that moment. Without a fragment or a marker it does nothing; otherwise it shows a
 * loading dialog and passes the marker position to two view-model calls.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import app.callback.ClickHandler
import app.callback.ClickListener
import app.makeqr.MakeMapQrFragment
import com.dalratix.q.R
import com.dalratix.q.common.view.custom.CommonLoadingDialog
import com.dalratix.q.common.view.custom.PercentMinWidthButton

class MapQrBinding : SingleButtonBinding, ClickHandler {
    companion object {
        val viewIdMap = SparseIntArray().apply {
            put(R.id.mapView, 2)
        }
    }

    /**
     * Starts with all bits set, so hasPendingBindings is true before the first pass; 0x1 stands
     * for viewModel and 0x2 for a full invalidation.
     */
    var mDirtyFlags: Long = -1


    /**
     * Collects 3 view slots: viewIdMap puts mapView in slot 2, and slot 1 is the button handed to
     * the superclass.
     */
    constructor(view: View): this(view, ViewDataBinding.mapBindings(null, view, 3, null, viewIdMap))

    private constructor(view: View, objs: Array<Any?>) : super(view, objs[1] as PercentMinWidthButton){
        val mapView = objs[2] as ConstraintLayout
        mboundView2.setTag(null)
        (objs[0] as ConstraintLayout).setTag(null)
        setRootTag(view)
        invalidateAll()

    }
    val clickListener = ClickListener(1, this, 0)
    /**
     * flag is ignored, since clickListener is the only listener. The loading dialog is stored on
     * the fragment and shown before the parse and address lookup start.
     */
    override fun handleClick(flag: Int) {
        val vm = viewModel
        if(vm != null){
            val marker = vm.marker ?: return
            vm.loadingDialog = CommonLoadingDialog()
            vm.loadingDialog!!.show(vm.childFragmentManager)
            vm.makeMapQrFragmentViewModel.parseData(marker.position)
            vm.makeMapQrFragmentViewModel.searchCurrentLocationAddress(marker.position)
        }
    }
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Only variable id 30 is accepted; any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {

        return if (30 == variableId) {
            setViewModel(variable as MakeMapQrFragment?)
            true
        } else {
            false
        }
    }

    override fun setViewModel(viewModel: MakeMapQrFragment?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1
        }
        notifyPropertyChanged(30)
        super.requestRebind()
    }

    override fun executeBindings() {
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0
            flags
        }

        // The 0x1 bit from setViewModel alone skips this block, so the listener is attached only
        // after invalidateAll.
        if (dirtyFlags and 0x2 != 0L) {
            mboundView2.setOnClickListener(clickListener)
        }
    }
}
