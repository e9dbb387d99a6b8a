/*
 * Abstract base for channel detail bindings. The constructor only stores the ten views that
 * subclasses bind, callers supply the Channel through setChannel, and channelViewModel holds the
 * ChannelDetailFragment that subclasses call on taps.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dalratix.q.data.entity.channel.Channel;

import app.channel.ChannelDetailFragment;

public abstract class ChannelItemBinding extends ViewDataBinding {
	public final View officialRow;
	public final ImageView avatar;
	public final ImageView phoneIcon;
	public final ImageView officialIcon;
	public final ConstraintLayout container;
	public final LinearLayout contactRow;
	public final FrameLayout addressRow;
	public final TextView descriptionView;
	public final TextView routeView;
	public final TextView titleView;
	/**
	 * Plain public slots: assigning them directly schedules no rebind, whereas going through
	 * setChannel in a subclass does.
	 */
	public Channel channel;
	public ChannelDetailFragment channelViewModel;

	public ChannelItemBinding(View view, View officialRow, ImageView avatar, ImageView phoneIcon, ImageView officialIcon, ConstraintLayout container, LinearLayout contactRow, FrameLayout addressRow, TextView descriptionView, TextView routeView, TextView titleView) {
		// A null component and zero observable fields, so nothing here is tracked for changes.
		super(null, view, 0);
		this.officialRow = officialRow;
		this.avatar = avatar;
		this.phoneIcon = phoneIcon;
		this.officialIcon = officialIcon;
		this.container = container;
		this.contactRow = contactRow;
		this.addressRow = addressRow;
		this.descriptionView = descriptionView;
		this.routeView = routeView;
		this.titleView = titleView;
	}

	public abstract void setChannel(Channel channel);
}
