package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.widget.MinusPlusWidget;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.widget.TitleSwitchBar;

/**
 * A view-binding class for the layout resource R.layout.titlebar_minus_plus_widget.
 */
public final class TitlebarMinusPlusWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MinusPlusWidget minusPlus;

  @NonNull
  public final TitleSwitchBar titleBar;

  private TitlebarMinusPlusWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull MinusPlusWidget minusPlus, @NonNull TitleSwitchBar titleBar) {
    this.rootView = rootView;
    this.minusPlus = minusPlus;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate and bind a new {@code TitlebarMinusPlusWidgetBinding} instance.
   *
   * @param inflater The inflater to use to inflate the binding's views.
   * @return The new binding instance.
   */
  @NonNull
  public static TitlebarMinusPlusWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate and bind a new {@code TitlebarMinusPlusWidgetBinding} instance.
   *
   * @param inflater The inflater to use to inflate the binding's views.
   * @param parent When {@code attachToParent} is true, the parent View to attach the views to.

   * @param attachToParent Whether the views should be attached (added) to the parent View.
   * @return The new binding instance.
   */
  @NonNull
  public static TitlebarMinusPlusWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root instead of parent, so bind receives the
    // right view. parent only supplies layout params.
    View root = inflater.inflate(R.layout.titlebar_minus_plus_widget, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind a new {@code TitlebarMinusPlusWidgetBinding} instance.
   *
   * This maps the new instance onto the given view root.
   * This is useful when you already have an inflated view root.
   *
   * @param rootView The view root to bind the view-binding to.
   * @return The new binding instance.
   */
  @NonNull
  public static TitlebarMinusPlusWidgetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // minusPlus is checked before titleBar, so when both are absent the exception names only
    // minusPlus's id.
    missingId: {
      id = R.id.minusPlus;
      // The result is cast to the declared type, so a view with this id but another class throws
      // ClassCastException.
      MinusPlusWidget minusPlus = ViewBindings.findChildViewById(rootView, id);
      if (minusPlus == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleSwitchBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root type throws ClassCastException here, even
      // though both children were found.
      return new TitlebarMinusPlusWidgetBinding((LinearLayout) rootView, minusPlus, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
