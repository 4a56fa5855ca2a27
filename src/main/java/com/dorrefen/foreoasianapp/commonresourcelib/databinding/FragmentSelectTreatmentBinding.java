/*
 * Holds typed references to the treatment-selection layout: a LinearLayout root, a
 * PercentHeightRecyclerView and a title TextView. The inflate overloads build
 * R.layout.fragment_select_treatment and pass it to bind. bind casts the root, finds the two
 * children by id and fails with the name of the first missing one.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.PercentHeightRecyclerView;

public final class FragmentSelectTreatmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the private root; bind gets it from a cast, not a lookup.
   */
  @NonNull
  public final LinearLayout clRoot;

  @NonNull
  public final PercentHeightRecyclerView rvTreatmentList;

  @NonNull
  public final TextView tvTitle;

  private FragmentSelectTreatmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clRoot, @NonNull PercentHeightRecyclerView rvTreatmentList,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.rvTreatmentList = rvTreatmentList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectTreatmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectTreatmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_select_treatment, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectTreatmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Done before any lookup, so a root of another type fails with ClassCastException even if
      // both children exist.
      LinearLayout clRoot = (LinearLayout) rootView;

      id = R.id.rv_treatment_list;
      PercentHeightRecyclerView rvTreatmentList = ViewBindings.findChildViewById(rootView, id);
      if (rvTreatmentList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentSelectTreatmentBinding((LinearLayout) rootView, clRoot, rvTreatmentList,
          tvTitle);
    }
    // id holds whichever lookup failed; if only tv_title is missing, the message names tv_title
    // because rv_treatment_list was already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
