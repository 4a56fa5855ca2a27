/*
 * Binds the common_layout_pop_menu layout to typed fields: a ConstraintLayout root holding a card,
 * two images, a text view and an inner ConstraintLayout. Both inflate overloads build the view
 * tree and pass it to bind. bind finds each child by id before the private constructor runs, so a
 * binding either has all five children set or is never created.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class CommonLayoutPopMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDelete;

  @NonNull
  public final CardView cvDelete;

  @NonNull
  public final ImageView ivArrowTop;

  @NonNull
  public final ImageView ivMenuDelete;

  @NonNull
  public final TextView tvDelete;

  private CommonLayoutPopMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDelete, @NonNull CardView cvDelete,
      @NonNull ImageView ivArrowTop, @NonNull ImageView ivMenuDelete, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.clDelete = clDelete;
    this.cvDelete = cvDelete;
    this.ivArrowTop = ivArrowTop;
    this.ivMenuDelete = ivMenuDelete;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutPopMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutPopMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates with attachToRoot false even when attaching, so parent only supplies layout
    // params and the returned view is the layout root itself. addView then attaches it, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.common_layout_pop_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutPopMenuBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so breaking out of this block on a null lookup
    // leaves the missing id ready for the error below. Lookups run in field order, so the first
    // absent view is the one reported.
    missingId: {
      id = R.id.cl_delete;
      ConstraintLayout clDelete = ViewBindings.findChildViewById(rootView, id);
      if (clDelete == null) {
        break missingId;
      }

      id = R.id.cv_delete;
      CardView cvDelete = ViewBindings.findChildViewById(rootView, id);
      if (cvDelete == null) {
        break missingId;
      }

      id = R.id.iv_arrow_Top;
      ImageView ivArrowTop = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowTop == null) {
        break missingId;
      }

      id = R.id.iv_menu_delete;
      ImageView ivMenuDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuDelete == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new CommonLayoutPopMenuBinding((ConstraintLayout) rootView, clDelete, cvDelete,
          ivArrowTop, ivMenuDelete, tvDelete);
    }
    // The numeric id is turned into its resource name, so the exception message names the missing
    // view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
