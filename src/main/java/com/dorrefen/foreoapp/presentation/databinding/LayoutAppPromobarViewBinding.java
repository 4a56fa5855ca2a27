/*
 * Wraps the promo bar layout, whose root is a CubeRotateLayout, in an object that holds typed
 * references to its views. Callers either inflate the layout through inflate, which passes the new
 * root to bind, or hand an existing root straight to bind. bind resolves each required child by id
 * in a fixed order and throws at the first one it cannot find, so a binding object exists only
 * when every view is present.
 */
package com.dorrefen.foreoapp.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.presentation.R;
import com.dorrefen.foreoapp.shop.weight.promotionsview.cubeview.CubeRotateLayout;
import com.dorrefen.foreoapp.shop.weight.promotionsview.rotaingtext.RotatingTextWrapper;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;

public final class LayoutAppPromobarViewBinding implements ViewBinding {
  @NonNull
  private final CubeRotateLayout rootView;

  @NonNull
  public final CubeRotateLayout switchModeCubeLayout;

  @NonNull
  public final RotatingTextWrapper switcherTextWrapper;

  @NonNull
  public final GlobalToolbar toolbar;

  private LayoutAppPromobarViewBinding(@NonNull CubeRotateLayout rootView,
      @NonNull CubeRotateLayout switchModeCubeLayout,
      @NonNull RotatingTextWrapper switcherTextWrapper, @NonNull GlobalToolbar toolbar) {
    this.rootView = rootView;
    this.switchModeCubeLayout = switchModeCubeLayout;
    this.switcherTextWrapper = switcherTextWrapper;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CubeRotateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppPromobarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppPromobarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root rather than the parent, while parent
    // still supplies its layout params; the view is added by hand only when asked. With
    // attachToParent true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.layout_app_promobar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppPromobarViewBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    CubeRotateLayout switchModeCubeLayout = (CubeRotateLayout) rootView;

    int id;
    // The cast of rootView above runs before any lookup, so a root that is not a CubeRotateLayout
    // throws ClassCastException even when both children exist.
    missingId: {
      id = R.id.switcherTextWrapper;
      RotatingTextWrapper switcherTextWrapper = ViewBindings.findChildViewById(rootView, id);
      if (switcherTextWrapper == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new LayoutAppPromobarViewBinding((CubeRotateLayout) rootView, switchModeCubeLayout,
          switcherTextWrapper, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
