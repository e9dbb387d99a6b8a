/*
 * Holds final references to fourteen views of a channel message detail layout: one button, two
 * cards, two linear layouts, two image views and seven text views. It also has a ChannelMessage
 * slot. The superclass is given no binding component and zero observable fields, so nothing here
 * tracks changes by itself.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dalratix.q.data.entity.channel.ChannelMessage;

public abstract class ChannelMessageDetailBinding extends ViewDataBinding {

    public final Button closeButton;
    public final CardView headerCard;
    public final CardView bodyCard;
    public final LinearLayout topLayout;
    public final LinearLayout bottomLayout;
    public final ImageView avatarView;
    public final ImageView imageView;
    public final TextView titleView;
    public final TextView senderView;
    public final TextView timeView;
    public final TextView messageView;
    public final TextView linkView;
    public final TextView footerView;
    public final TextView actionView;

    /**
     * Plain public field with no setter in this class; writing it alone marks nothing dirty and
     * schedules no rebind.
     */
    public ChannelMessage channelMessage;

    /**
     * Arguments are stored strictly by position. A caller that swaps two views of the same type
     * gets them under each other's names, with no error.
     */
    public ChannelMessageDetailBinding(View view, Button button, CardView cardView, CardView cardView2, LinearLayout linearLayout, LinearLayout linearLayout2, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7) {
        super(null, view, 0);
        this.closeButton = button;
        this.headerCard = cardView;
        this.bodyCard = cardView2;
        this.topLayout = linearLayout;
        this.bottomLayout = linearLayout2;
        this.avatarView = imageView;
        this.imageView = imageView2;
        this.titleView = textView;
        this.senderView = textView2;
        this.timeView = textView3;
        this.messageView = textView4;
        this.linkView = textView5;
        this.footerView = textView6;
        this.actionView = textView7;
    }
}
