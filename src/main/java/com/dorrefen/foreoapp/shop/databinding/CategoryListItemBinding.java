/*
 * Binds the category_list_item layout to typed fields for its ConstraintLayout root and six
 * children, using the same IDs as the other category item bindings. The difference is that
 * textGroup is a ConstraintLayout here. inflate produces the view tree and passes it to bind,
 * which either finds every child and builds the binding or throws, naming the first missing ID.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.AutoScalingTextView;
import com.dorrefen.foreoapp.shop.R;

public final class CategoryListItemBinding implements ViewBinding {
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

  /**
   * Unlike the LinearLayout textGroup in the two numbered variants, this layout must declare
   * textGroup as a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout textGroup;

  @NonNull
  public final AutoScalingTextView title;

  /**
   * Private and reached only from bind once every child has been found.
   */
  private CategoryListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView categoryImage, @NonNull AutoScalingTextView description,
      @NonNull View divider, @NonNull AppCompatTextView shopNow,
      @NonNull ConstraintLayout textGroup, @NonNull AutoScalingTextView title) {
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
  public static CategoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the inflated root and not the parent; when
    // attachToParent is true, a non-null parent must be given for the addView below.
    View root = inflater.inflate(R.layout.category_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow declaration order, and a null result jumps past the return with id holding
    // that view's ID. For example, if only title is missing, the first five lookups succeed and
    // the message ends in id/title.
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
      // If the layout declares textGroup as a LinearLayout, this assignment throws
      // ClassCastException instead of reporting a missing view.
      ConstraintLayout textGroup = ViewBindings.findChildViewById(rootView, id);
      if (textGroup == null) {
        break missingId;
      }

      id = R.id.title;
      AutoScalingTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CategoryListItemBinding((ConstraintLayout) rootView, categoryImage, description,
          divider, shopNow, textGroup, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
