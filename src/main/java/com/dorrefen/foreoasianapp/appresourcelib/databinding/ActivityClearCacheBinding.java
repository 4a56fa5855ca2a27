/*
 * Wraps the activity_clear_cache layout: inflate creates the view tree, and bind checks that it
 * holds a RecyclerView with ID clearCacheRecyclerView, then keeps that list and the root
 * LinearLayout for callers.
 */
package com.dorrefen.foreoasianapp.appresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.appresourcelib.R;

public final class ActivityClearCacheBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView clearCacheRecyclerView;

  private ActivityClearCacheBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView clearCacheRecyclerView) {
    this.rootView = rootView;
    this.clearCacheRecyclerView = clearCacheRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClearCacheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClearCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation rather than inside the inflater, so the parent only
    // supplies layout parameters unless attachToParent is true, in which case the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_clear_cache, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClearCacheBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clearCacheRecyclerView;
      RecyclerView clearCacheRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (clearCacheRecyclerView == null) {
        break missingId;
      }

      return new ActivityClearCacheBinding((LinearLayout) rootView, clearCacheRecyclerView);
    }
    // Reached only when the single lookup fails; the resource name of the missing ID goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
