/*
 * Binds the item_mode_list layout, which has a ConstraintLayout root and two TextViews,
 * tv_mode_index and tv_mode_name. inflate builds the tree and forwards its root to bind. bind
 * checks the two children in that order and stops at the first one missing. The returned object
 * only keeps references and sets no text itself.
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

public final class ItemModeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout modeItem;

  @NonNull
  public final TextView tvModeIndex;

  @NonNull
  public final TextView tvModeName;

  private ItemModeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout modeItem, @NonNull TextView tvModeIndex,
      @NonNull TextView tvModeName) {
    this.rootView = rootView;
    this.modeItem = modeItem;
    this.tvModeIndex = tvModeIndex;
    this.tvModeName = tvModeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mode_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModeListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws a
      // ClassCastException here.
      ConstraintLayout modeItem = (ConstraintLayout) rootView;

      id = R.id.tv_mode_index;
      TextView tvModeIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvModeIndex == null) {
        break missingId;
      }

      // Reached only when tv_mode_index was found. Overwriting id here lets the throw below name
      // tv_mode_name if this lookup fails.
      id = R.id.tv_mode_name;
      TextView tvModeName = ViewBindings.findChildViewById(rootView, id);
      if (tvModeName == null) {
        break missingId;
      }

      return new ItemModeListBinding((ConstraintLayout) rootView, modeItem, tvModeIndex,
          tvModeName);
    }
    // If both children are absent, only tv_mode_index is reported, because the block is left at
    // the first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
