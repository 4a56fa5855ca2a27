/*
 * Binds foot_textview_dorrefen_com, keeping only the ConstraintLayout root because no child views
 * are looked up. inflate builds the tree, optionally adds it to a parent, and passes it to bind,
 * which checks for null and casts.
 */
package com.dorrefen.foreoapp.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorrefen.foreoapp.presentation.R;

/**
 * Binds foot_textview_dorrefen_com, which exposes no child views, so only the root is kept.
 */
public final class FootTextviewDorrefenComBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FootTextviewDorrefenComBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootTextviewDorrefenComBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootTextviewDorrefenComBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the attach is done below when requested.
    View root = inflater.inflate(R.layout.foot_textview_dorrefen_com, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootTextviewDorrefenComBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only guard against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    return new FootTextviewDorrefenComBinding((ConstraintLayout) rootView);
  }
}
