/*
 * Binds the variation thumbnail scroll bar layout, whose LinearLayout root is itself one of the
 * exposed views, together with two inner LinearLayouts and a HorizontalScrollView. The inflate
 * overloads inflate without attaching, optionally add the root to a parent, and call bind. bind
 * takes the root directly and then looks up the three children by id. A missing child raises an
 * exception naming its resource instead of returning a partial binding.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;

public final class VariationThumbnailScrollBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout object as rootView, because bind passes the root for both
   * arguments.
   */
  @NonNull
  public final LinearLayout layoutVariationsScrollBar;

  @NonNull
  public final LinearLayout variationsListView;

  @NonNull
  public final LinearLayout viewVariationsAll;

  @NonNull
  public final HorizontalScrollView viewVariationsHorizontalScroll;

  private VariationThumbnailScrollBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutVariationsScrollBar, @NonNull LinearLayout variationsListView,
      @NonNull LinearLayout viewVariationsAll,
      @NonNull HorizontalScrollView viewVariationsHorizontalScroll) {
    this.rootView = rootView;
    this.layoutVariationsScrollBar = layoutVariationsScrollBar;
    this.variationsListView = variationsListView;
    this.viewVariationsAll = viewVariationsAll;
    this.viewVariationsHorizontalScroll = viewVariationsHorizontalScroll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VariationThumbnailScrollBarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false yields an unattached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VariationThumbnailScrollBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params; it is attached below only when the
    // flag is true.
    View root = inflater.inflate(R.layout.variation_thumbnail_scroll_bar, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VariationThumbnailScrollBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Taken from the root itself rather than looked up, so it needs no null check. The cast
      // requires a LinearLayout root and fails with ClassCastException before any child lookup
      // runs.
      LinearLayout layoutVariationsScrollBar = (LinearLayout) rootView;
      // The first missing child among the three lookups, checked in this order, is the one named
      // in the exception.
      id = R.id.variationsListView;
      LinearLayout variationsListView = ViewBindings.findChildViewById(rootView, id);
      if (variationsListView == null) {
        break missingId;
      }

      id = R.id.viewVariationsAll;
      LinearLayout viewVariationsAll = ViewBindings.findChildViewById(rootView, id);
      if (viewVariationsAll == null) {
        break missingId;
      }

      id = R.id.viewVariationsHorizontalScroll;
      HorizontalScrollView viewVariationsHorizontalScroll = ViewBindings.findChildViewById(rootView, id);
      if (viewVariationsHorizontalScroll == null) {
        break missingId;
      }

      // The root appears twice, once as the binding root and once as layoutVariationsScrollBar, so
      // getRoot() and that field return the same view.
      return new VariationThumbnailScrollBarBinding((LinearLayout) rootView,
          layoutVariationsScrollBar, variationsListView, viewVariationsAll,
          viewVariationsHorizontalScroll);
    }
    // Reached only after a break, with id holding the resource that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
