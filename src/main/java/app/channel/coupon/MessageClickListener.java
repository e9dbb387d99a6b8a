/*
 * Click listener for a channel message row that forwards its bound message to one of the list
 * adapter's event streams chosen by kind: 0 goes to coupon description, 1 to coupon condition, and
 * every other value to the link stream.
 */
package app.channel.coupon;

import android.view.View;

import com.dalratix.q.channel.view.adapter.ChannelMessageListAdapter;
import com.dalratix.q.data.entity.channel.ChannelMessage;

public final class MessageClickListener implements View.OnClickListener {
    // Selects which adapter subject receives the clicked message
    public final int kind;
    public final ChannelMessageListAdapter adapter;
    public final ChannelMessage message;

    public MessageClickListener(ChannelMessageListAdapter channelMessageAdapter, ChannelMessage channelMessage, int kind) {
        this.kind = kind;
        this.adapter = channelMessageAdapter;
        this.message = channelMessage;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.adapter.getOnCouponDescriptionClick().onNext(this.message);
                return;
            case 1:
                this.adapter.getOnCouponConditionClick().onNext(this.message);
                return;
            // Kinds 2, 3 and the default branch all publish the same message to the link stream;
            // only the case taken differs.
            case 2:
                this.adapter.getOnLinkClick().onNext(this.message);
                return;
            case 3:
                this.adapter.getOnLinkClick().onNext(this.message);
                return;
            default:
                this.adapter.getOnLinkClick().onNext(this.message);
                return;
        }
    }
}
