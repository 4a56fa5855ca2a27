/*
 * Binds the global_dialog_ble_connect_failed layout to thirteen public view fields: a button, a
 * title, a container, a line and four image/text item pairs. inflate creates the tree and passes
 * it to bind. bind takes blurryBackground from the root itself, then resolves the twelve children
 * by id in a fixed order. It throws a NullPointerException naming the first missing id, or
 * constructs the binding. The root must be a ConstraintLayout, and it is held both as the private
 * rootView and as blurryBackground.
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

public final class GlobalDialogBleConnectFailedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind fills it by casting the root instead of looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout blurryBackground;

  @NonNull
  public final Button button;

  @NonNull
  public final ConstraintLayout connectingDevice;

  /**
   * item1Image through item4Image and tvItem1 through tvItem4 are separate lookups. A layout
   * missing any single one of them makes bind throw, even if the others exist.
   */
  @NonNull
  public final ImageView item1Image;

  @NonNull
  public final ImageView item2Image;

  @NonNull
  public final ImageView item3Image;

  @NonNull
  public final ImageView item4Image;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvItem2;

  @NonNull
  public final TextView tvItem3;

  @NonNull
  public final TextView tvItem4;

  private GlobalDialogBleConnectFailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout blurryBackground, @NonNull Button button,
      @NonNull ConstraintLayout connectingDevice, @NonNull ImageView item1Image,
      @NonNull ImageView item2Image, @NonNull ImageView item3Image, @NonNull ImageView item4Image,
      @NonNull LinearLayout line, @NonNull TextView title, @NonNull TextView tvItem1,
      @NonNull TextView tvItem2, @NonNull TextView tvItem3, @NonNull TextView tvItem4) {
    this.rootView = rootView;
    this.blurryBackground = blurryBackground;
    this.button = button;
    this.connectingDevice = connectingDevice;
    this.item1Image = item1Image;
    this.item2Image = item2Image;
    this.item3Image = item3Image;
    this.item4Image = item4Image;
    this.line = line;
    this.title = title;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
    this.tvItem4 = tvItem4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalDialogBleConnectFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalDialogBleConnectFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. addView does it when requested, which requires parent to
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.global_dialog_ble_connect_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalDialogBleConnectFailedBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; id then names the view that was not found.
    int id;
    // Twelve lookups follow in the written order. If button, connectingDevice and item1_image are
    // found but item2_image is not, id holds R.id.item2_image when the block is left, and no later
    // id is checked.
    missingId: {
      // Taken by casting the root, because findChildViewById searches only below it. A
      // non-ConstraintLayout root throws ClassCastException here, before any id is assigned.
      ConstraintLayout blurryBackground = (ConstraintLayout) rootView;

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The id name is camelCase while the other ids use underscores. The generated lookup uses it
      // exactly as it is declared in the layout.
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

      id = R.id.item4_image;
      ImageView item4Image = ViewBindings.findChildViewById(rootView, id);
      if (item4Image == null) {
        break missingId;
      }

      id = R.id.line;
      LinearLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The assignment casts the lookup result, so a view with this id that is not a TextView
      // raises ClassCastException rather than breaking out of the block.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_item1;
      TextView tvItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem1 == null) {
        break missingId;
      }

      id = R.id.tv_item2;
      TextView tvItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem2 == null) {
        break missingId;
      }

      id = R.id.tv_item3;
      TextView tvItem3 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem3 == null) {
        break missingId;
      }

      id = R.id.tv_item4;
      TextView tvItem4 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem4 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The root is cast again and passed both as
      // rootView and as blurryBackground.
      return new GlobalDialogBleConnectFailedBinding((ConstraintLayout) rootView, blurryBackground,
          button, connectingDevice, item1Image, item2Image, item3Image, item4Image, line, title,
          tvItem1, tvItem2, tvItem3, tvItem4);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full resource name,
    // so the exception text identifies which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
