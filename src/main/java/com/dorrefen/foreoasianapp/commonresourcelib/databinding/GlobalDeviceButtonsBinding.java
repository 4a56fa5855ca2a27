/*
 * Wraps the inflated global_device_buttons layout and exposes its child views as typed fields.
 * Either inflate overload builds the view tree and passes it to bind. bind looks up each required
 * child by id, then builds the binding in one constructor call, or throws a NullPointerException
 * naming the first id it could not find. The root must be a ConstraintLayout, and the same root
 * object is held twice: once as the private rootView that getRoot returns, and once as the public
 * rootview field.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class GlobalDeviceButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deviceButtonImage;

  @NonNull
  public final RelativeLayout deviceButtonImageRl;

  @NonNull
  public final TextView deviceButtonText;

  @NonNull
  public final ConstraintLayout itemBgView;

  /**
   * Same object as rootView, because bind fills it by casting the root rather than by a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout rootview;

  private GlobalDeviceButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deviceButtonImage, @NonNull RelativeLayout deviceButtonImageRl,
      @NonNull TextView deviceButtonText, @NonNull ConstraintLayout itemBgView,
      @NonNull ConstraintLayout rootview) {
    this.rootView = rootView;
    this.deviceButtonImage = deviceButtonImage;
    this.deviceButtonImageRl = deviceButtonImageRl;
    this.deviceButtonText = deviceButtonText;
    this.itemBgView = itemBgView;
    this.rootview = rootview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalDeviceButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalDeviceButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build layout parameters that suit that
    // parent. Attaching is done by addView below, so parent must not be null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.global_device_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalDeviceButtonsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; id then names the view that was not found.
    int id;
    // Views are checked in the order written, and the first null ends the search. For example, if
    // device_button_image is found but device_button_image_rl is not, id still holds
    // R.id.device_button_image_rl when the block is left, and the message names that resource.
    missingId: {
      id = R.id.device_button_image;
      ImageView deviceButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (deviceButtonImage == null) {
        break missingId;
      }

      id = R.id.device_button_image_rl;
      RelativeLayout deviceButtonImageRl = ViewBindings.findChildViewById(rootView, id);
      if (deviceButtonImageRl == null) {
        break missingId;
      }

      id = R.id.device_button_text;
      TextView deviceButtonText = ViewBindings.findChildViewById(rootView, id);
      if (deviceButtonText == null) {
        break missingId;
      }

      id = R.id.item_bg_view;
      ConstraintLayout itemBgView = ViewBindings.findChildViewById(rootView, id);
      if (itemBgView == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the view for the root's own id is taken
      // by casting. A root that is not a ConstraintLayout throws ClassCastException here instead
      // of the NullPointerException below.
      ConstraintLayout rootview = (ConstraintLayout) rootView;

      return new GlobalDeviceButtonsBinding((ConstraintLayout) rootView, deviceButtonImage,
          deviceButtonImageRl, deviceButtonText, itemBgView, rootview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
