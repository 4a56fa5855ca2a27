/*
 * Wraps the choose_pattern_dialog_fragment layout: a ConstraintLayout root holding a divider
 * image, a PercentHeightRecyclerView for the pattern list and a title text. The inflate overloads
 * create the tree and delegate to bind. bind checks the three children in that order and throws,
 * naming the first one that is absent.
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

public final class ChoosePatternDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dividerView;

  @NonNull
  public final PercentHeightRecyclerView patternRecyclerView;

  @NonNull
  public final TextView titleView;

  private ChoosePatternDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dividerView,
      @NonNull PercentHeightRecyclerView patternRecyclerView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.patternRecyclerView = patternRecyclerView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoosePatternDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so no parent layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoosePatternDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root; when attachToParent is true,
    // a null parent makes addView throw.
    View root = inflater.inflate(R.layout.choose_pattern_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoosePatternDialogFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each null result breaks out here with id still set to the child that failed; the throw below
    // is reached only through such a break.
    missingId: {
      id = R.id.dividerView;
      ImageView dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.patternRecyclerView;
      // The generic lookup takes its type from this variable, so a view of another class with this
      // ID fails with ClassCastException rather than the missing-view error.
      PercentHeightRecyclerView patternRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (patternRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root is cast to ConstraintLayout here.
      return new ChoosePatternDialogFragmentBinding((ConstraintLayout) rootView, dividerView,
          patternRecyclerView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
