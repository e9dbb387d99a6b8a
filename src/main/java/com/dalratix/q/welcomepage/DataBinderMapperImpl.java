/*
 * Maps this module's layout resources to generated data-binding classes at runtime. A static table
 * gives each known layout a positive internal index, here only fragment_welcome_page as 1. The
 * binder lookups consult that table first, then check the root view's tag before building
 * FragmentWelcomePageBindingImpl. Dependent mappers are returned so lookups can fall through to
 * other modules, and a second static table turns binding-variable ids back into names.
 */
package com.dalratix.q.welcomepage;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalratix.q.R;
import com.dalratix.q.welcomepage.databinding.FragmentWelcomePageBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray layoutIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(1);
        layoutIds = sparseIntArray;
        sparseIntArray.put(R.layout.fragment_welcome_page, 1);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get yields 0 for a layout that is not in the table, so any unknown layout
        // id returns null here and is left to another mapper.
        int bindingIndex = layoutIds.get(layoutId);
        if (bindingIndex <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag != null) {
            if (bindingIndex != 1) {
                return null;
            }
            // The tag stored on the inflated root must match this string exactly; a view carrying
            // any other tag is rejected with an exception instead of being bound.
            if (!"layout/fragment_welcome_page_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for fragment_welcome_page is invalid. Received: " + tag);
            }
            return new FragmentWelcomePageBindingImpl(bindingComponent, view);
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // No layout in this module binds from several root views. An empty array or an unknown
        // layout yields null, a tagged first view also yields null, and only an untagged first
        // view of a known layout throws.
        if (views.length != 0) {
            if (layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
                return null;
            }
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final List collectDependencies() {
        // Without them, layouts from those modules would not resolve.
        ArrayList arrayList = new ArrayList(3);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.dalratix.q.channel.DataBinderMapperImpl());
        arrayList.add(new com.dalratix.q.common.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids absent from the table, such as 1 or 7, come back as null.
        return InnerBrLookup.sKeys.get(localId);
    }

    private static class InnerBrLookup {
        static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(6);

        static {
            sKeys.put(0, "_all");
            sKeys.put(6, "fragmnet");
            sKeys.put(12, "onCloseClick");
            sKeys.put(16, "textColor");
            sKeys.put(18, "welcomePage");
            sKeys.put(19, "wifiText");
        }
    }

    @Override
    public int getLayoutId(String tag) {
        // This is the reverse of the tag check above: only the exact tag string maps to the layout
        // resource, and anything else, including null, gives 0.
        return "layout/fragment_welcome_page_0".equals(tag) ? R.layout.fragment_welcome_page : 0;
    }
}
