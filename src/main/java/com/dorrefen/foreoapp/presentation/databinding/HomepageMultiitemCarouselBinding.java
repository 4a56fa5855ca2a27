/*
 * Binds the carousel item layout, whose root is a ConstraintLayout holding a background image and
 * three text views. inflate creates the tree and then calls bind, and bind can also take a tree
 * built elsewhere. bind finds ivBackground, tvDesc, tvSubTitle and tvTitle in that order and stops
 * at the first one that is missing, throwing an exception with its resource name. Only when all
 * four are present does it build the binding.
 */
package com.dorrefen.foreoapp.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.presentation.R;
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.utils.CommonResizableImageView;

public final class HomepageMultiitemCarouselBinding implements ViewBinding {
  /**
   * The layout's top view, handed out by getRoot; unlike the card bindings, it is not also exposed
   * as a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonResizableImageView ivBackground;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private HomepageMultiitemCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonResizableImageView ivBackground, @NonNull TextView tvDesc,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.tvDesc = tvDesc;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomepageMultiitemCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps only the layout params declared on it in the layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomepageMultiitemCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this step; attaching is a separate step below,
    // and it dereferences parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.homepage_multiitem_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw after the root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static HomepageMultiitemCarouselBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so that a break leaves id pointing at the view
      // that failed.
      id = R.id.ivBackground;
      CommonResizableImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all four children are found, so a root that is not a
      // ConstraintLayout throws ClassCastException only when every child lookup has succeeded.
      return new HomepageMultiitemCarouselBinding((ConstraintLayout) rootView, ivBackground, tvDesc,
          tvSubTitle, tvTitle);
    }
    // If tvSubTitle is missing, for example, id is R.id.tvSubTitle, that name goes into the
    // message, and tvTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
