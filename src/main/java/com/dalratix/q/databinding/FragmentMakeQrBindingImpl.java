/*
 * Connects the QR-creation layout to a fragment object, a display-data object and two plain values
 * (a count string and its color). Clicks and text edits go from the views to the fragment, and
 * fragment values and display-data heights go from those objects into the views. All of this is
 * driven by one bit mask, mDirtyFlags. The setters and the two observable visibility fields OR
 * bits into it under a lock and then request a rebind. executeBindings takes a snapshot of the
 * mask, clears it, and updates only the views whose bits are set.
 */
package com.dalratix.q.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import com.dalratix.q.R;

public class FragmentMakeQrBindingImpl extends FragmentMakeQrBinding implements com.dalratix.q.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the layout ids of views that have no bound expression to slots 13–28 of the 29-slot
        // array that mapBindings fills. Slots 0–12 hold the views that the binding code below
        // reads or writes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guidelineLeft, 13);
        sViewsWithIds.put(R.id.guidelineRight, 14);
        sViewsWithIds.put(R.id.imageIconCreateQrUrl, 15);
        sViewsWithIds.put(R.id.textCreateQrUrlHeader, 16);
        sViewsWithIds.put(R.id.imageIndicatorCloseUrl, 17);
        sViewsWithIds.put(R.id.layoutDividerCreateQrUrl, 18);
        sViewsWithIds.put(R.id.imageIconCreateQrText, 19);
        sViewsWithIds.put(R.id.textCreateQrTextHeader, 20);
        sViewsWithIds.put(R.id.imageIndicatorCloseText, 21);
        sViewsWithIds.put(R.id.layoutDividerCreateQrText, 22);
        sViewsWithIds.put(R.id.imageIconCreateQrAddress, 23);
        sViewsWithIds.put(R.id.textCreateQrAddressHeader, 24);
        sViewsWithIds.put(R.id.layoutDividerCreateQrAddress, 25);
        sViewsWithIds.put(R.id.imageIconCreateQrPlace, 26);
        sViewsWithIds.put(R.id.textCreateQrPlaceHeader, 27);
        sViewsWithIds.put(R.id.layoutDividerCreateQrPlace, 28);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editTextCreateQrTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Two-way text binding. The text watcher that executeBindings installs calls this whenever
        // the text box changes. It copies the box's current text into the fragment through
        // setInputText. While no fragment is set, the edit is simply dropped.
        @Override
        public void onChange() {
            // Inverse of mMakeQrFragment.inputText
            //         is mMakeQrFragment.setInputText((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextCreateQrText);
            // mMakeQrFragment
            com.dalratix.q.view.fragment.top.MakeQrFragment mMakeQrFragment = FragmentMakeQrBindingImpl.this.mMakeQrFragment;
            // mMakeQrFragment != null
            boolean mMakeQrFragmentJavaLangObjectNull = false;

            mMakeQrFragmentJavaLangObjectNull = (mMakeQrFragment) != (null);
            if (mMakeQrFragmentJavaLangObjectNull) {

                mMakeQrFragment.setInputText(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same as the text listener above, but for the URL box; it writes into the fragment through
     * setInputUrl.
     */
    private androidx.databinding.InverseBindingListener editTextCreateQrUrlandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mMakeQrFragment.inputUrl
            //         is mMakeQrFragment.setInputUrl((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextCreateQrUrl);
            // mMakeQrFragment
            com.dalratix.q.view.fragment.top.MakeQrFragment mMakeQrFragment = FragmentMakeQrBindingImpl.this.mMakeQrFragment;
            // mMakeQrFragment != null
            boolean mMakeQrFragmentJavaLangObjectNull = false;

            mMakeQrFragmentJavaLangObjectNull = (mMakeQrFragment) != (null);
            if (mMakeQrFragmentJavaLangObjectNull) {

                mMakeQrFragment.setInputUrl(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    // Custom Callbacks
    private final android.view.View.OnClickListener mCallback30;
    /**
     * Each click callback pairs this binding with a source id, and _internalCallbackOnClick
     * receives that id on a click. The ids are 1 URL header, 2 URL button, 3 text header, 4 text
     * button, 5 contact area and 6 map area, following the views they are attached to in
     * executeBindings.
     */
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback31;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback29;
    // Observable flags
    private long mDirtyFlags = -1L;

    public FragmentMakeQrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and places each bound view into its slot in a 29-entry
        // array, using the id map above for the unbound ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentMakeQrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding can listen to: slot 0 for text
        // visibility and slot 1 for URL visibility, matching the cases in onFieldChange. The array
        // casts must follow the superclass constructor's parameter order exactly, or a view lands
        // in the wrong field or the cast fails.
        super(bindingComponent, root, 2
            , (com.dalratix.q.common.view.custom.PercentMinWidthButton) bindings[10]
            , (com.dalratix.q.common.view.custom.PercentMinWidthButton) bindings[4]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            );
        // Each bound view's tag has already been used by mapBindings to place it in its slot, so
        // the tag is reset to null here.
        this.buttonCreateQrText.setTag(null);
        this.buttonCreateQrUrl.setTag(null);
        this.editTextCreateQrText.setTag(null);
        this.editTextCreateQrUrl.setTag(null);
        this.layoutCreateContactQrArea.setTag(null);
        this.layoutCreateMapQrArea.setTag(null);
        this.layoutCreateQrTextContent.setTag(null);
        this.layoutCreateQrTextHeader.setTag(null);
        this.layoutCreateQrUrlContent.setTag(null);
        this.layoutCreateQrUrlHeader.setTag(null);
        this.nestedScrollViewEditText.setTag(null);
        this.scrollView.setTag(null);
        this.textCount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new com.dalratix.q.generated.callback.OnClickListener(this, 3);
        mCallback28 = new com.dalratix.q.generated.callback.OnClickListener(this, 1);
        mCallback32 = new com.dalratix.q.generated.callback.OnClickListener(this, 5);
        mCallback31 = new com.dalratix.q.generated.callback.OnClickListener(this, 4);
        mCallback33 = new com.dalratix.q.generated.callback.OnClickListener(this, 6);
        mCallback29 = new com.dalratix.q.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty, so the first executeBindings pass attaches the listeners and
        // fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flag instead of ORing it, because bit 0x40 alone is enough to
                // reach every section. Every test mask in executeBindings contains 0x40; for
                // example, 0x44 & 0x40 is nonzero.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter, a field change or invalidateAll, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the variable id: 31 is the fragment, 16 the count text, 14 the display
        // data and 17 the count color. Any other id returns false. For id 17, the (int) cast
        // unboxes an Integer, so passing null there throws NullPointerException.
        boolean variableSet = true;
        if (31 == variableId) {
            setMakeQrFragment((com.dalratix.q.view.fragment.top.MakeQrFragment) variable);
        }
        else if (16 == variableId) {
            setEditTextCount((java.lang.String) variable);
        }
        else if (14 == variableId) {
            setDisplayData((com.dalratix.q.entity.MakeQrFragmentDisplayData) variable);
        }
        else if (17 == variableId) {
            setEditTextCountColor((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMakeQrFragment(@Nullable com.dalratix.q.view.fragment.top.MakeQrFragment MakeQrFragment) {
        // Each setter follows the same order: store the value, set its dirty bit under the lock,
        // notify the property id, then schedule a rebind. The bits are 0x4 fragment, 0x8 count,
        // 0x10 display data and 0x20 color.
        this.mMakeQrFragment = MakeQrFragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setEditTextCount(@Nullable java.lang.String EditTextCount) {
        this.mEditTextCount = EditTextCount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setDisplayData(@Nullable com.dalratix.q.entity.MakeQrFragmentDisplayData DisplayData) {
        this.mDisplayData = DisplayData;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setEditTextCountColor(int EditTextCountColor) {
        this.mEditTextCountColor = EditTextCountColor;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the slot that updateRegistration gave the field in executeBindings.
        // Slot 0 is the text-visibility field and slot 1 is the URL-visibility field. Any other
        // slot returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeMakeQrFragmentTextVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeMakeQrFragmentUrlVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMakeQrFragmentTextVisibility(androidx.databinding.ObservableField<java.lang.Integer> MakeQrFragmentTextVisibility, int fieldId) {
        // ObservableField.set reports its change with field id 0, so only that id marks bit 0x1
        // and returns true to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMakeQrFragmentUrlVisibility(androidx.databinding.ObservableField<java.lang.Integer> MakeQrFragmentUrlVisibility, int fieldId) {
        // Same as the text-visibility case, but it marks bit 0x2 for the URL-visibility field.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under one lock. A setter that runs during this pass
        // therefore sets fresh bits and causes another pass, instead of having its change wiped
        // out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int makeQrFragmentTextVisibility = 0;
        int makeQrFragmentUrlVisibility = 0;
        com.dalratix.q.view.fragment.top.MakeQrFragment makeQrFragment = mMakeQrFragment;
        androidx.databinding.ObservableField<java.lang.Integer> makeQrFragmentTextVisibility1 = null;
        java.lang.String editTextCount = mEditTextCount;
        com.dalratix.q.entity.MakeQrFragmentDisplayData displayData = mDisplayData;
        int editTextCountColor = mEditTextCountColor;
        java.lang.String makeQrFragmentInputUrl = null;
        java.lang.String makeQrFragmentInputText = null;
        androidx.databinding.ObservableField<java.lang.Integer> makeQrFragmentUrlVisibility1 = null;
        int displayDataMakeQrTextEditTextAreaHeight = 0;
        int displayDataMakeQrUrlAreaHeight = 0;
        int displayDataMakeQrTextAreaHeight = 0;

        // 0x47 combines bits 0, 1, 2 and 6: either visibility field, the fragment itself, or a
        // full refresh. Only these can change the values read from the fragment.
        if ((dirtyFlags & 0x47L) != 0) {

                // The input strings are re-read only when the fragment was replaced (0x4) or on a
                // full refresh (0x40). With no fragment, both stay null.
                if ((dirtyFlags & 0x44L) != 0) {

                        if (makeQrFragment != null) {
                            // read makeQrFragment.inputUrl
                            makeQrFragmentInputUrl = makeQrFragment.getInputUrl();
                            // read makeQrFragment.inputText
                            makeQrFragmentInputText = makeQrFragment.getInputText();
                        }
                }

                // 0x45 covers a new fragment, a text-visibility change, or a full refresh.
                // updateRegistration(0, …) moves slot 0 onto the field now returned, so later
                // set() calls on it reach onFieldChange. With no fragment, null is registered.
                if ((dirtyFlags & 0x45L) != 0) {

                        if (makeQrFragment != null) {
                            // read makeQrFragment.textVisibility
                            makeQrFragmentTextVisibility1 = makeQrFragment.getTextVisibility();
                        }
                        updateRegistration(0, makeQrFragmentTextVisibility1);

                        if (makeQrFragmentTextVisibility1 != null) {
                            // read makeQrFragment.textVisibility.get()
                            makeQrFragmentTextVisibility = androidx.databinding.ViewDataBinding.safeUnbox(makeQrFragmentTextVisibility1.get());
                        }
                }
                // Same as the text-visibility block, but on slot 1 and bit 0x2, for URL
                // visibility.
                if ((dirtyFlags & 0x46L) != 0) {

                        if (makeQrFragment != null) {
                            // read makeQrFragment.urlVisibility
                            makeQrFragmentUrlVisibility1 = makeQrFragment.getUrlVisibility();
                        }
                        updateRegistration(1, makeQrFragmentUrlVisibility1);

                        if (makeQrFragmentUrlVisibility1 != null) {
                            // read makeQrFragment.urlVisibility.get()
                            makeQrFragmentUrlVisibility = androidx.databinding.ViewDataBinding.safeUnbox(makeQrFragmentUrlVisibility1.get());
                        }
                }
        }
        // 0x50 is display data or full refresh. If displayData is null, all three heights stay 0
        // and are still applied below.
        if ((dirtyFlags & 0x50L) != 0) {

                if (displayData != null) {
                    // read displayData.MakeQrTextEditTextAreaHeight
                    displayDataMakeQrTextEditTextAreaHeight = displayData.getMakeQrTextEditTextAreaHeight();
                    // read displayData.MakeQrUrlAreaHeight
                    displayDataMakeQrUrlAreaHeight = displayData.getMakeQrUrlAreaHeight();
                    // read displayData.MakeQrTextAreaHeight
                    displayDataMakeQrTextAreaHeight = displayData.getMakeQrTextAreaHeight();
                }
        }
        // The click listeners and text watchers are attached only on a full refresh. They read
        // mMakeQrFragment when they fire, so replacing the fragment does not require attaching
        // them again.
        if ((dirtyFlags & 0x40L) != 0) {

            this.buttonCreateQrText.setOnClickListener(mCallback31);
            this.buttonCreateQrUrl.setOnClickListener(mCallback29);
            // The watcher's only callback is the inverse listener. Each text change calls
            // onChange, which pushes the text into the fragment.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextCreateQrText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextCreateQrTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextCreateQrUrl, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextCreateQrUrlandroidTextAttrChanged);
            this.layoutCreateContactQrArea.setOnClickListener(mCallback32);
            this.layoutCreateMapQrArea.setOnClickListener(mCallback33);
            this.layoutCreateQrTextHeader.setOnClickListener(mCallback30);
            this.layoutCreateQrUrlHeader.setOnClickListener(mCallback28);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // TextViewBindingAdapter.setText skips text that is equal to what the box already
            // shows. That stops a value which the inverse listener just pushed into the fragment
            // from being written back and resetting the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextCreateQrText, makeQrFragmentInputText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextCreateQrUrl, makeQrFragmentInputUrl);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // A visibility value of 0 (VISIBLE) is applied when the field or its value is missing;
            // see the safeUnbox note above.
            this.layoutCreateQrTextContent.setVisibility(makeQrFragmentTextVisibility);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // All three heights come from the same display-data snapshot, so they are applied
            // together whenever bit 0x10 or 0x40 is set.
            com.dalratix.q.common.view.BindingAdapter.setLayoutHeight(this.layoutCreateQrTextContent, displayDataMakeQrTextAreaHeight);
            com.dalratix.q.common.view.BindingAdapter.setLayoutHeight(this.layoutCreateQrUrlContent, displayDataMakeQrUrlAreaHeight);
            com.dalratix.q.common.view.BindingAdapter.setLayoutHeight(this.nestedScrollViewEditText, displayDataMakeQrTextEditTextAreaHeight);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            this.layoutCreateQrUrlContent.setVisibility(makeQrFragmentUrlVisibility);
        }
        // 0x48 means the count string changed or a full refresh; a null count is passed through to
        // the text view as is.
        if ((dirtyFlags & 0x48L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCount, editTextCount);
        }
        // Before setEditTextCountColor is called, mEditTextCountColor holds its default of 0, so a
        // full refresh applies color 0 until a real color is set.
        if ((dirtyFlags & 0x60L) != 0) {

            this.textCount.setTextColor(editTextCountColor);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mMakeQrFragment
        com.dalratix.q.view.fragment.top.MakeQrFragment mMakeQrFragment = this.mMakeQrFragment;
        // mMakeQrFragment != null
        boolean mMakeQrFragmentJavaLangObjectNull = false;

        // The sourceId is the id given to the OnClickListener that fired. The fragment is read
        // once up front, and each case calls it only when it is non-null, so clicks made before a
        // fragment is set do nothing. Ids outside 1–6 fall through with no effect.
        switch(sourceId) {
            case 3: {

                mMakeQrFragmentJavaLangObjectNull = (mMakeQrFragment) != (null);
                if (mMakeQrFragmentJavaLangObjectNull) {

                    mMakeQrFragment.onCreateQrTextHeaderTap();
                }
                break;
            }
            case 1: {

                mMakeQrFragmentJavaLangObjectNull = (mMakeQrFragment) != (null);
                if (mMakeQrFragmentJavaLangObjectNull) {

                    mMakeQrFragment.onCreateQrUrlHeaderTap();
                }
                break;
            }
            case 5: {

                mMakeQrFragmentJavaLangObjectNull = (mMakeQrFragment) != (null);
                if (mMakeQrFragmentJavaLangObjectNull) {

                    mMakeQrFragment.onCreateContactQrTap();
                }
                break;
            }
            case 4: {

                mMakeQrFragmentJavaLangObjectNull = (mMakeQrFragment) != (null);
                if (mMakeQrFragmentJavaLangObjectNull) {

                    mMakeQrFragment.onCreateTextQrTap();
                }
                break;
            }
            case 6: {

                mMakeQrFragmentJavaLangObjectNull = (mMakeQrFragment) != (null);
                if (mMakeQrFragmentJavaLangObjectNull) {

                    mMakeQrFragment.onCreateMapQrTap();
                }
                break;
            }
            case 2: {

                mMakeQrFragmentJavaLangObjectNull = (mMakeQrFragment) != (null);
                if (mMakeQrFragmentJavaLangObjectNull) {

                    mMakeQrFragment.onCreateWebQrTap();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): makeQrFragment.textVisibility
        flag 1 (0x2L): makeQrFragment.urlVisibility
        flag 2 (0x4L): makeQrFragment
        flag 3 (0x8L): editTextCount
        flag 4 (0x10L): displayData
        flag 5 (0x20L): editTextCountColor
        flag 6 (0x40L): null
    flag mapping end*/
}
