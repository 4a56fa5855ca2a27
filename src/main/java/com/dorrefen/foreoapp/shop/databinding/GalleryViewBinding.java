/*
 * Gives typed access to the gallery_view layout, a RelativeLayout root containing a plain View, a
 * TextView, a ViewPager and a ViewPagerIndicator. Either inflate overload inflates the layout and
 * hands the root to bind. bind checks the four children in order and builds the binding only when
 * all are found, or else throws NullPointerException carrying the first missing ID's resource
 * name.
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
import androidx.viewpager.widget.ViewPager;

import com.dorrefen.foreoapp.shop.R;
import com.dorrefen.foreoapp.shop.ViewPagerIndicator;

public final class GalleryViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView tvGalleryViewIndex;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Looked up by the resource ID vp_shop_indicator, so searching the layout for this field's name
   * will not find it.
   */
  @NonNull
  public final ViewPagerIndicator vpShopIndicator;

  private GalleryViewBinding(@NonNull RelativeLayout rootView, @NonNull View bottomLine,
      @NonNull TextView tvGalleryViewIndex, @NonNull ViewPager viewPager,
      @NonNull ViewPagerIndicator vpShopIndicator) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.tvGalleryViewIndex = tvGalleryViewIndex;
    this.viewPager = viewPager;
    this.vpShopIndicator = vpShopIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A non-null parent only provides layout parameters, and addView
    // attaches only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.gallery_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomLine;
      // Typed as View, so no cast applies and any view class with this ID is accepted.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.tvGalleryViewIndex;
      TextView tvGalleryViewIndex = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGalleryViewIndex == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only if the three earlier lookups succeeded. If this one fails, id stays
      // R.id.vp_shop_indicator and the message ends with that resource name.
      id = R.id.vp_shop_indicator;
      ViewPagerIndicator vpShopIndicator = (ViewPagerIndicator) ViewBindings.findChildViewById(rootView, id);
      if (vpShopIndicator == null) {
        break missingId;
      }

      return new GalleryViewBinding((RelativeLayout) rootView, bottomLine, tvGalleryViewIndex,
          viewPager, vpShopIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
