/*
 * Turns a layout resource id and the tag of an inflated root view into the matching binding object
 * for ten login-related fragment layouts. getDataBinder first maps the layout id to a local number
 * from 1 to 10 through INTERNAL_LAYOUT_ID_LOOKUP, then requires the view's tag to equal the
 * expected tag string before building the binding. getLayoutId does the reverse lookup from tag
 * string to layout id, and convertBrIdToString maps binding variable ids to their names. Layouts
 * not listed here give null or 0, and collectDependencies names the two mappers that cover them.
 */
package com.dalratix.q.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalratix.q.login.databinding.FragmentChangePasswordBindingImpl;
import com.dalratix.q.login.databinding.FragmentCreateAccountBindingImpl;
import com.dalratix.q.login.databinding.FragmentDeleteAccountBindingImpl;
import com.dalratix.q.login.databinding.FragmentDeleteAccountPasswordBindingImpl;
import com.dalratix.q.login.databinding.FragmentLoginBindingImpl;
import com.dalratix.q.login.databinding.FragmentLoginDoneBindingImpl;
import com.dalratix.q.login.databinding.FragmentRegisterPasswordBindingImpl;
import com.dalratix.q.login.databinding.FragmentResetPasswordBindingImpl;
import com.dalratix.q.login.databinding.FragmentSendEmailBindingImpl;
import com.dalratix.q.login.databinding.FragmentSendEmailDoneBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * SparseIntArray.get returns 0 for a missing key, so local numbers start at 1 and 0 means the
     * layout is not handled here.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

    static {
        // The numbers 1 to 10 must match the case labels in getDataBinder; adding a layout means
        // adding an entry here, a case there and a tag in InnerLayoutIdLookup.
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
        // For example, R.layout.fragment_login gives 5 and the fragment_login case runs; an
        // unlisted id gives 0, skips the whole block and returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A listed layout whose root view has no tag fails at once with a RuntimeException
            // instead of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only its own exact tag; passing the fragment_change_password id
            // with a view tagged layout/fragment_login_0 reaches case 1, fails the equals check
            // and throws an IllegalArgumentException that includes the received tag.
            switch (localizedLayoutId) {
                case 1:
                    if ("layout/fragment_change_password_0".equals(tag)) {
                        return new FragmentChangePasswordBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
                case 2:
                    if ("layout/fragment_create_account_0".equals(tag)) {
                        return new FragmentCreateAccountBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_create_account is invalid. Received: " + tag);
                case 3:
                    if ("layout/fragment_delete_account_0".equals(tag)) {
                        return new FragmentDeleteAccountBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_delete_account is invalid. Received: " + tag);
                case 4:
                    if ("layout/fragment_delete_account_password_0".equals(tag)) {
                        return new FragmentDeleteAccountPasswordBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_delete_account_password is invalid. Received: " + tag);
                case 5:
                    if ("layout/fragment_login_0".equals(tag)) {
                        return new FragmentLoginBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
                case 6:
                    if ("layout/fragment_login_done_0".equals(tag)) {
                        return new FragmentLoginDoneBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_login_done is invalid. Received: " + tag);
                case 7:
                    if ("layout/fragment_register_password_0".equals(tag)) {
                        return new FragmentRegisterPasswordBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_register_password is invalid. Received: " + tag);
                case 8:
                    if ("layout/fragment_reset_password_0".equals(tag)) {
                        return new FragmentResetPasswordBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
                case 9:
                    if ("layout/fragment_send_email_0".equals(tag)) {
                        return new FragmentSendEmailBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_send_email is invalid. Received: " + tag);
                case 10:
                    if ("layout/fragment_send_email_done_0".equals(tag)) {
                        return new FragmentSendEmailDoneBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_send_email_done is invalid. Received: " + tag);
            }
        }
        // Reached only for layouts missing from INTERNAL_LAYOUT_ID_LOOKUP.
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
        // The capacity of 2 matches the two mappers added below. These mappers are consulted for
        // layouts this class does not list.
        ArrayList result = new ArrayList(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.dalratix.q.common.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for ids never put; ids 4, 7, 9 and 10 are absent, so each
        // of them gives null.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public int getLayoutId(String tag) {
        // Both a null tag and an unknown tag give 0; the null check on tmpVal keeps the unboxing
        // from throwing a NullPointerException.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Nested holder whose static block runs only when convertBrIdToString first touches sKeys, so
     * the table is built lazily.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(10);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "buttonText");
            sKeys.put(2, "changePasswordFragment");
            sKeys.put(3, "createAccountFragment");
            sKeys.put(5, "explanation");
            sKeys.put(6, "fragment");
            sKeys.put(8, "loginFragment");
            sKeys.put(11, "registerPasswordFragment");
            sKeys.put(12, "resetPasswordFragment");
            sKeys.put(13, "textButton");
        }
    }

    /**
     * Inverse of the tag checks in getDataBinder: each tag string maps to its layout id, and the
     * strings must stay identical to those in the switch.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

        static {
            sKeys.put("layout/fragment_change_password_0", R.layout.fragment_change_password);
            sKeys.put("layout/fragment_create_account_0", R.layout.fragment_create_account);
            sKeys.put("layout/fragment_delete_account_0", R.layout.fragment_delete_account);
            sKeys.put("layout/fragment_delete_account_password_0", R.layout.fragment_delete_account_password);
            sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
            sKeys.put("layout/fragment_login_done_0", R.layout.fragment_login_done);
            sKeys.put("layout/fragment_register_password_0", R.layout.fragment_register_password);
            sKeys.put("layout/fragment_reset_password_0", R.layout.fragment_reset_password);
            sKeys.put("layout/fragment_send_email_0", R.layout.fragment_send_email);
            sKeys.put("layout/fragment_send_email_done_0", R.layout.fragment_send_email_done);
        }
    }
}
