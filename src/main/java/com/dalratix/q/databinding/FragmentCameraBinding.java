/*
 * Declares the binding for the camera screen: final references to the album, news, flash and
 * close-scheme controls, the camera preview, the decode animation, the scheme group and images,
 * and the two constraint layouts. It also holds two bindable values: the CameraFragment that
 * receives clicks and an Integer flash visibility. Each inflate overload ends in inflateInternal
 * with R.layout.fragment_camera, and each bind passes the same id to ViewDataBinding's bind, using
 * DataBindingUtil's default component when none is given. Subclasses decide how the two setters
 * store values and refresh views.
 */
package com.dalratix.q.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalratix.q.R;
import com.dalratix.q.view.custom.CameraPreview;
import com.dalratix.q.view.custom.CheckableImageView;
import com.dalratix.q.view.custom.DecodeAnimationView;
import com.dalratix.q.view.fragment.top.CameraFragment;

public abstract class FragmentCameraBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton buttonAlbumLeft;

  @NonNull
  public final ImageButton buttonAlbumRight;

  @NonNull
  public final ImageButton buttonCloseScheme;

  @NonNull
  public final CheckableImageView buttonNews;

  @NonNull
  public final CameraPreview cameraPreview;

  @NonNull
  public final CheckableImageView checkboxFlash;

  @NonNull
  public final DecodeAnimationView decodeAnimationView;

  @NonNull
  public final Group groupCameraScheme;

  @NonNull
  public final ImageView imageSchemeImage;

  @NonNull
  public final ImageView imageScope;

  @NonNull
  public final ImageView imageWaveLogo;

  @NonNull
  public final ConstraintLayout layoutBase;

  @NonNull
  public final ConstraintLayout topBar;

  /**
   * This is null until setCameraFragment stores a fragment. The implementation reads it when it
   * computes the scope image's visibility and when it handles clicks.
   */
  @Bindable
  protected CameraFragment mCameraFragment;

  /**
   * This is boxed, so it can be null. The getter returns whatever the subclass setter last stored,
   * or null if nothing was set.
   */
  @Bindable
  protected Integer mIsFlashVisible;

  /**
   * The implementation passes the views in exactly this parameter order, each taken from a fixed
   * slot of its bindings array. Reordering the parameters here requires the same change in that
   * call.
   */
  public FragmentCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton buttonAlbumLeft, ImageButton buttonAlbumRight, ImageButton buttonCloseScheme,
      CheckableImageView buttonNews, CameraPreview cameraPreview, CheckableImageView checkboxFlash,
      DecodeAnimationView decodeAnimationView, Group groupCameraScheme,
      ImageView imageSchemeImage, ImageView imageScope, ImageView imageWaveLogo,
      ConstraintLayout layoutBase, ConstraintLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAlbumLeft = buttonAlbumLeft;
    this.buttonAlbumRight = buttonAlbumRight;
    this.buttonCloseScheme = buttonCloseScheme;
    this.buttonNews = buttonNews;
    this.cameraPreview = cameraPreview;
    this.checkboxFlash = checkboxFlash;
    this.decodeAnimationView = decodeAnimationView;
    this.groupCameraScheme = groupCameraScheme;
    this.imageSchemeImage = imageSchemeImage;
    this.imageScope = imageScope;
    this.imageWaveLogo = imageWaveLogo;
    this.layoutBase = layoutBase;
    this.topBar = topBar;
  }

  public abstract void setCameraFragment(@Nullable CameraFragment cameraFragment);

  @Nullable
  public CameraFragment getCameraFragment() {
    return mCameraFragment;
  }

  public abstract void setIsFlashVisible(@Nullable Integer isFlashVisible);

  @Nullable
  public Integer getIsFlashVisible() {
    return mIsFlashVisible;
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and attachToRoot false, through the component-taking overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCameraBinding>inflateInternal(inflater, R.layout.fragment_camera, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCameraBinding>inflateInternal(inflater, R.layout.fragment_camera, null, false, component);
  }

  public static FragmentCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCameraBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCameraBinding)bind(component, view, R.layout.fragment_camera);
  }
}
