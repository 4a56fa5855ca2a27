/*
 * Binds the review_fliter_headview_layout layout, whose LinearLayout root holds five star
 * CheckBoxes, a RadioButton and a title text. The inflate methods inflate without attaching and
 * add the root to a parent only when asked, then hand the root to bind. bind looks up all seven
 * views in order, from 1 star to 5 stars, then the RadioButton, then the title. It throws with the
 * resource name of the first one it cannot find. Nothing here links the boxes to each other; any
 * such behaviour must be wired by whoever uses the fields.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;

public final class ReviewFliterHeadviewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each star box is a separate, independent field; checking one does not affect the others or
   * checkboxClearAll in this code.
   */
  @NonNull
  public final CheckBox checkbox1stars;

  @NonNull
  public final CheckBox checkbox2stars;

  @NonNull
  public final CheckBox checkbox3stars;

  @NonNull
  public final CheckBox checkbox4stars;

  @NonNull
  public final CheckBox checkbox5stars;

  /**
   * Typed RadioButton although its id carries the checkbox_ prefix, so a CheckBox under that id
   * would fail the cast in bind.
   */
  @NonNull
  public final RadioButton checkboxClearAll;

  @NonNull
  public final AppCompatTextView reviewHeadFliterTvtitle;

  private ReviewFliterHeadviewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkbox1stars, @NonNull CheckBox checkbox2stars,
      @NonNull CheckBox checkbox3stars, @NonNull CheckBox checkbox4stars,
      @NonNull CheckBox checkbox5stars, @NonNull RadioButton checkboxClearAll,
      @NonNull AppCompatTextView reviewHeadFliterTvtitle) {
    this.rootView = rootView;
    this.checkbox1stars = checkbox1stars;
    this.checkbox2stars = checkbox2stars;
    this.checkbox3stars = checkbox3stars;
    this.checkbox4stars = checkbox4stars;
    this.checkbox5stars = checkbox5stars;
    this.checkboxClearAll = checkboxClearAll;
    this.reviewHeadFliterTvtitle = reviewHeadFliterTvtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewFliterHeadviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout attributes are not
    // turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewFliterHeadviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies LayoutParams; attaching is done by addView below.
    View root = inflater.inflate(R.layout.review_fliter_headview_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewFliterHeadviewLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, the label is left and its resource name is reported.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it names the view that was
      // missing.
      id = R.id.checkbox_1stars;
      CheckBox checkbox1stars = ViewBindings.findChildViewById(rootView, id);
      if (checkbox1stars == null) {
        break missingId;
      }

      id = R.id.checkbox_2stars;
      CheckBox checkbox2stars = ViewBindings.findChildViewById(rootView, id);
      if (checkbox2stars == null) {
        break missingId;
      }

      id = R.id.checkbox_3stars;
      CheckBox checkbox3stars = ViewBindings.findChildViewById(rootView, id);
      if (checkbox3stars == null) {
        break missingId;
      }

      id = R.id.checkbox_4stars;
      CheckBox checkbox4stars = ViewBindings.findChildViewById(rootView, id);
      if (checkbox4stars == null) {
        break missingId;
      }

      id = R.id.checkbox_5stars;
      CheckBox checkbox5stars = ViewBindings.findChildViewById(rootView, id);
      if (checkbox5stars == null) {
        break missingId;
      }

      // Assigning the result to a RadioButton variable inserts a cast, so a view of another class
      // with this id throws ClassCastException here.
      id = R.id.checkbox_clearAll;
      RadioButton checkboxClearAll = ViewBindings.findChildViewById(rootView, id);
      if (checkboxClearAll == null) {
        break missingId;
      }

      id = R.id.review_head_fliter_tvtitle;
      AppCompatTextView reviewHeadFliterTvtitle = ViewBindings.findChildViewById(rootView, id);
      if (reviewHeadFliterTvtitle == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the root cast happens here as well.
      return new ReviewFliterHeadviewLayoutBinding((LinearLayout) rootView, checkbox1stars,
          checkbox2stars, checkbox3stars, checkbox4stars, checkbox5stars, checkboxClearAll,
          reviewHeadFliterTvtitle);
    }
    // Example: if checkbox_3stars is absent, the two earlier boxes are dropped and the message
    // ends with package:id/checkbox_3stars.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
