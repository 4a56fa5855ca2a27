/*
 * Binds R.layout.homepage_multiitem_kv_list, a ConstraintLayout root holding a BannerViewPager.
 * inflate creates the tree and passes it to bind, which finds the pager by id. bind reuses the
 * root itself as bannerContainer, so bannerContainer and getRoot return the same object.
 */
package com.dorrefen.foreoapp.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.presentation.R;
import com.zhpan.bannerview.BannerViewPager;

public final class HomepageMultiitemKvListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bannerContainer;

  @NonNull
  public final BannerViewPager bannerViewPager;

  private HomepageMultiitemKvListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bannerContainer, @NonNull BannerViewPager bannerViewPager) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.bannerViewPager = bannerViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomepageMultiitemKvListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no attaching and no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomepageMultiitemKvListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand when asked. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.homepage_multiitem_kv_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomepageMultiitemKvListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // bannerContainer is the root cast, not a lookup, so a root that is not a ConstraintLayout
      // throws ClassCastException before the pager is searched.
      ConstraintLayout bannerContainer = (ConstraintLayout) rootView;

      // This is the only lookup. When it returns null, id still holds this value and the message
      // below names it.
      id = R.id.bannerViewPager;
      BannerViewPager bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }

      return new HomepageMultiitemKvListBinding((ConstraintLayout) rootView, bannerContainer,
          bannerViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without the pager is reported as a NullPointerException carrying the id's resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
