/*
 * Binds the product image showcase layout, a RelativeLayout holding a TextView and a ViewPager2.
 * inflate creates the tree and hands it to bind, which finds both views by id. bind throws
 * NullPointerException naming the first one it cannot find.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorrefen.foreoapp.shop.R;

public final class ProductImageDisplayCasetViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvIndicate;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Only bind calls this constructor, after both lookups have returned non-null views.
   */
  private ProductImageDisplayCasetViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvIndicate, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.tvIndicate = tvIndicate;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductImageDisplayCasetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductImageDisplayCasetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false so the returned view is the layout's own root. When attaching is
    // requested, the next lines add it to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.product_image_display_caset_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductImageDisplayCasetViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If tvIndicate is absent, the break leaves id at R.id.tvIndicate and viewPager2 is never
    // looked up, so the message names only tvIndicate.
    missingId: {
      id = R.id.tvIndicate;
      TextView tvIndicate = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicate == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after both lookups succeed; a different root type throws
      // ClassCastException here.
      return new ProductImageDisplayCasetViewBinding((RelativeLayout) rootView, tvIndicate,
          viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
