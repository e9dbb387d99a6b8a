/*
 * Declares the view references and the bound ChannelMessage for the bottom-message list row, plus
 * static factories that inflate or bind list_channel_message_bottom_message and return this type.
 * Subclasses receive the views through the constructor and implement setChannelMessage, while
 * getChannelMessage returns whatever was last stored in mChannelMessage. Every inflate overload
 * ends in the four-argument form, and both bind overloads end in the ViewDataBinding bind call.
 */
package com.dalratix.q.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalratix.q.data.entity.channel.ChannelMessage;

public abstract class ListChannelMessageBottomMessageBinding extends ViewDataBinding {

    /**
     * Each public view is set once in the constructor and never reassigned.
     */
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.widget.ImageView imageMessage;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutCardViewBase;
    @NonNull
    public final android.widget.TextView textMessageDetail;
    @NonNull
    public final TextView textMessageTitle;

    /**
     * Written by subclasses and read back unchanged by getChannelMessage; it may be null.
     */
    @Bindable
    protected ChannelMessage mChannelMessage;

    /**
     * Views are taken by position, so callers must pass them in this exact order; the two TextView
     * parameters can be swapped without a compile error and would then show text in the wrong
     * view.
     */
    public ListChannelMessageBottomMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView
        , android.widget.ImageView imageMessage
        , androidx.constraintlayout.widget.ConstraintLayout layoutCardViewBase
        , android.widget.TextView textMessageDetail
        , TextView textMessageTitle
    ) {
        // _localFieldCount is the number of observable fields the subclass tracks and goes
        // straight to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imageMessage = imageMessage;
        this.layoutCardViewBase = layoutCardViewBase;
        this.textMessageDetail = textMessageDetail;
        this.textMessageTitle = textMessageTitle;
    }
    public abstract void setChannelMessage(@Nullable ChannelMessage channelMessage);
    @Nullable
    public ChannelMessage getChannelMessage() {
        return mChannelMessage;
    }
    @NonNull
    public static ListChannelMessageBottomMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplies the default binding component from DataBindingUtil.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListChannelMessageBottomMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListChannelMessageBottomMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the row is created standalone.
        return inflate(inflater, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ListChannelMessageBottomMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // The result is cast to this type, so the layout must map to a subclass of it or the cast
        // throws.
        return (ListChannelMessageBottomMessageBinding)ViewDataBinding.inflateInternal(inflater, com.dalratix.q.channel.R.layout.list_channel_message_bottom_message, parent, attachToParent, bindingComponent);
    }
    public static ListChannelMessageBottomMessageBinding bind(@NonNull View view) {
        // Binds a view that is already inflated instead of creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListChannelMessageBottomMessageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passes the layout ID so the binding class for that layout is chosen before the cast.
        return (ListChannelMessageBottomMessageBinding)bind(bindingComponent, view, com.dalratix.q.channel.R.layout.list_channel_message_bottom_message);
    }
}
