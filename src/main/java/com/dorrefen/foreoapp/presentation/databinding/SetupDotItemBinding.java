/*
 * Binds the setup_dot_item layout, a LinearLayout holding five ImageViews, to the fields ivDto1
 * through ivDto5. Inflating passes the detached root to bind, which returns a binding only when
 * all five children are present. bind checks the children in numeric order and names the first
 * missing id in a NullPointerException.
 */
package com.dorrefen.foreoapp.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.presentation.R;

public final class SetupDotItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDto1;

  @NonNull
  public final ImageView ivDto2;

  @NonNull
  public final ImageView ivDto3;

  @NonNull
  public final ImageView ivDto4;

  @NonNull
  public final ImageView ivDto5;

  /**
   * Only bind calls this constructor, and only after every one of the five lookups has returned a
   * non-null view.
   */
  private SetupDotItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDto1,
      @NonNull ImageView ivDto2, @NonNull ImageView ivDto3, @NonNull ImageView ivDto4,
      @NonNull ImageView ivDto5) {
    this.rootView = rootView;
    this.ivDto1 = ivDto1;
    this.ivDto2 = ivDto2;
    this.ivDto3 = ivDto3;
    this.ivDto4 = ivDto4;
    this.ivDto5 = ivDto5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetupDotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetupDotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the row's own LinearLayout, which bind casts.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.setup_dot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetupDotItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if iv_dto1 to iv_dto3 exist but iv_dto4 does not, the block exits with id equal to
    // R.id.iv_dto4. iv_dto5 is never checked, even if it is also missing.
    missingId: {
      id = R.id.iv_dto1;
      ImageView ivDto1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDto1 == null) {
        break missingId;
      }

      id = R.id.iv_dto2;
      ImageView ivDto2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDto2 == null) {
        break missingId;
      }

      id = R.id.iv_dto3;
      ImageView ivDto3 = ViewBindings.findChildViewById(rootView, id);
      if (ivDto3 == null) {
        break missingId;
      }

      id = R.id.iv_dto4;
      ImageView ivDto4 = ViewBindings.findChildViewById(rootView, id);
      if (ivDto4 == null) {
        break missingId;
      }

      id = R.id.iv_dto5;
      ImageView ivDto5 = ViewBindings.findChildViewById(rootView, id);
      if (ivDto5 == null) {
        break missingId;
      }

      // Reached only when all five images were found. The cast requires the row root to be a
      // LinearLayout.
      return new SetupDotItemBinding((LinearLayout) rootView, ivDto1, ivDto2, ivDto3, ivDto4,
          ivDto5);
    }
    // Turns the id left by the break into its resource name, so the exception says which dot image
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
