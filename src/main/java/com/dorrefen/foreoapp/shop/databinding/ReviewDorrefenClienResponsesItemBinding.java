/*
 * Binds the review_dorrefen_clien_responses_item layout to a holder with a LinearLayout root, an
 * ExpandableTextView and two text views. One of the required ids comes from the ExpandableTextView
 * library's resources rather than this module's. The inflate methods inflate without attaching and
 * optionally add the root to a parent; both then call bind. bind resolves the four descendants in
 * order and throws naming the first one absent.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;
import com.ms.square.android.expandabletextview.ExpandableTextView;

/**
 * Holds the views of review_dorrefen_clien_responses_item, with a LinearLayout root.
 */
public final class ReviewDorrefenClienResponsesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableTextView clientResponsesExpandTextView;

  @NonNull
  public final ImageButton expandCollapse;

  @NonNull
  public final AppCompatTextView expandableText;

  @NonNull
  public final AppCompatTextView tvClientResponsesTime;

  private ReviewDorrefenClienResponsesItemBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableTextView clientResponsesExpandTextView,
      @NonNull ImageButton expandCollapse, @NonNull AppCompatTextView expandableText,
      @NonNull AppCompatTextView tvClientResponsesTime) {
    this.rootView = rootView;
    this.clientResponsesExpandTextView = clientResponsesExpandTextView;
    this.expandCollapse = expandCollapse;
    this.expandableText = expandableText;
    this.tvClientResponsesTime = tvClientResponsesTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewDorrefenClienResponsesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone variant: no parent is used, so the root is neither attached nor given
    // LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewDorrefenClienResponsesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for resolving LayoutParams; attaching is done separately just below.
    View root = inflater.inflate(R.layout.review_dorrefen_clien_responses_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewDorrefenClienResponsesItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, the label is left and its resource name is reported.
    int id;
    missingId: {
      // Each id here is searched from rootView, not from the ExpandableTextView, so any descendant
      // with a matching id is accepted.
      id = R.id.clientResponses_expand_text_view;
      ExpandableTextView clientResponsesExpandTextView = ViewBindings.findChildViewById(rootView, id);
      if (clientResponsesExpandTextView == null) {
        break missingId;
      }

      // This id is taken from the ExpandableTextView library's resource class, while the other ids
      // come from this module's R.
      id = com.ms.square.android.expandabletextview.R.id.expand_collapse;
      ImageButton expandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapse == null) {
        break missingId;
      }

      id = R.id.expandable_text;
      AppCompatTextView expandableText = ViewBindings.findChildViewById(rootView, id);
      if (expandableText == null) {
        break missingId;
      }

      id = R.id.tvClientResponsesTime;
      AppCompatTextView tvClientResponsesTime = ViewBindings.findChildViewById(rootView, id);
      if (tvClientResponsesTime == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded, so a root of another class
      // throws ClassCastException rather than the missing-view message.
      return new ReviewDorrefenClienResponsesItemBinding((LinearLayout) rootView,
          clientResponsesExpandTextView, expandCollapse, expandableText, tvClientResponsesTime);
    }
    // Example: if tvClientResponsesTime is absent, the message ends with a name of the form
    // package:id/tvClientResponsesTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
