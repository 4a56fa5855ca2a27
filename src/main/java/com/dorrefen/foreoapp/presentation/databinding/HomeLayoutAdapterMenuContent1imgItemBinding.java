/*
 * Gives typed access to a ConstraintLayout row holding one image, a label and a title. inflate
 * creates the row and passes it to bind, which checks the three children in order and fails on the
 * first one it cannot find. A root that is already inflated can be passed to bind directly.
 */
package com.dorrefen.foreoapp.presentation.databinding;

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

import com.dorrefen.foreoapp.presentation.R;

/**
 * Created only through bind, so all three view fields are non-null and belong to the tree under
 * rootView.
 */
public final class HomeLayoutAdapterMenuContent1imgItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivType1Img;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvMenuItemTitle;

  /**
   * Private so every instance has passed bind's null checks.
   */
  private HomeLayoutAdapterMenuContent1imgItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivType1Img, @NonNull TextView tvLabel,
      @NonNull TextView tvMenuItemTitle) {
    this.rootView = rootView;
    this.ivType1Img = ivType1Img;
    this.tvLabel = tvLabel;
    this.tvMenuItemTitle = tvMenuItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLayoutAdapterMenuContent1imgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutAdapterMenuContent1imgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params. attachToRoot false keeps the inflater returning
    // the row root rather than parent.
    View root = inflater.inflate(R.layout.home_layout_adapter_menu_content_1img_item, parent, false);
    // With attachToParent true and a null parent, addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutAdapterMenuContent1imgItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first required view that is missing.
    int id;
    missingId: {
      // id tracks the current lookup: if ivType1Img is found but tv_label is not, the break leaves
      // id at R.id.tv_label and the message names that view.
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

      // Reached only when all three lookups succeeded. The cast requires the layout root to be a
      // ConstraintLayout.
      return new HomeLayoutAdapterMenuContent1imgItemBinding((ConstraintLayout) rootView,
          ivType1Img, tvLabel, tvMenuItemTitle);
    }
    // getResourceName gives the readable id name for the message instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
