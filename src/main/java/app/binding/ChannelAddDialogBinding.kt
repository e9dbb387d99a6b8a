/*
 * Binds the add-channel dialog layout to a ChannelInfoFragment. The mapped views go up to
 * ButtonRowBinding, and two ClickListener objects send clicks on the first and second buttons back
 * into onClick with ids 1 and 2. Both click branches read viewModel at click time, so clicks do
 * nothing until setViewModel or setVariable(19, ...) supplies one. dirtyFlags is read and written
 * under synchronized(this). invalidateAll sets bit 4, and executeBindings attaches the button
 * listeners whenever it finds that bit.
 */
package app.binding

import android.app.Activity
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding

import app.callback.ClickListener
import app.channel.ChannelInfoFragment
import app.handler.ClickHandler
import com.dalratix.q.R
import com.dalratix.q.common.view.custom.CommonDialogFragment
import com.dalratix.q.common.view.custom.RoundClipFrameLayout

class ChannelAddDialogBinding private constructor(
    view: View,
    os: Array<Any?>,
) : ButtonRowBinding(
    view,
    os[1] as Button,
    os[2] as Button,
    os[6] as ImageView,
    os[8] as ImageView,
    os[9] as TextView,
    os[10] as TextView,
),
    ClickHandler {

    /**
     * Fills 14 view slots, with each id in viewIdIndex placed at its mapped index; for example
     * R.id.imageChannel lands in os[6], which the primary constructor casts to ImageView for
     * ButtonRowBinding.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 14, null, viewIdIndex)
    )

    // Bit 4 marks the click listeners as not yet bound.
    @JvmField
    var dirtyFlags: Long = -1L
    /**
     * Created in init with id 2, so a click on secondButton reaches the cancel branch of onClick.
     */
    @JvmField
    val cancelListener: ClickListener
    /**
     * Created with id 1 and bound to firstButton, so it drives the add-channel branch.
     */
    @JvmField
    val confirmListener: ClickListener

    init {
        val layout = os[13] as ConstraintLayout
        val layout1 = os[4] as ConstraintLayout
        val view1 = os[6] as ImageView
        val layout2 = os[5] as RoundClipFrameLayout
        val view2 = os[8] as ImageView
        val layout3 = os[7] as LinearLayout
        val view3 = os[3] as ScrollView
        val view4 = os[9] as TextView
        val view5 = os[10] as TextView
        val view6 = os[11] as TextView
        val view7 = os[12] as TextView

        // Tags are cleared once mapBindings has located the views, and setRootTag then marks the
        // root view for this binding.
        firstButton.setTag(null)
        secondButton.setTag(null)
        (os[0] as ConstraintLayout).setTag(null)
        setRootTag(view)

        cancelListener = ClickListener(this, 2)
        confirmListener = ClickListener(this, 1)

        // Replaces the initial -1L with bit 4 alone and requests a rebind, so the first
        // executeBindings attaches both button listeners.
        invalidateAll()
    }

    override fun onClick(clickId: Int) {
        when (clickId) {
            // Confirm closes any earlier dialog held in addChannelDialog, shows a loading dialog
            // in its place and starts addChannel for the fragment's channel; with no viewModel
            // nothing happens.
            1 -> {
                viewModel?.let { m ->
                    m.addChannelDialog?.dismiss()
                    val dialog = CommonDialogFragment.Builder(m.requireActivity())
                        .setMessage(R.string.channel_adding_message)
                        .showDisplayLoading()
                        .show(m.childFragmentManager)

                    // Storing the loading dialog lets the next confirm click dismiss it before
                    // opening another.
                    m.addChannelDialog = dialog

                    m.viewModel.addChannelUseCase.addChannel(m.channel)
                }
            }
            // Cancel reports RESULT_CANCELED with no data and finishes the hosting activity, not
            // just the dialog.
            2 -> {
                viewModel?.let { m ->
                    m.requireActivity().run {
                        setResult(Activity.RESULT_CANCELED, null)
                        finish()
                    }
                }
            }
        }
    }

    override fun setViewModel(viewModel: ChannelInfoFragment?) {
        this.viewModel = viewModel
        // Sets bit 2, which executeBindings does not test, so a new viewModel leaves the listeners
        // as they are; they look up viewModel when clicked.
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2L
        }
        notifyPropertyChanged(19)
        super.requestRebind()
    }

    /**
     * Flags are copied and zeroed under the lock, so bits set concurrently wait for the next pass;
     * for example dirty 6 (4 or 2) attaches the listeners, while dirty 2 alone does nothing.
     */
    override fun executeBindings() {
        var dirty = 0L
        synchronized(this) {
            dirty = dirtyFlags
            dirtyFlags = 0L
        }
        if ((dirty and 4L) != 0L) {
            this.firstButton.setOnClickListener(confirmListener)
            this.secondButton.setOnClickListener(cancelListener)
        }
    }

    /**
     * True while any bit is set, including the initial -1L before init runs invalidateAll.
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
            dirtyFlags = 4L
        }
        requestRebind()
    }

    /**
     * No observable fields are bound, so no field change ever triggers a rebind.
     */
    override fun onFieldChange(fieldId: Int, value: Any?, subId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            19 -> {
                setViewModel(value as ChannelInfoFragment?)
                return true
            }
            // Variable 35 is accepted and cast to Int? but its value is not stored.
            35 -> {
                value as Int?
                return true
            }
            else -> return false
        }
    }

    companion object {
        // Maps view ids to their index in the bound views array.
        @JvmField
        val viewIdIndex: SparseIntArray

        init {
            viewIdIndex = SparseIntArray().apply {
                put(R.id.scrollView2, 3)
                put(R.id.constraintLayout, 4)
                put(R.id.imageChannelFrame, 5)
                put(R.id.imageChannel, 6)
                put(R.id.layoutChannelTextWrapper, 7)
                put(R.id.imageOfficialMark, 8)
                put(R.id.textChannelName, 9)
                put(R.id.textExplanation, 10)
                put(R.id.textView, 11)
                put(R.id.textView2, 12)
                put(R.id.constraintButton, 13)
            }
        }
    }
}
