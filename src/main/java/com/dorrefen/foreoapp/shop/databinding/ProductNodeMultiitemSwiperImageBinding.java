/*
 * Binds the swiper image layout by inflating it or taking an existing view, then looking up five
 * required child views by id and keeping them in final fields. The root must be a
 * SwiperImageLayout, and the three texts, the item list and the horizontal scroll container must
 * all be present. If any is missing, bind throws instead of returning a partial binding. The two
 * inflate methods are thin front ends that finish in bind.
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
import com.dorrefen.foreoapp.shop.weight.SwiperImageLayout;

public final class ProductNodeMultiitemSwiperImageBinding implements ViewBinding {
  @NonNull
  private final SwiperImageLayout rootView;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView headingText;

  @NonNull
  public final LinearLayout itemList;

  @NonNull
  public final HorizontalScrollView itemListScroll;

  @NonNull
  public final TextView subheadingText;

  private ProductNodeMultiitemSwiperImageBinding(@NonNull SwiperImageLayout rootView,
      @NonNull TextView descText, @NonNull TextView headingText, @NonNull LinearLayout itemList,
      @NonNull HorizontalScrollView itemListScroll, @NonNull TextView subheadingText) {
    this.rootView = rootView;
    this.descText = descText;
    this.headingText = headingText;
    this.itemList = itemList;
    this.itemListScroll = itemListScroll;
    this.subheadingText = subheadingText;
  }

  @Override
  @NonNull
  public SwiperImageLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductNodeMultiitemSwiperImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root gets no layout params from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductNodeMultiitemSwiperImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the view is added below instead, so parent
    // must be non-null whenever it is true.
    View root = inflater.inflate(R.layout.product_node_multiitem_swiper_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductNodeMultiitemSwiperImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.descText;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.headingText;
      TextView headingText = ViewBindings.findChildViewById(rootView, id);
      if (headingText == null) {
        break missingId;
      }

      id = R.id.itemList;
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

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the root
      // is not a SwiperImageLayout.
      return new ProductNodeMultiitemSwiperImageBinding((SwiperImageLayout) rootView, descText,
          headingText, itemList, itemListScroll, subheadingText);
    }
    // The name comes from the resources in the form package:id/entry. For example, when both
    // itemList and subheadingText are absent, itemList is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
