/*
 * Binds the QR result layout to a MakeQrResultViewModel and a MakeQrResultFragment. The view
 * model's qrImage, iconQrType and qrContent observables are registered in executeBindings under
 * slots 0 to 2. Their changes come back through onFieldChange as bits 0x1, 0x2 and 0x4, and each
 * bit refreshes only its matching view. The fragment is never read while drawing; it is read only
 * when saveLayout or shareLayout is clicked and onCallback picks the action.
 */
package app.ui.binding

import android.graphics.Bitmap
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding

import app.adapter.TextBindings
import app.callback.ClickHandler
import app.callback.ClickListener
import app.makeqr.MakeQrResultFragment
import app.qr.result.ContentPreviewMode
import com.dalratix.q.R
import com.dalratix.q.common.view.BindingAdapter
import com.dalratix.q.viewmodel.MakeQrResultViewModel

/**
 * Indexes 1 to 5 of the mapped array go to the base class. Index 0 is the root ConstraintLayout
 * and is only cleared in init.
 */
public class MakeQrResultBinding2 private constructor(rootView : View, bindings : Array<Any?>) 
    : MakeQrResultBinding(rootView, bindings[5] as ConstraintLayout,         bindings[4] as ConstraintLayout,         bindings[2] as ImageView,         bindings[1] as ImageView,         bindings[3] as TextView), ClickHandler { 

    /**
     * 10 slots: 0 to 5 for bound views and 6 to 9 for the ids in sViewsWithIds.
     */
    public constructor(rootView : View) : this(rootView, ViewDataBinding.mapBindings(null, rootView, 10, null, sViewsWithIds))

    companion object {
        // view ids without binding expressions, mapped to their binding index
        @JvmField
        val sViewsWithIds : SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.imageButtonMakeQrResultViewDetail, 6)
            sViewsWithIds.put(R.id.textButtonMakeQrResultViewDetail, 7)
            sViewsWithIds.put(R.id.imageButtonMakeQrResultSave, 8)
            sViewsWithIds.put(R.id.textButtonMakeQrResultSave, 9)
        }
    }

    /**
     * Bits: 0x1 qrImage, 0x2 iconQrType, 0x4 qrContent, 0x8 resultViewModel, 0x10 fragment, 0x20
     * full rebind set by invalidateAll.
     */
    @JvmField
    var mDirtyFlags : Long = -1L
    
    /**
     * mCallback1 is the shareLayout listener and mCallback2 is the saveLayout listener; the
     * numbers match the onCallback cases.
     */
    @JvmField
    val mCallback1 : ClickListener
    @JvmField
    val mCallback2 : ClickListener

    init{

        this.saveLayout.setTag(null)
        this.shareLayout.setTag(null)
        this.qrTypeIconImage.setTag(null)
        this.qrCodeImage.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        this.contentText.setTag(null)
        setRootTag(rootView)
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

    /**
     * Every mask in executeBindings includes 0x20, so this bit alone refreshes all three views and
     * sets both click listeners.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L
        }
        requestRebind()
    }

    /**
     * Slots 0, 1 and 2 are qrImage, iconQrType and qrContent, as registered in executeBindings.
     * Only fieldId 0 marks a bit.
     */
    public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int) : Boolean {
        when (localFieldId) {
            0 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                                mDirtyFlags = mDirtyFlags or 0x1L
                    }
                    return true
                }
                return false
            }
            1 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                                mDirtyFlags = mDirtyFlags or 0x2L
                    }
                    return true
                }
                return false
            }
            2 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                                mDirtyFlags = mDirtyFlags or 0x4L
                    }
                    return true
                }
                return false
            }
        }
        return false
    }

    /**
     * Unknown ids return false. Both casts accept null.
     */
    override fun setVariable(variableId : Int, variable : Any?) : Boolean  {
        // ids of the layout variables
        if (33 == variableId) {
            setResultViewModel(variable as MakeQrResultViewModel?)
            return true
        }
        if (32 == variableId) {
            setViewModel(variable as MakeQrResultFragment?)
            return true
        }
        return false
    }

    /**
     * 0x10 is in none of the masks in executeBindings, so a new fragment changes no view.
     * onCallback reads it at click time.
     */
    public override fun setViewModel(ViewModel : MakeQrResultFragment?) {
        this.viewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(32)
        super.requestRebind()
    }
    public override fun setResultViewModel(ResultViewModel : MakeQrResultViewModel?) {
        this.resultViewModel = ResultViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(33)
        super.requestRebind()
    }

    public override fun executeBindings(){
        var dirtyFlags : Long = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val resultViewModel : MakeQrResultViewModel? = this.resultViewModel
        var iconQrTypeValue : Int = 0
        var qrContentValue : String? = null
        var qrImageValue : Bitmap? = null

        // Example: replacing resultViewModel gives dirtyFlags 0x8. That bit hits 0x29, 0x2a and
        // 0x2c, so all three observables are re-registered on the new model and all three views
        // refresh. A change of qrContent alone, 0x4, touches only contentText.
        if ((dirtyFlags and 0x2fL) != 0L) {
            if ((dirtyFlags and 0x29L) != 0L) {
                val qrImage = resultViewModel?.qrImage
                updateRegistration(0, qrImage)
                // With no view model the image is null, the icon is 0 through safeUnbox and the
                // content is null. Those values are still pushed to the views.
                qrImageValue = qrImage?.get()
            }
            if ((dirtyFlags and 0x2aL) != 0L) {
                val iconQrType = resultViewModel?.iconQrType
                updateRegistration(1, iconQrType)
                iconQrTypeValue = ViewDataBinding.safeUnbox(iconQrType?.get())
            }
            if ((dirtyFlags and 0x2cL) != 0L) {
                val qrContent = resultViewModel?.qrContent
                updateRegistration(2, qrContent)
                qrContentValue = qrContent?.get()
            }
        }
        if ((dirtyFlags and 0x20L) != 0L) {
            saveLayout.setOnClickListener(mCallback2)
            shareLayout.setOnClickListener(mCallback1)
        }
        if ((dirtyFlags and 0x2aL) != 0L) {
            BindingAdapter.setImageResourceToImageView(qrTypeIconImage, iconQrTypeValue)
        }
        if ((dirtyFlags and 0x29L) != 0L) {
            BindingAdapter.setBitmapToImageView(qrCodeImage, qrImageValue)
        }
        if ((dirtyFlags and 0x2cL) != 0L) {
            TextBindings.setText(contentText, qrContentValue)
        }
    }

    public override fun onCallback(sourceId: Int) {
        when (sourceId) {
            1 -> {
                val fragment : MakeQrResultFragment? = viewModel
                if (fragment != null) {
                    // Opens a content preview of the fragment's displayValue, qrValue and qrType
                    // in DISPLAY mode, through the fragment's own viewModel.
                    fragment.viewModel.createContentPreviewFragment(fragment.displayValue, fragment.qrValue, fragment.qrType, ContentPreviewMode.DISPLAY)
                }
            }
            2 -> {
                val fragment : MakeQrResultFragment? = viewModel
                if (fragment != null) {
                    fragment.saveQrImage()
                }
            }
        }
    }
}
