package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;

/**
 * A view binding for the cart_coupon_item_applied.xml layout resource.
 */
public final class CartCouponItemAppliedBinding implements ViewBinding {
  /**
   * The RelativeLayout root of the item. getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /** Coupon applied title text view */
  @NonNull
  public final AppCompatTextView couponApplied;

  /** Applied coupon code text view */
  @NonNull
  public final AppCompatTextView couponAppliedCode;

  /** Coupon name text view */
  @NonNull
  public final AppCompatTextView couponName;

  /** remove coupon button pointer */
  @NonNull
  public final AppCompatImageView removeCouponButton;

  /**
   * Private. Three parameters are AppCompatTextView, so their order must match the call in bind or
   * the texts would land in the wrong fields without a compile error.
   */
  private CartCouponItemAppliedBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView couponApplied, @NonNull AppCompatTextView couponAppliedCode,
      @NonNull AppCompatTextView couponName,
      @NonNull AppCompatImageView removeCouponButton) {
    this.rootView = rootView;
    this.couponApplied = couponApplied;
    this.couponAppliedCode = couponAppliedCode;
    this.couponName = couponName;
    this.removeCouponButton = removeCouponButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of {@link CartCouponItemAppliedBinding} from the {@link
   * LayoutInflater} associated with the given {@link Context}.
   *
   * @param inflater The {@link LayoutInflater} used to resolve the inflater's associated {@link
   * Context} and inflate the layout resource, in conjunction with the {@link ViewGroup}
   * specified by parent. The provided inflater must be non-{@code null} and must provide a
   * non-{@code null} {@link Context}.
   * @return A new instance of {@link CartCouponItemAppliedBinding} that wraps the inflated
   * view.
   * @throws NullPointerException if either the provided inflater or the inflater's {@link
   * Context} is {@code null}.
   */
  @NonNull
  public static CartCouponItemAppliedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link CartCouponItemAppliedBinding} from the {@link
   * LayoutInflater} associated with the given {@link Context}.
   *
   * <p>The view resolved from {@code R.layout.cart_coupon_item_applied} is inflated with any
   * {@link LayoutParams} resolved against the provided {@code parent}, and is inserted in
   * {@code parent} only if {@code attachToParent} is {@code true}.
   *
   * @param inflater The {@link LayoutInflater} used to resolve the inflater's associated {@link
   * Context} and inflate the layout resource, in conjunction with the {@code parent} {@link
   * ViewGroup}. The provided inflater must be non-{@code null} and must provide a non-
   * {@code null} {@link Context}.
   * @param parent The {@link ViewGroup} that optionally contains the inflated view and resolves
   * {@link LayoutParams}. Must be non-{@code null} if {@code attachToParent} is {@code true}.
   * @param attachToParent {@code true} if the inflated view should be inserted into the
   * {@code parent} {@link ViewGroup}, {@code false} otherwise.
   * @return A new instance of {@link CartCouponItemAppliedBinding} that wraps the inflated
   * view.
   * @throws NullPointerException if either the provided inflater or the inflater's {@link
   * Context} is {@code null}.
   */
  @NonNull
  public static CartCouponItemAppliedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means parent only contributes LayoutParams. The view is not yet attached.
    View root = inflater.inflate(R.layout.cart_coupon_item_applied, parent, false);
    if (attachToParent) {
      // NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided view hierarchy to a new instance of {@link
   * CartCouponItemAppliedBinding}.
   *
   * @param rootView The view hierarchy to bind to.
   * @return A new instance of {@link CartCouponItemAppliedBinding} which wraps the provided
   * view.
   * @throws NullPointerException if the provided view is {@code null} or a required view is
   * missing.
   */
  @NonNull
  public static CartCouponItemAppliedBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID held in id, which is then reported.
    int id;
    // Views are checked in field order and the first missing one is the only one reported.
    // couponApplied is checked first.
    missingId: {
      id = R.id.couponApplied;
      // The assignment casts to the field type. A view under this ID of another class throws
      // ClassCastException instead of the missing-view message.
      AppCompatTextView couponApplied = ViewBindings.findChildViewById(rootView, id);
      if (couponApplied == null) {
        break missingId;
      }

      id = R.id.couponAppliedCode;
      AppCompatTextView couponAppliedCode = ViewBindings.findChildViewById(rootView, id);
      if (couponAppliedCode == null) {
        break missingId;
      }

      id = R.id.couponName;
      AppCompatTextView couponName = ViewBindings.findChildViewById(rootView, id);
      if (couponName == null) {
        break missingId;
      }

      // removeCouponButton is an AppCompatImageView, not a Button. It must be that type in the
      // layout for this assignment to succeed.
      id = R.id.removeCouponButton;
      AppCompatImageView removeCouponButton = ViewBindings.findChildViewById(rootView, id);
      if (removeCouponButton == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException after all four lookups
      // succeeded.
      return new CartCouponItemAppliedBinding((RelativeLayout) rootView, couponApplied,
          couponAppliedCode, couponName, removeCouponButton);
    }
    // Names the absent ID in the form "package:id/couponName" in a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
