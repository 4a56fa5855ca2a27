/*
 * Binds the item_notes_recyclerview_head_layout layout, a ConstraintLayout root with one TextView,
 * tvNotesTitle. inflate turns the layout into views and passes the root to bind. bind finds the
 * title and either returns the holder or throws with the missing id's resource name.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class ItemNotesRecyclerviewHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNotesTitle;

  private ItemNotesRecyclerviewHeadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvNotesTitle) {
    this.rootView = rootView;
    this.tvNotesTitle = tvNotesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotesRecyclerviewHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root comes back detached and without
    // layout parameters taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotesRecyclerviewHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the addView below attaches, and it requires parent to be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_notes_recyclerview_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotesRecyclerviewHeadLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvNotesTitle;
      TextView tvNotesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotesTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout follows the successful lookup. A root of another type
      // therefore throws a ClassCastException here rather than the missing-view
      // NullPointerException.
      return new ItemNotesRecyclerviewHeadLayoutBinding((ConstraintLayout) rootView, tvNotesTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
