/*
 * Holds final references to an avatar image, a container layout and two text views for a message
 * summary, plus the ChannelMessage that ChannelMessageSummaryBindingImpl reads. The superclass is
 * given no component and zero observable fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dalratix.q.data.entity.channel.ChannelMessage;

public abstract class ChannelMessageSummaryBinding extends ViewDataBinding {

    public final ImageView avatarView;
    public final ConstraintLayout containerLayout;
    public final TextView messageView;
    public final TextView timeView;

    public ChannelMessage channelMessage;

    /**
     * Arguments are stored by position, so callers must keep the image, layout, message text, time
     * text order.
     */
    public ChannelMessageSummaryBinding(View view, ImageView imageView, ConstraintLayout constraintLayout, TextView textView, TextView textView2) {
        super(null, view, 0);
        this.avatarView = imageView;
        this.containerLayout = constraintLayout;
        this.messageView = textView;
        this.timeView = textView2;
    }
}
