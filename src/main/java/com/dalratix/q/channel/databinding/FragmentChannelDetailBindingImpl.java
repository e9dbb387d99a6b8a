/*
 * Binds the channel detail screen by holding the inflated views and storing a Channel and a
 * ChannelDetailFragment, set through their setters or setVariable. On each executeBindings pass it
 * copies the channel's name, descriptions and address into text views and shows or hides the
 * official mark, address icon, map wrapper, access text and divider. Each setter ORs a bit into
 * mDirtyFlags and requests a rebind, and executeBindings takes and clears those bits under the
 * object's lock before deciding what to touch. A click on the address layout goes through
 * mCallback4 to _internalCallbackOnClick, which calls the fragment's onDisplayMapAppClick when a
 * fragment is set.
 */
package com.dalratix.q.channel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


import com.dalratix.q.channel.R;

public class FragmentChannelDetailBindingImpl extends FragmentChannelDetailBinding implements com.dalratix.q.channel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without a binding expression are located by id, and each number is the view's slot in
     * the bindings array. For example, slot 10 becomes imageChannelDetail in the super call below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageChannelDetail, 10);
        sViewsWithIds.put(R.id.layoutChannelTextWrapper, 11);
        sViewsWithIds.put(R.id.layoutChannelDetailLink, 12);
    }
    /**
     * The root ScrollView, taken from slot 0.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Text view in slot 7 that receives the channel's address.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Created once in the constructor with source id 1, it forwards clicks to
     * _internalCallbackOnClick; executeBindings attaches it.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public FragmentChannelDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 13 slots, one more than the highest slot used (12).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentChannelDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed by slot in the order of the superclass constructor's parameters. The
        // local field count 0 means no observable fields are tracked, which matches the empty
        // onFieldChange.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        // The bound views were matched in mapBindings, and each tag is reset to null once its view
        // is captured.
        this.divider.setTag(null);
        this.imageIconAddress.setTag(null);
        this.imageOfficialMark.setTag(null);
        this.layoutChannelDetailAddress.setTag(null);
        this.layoutMapWrapper.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.textChannelDescription.setTag(null);
        this.textChannelDetailAccess.setTag(null);
        this.textChannelName.setTag(null);
        // Links this binding to the root view so that later lookups on that view can find it.
        setRootTag(root);
        // listeners
        mCallback4 = new com.dalratix.q.channel.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind; until executeBindings runs, the views keep their layout
        // defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR. Bit 0x4 is the only bit that attaches the click
                // listener, and it also falls in the 0x6 mask, so a full invalidation rebinds
                // every channel-derived view as well.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A new instance starts with all bits set, so it reports pending bindings until its
            // first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown variable id leaves all state unchanged and returns false.
        boolean variableSet = true;
        // 5: fragment, 1: channel
        if (5 == variableId) {
            setFragment((com.dalratix.q.channel.view.fragment.ChannelDetailFragment) variable);
        }
        else if (1 == variableId) {
            setChannel((com.dalratix.q.data.entity.channel.Channel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.dalratix.q.channel.view.fragment.ChannelDetailFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 is in neither mask tested by executeBindings, so a new fragment changes no
            // view; it is only read when the address layout is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setChannel(@Nullable com.dalratix.q.data.entity.channel.Channel Channel) {
        this.mChannel = Channel;
        synchronized(this) {
            // Bit 0x2 falls in the 0x6 mask, so any new channel, including null, reassigns every
            // channel-derived view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String channelDescriptionRoute = null;
        java.lang.String channelName = null;
        int channelDetailAddressVisibility = 0;
        boolean channelIsOfficial = false;
        // The channel is read once so the whole pass works from one object even if setChannel runs
        // meanwhile.
        com.dalratix.q.data.entity.channel.Channel channel = mChannel;
        int imageOfficialMarkVisibility = 0;
        int channelDescriptionRouteVisibilty = 0;
        float textChannelDescriptionPaddingBottomValue = 0;
        int dividerVisibility = 0;
        boolean channelHasAddress = false;
        java.lang.String channelAddress = null;
        boolean channelHasLatitudeLongitude = false;
        boolean channelHasDescriptionRoute = false;
        boolean channelHasAddressOrDescriptionRoute = false;
        java.lang.String channelDescriptionLong = null;

        // With a null channel the strings stay null and the flags false, so the official mark, the
        // address icon, the map and the access text become GONE. The divider is then also GONE,
        // and the description padding uses the margin_bottom_exist dimension.
        if ((dirtyFlags & 0x6L) != 0) {


                if (channel != null) {
                    // read channel.isOfficial()
                    channelIsOfficial = channel.isOfficial();
                    // read channel.hasAddress()
                    channelHasAddress = channel.hasAddress();
                    // read channel.descriptionRoute
                    channelDescriptionRoute = channel.getDescriptionRoute();
                    // read channel.name
                    channelName = channel.getName();
                    // read channel.hasLatitudeLongitude()
                    channelHasLatitudeLongitude = channel.hasLatitudeLongitude();
                    // read channel.descriptionLong
                    channelDescriptionLong = channel.getDescriptionLong();
                    // read channel.hasDescriptionRoute()
                    channelHasDescriptionRoute = channel.hasDescriptionRoute();
                    // read channel.address
                    channelAddress = channel.getAddress();
                }
            // Each branch outcome is recorded as a bit in the local flag copy only; mDirtyFlags is
            // not changed here.
            if((dirtyFlags & 0x6L) != 0) {
                if(channelIsOfficial) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(channelHasAddress) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(channelHasLatitudeLongitude) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(channelHasDescriptionRoute) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read channelIsOfficial ? View.VISIBLE : View.GONE
                imageOfficialMarkVisibility = ((channelIsOfficial) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read channelHasLatitudeLongitude ? View.VISIBLE : View.GONE
                channelDetailAddressVisibility = ((channelHasLatitudeLongitude) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read channelHasDescriptionRoute ? View.VISIBLE : View.GONE
                channelDescriptionRouteVisibilty = ((channelHasDescriptionRoute) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The divider and the description padding both depend on whether the channel has an
        // address or an access route.
        if ((dirtyFlags & 0x6L) != 0) {



                // read channelHasAddress || channelHasDescriptionRoute
                channelHasAddressOrDescriptionRoute = channelHasAddress || channelHasDescriptionRoute;
            // The chosen branch is again recorded only in the local flag copy.
            if((dirtyFlags & 0x6L) != 0) {
                if(channelHasAddressOrDescriptionRoute) {
                        dirtyFlags |= 0x5000L;
                }
                else {
                        dirtyFlags |= 0x2800L;
                }
            }
                // read channelHasAddressOrDescriptionRoute ? @dimen/channel_detail_text_margin_bottom_none : @dimen/channel_detail_text_margin_bottom_exist
                textChannelDescriptionPaddingBottomValue = ((channelHasAddressOrDescriptionRoute) ? (textChannelDescription.getResources().getDimension(R.dimen.channel_detail_text_margin_bottom_none)) : (textChannelDescription.getResources().getDimension(R.dimen.channel_detail_text_margin_bottom_exist)));
                // read channelHasAddressOrDescriptionRoute ? View.VISIBLE : View.GONE
                dividerVisibility = ((channelHasAddressOrDescriptionRoute) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The address icon and the map wrapper follow hasLatitudeLongitude, not hasAddress. The
        // address text is set whatever its visibility. For example, a channel with no route and no
        // coordinates but with an address keeps the divider VISIBLE and the padding at
        // margin_bottom_none, while the map and icon are GONE.
        if ((dirtyFlags & 0x6L) != 0) {

            this.divider.setVisibility(dividerVisibility);
            this.imageIconAddress.setVisibility(channelDetailAddressVisibility);
            this.imageOfficialMark.setVisibility(imageOfficialMarkVisibility);
            this.layoutMapWrapper.setVisibility(channelDetailAddressVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, channelAddress);
            // getDimension returns pixels as a float, and that value is applied directly as the
            // bottom padding.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.textChannelDescription, textChannelDescriptionPaddingBottomValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textChannelDescription, channelDescriptionLong);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textChannelDetailAccess, channelDescriptionRoute);
            this.textChannelDetailAccess.setVisibility(channelDescriptionRouteVisibilty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textChannelName, channelName);
        }
        // The listener is attached only on a full invalidation, such as the first bind; a new
        // channel does not reattach it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.layoutChannelDetailAddress.setOnClickListener(mCallback4);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mFragment is read at click time, so a fragment set after binding takes effect without a
        // rebind. With no fragment the click does nothing, and sourceId is not checked.
        com.dalratix.q.channel.view.fragment.ChannelDetailFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


            fragment.onDisplayMapAppClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
