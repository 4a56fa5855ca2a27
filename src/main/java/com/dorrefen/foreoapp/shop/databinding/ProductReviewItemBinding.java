/*
 * Holds typed references to the views of the product_review_item layout, so callers can fill in
 * the title, rating, user name, time, counts and two nested lists without repeated lookups. The
 * constructor is private, so an instance comes only from inflate, which inflates the layout and
 * passes its root to bind, or from bind called directly on a root that is already inflated. bind
 * finds each required child by id in a fixed order. It either builds the binding from all of them
 * or throws, naming the first one it could not find. Every field is final and set once, so a
 * binding stays tied to one view tree.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;
import com.ms.square.android.expandabletextview.ExpandableTextView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class ProductReviewItemBinding implements ViewBinding {
  /**
   * The layout's top-level view, which getRoot returns; the children are reached through the typed
   * public fields below.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One of two lists in the item, separate from reviewsImgRecyclerView; this class sets no adapter
   * or layout manager on either, so the caller has to supply them.
   */
  @NonNull
  public final RecyclerView clientResponsesRecyclerView;

  @NonNull
  public final ImageButton expandCollapse;

  @NonNull
  public final ExpandableTextView expandTextView;

  @NonNull
  public final AppCompatTextView expandableText;

  @NonNull
  public final LinearLayout llFeedbackCountlayout;

  @NonNull
  public final LinearLayout llDorrefenClientResponses;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final MaterialRatingBar reviewRatingBar;

  @NonNull
  public final AppCompatTextView reviewTitle;

  @NonNull
  public final RecyclerView reviewsImgRecyclerView;

  @NonNull
  public final TextView thumbUpCountText;

  @NonNull
  public final TextView thumbsDownCountText;

  @NonNull
  public final AppCompatTextView tvHelpful;

  @NonNull
  public final AppCompatTextView tvResponseFromDorrefenClientResponsesTitle;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvUserName;

  private ProductReviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView clientResponsesRecyclerView, @NonNull ImageButton expandCollapse,
      @NonNull ExpandableTextView expandTextView, @NonNull AppCompatTextView expandableText,
      @NonNull LinearLayout llFeedbackCountlayout, @NonNull LinearLayout llDorrefenClientResponses,
      @NonNull LinearLayout llUserInfo, @NonNull MaterialRatingBar reviewRatingBar,
      @NonNull AppCompatTextView reviewTitle, @NonNull RecyclerView reviewsImgRecyclerView,
      @NonNull TextView thumbUpCountText, @NonNull TextView thumbsDownCountText,
      @NonNull AppCompatTextView tvHelpful,
      @NonNull AppCompatTextView tvResponseFromDorrefenClientResponsesTitle,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.clientResponsesRecyclerView = clientResponsesRecyclerView;
    this.expandCollapse = expandCollapse;
    this.expandTextView = expandTextView;
    this.expandableText = expandableText;
    this.llFeedbackCountlayout = llFeedbackCountlayout;
    this.llDorrefenClientResponses = llDorrefenClientResponses;
    this.llUserInfo = llUserInfo;
    this.reviewRatingBar = reviewRatingBar;
    this.reviewTitle = reviewTitle;
    this.reviewsImgRecyclerView = reviewsImgRecyclerView;
    this.thumbUpCountText = thumbUpCountText;
    this.thumbsDownCountText = thumbsDownCountText;
    this.tvHelpful = tvHelpful;
    this.tvResponseFromDorrefenClientResponsesTitle = tvResponseFromDorrefenClientResponsesTitle;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  /**
   * Returns the same view that bind received, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters are not resolved against any container and
    // the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off here even when attachToParent is true, so the root still gets layout
    // parameters suited to parent; the view is then added by addView below, and parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.product_review_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root holding these ids, for example a view inflated elsewhere; each lookup
   * searches the root's descendants, and the root itself must be a ConstraintLayout or the final
   * cast throws ClassCastException.
   */
  @NonNull
  public static ProductReviewItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before it searches, so a break out of this labeled block leaves id
    // holding exactly the id that failed, and only the first missing view in this order gets
    // reported.
    missingId: {
      id = R.id.clientResponsesRecyclerView;
      RecyclerView clientResponsesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (clientResponsesRecyclerView == null) {
        break missingId;
      }

      // Uses the expand/collapse id from the ExpandableTextView library's resources rather than
      // this module's, so the layout must tag the button with that library id.
      id = com.ms.square.android.expandabletextview.R.id.expand_collapse;
      ImageButton expandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapse == null) {
        break missingId;
      }

      id = R.id.expand_text_view;
      ExpandableTextView expandTextView = ViewBindings.findChildViewById(rootView, id);
      if (expandTextView == null) {
        break missingId;
      }

      id = R.id.expandable_text;
      AppCompatTextView expandableText = ViewBindings.findChildViewById(rootView, id);
      if (expandableText == null) {
        break missingId;
      }

      id = R.id.llFeedbackCountlayout;
      LinearLayout llFeedbackCountlayout = ViewBindings.findChildViewById(rootView, id);
      if (llFeedbackCountlayout == null) {
        break missingId;
      }

      id = R.id.llDorrefenClientResponses;
      LinearLayout llDorrefenClientResponses = ViewBindings.findChildViewById(rootView, id);
      if (llDorrefenClientResponses == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.reviewRatingBar;
      MaterialRatingBar reviewRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (reviewRatingBar == null) {
        break missingId;
      }

      id = R.id.review_title;
      AppCompatTextView reviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (reviewTitle == null) {
        break missingId;
      }

      id = R.id.reviewsImgRecyclerView;
      RecyclerView reviewsImgRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (reviewsImgRecyclerView == null) {
        break missingId;
      }

      id = R.id.thumbUpCountText;
      TextView thumbUpCountText = ViewBindings.findChildViewById(rootView, id);
      if (thumbUpCountText == null) {
        break missingId;
      }

      id = R.id.thumbsDownCountText;
      TextView thumbsDownCountText = ViewBindings.findChildViewById(rootView, id);
      if (thumbsDownCountText == null) {
        break missingId;
      }

      id = R.id.tvHelpful;
      AppCompatTextView tvHelpful = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpful == null) {
        break missingId;
      }

      id = R.id.tvResponseFromDorrefenClientResponsesTitle;
      AppCompatTextView tvResponseFromDorrefenClientResponsesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResponseFromDorrefenClientResponsesTitle == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups above found their view.
      return new ProductReviewItemBinding((ConstraintLayout) rootView, clientResponsesRecyclerView,
          expandCollapse, expandTextView, expandableText, llFeedbackCountlayout,
          llDorrefenClientResponses, llUserInfo, reviewRatingBar, reviewTitle, reviewsImgRecyclerView,
          thumbUpCountText, thumbsDownCountText, tvHelpful, tvResponseFromDorrefenClientResponsesTitle,
          tvTime, tvUserName);
    }
    // Turns the failing id into its full resource name. For example, if only the thumbs-down text
    // is absent, the lookups through thumbUpCountText pass and id holds the thumbsDownCountText
    // id, so the message ends with package:id/thumbsDownCountText.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that no longer matches this binding fails here at bind time, rather than later at
    // the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
