/*
 * Binds the lelo_dialog_ble_connect_failed layout to typed fields under a ConstraintLayout root.
 * Both inflate methods end in bind, which resolves seven child views by ID in a fixed order. It
 * either builds the binding or throws a NullPointerException naming the first ID it could not
 * find. blurryBackground is the one field that is not looked up: it is the root view itself.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class LeloDialogBleConnectFailedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout blurryBackground;

  @NonNull
  public final Button button;

  @NonNull
  public final ConstraintLayout connectingDevice;

  @NonNull
  public final ImageView item1Image;

  @NonNull
  public final ImageView item2Image;

  @NonNull
  public final ImageView item3Image;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final TextView title;

  private LeloDialogBleConnectFailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout blurryBackground, @NonNull Button button,
      @NonNull ConstraintLayout connectingDevice, @NonNull ImageView item1Image,
      @NonNull ImageView item2Image, @NonNull ImageView item3Image, @NonNull LinearLayout line,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.blurryBackground = blurryBackground;
    this.button = button;
    this.connectingDevice = connectingDevice;
    this.item1Image = item1Image;
    this.item2Image = item2Image;
    this.item3Image = item3Image;
    this.line = line;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no container-derived layout parameters until the
   * caller adds it somewhere.
   */
  @NonNull
  public static LeloDialogBleConnectFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeloDialogBleConnectFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so a non-null parent only provides layout parameters. Attaching is
    // done separately below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.lelo_dialog_ble_connect_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeloDialogBleConnectFailedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is used as blurryBackground without any lookup. If the layout's root is not a
      // ConstraintLayout, this cast throws a ClassCastException before any missing-ID check runs.
      ConstraintLayout blurryBackground = (ConstraintLayout) rootView;

      // Each id assignment comes before its lookup, so a break leaves id naming the absent view.
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.connectingDevice;
      ConstraintLayout connectingDevice = ViewBindings.findChildViewById(rootView, id);
      if (connectingDevice == null) {
        break missingId;
      }

      id = R.id.item1_image;
      ImageView item1Image = ViewBindings.findChildViewById(rootView, id);
      if (item1Image == null) {
        break missingId;
      }

      id = R.id.item2_image;
      ImageView item2Image = ViewBindings.findChildViewById(rootView, id);
      if (item2Image == null) {
        break missingId;
      }

      id = R.id.item3_image;
      ImageView item3Image = ViewBindings.findChildViewById(rootView, id);
      if (item3Image == null) {
        break missingId;
      }

      id = R.id.line;
      LinearLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all seven lookups return non-null views.
      return new LeloDialogBleConnectFailedBinding((ConstraintLayout) rootView, blurryBackground,
          button, connectingDevice, item1Image, item2Image, item3Image, line, title);
    }
    // Converts the failing ID to its resource name for the message. For example, if button through
    // item1_image are found but item2_image is not, the exception names item2_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
