/*
 * Wraps the global_luna_fofo_main_fragment layout, whose binding exposes no child views, only the
 * root ConstraintLayout through getRoot. inflate inflates the layout and hands the result to bind,
 * which checks it for null and casts it, with no id lookups.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class GlobalLunaFofoMainFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private GlobalLunaFofoMainFragmentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so attaching the root is left to the caller.
   */
  @NonNull
  public static GlobalLunaFofoMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalLunaFofoMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.global_luna_fofo_main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalLunaFofoMainFragmentBinding bind(@NonNull View rootView) {
    // With no children to look up, this check alone rejects a null rootView. Without it, the cast
    // below would let null through, and getRoot would return null despite its annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new GlobalLunaFofoMainFragmentBinding((ConstraintLayout) rootView);
  }
}
