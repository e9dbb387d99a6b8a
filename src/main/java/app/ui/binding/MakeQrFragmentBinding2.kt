/*
 * Binds the QR-creation layout to a MakeQrFragment, an input text, a MakeQrFragmentDisplayData and
 * an Int, and routes the layout's clicks back to that fragment. Each setter and each observed
 * field change ORs one bit into mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock, then updates only the views whose masks the bits hit. The two
 * expand-state observables are registered inside executeBindings, so their changes come back
 * through onFieldChange as bits 0x1 and 0x2. Clicks reach onCallback with the number each
 * ClickListener was built with, and that number picks the action run on the fragment.
 */
package app.ui.binding

import android.animation.Animator
import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding

import app.adapter.TextBindings
import app.callback.ClickHandler
import app.callback.ClickListener
import app.camera2.IndicatorAnimatorListener
import app.camera2.MakeQrFragment
import app.input.TitleInputListener
import app.makeqr.MakeMapQrFragment
import app.text.ContentInputListener
import com.dalratix.q.R
import com.dalratix.q.common.entity.AddFragmentInfo
import com.dalratix.q.common.view.BindingAdapter
import com.dalratix.q.common.view.custom.PercentMinWidthButton
import com.dalratix.q.common.view.fragment.BaseFragment
import com.dalratix.q.entity.MakeQrFragmentDisplayData

/**
 * The bindings array comes from mapBindings. Indexes 0 to 12 are the views that carry binding
 * expressions and are handed to the base class. Indexes 17 and 21 are the two indicator images
 * listed in sViewsWithIds, which the base class also receives.
 */
public class MakeQrFragmentBinding2 private constructor(rootView : View, bindings : Array<Any?>) 
    : MakeQrFragmentBinding(rootView, bindings[10] as PercentMinWidthButton,         bindings[4] as PercentMinWidthButton, 
        bindings[8] as EditText, 
        bindings[3] as EditText,         bindings[21] as ImageView,         bindings[17] as ImageView,         bindings[11] as FrameLayout,         bindings[12] as FrameLayout,         bindings[6] as ConstraintLayout,         bindings[5] as FrameLayout,         bindings[2] as ConstraintLayout,         bindings[1] as FrameLayout,         bindings[7] as NestedScrollView, 
        bindings[0] as NestedScrollView, 
        bindings[9] as TextView
        ), ClickHandler { 

    /**
     * Asks mapBindings for 29 slots, one per index used here: 0 to 12 for bound views and 13 to 28
     * from sViewsWithIds. Any change to the layout must keep this count and these indexes in step.
     */
    public constructor(rootView : View) : this(rootView, ViewDataBinding.mapBindings(null, rootView, 29, null, sViewsWithIds))

    companion object {
        // view ids without binding expressions, mapped to their binding index
        @JvmField
        val sViewsWithIds : SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.guidelineLeft, 13)
            sViewsWithIds.put(R.id.guidelineRight, 14)
            sViewsWithIds.put(R.id.imageIconCreateQrUrl, 15)
            sViewsWithIds.put(R.id.textCreateQrUrlHeader, 16)
            sViewsWithIds.put(R.id.imageIndicatorCloseUrl, 17)
            sViewsWithIds.put(R.id.layoutDividerCreateQrUrl, 18)
            sViewsWithIds.put(R.id.imageIconCreateQrText, 19)
            sViewsWithIds.put(R.id.textCreateQrTextHeader, 20)
            sViewsWithIds.put(R.id.imageIndicatorCloseText, 21)
            sViewsWithIds.put(R.id.layoutDividerCreateQrText, 22)
            sViewsWithIds.put(R.id.imageIconCreateQrAddress, 23)
            sViewsWithIds.put(R.id.textCreateQrAddressHeader, 24)
            sViewsWithIds.put(R.id.layoutDividerCreateQrAddress, 25)
            sViewsWithIds.put(R.id.imageIconCreateQrPlace, 26)
            sViewsWithIds.put(R.id.textCreateQrPlaceHeader, 27)
            sViewsWithIds.put(R.id.layoutDividerCreateQrPlace, 28)
        }
    }

    /**
     * Text-change listeners built with this binding. They are attached to contentInput and
     * titleInput only on a full rebind.
     */
    @JvmField
    val contentInputTextAttrChanged = ContentInputListener(this, 1)
    @JvmField
    val titleInputTextAttrChanged = TitleInputListener(this, 1)

    /**
     * Bit layout: 0x1 expandState1 changed, 0x2 expandState2 changed, 0x4 viewModel, 0x8
     * inputText, 0x10 displayData, 0x20 qrSize, 0x40 full rebind. The -1 start value is
     * overwritten with 0x40 by invalidateAll in init. Every read and write of this field holds the
     * lock on this binding.
     */
    @JvmField
    var mDirtyFlags : Long = -1L
    
    /**
     * Click listeners numbered to match the sourceId cases in onCallback: 1 footerPanel, 2
     * shareButton, 3 logoPanel, 4 saveButton, 5 formatPanel, 6 marginPanel.
     */
    @JvmField
    val mCallback3 : ClickListener
    @JvmField
    val mCallback1 : ClickListener
    @JvmField
    val mCallback5 : ClickListener
    @JvmField
    val mCallback4 : ClickListener
    @JvmField
    val mCallback6 : ClickListener
    @JvmField
    val mCallback2 : ClickListener

    init{

        // Clears the view tags that mapBindings read to locate these views, before setRootTag
        // gives the root its own tag.
        this.saveButton.setTag(null)
        this.shareButton.setTag(null)
        this.contentInput.setTag(null)
        this.titleInput.setTag(null)
        this.formatPanel.setTag(null)
        this.marginPanel.setTag(null)
        this.stylePanel.setTag(null)
        this.logoPanel.setTag(null)
        this.contentPanel.setTag(null)
        this.footerPanel.setTag(null)
        this.scrollView.setTag(null)
        this.previewScrollView.setTag(null)
        this.errorText.setTag(null)
        setRootTag(rootView)
        // The listeners are built before invalidateAll, so the first rebind it triggers already
        // has all six of them to attach.
        mCallback3 = ClickListener(3, this, 0)
        mCallback1 = ClickListener(1, this, 0)
        mCallback5 = ClickListener(5, this, 0)
        mCallback4 = ClickListener(4, this, 0)
        mCallback6 = ClickListener(6, this, 0)
        mCallback2 = ClickListener(2, this, 0)
        invalidateAll()
    }

    /**
     * Any bit left in mDirtyFlags counts as pending work, including the full-rebind bit set by
     * invalidateAll.
     */
    override fun hasPendingBindings() : Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Replaces the flags rather than ORing them in. 0x40 alone is enough because every mask in
     * executeBindings includes it, so all views are refreshed and all listeners are reattached.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L
        }
        requestRebind()
    }

    /**
     * localFieldId is the slot passed to updateRegistration: 0 is expandState1 and 1 is
     * expandState2. Only fieldId 0 marks a bit and returns true; any other field id or slot
     * returns false.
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
        }
        return false
    }

    /**
     * Returns false for an id this layout does not declare. setQrSize casts to a non-null Int, so
     * a null value throws there.
     */
    override fun setVariable(variableId : Int, variable : Any?) : Boolean  {
        // ids of the layout variables
        if (31 == variableId) {
            setViewModel(variable as MakeQrFragment?)
            return true
        }
        if (16 == variableId) {
            setInputText(variable as String?)
            return true
        }
        if (14 == variableId) {
            setDisplayData(variable as MakeQrFragmentDisplayData?)
            return true
        }
        if (17 == variableId) {
            setQrSize(variable as Int)
            return true
        }
        return false
    }

    /**
     * Each setter stores its value, sets its own bit, notifies listeners of that property id and
     * requests a rebind. The views themselves change only in the later executeBindings.
     */
    public override fun setViewModel(ViewModel : MakeQrFragment?) {
        this.viewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(31)
        super.requestRebind()
    }
    public override fun setInputText(InputText : String?) {
        this.inputText = InputText
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(16)
        super.requestRebind()
    }
    public override fun setDisplayData(DisplayData : MakeQrFragmentDisplayData?) {
        this.displayData = DisplayData
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(14)
        super.requestRebind()
    }
    public override fun setQrSize(QrSize : Int) {
        this.qrSize = QrSize
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(17)
        super.requestRebind()
    }

    /**
     * The flags are copied and zeroed inside the lock. A setter that runs during this pass
     * therefore sets a fresh bit for the next pass instead of being lost.
     */
    public override fun executeBindings(){
        var dirtyFlags : Long = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel : MakeQrFragment? = this.viewModel
        val inputText : String? = this.inputText
        val displayData : MakeQrFragmentDisplayData? = this.displayData
        val qrSize : Int = this.qrSize
        var displayData_makeQrTextAreaHeight : Int = 0
        var viewModelCachedText : String? = null
        var viewModelInputText : String? = null
        var expandState1Value : Int = 0
        var expandState2Value : Int = 0

        // 0x47 groups every bit that needs the view model. Example: after only setViewModel,
        // dirtyFlags is 0x4. Both 0x4 and 0x45 and 0x4 and 0x46 are non-zero, so both expand
        // states are re-read from the new model and re-registered, even though neither observable
        // fired.
        if ((dirtyFlags and 0x47L) != 0L) {
            if ((dirtyFlags and 0x44L) != 0L && viewModel != null) {
                viewModelCachedText = viewModel.cachedText
                viewModelInputText = viewModel.inputText
            }
            if ((dirtyFlags and 0x45L) != 0L) {
                val expandState1 = viewModel?.expandState1
                // Registering under slot 0 ties later changes of the current model's expandState1
                // to localFieldId 0 in onFieldChange. With no model, safeUnbox turns the missing
                // value into 0.
                updateRegistration(0, expandState1)
                expandState1Value = ViewDataBinding.safeUnbox(expandState1?.get())
            }
            if ((dirtyFlags and 0x46L) != 0L) {
                val expandState2 = viewModel?.expandState2
                updateRegistration(1, expandState2)
                expandState2Value = ViewDataBinding.safeUnbox(expandState2?.get())
            }
        }
        var displayData_makeQrTextEditTextAreaHeight : Int = 0
        var displayData_makeQrUrlAreaHeight : Int = 0
        // With a null displayData all three heights stay 0, and they are still applied below
        // whenever 0x50 is hit.
        if ((dirtyFlags and 0x50L) != 0L && displayData != null) {
            displayData_makeQrTextEditTextAreaHeight = displayData.makeQrTextEditTextAreaHeight
            displayData_makeQrUrlAreaHeight = displayData.makeQrUrlAreaHeight
            displayData_makeQrTextAreaHeight = displayData.makeQrTextAreaHeight
        }
        // 0x40 is only set by invalidateAll, so listeners are attached once per full rebind
        if ((dirtyFlags and 0x40L) != 0L) {
            saveButton.setOnClickListener(mCallback4)
            shareButton.setOnClickListener(mCallback2)
            TextBindings.setTextChangedListener(contentInput, contentInputTextAttrChanged)
            TextBindings.setTextChangedListener(titleInput, titleInputTextAttrChanged)
            formatPanel.setOnClickListener(mCallback5)
            marginPanel.setOnClickListener(mCallback6)
            logoPanel.setOnClickListener(mCallback3)
            footerPanel.setOnClickListener(mCallback1)
        }
        // contentInput shows the model's inputText and titleInput shows its cachedText. With no
        // model, both receive null.
        if ((dirtyFlags and 0x44L) != 0L) {
            TextBindings.setText(contentInput, viewModelInputText)
            TextBindings.setText(titleInput, viewModelCachedText)
        }
        if ((dirtyFlags and 0x45L) != 0L) {
            // The expand state's Int is used directly as the visibility, so 0 means View.VISIBLE.
            // That is also the value used when there is no model.
            stylePanel.setVisibility(expandState1Value)
        }
        if ((dirtyFlags and 0x50L) != 0L) {
            BindingAdapter.setLayoutHeight(stylePanel, displayData_makeQrTextAreaHeight)
            BindingAdapter.setLayoutHeight(contentPanel, displayData_makeQrUrlAreaHeight)
            BindingAdapter.setLayoutHeight(scrollView, displayData_makeQrTextEditTextAreaHeight)
        }
        if ((dirtyFlags and 0x46L) != 0L) {
            contentPanel.setVisibility(expandState2Value)
        }
        if ((dirtyFlags and 0x48L) != 0L) {
            // errorText shows the binding's own inputText variable, not the model's inputText.
            TextBindings.setText(errorText, inputText)
        }
        if ((dirtyFlags and 0x60L) != 0L) {
            errorText.setTextColor(qrSize)
        }
    }

    /**
     * Each case reads the current viewModel at click time and does nothing if it is null. The
     * binding!! calls throw if the fragment's binding is null.
     */
    public override fun onCallback(sourceId: Int) {
        when (sourceId) {
            1 -> {
                val viewModel : MakeQrFragment? = this.viewModel
                if (viewModel != null) {
                    val expandState2 = viewModel.expandState2
                    // Case 1 (footerPanel) animates the URL indicator from expandState2, and a
                    // state of 0 also reads the clipboard. When stylePanel is visible (0), an
                    // IndicatorAnimatorListener built with 1 is added to the returned animator.
                    // Case 3 mirrors this with expandState1, the text indicator, contentPanel and
                    // 0.
                    val animator : Animator = viewModel.animateRotation(expandState2, viewModel.binding!!.imageIndicatorCloseUrl)
                    val state : Int? = expandState2.get()
                    if (state != null && state == 0) {
                        viewModel.readClipboard()
                    }
                    if (viewModel.binding!!.stylePanel.getVisibility() == 0) {
                        animator.addListener(IndicatorAnimatorListener(viewModel, 1))
                    }
                }
            }
            2 -> {
                val viewModel : MakeQrFragment? = this.viewModel
                if (viewModel != null) {
                    // The share button passes titleInput's text, and the save button (case 4)
                    // passes contentInput's text, to the same createQr.
                    viewModel.createQr(viewModel.binding!!.titleInput.getText().toString())
                }
            }
            3 -> {
                val viewModel : MakeQrFragment? = this.viewModel
                if (viewModel != null) {
                    val expandState1 = viewModel.expandState1
                    val animator : Animator = viewModel.animateRotation(expandState1, viewModel.binding!!.imageIndicatorCloseText)
                    val state : Int? = expandState1.get()
                    if (state != null && state == 0) {
                        viewModel.readClipboard()
                    }
                    if (viewModel.binding!!.contentPanel.getVisibility() == 0) {
                        animator.addListener(IndicatorAnimatorListener(viewModel, 0))
                    }
                }
            }
            4 -> {
                val viewModel : MakeQrFragment? = this.viewModel
                if (viewModel != null) {
                    viewModel.createQr(viewModel.binding!!.contentInput.getText().toString())
                }
            }
            5 -> {
                val viewModel : MakeQrFragment? = this.viewModel
                if (viewModel != null) {
                    // Reached from a formatPanel click.
                    viewModel.pickContact()
                }
            }
            6 -> {
                val fragment : BaseFragment? = viewModel
                if (fragment != null) {
                    // Reached from a marginPanel click; it pushes a new MakeMapQrFragment through
                    // the fragment's onFragmentAdd.
                    fragment.onFragmentAdd.onNext(AddFragmentInfo(MakeMapQrFragment()))
                }
            }
        }
    }
}
