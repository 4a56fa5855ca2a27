/*
 * Binds the layout_shop_promobar_view layout, whose root is a CubeRotateLayout, and exposes a
 * TextView, a RotatingTextWrapper and the root under a second name. The inflate overloads create
 * the view tree and delegate to bind. bind checks the two children by id, first actionbarTitle and
 * then switcherTextWrapper, and throws with the name of the first one it cannot find.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;
import com.dorrefen.foreoapp.shop.weight.promotionsview.cubeview.CubeRotateLayout;
import com.dorrefen.foreoapp.shop.weight.promotionsview.rotaingtext.RotatingTextWrapper;

public final class LayoutShopPromobarViewBinding implements ViewBinding {
  @NonNull
  private final CubeRotateLayout rootView;

  @NonNull
  public final TextView actionbarTitle;

  /**
   * Holds the same object as rootView, since bind takes both from the view it was passed.
   */
  @NonNull
  public final CubeRotateLayout switchModeCubeLayout;

  @NonNull
  public final RotatingTextWrapper switcherTextWrapper;

  private LayoutShopPromobarViewBinding(@NonNull CubeRotateLayout rootView,
      @NonNull TextView actionbarTitle, @NonNull CubeRotateLayout switchModeCubeLayout,
      @NonNull RotatingTextWrapper switcherTextWrapper) {
    this.rootView = rootView;
    this.actionbarTitle = actionbarTitle;
    this.switchModeCubeLayout = switchModeCubeLayout;
    this.switcherTextWrapper = switcherTextWrapper;
  }

  @Override
  @NonNull
  public CubeRotateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShopPromobarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopPromobarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root and not the parent.
    View root = inflater.inflate(R.layout.layout_shop_promobar_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopPromobarViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.actionbarTitle;
      TextView actionbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionbarTitle == null) {
        break missingId;
      }

      // The root is used directly rather than looked up, so this step cannot reach the
      // missing-view path. A root of another class throws ClassCastException here, before
      // switcherTextWrapper is checked.
      CubeRotateLayout switchModeCubeLayout = (CubeRotateLayout) rootView;

      id = R.id.switcherTextWrapper;
      RotatingTextWrapper switcherTextWrapper = ViewBindings.findChildViewById(rootView, id);
      if (switcherTextWrapper == null) {
        break missingId;
      }

      // Reaching this point means both lookups succeeded; the two CubeRotateLayout arguments are
      // the same object.
      return new LayoutShopPromobarViewBinding((CubeRotateLayout) rootView, actionbarTitle,
          switchModeCubeLayout, switcherTextWrapper);
    }
    // If switcherTextWrapper is missing, id was last set to its id at the lookup just above, so
    // the message names it and not actionbarTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
