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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;

/**
 * A view binding for the cart_also_like_item.xml layout resource.
 */
public final class CartAlsoLikeItemBinding implements ViewBinding {
  /**
   * The LinearLayout root of the item. getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /** Add to cart button */
  @NonNull
  public final AppCompatButton alsoLikeAddCartButtonView;

  /** Bottom barrier */
  @NonNull
  public final Barrier alsoLikeBottomBarrier;

  /** The discounted price text view */
  @NonNull
  public final AppCompatTextView alsoLikeDiscountedPriceTextView;

  /** Label recycler view */
  @NonNull
  public final RecyclerView alsoLikeLabelRecyclerView;

  /** Label text view */
  @NonNull
  public final AppCompatTextView alsoLikeLabelTextView;

  /** The original price text view */
  @NonNull
  public final AppCompatTextView alsoLikeOriginalPriceTextView;

  /** Product image view */
  @NonNull
  public final AppCompatImageView alsoLikePhotoImageView;

  /** Price barrier */
  @NonNull
  public final Barrier alsoLikePriceBarrier;

  /** Product title text view */
  @NonNull
  public final AppCompatTextView alsoLikeTitleTextView;

  /**
   * Private, with nine required views after the root. The order must match the call at the end of
   * bind, because several parameters share a type and a swap would still compile.
   */
  private CartAlsoLikeItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton alsoLikeAddCartButtonView,
      @NonNull Barrier alsoLikeBottomBarrier,
      @NonNull AppCompatTextView alsoLikeDiscountedPriceTextView,
      @NonNull RecyclerView alsoLikeLabelRecyclerView,
      @NonNull AppCompatTextView alsoLikeLabelTextView,
      @NonNull AppCompatTextView alsoLikeOriginalPriceTextView,
      @NonNull AppCompatImageView alsoLikePhotoImageView, @NonNull Barrier alsoLikePriceBarrier,
      @NonNull AppCompatTextView alsoLikeTitleTextView) {
    this.rootView = rootView;
    this.alsoLikeAddCartButtonView = alsoLikeAddCartButtonView;
    this.alsoLikeBottomBarrier = alsoLikeBottomBarrier;
    this.alsoLikeDiscountedPriceTextView = alsoLikeDiscountedPriceTextView;
    this.alsoLikeLabelRecyclerView = alsoLikeLabelRecyclerView;
    this.alsoLikeLabelTextView = alsoLikeLabelTextView;
    this.alsoLikeOriginalPriceTextView = alsoLikeOriginalPriceTextView;
    this.alsoLikePhotoImageView = alsoLikePhotoImageView;
    this.alsoLikePriceBarrier = alsoLikePriceBarrier;
    this.alsoLikeTitleTextView = alsoLikeTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of {@link CartAlsoLikeItemBinding} from the {@link
   * LayoutInflater} associated with the given {@link Context}.
   *
   * @param inflater The {@link LayoutInflater} used to resolve the inflater's associated {@link
   * Context} and inflate the layout resource, in conjunction with the {@link ViewGroup}
   * specified by parent. The provided inflater must be non-{@code null} and must provide a
   * non-{@code null} {@link Context}.
   * @return A new instance of {@link CartAlsoLikeItemBinding} that wraps the inflated
   * view.
   * @throws NullPointerException if either the provided inflater or the inflater's {@link
   * Context} is {@code null}.
   */
  @NonNull
  public static CartAlsoLikeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link CartAlsoLikeItemBinding} from the {@link
   * LayoutInflater} associated with the given {@link Context}.
   *
   * <p>The view resolved from {@code R.layout.cart_also_like_item} is inflated with any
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
   * @return A new instance of {@link CartAlsoLikeItemBinding} that wraps the inflated
   * view.
   * @throws NullPointerException if either the provided inflater or the inflater's {@link
   * Context} is {@code null}.
   */
  @NonNull
  public static CartAlsoLikeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflation from attaching the view. parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.cart_also_like_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException for attachToParent true with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided view hierarchy to a new instance of {@link
   * CartAlsoLikeItemBinding}.
   *
   * @param rootView The view hierarchy to bind to.
   * @return A new instance of {@link CartAlsoLikeItemBinding} which wraps the provided
   * view.
   * @throws NullPointerException if the provided view is {@code null} or a required view is
   * missing.
   */
  @NonNull
  public static CartAlsoLikeItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID held in id, which is then reported.
    int id;
    // Lookups follow field order and stop at the first miss, so only that ID is reported.
    // alsoLike_addCart_ButtonView is checked first and alsoLike_Title_TextView last.
    missingId: {
      // Layout IDs keep their underscores and mixed case, while field names drop the underscores.
      // alsoLike_addCart_ButtonView becomes alsoLikeAddCartButtonView, so renaming the ID changes
      // both the R constant and the field.
      id = R.id.alsoLike_addCart_ButtonView;
      AppCompatButton alsoLikeAddCartButtonView = ViewBindings.findChildViewById(rootView, id);
      if (alsoLikeAddCartButtonView == null) {
        break missingId;
      }

      // Barriers are View subclasses and are required here like the visible views. Dropping either
      // barrier from the layout makes bind throw.
      id = R.id.alsoLike_bottom_Barrier;
      Barrier alsoLikeBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (alsoLikeBottomBarrier == null) {
        break missingId;
      }

      id = R.id.alsoLike_discountedPrice_TextView;
      AppCompatTextView alsoLikeDiscountedPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (alsoLikeDiscountedPriceTextView == null) {
        break missingId;
      }

      // Only the RecyclerView itself is bound. No adapter or layout manager is attached here.
      id = R.id.alsoLike_label_RecyclerView;
      RecyclerView alsoLikeLabelRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (alsoLikeLabelRecyclerView == null) {
        break missingId;
      }

      id = R.id.alsoLike_label_TextView;
      AppCompatTextView alsoLikeLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (alsoLikeLabelTextView == null) {
        break missingId;
      }

      id = R.id.alsoLike_originalPrice_TextView;
      AppCompatTextView alsoLikeOriginalPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (alsoLikeOriginalPriceTextView == null) {
        break missingId;
      }

      id = R.id.alsoLike_Photo_ImageView;
      AppCompatImageView alsoLikePhotoImageView = ViewBindings.findChildViewById(rootView, id);
      if (alsoLikePhotoImageView == null) {
        break missingId;
      }

      id = R.id.alsoLike_price_Barrier;
      Barrier alsoLikePriceBarrier = ViewBindings.findChildViewById(rootView, id);
      if (alsoLikePriceBarrier == null) {
        break missingId;
      }

      id = R.id.alsoLike_Title_TextView;
      AppCompatTextView alsoLikeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (alsoLikeTitleTextView == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed. A non-LinearLayout root throws
      // ClassCastException.
      return new CartAlsoLikeItemBinding((LinearLayout) rootView, alsoLikeAddCartButtonView,
          alsoLikeBottomBarrier, alsoLikeDiscountedPriceTextView, alsoLikeLabelRecyclerView,
          alsoLikeLabelTextView, alsoLikeOriginalPriceTextView, alsoLikePhotoImageView,
          alsoLikePriceBarrier, alsoLikeTitleTextView);
    }
    // id holds the first absent ID, reported in the form "package:id/alsoLike_price_Barrier".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
