/*
 * Binds the URL result screen: the text view shows the url variable, and two buttons send taps
 * back to the model fragment, one to copy the URL and one to create a result from it. Setters set
 * bits in dirtyFlags under the lock and request a rebind; executeBindings swaps the bits out in
 * one locked step and redraws only what they mark.
 */
package app.ui.binding

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import app.binding.ClickHandler
import app.binding.ClickListener
import app.binding.BindingTextUtils
import app.qr.result.UrlQrResultFragment
import com.dalratix.q.R

class QrUrlPreviewBinding private constructor (root: View, copyButton: Button, createButton: Button, includes: ConstraintLayout, urlText: TextView) : ViewDataBinding(null, root, 0), ClickHandler {
    private val copyClickListener: ClickListener
    private val createClickListener: ClickListener
    private var model: UrlQrResultFragment? = null
    private var url: String? = null
    private val copyButton: Button
    private val createButton: Button
    /**
     * Bit 0x1 is the URL, 0x2 the model and 0x4 a full rebind. The starting -1 keeps every bit set
     * until init calls invalidateAll.
     */
    private var dirtyFlags: Long = -1
    private val urlText: TextView

    init {
        this.copyButton = copyButton
        this.copyButton.setTag(null)
        this.createButton = createButton
        this.createButton.setTag(null)
        includes.setTag(null)
        this.urlText = urlText
        this.urlText.setTag(null)
        setRootTag(root)
        // listeners
        copyClickListener = ClickListener(1, this, 0)
        // Callback id 1 is the copy button and 2 the create button; both return through onClick.
        createClickListener = ClickListener(2, this, 0)
        invalidateAll()
    }

    /**
     * No id list is given, so all four views come from binding tags: 0 the included layout, 1 the
     * URL text, 2 the copy button and 3 the create button.
     */
    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 4, null, null)) {}

    private constructor(root: View, bindings: Array<Any?>) : this(root, bindings[2] as Button, bindings[3] as Button, bindings[0] as ConstraintLayout, bindings[1] as TextView) {}

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (dirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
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
        // Id 46 is the URL and 42 the model; other ids return false.
        if (46 == variableId) {
            setUrl(variable as String?)
        } else if (42 == variableId) {
            setModel(variable as UrlQrResultFragment?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    fun setModel(model: UrlQrResultFragment?) {
        this.model = model
        synchronized(this) { dirtyFlags = dirtyFlags or 0x2L }
        notifyPropertyChanged(42)
        super.requestRebind()
    }

    fun setUrl(url: String?) {
        this.url = url
        synchronized(this) { dirtyFlags = dirtyFlags or 0x1L }
        notifyPropertyChanged(46)
        super.requestRebind()
    }

    override fun executeBindings() {
        val url: String?
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        url = this.url
        // 0x5 holds after setUrl (0x1) or invalidateAll (0x4). setModel alone (0x2) redraws
        // nothing, because onClick reads model only when tapped.
        if (dirtyFlags and 0x5L != 0L) {
            BindingTextUtils.setText(this.urlText, url)
        }
        if (dirtyFlags and 0x4L != 0L) {
            // Listeners never change, so they are attached only on a full rebind.
            this.copyButton.setOnClickListener(copyClickListener)
            this.createButton.setOnClickListener(createClickListener)
        }
    }

    override fun onClick(callbackId: Int) {
        when (callbackId) {
            2 -> {
                val model = model
                model?.run { qrResultUrlPreviewViewModel.createResult(this.url) }
            }
            1 -> {
                val model = model
                model?.run {
                    // Copying needs the fragment's context and view. If either is null, as when
                    // the fragment is not attached, the tap is ignored.
                    val context = context ?: return
                    val view = view ?: return
                    qrResultUrlPreviewViewModel.copyToClipboard(context, view, this.url, R.string.scan_url_copy_done)
                }
            }
        }
    }

}
