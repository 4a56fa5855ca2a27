/*
 * Wraps the layout_shop_left_menu layout, a ConstraintLayout root with two ImageViews, in a typed
 * binding. Both inflate overloads end in bind. bind looks up the two images by id and throws if
 * either one is absent, so a binding it returns has both fields set.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;

public final class LayoutShopLeftMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconShopLeftMenu;

  @NonNull
  public final ImageView reddotImageview;

  private LayoutShopLeftMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconShopLeftMenu, @NonNull ImageView reddotImageview) {
    this.rootView = rootView;
    this.iconShopLeftMenu = iconShopLeftMenu;
    this.reddotImageview = reddotImageview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShopLeftMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container-specific layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopLeftMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself; attaching happens
    // afterwards only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.layout_shop_left_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopLeftMenuBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the failure message can name the missing view.
    int id;
    missingId: {
      // iconShopLeftMenu is looked up before reddot_imageview, so when both are missing the
      // exception names iconShopLeftMenu.
      id = R.id.iconShopLeftMenu;
      ImageView iconShopLeftMenu = ViewBindings.findChildViewById(rootView, id);
      if (iconShopLeftMenu == null) {
        break missingId;
      }

      id = R.id.reddot_imageview;
      ImageView reddotImageview = ViewBindings.findChildViewById(rootView, id);
      if (reddotImageview == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when bind is given a root that is not a
      // ConstraintLayout.
      return new LayoutShopLeftMenuBinding((ConstraintLayout) rootView, iconShopLeftMenu,
          reddotImageview);
    }
    // Reached only by a break, which leaves id holding the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
