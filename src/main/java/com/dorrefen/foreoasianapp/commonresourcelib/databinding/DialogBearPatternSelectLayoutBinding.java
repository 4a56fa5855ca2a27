/*
 * Inflates the dialog_bear_pattern_select_layout layout and binds its ConstraintLayout root to an
 * ImageView, a PercentHeightRecyclerView and a title TextView. The inflate overloads create the
 * view tree and hand it to bind. bind looks up the three children by their snake_case ids and, if
 * all are found, builds the binding through the private constructor; otherwise it throws, naming
 * the first id it could not find.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.PercentHeightRecyclerView;

public final class DialogBearPatternSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCenterLine;

  /**
   * Typed as PercentHeightRecyclerView, so the view with id rv_pattern_list must be of that class.
   */
  @NonNull
  public final PercentHeightRecyclerView rvPatternList;

  @NonNull
  public final TextView tvTitle;

  private DialogBearPatternSelectLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCenterLine, @NonNull PercentHeightRecyclerView rvPatternList,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCenterLine = ivCenterLine;
    this.rvPatternList = rvPatternList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBearPatternSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller adds getRoot to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBearPatternSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only, and attaching happens in the next step. That step
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bear_pattern_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBearPatternSelectLayoutBinding bind(@NonNull View rootView) {
    // Holds the id currently searched, so a break reports the right view.
    int id;
    // Field names are camelCase while the ids are snake_case, for example ivCenterLine comes from
    // R.id.iv_center_line. Lookups stop at the first miss: if rv_pattern_list is absent, tv_title
    // is never searched and the message names rv_pattern_list.
    missingId: {
      id = R.id.iv_center_line;
      ImageView ivCenterLine = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterLine == null) {
        break missingId;
      }

      id = R.id.rv_pattern_list;
      PercentHeightRecyclerView rvPatternList = ViewBindings.findChildViewById(rootView, id);
      if (rvPatternList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root type throws ClassCastException
      // after the lookups succeed.
      return new DialogBearPatternSelectLayoutBinding((ConstraintLayout) rootView, ivCenterLine,
          rvPatternList, tvTitle);
    }
    // Produces the package:type/entry name of the failing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
