/*
 * Binds a ChannelMessage to the image-only row by writing only its time string into one text view;
 * the card and image views are located here but never written. setChannelMessage sets dirty bit
 * 0x1 and invalidateAll sets 0x2, and each requests a rebind. executeBindings takes and clears the
 * bits under the object lock before writing the text. The constructor calls invalidateAll, so a
 * first pass runs even without a message.
 */
package com.dalratix.q.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalratix.q.channel.R;

public class ListChannelMessageImageOnlyBindingImpl extends ListChannelMessageImageOnlyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 and 3 hold the id-only views, and slots 0 and 1 come from the layout's binding
        // tags, hence the array size of 4 below.
        sViewsWithIds.put(R.id.cardView, 2);
        sViewsWithIds.put(R.id.imageMessage, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ListChannelMessageImageOnlyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListChannelMessageImageOnlyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This is the time text view, the only view any pass writes.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces pending bits with 0x2, which still passes the 0x3 test, so a pending 0x1 is not
     * lost.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2, the id notified in setChannelMessage, is accepted; any other id returns
        // false.
        if (2 == variableId) {
            setChannelMessage((com.dalratix.q.data.entity.channel.ChannelMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Calls made before the scheduled pass collapse into one pass that uses the last message.
     */
    public void setChannelMessage(@Nullable com.dalratix.q.data.entity.channel.ChannelMessage ChannelMessage) {
        this.mChannelMessage = ChannelMessage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalratix.q.data.entity.channel.ChannelMessage channelMessage = mChannelMessage;
        java.lang.CharSequence channelMessageTimeString = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null message the time string stays null, and the text view is set to null
                // text.
                if (channelMessage != null) {
                    // read channelMessage.timeString
                    channelMessageTimeString = channelMessage.getTimeString();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, channelMessageTimeString);
        }
    }
    // dirty flag: 0x1L marks a changed channelMessage, 0x2L a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
