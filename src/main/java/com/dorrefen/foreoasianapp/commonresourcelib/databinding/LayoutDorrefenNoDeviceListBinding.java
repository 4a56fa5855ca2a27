/*
 * Wraps the no-device-list layout so callers reach its add button, background image and tip text
 * through typed final fields instead of repeated findViewById calls. Both inflate overloads build
 * the view tree and hand its root to bind, which resolves the children once and constructs the
 * binding. bind can also be called alone on a tree inflated elsewhere. The binding holds only view
 * references, so it is usable for as long as that tree is.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

/**
 * Binding for layout_dorrefen_no_device_list. noDevicesLayout and getRoot() are the same
 * ConstraintLayout object.
 */
public final class LayoutDorrefenNoDeviceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addDeviceButton;

  @NonNull
  public final ImageView ivBackGround;

  @NonNull
  public final ConstraintLayout noDevicesLayout;

  @NonNull
  public final TextView tvNoDeviceListTip;

  private LayoutDorrefenNoDeviceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addDeviceButton, @NonNull ImageView ivBackGround,
      @NonNull ConstraintLayout noDevicesLayout, @NonNull TextView tvNoDeviceListTip) {
    this.rootView = rootView;
    this.addDeviceButton = addDeviceButton;
    this.ivBackGround = ivBackGround;
    this.noDevicesLayout = noDevicesLayout;
    this.tvNoDeviceListTip = tvNoDeviceListTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDorrefenNoDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root's XML layout attributes take effect only once the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDorrefenNoDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters are computed, and attaching is done by hand
    // below. attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_dorrefen_no_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDorrefenNoDeviceListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends in an exception naming its ID.
    int id;
    missingId: {
      id = R.id.add_device_button;
      LinearLayout addDeviceButton = ViewBindings.findChildViewById(rootView, id);
      if (addDeviceButton == null) {
        break missingId;
      }

      id = R.id.ivBackGround;
      ImageView ivBackGround = ViewBindings.findChildViewById(rootView, id);
      if (ivBackGround == null) {
        break missingId;
      }

      // The root is cast here, between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException before tvNo_Device_list_tip is even checked.
      ConstraintLayout noDevicesLayout = (ConstraintLayout) rootView;

      id = R.id.tvNo_Device_list_tip;
      TextView tvNoDeviceListTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDeviceListTip == null) {
        break missingId;
      }

      return new LayoutDorrefenNoDeviceListBinding((ConstraintLayout) rootView, addDeviceButton,
          ivBackGround, noDevicesLayout, tvNoDeviceListTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
