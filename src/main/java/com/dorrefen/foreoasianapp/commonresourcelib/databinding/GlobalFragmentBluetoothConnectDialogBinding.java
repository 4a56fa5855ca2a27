/*
 * Binds the Bluetooth connect dialog layout to typed fields. The layout is a ConstraintLayout root
 * with a search image, a Lottie animation view, a frame, two guidelines, two text views and a
 * GlobalToolbar. inflate loads the layout and calls bind. bind checks eight child ids in a fixed
 * order and throws naming the first one that is missing. blurryBackground is not a child but the
 * root itself, so it and getRoot refer to the same view.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;

public final class GlobalFragmentBluetoothConnectDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bleSearch;

  /**
   * Set from the root view in bind, so it is identical to getRoot(), and any change made through
   * it applies to the layout's root.
   */
  @NonNull
  public final ConstraintLayout blurryBackground;

  /**
   * Both guidelines count as required views. Removing either one from the layout makes bind throw,
   * even though a Guideline draws nothing.
   */
  @NonNull
  public final Guideline bottomAnimationGuideline;

  @NonNull
  public final TextView cannotConnectText;

  @NonNull
  public final LottieAnimationView connectingAnimationView;

  @NonNull
  public final FrameLayout flAnimation;

  @NonNull
  public final GlobalToolbar toolbar;

  @NonNull
  public final Guideline topAnimationGuideline;

  /**
   * tvConnecting and cannotConnectText are both TextViews, distinguished only by the ids used in
   * bind.
   */
  @NonNull
  public final TextView tvConnecting;

  private GlobalFragmentBluetoothConnectDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bleSearch, @NonNull ConstraintLayout blurryBackground,
      @NonNull Guideline bottomAnimationGuideline, @NonNull TextView cannotConnectText,
      @NonNull LottieAnimationView connectingAnimationView, @NonNull FrameLayout flAnimation,
      @NonNull GlobalToolbar toolbar, @NonNull Guideline topAnimationGuideline,
      @NonNull TextView tvConnecting) {
    this.rootView = rootView;
    this.bleSearch = bleSearch;
    this.blurryBackground = blurryBackground;
    this.bottomAnimationGuideline = bottomAnimationGuideline;
    this.cannotConnectText = cannotConnectText;
    this.connectingAnimationView = connectingAnimationView;
    this.flAnimation = flAnimation;
    this.toolbar = toolbar;
    this.topAnimationGuideline = topAnimationGuideline;
    this.tvConnecting = tvConnecting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalFragmentBluetoothConnectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root and supply its layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalFragmentBluetoothConnectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attachment is done below, so the method binds and
    // returns the inflated root rather than parent.
    View root = inflater.inflate(R.layout.global_fragment_bluetooth_connect_dialog, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalFragmentBluetoothConnectDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups follow field order. With both ble_search and tv_connecting missing, id stops at
    // ble_search and that name is reported.
    missingId: {
      id = R.id.ble_search;
      ImageView bleSearch = ViewBindings.findChildViewById(rootView, id);
      if (bleSearch == null) {
        break missingId;
      }

      // A cast, not a search, placed after the ble_search check. A root that is not a
      // ConstraintLayout throws ClassCastException as soon as ble_search is found, before any
      // other id is checked.
      ConstraintLayout blurryBackground = (ConstraintLayout) rootView;

      id = R.id.bottom_animation_guideline;
      Guideline bottomAnimationGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomAnimationGuideline == null) {
        break missingId;
      }

      id = R.id.cannot_connect_text;
      TextView cannotConnectText = ViewBindings.findChildViewById(rootView, id);
      if (cannotConnectText == null) {
        break missingId;
      }

      id = R.id.connecting_animation_view;
      LottieAnimationView connectingAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (connectingAnimationView == null) {
        break missingId;
      }

      id = R.id.fl_animation;
      FrameLayout flAnimation = ViewBindings.findChildViewById(rootView, id);
      if (flAnimation == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_animation_guideline;
      Guideline topAnimationGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topAnimationGuideline == null) {
        break missingId;
      }

      id = R.id.tv_connecting;
      TextView tvConnecting = ViewBindings.findChildViewById(rootView, id);
      if (tvConnecting == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The root is cast again for the rootView
      // field, giving the binding two references to the same ConstraintLayout.
      return new GlobalFragmentBluetoothConnectDialogBinding((ConstraintLayout) rootView, bleSearch,
          blurryBackground, bottomAnimationGuideline, cannotConnectText, connectingAnimationView,
          flAnimation, toolbar, topAnimationGuideline, tvConnecting);
    }
    // The message uses the full resource name, for example one ending in
    // id/top_animation_guideline when that guideline is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
