/*
 * Binds the app_viewpager_indicator layout to typed fields so callers reach its single child,
 * indView, without their own findViewById calls. Both inflate overloads build the view tree and
 * hand it to bind, which looks up the child and throws with the missing view's resource name if
 * the layout lacks it.
 */
package com.dorrefen.foreoapp.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.presentation.R;

public final class AppViewpagerIndicatorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View indView;

  /**
   * Same object as rootView, so getRoot() and this field are interchangeable.
   */
  @NonNull
  public final FrameLayout root;

  private AppViewpagerIndicatorBinding(@NonNull FrameLayout rootView, @NonNull View indView,
      @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.indView = indView;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppViewpagerIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppViewpagerIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from the
    // parent without adding the view; attaching happens separately below, and a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.app_viewpager_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppViewpagerIndicatorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported after the block.
    int id;
    missingId: {
      id = R.id.ind_view;
      View indView = ViewBindings.findChildViewById(rootView, id);
      if (indView == null) {
        break missingId;
      }

      // This cast runs only after indView is found, so a root that is not a FrameLayout raises
      // ClassCastException rather than the missing-view message.
      FrameLayout root = (FrameLayout) rootView;

      return new AppViewpagerIndicatorBinding((FrameLayout) rootView, indView, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
