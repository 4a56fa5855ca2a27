/*
 * Binds the product details screen layout to typed view references. A caller inflates the layout
 * through either inflate overload, or passes an already built view to bind. Both routes end in
 * bind, which looks up thirty-two child views by resource id in a fixed order and hands them, with
 * the root, to the private constructor. The resulting object keeps one final reference per view
 * and exposes the coordinator root through getRoot. If any id is absent, bind stops at the first
 * one and throws a NullPointerException naming it, so a partly filled binding is never built.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bazaarvoice.bvandroidsdk.BVUiReviewsRecyclerView;
import com.dorrefen.foreoapp.shop.R;
import com.dorrefen.foreoapp.shop.ShopActionbar;
import com.dorrefen.foreoapp.shop.gallery.GalleryView;
import com.dorrefen.foreoapp.shop.product.view.description.TextExpander;
import com.dorrefen.foreoapp.shop.product.view.radio.RadioGroup;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Holds no state beyond the view references captured at bind time. It never re-queries the
 * hierarchy, so views added or replaced later under the same ids are not reflected in these
 * fields.
 */
public final class ActivityProductDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the passed view to this type, so a root of another
   * class fails with a ClassCastException before the constructor runs.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public view field below is final and set exactly once from bind. A null lookup there
   * aborts before construction, so none of them is null on a built binding.
   */
  @NonNull
  public final LinearLayout actionBarWrapper;

  @NonNull
  public final ShopActionbar actionbar;

  @NonNull
  public final View actionbarDivider;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout availableAtSection;

  @NonNull
  public final AppCompatTextView availableAtTitle;

  @NonNull
  public final AppCompatImageView buyButtonIcon;

  @NonNull
  public final ConstraintLayout buyButtonLayout;

  @NonNull
  public final AppCompatTextView buyButtonText;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final AppCompatTextView currentPrice;

  @NonNull
  public final TextExpander descriptionSection;

  @NonNull
  public final LinearLayout faqSection;

  @NonNull
  public final GalleryView galleryView;

  /**
   * Field names are camel case forms of the layout ids: this one comes from
   * R.id.ll_product_review, and the review_root_ and rg_ fields below come from snake case ids in
   * the same way.
   */
  @NonNull
  public final LinearLayout llProductReview;

  @NonNull
  public final LinearLayout manualsSection;

  @NonNull
  public final AppCompatTextView merverMessage;

  @NonNull
  public final AppCompatTextView oldPrice;

  @NonNull
  public final LinearLayout perks;

  @NonNull
  public final LinearLayout places;

  @NonNull
  public final MaterialRatingBar reviewRootReviewRatingBar;

  @NonNull
  public final AppCompatTextView reviewRootTvReviewRating;

  @NonNull
  public final AppCompatTextView reviewRootTvReviewRatingCount;

  @NonNull
  public final BVUiReviewsRecyclerView reviewsRecyclerView;

  @NonNull
  public final RadioGroup rgVariationsGroup;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView variationsLabel;

  @NonNull
  public final LinearLayout variationsSection;

  @NonNull
  public final LinearLayout worksWithGroup;

  @NonNull
  public final LinearLayout worksWithSection;

  /**
   * Private, so bind is the only way to create a binding. It only stores its arguments and checks
   * nothing, relying on bind to have rejected nulls.
   */
  private ActivityProductDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout actionBarWrapper, @NonNull ShopActionbar actionbar,
      @NonNull View actionbarDivider, @NonNull AppBarLayout appBarLayout,
      @NonNull LinearLayout availableAtSection, @NonNull AppCompatTextView availableAtTitle,
      @NonNull AppCompatImageView buyButtonIcon, @NonNull ConstraintLayout buyButtonLayout,
      @NonNull AppCompatTextView buyButtonText,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull NestedScrollView content,
      @NonNull AppCompatTextView currentPrice, @NonNull TextExpander descriptionSection,
      @NonNull LinearLayout faqSection, @NonNull GalleryView galleryView,
      @NonNull LinearLayout llProductReview, @NonNull LinearLayout manualsSection,
      @NonNull AppCompatTextView merverMessage, @NonNull AppCompatTextView oldPrice,
      @NonNull LinearLayout perks, @NonNull LinearLayout places,
      @NonNull MaterialRatingBar reviewRootReviewRatingBar,
      @NonNull AppCompatTextView reviewRootTvReviewRating,
      @NonNull AppCompatTextView reviewRootTvReviewRatingCount,
      @NonNull BVUiReviewsRecyclerView reviewsRecyclerView, @NonNull RadioGroup rgVariationsGroup,
      @NonNull AppCompatTextView subtitleView, @NonNull AppCompatTextView titleView,
      @NonNull AppCompatTextView variationsLabel, @NonNull LinearLayout variationsSection,
      @NonNull LinearLayout worksWithGroup, @NonNull LinearLayout worksWithSection) {
    this.rootView = rootView;
    this.actionBarWrapper = actionBarWrapper;
    this.actionbar = actionbar;
    this.actionbarDivider = actionbarDivider;
    this.appBarLayout = appBarLayout;
    this.availableAtSection = availableAtSection;
    this.availableAtTitle = availableAtTitle;
    this.buyButtonIcon = buyButtonIcon;
    this.buyButtonLayout = buyButtonLayout;
    this.buyButtonText = buyButtonText;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.content = content;
    this.currentPrice = currentPrice;
    this.descriptionSection = descriptionSection;
    this.faqSection = faqSection;
    this.galleryView = galleryView;
    this.llProductReview = llProductReview;
    this.manualsSection = manualsSection;
    this.merverMessage = merverMessage;
    this.oldPrice = oldPrice;
    this.perks = perks;
    this.places = places;
    this.reviewRootReviewRatingBar = reviewRootReviewRatingBar;
    this.reviewRootTvReviewRating = reviewRootTvReviewRating;
    this.reviewRootTvReviewRatingCount = reviewRootTvReviewRatingCount;
    this.reviewsRecyclerView = reviewsRecyclerView;
    this.rgVariationsGroup = rgVariationsGroup;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.variationsLabel = variationsLabel;
    this.variationsSection = variationsSection;
    this.worksWithGroup = worksWithGroup;
    this.worksWithSection = worksWithSection;
  }

  /**
   * Returns the same root instance that bind received, typed as the layout's coordinator root, so
   * callers can pass it to setContentView or attach it elsewhere.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout root gets no layout params from a container and is
   * not attached anywhere. The caller must attach getRoot itself.
   */
  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, the addView call throws a NullPointerException.
   */
  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params for the
    // root. It also makes inflate return the layout root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_product_details, parent, false);
    if (attachToParent) {
      // Attached here only after inflation, so the view added is the layout root itself, and bind
      // then runs on that same root.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy contains every required id, whether it came from inflate or
   * from an existing layout. Lookups run in field order from actionBarWrapper to worksWithSection.
   * If, say, the first sixteen are found but manualsSection is not, id is left as
   * R.id.manualsSection and the exception names that id, while later missing ids go unreported.
   */
  @NonNull
  public static ActivityProductDetailsBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by its resource name.
    int id;
    // A labeled block replaces one error path per field with a shared exit. Any break skips the
    // constructor call and falls through to the error code after the block, with id still holding
    // the failed lookup.
    missingId: {
      id = R.id.actionBarWrapper;
      // findChildViewById is generic, so the found view is cast to the declared field type on
      // assignment. A view of another class under this id throws a ClassCastException rather than
      // being reported as missing.
      LinearLayout actionBarWrapper = ViewBindings.findChildViewById(rootView, id);
      if (actionBarWrapper == null) {
        break missingId;
      }

      id = R.id.actionbar;
      ShopActionbar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.actionbarDivider;
      View actionbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (actionbarDivider == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.availableAtSection;
      LinearLayout availableAtSection = ViewBindings.findChildViewById(rootView, id);
      if (availableAtSection == null) {
        break missingId;
      }

      id = R.id.availableAtTitle;
      AppCompatTextView availableAtTitle = ViewBindings.findChildViewById(rootView, id);
      if (availableAtTitle == null) {
        break missingId;
      }

      id = R.id.buyButtonIcon;
      AppCompatImageView buyButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (buyButtonIcon == null) {
        break missingId;
      }

      id = R.id.buyButtonLayout;
      ConstraintLayout buyButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyButtonLayout == null) {
        break missingId;
      }

      id = R.id.buyButtonText;
      AppCompatTextView buyButtonText = ViewBindings.findChildViewById(rootView, id);
      if (buyButtonText == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.currentPrice;
      AppCompatTextView currentPrice = ViewBindings.findChildViewById(rootView, id);
      if (currentPrice == null) {
        break missingId;
      }

      id = R.id.descriptionSection;
      TextExpander descriptionSection = ViewBindings.findChildViewById(rootView, id);
      if (descriptionSection == null) {
        break missingId;
      }

      id = R.id.faqSection;
      LinearLayout faqSection = ViewBindings.findChildViewById(rootView, id);
      if (faqSection == null) {
        break missingId;
      }

      id = R.id.galleryView;
      GalleryView galleryView = ViewBindings.findChildViewById(rootView, id);
      if (galleryView == null) {
        break missingId;
      }

      id = R.id.ll_product_review;
      LinearLayout llProductReview = ViewBindings.findChildViewById(rootView, id);
      if (llProductReview == null) {
        break missingId;
      }

      id = R.id.manualsSection;
      LinearLayout manualsSection = ViewBindings.findChildViewById(rootView, id);
      if (manualsSection == null) {
        break missingId;
      }

      id = R.id.merverMessage;
      AppCompatTextView merverMessage = ViewBindings.findChildViewById(rootView, id);
      if (merverMessage == null) {
        break missingId;
      }

      id = R.id.oldPrice;
      AppCompatTextView oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.perks;
      LinearLayout perks = ViewBindings.findChildViewById(rootView, id);
      if (perks == null) {
        break missingId;
      }

      id = R.id.places;
      LinearLayout places = ViewBindings.findChildViewById(rootView, id);
      if (places == null) {
        break missingId;
      }

      id = R.id.review_root_reviewRatingBar;
      MaterialRatingBar reviewRootReviewRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (reviewRootReviewRatingBar == null) {
        break missingId;
      }

      id = R.id.review_root_tvReviewRating;
      AppCompatTextView reviewRootTvReviewRating = ViewBindings.findChildViewById(rootView, id);
      if (reviewRootTvReviewRating == null) {
        break missingId;
      }

      id = R.id.review_root_tvReviewRating_count;
      AppCompatTextView reviewRootTvReviewRatingCount = ViewBindings.findChildViewById(rootView, id);
      if (reviewRootTvReviewRatingCount == null) {
        break missingId;
      }

      id = R.id.reviewsRecyclerView;
      BVUiReviewsRecyclerView reviewsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (reviewsRecyclerView == null) {
        break missingId;
      }

      id = R.id.rg_variationsGroup;
      RadioGroup rgVariationsGroup = ViewBindings.findChildViewById(rootView, id);
      if (rgVariationsGroup == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      AppCompatTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.variationsLabel;
      AppCompatTextView variationsLabel = ViewBindings.findChildViewById(rootView, id);
      if (variationsLabel == null) {
        break missingId;
      }

      id = R.id.variationsSection;
      LinearLayout variationsSection = ViewBindings.findChildViewById(rootView, id);
      if (variationsSection == null) {
        break missingId;
      }

      id = R.id.worksWithGroup;
      LinearLayout worksWithGroup = ViewBindings.findChildViewById(rootView, id);
      if (worksWithGroup == null) {
        break missingId;
      }

      // Last lookup, so reaching the constructor below means all thirty-two views were found.
      id = R.id.worksWithSection;
      LinearLayout worksWithSection = ViewBindings.findChildViewById(rootView, id);
      if (worksWithSection == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded. The unchecked cast requires the root passed to
      // bind to be a CoordinatorLayout.
      return new ActivityProductDetailsBinding((CoordinatorLayout) rootView, actionBarWrapper,
          actionbar, actionbarDivider, appBarLayout, availableAtSection, availableAtTitle,
          buyButtonIcon, buyButtonLayout, buyButtonText, collapsingToolbarLayout, content,
          currentPrice, descriptionSection, faqSection, galleryView, llProductReview, manualsSection,
          merverMessage, oldPrice, perks, places, reviewRootReviewRatingBar, reviewRootTvReviewRating,
          reviewRootTvReviewRatingCount, reviewsRecyclerView, rgVariationsGroup, subtitleView,
          titleView, variationsLabel, variationsSection, worksWithGroup, worksWithSection);
    }
    // getResourceName turns the numeric id into a package:type/entry name such as
    // <package>:id/manualsSection, so the message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException carrying the id name, and callers that catch
    // it receive no partially bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
