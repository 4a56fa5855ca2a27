/*
 * Wraps the category_list_item2 layout, giving typed access to its ConstraintLayout root and six
 * child views. inflate builds the tree and hands the root to bind. bind resolves every child by ID
 * and throws, naming the first absent ID, when any is missing.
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

public final class CategoryListItem2Binding implements ViewBinding {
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
   * Called only from bind after every lookup has succeeded, so each field it sets is non-null.
   */
  private CategoryListItem2Binding(@NonNull ConstraintLayout rootView,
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
  public static CategoryListItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryListItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root; attaching happens
    // below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.category_list_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryListItem2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup breaks out with id set to that view's ID. For example, if divider is
    // missing, categoryImage and description are found, and the message ends in id/divider even
    // when later views are also absent.
    missingId: {
      id = R.id.categoryImage;
      AppCompatImageView categoryImage = ViewBindings.findChildViewById(rootView, id);
      if (categoryImage == null) {
        break missingId;
      }

      id = R.id.description;
      // description and title are cast to the app's AutoScalingTextView, so a plain TextView under
      // these IDs throws ClassCastException instead of the missing-view error.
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
      LinearLayout textGroup = ViewBindings.findChildViewById(rootView, id);
      if (textGroup == null) {
        break missingId;
      }

      id = R.id.title;
      AutoScalingTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CategoryListItem2Binding((ConstraintLayout) rootView, categoryImage, description,
          divider, shopNow, textGroup, title);
    }
    // The block can only be left by a break, so this line runs only when id names a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
