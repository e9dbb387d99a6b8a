package app.channel.coupon;

import app.binding.ChannelRowBinding;
import recycler.BaseViewHolder;

public final class BindingViewHolder extends BaseViewHolder {
    public final ChannelRowBinding binding;

    /**
     * The binding's root view becomes the holder's item view.
     */
    public BindingViewHolder(ChannelRowBinding channelRowBinding) {
        super(channelRowBinding.getRoot());
        this.binding = channelRowBinding;
    }
}
