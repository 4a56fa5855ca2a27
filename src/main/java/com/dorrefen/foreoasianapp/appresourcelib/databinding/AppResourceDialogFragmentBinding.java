/*
 * Wraps the app_resource_dialog_fragment layout in a holder under a FrameLayout root. The holder
 * exposes the layout's two text buttons, dismiss image, message and title as final fields. inflate
 * builds the tree and passes its root to bind. bind finds each child by id in a fixed order and
 * either constructs the holder or throws, naming the first id it could not find.
 */
package com.dorrefen.foreoasianapp.appresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.appresourcelib.R;

public final class AppResourceDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView button1View;

  @NonNull
  public final TextView button2View;

  /**
   * Bound as AppCompatImageView, so the view carrying R.id.dismissView must be that class or a
   * subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView dismissView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView titleView;

  private AppResourceDialogFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull TextView button1View, @NonNull TextView button2View,
      @NonNull AppCompatImageView dismissView, @NonNull TextView messageView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.button1View = button1View;
    this.button2View = button2View;
    this.dismissView = dismissView;
    this.messageView = messageView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppResourceDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppResourceDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater only uses parent for the root's layout params; if
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.app_resource_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppResourceDialogFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null breaks out with id still set to that lookup.
    // For example, if both buttons are missing, the message names button1View.
    missingId: {
      id = R.id.button1View;
      TextView button1View = ViewBindings.findChildViewById(rootView, id);
      if (button1View == null) {
        break missingId;
      }

      id = R.id.button2View;
      TextView button2View = ViewBindings.findChildViewById(rootView, id);
      if (button2View == null) {
        break missingId;
      }

      id = R.id.dismissView;
      AppCompatImageView dismissView = ViewBindings.findChildViewById(rootView, id);
      if (dismissView == null) {
        break missingId;
      }

      id = R.id.messageView;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The FrameLayout cast is checked only here, after every lookup has passed.
      return new AppResourceDialogFragmentBinding((FrameLayout) rootView, button1View, button2View,
          dismissView, messageView, titleView);
    }
    // getResourceName gives the package:type/entry name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
