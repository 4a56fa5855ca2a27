/*
 * Binds the common_foot_textview_dorrefen_com layout, which exposes only its ConstraintLayout
 * root. The inflate overloads create the tree and hand it to bind. bind looks up no children and
 * just wraps the root.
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

public final class CommonFootTextviewDorrefenComBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private CommonFootTextviewDorrefenComBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFootTextviewDorrefenComBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFootTextviewDorrefenComBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout root. It is added to the parent
    // afterwards only when attachToParent is true, and then the parent must not be null.
    View root = inflater.inflate(R.layout.common_foot_textview_dorrefen_com, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFootTextviewDorrefenComBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check and the cast below are the only checks on the input.
    // A null view fails here with the message "rootView", and a root of another type fails the
    // cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CommonFootTextviewDorrefenComBinding((ConstraintLayout) rootView);
  }
}
