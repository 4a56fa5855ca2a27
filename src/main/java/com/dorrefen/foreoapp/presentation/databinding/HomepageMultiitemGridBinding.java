/*
 * Binds the grid item layout: a ConstraintLayout root with a background image and title, subtitle
 * and description text views. inflate creates the tree and hands it to bind, while bind on its own
 * wraps a tree the caller already has. bind looks up the four children in a fixed order, and the
 * first one it cannot find is named in a NullPointerException. The binding is built only once all
 * four are found.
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

public final class HomepageMultiitemGridBinding implements ViewBinding {
  /**
   * The only view not found by id; bind takes the passed root as it is and casts it when building
   * the binding.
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

  private HomepageMultiitemGridBinding(@NonNull ConstraintLayout rootView,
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
  public static HomepageMultiitemGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a free-standing tree, which the caller must add to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomepageMultiitemGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build the root's layout params here; no attach
    // happens during inflation.
    View root = inflater.inflate(R.layout.homepage_multiitem_grid, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomepageMultiitemGridBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    missingId: {
      // ivBackground is looked up first, so its absence is reported ahead of any missing text
      // view.
      id = R.id.ivBackground;
      CommonResizableImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      // The text views are then checked as description, subtitle and title, and that order decides
      // which missing id is named.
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

      // A wrong root type only shows up here, as ClassCastException, after every child lookup has
      // succeeded.
      return new HomepageMultiitemGridBinding((ConstraintLayout) rootView, ivBackground, tvDesc,
          tvSubTitle, tvTitle);
    }
    // For a layout without tvTitle, the other three lookups pass, id is R.id.tvTitle, and the
    // message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
