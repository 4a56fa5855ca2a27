package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;

/**
 * A view binding for the cart_addable_gift_item.xml layout resource.
 */
public final class CartAddableGiftItemBinding implements ViewBinding {
  /**
   * The LinearLayout root of the item. getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /** Add gift button */
  @NonNull
  public final AppCompatButton addGiftButton;

  /** Barrier of the addable gift actions */
  @NonNull
  public final Barrier addableGiftActionsBarrier;

  /** Addable gift image */
  @NonNull
  public final AppCompatImageView addableGiftImage;

  /** Addable gift price */
  @NonNull
  public final AppCompatTextView addableGiftPrice;

  /** Addable gift title */
  @NonNull
  public final AppCompatTextView addableGiftTitle;

  /** Addable gift variation */
  @NonNull
  public final AppCompatTextView addableGiftVariation;

  /** gift price text view */
  @NonNull
  public final AppCompatTextView tvGiftPrice;

  /**
   * Private. Parameter order must match the call at the end of bind, since every argument after
   * rootView is a required view.
   */
  private CartAddableGiftItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton addGiftButton, @NonNull Barrier addableGiftActionsBarrier,
      @NonNull AppCompatImageView addableGiftImage, @NonNull AppCompatTextView addableGiftPrice,
      @NonNull AppCompatTextView addableGiftTitle,
      @NonNull AppCompatTextView addableGiftVariation,
      @NonNull AppCompatTextView tvGiftPrice) {
    this.rootView = rootView;
    this.addGiftButton = addGiftButton;
    this.addableGiftActionsBarrier = addableGiftActionsBarrier;
    this.addableGiftImage = addableGiftImage;
    this.addableGiftPrice = addableGiftPrice;
    this.addableGiftTitle = addableGiftTitle;
    this.addableGiftVariation = addableGiftVariation;
    this.tvGiftPrice = tvGiftPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of {@link CartAddableGiftItemBinding} from the {@link
   * LayoutInflater} associated with the given {@link Context}.
   *
   * @param inflater The {@link LayoutInflater} used to resolve the inflater's associated {@link
   * Context} and inflate the layout resource, in conjunction with the {@link ViewGroup}
   * specified by parent. The provided inflater must be non-{@code null} and must provide a
   * non-{@code null} {@link Context}.
   * @return A new instance of {@link CartAddableGiftItemBinding} that wraps the inflated
   * view.
   * @throws NullPointerException if either the provided inflater or the inflater's {@link
   * Context} is {@code null}.
   */
  @NonNull
  public static CartAddableGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link CartAddableGiftItemBinding} from the {@link
   * LayoutInflater} associated with the given {@link Context}.
   *
   * <p>The view resolved from {@code R.layout.cart_addable_gift_item} is inflated with any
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
   * @return A new instance of {@link CartAddableGiftItemBinding} that wraps the inflated
   * view.
   * @throws NullPointerException if either the provided inflater or the inflater's {@link
   * Context} is {@code null}.
   */
  @NonNull
  public static CartAddableGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false lets parent only set LayoutParams. The view is attached, if asked, by the next step.
    View root = inflater.inflate(R.layout.cart_addable_gift_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided view hierarchy to a new instance of {@link
   * CartAddableGiftItemBinding}.
   *
   * @param rootView The view hierarchy to bind to.
   * @return A new instance of {@link CartAddableGiftItemBinding} which wraps the provided
   * view.
   * @throws NullPointerException if the provided view is {@code null} or a required view is
   * missing.
   */
  @NonNull
  public static CartAddableGiftItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID held in id, which is then reported.
    int id;
    // Views are checked in field order and the first absent one ends the search. With
    // addableGiftImage and tvGiftPrice both missing, the message names addableGiftImage.
    missingId: {
      id = R.id.addGiftButton;
      // The declared type is enforced at assignment. A view under this ID of another class throws
      // ClassCastException rather than reaching the missing-ID branch.
      AppCompatButton addGiftButton = ViewBindings.findChildViewById(rootView, id);
      if (addGiftButton == null) {
        break missingId;
      }

      // A Barrier is a View subclass, so it is looked up and required like any other child.
      // Removing it from the layout makes bind throw.
      id = R.id.addableGiftActionsBarrier;
      Barrier addableGiftActionsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (addableGiftActionsBarrier == null) {
        break missingId;
      }

      id = R.id.addableGiftImage;
      AppCompatImageView addableGiftImage = ViewBindings.findChildViewById(rootView, id);
      if (addableGiftImage == null) {
        break missingId;
      }

      id = R.id.addableGiftPrice;
      AppCompatTextView addableGiftPrice = ViewBindings.findChildViewById(rootView, id);
      if (addableGiftPrice == null) {
        break missingId;
      }

      id = R.id.addableGiftTitle;
      AppCompatTextView addableGiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (addableGiftTitle == null) {
        break missingId;
      }

      id = R.id.addableGiftVariation;
      AppCompatTextView addableGiftVariation = ViewBindings.findChildViewById(rootView, id);
      if (addableGiftVariation == null) {
        break missingId;
      }

      // tvGiftPrice and addableGiftPrice are distinct IDs. Both must exist for binding to succeed.
      id = R.id.tvGiftPrice;
      AppCompatTextView tvGiftPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftPrice == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed. A non-LinearLayout root throws
      // ClassCastException here.
      return new CartAddableGiftItemBinding((LinearLayout) rootView, addGiftButton,
          addableGiftActionsBarrier, addableGiftImage, addableGiftPrice, addableGiftTitle,
          addableGiftVariation, tvGiftPrice);
    }
    // Reports the absent ID in the form "package:id/name" as a NullPointerException, so callers
    // catching it must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
