/*
 * Binds the main activity layout: a ConstraintLayout root with a custom bottom navigation view and
 * a fragment container. inflate builds the tree and passes the root to bind, which requires both
 * children and exposes the root twice, through getRoot() and clRoot. On a missing child it throws
 * naming that child's id, so callers get either a complete binding or an exception.
 */
package com.dorrefen.foreoapp.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.presentation.R;
import com.dorrefen.foreoasianapp.appresourcelib.customview.CustomBottomNavigationView;

public final class MainActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomBottomNavigationView bottomNavigation;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FragmentContainerView navHostContainer;

  private MainActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomBottomNavigationView bottomNavigation, @NonNull ConstraintLayout clRoot,
      @NonNull FragmentContainerView navHostContainer) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.clRoot = clRoot;
    this.navHostContainer = navHostContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the ConstraintLayout root rather than parent, using parent only
    // for layout params; when attachToParent is true, addView attaches it and parent must be
    // non-null.
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.bottom_navigation;
      CustomBottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      // clRoot is the root itself rather than a looked-up child, so it needs no null check; the
      // cast throws ClassCastException if the root is not a ConstraintLayout, but only once the
      // bottom navigation has been found.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.navHostContainer;
      FragmentContainerView navHostContainer = ViewBindings.findChildViewById(rootView, id);
      if (navHostContainer == null) {
        break missingId;
      }

      return new MainActivityBinding((ConstraintLayout) rootView, bottomNavigation, clRoot,
          navHostContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
