/*
 * Maps R.layout.homepage_multiitem_kv_img, whose root is a RelativeLayout, to eleven final fields:
 * a ConstraintLayout, a HomeResizableImageView, an ImageView, seven TextViews and a plain View.
 * inflate produces the view tree, and bind resolves each child in a fixed order before the private
 * constructor stores them. getRoot returns the RelativeLayout, so callers get the root's real type
 * without casting. Any missing child aborts bind with that id's name, so a returned binding has
 * every field non-null.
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
import com.dorrefen.foreoapp.presentation.customview.HomeResizableImageView;

public final class HomepageMultiitemKvImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout constTitle;

  @NonNull
  public final HomeResizableImageView ivBackground;

  @NonNull
  public final ImageView ivDiscoverMoreArrow;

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

  /**
   * Typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View viewLine;

  private HomepageMultiitemKvImgBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constTitle, @NonNull HomeResizableImageView ivBackground,
      @NonNull ImageView ivDiscoverMoreArrow, @NonNull TextView tvDiscoverMore,
      @NonNull TextView tvHeading, @NonNull TextView tvLabel, @NonNull TextView tvStrap,
      @NonNull TextView tvSubTitle, @NonNull TextView tvText, @NonNull TextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.constTitle = constTitle;
    this.ivBackground = ivBackground;
    this.ivDiscoverMoreArrow = ivDiscoverMoreArrow;
    this.tvDiscoverMore = tvDiscoverMore;
    this.tvHeading = tvHeading;
    this.tvLabel = tvLabel;
    this.tvStrap = tvStrap;
    this.tvSubTitle = tvSubTitle;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  /**
   * The narrower RelativeLayout return type overrides the interface's View, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomepageMultiitemKvImgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomepageMultiitemKvImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The addView below does so when asked, and it requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.homepage_multiitem_kv_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomepageMultiitemKvImgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Eleven lookups run in field order, each setting id first. The first null breaks out with id
    // naming that view; for example, if only tvStrap and viewLine are absent, tvStrap is reported.
    missingId: {
      id = R.id.const_title;
      ConstraintLayout constTitle = ViewBindings.findChildViewById(rootView, id);
      if (constTitle == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      // A child with the right id but a different class fails with ClassCastException on this
      // assignment, not with the missing-view error.
      HomeResizableImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_discover_more_arrow;
      ImageView ivDiscoverMoreArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscoverMoreArrow == null) {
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
      // Declared as plain View, so only the presence of this child is checked, never its class.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after all lookups, so a root of another type fails here with
      // ClassCastException.
      return new HomepageMultiitemKvImgBinding((RelativeLayout) rootView, constTitle, ivBackground,
          ivDiscoverMoreArrow, tvDiscoverMore, tvHeading, tvLabel, tvStrap, tvSubTitle, tvText,
          tvTitle, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message carries the id's package:type/name resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
