package com.dalratix.q.channel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ChannelAddDialogBinding;
import app.binding.ChannelDetailBinding;
import app.binding.ChannelItemBindingImpl;
import app.binding.ChannelMessageCardBinding;
import app.binding.ChannelMessageDetailBinding2;
import app.binding.ChannelMessageSummaryBindingImpl;
import app.binding.ChannelTimeBinding;
import app.binding.ConfirmDialogBinding;
import app.binding.CouponFavoriteBindingImpl;
import app.binding.TextItemBinding;

import com.onesignal.c1_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps this module's layout resource ids to their binding classes. Any layout not in the table
 * below gets null back rather than an error.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The LAYOUT_ constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * must stay free to mean "not a layout of this module".
   */
  private static final int LAYOUT_FRAGMENTADDCHANNEL = 1;

  private static final int LAYOUT_FRAGMENTCHANNELDETAIL = 2;

  private static final int LAYOUT_FRAGMENTCHANNELLIST = 3;

  private static final int LAYOUT_LAYOUTCHANNELDETAILLINK = 4;

  private static final int LAYOUT_LISTCHANNEL = 5;

  private static final int LAYOUT_LISTCHANNELFAVORITECOUPON = 6;

  private static final int LAYOUT_LISTCHANNELMESSAGEBOTTOMMESSAGE = 7;

  private static final int LAYOUT_LISTCHANNELMESSAGECOUPON = 8;

  private static final int LAYOUT_LISTCHANNELMESSAGEIMAGEONLY = 9;

  private static final int LAYOUT_LISTCHANNELMESSAGETOPMESSAGE = 10;

  /**
   * Holds ten entries, one per layout put below. Keys are R.layout ids and values are the LAYOUT_
   * constants; a new layout needs both a constant and a put here.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalratix.q.channel.R.layout.fragment_add_channel, LAYOUT_FRAGMENTADDCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalratix.q.channel.R.layout.fragment_channel_detail, LAYOUT_FRAGMENTCHANNELDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalratix.q.channel.R.layout.fragment_channel_list, LAYOUT_FRAGMENTCHANNELLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalratix.q.channel.R.layout.layout_channel_detail_link, LAYOUT_LAYOUTCHANNELDETAILLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalratix.q.channel.R.layout.list_channel, LAYOUT_LISTCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalratix.q.channel.R.layout.list_channel_favorite_coupon, LAYOUT_LISTCHANNELFAVORITECOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalratix.q.channel.R.layout.list_channel_message_bottom_message, LAYOUT_LISTCHANNELMESSAGEBOTTOMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalratix.q.channel.R.layout.list_channel_message_coupon, LAYOUT_LISTCHANNELMESSAGECOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalratix.q.channel.R.layout.list_channel_message_image_only, LAYOUT_LISTCHANNELMESSAGEIMAGEONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalratix.q.channel.R.layout.list_channel_message_top_message, LAYOUT_LISTCHANNELMESSAGETOPMESSAGE);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An unknown layout id reads as 0, fails the check and falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root view has no tag throws rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case accepts only the exact "layout/<name>_0" string for its layout. Any other tag
        // on a known layout throws IllegalArgumentException.
        case  LAYOUT_FRAGMENTADDCHANNEL: {
          if("layout/fragment_add_channel_0".equals(tag)) {
            return new ChannelAddDialogBinding(view);
          }
          throw new IllegalArgumentException(c1_2.j(tag, "The tag for fragment_add_channel is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTCHANNELDETAIL: {
          if("layout/fragment_channel_detail_0".equals(tag)) {
            return new ChannelDetailBinding(view);
          }
          throw new IllegalArgumentException(c1_2.j(tag, "The tag for fragment_channel_detail is invalid. Received: "));
        }
        case  LAYOUT_FRAGMENTCHANNELLIST: {
          if("layout/fragment_channel_list_0".equals(tag)) {
            return new ConfirmDialogBinding(view);
          }
          throw new IllegalArgumentException(c1_2.j(tag, "The tag for fragment_channel_list is invalid. Received: "));
        }
        case  LAYOUT_LAYOUTCHANNELDETAILLINK: {
          if("layout/layout_channel_detail_link_0".equals(tag)) {
            return new TextItemBinding(view);
          }
          throw new IllegalArgumentException(c1_2.j(tag, "The tag for layout_channel_detail_link is invalid. Received: "));
        }
        case  LAYOUT_LISTCHANNEL: {
          if("layout/list_channel_0".equals(tag)) {
            return new ChannelItemBindingImpl(view);
          }
          throw new IllegalArgumentException(c1_2.j(tag, "The tag for list_channel is invalid. Received: "));
        }
        case  LAYOUT_LISTCHANNELFAVORITECOUPON: {
          if("layout/list_channel_favorite_coupon_0".equals(tag)) {
            // The views are looked up by binding slot and handed to the binding by hand
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 22, null, CouponFavoriteBindingImpl.sViewsWithIds);
            Button button16 = (Button) bindings[16];
            CardView cardView4 = (CardView) bindings[4];
            CardView cardView17 = (CardView) bindings[17];
            LinearLayout linearLayout11 = (LinearLayout) bindings[11];
            LinearLayout linearLayout18 = (LinearLayout) bindings[18];
            ConstraintLayout constraintLayout7 = (ConstraintLayout) bindings[7];
            ImageView imageView6 = (ImageView) bindings[6];
            ImageView imageView12 = (ImageView) bindings[12];
            ImageView imageView1 = (ImageView) bindings[1];
            ImageView imageView19 = (ImageView) bindings[19];
            ConstraintLayout constraintLayout5 = (ConstraintLayout) bindings[5];
            ConstraintLayout constraintLayout8 = (ConstraintLayout) bindings[8];
            TextView textView10 = (TextView) bindings[10];
            TextView textView14 = (TextView) bindings[14];
            TextView textView15 = (TextView) bindings[15];
            TextView textView13 = (TextView) bindings[13];
            TextView textView2 = (TextView) bindings[2];
            TextView textView20 = (TextView) bindings[20];
            TextView textView9 = (TextView) bindings[9];
            TextView textView3 = (TextView) bindings[3];
            TextView textView21 = (TextView) bindings[21];
            // Many arguments share a type, so swapping two of them still compiles but binds the
            // wrong view. The order must follow the constructor's parameter list.
            CouponFavoriteBindingImpl couponBinding = new CouponFavoriteBindingImpl(view, button16, cardView4,
                linearLayout11, linearLayout18, constraintLayout7, imageView6, imageView1, textView10, textView14,
                textView15, textView2, textView3);
            // -1L sets every dirty bit, so the first binding pass evaluates every expression.
            couponBinding.mDirtyFlags = -1L;
            // The tags are cleared only here, after mapBindings has already read them.
            couponBinding.boundImage.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            couponBinding.boundText.setTag(null);
            couponBinding.boundSubText.setTag(null);
            // Ties the binding to the root view. This runs after the root's plain tag was cleared
            // two lines up.
            couponBinding.setRootTag(view);
            // Comes last so the rebind it requests sees every view and tag in its final state.
            couponBinding.invalidateAll();
            return couponBinding;
          }
          throw new IllegalArgumentException(c1_2.j(tag, "The tag for list_channel_favorite_coupon is invalid. Received: "));
        }
        case  LAYOUT_LISTCHANNELMESSAGEBOTTOMMESSAGE: {
          if("layout/list_channel_message_bottom_message_0".equals(tag)) {
            return new ChannelMessageSummaryBindingImpl(view);
          }
          throw new IllegalArgumentException(c1_2.j(tag, "The tag for list_channel_message_bottom_message is invalid. Received: "));
        }
        case  LAYOUT_LISTCHANNELMESSAGECOUPON: {
          if("layout/list_channel_message_coupon_0".equals(tag)) {
            return new ChannelMessageDetailBinding2(view);
          }
          throw new IllegalArgumentException(c1_2.j(tag, "The tag for list_channel_message_coupon is invalid. Received: "));
        }
        case  LAYOUT_LISTCHANNELMESSAGEIMAGEONLY: {
          if("layout/list_channel_message_image_only_0".equals(tag)) {
            return new ChannelTimeBinding(view);
          }
          throw new IllegalArgumentException(c1_2.j(tag, "The tag for list_channel_message_image_only is invalid. Received: "));
        }
        case  LAYOUT_LISTCHANNELMESSAGETOPMESSAGE: {
          if("layout/list_channel_message_top_message_0".equals(tag)) {
            return new ChannelMessageCardBinding(view);
          }
          throw new IllegalArgumentException(c1_2.j(tag, "The tag for list_channel_message_top_message is invalid. Received: "));
        }
      }
    }
    // Null tells the caller this mapper does not own the layout.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dalratix.q.api.DataBinderMapperImpl());
    result.add(new com.dalratix.q.common.DataBinderMapperImpl());
    result.add(new com.dalratix.q.data.DataBinderMapperImpl());
    result.add(new com.dalratix.q.decoder.DataBinderMapperImpl());
    return result;
  }
}
