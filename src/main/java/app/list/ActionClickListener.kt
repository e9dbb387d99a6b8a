/*
 * Handles clicks for many views through one listener class: kind picks which case runs and what
 * type target is cast to, so a kind paired with the wrong target throws ClassCastException. Cases
 * 0 to 8 each cast to their own type, and any other kind treats target as
 * CommonCouponDialogFragment and passes the click to its onPositiveClick. The clicked view is used
 * only in that last case.
 */
package app.list

import android.text.method.PasswordTransformationMethod
import android.view.View
import app.camera2.HistoryFragment
import app.channel.coupon.ChannelMessageAdapter
import app.dialog.SelectionDialogFragment
import app.history.HistoryListFragment
import com.dalratix.q.common.view.custom.CommonCouponDialogFragment
import com.dalratix.q.view.custom.CheckableImageView

class ActionClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val holder = target as ContactHolder
                holder.binding.checkBox.isChecked = !holder.binding.checkBox.isChecked
            }
            1 -> {
                val checkableView = target as CheckableImageView
                checkableView.toggle()
                // The state passed on is read after toggle(), so the listener gets the new value:
                // a click on a checked view reports false.
                checkableView.onCheckedChangeListener.invoke(checkableView.isChecked)
            }
            2 -> {
                val h = target as SelectionDialogFragment
                h.dismiss()
            }
            3 -> {
                val h = target as HistoryFragment
                val holder = h.currentPageFragment
                if (holder != null && holder is HistoryListFragment) {
                    // The ids are copied into a new list before the adapter's own list is cleared
                    // below, so deleteHistories is given the whole selection. With nothing
                    // selected it still runs, with an empty list.
                    val selectedItems = arrayListOf<Long>()
                    selectedItems.addAll(holder.adapter.selectedItems)
                    holder.viewModel.deleteHistories(selectedItems, holder.type)
                    holder.adapter.selectedItems.clear()
                    holder.adapter.notifyDataSetChanged()

                    h.actionMode?.finish()
                }
            }
            4 -> {
                val holder = target as com.google.android.material.datepicker.k_2
                holder.j()
            }
            5 -> {
                val holder = target as h4.d_2
                val editText = holder.i
                if (editText != null) {
                    editText.text?.clear()
                    holder.p()
                }
            }
            6 -> {
                val holder = target as h4.i
                holder.t()
            }
            7 -> {
                val holder = target as h4.v_2
                val textView = holder.f
                if (textView != null) {
                    // The cursor position is taken before switching between masked and plain text
                    // and set back afterwards, so showing or hiding the password keeps the caret
                    // where it was. A negative value means there is no selection, and then nothing
                    // is restored.
                    val cursorPos = textView.selectionEnd
                    if (holder.f != null && holder.f.transformationMethod is PasswordTransformationMethod) {
                        holder.f.transformationMethod = null
                    } else {
                        holder.f.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (cursorPos >= 0) {
                        holder.f.setSelection(cursorPos)
                    }
                    holder.p()
                }
            }
            8 -> {
                val h = target as ChannelMessageAdapter
                h.reloadSubject.onNext(Unit)
            }
            else -> {
                val h = target as CommonCouponDialogFragment
                CommonCouponDialogFragment.onPositiveClick(h, view)
            }
        }
    }
}
