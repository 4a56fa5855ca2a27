/*
 * Binds a layout with a heading and a scrolling item list, whose root is a LinearLayout. inflate
 * builds the view tree from the layout resource and passes it to bind. bind resolves four required
 * children (the heading and subheading texts, the item list and its horizontal scroll container)
 * and stores them in final fields. If any child is absent, bind throws a NullPointerException
 * carrying that child's resource name rather than returning a partial binding.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;

public final class ProductNodeMultiitemSwiperImageTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headingText;

  @NonNull
  public final LinearLayout itemList;

  @NonNull
  public final HorizontalScrollView itemListScroll;

  @NonNull
  public final TextView subheadingText;

  private ProductNodeMultiitemSwiperImageTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headingText, @NonNull LinearLayout itemList,
      @NonNull HorizontalScrollView itemListScroll, @NonNull TextView subheadingText) {
    this.rootView = rootView;
    this.headingText = headingText;
    this.itemList = itemList;
    this.itemListScroll = itemListScroll;
    this.subheadingText = subheadingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductNodeMultiitemSwiperImageTextBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductNodeMultiitemSwiperImageTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false, so the manual addView below is the only attachment; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.product_node_multiitem_swiper_image_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductNodeMultiitemSwiperImageTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.headingText;
      TextView headingText = ViewBindings.findChildViewById(rootView, id);
      if (headingText == null) {
        break missingId;
      }

      id = R.id.itemList;
      // Each lookup is scoped to this rootView, so sharing the itemList id with other layouts does
      // not make them interfere.
      LinearLayout itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.itemListScroll;
      HorizontalScrollView itemListScroll = ViewBindings.findChildViewById(rootView, id);
      if (itemListScroll == null) {
        break missingId;
      }

      id = R.id.subheadingText;
      TextView subheadingText = ViewBindings.findChildViewById(rootView, id);
      if (subheadingText == null) {
        break missingId;
      }

      // Casts the root last; a view that is not a LinearLayout fails with ClassCastException.
      return new ProductNodeMultiitemSwiperImageTextBinding((LinearLayout) rootView, headingText,
          itemList, itemListScroll, subheadingText);
    }
    // Resolves the failing id to a readable package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
