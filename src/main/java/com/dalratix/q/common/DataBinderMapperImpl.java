/*
 * Resolves this package's two dialog layouts to their binding classes. A layout resource id is
 * first narrowed to a local code, 1 or 2, and the root view's tag must then match that layout's
 * expected tag string before the matching binding is created. getLayoutId runs the reverse lookup
 * from tag to layout id, and convertBrIdToString turns a local variable number into its name.
 * collectDependencies names the base-adapters mapper to consult alongside this one for layouts it
 * does not know.
 */
package com.dalratix.q.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalratix.q.common.databinding.DialogFragmentCommonBindingImpl;
import com.dalratix.q.common.databinding.DialogFragmentCouponCommonBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_DIALOGFRAGMENTCOMMON = 1;

  private static final int LAYOUT_DIALOGFRAGMENTCOUPONCOMMON = 2;

  /**
   * Keyed by R.layout id. A missing key reads back as 0, which is why both getDataBinder methods
   * treat only values above 0 as known layouts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_common, LAYOUT_DIALOGFRAGMENTCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_coupon_common, LAYOUT_DIALOGFRAGMENTCOUPONCOMMON);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from outside this package yields 0 here and falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag throws RuntimeException. A known layout whose tag has the wrong string throws
      // IllegalArgumentException; for example, a dialog_fragment_common root tagged with anything
      // other than "layout/dialog_fragment_common_0" is rejected.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGFRAGMENTCOMMON: {
          if ("layout/dialog_fragment_common_0".equals(tag)) {
            return new DialogFragmentCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_common is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTCOUPONCOMMON: {
          if ("layout/dialog_fragment_coupon_common_0".equals(tag)) {
            return new DialogFragmentCouponCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_coupon_common is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null for a null or empty array. For a known layout it checks only the first view's
    // tag, and it returns null whether or not the layout is known.
    if(views == null || views.length == 0) {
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
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reads its own five-entry table numbered 0 to 4, and any other number gives null because
   * SparseArray.get returns null for missing keys.
   */
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "dialogFragment");
      sKeys.put(2, "limitText");
      sKeys.put(3, "onNegativeClick");
      sKeys.put(4, "onPositiveClick");
    }

    private InnerBrLookup() {
    }
  }

  public int getLayoutId(String tag) {
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A null tag or an unknown tag gives 0, the same "no layout" value that
    // INTERNAL_LAYOUT_ID_LOOKUP produces.
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/dialog_fragment_common_0", com.dalratix.q.common.R.layout.dialog_fragment_common);
      sKeys.put("layout/dialog_fragment_coupon_common_0", com.dalratix.q.common.R.layout.dialog_fragment_coupon_common);
    }

    private InnerLayoutIdLookup() {
    }
  }

}
