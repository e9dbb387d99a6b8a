/*
 * Binds one Channel to the channel detail screen. setChannel and setVariable set dirty bits under
 * the object's lock and request a rebind. executeBindings later takes and clears those bits, reads
 * the channel once, and pushes texts, visibilities and the description's bottom padding into the
 * views inherited from ChannelItemBinding. Container taps go through the ClickListener built in
 * the constructor to onClick, which reads the current ChannelDetailFragment at tap time, so
 * swapping the view model needs no view update. The constructor's invalidateAll forces the first
 * full pass, which also installs that listener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dalratix.q.R;
import com.dalratix.q.data.entity.channel.Channel;

import app.channel.ChannelDetailFragment;
import app.common.BindingTextUtils;

import app.listeners.ClickListener;

import app.handlers.OnClickHandler;

public final class ChannelDetailBinding extends ChannelItemBinding implements OnClickHandler {
	public final TextView nameView;
	public final ClickListener clickListener;
	// Dirty bits: 1 = view model, 2 = channel, 4 = full rebind.
	public long dirtyFlags = -1L;
	/**
	 * Maps the ids imageChannelDetail, layoutChannelTextWrapper and layoutChannelDetailLink to
	 * slots 10, 11 and 12 of the array that mapBindings fills.
	 */
	public static final SparseIntArray sIncludedViews;

	public ChannelDetailBinding(View view) {
		// The array has 13 slots, 0 to 12, and the private constructor casts each one to a fixed
		// view type, so the layout and these indices must agree.
		this(view, ViewDataBinding.mapBindings(null, view, 13, null, sIncludedViews));
	}

	private ChannelDetailBinding(View view, Object[] objects) {
		super(view, (View) objects[4], (ImageView) objects[10], (ImageView) objects[6], (ImageView) objects[1], (ConstraintLayout) objects[5], (LinearLayout) objects[12], (FrameLayout) objects[8], (TextView) objects[3], (TextView) objects[9], (TextView) objects[2]);
		LinearLayout addressRow = (LinearLayout) objects[11];
		// Clearing the tags removes the markers that mapBindings used to find each view.
		officialRow.setTag(null);
		phoneIcon.setTag(null);
		officialIcon.setTag(null);
		container.setTag(null);
		this.addressRow.setTag(null);
		((ScrollView) objects[0]).setTag(null);
		nameView = (TextView) objects[7];
		nameView.setTag(null);
		descriptionView.setTag(null);
		routeView.setTag(null);
		titleView.setTag(null);
		setRootTag(view);
		// Id 1 is handed back to onClick, which does not look at it.
		clickListener = new ClickListener(this, 1);
		// Replaces the initial -1 with bit 4, so the first pass both reads the channel and
		// installs the click listener.
		invalidateAll();
	}

	@Override
	public final void onClick(int sourceId) {
		// The view model is read at tap time, so a tap before setVariable(19), or with a null
		// model, does nothing.
		ChannelDetailFragment channelDetailFragment = channelViewModel;
		if (channelDetailFragment != null) {
			channelDetailFragment.onContainerClicked();
		}
	}

	@Override
	public final void setChannel(Channel channel) {
		this.channel = channel;
		synchronized (this) {
			dirtyFlags |= 2L;
		}
		notifyPropertyChanged(6);
		super.requestRebind();
	}

	@Override
	public final void executeBindings() {
		long flags;
		// Taking and zeroing the flags under the lock means a setter that runs during this pass
		// sets fresh bits and schedules another pass instead of being lost.
		synchronized (this) {
			flags = dirtyFlags;
			dirtyFlags = 0L;
		}
		Channel channel = this.channel;
		// Mask 6 is the channel bit or the full-rebind bit; bit 1 alone, a new view model, updates
		// no view.
		long channelFlags = flags & 6L;
		int rowVisibility = 8;
		String address = null;
		int bottomPadding = 0;
		String descriptionRoute;
		String name;
		int officialVisibility;
		int locationVisibility;
		boolean hasAddress;
		String descriptionLong;
		int routeVisibility;
		boolean hasDescriptionRoute;
		if (channelFlags != 0L) {
			boolean official;
			boolean hasLatitudeLongitude;
			// A null channel gives null texts and false flags, so the official icon, the location
			// views, the route text and officialRow all end up hidden.
			if (channel != null) {
				official = channel.isOfficial();
				hasAddress = channel.hasAddress();
				descriptionRoute = channel.getDescriptionRoute();
				name = channel.getName();
				hasLatitudeLongitude = channel.hasLatitudeLongitude();
				descriptionLong = channel.getDescriptionLong();
				hasDescriptionRoute = channel.hasDescriptionRoute();
				address = channel.getAddress();
			} else {
				address = null;
				descriptionRoute = null;
				name = null;
				descriptionLong = null;
				official = false;
				hasAddress = false;
				hasLatitudeLongitude = false;
				hasDescriptionRoute = false;
			}
			if (channelFlags != 0L) {
				flags |= official ? 16L : 8L;
			}
			if ((flags & 6L) != 0L) {
				flags |= hasAddress ? 1024L : 512L;
			}
			if ((flags & 6L) != 0L) {
				flags |= hasLatitudeLongitude ? 256L : 128L;
			}
			if ((flags & 6L) != 0L) {
				flags |= hasDescriptionRoute ? 64L : 32L;
			}
			// 0 is View.VISIBLE and 8 is View.GONE; phoneIcon and addressRow share the location
			// value.
			officialVisibility = official ? 0 : 8;
			locationVisibility = hasLatitudeLongitude ? 0 : 8;
			routeVisibility = hasDescriptionRoute ? 0 : 8;
		} else {
			descriptionLong = null;
			descriptionRoute = null;
			name = null;
			locationVisibility = 0;
			routeVisibility = 0;
			hasDescriptionRoute = false;
			officialVisibility = 0;
			hasAddress = false;
		}
		long bindFlags = flags & 6L;
		float dimension;
		if (bindFlags != 0L) {
			// The row shows when there is an address or a route description.
			boolean hasDetails = hasDescriptionRoute;
			if (hasAddress) {
				hasDetails = true;
			}
			if (bindFlags != 0L) {
				flags |= hasDetails ? 20480L : 10240L;
			}
			if (hasDetails) {
				dimension = descriptionView.getResources().getDimension(R.dimen.channel_detail_text_margin_bottom_none);
			} else {
				dimension = descriptionView.getResources().getDimension(R.dimen.channel_detail_text_margin_bottom_exist);
			}
			if (hasDetails) {
				rowVisibility = 0;
			}
		} else {
			rowVisibility = 0;
			dimension = 0.0F;
		}
		if ((flags & 6L) != 0L) {
			officialRow.setVisibility(rowVisibility);
			phoneIcon.setVisibility(locationVisibility);
			officialIcon.setVisibility(officialVisibility);
			addressRow.setVisibility(locationVisibility);
			// nameView is given the channel's address; the name itself goes to titleView.
			BindingTextUtils.setText(nameView, address);
			View description = descriptionView;
			// Rounds to whole pixels but keeps tiny nonzero values at one pixel: 12.6 gives 13,
			// 0.3 gives 1 rather than 0, and -0.3 gives -1.
			int rounded = (int) (0.5F + dimension);
			if (rounded != 0) {
				bottomPadding = rounded;
			} else if (dimension != 0.0F) {
				bottomPadding = dimension > 0.0F ? 1 : -1;
			}
			// Only the bottom padding changes; the other three sides keep their current values.
			description.setPadding(description.getPaddingLeft(), description.getPaddingTop(), description.getPaddingRight(), bottomPadding);
			BindingTextUtils.setText(descriptionView, descriptionLong);
			BindingTextUtils.setText(routeView, descriptionRoute);
			routeView.setVisibility(routeVisibility);
			BindingTextUtils.setText(titleView, name);
		}
		if ((flags & 4L) != 0L) {
			// The listener object is fixed at construction, so it is set only on a full rebind
			// (bit 4).
			container.setOnClickListener(clickListener);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			// Any set bit counts as pending, bit 1 included.
			if (dirtyFlags != 0L) {
				return true;
			}
			return false;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs, because bit 4 already rereads the channel, so earlier bits
			// 1 and 2 add nothing to the next pass.
			dirtyFlags = 4L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The base was given zero observable fields, so no field change can arrive here.
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object value) {
		// Only the dirty bit and a notification follow, since the view model is used at click time
		// and no view reads it.
		if (19 == variableId) {
			channelViewModel = (ChannelDetailFragment) value;
			synchronized (this) {
				dirtyFlags |= 1L;
			}
			notifyPropertyChanged(19);
			super.requestRebind();
			return true;
		}
		if (6 == variableId) {
			setChannel((Channel) value);
			return true;
		}
		// Returning false tells the caller this binding has no variable with that id.
		return false;
	}

	static {
		SparseIntArray sparseIntArray = new SparseIntArray();
		sIncludedViews = sparseIntArray;
		sparseIntArray.put(R.id.imageChannelDetail, 10);
		sIncludedViews.put(R.id.layoutChannelTextWrapper, 11);
		sIncludedViews.put(R.id.layoutChannelDetailLink, 12);
	}
}
