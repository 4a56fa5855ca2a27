/*
 * Gives typed access to a row of five ImageViews under a LinearLayout root, each held in its own
 * final field. inflate loads the layout and passes the root to bind. bind finds the five images in
 * numeric order and throws a NullPointerException naming the first missing id. Callers get either
 * all five references or an exception, never a partial binding.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class GlobalSetupDotItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five fields follow the same order as the lookups in bind and the constructor arguments;
   * keep all three in step when adding or removing one.
   */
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

  private GlobalSetupDotItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDto1,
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
  public static GlobalSetupDotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalSetupDotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the dot row itself, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.global_setup_dot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalSetupDotItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be named in the error.
    int id;
    // Each break skips every later lookup, so a missing early image hides any further missing
    // ones.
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

      // The last check; once it passes, the return below always runs.
      id = R.id.iv_dto5;
      ImageView ivDto5 = ViewBindings.findChildViewById(rootView, id);
      if (ivDto5 == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if it is not a LinearLayout.
      return new GlobalSetupDotItemBinding((LinearLayout) rootView, ivDto1, ivDto2, ivDto3, ivDto4,
          ivDto5);
    }
    // Example: if iv_dto3 is absent, iv_dto1 and iv_dto2 are found, id holds iv_dto3, iv_dto4 and
    // iv_dto5 are never searched, and the message names iv_dto3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
