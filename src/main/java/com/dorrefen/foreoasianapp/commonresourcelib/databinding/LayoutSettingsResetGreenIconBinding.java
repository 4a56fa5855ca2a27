/*
 * Binds the layout_settings_reset_green_icon layout, whose root is a CardView, to three final
 * fields. The inflate overloads inflate the layout and call bind, which looks up two child IDs in
 * order. If one is missing, bind throws a NullPointerException naming it. Otherwise it returns a
 * binding whose fields are all non-null.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

/**
 * Created only through bind, because the constructor is private.
 */
public final class LayoutSettingsResetGreenIconBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvReset;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivReset;

  private LayoutSettingsResetGreenIconBinding(@NonNull CardView rootView,
      @NonNull CardView cvReset, @NonNull ImageView ivArrowRight, @NonNull ImageView ivReset) {
    this.rootView = rootView;
    this.cvReset = cvReset;
    this.ivArrowRight = ivArrowRight;
    this.ivReset = ivReset;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingsResetGreenIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingsResetGreenIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_settings_reset_green_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingsResetGreenIconBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      // The root itself becomes cvReset, so the root must be a CardView or this cast throws
      // ClassCastException before any ID is checked.
      CardView cvReset = (CardView) rootView;

      // iv_arrow_right is checked before iv_reset. If both are missing, only iv_arrow_right is
      // named.
      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.iv_reset;
      ImageView ivReset = ViewBindings.findChildViewById(rootView, id);
      if (ivReset == null) {
        break missingId;
      }

      // rootView is passed both as the private root and as cvReset, so getRoot and cvReset return
      // the same view.
      return new LayoutSettingsResetGreenIconBinding((CardView) rootView, cvReset, ivArrowRight,
          ivReset);
    }
    // getResourceName gives a package:type/entry string such as one ending in id/iv_reset, which
    // makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
