/*
 * Binds the category list item, a card holding an image, two AutoScalingTextView fields, a
 * divider, a shop-now label and a LinearLayout group, to typed fields. inflate builds the tree and
 * hands its root to bind, which resolves each child by id. bind builds the binding only once every
 * lookup has succeeded; otherwise it throws with the name of the first missing id.
 */
package com.dorrefen.foreoapp.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.presentation.R;
import com.dorrefen.foreoapp.shop.AutoScalingTextView;

public final class HomefragmentRenderCategoryListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView categoryImage;

  /**
   * Alias of the root card; it is never looked up by id, so changing the root's id in the layout
   * does not affect bind.
   */
  @NonNull
  public final CardView cvItemRoot;

  /**
   * The view under this id must be an AutoScalingTextView from the shop package; a different class
   * there fails at run time with ClassCastException rather than at compile time.
   */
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

  private HomefragmentRenderCategoryListItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView categoryImage, @NonNull CardView cvItemRoot,
      @NonNull AutoScalingTextView description, @NonNull View divider,
      @NonNull AppCompatTextView shopNow, @NonNull LinearLayout textGroup,
      @NonNull AutoScalingTextView title) {
    this.rootView = rootView;
    this.categoryImage = categoryImage;
    this.cvItemRoot = cvItemRoot;
    this.description = description;
    this.divider = divider;
    this.shopNow = shopNow;
    this.textGroup = textGroup;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomefragmentRenderCategoryListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the root unattached, and its layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomefragmentRenderCategoryListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.homefragment_render_category_list_item, parent, false);
    // parent must be non-null when attachToParent is true, because the root is added to it here
    // after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomefragmentRenderCategoryListItemBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in id.
    int id;
    missingId: {
      id = R.id.categoryImage;
      AppCompatImageView categoryImage = ViewBindings.findChildViewById(rootView, id);
      if (categoryImage == null) {
        break missingId;
      }

      // The cast happens between the categoryImage and description lookups; a root that is not a
      // CardView throws ClassCastException there.
      CardView cvItemRoot = (CardView) rootView;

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
      LinearLayout textGroup = ViewBindings.findChildViewById(rootView, id);
      if (textGroup == null) {
        break missingId;
      }

      id = R.id.title;
      AutoScalingTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new HomefragmentRenderCategoryListItemBinding((CardView) rootView, categoryImage,
          cvItemRoot, description, divider, shopNow, textGroup, title);
    }
    // id still holds the value set just before the failed lookup, so the message names that view,
    // such as id/shopNow when only shopNow is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
