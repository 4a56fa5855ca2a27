/*
 * Binds the views of the alert_rate_dialog layout to typed final fields: a rating bar, a title,
 * two text actions, a divider view and two spacers, under a ConstraintLayout root. Both inflate
 * overloads end in bind. bind looks up each of the seven required children by id and builds the
 * object only when all of them are found. Otherwise it throws an exception that names the first id
 * it could not find.
 */
package com.dorrefen.foreoapp.blog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.blog.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class AlertRateDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView pickerviewCancel;

  @NonNull
  public final TextView pickerviewSubmit;

  @NonNull
  public final MaterialRatingBar reviewReviewRatingBar;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final Space viewBottomSpace;

  @NonNull
  public final Space viewTopSpace;

  /**
   * Private, so instances come only from bind, which has already checked every child argument for
   * null.
   */
  private AlertRateDialogBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull TextView pickerviewCancel, @NonNull TextView pickerviewSubmit,
      @NonNull MaterialRatingBar reviewReviewRatingBar, @NonNull AppCompatTextView title,
      @NonNull Space viewBottomSpace, @NonNull Space viewTopSpace) {
    this.rootView = rootView;
    this.line = line;
    this.pickerviewCancel = pickerviewCancel;
    this.pickerviewSubmit = pickerviewSubmit;
    this.reviewReviewRatingBar = reviewReviewRatingBar;
    this.title = title;
    this.viewBottomSpace = viewBottomSpace;
    this.viewTopSpace = viewTopSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertRateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and the caller
    // must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertRateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params for that
    // parent without adding the view. Attaching happens just below, and only when asked. If
    // attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.alert_rate_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertRateDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is set before each lookup, so a break leaves it holding the id that was not found. The
    // lookup order decides which id is reported when several views are missing.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.pickerview_cancel;
      TextView pickerviewCancel = ViewBindings.findChildViewById(rootView, id);
      if (pickerviewCancel == null) {
        break missingId;
      }

      id = R.id.pickerview_submit;
      TextView pickerviewSubmit = ViewBindings.findChildViewById(rootView, id);
      if (pickerviewSubmit == null) {
        break missingId;
      }

      id = R.id.review_reviewRatingBar;
      MaterialRatingBar reviewReviewRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (reviewReviewRatingBar == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_bottom_space;
      Space viewBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomSpace == null) {
        break missingId;
      }

      id = R.id.view_top_space;
      Space viewTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewTopSpace == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new AlertRateDialogBinding((ConstraintLayout) rootView, line, pickerviewCancel,
          pickerviewSubmit, reviewReviewRatingBar, title, viewBottomSpace, viewTopSpace);
    }
    // getResourceName turns the numeric id into its resource name of the form package:id/entry, so
    // a missing title view is reported with a name ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
