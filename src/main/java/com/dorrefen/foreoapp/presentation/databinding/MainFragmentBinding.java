/*
 * Binds the main fragment layout, a ConstraintLayout root holding a splash FrameLayout. inflate
 * builds the tree and hands the root to bind, which requires the splash container and fails naming
 * its id if it is absent.
 */
package com.dorrefen.foreoapp.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.presentation.R;

public final class MainFragmentBinding implements ViewBinding {
  /**
   * Backs getRoot(); the public rootView field is assigned the same view object in bind, so either
   * reference reaches the root.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout splashFrameLayout;

  private MainFragmentBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout rootView, @NonNull FrameLayout splashFrameLayout) {
    this.rootLayout = rootLayout;
    this.rootView = rootView;
    this.splashFrameLayout = splashFrameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the ConstraintLayout root is returned and parent only supplies layout params;
    // addView attaches it when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    ConstraintLayout rootView_ = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.splashFrameLayout;
      FrameLayout splashFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (splashFrameLayout == null) {
        break missingId;
      }

      // Both the private root and the public rootView field receive the same cast root view, and
      // that cast throws ClassCastException for a root of another type.
      return new MainFragmentBinding((ConstraintLayout) rootView, rootView_, splashFrameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
