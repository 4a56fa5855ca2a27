/*
 * Gives typed access to the ten child views of the layout_connect_device_dialog layout, whose root
 * is a CardView. inflate builds the tree and always hands it to bind. bind checks the ids in
 * declaration order, from animation_view to tv_device_name, and throws on the first one it cannot
 * find. The fields are final, so a binding keeps the views it was built with for its whole life.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class LayoutConnectDeviceDialogBinding implements ViewBinding {
  /**
   * Typed as CardView to match the cast in bind, and exposed to callers only through getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final ConstraintLayout clConnectStatus;

  @NonNull
  public final CardView cvCantConnect;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final TextView tvChargingDesc;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvConnecting;

  @NonNull
  public final TextView tvDeviceName;

  /**
   * Only bind calls this, once every child lookup has succeeded, so no null checks are repeated
   * here.
   */
  private LayoutConnectDeviceDialogBinding(@NonNull CardView rootView,
      @NonNull LottieAnimationView animationView, @NonNull ConstraintLayout background,
      @NonNull ConstraintLayout clConnectStatus, @NonNull CardView cvCantConnect,
      @NonNull ImageView ivClose, @NonNull ImageView ivGif, @NonNull TextView tvChargingDesc,
      @NonNull TextView tvConnect, @NonNull TextView tvConnecting, @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.background = background;
    this.clConnectStatus = clConnectStatus;
    this.cvCantConnect = cvCantConnect;
    this.ivClose = ivClose;
    this.ivGif = ivGif;
    this.tvChargingDesc = tvChargingDesc;
    this.tvConnect = tvConnect;
    this.tvConnecting = tvConnecting;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConnectDeviceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConnectDeviceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive LayoutParams here, and false keeps the inflater from
    // attaching the view, so the root is what gets returned.
    View root = inflater.inflate(R.layout.layout_connect_device_dialog, parent, false);
    // Attaching is done manually; a null parent with attachToParent true makes this call throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConnectDeviceDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.animation_view;
      // A lookup returns null when the id does not exist under the root, and a view of a different
      // type under that id throws ClassCastException on assignment.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.background;
      ConstraintLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.cl_connect_status;
      ConstraintLayout clConnectStatus = ViewBindings.findChildViewById(rootView, id);
      if (clConnectStatus == null) {
        break missingId;
      }

      id = R.id.cv_cant_connect;
      CardView cvCantConnect = ViewBindings.findChildViewById(rootView, id);
      if (cvCantConnect == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_gif;
      ImageView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.tv_charging_desc;
      TextView tvChargingDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingDesc == null) {
        break missingId;
      }

      id = R.id.tv_connect;
      TextView tvConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tv_connecting;
      TextView tvConnecting = ViewBindings.findChildViewById(rootView, id);
      if (tvConnecting == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView; this is checked only after all
      // ten children are found.
      return new LayoutConnectDeviceDialogBinding((CardView) rootView, animationView, background,
          clConnectStatus, cvCantConnect, ivClose, ivGif, tvChargingDesc, tvConnect, tvConnecting,
          tvDeviceName);
    }
    // Converts the failing numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
