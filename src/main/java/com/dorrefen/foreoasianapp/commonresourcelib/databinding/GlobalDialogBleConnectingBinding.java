/*
 * Holds typed references to the views of the BLE-connecting dialog layout, so callers skip
 * repeated ID lookups. Either inflate overload builds the layout and passes its root to bind. bind
 * resolves every required child by ID and calls the private constructor only when all of them are
 * present; otherwise it throws an exception that names the missing resource. The ConstraintLayout
 * root is used twice, as getRoot's value and as the blurryBackground field. Every field is final
 * and set once.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class GlobalDialogBleConnectingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself rather than searching for a child,
   * so a change made through either field affects both.
   */
  @NonNull
  public final ConstraintLayout blurryBackground;

  @NonNull
  public final Guideline bottomAnimationGuideline;

  @NonNull
  public final TextView cannotConnectText;

  @NonNull
  public final LottieAnimationView connectingAnimationView;

  @NonNull
  public final GlobalToolbar toolbar;

  @NonNull
  public final Guideline topAnimationGuideline;

  @NonNull
  public final TextView tvConnectText;

  /**
   * Private, so instances come only from bind, which passes no argument until its lookup has
   * returned a non-null view.
   */
  private GlobalDialogBleConnectingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout blurryBackground, @NonNull Guideline bottomAnimationGuideline,
      @NonNull TextView cannotConnectText, @NonNull LottieAnimationView connectingAnimationView,
      @NonNull GlobalToolbar toolbar, @NonNull Guideline topAnimationGuideline,
      @NonNull TextView tvConnectText) {
    this.rootView = rootView;
    this.blurryBackground = blurryBackground;
    this.bottomAnimationGuideline = bottomAnimationGuideline;
    this.cannotConnectText = cannotConnectText;
    this.connectingAnimationView = connectingAnimationView;
    this.toolbar = toolbar;
    this.topAnimationGuideline = topAnimationGuideline;
    this.tvConnectText = tvConnectText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container until someone adds
   * it.
   */
  @NonNull
  public static GlobalDialogBleConnectingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalDialogBleConnectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so inflate returns the layout's own
    // root rather than the parent; a non-null parent still supplies the root's layout params. When
    // attachToParent is true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.global_dialog_ble_connecting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalDialogBleConnectingBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first missing view's
    // ID; success returns inside the block, and the code after it runs only on failure.
    missingId: {
      // A root that is not a ConstraintLayout fails here with ClassCastException, before any child
      // lookup.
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

      id = R.id.tv_connect_text;
      TextView tvConnectText = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectText == null) {
        break missingId;
      }

      return new GlobalDialogBleConnectingBinding((ConstraintLayout) rootView, blurryBackground,
          bottomAnimationGuideline, cannotConnectText, connectingAnimationView, toolbar,
          topAnimationGuideline, tvConnectText);
    }
    // Example: if both cannot_connect_text and toolbar are absent, the checks stop at
    // cannot_connect_text, so only its name, in the form package:id/cannot_connect_text, appears
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
