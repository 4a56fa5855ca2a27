/*
 * Holds typed references to the views of the layout_shipping_methods layout. The root is a
 * ConstraintLayout holding two Group helpers, three AppCompatTextViews and a RecyclerView. Both
 * inflate overloads build the view tree first and then hand it to bind, which can also wrap a tree
 * inflated elsewhere. bind looks up every child by id and builds the binding only when all six are
 * found. Every field is final and set once in the private constructor, so a binding stays tied to
 * the one view tree it was built from.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;

public final class LayoutShippingMethodsBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the same view that bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group draws nothing itself; it applies its visibility to the views it
   * references, so changing this field or shippingMethodGroup shows or hides several children in
   * one call.
   */
  @NonNull
  public final Group shippingGroup;

  @NonNull
  public final Group shippingMethodGroup;

  @NonNull
  public final AppCompatTextView shippingPriceTextview;

  @NonNull
  public final RecyclerView shippingRecyclerview;

  @NonNull
  public final AppCompatTextView shippingTextview;

  @NonNull
  public final AppCompatTextView shippingTitleTextview;

  private LayoutShippingMethodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group shippingGroup, @NonNull Group shippingMethodGroup,
      @NonNull AppCompatTextView shippingPriceTextview,
      @NonNull RecyclerView shippingRecyclerview, @NonNull AppCompatTextView shippingTextview,
      @NonNull AppCompatTextView shippingTitleTextview) {
    this.rootView = rootView;
    this.shippingGroup = shippingGroup;
    this.shippingMethodGroup = shippingMethodGroup;
    this.shippingPriceTextview = shippingPriceTextview;
    this.shippingRecyclerview = shippingRecyclerview;
    this.shippingTextview = shippingTextview;
    this.shippingTitleTextview = shippingTitleTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShippingMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params are not resolved against any container, and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShippingMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root rather than
    // the parent, which is what bind needs; the parent is used only to build layout params.
    View root = inflater.inflate(R.layout.layout_shipping_methods, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShippingMethodsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the failure message can name the missing view.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding that view's id; only
    // a run where all six lookups succeed reaches the return inside.
    missingId: {
      id = R.id.shipping_group;
      Group shippingGroup = ViewBindings.findChildViewById(rootView, id);
      if (shippingGroup == null) {
        break missingId;
      }

      id = R.id.shipping_method_group;
      Group shippingMethodGroup = ViewBindings.findChildViewById(rootView, id);
      if (shippingMethodGroup == null) {
        break missingId;
      }

      id = R.id.shipping_price_textview;
      AppCompatTextView shippingPriceTextview = ViewBindings.findChildViewById(rootView, id);
      if (shippingPriceTextview == null) {
        break missingId;
      }

      id = R.id.shipping_recyclerview;
      RecyclerView shippingRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (shippingRecyclerview == null) {
        break missingId;
      }

      id = R.id.shipping_textview;
      AppCompatTextView shippingTextview = ViewBindings.findChildViewById(rootView, id);
      if (shippingTextview == null) {
        break missingId;
      }

      id = R.id.shipping_title_textview;
      AppCompatTextView shippingTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (shippingTitleTextview == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a ConstraintLayout, even when
      // every child lookup succeeded.
      return new LayoutShippingMethodsBinding((ConstraintLayout) rootView, shippingGroup,
          shippingMethodGroup, shippingPriceTextview, shippingRecyclerview, shippingTextview,
          shippingTitleTextview);
    }
    // Lookups stop at the first miss, so if both shipping_recyclerview and shipping_title_textview
    // are absent, the message names only shipping_recyclerview, in the package:id/name form that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
