/*
 * Wraps an inflated OTA-success layout and gives typed access to its root CardView and its five
 * child views. Both inflate overloads end in bind, so every instance comes from the same path:
 * inflate the layout, optionally attach it, then resolve the children. bind either finds all five
 * and builds the object, or throws a NullPointerException that names the first child it could not
 * find. The fields are final and set once in the private constructor, so a binding always holds
 * all its views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class GlobalLayoutOtaSuccessBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the view it receives to CardView, so a root of any
   * other type fails there with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvCompletedConfirm;

  @NonNull
  public final ImageView ivCompletedHorizontalLine;

  @NonNull
  public final ImageView ivOtaCompleted;

  @NonNull
  public final TextView tvCompletedTip;

  @NonNull
  public final TextView tvCompletedTitle;

  private GlobalLayoutOtaSuccessBinding(@NonNull CardView rootView,
      @NonNull CardView cvCompletedConfirm, @NonNull ImageView ivCompletedHorizontalLine,
      @NonNull ImageView ivOtaCompleted, @NonNull TextView tvCompletedTip,
      @NonNull TextView tvCompletedTitle) {
    this.rootView = rootView;
    this.cvCompletedConfirm = cvCompletedConfirm;
    this.ivCompletedHorizontalLine = ivCompletedHorizontalLine;
    this.ivOtaCompleted = ivOtaCompleted;
    this.tvCompletedTip = tvCompletedTip;
    this.tvCompletedTitle = tvCompletedTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalLayoutOtaSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from, and
    // the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalLayoutOtaSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so layout params come from it while attaching stays
    // explicit below; attachToParent true with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.global_layout_ota_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalLayoutOtaSuccessBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // A break skips the return, and id still holds the lookup that failed. For example, if
    // iv_ota_completed is absent, the first two lookups succeed and the message names
    // iv_ota_completed.
    missingId: {
      id = R.id.cv_completed_confirm;
      CardView cvCompletedConfirm = ViewBindings.findChildViewById(rootView, id);
      if (cvCompletedConfirm == null) {
        break missingId;
      }

      id = R.id.iv_completed_horizontal_line;
      ImageView ivCompletedHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (ivCompletedHorizontalLine == null) {
        break missingId;
      }

      id = R.id.iv_ota_completed;
      ImageView ivOtaCompleted = ViewBindings.findChildViewById(rootView, id);
      if (ivOtaCompleted == null) {
        break missingId;
      }

      id = R.id.tv_completed_tip;
      TextView tvCompletedTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletedTip == null) {
        break missingId;
      }

      id = R.id.tv_completed_title;
      TextView tvCompletedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletedTitle == null) {
        break missingId;
      }

      return new GlobalLayoutOtaSuccessBinding((CardView) rootView, cvCompletedConfirm,
          ivCompletedHorizontalLine, ivOtaCompleted, tvCompletedTip, tvCompletedTitle);
    }
    // The int ID is turned into its full resource name so the failure message is readable rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
