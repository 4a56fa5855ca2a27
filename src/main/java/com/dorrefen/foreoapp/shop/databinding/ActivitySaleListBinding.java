/*
 * Wraps the view tree inflated from R.layout.activity_sale_list and exposes its root and eight
 * typed views as final fields, so callers do not repeat lookups. Both inflate overloads lead into
 * bind. bind resolves each required child by ID in a fixed order, then either builds the binding
 * or throws a NullPointerException naming the first missing ID. The root must be a
 * ConstraintLayout: it is cast rather than looked up, and it is also exposed as cartParent.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dorrefen.foreoapp.shop.R;
import com.dorrefen.foreoapp.shop.ShopActionbar;
import com.dorrefen.foreoapp.shop.weight.FakeStatusBarView;
import com.dorrefen.foreoapp.shop.weight.ShopResizableImageView;

public final class ActivitySaleListBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShopActionbar actionbar;

  /**
   * The same object as the root. bind fills it by casting rootView, not by a child lookup, so
   * anything done to it also affects getRoot().
   */
  @NonNull
  public final ConstraintLayout cartParent;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final AppCompatTextView emptyCartSubtitle;

  @NonNull
  public final AppCompatTextView emptyCartTitle;

  @NonNull
  public final ViewPager emptyViewPager;

  @NonNull
  public final FakeStatusBarView fakeStatusBarView;

  @NonNull
  public final ShopResizableImageView ivBackGround;

  @NonNull
  public final AppCompatTextView tvShopAll;

  /**
   * Private so instances come only from bind, which has already confirmed that every argument was
   * found; no null checks are repeated here.
   */
  private ActivitySaleListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShopActionbar actionbar, @NonNull ConstraintLayout cartParent,
      @NonNull ConstraintLayout contentContainer, @NonNull AppCompatTextView emptyCartSubtitle,
      @NonNull AppCompatTextView emptyCartTitle, @NonNull ViewPager emptyViewPager,
      @NonNull FakeStatusBarView fakeStatusBarView, @NonNull ShopResizableImageView ivBackGround,
      @NonNull AppCompatTextView tvShopAll) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.cartParent = cartParent;
    this.contentContainer = contentContainer;
    this.emptyCartSubtitle = emptyCartSubtitle;
    this.emptyCartTitle = emptyCartTitle;
    this.emptyViewPager = emptyViewPager;
    this.fakeStatusBarView = fakeStatusBarView;
    this.ivBackGround = ivBackGround;
    this.tvShopAll = tvShopAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaleListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, so the caller must
    // add it somewhere and let that container assign params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only builds layout
    // params and attachment happens separately below; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sale_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaleListBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. Each step sets it before the search, so after a break it still
    // names the view that was not found.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below; a successful run
    // never reaches the throw because the block ends in a return.
    missingId: {
      id = R.id.actionbar;
      // The generic result is cast to the declared type, so a view of another class carrying this
      // ID fails with ClassCastException instead of taking the missing-ID path.
      ShopActionbar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      // The root is cast rather than searched for, since the lookup searches only below the root;
      // a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout cartParent = (ConstraintLayout) rootView;

      id = R.id.contentContainer;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.emptyCartSubtitle;
      AppCompatTextView emptyCartSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyCartSubtitle == null) {
        break missingId;
      }

      id = R.id.emptyCartTitle;
      AppCompatTextView emptyCartTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyCartTitle == null) {
        break missingId;
      }

      id = R.id.emptyViewPager;
      ViewPager emptyViewPager = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewPager == null) {
        break missingId;
      }

      id = R.id.fakeStatusBarView;
      FakeStatusBarView fakeStatusBarView = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBarView == null) {
        break missingId;
      }

      id = R.id.ivBackGround;
      ShopResizableImageView ivBackGround = ViewBindings.findChildViewById(rootView, id);
      if (ivBackGround == null) {
        break missingId;
      }

      id = R.id.tvShopAll;
      AppCompatTextView tvShopAll = ViewBindings.findChildViewById(rootView, id);
      if (tvShopAll == null) {
        break missingId;
      }

      return new ActivitySaleListBinding((ConstraintLayout) rootView, actionbar, cartParent,
          contentContainer, emptyCartSubtitle, emptyCartTitle, emptyViewPager, fakeStatusBarView,
          ivBackGround, tvShopAll);
    }
    // Example: if only emptyCartTitle is absent, id still holds R.id.emptyCartTitle, and the
    // message ends with its resource name in package:id/emptyCartTitle form. When several views
    // are absent, only the first in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
