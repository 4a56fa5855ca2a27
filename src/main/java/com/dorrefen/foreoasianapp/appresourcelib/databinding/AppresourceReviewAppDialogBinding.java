/*
 * Binds the review-app dialog layout to nineteen public typed fields: title, subtitle and
 * description text, a close icon, yes and no containers with their icons and text, a feedback
 * section with title, subtitle, edit field and submit text, and the Barrier and Group helpers that
 * ConstraintLayout uses for positioning and shared visibility. inflate builds the layout and
 * delegates to bind, which resolves every child in a fixed order and stops at the first missing
 * id. The root view is exposed twice, as the private rootView behind getRoot and as the public
 * reviewRoot field.
 */
package com.dorrefen.foreoasianapp.appresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.appresourcelib.R;

/**
 * All fields are final and set once bind succeeds; reviewRoot and getRoot return the same
 * ConstraintLayout instance, so a change made through either affects one view.
 */
public final class AppresourceReviewAppDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatImageView closeView;

  @NonNull
  public final AppCompatTextView descView;

  @NonNull
  public final AppCompatEditText feedbackEditView;

  @NonNull
  public final AppCompatTextView feedbackSubtitleView;

  @NonNull
  public final AppCompatTextView feedbackTitleView;

  @NonNull
  public final ConstraintLayout feedbackView;

  @NonNull
  public final AppCompatImageView noIcon;

  @NonNull
  public final AppCompatTextView noText;

  @NonNull
  public final ConstraintLayout noView;

  @NonNull
  public final Group reviewGroup;

  /**
   * Same object as rootView, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout reviewRoot;

  @NonNull
  public final ConstraintLayout reviewView;

  @NonNull
  public final AppCompatTextView submitView;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatImageView yesIcon;

  @NonNull
  public final AppCompatTextView yesText;

  @NonNull
  public final ConstraintLayout yesView;

  private AppresourceReviewAppDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull AppCompatImageView closeView,
      @NonNull AppCompatTextView descView, @NonNull AppCompatEditText feedbackEditView,
      @NonNull AppCompatTextView feedbackSubtitleView, @NonNull AppCompatTextView feedbackTitleView,
      @NonNull ConstraintLayout feedbackView, @NonNull AppCompatImageView noIcon,
      @NonNull AppCompatTextView noText, @NonNull ConstraintLayout noView,
      @NonNull Group reviewGroup, @NonNull ConstraintLayout reviewRoot,
      @NonNull ConstraintLayout reviewView, @NonNull AppCompatTextView submitView,
      @NonNull AppCompatTextView subtitleView, @NonNull AppCompatTextView titleView,
      @NonNull AppCompatImageView yesIcon, @NonNull AppCompatTextView yesText,
      @NonNull ConstraintLayout yesView) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.closeView = closeView;
    this.descView = descView;
    this.feedbackEditView = feedbackEditView;
    this.feedbackSubtitleView = feedbackSubtitleView;
    this.feedbackTitleView = feedbackTitleView;
    this.feedbackView = feedbackView;
    this.noIcon = noIcon;
    this.noText = noText;
    this.noView = noView;
    this.reviewGroup = reviewGroup;
    this.reviewRoot = reviewRoot;
    this.reviewView = reviewView;
    this.submitView = submitView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.yesIcon = yesIcon;
    this.yesText = yesText;
    this.yesView = yesView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppresourceReviewAppDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppresourceReviewAppDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false because LayoutInflater returns the parent instead of the layout
    // root when it attaches; the parent is still passed so the root's layout params are built for
    // it.
    View root = inflater.inflate(R.layout.appresource_review_app_dialog, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppresourceReviewAppDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // Lookups run in field order; if no_icon is absent, the barrier through feedback_view lookups
    // succeed, the break leaves id set to no_icon, and no_text onward are never searched, so only
    // the first of several missing views is reported.
    missingId: {
      // Barrier and Group are ConstraintLayout helper views with their own ids in the hierarchy,
      // so the same child lookup finds them as it does ordinary views.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.close_view;
      AppCompatImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.desc_view;
      AppCompatTextView descView = ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      id = R.id.feedback_edit_view;
      AppCompatEditText feedbackEditView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEditView == null) {
        break missingId;
      }

      id = R.id.feedback_subtitle_view;
      AppCompatTextView feedbackSubtitleView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSubtitleView == null) {
        break missingId;
      }

      id = R.id.feedback_title_view;
      AppCompatTextView feedbackTitleView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTitleView == null) {
        break missingId;
      }

      id = R.id.feedback_view;
      ConstraintLayout feedbackView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackView == null) {
        break missingId;
      }

      id = R.id.no_icon;
      AppCompatImageView noIcon = ViewBindings.findChildViewById(rootView, id);
      if (noIcon == null) {
        break missingId;
      }

      id = R.id.no_text;
      AppCompatTextView noText = ViewBindings.findChildViewById(rootView, id);
      if (noText == null) {
        break missingId;
      }

      id = R.id.no_view;
      ConstraintLayout noView = ViewBindings.findChildViewById(rootView, id);
      if (noView == null) {
        break missingId;
      }

      id = R.id.review_group;
      Group reviewGroup = ViewBindings.findChildViewById(rootView, id);
      if (reviewGroup == null) {
        break missingId;
      }

      // reviewRoot is the root itself, so it comes from a cast instead of a child lookup and has
      // no missing-id check; id is left unchanged, and a root that is not a ConstraintLayout
      // throws ClassCastException here, before the remaining lookups run.
      ConstraintLayout reviewRoot = (ConstraintLayout) rootView;

      id = R.id.review_view;
      ConstraintLayout reviewView = ViewBindings.findChildViewById(rootView, id);
      if (reviewView == null) {
        break missingId;
      }

      id = R.id.submit_view;
      AppCompatTextView submitView = ViewBindings.findChildViewById(rootView, id);
      if (submitView == null) {
        break missingId;
      }

      id = R.id.subtitle_view;
      AppCompatTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.title_view;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.yes_icon;
      AppCompatImageView yesIcon = ViewBindings.findChildViewById(rootView, id);
      if (yesIcon == null) {
        break missingId;
      }

      id = R.id.yes_text;
      AppCompatTextView yesText = ViewBindings.findChildViewById(rootView, id);
      if (yesText == null) {
        break missingId;
      }

      id = R.id.yes_view;
      ConstraintLayout yesView = ViewBindings.findChildViewById(rootView, id);
      if (yesView == null) {
        break missingId;
      }

      // The root is cast again for rootView, so both constructor arguments reference the same
      // instance.
      return new AppresourceReviewAppDialogBinding((ConstraintLayout) rootView, barrier, closeView,
          descView, feedbackEditView, feedbackSubtitleView, feedbackTitleView, feedbackView, noIcon,
          noText, noView, reviewGroup, reviewRoot, reviewView, submitView, subtitleView, titleView,
          yesIcon, yesText, yesView);
    }
    // id names whichever lookup broke out; getResourceName renders it as package:type/name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
