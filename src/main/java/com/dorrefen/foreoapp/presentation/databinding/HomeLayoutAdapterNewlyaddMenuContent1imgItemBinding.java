/*
 * Gives typed access to a row whose root is a ShadowLayout from the shadowlayoutlib library and
 * that holds one image, a label and a title. inflate creates the row and passes it to bind, which
 * checks the three children in order and throws on the first one it cannot find. getRoot returns
 * that ShadowLayout, so callers can reach its own methods without a cast.
 */
package com.dorrefen.foreoapp.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyjingfish.shadowlayoutlib.ShadowLayout;
import com.dorrefen.foreoapp.presentation.R;

/**
 * Only bind constructs instances, so each view field is non-null once a binding exists.
 */
public final class HomeLayoutAdapterNewlyaddMenuContent1imgItemBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView ivType1Img;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvMenuItemTitle;

  private HomeLayoutAdapterNewlyaddMenuContent1imgItemBinding(@NonNull ShadowLayout rootView,
      @NonNull ImageView ivType1Img, @NonNull TextView tvLabel,
      @NonNull TextView tvMenuItemTitle) {
    this.rootView = rootView;
    this.ivType1Img = ivType1Img;
    this.tvLabel = tvLabel;
    this.tvMenuItemTitle = tvMenuItemTitle;
  }

  /**
   * Narrows ViewBinding's View return type to ShadowLayout.
   */
  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLayoutAdapterNewlyaddMenuContent1imgItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutAdapterNewlyaddMenuContent1imgItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the ShadowLayout root itself rather than
    // parent.
    View root = inflater.inflate(R.layout.home_layout_adapter_newlyadd_menu_content_1img_item,
        parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutAdapterNewlyaddMenuContent1imgItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first required view that is missing.
    int id;
    missingId: {
      // Same check order as the plain one-image row: image, then tv_label, then title. If the
      // image is absent, id stays at R.id.ivType1Img and the later views are never looked up.
      id = R.id.ivType1Img;
      ImageView ivType1Img = ViewBindings.findChildViewById(rootView, id);
      if (ivType1Img == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvMenuItemTitle;
      TextView tvMenuItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuItemTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a ShadowLayout.
      return new HomeLayoutAdapterNewlyaddMenuContent1imgItemBinding((ShadowLayout) rootView,
          ivType1Img, tvLabel, tvMenuItemTitle);
    }
    // Maps the id left by the break to its resource name so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
