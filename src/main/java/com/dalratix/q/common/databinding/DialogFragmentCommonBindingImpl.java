/*
 * Keeps the dialog_fragment_common views in step with a CommonDialogFragment and two click
 * listeners. Each setter stores its value, sets one bit in mDirtyFlags (0x1, 0x2 or 0x4), notifies
 * observers of that property and requests a rebind. executeBindings later takes and clears the
 * bits under the object's lock and touches only the views whose inputs changed. The fragment's
 * getters decide texts, visibilities and message gravity, while the listeners are attached
 * separately, so changing one listener does not redo the fragment work.
 */
package com.dalratix.q.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalratix.q.common.BR;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class DialogFragmentCommonBindingImpl extends DialogFragmentCommonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout includes no other layouts and every bound view is found
        // by its tag rather than by id alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogFragmentCommonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's ten tagged views into an array indexed by their tag number, with
        // index 0 being the root ConstraintLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogFragmentCommonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array indexes do not follow parameter order; for example, buttonCancel is bindings[9]
        // and imageIcon is bindings[1]. A wrong index would throw ClassCastException or bind the
        // wrong view. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ScrollView) bindings[4]
            );
        // The tags were needed only for mapping and are cleared afterwards. setRootTag then stores
        // this binding on the root, so a later bind on the same view returns it instead of mapping
        // again.
        this.buttonCancel.setTag(null);
        this.buttonOk.setTag(null);
        this.constraintButtonLayout.setTag(null);
        this.dialogFragmentCommonMessage.setTag(null);
        this.imageIcon.setTag(null);
        this.loadingAnimation.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scrollConstraint.setTag(null);
        this.textChannelName.setTag(null);
        this.txtScroll.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so the views show the fragment's values even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the bits rather than adding to them, which also replaces the all-ones
                // start value. 0x8 alone is enough, because each mask in executeBindings (0xa,
                // 0xc, 0x9) includes it, so the next pass redoes all three groups.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x8 from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the three this layout declares, so callers can tell
        // the value was ignored. A value of the wrong type throws ClassCastException from the cast
        // below it.
        boolean variableSet = true;
        if (BR.onPositiveClick == variableId) {
            setOnPositiveClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.dialogFragment == variableId) {
            setDialogFragment((com.dalratix.q.common.view.custom.CommonDialogFragment) variable);
        }
        else if (BR.onNegativeClick == variableId) {
            setOnNegativeClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialogFragment(@Nullable com.dalratix.q.common.view.custom.CommonDialogFragment DialogFragment) {
        // Bits accumulate until the next pass, so several setters called in a row are all handled
        // by one executeBindings. notifyPropertyChanged reports the change to property observers
        // under BR.dialogFragment (13).
        this.mDialogFragment = DialogFragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dialogFragment);
        super.requestRebind();
    }
    @Override
    public void setOnNegativeClick(@Nullable android.view.View.OnClickListener OnNegativeClick) {
        // Sets only bit 0x4, so the next pass reattaches the cancel listener without rereading the
        // fragment.
        this.mOnNegativeClick = OnNegativeClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onNegativeClick);
        super.requestRebind();
    }
    @Override
    public void setOnPositiveClick(@Nullable android.view.View.OnClickListener OnPositiveClick) {
        // Sets only bit 0x1, which affects nothing but the OK button's listener.
        this.mOnPositiveClick = OnPositiveClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onPositiveClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to and the method
        // always reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setter that runs during this pass
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the fragment is null. Strings stay null,
        // and visibilities and gravity stay 0; since 0 equals View.VISIBLE, the icon and loading
        // animation show while the texts hide.
        java.lang.String dialogFragmentMessage = null;
        int dialogFragmentLoadingVisibility = 0;
        android.view.View.OnClickListener onPositiveClick = mOnPositiveClick;
        boolean isPositiveTitle = false;
        java.lang.String dialogFragmentTitle = null;
        int titleVisibility = 0;
        int messageVisibility = 0;
        int constraintButtonLayoutVisibility = 0;
        boolean isButtonTitlesEmpty = false;
        int buttonOkVisibility = 0;
        int viewVISIBLE = 0;
        com.dalratix.q.common.view.custom.CommonDialogFragment dialogFragment = mDialogFragment;
        int dialogFragmentIconVisibility = 0;
        java.lang.String dialogFragmentNegativeTitle = null;
        java.lang.String dialogFragmentPositiveTitle = null;
        boolean isTitleEmpty = false;
        boolean isMessageEmpty = false;
        boolean isNegativeTitle = false;
        android.view.View.OnClickListener onNegativeClick = mOnNegativeClick;
        int dialogFragmentMessageGravity = 0;

        // Mask 0xa matches a dialogFragment change (0x2) or a full invalidate (0x8); a listener
        // change alone skips all fragment reads.
        if ((dirtyFlags & 0xaL) != 0) {



                // A null fragment skips every read. TextUtils.isEmpty treats null as empty, so all
                // four text flags below become true.
                if (dialogFragment != null) {
                    // read dialogFragment.getMessage()
                    dialogFragmentMessage = dialogFragment.getMessage();
                    // read dialogFragment.getLoadingVisibility()
                    dialogFragmentLoadingVisibility = dialogFragment.getLoadingVisibility();
                    // read dialogFragment.getTitle()
                    dialogFragmentTitle = dialogFragment.getTitle();
                    // read dialogFragment.getMessageGravity()
                    dialogFragmentMessageGravity = dialogFragment.getMessageGravity();
                    // read dialogFragment.getNegativeTitle()
                    dialogFragmentNegativeTitle = dialogFragment.getNegativeTitle();
                    // read dialogFragment.getPositiveTitle()
                    dialogFragmentPositiveTitle = dialogFragment.getPositiveTitle();
                    // read dialogFragment.getIconVisibility()
                    dialogFragmentIconVisibility = dialogFragment.getIconVisibility();
                }


                // read TextUtils.isEmpty(dialogFragment.getNegativeTitle())
                isNegativeTitle = android.text.TextUtils.isEmpty(dialogFragmentNegativeTitle);
                // read TextUtils.isEmpty(dialogFragment.getTitle())
                isTitleEmpty = android.text.TextUtils.isEmpty(dialogFragmentTitle);
                // read TextUtils.isEmpty(dialogFragment.getMessage())
                isMessageEmpty = android.text.TextUtils.isEmpty(dialogFragmentMessage);
                // read TextUtils.isEmpty(dialogFragment.getPositiveTitle())
                isPositiveTitle = android.text.TextUtils.isEmpty(dialogFragmentPositiveTitle);
            // These bits go into the local copy only, because mDirtyFlags was already cleared;
            // they mark which branch each visibility took.
            if((dirtyFlags & 0xaL) != 0) {
                if(isNegativeTitle) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(isTitleEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(isMessageEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(isPositiveTitle) {
                        dirtyFlags |= 0x2800L;
                }
                else {
                        dirtyFlags |= 0x1400L;
                }
            }


                // read TextUtils.isEmpty(dialogFragment.getNegativeTitle()) ? View.GONE : View.VISIBLE
                viewVISIBLE = ((isNegativeTitle) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(dialogFragment.getTitle()) ? View.GONE : View.VISIBLE
                titleVisibility = ((isTitleEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(dialogFragment.getMessage()) ? View.GONE : View.VISIBLE
                messageVisibility = ((isMessageEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(dialogFragment.getPositiveTitle()) ? View.GONE : View.VISIBLE
                buttonOkVisibility = ((isPositiveTitle) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Runs under the same mask as the block above and relies on isPositiveTitle and
        // isNegativeTitle having just been computed there.
        if ((dirtyFlags & 0xaL) != 0) {
                // the button row is hidden only when both button titles are empty
                isButtonTitlesEmpty = isPositiveTitle && isNegativeTitle;
            if((dirtyFlags & 0xaL) != 0) {
                if(isButtonTitlesEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // Example: positive title "OK" and negative title null give isButtonTitlesEmpty
                // false, so the row stays VISIBLE while buttonCancel alone gets GONE.
                constraintButtonLayoutVisibility = ((isButtonTitlesEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0xaL) != 0) {

            // A null title leaves the button without text, and the visibility set on the next line
            // hides it in that case.
            TextViewBindingAdapter.setText(this.buttonCancel, dialogFragmentNegativeTitle);
            this.buttonCancel.setVisibility(viewVISIBLE);
            TextViewBindingAdapter.setText(this.buttonOk, dialogFragmentPositiveTitle);
            this.buttonOk.setVisibility(buttonOkVisibility);
            this.constraintButtonLayout.setVisibility(constraintButtonLayoutVisibility);
            // The message string decides only visibility; this pass sets the message view's
            // gravity and visibility but not its text.
            this.dialogFragmentCommonMessage.setGravity(dialogFragmentMessageGravity);
            this.dialogFragmentCommonMessage.setVisibility(messageVisibility);
            this.imageIcon.setVisibility(dialogFragmentIconVisibility);
            this.loadingAnimation.setVisibility(dialogFragmentLoadingVisibility);
            // One message flag drives three views: the message text, txtScroll and
            // scrollConstraint are shown or hidden together.
            this.scrollConstraint.setVisibility(messageVisibility);
            TextViewBindingAdapter.setText(this.textChannelName, dialogFragmentTitle);
            this.textChannelName.setVisibility(titleVisibility);
            this.txtScroll.setVisibility(messageVisibility);
        }
        // Mask 0xc matches onNegativeClick (0x4) or a full invalidate, so a fragment change alone
        // leaves the listeners as they are. Passing null removes any earlier listener.
        if ((dirtyFlags & 0xcL) != 0) {

            this.buttonCancel.setOnClickListener(onNegativeClick);
        }
        // Mask 0x9 matches onPositiveClick (0x1) or a full invalidate.
        if ((dirtyFlags & 0x9L) != 0) {

            this.buttonOk.setOnClickListener(onPositiveClick);
        }
    }
    // dirty flag: 0x1 onPositiveClick, 0x2 dialogFragment, 0x4 onNegativeClick, 0x8 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
