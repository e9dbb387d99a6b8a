/*
 * RecyclerView view holder for a channel row that takes its item view from the binding's root, so
 * the held view and binding always belong together.
 */
package app.channel.coupon;

import androidx.recyclerview.widget.RecyclerView;

import com.dalratix.q.channel.databinding.ListChannelBinding;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final ListChannelBinding binding;

    public BindingViewHolder(ListChannelBinding channelRowBinding) {
        super(channelRowBinding.getRoot());
        this.binding = channelRowBinding;
    }
}
