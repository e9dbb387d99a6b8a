package com.dalratix.q.login;

import app.auth.binding.ButtonBarFragmentBinding;
import app.auth.binding.ChangePasswordFragmentBindingImpl;
import app.auth.binding.CountLabelViewBinding;
import app.auth.binding.CounterViewBinding;
import app.auth.binding.EmailEntryBindingImpl;
import app.auth.binding.PasswordFieldBinding;
import app.auth.binding.RegisterPasswordBinding;
import app.auth.binding.ResetPasswordBindingImpl;
import app.auth.binding.SignInBinding;
import app.auth.binding.SignUpFragmentBindingImpl;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.onesignal.c1_2;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps layout resource ids to the case numbers 1 to 10 in getDataBinder. A number added here
     * without a matching case reaches the final return, so that layout quietly gets null.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_account, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delete_account, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delete_account_password, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_done, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_password, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_password, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_email, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_email_done, 10);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get yields 0 for an absent key. Any layout not listed above therefore
        // skips the switch and returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // A known layout with a null tag is an error, not a null result.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1:
                    // Only the exact tag with the "_0" suffix is accepted. Any other tag for a
                    // listed layout throws IllegalArgumentException instead of returning null.
                    if ("layout/fragment_change_password_0".equals(tag)) {
                        return new ChangePasswordFragmentBindingImpl(view);
                    }
                    throw new IllegalArgumentException(c1_2.j(tag, "The tag for fragment_change_password is invalid. Received: "));
                case 2:
                    if ("layout/fragment_create_account_0".equals(tag)) {
                        return new SignUpFragmentBindingImpl(view);
                    }
                    throw new IllegalArgumentException(c1_2.j(tag, "The tag for fragment_create_account is invalid. Received: "));
                case 3:
                    if ("layout/fragment_delete_account_0".equals(tag)) {
                        return new ButtonBarFragmentBinding(view);
                    }
                    throw new IllegalArgumentException(c1_2.j(tag, "The tag for fragment_delete_account is invalid. Received: "));
                case 4:
                    if ("layout/fragment_delete_account_password_0".equals(tag)) {
                        return new PasswordFieldBinding(view);
                    }
                    throw new IllegalArgumentException(c1_2.j(tag, "The tag for fragment_delete_account_password is invalid. Received: "));
                case 5:
                    if ("layout/fragment_login_0".equals(tag)) {
                        return new SignInBinding(view);
                    }
                    throw new IllegalArgumentException(c1_2.j(tag, "The tag for fragment_login is invalid. Received: "));
                case 6:
                    if ("layout/fragment_login_done_0".equals(tag)) {
                        return new CounterViewBinding(view);
                    }
                    throw new IllegalArgumentException(c1_2.j(tag, "The tag for fragment_login_done is invalid. Received: "));
                case 7:
                    if ("layout/fragment_register_password_0".equals(tag)) {
                        return new RegisterPasswordBinding(view);
                    }
                    throw new IllegalArgumentException(c1_2.j(tag, "The tag for fragment_register_password is invalid. Received: "));
                case 8:
                    if ("layout/fragment_reset_password_0".equals(tag)) {
                        return new ResetPasswordBindingImpl(view);
                    }
                    throw new IllegalArgumentException(c1_2.j(tag, "The tag for fragment_reset_password is invalid. Received: "));
                case 9:
                    if ("layout/fragment_send_email_0".equals(tag)) {
                        return new EmailEntryBindingImpl(view);
                    }
                    throw new IllegalArgumentException(c1_2.j(tag, "The tag for fragment_send_email is invalid. Received: "));
                case 10:
                    if ("layout/fragment_send_email_done_0".equals(tag)) {
                        Object viewsWithIds = CountLabelViewBinding.viewsWithIds;
                        // Bound views: root layout, text, image, text
                        Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, CountLabelViewBinding.viewsWithIds);
                        ImageView imageView = (ImageView) bindings[2];
                        TextView textView = (TextView) bindings[1];
                        TextView otherTextView = (TextView) bindings[3];
                        CountLabelViewBinding binding = new CountLabelViewBinding(view, textView);
                        // -1L sets all 64 bits of dirtyFlags, so every binding is marked pending
                        // before invalidateAll runs.
                        binding.dirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.textView.setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(c1_2.j(tag, "The tag for fragment_send_email_done is invalid. Received: "));
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if (views.length == 0) {
            return null;
        }
        boolean isIncludeLayout = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0;
        if (isIncludeLayout && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final List collectDependencies() {
        // The capacity of 4 matches the four mappers added below. These mappers are consulted for
        // layouts this class does not list.
        ArrayList result = new ArrayList(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.dalratix.q.api.DataBinderMapperImpl());
        result.add(new com.dalratix.q.common.DataBinderMapperImpl());
        result.add(new com.dalratix.q.data.DataBinderMapperImpl());
        return result;
    }
}
