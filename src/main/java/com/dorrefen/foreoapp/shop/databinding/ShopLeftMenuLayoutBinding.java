/*
 * Binds the shop_left_menu_layout resource to typed final fields. inflate always passes its root
 * to bind. bind finds the back icon, the menu RecyclerView and the title TextView among the root's
 * descendants, and reuses the ConstraintLayout root as shopMenuParentView. Lookups stop at the
 * first absent id, which is reported by name in a NullPointerException.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;

public final class ShopLeftMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final RecyclerView menuRecycleview;

  @NonNull
  public final ConstraintLayout shopMenuParentView;

  @NonNull
  public final TextView tvMenuTitle;

  private ShopLeftMenuLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBackIcon, @NonNull RecyclerView menuRecycleview,
      @NonNull ConstraintLayout shopMenuParentView, @NonNull TextView tvMenuTitle) {
    this.rootView = rootView;
    this.ivBackIcon = ivBackIcon;
    this.menuRecycleview = menuRecycleview;
    this.shopMenuParentView = shopMenuParentView;
    this.tvMenuTitle = tvMenuTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopLeftMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and its layout_ attributes have nothing to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopLeftMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below, not by the inflater, so parent must be non-null if attachToParent
    // is true.
    View root = inflater.inflate(R.layout.shop_left_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopLeftMenuLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // ivBackIcon is checked first, then menuRecycleview, then tvMenuTitle. Only the first absent
      // one is reported.
      id = R.id.ivBackIcon;
      ImageView ivBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBackIcon == null) {
        break missingId;
      }

      id = R.id.menuRecycleview;
      RecyclerView menuRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (menuRecycleview == null) {
        break missingId;
      }

      // The root itself is used here because findChildViewById searches only descendants.
      // shopMenuParentView and rootView are the same object. If the root is not a
      // ConstraintLayout, this cast throws ClassCastException before tvMenuTitle is checked.
      ConstraintLayout shopMenuParentView = (ConstraintLayout) rootView;

      id = R.id.tvMenuTitle;
      TextView tvMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuTitle == null) {
        break missingId;
      }

      return new ShopLeftMenuLayoutBinding((ConstraintLayout) rootView, ivBackIcon, menuRecycleview,
          shopMenuParentView, tvMenuTitle);
    }
    // Names the absent id by its resource name in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
