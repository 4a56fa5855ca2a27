/*
 * Binds a text and its image from the global_mask_info_do_line_item layout. inflate creates the
 * layout and hands its root to bind. bind finds mask_do_line and then mask_do_line_img, and throws
 * on the first one it cannot find, so a returned binding holds both views.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class GlobalMaskInfoDoLineItemBinding implements ViewBinding {
  /**
   * Root view that getRoot returns. The text and the image sit beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView maskDoLine;

  @NonNull
  public final ImageView maskDoLineImg;

  /**
   * Called only from bind, after both lookups succeeded.
   */
  private GlobalMaskInfoDoLineItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView maskDoLine, @NonNull ImageView maskDoLineImg) {
    this.rootView = rootView;
    this.maskDoLine = maskDoLine;
    this.maskDoLineImg = maskDoLineImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a detached root, which the caller must place in a container.
   */
  @NonNull
  public static GlobalMaskInfoDoLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater does not attach, so it returns the item root rather than the parent. A true
   * attachToParent therefore requires a non-null parent for addView.
   */
  @NonNull
  public static GlobalMaskInfoDoLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.global_mask_info_do_line_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalMaskInfoDoLineItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Order matters only for the error: if both views are absent, mask_do_line is the one
      // reported.
      id = R.id.mask_do_line;
      TextView maskDoLine = ViewBindings.findChildViewById(rootView, id);
      if (maskDoLine == null) {
        break missingId;
      }

      id = R.id.mask_do_line_img;
      ImageView maskDoLineImg = ViewBindings.findChildViewById(rootView, id);
      if (maskDoLineImg == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws.
      return new GlobalMaskInfoDoLineItemBinding((ConstraintLayout) rootView, maskDoLine,
          maskDoLineImg);
    }
    // Message uses the package:type/entry name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
