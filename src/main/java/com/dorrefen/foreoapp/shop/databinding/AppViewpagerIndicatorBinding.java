package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;

/**
 * A view binding for the app_viewpager_indicator.xml layout resource.
 * Contains a single view with ID ind_view.
 */
public final class AppViewpagerIndicatorBinding implements ViewBinding {
  /**
   * Always the same FrameLayout as root. getRoot returns this field, and the public root field
   * exposes the same object.
   */
  @NonNull
  private final FrameLayout rootView;

  /** The root view of the layout. */
  public final FrameLayout root;

  /** The view with ID ind_view. */
  @NonNull
  public final View indView;

  /**
   * Private, so instances come only from bind(View), which passes the inflated root view for both
   * rootView and root.
   */
  private AppViewpagerIndicatorBinding(@NonNull FrameLayout rootView, @NonNull View indView,
      @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.indView = indView;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return this.rootView;
  }

  /**
   * Inflates a new instance of {@link AppViewpagerIndicatorBinding} from the {@link
   * LayoutInflater} associated with the given {@link Context}.
   *
   * @param inflater The {@link LayoutInflater} used to resolve the inflater's associated {@link
   * Context} and inflate the layout resource, in conjunction with the {@link ViewGroup}
   * specified by parent. The provided inflater must be non-{@code null} and must provide a
   * non-{@code null} {@link Context}.
   * @return A new instance of {@link AppViewpagerIndicatorBinding} that wraps the inflated
   * view.
   * @throws NullPointerException if either the provided inflater or the inflater's {@link
   * Context} is {@code null}.
   */
  @NonNull
  public static AppViewpagerIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link AppViewpagerIndicatorBinding} from the {@link
   * LayoutInflater} associated with the given {@link Context}.
   *
   * <p>The view resolved from {@code R.layout.app_viewpager_indicator} is inflated with any
   * {@link LayoutParams} resolved against the provided {@code parent}, and is inserted in
   * {@code parent} only if {@code attachToParent} is {@code true}.
   *
   * @param inflater The {@link LayoutInflater} used to resolve the inflater's associated {@link
   * Context} and inflate the layout resource, in conjunction with the {@code parent} {@link
   * ViewGroup}. The provided inflater must be non-{@code null} and must provide a non-
   * {@code null} {@link Context}.
   * @param parent The {@link ViewGroup} that optionally contains the inflated view and resolves
   * {@link LayoutParams}. Must be non-{@code null} if {@code attachToParent} is {@code true}.
   * @param attachToParent {@code true} if the inflated view should be inserted into the
   * {@code parent} {@link ViewGroup}, {@code false} otherwise.
   * @return A new instance of {@link AppViewpagerIndicatorBinding} that wraps the inflated
   * view.
   * @throws NullPointerException if either the provided inflater or the inflater's {@link
   * Context} is {@code null}.
   */
  @NonNull
  public static AppViewpagerIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater uses parent only to build LayoutParams. Attaching below
    // keeps the inflated view, not parent, as the value handed to bind.
    View root = inflater.inflate(R.layout.app_viewpager_indicator, parent, false);
    if (attachToParent) {
      // If attachToParent is true but parent is null, this throws NullPointerException. The layout
      // has already been inflated by then.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided view hierarchy to a new instance of {@link
   * AppViewpagerIndicatorBinding}.
   *
   * @param rootView The view hierarchy to bind to.
   * @return A new instance of {@link AppViewpagerIndicatorBinding} which wraps the provided
   * view.
   * @throws NullPointerException if the provided view is {@code null} or a required view is
   * missing.
   */
  @NonNull
  public static AppViewpagerIndicatorBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID held in id, which is then reported.
    int id;
    missingId: {
      id = R.id.ind_view;
      // The lookup is typed by the assignment. A view with this ID but another type fails with
      // ClassCastException, not the missing-view message.
      View indView = ViewBindings.findChildViewById(rootView, id);
      if (indView == null) {
        break missingId;
      }

      // This is a cast of rootView, not a lookup, so it cannot take the missing-ID branch. A root
      // that is not a FrameLayout throws ClassCastException here.
      FrameLayout root = (FrameLayout) rootView;

      return new AppViewpagerIndicatorBinding((FrameLayout) rootView, indView, root);
    }
    // The name has the form "package:id/ind_view", so the message shows which ID was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
