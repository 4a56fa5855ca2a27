/*
 * Binds the dialog_luna4_pattern_select_layout layout, exposing its root ConstraintLayout, a
 * center-line image, a title text and a PercentHeightRecyclerView list as final fields. The
 * inflate overloads create the view tree and hand it to bind. bind looks up the three children by
 * id in declared order and creates the binding only if every one is present. A missing child ends
 * in a NullPointerException that names the id that failed.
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

public final class DialogLuna4PatternSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCenterLine;

  /**
   * Typed as the project's PercentHeightRecyclerView, so the element with this id must be that
   * class or a subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PercentHeightRecyclerView rvPatternList;

  @NonNull
  public final TextView tvTitle;

  private DialogLuna4PatternSelectLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogLuna4PatternSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuna4PatternSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent to get layout params but never attaches. The optional addView
    // below is the only attachment, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_luna4_pattern_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLuna4PatternSelectLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup. When a lookup returns null and breaks out, the error
    // path can then report exactly which view was missing.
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

      // Reached only after all three lookups succeed; the cast assumes the layout root is a
      // ConstraintLayout.
      return new DialogLuna4PatternSelectLayoutBinding((ConstraintLayout) rootView, ivCenterLine,
          rvPatternList, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
