/*
 * Wraps only the root view of the homepage_multiitem_lifestyle layout. No child views are
 * referenced, so bind accepts any non-null view and performs no id lookups.
 */
package com.dorrefen.foreoapp.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrefen.foreoapp.presentation.R;

public final class HomepageMultiitemLifestyleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private HomepageMultiitemLifestyleBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The root stays typed as plain View, so whatever element the layout uses as its root is
    // accepted without a cast.
    return rootView;
  }

  @NonNull
  public static HomepageMultiitemLifestyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomepageMultiitemLifestyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.homepage_multiitem_lifestyle, parent, false);
    // A non-null parent is required when attaching; a null parent with true would throw at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomepageMultiitemLifestyleBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at runtime, so this explicit test is what rejects a
    // null argument, with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HomepageMultiitemLifestyleBinding(rootView);
  }
}
