/*
 * Gives typed access to the product views of the adapter_homefragment_recommend_product_list
 * layout, whose root is a ConstraintLayout. The layout holds real views alongside counterparts
 * whose names carry a placeholder part, and bind requires both sets at once. Both inflate
 * overloads build the tree and hand it to bind. bind resolves eighteen views by id in a fixed
 * order and throws a NullPointerException naming the first one it cannot find. A successful bind
 * yields an object holding only final, non-null references.
 */
package com.dorrefen.foreoasianapp.appresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.appresourcelib.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class AdapterHomefragmentRecommendProductListBinding implements ViewBinding {
  /**
   * The ConstraintLayout passed to bind and returned by getRoot; recommendedLayout and
   * recommendedPlaceholderLayout are separate ConstraintLayouts found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Real-content text views; each is the view instance found in the tree, so changing it here
   * changes what that row displays.
   */
  @NonNull
  public final AppCompatTextView recommendDescriptionTextview;

  @NonNull
  public final AppCompatTextView recommendDiscountedPriceTextview;

  @NonNull
  public final AppCompatTextView recommendOriginalPriceTextview;

  /**
   * Placeholder counterparts of the description and price views; they are required lookups like
   * the others, so the layout must contain them for bind to succeed.
   */
  @NonNull
  public final AppCompatTextView recommendPlaceholderDescriptionTextview;

  @NonNull
  public final AppCompatTextView recommendPlaceholderDiscountedPriceTextview;

  @NonNull
  public final AppCompatTextView recommendPlaceholderOriginalPriceTextview;

  @NonNull
  public final AppCompatTextView recommendPlaceholderRatingCountTextview;

  @NonNull
  public final AppCompatTextView recommendPlaceholderRatingTextview;

  /**
   * Typed as AppCompatTextView despite its name, unlike recommendRatingbar, which is a
   * MaterialRatingBar. The lookup result is cast to this declared type, so the view at this id
   * must be a text view.
   */
  @NonNull
  public final AppCompatTextView recommendPlaceholderRatingbar;

  /**
   * Barrier and Group are ConstraintLayout helper views that sit in the hierarchy as children, so
   * bind finds them with the same lookup as the drawn views.
   */
  @NonNull
  public final Barrier recommendProductImageBarrier;

  @NonNull
  public final AppCompatImageView recommendProductImageview;

  @NonNull
  public final AppCompatTextView recommendRatingCountTextview;

  @NonNull
  public final Group recommendRatingGroup;

  @NonNull
  public final AppCompatTextView recommendRatingTextview;

  /**
   * Comes from the me.zhanghai materialratingbar library, so the layout must declare that class at
   * recommend_ratingbar.
   */
  @NonNull
  public final MaterialRatingBar recommendRatingbar;

  @NonNull
  public final AppCompatTextView recommendTagTextview;

  @NonNull
  public final ConstraintLayout recommendedLayout;

  @NonNull
  public final ConstraintLayout recommendedPlaceholderLayout;

  /**
   * Private, so instances come only from bind, after all eighteen lookups have returned non-null.
   */
  private AdapterHomefragmentRecommendProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView recommendDescriptionTextview,
      @NonNull AppCompatTextView recommendDiscountedPriceTextview,
      @NonNull AppCompatTextView recommendOriginalPriceTextview,
      @NonNull AppCompatTextView recommendPlaceholderDescriptionTextview,
      @NonNull AppCompatTextView recommendPlaceholderDiscountedPriceTextview,
      @NonNull AppCompatTextView recommendPlaceholderOriginalPriceTextview,
      @NonNull AppCompatTextView recommendPlaceholderRatingCountTextview,
      @NonNull AppCompatTextView recommendPlaceholderRatingTextview,
      @NonNull AppCompatTextView recommendPlaceholderRatingbar,
      @NonNull Barrier recommendProductImageBarrier,
      @NonNull AppCompatImageView recommendProductImageview,
      @NonNull AppCompatTextView recommendRatingCountTextview, @NonNull Group recommendRatingGroup,
      @NonNull AppCompatTextView recommendRatingTextview,
      @NonNull MaterialRatingBar recommendRatingbar,
      @NonNull AppCompatTextView recommendTagTextview,
      @NonNull ConstraintLayout recommendedLayout,
      @NonNull ConstraintLayout recommendedPlaceholderLayout) {
    this.rootView = rootView;
    this.recommendDescriptionTextview = recommendDescriptionTextview;
    this.recommendDiscountedPriceTextview = recommendDiscountedPriceTextview;
    this.recommendOriginalPriceTextview = recommendOriginalPriceTextview;
    this.recommendPlaceholderDescriptionTextview = recommendPlaceholderDescriptionTextview;
    this.recommendPlaceholderDiscountedPriceTextview = recommendPlaceholderDiscountedPriceTextview;
    this.recommendPlaceholderOriginalPriceTextview = recommendPlaceholderOriginalPriceTextview;
    this.recommendPlaceholderRatingCountTextview = recommendPlaceholderRatingCountTextview;
    this.recommendPlaceholderRatingTextview = recommendPlaceholderRatingTextview;
    this.recommendPlaceholderRatingbar = recommendPlaceholderRatingbar;
    this.recommendProductImageBarrier = recommendProductImageBarrier;
    this.recommendProductImageview = recommendProductImageview;
    this.recommendRatingCountTextview = recommendRatingCountTextview;
    this.recommendRatingGroup = recommendRatingGroup;
    this.recommendRatingTextview = recommendRatingTextview;
    this.recommendRatingbar = recommendRatingbar;
    this.recommendTagTextview = recommendTagTextview;
    this.recommendedLayout = recommendedLayout;
    this.recommendedPlaceholderLayout = recommendedPlaceholderLayout;
  }

  /**
   * Returns the same root that bind received, typed as ConstraintLayout for callers that need its
   * layout API.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent and no attachment, so the root gets no parent-built layout
   * params.
   */
  @NonNull
  public static AdapterHomefragmentRecommendProductListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; the view is added to parent afterwards only when attachToParent
   * is true, which needs a non-null parent or addView throws. A parent passed with attachToParent
   * false still lets the inflater build the root's layout params.
   */
  @NonNull
  public static AdapterHomefragmentRecommendProductListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_homefragment_recommend_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order below, so when several views are absent only the first one in this
   * order appears in the error.
   */
  @NonNull
  public static AdapterHomefragmentRecommendProductListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each step stores the id in id before searching below rootView, so the stored id is what
      // the error reports if the search returns null.
      id = R.id.recommend_description_textview;
      AppCompatTextView recommendDescriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (recommendDescriptionTextview == null) {
        break missingId;
      }

      id = R.id.recommend_discounted_price_textview;
      AppCompatTextView recommendDiscountedPriceTextview = ViewBindings.findChildViewById(rootView, id);
      if (recommendDiscountedPriceTextview == null) {
        break missingId;
      }

      id = R.id.recommend_original_price_textview;
      AppCompatTextView recommendOriginalPriceTextview = ViewBindings.findChildViewById(rootView, id);
      if (recommendOriginalPriceTextview == null) {
        break missingId;
      }

      // The placeholder lookups follow the three real text lookups, so a layout missing both
      // recommend_description_textview and its placeholder reports only the real one.
      id = R.id.recommend_placeholder_description_textview;
      AppCompatTextView recommendPlaceholderDescriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (recommendPlaceholderDescriptionTextview == null) {
        break missingId;
      }

      id = R.id.recommend_placeholder_discounted_price_textview;
      AppCompatTextView recommendPlaceholderDiscountedPriceTextview = ViewBindings.findChildViewById(rootView, id);
      if (recommendPlaceholderDiscountedPriceTextview == null) {
        break missingId;
      }

      id = R.id.recommend_placeholder_original_price_textview;
      AppCompatTextView recommendPlaceholderOriginalPriceTextview = ViewBindings.findChildViewById(rootView, id);
      if (recommendPlaceholderOriginalPriceTextview == null) {
        break missingId;
      }

      id = R.id.recommend_placeholder_rating_count_textview;
      AppCompatTextView recommendPlaceholderRatingCountTextview = ViewBindings.findChildViewById(rootView, id);
      if (recommendPlaceholderRatingCountTextview == null) {
        break missingId;
      }

      id = R.id.recommend_placeholder_rating_textview;
      AppCompatTextView recommendPlaceholderRatingTextview = ViewBindings.findChildViewById(rootView, id);
      if (recommendPlaceholderRatingTextview == null) {
        break missingId;
      }

      id = R.id.recommend_placeholder_ratingbar;
      AppCompatTextView recommendPlaceholderRatingbar = ViewBindings.findChildViewById(rootView, id);
      if (recommendPlaceholderRatingbar == null) {
        break missingId;
      }

      id = R.id.recommend_product_image_barrier;
      Barrier recommendProductImageBarrier = ViewBindings.findChildViewById(rootView, id);
      if (recommendProductImageBarrier == null) {
        break missingId;
      }

      id = R.id.recommend_product_imageview;
      AppCompatImageView recommendProductImageview = ViewBindings.findChildViewById(rootView, id);
      if (recommendProductImageview == null) {
        break missingId;
      }

      id = R.id.recommend_rating_count_textview;
      AppCompatTextView recommendRatingCountTextview = ViewBindings.findChildViewById(rootView, id);
      if (recommendRatingCountTextview == null) {
        break missingId;
      }

      id = R.id.recommend_rating_group;
      Group recommendRatingGroup = ViewBindings.findChildViewById(rootView, id);
      if (recommendRatingGroup == null) {
        break missingId;
      }

      id = R.id.recommend_rating_textview;
      AppCompatTextView recommendRatingTextview = ViewBindings.findChildViewById(rootView, id);
      if (recommendRatingTextview == null) {
        break missingId;
      }

      id = R.id.recommend_ratingbar;
      MaterialRatingBar recommendRatingbar = ViewBindings.findChildViewById(rootView, id);
      if (recommendRatingbar == null) {
        break missingId;
      }

      id = R.id.recommend_tag_textview;
      AppCompatTextView recommendTagTextview = ViewBindings.findChildViewById(rootView, id);
      if (recommendTagTextview == null) {
        break missingId;
      }

      id = R.id.recommended_layout;
      ConstraintLayout recommendedLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendedLayout == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor call means every earlier step found its view.
      id = R.id.recommended_placeholder_layout;
      ConstraintLayout recommendedPlaceholderLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendedPlaceholderLayout == null) {
        break missingId;
      }

      // The root cast runs only once all eighteen lookups succeed, so a root that is not a
      // ConstraintLayout raises ClassCastException instead of the missing-view error.
      return new AdapterHomefragmentRecommendProductListBinding((ConstraintLayout) rootView,
          recommendDescriptionTextview, recommendDiscountedPriceTextview,
          recommendOriginalPriceTextview, recommendPlaceholderDescriptionTextview,
          recommendPlaceholderDiscountedPriceTextview, recommendPlaceholderOriginalPriceTextview,
          recommendPlaceholderRatingCountTextview, recommendPlaceholderRatingTextview,
          recommendPlaceholderRatingbar, recommendProductImageBarrier, recommendProductImageview,
          recommendRatingCountTextview, recommendRatingGroup, recommendRatingTextview,
          recommendRatingbar, recommendTagTextview, recommendedLayout,
          recommendedPlaceholderLayout);
    }
    // Example: if recommend_rating_group is absent but the twelve views before it were found, id
    // holds R.id.recommend_rating_group and the message ends with a name like
    // <package>:id/recommend_rating_group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
