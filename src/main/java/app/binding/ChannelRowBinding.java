/*
 * Abstract binding for a channel list row made of a check box, a container, an icon, a badge and
 * three text views. It holds the row's Channel, boxed checked, favourite and visible flags, and a
 * subtitle, which subclasses receive through the five abstract setters and apply to those views.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalratix.q.data.entity.channel.Channel;

public abstract class ChannelRowBinding extends ViewDataBinding {
	public static final int DEFAULT_VALUE;
	public final CheckBox checkBox;
	public final FrameLayout container;
	public final ImageView icon;
	public final TextView titleView;
	public final TextView subtitleView;
	public final ImageView badge;
	public final TextView extraView;
	public Channel channel;
	/**
	 * Boxed Booleans, so each flag can be null as well as true or false.
	 */
	public Boolean checkedState;
	public Boolean favoriteState;
	public Boolean visibleState;
	public CharSequence subtitle;

	static {
		DEFAULT_VALUE = 0;
	}

	public ChannelRowBinding(View view, CheckBox checkBox, FrameLayout container, ImageView icon, TextView titleView, TextView subtitleView, ImageView badge, TextView extraView) {
		// No binding component and no observable fields are passed to the base.
		super(null, view, 0);
		this.checkBox = checkBox;
		this.container = container;
		this.icon = icon;
		this.titleView = titleView;
		this.subtitleView = subtitleView;
		this.badge = badge;
		this.extraView = extraView;
	}

	public abstract void setChannel(Channel channel);

	public abstract void setChecked(Boolean checkedState);

	public abstract void setFavorite(Boolean favoriteState);

	public abstract void setSubtitle(CharSequence subtitle);

	public abstract void setVisible(Boolean visibleState);
}
