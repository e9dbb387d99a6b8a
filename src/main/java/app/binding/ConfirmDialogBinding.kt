/*
 * Binds a layout with a floating action button and a list to a ChannelListFragment, passing the
 * fab, RecyclerView and TextView up to FabListBinding. One ClickListener with id 1 is attached to
 * the fab in executeBindings once invalidateAll has set bit 2. A fab click asks for delete
 * confirmation and, on OK, hands control to a handler built from the fragment. dirtyFlags is read
 * and written only under synchronized(this).
 */
package app.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import app.callback.ClickListener
import app.channel.ChannelEventHandler
import app.channel.ChannelListFragment
import app.channel.coupon.ItemClickHandler
import app.handler.ClickHandler
import com.dalratix.q.R
import com.dalratix.q.common.view.custom.CommonDialogFragment
import com.google.android.material.floatingactionbutton.FloatingActionButton

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

class ConfirmDialogBinding private constructor(
    view: View,
    os: Array<Any?>,
) : FabListBinding(
    view,
    os[1] as FloatingActionButton,
    os[2] as RecyclerView,
    os[3] as TextView
),
    ClickHandler {

    /**
     * Fills 4 slots: recyclerView goes to index 2 and textHistoryListNoData to 3, while slots 0
     * and 1 are not keyed in viewIdIndex.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 4, null, viewIdIndex)
    )

    // Bit 2 marks the click listener as not yet bound.
    @JvmField
    var dirtyFlags: Long = -1L
    /**
     * Its id 1 is not checked by onClick, which has only one action.
     */
    @JvmField
    val clickListener: ClickListener

    init {
        this.fab.setTag(null)
        (os[0] as ConstraintLayout).setTag(null)
        this.setRootTag(view)

        this.clickListener = ClickListener(this, 1)
        this.invalidateAll()
    }

    override fun onClick(clickId: Int) {
        // Does nothing until a viewModel is set; each click opens a new confirmation dialog.
        viewModel?.let { m ->
            val dialog = CommonDialogFragment.Builder(m.requireActivity())
                .setMessage(R.string.channel_delete_confirm)
                .setPositiveButton(R.string.common_ok)
                .setNegativeButton(R.string.common_cancel)
                .show(m.childFragmentManager)

            // Only a positive click goes on; observing on the main thread runs the handler on the
            // UI thread, and addTo ties the subscription to m.disposables so disposing that
            // composite ends it.
            dialog.onPositiveClickFinished
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ItemClickHandler(11, ChannelEventHandler(m, 9)))
                .addTo(m.disposables)
        }
    }

    override fun setViewModel(viewModel: ChannelListFragment?) {
        this.viewModel = viewModel
        // Sets bit 1, which executeBindings does not test; the fab listener reads viewModel at
        // click time.
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }

        notifyPropertyChanged(19)
        super.requestRebind()
    }

    /**
     * For example dirty 3 (2 or 1) attaches the listener, while dirty 1 alone leaves it unchanged.
     */
    override fun executeBindings() {
        var dirty: Long = 0
        synchronized(this) {
            dirty = dirtyFlags
            dirtyFlags = 0L
        }
        if ((dirty and 2L) != 0L) {
            fab.setOnClickListener(clickListener)
        }
    }

    /**
     * Also true for the initial -1L before invalidateAll runs.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L
        }
        requestRebind()
    }

    override fun onFieldChange(fieldId: Int, value: Any?, subId: Int): Boolean = false

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // Only variable 19 is accepted; every other id returns false.
        return if (19 == variableId) {
            setViewModel(value as ChannelListFragment?)
            true
        } else {
            false
        }
    }

    companion object {
        // Maps view ids to their index in the bound views array.
        @JvmField
        val viewIdIndex: SparseIntArray

        init {
            viewIdIndex = SparseIntArray().apply {
                put(R.id.recyclerView, 2)
                put(R.id.textHistoryListNoData, 3)
            }
        }
    }
}
