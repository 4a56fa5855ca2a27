/*
 * Gives typed access to the fragment_product_list layout, a ConstraintLayout root holding two
 * RecyclerViews. Both inflate overloads end in bind, which is the only place that looks up the
 * children and builds an instance, so no instance exists with either list missing.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;

public final class FragmentProductListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView viewListProduct;

  @NonNull
  public final RecyclerView viewListProductPreview;

  private FragmentProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView viewListProduct, @NonNull RecyclerView viewListProductPreview) {
    this.rootView = rootView;
    this.viewListProduct = viewListProduct;
    this.viewListProductPreview = viewListProductPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. A non-null parent only supplies layout parameters for
    // the root, and addView below does the attaching. That call throws NullPointerException if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so a break leaves id naming the view that was not
    // found. Example: with view_list_product present and view_list_product_preview absent, the
    // second break fires and the message ends with the resource name of view_list_product_preview.
    missingId: {
      id = R.id.view_list_product;
      RecyclerView viewListProduct = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (viewListProduct == null) {
        break missingId;
      }

      id = R.id.view_list_product_preview;
      RecyclerView viewListProductPreview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (viewListProductPreview == null) {
        break missingId;
      }

      return new FragmentProductListBinding((ConstraintLayout) rootView, viewListProduct,
          viewListProductPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
