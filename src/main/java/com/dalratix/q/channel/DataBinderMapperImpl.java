/*
 * Maps the layout resource ids and root-view tags of this module's data-bound layouts to their
 * binding classes, and turns binding-variable ids and tags back into names and layout ids.
 * getDataBinder first turns a resource id into a local index from 1 to 10 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the expected
 * "layout/<name>_0" string before it builds the matching binding. getLayoutId runs the reverse
 * path, from such a tag string to the resource id, through InnerLayoutIdLookup. All lookup tables
 * are static and filled once, in static initializers.
 */
package com.dalratix.q.channel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalratix.q.channel.databinding.*;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indexes start at 1 so that 0, which SparseIntArray.get returns for a missing key, can
   * mean "not a layout of this module".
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
   * Keyed by R.layout resource id and valued by the local index above; the capacity of 10 matches
   * the ten entries put below.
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
    // An unknown id gives 0, so the method skips every check and returns null; a layout from
    // another module takes this path.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout, an untagged view throws an exception instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own layout's "_0" tag. Any other tag throws
      // IllegalArgumentException naming the layout and the tag received, even a tag that is valid
      // for another layout here.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTADDCHANNEL: {
          if("layout/fragment_add_channel_0".equals(tag)) {
            return new FragmentAddChannelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANNELDETAIL: {
          if("layout/fragment_channel_detail_0".equals(tag)) {
            return new FragmentChannelDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_channel_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANNELLIST: {
          if("layout/fragment_channel_list_0".equals(tag)) {
            return new FragmentChannelListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_channel_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHANNELDETAILLINK: {
          if("layout/layout_channel_detail_link_0".equals(tag)) {
            return new LayoutChannelDetailLinkBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_channel_detail_link is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTCHANNEL: {
          if("layout/list_channel_0".equals(tag)) {
            return new ListChannelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTCHANNELFAVORITECOUPON: {
          if("layout/list_channel_favorite_coupon_0".equals(tag)) {
            return new ListChannelFavoriteCouponBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_channel_favorite_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTCHANNELMESSAGEBOTTOMMESSAGE: {
          if("layout/list_channel_message_bottom_message_0".equals(tag)) {
            return new ListChannelMessageBottomMessageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_channel_message_bottom_message is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTCHANNELMESSAGECOUPON: {
          if("layout/list_channel_message_coupon_0".equals(tag)) {
            return new ListChannelMessageCouponBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_channel_message_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTCHANNELMESSAGEIMAGEONLY: {
          if("layout/list_channel_message_image_only_0".equals(tag)) {
            return new ListChannelMessageImageOnlyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_channel_message_image_only is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTCHANNELMESSAGETOPMESSAGE: {
          if("layout/list_channel_message_top_message_0".equals(tag)) {
            return new ListChannelMessageTopMessageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_channel_message_top_message is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Handles a layout with several root views. An empty array returns null before any lookup. For a
   * known layout id it checks only the tag of views[0] and throws if that tag is null. In every
   * other case it returns null, because this overload has no per-layout cases.
   */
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

  /**
   * Names the mappers this one depends on: a base-adapters mapper from the data binding library
   * and the mapper of the common package. Each call builds a new list with new instances.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dalratix.q.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup. Ids missing from the table,
   * such as 4, 9, 11 or 12, give null, since SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Holds 11 id-to-name entries. Because it is a nested class, the table is built only when
   * convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(11);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "channel");
      sKeys.put(2, "channelMessage");
      sKeys.put(3, "couponFavorite");
      sKeys.put(5, "fragment");
      sKeys.put(6, "isCheckBoxVisible");
      sKeys.put(7, "isChecked");
      sKeys.put(8, "isExpirationVisible");
      sKeys.put(10, "menuViewModel");
      sKeys.put(13, "text");
      sKeys.put(14, "timeText");
    }
  }

  /**
   * Returns 0 for a null tag and for any tag not in InnerLayoutIdLookup. This is the same
   * not-found value that getDataBinder's lookup uses. For "layout/list_channel_0" it returns
   * R.layout.list_channel.
   */
  @Override
  public int getLayoutId(String tag) {
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so the lookup result is checked
    // for null before it is returned.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Reverse of the tag checks in getDataBinder. Each key here must equal the string tested in the
   * matching case there; otherwise a tag that one accepts is rejected or left unmapped by the
   * other.
   */
  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/fragment_add_channel_0", com.dalratix.q.channel.R.layout.fragment_add_channel);
      sKeys.put("layout/fragment_channel_detail_0", com.dalratix.q.channel.R.layout.fragment_channel_detail);
      sKeys.put("layout/fragment_channel_list_0", com.dalratix.q.channel.R.layout.fragment_channel_list);
      sKeys.put("layout/layout_channel_detail_link_0", com.dalratix.q.channel.R.layout.layout_channel_detail_link);
      sKeys.put("layout/list_channel_0", com.dalratix.q.channel.R.layout.list_channel);
      sKeys.put("layout/list_channel_favorite_coupon_0", com.dalratix.q.channel.R.layout.list_channel_favorite_coupon);
      sKeys.put("layout/list_channel_message_bottom_message_0", com.dalratix.q.channel.R.layout.list_channel_message_bottom_message);
      sKeys.put("layout/list_channel_message_coupon_0", com.dalratix.q.channel.R.layout.list_channel_message_coupon);
      sKeys.put("layout/list_channel_message_image_only_0", com.dalratix.q.channel.R.layout.list_channel_message_image_only);
      sKeys.put("layout/list_channel_message_top_message_0", com.dalratix.q.channel.R.layout.list_channel_message_top_message);
    }
  }
}
