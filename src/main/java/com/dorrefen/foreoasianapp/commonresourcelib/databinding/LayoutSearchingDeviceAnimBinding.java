/*
 * Binds the device-searching animation layout: a RelativeLayout root holding an oval animation
 * image, a LinearLayout container and a status text. bind looks up these three children in order
 * and builds the holder, or throws a NullPointerException naming the first missing id.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class LayoutSearchingDeviceAnimBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; the root is not also exposed as a named field here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivOvalAnim;

  @NonNull
  public final LinearLayout llConnectAnim;

  @NonNull
  public final TextView tvSearchingDevice;

  private LayoutSearchingDeviceAnimBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivOvalAnim, @NonNull LinearLayout llConnectAnim,
      @NonNull TextView tvSearchingDevice) {
    this.rootView = rootView;
    this.ivOvalAnim = ivOvalAnim;
    this.llConnectAnim = llConnectAnim;
    this.tvSearchingDevice = tvSearchingDevice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchingDeviceAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchingDeviceAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards returns the layout's own root, which bind needs. A
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_searching_device_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchingDeviceAnimBinding bind(@NonNull View rootView) {
    int id;
    // On any failed lookup, control leaves this block with id still set to the id just searched.
    missingId: {
      id = R.id.iv_oval_anim;
      ImageView ivOvalAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivOvalAnim == null) {
        break missingId;
      }

      id = R.id.ll_connect_anim;
      LinearLayout llConnectAnim = ViewBindings.findChildViewById(rootView, id);
      if (llConnectAnim == null) {
        break missingId;
      }

      id = R.id.tv_searching_device;
      TextView tvSearchingDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchingDevice == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all three children are found, so a wrong root type
      // shows as ClassCastException here.
      return new LayoutSearchingDeviceAnimBinding((RelativeLayout) rootView, ivOvalAnim,
          llConnectAnim, tvSearchingDevice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
