/*
 * Gives typed access to the views of the adapter_homefragment_sale_recommend_list layout, whose
 * CardView root is also exposed as cvItemRoot. Apart from the shop banner image, every looked-up
 * view has a placeholder part in its name. Both inflate overloads build the tree and hand it to
 * bind. bind resolves ten views by id in a fixed order and throws a NullPointerException naming
 * the first one it cannot find.
 */
package com.dorrefen.foreoasianapp.appresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.appresourcelib.R;
import com.dorrefen.foreoasianapp.appresourcelib.customview.CommonResizableImageView;

public final class AdapterHomefragmentSaleRecommendListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores this same CardView in cvItemRoot, so the two fields refer to
   * one view.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvItemRoot;

  /**
   * Typed as CommonResizableImageView, so the view at iv_shop_banner_bg must be of that class or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CommonResizableImageView ivShopBannerBg;

  @NonNull
  public final AppCompatTextView recommendPlaceholderDescriptionTextview;

  @NonNull
  public final AppCompatTextView recommendPlaceholderDiscountedPriceTextview;

  @NonNull
  public final AppCompatTextView recommendPlaceholderOriginalPriceTextview;

  /**
   * The only image view among the placeholder fields; the others, apart from the layout, are
   * AppCompatTextView.
   */
  @NonNull
  public final AppCompatImageView recommendPlaceholderProductImageview;

  @NonNull
  public final AppCompatTextView recommendPlaceholderRatingCountTextview;

  @NonNull
  public final AppCompatTextView recommendPlaceholderRatingTextview;

  /**
   * Declared as AppCompatTextView despite its name, so the layout must use a text view at
   * recommend_placeholder_ratingbar.
   */
  @NonNull
  public final AppCompatTextView recommendPlaceholderRatingbar;

  @NonNull
  public final AppCompatTextView recommendPlaceholderTitleTextview;

  /**
   * A ConstraintLayout found below the CardView root and distinct from it.
   */
  @NonNull
  public final ConstraintLayout recommendedPlaceholderLayout;

  /**
   * Private, so every instance comes from bind after all ten lookups return non-null; rootView and
   * cvItemRoot arrive as the same object.
   */
  private AdapterHomefragmentSaleRecommendListBinding(@NonNull CardView rootView,
      @NonNull CardView cvItemRoot, @NonNull CommonResizableImageView ivShopBannerBg,
      @NonNull AppCompatTextView recommendPlaceholderDescriptionTextview,
      @NonNull AppCompatTextView recommendPlaceholderDiscountedPriceTextview,
      @NonNull AppCompatTextView recommendPlaceholderOriginalPriceTextview,
      @NonNull AppCompatImageView recommendPlaceholderProductImageview,
      @NonNull AppCompatTextView recommendPlaceholderRatingCountTextview,
      @NonNull AppCompatTextView recommendPlaceholderRatingTextview,
      @NonNull AppCompatTextView recommendPlaceholderRatingbar,
      @NonNull AppCompatTextView recommendPlaceholderTitleTextview,
      @NonNull ConstraintLayout recommendedPlaceholderLayout) {
    this.rootView = rootView;
    this.cvItemRoot = cvItemRoot;
    this.ivShopBannerBg = ivShopBannerBg;
    this.recommendPlaceholderDescriptionTextview = recommendPlaceholderDescriptionTextview;
    this.recommendPlaceholderDiscountedPriceTextview = recommendPlaceholderDiscountedPriceTextview;
    this.recommendPlaceholderOriginalPriceTextview = recommendPlaceholderOriginalPriceTextview;
    this.recommendPlaceholderProductImageview = recommendPlaceholderProductImageview;
    this.recommendPlaceholderRatingCountTextview = recommendPlaceholderRatingCountTextview;
    this.recommendPlaceholderRatingTextview = recommendPlaceholderRatingTextview;
    this.recommendPlaceholderRatingbar = recommendPlaceholderRatingbar;
    this.recommendPlaceholderTitleTextview = recommendPlaceholderTitleTextview;
    this.recommendedPlaceholderLayout = recommendedPlaceholderLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no parent-built layout params.
   */
  @NonNull
  public static AdapterHomefragmentSaleRecommendListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; the view is added afterwards only when attachToParent is true,
   * and that case needs a non-null parent or addView throws.
   */
  @NonNull
  public static AdapterHomefragmentSaleRecommendListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_homefragment_sale_recommend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomefragmentSaleRecommendListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Taken from the root itself, because ViewBindings.findChildViewById only searches below the
      // given view. This cast runs first, so a root of another type throws ClassCastException
      // before any id is checked.
      CardView cvItemRoot = (CardView) rootView;

      // From here on, id is set before each search, so the error names the id whose lookup
      // returned null.
      id = R.id.iv_shop_banner_bg;
      CommonResizableImageView ivShopBannerBg = ViewBindings.findChildViewById(rootView, id);
      if (ivShopBannerBg == null) {
        break missingId;
      }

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

      id = R.id.recommend_placeholder_product_imageview;
      AppCompatImageView recommendPlaceholderProductImageview = ViewBindings.findChildViewById(rootView, id);
      if (recommendPlaceholderProductImageview == null) {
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

      // The title lookup comes after the placeholder rating bar, so a layout missing both reports
      // recommend_placeholder_ratingbar.
      id = R.id.recommend_placeholder_title_textview;
      AppCompatTextView recommendPlaceholderTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (recommendPlaceholderTitleTextview == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor call means all ten searches found their views.
      id = R.id.recommended_placeholder_layout;
      ConstraintLayout recommendedPlaceholderLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendedPlaceholderLayout == null) {
        break missingId;
      }

      // Passes rootView twice, once as the root and once as cvItemRoot; the earlier cast already
      // confirmed it is a CardView.
      return new AdapterHomefragmentSaleRecommendListBinding((CardView) rootView, cvItemRoot,
          ivShopBannerBg, recommendPlaceholderDescriptionTextview,
          recommendPlaceholderDiscountedPriceTextview, recommendPlaceholderOriginalPriceTextview,
          recommendPlaceholderProductImageview, recommendPlaceholderRatingCountTextview,
          recommendPlaceholderRatingTextview, recommendPlaceholderRatingbar,
          recommendPlaceholderTitleTextview, recommendedPlaceholderLayout);
    }
    // Example: if iv_shop_banner_bg is absent, id still holds R.id.iv_shop_banner_bg from the
    // first lookup and the message ends with a name like <package>:id/iv_shop_banner_bg.
    // cvItemRoot can never be named here because it needs no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
