/*
 * Binds a dialog with an icon, a message and two buttons to a TextQrResultFragment, a
 * SpannableStringBuilder and an Int. The setters mark bits in mDirtyFlags and executeBindings
 * applies them. No observables are registered, so onFieldChange never marks anything. The negative
 * button is shown only when the fragment's view model reports the fragment's value as
 * custom-scheme text. The two buttons route through onCallback: one copies that value, the other
 * opens it by custom scheme.
 */
package app.ui.binding

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding

import app.callback.ClickHandler
import app.callback.ClickListener
import app.qr.result.TextQrResultFragment
import com.dalratix.q.R
import com.dalratix.q.common.view.BindingAdapter

/**
 * The base class receives the two buttons and layoutButton (index 6); icon and value are held here
 * instead.
 */
public class MakeQrResultDetailBinding private constructor(rootView : View, bindings : Array<Any?>) 
    : DialogButtonsBinding(rootView, bindings[3] as Button,         bindings[4] as Button,         bindings[6] as ConstraintLayout), ClickHandler { 

    /**
     * 7 slots: 0 to 4 for bound views, and 5 and 6 from sViewsWithIds.
     */
    public constructor(rootView : View) : this(rootView, ViewDataBinding.mapBindings(null, rootView, 7, null, sViewsWithIds))

    companion object {
        // view ids without binding expressions, mapped to their binding index
        @JvmField
        val sViewsWithIds : SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.layoutMakeQrResultDetailHeader, 5)
            sViewsWithIds.put(R.id.layoutButton, 6)
        }
    }

    /**
     * Bits: 0x1 viewModel, 0x2 message, 0x4 count, 0x8 full rebind. Init replaces the -1 start
     * value with 0x8.
     */
    @JvmField
    var mDirtyFlags : Long = -1L

        /**
         * The view at index 1; its image resource comes from count.
         */
        @JvmField
        public val icon : ImageView

        /**
         * The view at index 2; it shows message as spannable text.
         */
        @JvmField
        public val value : TextView
    
    @JvmField
    val mCallback1 : ClickListener
    @JvmField
    val mCallback2 : ClickListener

    init{

        this.positiveButton.setTag(null)
        this.negativeButton.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        this.icon = bindings[1] as ImageView
        this.icon.setTag(null)
        this.value = bindings[2] as TextView
        this.value.setTag(null)
        setRootTag(rootView)
        // mCallback1 serves positiveButton and mCallback2 serves negativeButton, matching the
        // onCallback cases.
        mCallback1 = ClickListener(1, this, 0)
        mCallback2 = ClickListener(2, this, 0)
        invalidateAll()
    }

    override fun hasPendingBindings() : Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    /**
     * Nothing is passed to updateRegistration, so no field change can reach this method.
     */
    public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int) : Boolean {
        return false
    }

    override fun setVariable(variableId : Int, variable : Any?) : Boolean  {
        // ids of the layout variables
        if (19 == variableId) {
            setViewModel(variable as TextQrResultFragment?)
            return true
        }
        if (46 == variableId) {
            setMessage(variable as SpannableStringBuilder?)
            return true
        }
        if (21 == variableId) {
            // Casts to a non-null Int, so a null count throws.
            setCount(variable as Int)
            return true
        }
        return false
    }

    public override fun setViewModel(ViewModel : TextQrResultFragment?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(19)
        super.requestRebind()
    }
    public override fun setMessage(Message : SpannableStringBuilder?) {
        this.mMessage = Message
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(46)
        super.requestRebind()
    }
    public override fun setCount(Count : Int) {
        this.mCount = Count
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(21)
        super.requestRebind()
    }

    public override fun executeBindings(){
        var dirtyFlags : Long = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel : TextQrResultFragment? = mViewModel
        val message : SpannableStringBuilder? = mMessage
        val count : Int = mCount
        var negativeButtonVisibility : Int = 0

        // Re-evaluated on a new viewModel or a full rebind. A null viewModel counts as not
        // custom-scheme, so the negative button is set to View.GONE. Only a true result leaves the
        // visibility at 0, View.VISIBLE.
        if ((dirtyFlags and 0x9L) != 0L) {
            val customSchemeText : Boolean = if (viewModel != null) {
                viewModel.viewModel.isCustomSchemeText(viewModel.value)
            } else {
                false
            }
            dirtyFlags = dirtyFlags or (if (customSchemeText) 0x20L else 0x10L)
            if (!customSchemeText) {
                negativeButtonVisibility = View.GONE
            }
        }
        if ((dirtyFlags and 0x8L) != 0L) {
            positiveButton.setOnClickListener(mCallback1)
            negativeButton.setOnClickListener(mCallback2)
        }
        if ((dirtyFlags and 0x9L) != 0L) {
            negativeButton.setVisibility(negativeButtonVisibility)
        }
        if ((dirtyFlags and 0xcL) != 0L) {
            // Example: when only setCount runs, dirtyFlags is 0x4. That meets 0xc but not 0x9 or
            // 0xa, so only the icon is updated.
            BindingAdapter.setImageResourceToImageView(icon, count)
        }
        if ((dirtyFlags and 0xaL) != 0L) {
            BindingAdapter.setSpannableText(value, message)
        }
    }

    public override fun onCallback(sourceId: Int) {
        when (sourceId) {
            1 -> {
                val viewModel : TextQrResultFragment? = mViewModel
                if (viewModel != null) {
                    // Copying needs both a context and a view from the fragment. If either is
                    // null, the click does nothing.
                    val context : Context? = viewModel.getContext()
                    if (context != null) {
                        val viewModelView : View? = viewModel.getView()
                        if (viewModelView != null) {
                            viewModel.viewModel.copyToClipboard(context, viewModelView, viewModel.value, R.string.scan_text_copy_done)
                        }
                    }
                }
            }
            2 -> {
                val viewModel : TextQrResultFragment? = mViewModel
                if (viewModel != null) {
                    // The cast throws if the fragment's activity is null or is not an
                    // AppCompatActivity.
                    viewModel.viewModel.openAppByCustomScheme(viewModel.getActivity() as AppCompatActivity, viewModel.value)
                }
            }
        }
    }
}
