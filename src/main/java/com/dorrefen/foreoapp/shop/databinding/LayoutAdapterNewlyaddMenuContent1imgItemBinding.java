/*
 * Binds a menu content item with one image, a label and a title, rooted at a ShadowLayout from an
 * external shadow library rather than a platform layout. inflate turns the layout resource into
 * views and passes the root to bind. bind finds the three children in order and reports the first
 * missing one by resource name; otherwise it keeps all four references.
 */
package com.dorrefen.foreoapp.shop.databinding;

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
import com.dorrefen.foreoapp.shop.R;

public final class LayoutAdapterNewlyaddMenuContent1imgItemBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView ivType1Img;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvMenuItemTitle;

  private LayoutAdapterNewlyaddMenuContent1imgItemBinding(@NonNull ShadowLayout rootView,
      @NonNull ImageView ivType1Img, @NonNull TextView tvLabel,
      @NonNull TextView tvMenuItemTitle) {
    this.rootView = rootView;
    this.ivType1Img = ivType1Img;
    this.tvLabel = tvLabel;
    this.tvMenuItemTitle = tvMenuItemTitle;
  }

  @NonNull
  @Override
  public ShadowLayout getRoot() {
    // Returns the ShadowLayout, so callers adding the root to a list or container get the shadowed
    // wrapper, not an inner view.
    return rootView;
  }

  @NonNull
  public static LayoutAdapterNewlyaddMenuContent1imgItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdapterNewlyaddMenuContent1imgItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the ShadowLayout itself, which the cast in bind relies on;
    // with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_adapter_newlyadd_menu_content_1img_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdapterNewlyaddMenuContent1imgItemBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      // Same lookup order as the other one-image item binding, so with several children missing
      // the first in this order is the one reported.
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

      // Throws ClassCastException if the layout's top view is not a ShadowLayout.
      return new LayoutAdapterNewlyaddMenuContent1imgItemBinding((ShadowLayout) rootView,
          ivType1Img, tvLabel, tvMenuItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
