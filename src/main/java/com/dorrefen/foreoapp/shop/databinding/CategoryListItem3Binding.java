/*
 * Binds the category_list_item3 layout in the same way as CategoryListItem2Binding, with the same
 * six child IDs and types, including a LinearLayout textGroup. inflate creates the tree and passes
 * the root to bind. bind looks up each child in order and either builds the binding or throws,
 * naming the first ID it could not find.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.AutoScalingTextView;
import com.dorrefen.foreoapp.shop.R;

public final class CategoryListItem3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView categoryImage;

  @NonNull
  public final AutoScalingTextView description;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView shopNow;

  @NonNull
  public final LinearLayout textGroup;

  @NonNull
  public final AutoScalingTextView title;

  /**
   * Only bind calls this, and only after all six lookups have returned non-null views.
   */
  private CategoryListItem3Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView categoryImage, @NonNull AutoScalingTextView description,
      @NonNull View divider, @NonNull AppCompatTextView shopNow,
      @NonNull LinearLayout textGroup, @NonNull AutoScalingTextView title) {
    this.rootView = rootView;
    this.categoryImage = categoryImage;
    this.description = description;
    this.divider = divider;
    this.shopNow = shopNow;
    this.textGroup = textGroup;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryListItem3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryListItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's own root is needed for bind, so attachToRoot is false and the parent is only
    // used for LayoutParams; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.category_list_item3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryListItem3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in declaration order and the first miss breaks out with id unchanged. For
    // example, with shopNow and title both missing, the error names shopNow because it is checked
    // first.
    missingId: {
      id = R.id.categoryImage;
      AppCompatImageView categoryImage = ViewBindings.findChildViewById(rootView, id);
      if (categoryImage == null) {
        break missingId;
      }

      id = R.id.description;
      AutoScalingTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.shopNow;
      AppCompatTextView shopNow = ViewBindings.findChildViewById(rootView, id);
      if (shopNow == null) {
        break missingId;
      }

      id = R.id.textGroup;
      // textGroup must be a LinearLayout in this layout; a ConstraintLayout under this ID throws
      // ClassCastException here.
      LinearLayout textGroup = ViewBindings.findChildViewById(rootView, id);
      if (textGroup == null) {
        break missingId;
      }

      id = R.id.title;
      AutoScalingTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CategoryListItem3Binding((ConstraintLayout) rootView, categoryImage, description,
          divider, shopNow, textGroup, title);
    }
    // Converts the failing numeric ID to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
