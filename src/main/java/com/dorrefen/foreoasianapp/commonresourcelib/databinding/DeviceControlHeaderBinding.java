/*
 * Binds the device_control_header layout, rooted in a ConstraintLayout, to an icon, an info image,
 * a status text, a switch image button and a title. inflate creates the header detached and adds
 * it to a parent only when asked. bind then finds each child by id, throws with the first absent
 * id's name, and casts the root to ConstraintLayout for the returned binding.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class DeviceControlHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconView;

  /**
   * Typed as ImageView, so the layout may use an ImageView or any subclass such as ImageButton
   * here; switchButton below is narrower and requires an ImageButton.
   */
  @NonNull
  public final ImageView infoButton;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final ImageButton switchButton;

  @NonNull
  public final TextView titleView;

  private DeviceControlHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconView, @NonNull ImageView infoButton, @NonNull TextView statusView,
      @NonNull ImageButton switchButton, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.infoButton = infoButton;
    this.statusView = statusView;
    this.switchButton = switchButton;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceControlHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceControlHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the header root itself rather than
    // the parent; attaching is left to addView below.
    View root = inflater.inflate(R.layout.device_control_header, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true but parent is null, after the
      // layout has already been inflated.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceControlHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.infoButton;
      ImageView infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.statusView;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.switchButton;
      ImageButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only once every child is found, so a root of another
      // type fails here rather than with the missing-view message.
      return new DeviceControlHeaderBinding((ConstraintLayout) rootView, iconView, infoButton,
          statusView, switchButton, titleView);
    }
    // If only switchButton is missing, the checks for iconView, infoButton and statusView pass, id
    // holds R.id.switchButton, and the thrown message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
