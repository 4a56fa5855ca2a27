package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrefen.foreoapp.shop.R;

/**
 * A view binding for the bottom_sheet_indicator.xml layout resource.
 */
public final class BottomSheetIndicatorBinding implements ViewBinding {
  /**
   * This layout binds no child views, only the root. Nothing but the root's type can make binding
   * fail.
   */
  @NonNull
  private final FrameLayout rootView;

  private BottomSheetIndicatorBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return this.rootView;
  }

  /**
   * Inflates a new instance of {@link BottomSheetIndicatorBinding} from the {@link
   * LayoutInflater} associated with the given {@link Context}.
   *
   * @param inflater The {@link LayoutInflater} used to resolve the inflater's associated {@link
   * Context} and inflate the layout resource, in conjunction with the {@link ViewGroup}
   * specified by parent. The provided inflater must be non-{@code null} and must provide a
   * non-{@code null} {@link Context}.
   * @return A new instance of {@link BottomSheetIndicatorBinding} that wraps the inflated
   * view.
   * @throws NullPointerException if either the provided inflater or the inflater's {@link
   * Context} is {@code null}.
   */
  @NonNull
  public static BottomSheetIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link BottomSheetIndicatorBinding} from the {@link
   * LayoutInflater} associated with the given {@link Context}.
   *
   * <p>The view resolved from {@code R.layout.bottom_sheet_indicator} is inflated with any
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
   * @return A new instance of {@link BottomSheetIndicatorBinding} that wraps the inflated
   * view.
   * @throws NullPointerException if either the provided inflater or the inflater's {@link
   * Context} is {@code null}.
   */
  @NonNull
  public static BottomSheetIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. Attachment is decided separately below.
    View root = inflater.inflate(R.layout.bottom_sheet_indicator, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided view hierarchy to a new instance of {@link
   * BottomSheetIndicatorBinding}.
   *
   * @param rootView The view hierarchy to bind to.
   * @return A new instance of {@link BottomSheetIndicatorBinding} which wraps the provided
   * view.
   * @throws NullPointerException if the provided view is {@code null}.
   */
  @NonNull
  public static BottomSheetIndicatorBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is what rejects null. Casting null to FrameLayout succeeds
    // in Java, so without the check a binding with a null root would be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root that is not a FrameLayout throws ClassCastException.
    return new BottomSheetIndicatorBinding((FrameLayout) rootView);
  }
}
