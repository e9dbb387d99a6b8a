/*
 * Image view implementing Checkable with its own flag, exposed as the state_checked drawable state
 * so state-list drawables can switch images; clicks go to the replaceable listener, which does not
 * toggle the flag.
 */
package com.dalratix.q.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatImageView

class CheckableImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs, 0), Checkable {
    private var _checked = false

    var listener: (View) -> Unit = {}

    companion object {
        private val CHECKED_STATE_SET = intArrayOf(android.R.attr.state_checked)
    }

    init {
        setOnClickListener {
            listener(this@CheckableImageView)
        }
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved so mergeDrawableStates has room for state_checked.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (this.isChecked) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET)
        }
        return drawableState
    }

    override fun setChecked(checked: Boolean) {
        this._checked = checked
        refreshDrawableState()
    }

    override fun isChecked(): Boolean {
        return this._checked
    }

    override fun toggle() {
        this._checked = !this._checked;
        refreshDrawableState()
    }

}
