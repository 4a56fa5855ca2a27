package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrefen.foreoapp.shop.R;

/**
 * A view binding for the cart_also_like_item_titled.xml layout resource.
 */
public final class CartAlsoLikeItemTitledBinding implements ViewBinding {
  /**
   * This layout binds no child views, only its LinearLayout root.
   */
  @NonNull
  private final LinearLayout rootView;

  private CartAlsoLikeItemTitledBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of {@link CartAlsoLikeItemTitledBinding} from the {@link
   * LayoutInflater} associated with the given {@link Context}.
   *
   * @param inflater The {@link LayoutInflater} used to resolve the inflater's associated {@link
   * Context} and inflate the layout resource, in conjunction with the {@link ViewGroup}
   * specified by parent. The provided inflater must be non-{@code null} and must provide a
   * non-{@code null} {@link Context}.
   * @return A new instance of {@link CartAlsoLikeItemTitledBinding} that wraps the inflated
   * view.
   * @throws NullPointerException if either the provided inflater or the inflater's {@link
   * Context} is {@code null}.
   */
  @NonNull
  public static CartAlsoLikeItemTitledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link CartAlsoLikeItemTitledBinding} from the {@link
   * LayoutInflater} associated with the given {@link Context}.
   *
   * <p>The view resolved from {@code R.layout.cart_also_like_item_titled} is inflated with any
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
   * @return A new instance of {@link CartAlsoLikeItemTitledBinding} that wraps the inflated
   * view.
   * @throws NullPointerException if either the provided inflater or the inflater's {@link
   * Context} is {@code null}.
   */
  @NonNull
  public static CartAlsoLikeItemTitledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only used for LayoutParams. Attaching happens in the next step when requested.
    View root = inflater.inflate(R.layout.cart_also_like_item_titled, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided view hierarchy to a new instance of {@link
   * CartAlsoLikeItemTitledBinding}.
   *
   * @param rootView The view hierarchy to bind to.
   * @return A new instance of {@link CartAlsoLikeItemTitledBinding} which wraps the provided
   * view.
   * @throws NullPointerException if the provided view is {@code null}.
   */
  @NonNull
  public static CartAlsoLikeItemTitledBinding bind(@NonNull View rootView) {
    // No child lookups run, so this is the only null check. Without it, (LinearLayout) null would
    // pass and a binding with a null root would be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root of another type throws ClassCastException.
    return new CartAlsoLikeItemTitledBinding((LinearLayout) rootView);
  }
}
