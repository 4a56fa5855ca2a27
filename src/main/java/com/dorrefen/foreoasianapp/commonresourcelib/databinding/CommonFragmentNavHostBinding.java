/*
 * Binds the common_fragment_nav_host layout, exposing only its ConstraintLayout root through
 * getRoot. The inflate overloads inflate the layout and pass the root to bind, which checks it for
 * null and wraps it without looking up any child views.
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

public final class CommonFragmentNavHostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private CommonFragmentNavHostBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFragmentNavHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFragmentNavHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself. Attaching happens below only on
    // request, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.common_fragment_nav_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFragmentNavHostBinding bind(@NonNull View rootView) {
    // The only validation before the cast: null fails here, and a root that is not a
    // ConstraintLayout fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CommonFragmentNavHostBinding((ConstraintLayout) rootView);
  }
}
