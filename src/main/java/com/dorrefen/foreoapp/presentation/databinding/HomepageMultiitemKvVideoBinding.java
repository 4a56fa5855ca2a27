/*
 * Binds the homepage_multiitem_kv_video layout: it holds the RelativeLayout root and twelve
 * required child views, including an ExoPlayer PlayerView. Inflate turns the layout into views,
 * and bind then looks up each child by id and builds the binding through the private constructor.
 * Every field is final, so the references never change after bind returns. A single missing child
 * makes bind throw, so callers get either a complete binding or an exception.
 */
package com.dorrefen.foreoapp.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.presentation.R;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Differs from the kv_page binding in two ways: the first child here is cliclView, and
 * ivBackground is a plain ImageView.
 */
public final class HomepageMultiitemKvVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout cliclView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivDiscoverMoreArrow;

  /**
   * Only the player view is referenced; this binding attaches no player and starts no playback.
   */
  @NonNull
  public final PlayerView pvBlogger;

  @NonNull
  public final TextView tvDiscoverMore;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvStrap;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Private so that every instance passes through bind's lookups, which guarantee that all
   * arguments are non-null.
   */
  private HomepageMultiitemKvVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout cliclView, @NonNull ImageView ivBackground,
      @NonNull ImageView ivDiscoverMoreArrow, @NonNull PlayerView pvBlogger,
      @NonNull TextView tvDiscoverMore, @NonNull TextView tvHeading, @NonNull TextView tvLabel,
      @NonNull TextView tvStrap, @NonNull TextView tvSubTitle, @NonNull TextView tvText,
      @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.cliclView = cliclView;
    this.ivBackground = ivBackground;
    this.ivDiscoverMoreArrow = ivDiscoverMoreArrow;
    this.pvBlogger = pvBlogger;
    this.tvDiscoverMore = tvDiscoverMore;
    this.tvHeading = tvHeading;
    this.tvLabel = tvLabel;
    this.tvStrap = tvStrap;
    this.tvSubTitle = tvSubTitle;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root cast to RelativeLayout in bind, typed narrowly so callers need no cast.
    return rootView;
  }

  @NonNull
  public static HomepageMultiitemKvVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomepageMultiitemKvVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build the root's LayoutParams; passing false keeps
    // the returned view the layout root rather than the parent.
    View root = inflater.inflate(R.layout.homepage_multiitem_kv_video, parent, false);
    // The caller must supply a non-null parent when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomepageMultiitemKvVideoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // The checks run in a fixed order starting with cliclView. If both pv_blogger and tvTitle were
    // absent, the break happens at pv_blogger, so only that id appears in the error.
    missingId: {
      id = R.id.cliclView;
      ConstraintLayout cliclView = ViewBindings.findChildViewById(rootView, id);
      if (cliclView == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_discover_more_arrow;
      ImageView ivDiscoverMoreArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscoverMoreArrow == null) {
        break missingId;
      }

      id = R.id.pv_blogger;
      PlayerView pvBlogger = ViewBindings.findChildViewById(rootView, id);
      if (pvBlogger == null) {
        break missingId;
      }

      id = R.id.tvDiscoverMore;
      TextView tvDiscoverMore = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscoverMore == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvStrap;
      TextView tvStrap = ViewBindings.findChildViewById(rootView, id);
      if (tvStrap == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast to RelativeLayout is reached only after every lookup succeeded, and it throws
      // ClassCastException if the layout root is some other type.
      return new HomepageMultiitemKvVideoBinding((RelativeLayout) rootView, cliclView, ivBackground,
          ivDiscoverMoreArrow, pvBlogger, tvDiscoverMore, tvHeading, tvLabel, tvStrap, tvSubTitle,
          tvText, tvTitle, viewLine);
    }
    // Resolves the int id to its resource name for a readable message; an id with no resource
    // behind it would make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
