/*
 * Gives typed access to the views of the homepage_multiitem_kv_page layout, so callers can use
 * them without looking each one up again. Both inflate overloads end in bind. Bind finds every
 * required child by id below the root, casts the root to RelativeLayout and hands the results to
 * the private constructor. Each field is final and set once, so a binding keeps pointing at the
 * same twelve child views and root for its whole life. If any child is missing, bind throws rather
 * than returning a partly filled binding.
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
import com.dorrefen.foreoapp.presentation.customview.KVTopCropImageView;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Instances come only from the static inflate and bind methods, because the constructor is
 * private.
 */
public final class HomepageMultiitemKvPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout constTitle;

  @NonNull
  public final KVTopCropImageView ivBackground;

  @NonNull
  public final ImageView ivDiscoverMoreArrow;

  /**
   * The binding holds only the ExoPlayer view and sets no player on it, so playback setup is left
   * to whoever uses this binding.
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
   * Only bind calls this, and only after every lookup returned non-null, so none of the public
   * fields can be null.
   */
  private HomepageMultiitemKvPageBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constTitle, @NonNull KVTopCropImageView ivBackground,
      @NonNull ImageView ivDiscoverMoreArrow, @NonNull PlayerView pvBlogger,
      @NonNull TextView tvDiscoverMore, @NonNull TextView tvHeading, @NonNull TextView tvLabel,
      @NonNull TextView tvStrap, @NonNull TextView tvSubTitle, @NonNull TextView tvText,
      @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.constTitle = constTitle;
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
    // Narrows the interface's View return type to RelativeLayout, which is the same object bind
    // cast from its argument.
    return rootView;
  }

  @NonNull
  public static HomepageMultiitemKvPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes have no container to build LayoutParams
    // from until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomepageMultiitemKvPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so inflate returns the layout root instead of the
    // parent; the parent only supplies LayoutParams here, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.homepage_multiitem_kv_page, parent, false);
    // The caller must pass a non-null parent whenever attachToParent is true, otherwise addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomepageMultiitemKvPageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // The lookups run in a fixed order and stop at the first failure, so only one missing id is
    // reported. For example, if const_title is found but ivBackground is absent, id holds
    // R.id.ivBackground when control leaves the block, and later views are never checked.
    missingId: {
      id = R.id.const_title;
      ConstraintLayout constTitle = ViewBindings.findChildViewById(rootView, id);
      if (constTitle == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      KVTopCropImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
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

      // This cast throws ClassCastException if the layout's root element is not a RelativeLayout,
      // and it runs only after all twelve children were found.
      return new HomepageMultiitemKvPageBinding((RelativeLayout) rootView, constTitle, ivBackground,
          ivDiscoverMoreArrow, pvBlogger, tvDiscoverMore, tvHeading, tvLabel, tvStrap, tvSubTitle,
          tvText, tvTitle, viewLine);
    }
    // Turns the numeric id into its full resource name, so the error message names the missing
    // view instead of showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
