/*
 * Binds the shop_left_menu_view_group_root resource, a FrameLayout root holding a DrawerLayout, to
 * typed final fields. Both inflate overloads end in bind. bind returns the binding once the
 * DrawerLayout is found, or throws a NullPointerException naming its id.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;

public final class ShopLeftMenuViewGroupRootBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  private ShopLeftMenuViewGroupRootBinding(@NonNull FrameLayout rootView,
      @NonNull DrawerLayout drawerLayout) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopLeftMenuViewGroupRootBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached with unresolved layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopLeftMenuViewGroupRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent below only when asked. attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.shop_left_menu_view_group_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopLeftMenuViewGroupRootBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The search runs through the root's descendants, not the root, so drawerLayout must be an
      // id below the FrameLayout.
      id = R.id.drawerLayout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after the DrawerLayout is found. A root of another type
      // throws ClassCastException.
      return new ShopLeftMenuViewGroupRootBinding((FrameLayout) rootView, drawerLayout);
    }
    // Turns the absent id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
