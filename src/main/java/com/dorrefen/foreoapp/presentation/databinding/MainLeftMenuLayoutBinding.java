/*
 * Binds the left menu layout: a ConstraintLayout root with a back icon, a RecyclerView for menu
 * entries and a title text. inflate builds the tree and passes its root to bind. bind looks up the
 * three children in order, takes the root itself as menuParentView, and throws naming the first
 * missing child.
 */
package com.dorrefen.foreoapp.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.presentation.R;

public final class MainLeftMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBackIcon;

  /**
   * The root view itself, so it is the same object that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout menuParentView;

  @NonNull
  public final RecyclerView menuRecycleview;

  @NonNull
  public final TextView tvMenuTitle;

  private MainLeftMenuLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBackIcon, @NonNull ConstraintLayout menuParentView,
      @NonNull RecyclerView menuRecycleview, @NonNull TextView tvMenuTitle) {
    this.rootView = rootView;
    this.ivBackIcon = ivBackIcon;
    this.menuParentView = menuParentView;
    this.menuRecycleview = menuRecycleview;
    this.tvMenuTitle = tvMenuTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainLeftMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainLeftMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflated ConstraintLayout is returned and parent is used only for layout
    // params; addView attaches it when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.main_left_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainLeftMenuLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.ivBackIcon;
      ImageView ivBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBackIcon == null) {
        break missingId;
      }

      // Assigned from the root between two lookups; for a root that is not a ConstraintLayout the
      // cast throws ClassCastException only after the back icon has been found.
      ConstraintLayout menuParentView = (ConstraintLayout) rootView;

      id = R.id.menuRecycleview;
      RecyclerView menuRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (menuRecycleview == null) {
        break missingId;
      }

      id = R.id.tvMenuTitle;
      TextView tvMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuTitle == null) {
        break missingId;
      }

      return new MainLeftMenuLayoutBinding((ConstraintLayout) rootView, ivBackIcon, menuParentView,
          menuRecycleview, tvMenuTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
