/*
 * Binds the terms-and-policy update screen: a DisplayMessageInfo supplies the body text and the
 * visibility of the privacy-policy and terms links, and three listeners route taps to the
 * activity. Setters set dirtyFlags bits under the lock and request a rebind; executeBindings swaps
 * the bits out in one locked step and redraws only what they mark. For a forced update, confirm
 * opens the market listing and closes the activity; otherwise it acts as back.
 */
package app.ui.binding

import android.content.Intent
import android.net.Uri
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import app.binding.BindingTextUtils
import app.binding.ClickHandler
import app.binding.ClickListener
import com.dalratix.q.R
import com.dalratix.q.api.entity.api.DisplayMessageInfo
import com.dalratix.q.api.entity.api.ForceAppUpdateInfo
import com.dalratix.q.common.ChromeTabUtility
import com.dalratix.q.common.TextUtility
import com.dalratix.q.common.view.custom.PercentMinWidthButton
import com.dalratix.q.view.UpdateTermsAndPolicyActivity

class UpdateTermsBinding2  private constructor (root: View, confirmButton: PercentMinWidthButton, messageView: TextView, linkView: TextView, footerView: TextView, titleView: TextView, includes: ConstraintLayout) : UpdateTermsBinding(root, confirmButton, titleView, messageView, linkView, footerView), ClickHandler {
    private val confirmListener: ClickListener
    /**
     * Bit 0x1 is the activity, 0x2 the message and 0x4 a full rebind. The starting -1 keeps every
     * bit set until init calls invalidateAll.
     */
    private var dirtyFlags: Long = -1
    private val privacyPolicyListener: ClickListener
    private val termsListener: ClickListener
    /**
     * Ten slots are mapped: sViewsWithIds fills indexes 5 to 9, and the rest come from binding
     * tags.
     */
    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 10, null, sViewsWithIds)) {}
    private constructor(root: View, bindings: Array<Any?>) : this(root, bindings[4] as PercentMinWidthButton, bindings[1] as TextView, bindings[3] as TextView, bindings[2] as TextView, bindings[7] as TextView, bindings[0] as ConstraintLayout) {}
    override fun hasPendingBindings(): Boolean {
        synchronized(this) { if (dirtyFlags != 0L) { return true } }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) { dirtyFlags = 0x4L }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            else -> false
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Id 1 is the activity and 15 the message; other ids return false.
        if (1 == variableId) {
            setActivity(variable as UpdateTermsAndPolicyActivity?)
        } else if (15 == variableId) {
            setMessage(variable as DisplayMessageInfo?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setActivity(activity: UpdateTermsAndPolicyActivity?) {
        this.activity = activity
        synchronized(this) { dirtyFlags = dirtyFlags or 0x1L }
        super.notifyPropertyChanged(1)
        super.requestRebind()
    }

    override fun setMessage(t: DisplayMessageInfo?) {
        message = t
        synchronized(this) { dirtyFlags = dirtyFlags or 0x2L }
        super.notifyPropertyChanged(15)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val t = message
        var privacyPolicyVisibility = 0
        var termsVisibility = 0
        var messageText: String? = null
        // The message is read only when it or a full rebind changed and it is non-null. A null
        // message leaves the defaults, so the body text is cleared and both links get visibility
        // 0, View.VISIBLE.
        if (dirtyFlags and 0x6L != 0L && t != null) {
            privacyPolicyVisibility = t.privacyPolicyVisibility
            termsVisibility = t.termsVisibility
            messageText = t.message
        }
        // Listeners never change, so they are attached only on a full rebind.
        if (dirtyFlags and 0x4L != 0L) {
            confirmButton.setOnClickListener(confirmListener)
            this.linkView.setOnClickListener(privacyPolicyListener)
            footerView.setOnClickListener(termsListener)
        }
        // Example: after setMessage, 0x2 and 0x6 is nonzero, so the text and both visibilities are
        // rewritten. After setActivity alone (0x1) nothing here runs, as onClick reads activity
        // only when tapped.
        if (dirtyFlags and 0x6L != 0L) {
            BindingTextUtils.setText(bodyView, messageText)
            linkView.setVisibility(privacyPolicyVisibility)
            footerView.setVisibility(termsVisibility)
        }
    }

    // callback impls
    override fun onClick(callbackId: Int) {
        when (callbackId) {
            3 -> {
                val activity = activity
                activity?.run {
                    val messageInfo = updateInfo
                    // A ForceAppUpdateInfo opens the market listing and then finishes the
                    // activity; any other value, null included, acts as a back press.
                    if (messageInfo is ForceAppUpdateInfo) {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.dalratix.q"))
                        startActivity(intent)
                        finish()
                        return@run
                    } else
                        onBackPressed()
                }
            }
            2 -> {
                val activity = activity
                // Id 2 comes from the link view and id 1 from the footer view. Each opens its page
                // in a custom tab, but only while an activity is set.
                activity?.let { ChromeTabUtility.launchChromeTab(it, TextUtility.privacyPolicyUrl) }
            }
            1 -> {
                val activity = activity
                activity?.let { ChromeTabUtility.launchChromeTab(it, TextUtility.termsUrl) }
            }
        }
    }

    companion object {
        private val sViewsWithIds: SparseIntArray?
        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds!!.put(R.id.scrollView, 5)
            sViewsWithIds!!.put(R.id.imageIconApp, 6)
            sViewsWithIds!!.put(R.id.textUpdateTermsAndPolicyTitle, 7)
            sViewsWithIds!!.put(R.id.layoutDivider, 8)
            sViewsWithIds!!.put(R.id.layoutUpdateTermsAndPolicyFooter, 9)
        }
    }

    /**
     * This block runs after the property initializers, so invalidateAll's 0x4 replaces the
     * starting -1 and the listeners exist before the first rebind.
     */
    init {
        confirmListener = ClickListener(3, this, 0)
        privacyPolicyListener = ClickListener(2, this, 0)
        termsListener = ClickListener(1, this, 0)
        this.confirmButton.setTag(null)
        includes.setTag(null)
        this.bodyView.setTag(null)
        linkView.setTag(null)
        footerView.setTag(null)
        setRootTag(root)
        invalidateAll()
    }
}
