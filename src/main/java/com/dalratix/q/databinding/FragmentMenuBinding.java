/*
 * Gives typed, final references to the widgets of the fragment_menu layout and holds two bindable
 * variables, a MenuFragment and a MenuViewModel, which a concrete subclass receives through the
 * abstract setters. The static inflate and bind methods are the entry points. The short overloads
 * fill in DataBindingUtil's default component and pass it to the component-taking overloads, which
 * ask ViewDataBinding to inflate R.layout.fragment_menu or to bind a view that already holds it.
 * However the binding is made, the subclass hands every widget to the constructor, which stores
 * each one in its field once. The getters read back whatever the setters last stored.
 */
package com.dalratix.q.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalratix.q.R;
import com.dalratix.q.view.fragment.top.MenuFragment;
import com.dalratix.q.viewmodel.MenuViewModel;

/**
 * Abstract because setting the two variables is left to a subclass; this class fixes only the view
 * fields and the factory methods that callers use.
 */
public abstract class FragmentMenuBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group draws nothing itself; the layout applies the Group's visibility and
   * elevation to each view it references, so setting visibility on one of these three fields shows
   * or hides a whole set of views at once.
   */
  @NonNull
  public final Group groupAccountSettingsLogin;

  @NonNull
  public final Group groupAccountSettingsLogout;

  @NonNull
  public final Group groupReadSettings;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  /**
   * Like every widget field here, each ImageView is final and assigned exactly once in the
   * constructor, so a caller can keep a reference across rebinds and it always points at the same
   * widget.
   */
  @NonNull
  public final ImageView imageIconMenuAccountSettings;

  @NonNull
  public final ImageView imageIconMenuFaq;

  @NonNull
  public final ImageView imageIconMenuInquiry;

  @NonNull
  public final ImageView imageIconMenuReadSettings;

  @NonNull
  public final ImageView imageIndicatorAccountClose;

  @NonNull
  public final ImageView imageIndicatorReadClose;

  @NonNull
  public final ImageView imageMenuBrowserSettingNext;

  @NonNull
  public final ImageView imageMenuCreateNext;

  @NonNull
  public final ImageView imageMenuLoginNext;

  /**
   * Declared as plain View, so callers get only base View methods such as setVisibility and
   * getLayoutParams without a cast, whatever class the layout uses for these dividers.
   */
  @NonNull
  public final View layoutDividerAbout;

  @NonNull
  public final View layoutDividerAccountSettings;

  @NonNull
  public final View layoutDividerAccountSettingsBackup;

  @NonNull
  public final View layoutDividerAccountSettingsChangeEmail;

  @NonNull
  public final View layoutDividerAccountSettingsChangePassword;

  @NonNull
  public final View layoutDividerAccountSettingsCreate;

  @NonNull
  public final View layoutDividerAccountSettingsDeleteAccount;

  @NonNull
  public final View layoutDividerAccountSettingsLogin;

  @NonNull
  public final View layoutDividerAccountSettingsLogout;

  @NonNull
  public final View layoutDividerEula;

  @NonNull
  public final View layoutDividerFaq;

  @NonNull
  public final View layoutDividerInquiry;

  @NonNull
  public final View layoutDividerPrivacyPolicy;

  @NonNull
  public final View layoutDividerReadSettings;

  @NonNull
  public final View layoutDividerReadSettingsBrowser;

  @NonNull
  public final View layoutDividerReadSettingsHistoryTitle;

  @NonNull
  public final View layoutDividerReadSettingsScopeMode;

  @NonNull
  public final View layoutDividerReadSettingsShowMessage;

  @NonNull
  public final View layoutDividerReadSettingsVibration;

  /**
   * FrameLayout containers: a click listener set on one receives taps inside its bounds that no
   * child consumes, and children can be changed through the ViewGroup API.
   */
  @NonNull
  public final FrameLayout layoutMenuAccountSettingsBackup;

  @NonNull
  public final FrameLayout layoutMenuAccountSettingsChangeEmail;

  @NonNull
  public final FrameLayout layoutMenuAccountSettingsChangePassword;

  @NonNull
  public final FrameLayout layoutMenuAccountSettingsCreate;

  @NonNull
  public final FrameLayout layoutMenuAccountSettingsDeleteAccount;

  @NonNull
  public final FrameLayout layoutMenuAccountSettingsHeader;

  @NonNull
  public final FrameLayout layoutMenuAccountSettingsLogin;

  @NonNull
  public final FrameLayout layoutMenuAccountSettingsLogout;

  @NonNull
  public final FrameLayout layoutMenuReadSettingsHeader;

  /**
   * The framework android.widget.Switch: calling setChecked from code fires any registered
   * OnCheckedChangeListener when the state actually changes, exactly as a tap would, so code that
   * restores a saved state into these switches should expect that callback.
   */
  @NonNull
  public final Switch switchReadSettingHistoryTitle;

  @NonNull
  public final Switch switchReadSettingScopeMode;

  @NonNull
  public final Switch switchReadSettingShowMessage;

  @NonNull
  public final Switch switchReadSettingVibration;

  @NonNull
  public final TextView textAbout;

  @NonNull
  public final TextView textAccountSettingsBackup;

  @NonNull
  public final TextView textAccountSettingsChangeEmail;

  @NonNull
  public final TextView textAccountSettingsChangePassword;

  @NonNull
  public final TextView textAccountSettingsCreate;

  @NonNull
  public final TextView textAccountSettingsCreateDescription;

  @NonNull
  public final TextView textAccountSettingsDeleteAccount;

  @NonNull
  public final TextView textAccountSettingsHeader;

  @NonNull
  public final TextView textAccountSettingsLogin;

  @NonNull
  public final TextView textAccountSettingsLogout;

  @NonNull
  public final TextView textEula;

  @NonNull
  public final TextView textFaq;

  @NonNull
  public final TextView textInquiry;

  @NonNull
  public final TextView textMenuVersion;

  @NonNull
  public final TextView textPrivacyPolicy;

  @NonNull
  public final TextView textReadSettingBrowserContent;

  @NonNull
  public final TextView textReadSettingsBrowser;

  @NonNull
  public final TextView textReadSettingsHeader;

  @NonNull
  public final TextView textReadSettingsHistoryTitle;

  @NonNull
  public final TextView textReadSettingsScopeMode;

  @NonNull
  public final TextView textReadSettingsScopeModeDescription;

  @NonNull
  public final TextView textReadSettingsShowMessage;

  @NonNull
  public final TextView textReadSettingsVibration;

  @Bindable
  protected MenuFragment mMenuFragment;

  /**
   * Same arrangement as mMenuFragment: only the subclass writes it, and getMenuViewModel returns
   * the field directly.
   */
  @Bindable
  protected MenuViewModel mMenuViewModel;

  /**
   * Every widget arrives by position, and many neighbours share a type (nine ImageViews, and long
   * runs of Views and TextViews). Passing two of them in swapped order still compiles and silently
   * binds the wrong widget, so the subclass's argument order must match this list exactly.
   */
  public FragmentMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupAccountSettingsLogin, Group groupAccountSettingsLogout, Group groupReadSettings,
      Guideline guidelineLeft, Guideline guidelineRight, ImageView imageIconMenuAccountSettings,
      ImageView imageIconMenuFaq, ImageView imageIconMenuInquiry,
      ImageView imageIconMenuReadSettings, ImageView imageIndicatorAccountClose,
      ImageView imageIndicatorReadClose, ImageView imageMenuBrowserSettingNext,
      ImageView imageMenuCreateNext, ImageView imageMenuLoginNext, View layoutDividerAbout,
      View layoutDividerAccountSettings, View layoutDividerAccountSettingsBackup,
      View layoutDividerAccountSettingsChangeEmail, View layoutDividerAccountSettingsChangePassword,
      View layoutDividerAccountSettingsCreate, View layoutDividerAccountSettingsDeleteAccount,
      View layoutDividerAccountSettingsLogin, View layoutDividerAccountSettingsLogout,
      View layoutDividerEula, View layoutDividerFaq, View layoutDividerInquiry,
      View layoutDividerPrivacyPolicy, View layoutDividerReadSettings,
      View layoutDividerReadSettingsBrowser, View layoutDividerReadSettingsHistoryTitle,
      View layoutDividerReadSettingsScopeMode, View layoutDividerReadSettingsShowMessage,
      View layoutDividerReadSettingsVibration, FrameLayout layoutMenuAccountSettingsBackup,
      FrameLayout layoutMenuAccountSettingsChangeEmail,
      FrameLayout layoutMenuAccountSettingsChangePassword,
      FrameLayout layoutMenuAccountSettingsCreate,
      FrameLayout layoutMenuAccountSettingsDeleteAccount,
      FrameLayout layoutMenuAccountSettingsHeader, FrameLayout layoutMenuAccountSettingsLogin,
      FrameLayout layoutMenuAccountSettingsLogout, FrameLayout layoutMenuReadSettingsHeader,
      Switch switchReadSettingHistoryTitle, Switch switchReadSettingScopeMode,
      Switch switchReadSettingShowMessage, Switch switchReadSettingVibration, TextView textAbout,
      TextView textAccountSettingsBackup, TextView textAccountSettingsChangeEmail,
      TextView textAccountSettingsChangePassword, TextView textAccountSettingsCreate,
      TextView textAccountSettingsCreateDescription, TextView textAccountSettingsDeleteAccount,
      TextView textAccountSettingsHeader, TextView textAccountSettingsLogin,
      TextView textAccountSettingsLogout, TextView textEula, TextView textFaq,
      TextView textInquiry, TextView textMenuVersion, TextView textPrivacyPolicy,
      TextView textReadSettingBrowserContent, TextView textReadSettingsBrowser,
      TextView textReadSettingsHeader, TextView textReadSettingsHistoryTitle,
      TextView textReadSettingsScopeMode, TextView textReadSettingsScopeModeDescription,
      TextView textReadSettingsShowMessage, TextView textReadSettingsVibration) {
    // _localFieldCount tells ViewDataBinding how many observable local fields it will track
    // listeners for; the subclass picks that number, along with the component and the root view.
    super(_bindingComponent, _root, _localFieldCount);
    // Nothing here checks for null; the @NonNull annotations on the fields only document that each
    // argument is expected to be a real widget.
    this.groupAccountSettingsLogin = groupAccountSettingsLogin;
    this.groupAccountSettingsLogout = groupAccountSettingsLogout;
    this.groupReadSettings = groupReadSettings;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.imageIconMenuAccountSettings = imageIconMenuAccountSettings;
    this.imageIconMenuFaq = imageIconMenuFaq;
    this.imageIconMenuInquiry = imageIconMenuInquiry;
    this.imageIconMenuReadSettings = imageIconMenuReadSettings;
    this.imageIndicatorAccountClose = imageIndicatorAccountClose;
    this.imageIndicatorReadClose = imageIndicatorReadClose;
    this.imageMenuBrowserSettingNext = imageMenuBrowserSettingNext;
    this.imageMenuCreateNext = imageMenuCreateNext;
    this.imageMenuLoginNext = imageMenuLoginNext;
    this.layoutDividerAbout = layoutDividerAbout;
    this.layoutDividerAccountSettings = layoutDividerAccountSettings;
    this.layoutDividerAccountSettingsBackup = layoutDividerAccountSettingsBackup;
    this.layoutDividerAccountSettingsChangeEmail = layoutDividerAccountSettingsChangeEmail;
    this.layoutDividerAccountSettingsChangePassword = layoutDividerAccountSettingsChangePassword;
    this.layoutDividerAccountSettingsCreate = layoutDividerAccountSettingsCreate;
    this.layoutDividerAccountSettingsDeleteAccount = layoutDividerAccountSettingsDeleteAccount;
    this.layoutDividerAccountSettingsLogin = layoutDividerAccountSettingsLogin;
    this.layoutDividerAccountSettingsLogout = layoutDividerAccountSettingsLogout;
    this.layoutDividerEula = layoutDividerEula;
    this.layoutDividerFaq = layoutDividerFaq;
    this.layoutDividerInquiry = layoutDividerInquiry;
    this.layoutDividerPrivacyPolicy = layoutDividerPrivacyPolicy;
    this.layoutDividerReadSettings = layoutDividerReadSettings;
    this.layoutDividerReadSettingsBrowser = layoutDividerReadSettingsBrowser;
    this.layoutDividerReadSettingsHistoryTitle = layoutDividerReadSettingsHistoryTitle;
    this.layoutDividerReadSettingsScopeMode = layoutDividerReadSettingsScopeMode;
    this.layoutDividerReadSettingsShowMessage = layoutDividerReadSettingsShowMessage;
    this.layoutDividerReadSettingsVibration = layoutDividerReadSettingsVibration;
    this.layoutMenuAccountSettingsBackup = layoutMenuAccountSettingsBackup;
    this.layoutMenuAccountSettingsChangeEmail = layoutMenuAccountSettingsChangeEmail;
    this.layoutMenuAccountSettingsChangePassword = layoutMenuAccountSettingsChangePassword;
    this.layoutMenuAccountSettingsCreate = layoutMenuAccountSettingsCreate;
    this.layoutMenuAccountSettingsDeleteAccount = layoutMenuAccountSettingsDeleteAccount;
    this.layoutMenuAccountSettingsHeader = layoutMenuAccountSettingsHeader;
    this.layoutMenuAccountSettingsLogin = layoutMenuAccountSettingsLogin;
    this.layoutMenuAccountSettingsLogout = layoutMenuAccountSettingsLogout;
    this.layoutMenuReadSettingsHeader = layoutMenuReadSettingsHeader;
    this.switchReadSettingHistoryTitle = switchReadSettingHistoryTitle;
    this.switchReadSettingScopeMode = switchReadSettingScopeMode;
    this.switchReadSettingShowMessage = switchReadSettingShowMessage;
    this.switchReadSettingVibration = switchReadSettingVibration;
    this.textAbout = textAbout;
    this.textAccountSettingsBackup = textAccountSettingsBackup;
    this.textAccountSettingsChangeEmail = textAccountSettingsChangeEmail;
    this.textAccountSettingsChangePassword = textAccountSettingsChangePassword;
    this.textAccountSettingsCreate = textAccountSettingsCreate;
    this.textAccountSettingsCreateDescription = textAccountSettingsCreateDescription;
    this.textAccountSettingsDeleteAccount = textAccountSettingsDeleteAccount;
    this.textAccountSettingsHeader = textAccountSettingsHeader;
    this.textAccountSettingsLogin = textAccountSettingsLogin;
    this.textAccountSettingsLogout = textAccountSettingsLogout;
    this.textEula = textEula;
    this.textFaq = textFaq;
    this.textInquiry = textInquiry;
    this.textMenuVersion = textMenuVersion;
    this.textPrivacyPolicy = textPrivacyPolicy;
    this.textReadSettingBrowserContent = textReadSettingBrowserContent;
    this.textReadSettingsBrowser = textReadSettingsBrowser;
    this.textReadSettingsHeader = textReadSettingsHeader;
    this.textReadSettingsHistoryTitle = textReadSettingsHistoryTitle;
    this.textReadSettingsScopeMode = textReadSettingsScopeMode;
    this.textReadSettingsScopeModeDescription = textReadSettingsScopeModeDescription;
    this.textReadSettingsShowMessage = textReadSettingsShowMessage;
    this.textReadSettingsVibration = textReadSettingsVibration;
  }

  /**
   * Implemented by the subclass. getMenuFragment returns mMenuFragment, so an implementation has
   * to store the value there for the getter to see it. The annotation allows null.
   */
  public abstract void setMenuFragment(@Nullable MenuFragment menuFragment);

  /**
   * Returns the field as it is, null included.
   */
  @Nullable
  public MenuFragment getMenuFragment() {
    return mMenuFragment;
  }

  /**
   * Same contract as setMenuFragment, for the view model that getMenuViewModel reads.
   */
  public abstract void setMenuViewModel(@Nullable MenuViewModel menuViewModel);

  @Nullable
  public MenuViewModel getMenuViewModel() {
    return mMenuViewModel;
  }

  /**
   * Inflates fragment_menu under root using DataBindingUtil's default component, which is null
   * unless one was installed with DataBindingUtil.setDefaultComponent. With attachToRoot false,
   * root only supplies layout params and the view is not added to it.
   */
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the new root gets no parent-derived layout
   * params and the caller must add it to a container itself.
   */
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that already holds an inflated fragment_menu layout instead of inflating a new
   * one.
   */
  public static FragmentMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_menu and obtains the matching binding through
    // DataBindingUtil; the type argument only fixes the static return type.
    return ViewDataBinding.<FragmentMenuBinding>inflateInternal(inflater, R.layout.fragment_menu, root, attachToRoot, component);
  }

  /**
   * Behaves like the four-argument form with a null parent and attachToRoot false.
   */
  @Deprecated
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMenuBinding>inflateInternal(inflater, R.layout.fragment_menu, null, false, component);
  }

  @Deprecated
  public static FragmentMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class's bind returns a general ViewDataBinding for the layout id; the cast assumes
    // that binding is of this class and throws ClassCastException otherwise.
    return (FragmentMenuBinding)bind(component, view, R.layout.fragment_menu);
  }
}
