/*
 * Binds the single image of the global_mask_info_icon_item layout. inflate creates the layout and
 * passes its root to bind, which either returns a binding holding the icon or throws if the icon
 * id is absent.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class GlobalMaskInfoIconItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always non-null, because bind throws before construction if it is not found.
   */
  @NonNull
  public final ImageView icon;

  private GlobalMaskInfoIconItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Root is left detached, so the caller must add it to a container.
   */
  @NonNull
  public static GlobalMaskInfoIconItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Not attaching during inflation returns the item root, not the parent. attachToParent true
   * needs a non-null parent.
   */
  @NonNull
  public static GlobalMaskInfoIconItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.global_mask_info_icon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalMaskInfoIconItemBinding bind(@NonNull View rootView) {
    // With one lookup there is no later step to skip, so it throws directly instead of breaking
    // out of a labelled block.
    int id = R.id.icon;
    ImageView icon = ViewBindings.findChildViewById(rootView, id);
    if (icon == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
                  rootView.getResources().getResourceName(id)));
    }

    // Throws a ClassCastException if rootView is not a ConstraintLayout.
    return new GlobalMaskInfoIconItemBinding((ConstraintLayout) rootView, icon);
  }
}
