/*
 * Gives typed access to a menu content item with one image, a label and a title, rooted at a
 * ConstraintLayout. inflate builds the tree from its layout resource and passes it to bind. bind
 * looks up the three children by id in a fixed order and throws naming the first one absent;
 * otherwise it stores all four references for the caller.
 */
package com.dorrefen.foreoapp.shop.databinding;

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

import com.dorrefen.foreoapp.shop.R;

public final class LayoutAdapterMenuContent1imgItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivType1Img;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvMenuItemTitle;

  private LayoutAdapterMenuContent1imgItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivType1Img, @NonNull TextView tvLabel,
      @NonNull TextView tvMenuItemTitle) {
    this.rootView = rootView;
    this.ivType1Img = ivType1Img;
    this.tvLabel = tvLabel;
    this.tvMenuItemTitle = tvMenuItemTitle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdapterMenuContent1imgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdapterMenuContent1imgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but adds to it separately; a null parent is valid
    // only when attachToParent is false.
    View root = inflater.inflate(R.layout.layout_adapter_menu_content_1img_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdapterMenuContent1imgItemBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      // The lookup order ivType1Img, tv_label, tvMenuItemTitle decides which id the exception
      // reports when more than one is missing.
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

      // The root must itself be a ConstraintLayout or this cast throws ClassCastException.
      return new LayoutAdapterMenuContent1imgItemBinding((ConstraintLayout) rootView, ivType1Img,
          tvLabel, tvMenuItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
