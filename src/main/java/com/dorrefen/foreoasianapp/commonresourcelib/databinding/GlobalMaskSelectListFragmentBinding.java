/*
 * Binds the global_mask_select_list_fragment layout: a ConstraintLayout root holding the item_view
 * RecyclerView and a GlobalToolbar. inflate inflates the layout and forwards the root to bind.
 * bind finds both children in order and only then creates the instance, so both public fields are
 * non-null.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;

public final class GlobalMaskSelectListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView itemView;

  @NonNull
  public final GlobalToolbar toolbar;

  private GlobalMaskSelectListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView itemView, @NonNull GlobalToolbar toolbar) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalMaskSelectListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalMaskSelectListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because inflating with attachment would return
    // parent instead of the layout root. The addView call below attaches the root itself.
    View root = inflater.inflate(R.layout.global_mask_select_list_fragment, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalMaskSelectListFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    // If item_view is missing, id stays at R.id.item_view and the toolbar lookup never runs. If
    // only toolbar is missing, id is R.id.toolbar.
    missingId: {
      id = R.id.item_view;
      RecyclerView itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after both lookups succeed. Any other root class
      // throws ClassCastException.
      return new GlobalMaskSelectListFragmentBinding((ConstraintLayout) rootView, itemView,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name of the id that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
