/*
 * Binds the find-device screen: a ConstraintLayout root with a Lottie animation view, a
 * GlobalToolbar and three text views. Callers inflate the layout or pass an existing tree to bind.
 * bind finds the five children by id in a fixed order and stops at the first one that is absent,
 * throwing with its resource name. Otherwise it returns an immutable binding whose getRoot is the
 * cast root.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;

public final class GlobalFindDeviceFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * cannotConnectText, textViewMessage and viewTextConnecting share the TextView type, so only the
   * ids used in bind tell them apart. Swapping two ids would swap the views without any error.
   */
  @NonNull
  public final TextView cannotConnectText;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final GlobalToolbar toolbar;

  @NonNull
  public final TextView viewTextConnecting;

  private GlobalFindDeviceFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull TextView cannotConnectText,
      @NonNull TextView textViewMessage, @NonNull GlobalToolbar toolbar,
      @NonNull TextView viewTextConnecting) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.cannotConnectText = cannotConnectText;
    this.textViewMessage = textViewMessage;
    this.toolbar = toolbar;
    this.viewTextConnecting = viewTextConnecting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalFindDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes produce no layout params until the caller adds
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalFindDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the addView below attaches the view, so the inflated
    // root is what gets bound.
    View root = inflater.inflate(R.layout.global_find_device_fragment, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalFindDeviceFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order. With text_view_message and toolbar both absent, id stops at
    // text_view_message, and that is the name reported.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.cannot_connect_text;
      TextView cannotConnectText = ViewBindings.findChildViewById(rootView, id);
      if (cannotConnectText == null) {
        break missingId;
      }

      id = R.id.text_view_message;
      TextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_text_connecting;
      TextView viewTextConnecting = ViewBindings.findChildViewById(rootView, id);
      if (viewTextConnecting == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null, which matches the @NonNull contract
      // on every field.
      return new GlobalFindDeviceFragmentBinding((ConstraintLayout) rootView, animationView,
          cannotConnectText, textViewMessage, toolbar, viewTextConnecting);
    }
    // Resolves the id held at the break into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
