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
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.segmentgroup.DynamicSegmentGroup;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.widget.TitleSwitchBar;

/**
 * A view-binding class for the layout resource R.layout.titlebar_segment_widget.
 */
public final class TitlebarSegmentWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DynamicSegmentGroup segmentGroup;

  @NonNull
  public final TitleSwitchBar titleBar;

  private TitlebarSegmentWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull DynamicSegmentGroup segmentGroup, @NonNull TitleSwitchBar titleBar) {
    this.rootView = rootView;
    this.segmentGroup = segmentGroup;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate and bind a new {@code TitlebarSegmentWidgetBinding} instance.
   *
   * @param inflater The inflater to use to inflate the binding's views.
   * @return The new binding instance.
   */
  @NonNull
  public static TitlebarSegmentWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate and bind a new {@code TitlebarSegmentWidgetBinding} instance.
   *
   * @param inflater The inflater to use to inflate the binding's views.
   * @param parent When {@code attachToParent} is true, the parent View to attach the views to.

   * @param attachToParent Whether the views should be attached (added) to the parent View.
   * @return The new binding instance.
   */
  @NonNull
  public static TitlebarSegmentWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that the returned view is the layout root, not parent.
    // parent contributes only its layout params.
    View root = inflater.inflate(R.layout.titlebar_segment_widget, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind a new {@code TitlebarSegmentWidgetBinding} instance.
   *
   * This maps the new instance onto the given view root.
   * This is useful when you already have an inflated view root.
   *
   * @param rootView The view root to bind the view-binding to.
   * @return The new binding instance.
   */
  @NonNull
  public static TitlebarSegmentWidgetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // segmentGroup is checked before titleBar, so when both are missing the exception reports
    // segmentGroup's id.
    missingId: {
      id = R.id.segmentGroup;
      // The generic lookup result is cast to DynamicSegmentGroup, so a view with this id but a
      // different class throws ClassCastException.
      DynamicSegmentGroup segmentGroup = ViewBindings.findChildViewById(rootView, id);
      if (segmentGroup == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleSwitchBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // This cast requires a LinearLayout root, and any other root type throws ClassCastException.
      return new TitlebarSegmentWidgetBinding((LinearLayout) rootView, segmentGroup, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
