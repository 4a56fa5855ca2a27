/*
 * Binds a layout whose root view is itself a UFOEasyModeItemView, so no child lookups are needed.
 * inflate creates the view and bind wraps it, and getRoot and easyModeItemView return the same
 * instance.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.easymodeview.UFOEasyModeItemView;

public final class GlobalViewUfoEasyModeListChildrenLayoutBinding implements ViewBinding {
  @NonNull
  private final UFOEasyModeItemView rootView;

  @NonNull
  public final UFOEasyModeItemView easyModeItemView;

  private GlobalViewUfoEasyModeListChildrenLayoutBinding(@NonNull UFOEasyModeItemView rootView,
      @NonNull UFOEasyModeItemView easyModeItemView) {
    this.rootView = rootView;
    this.easyModeItemView = easyModeItemView;
  }

  @Override
  @NonNull
  public UFOEasyModeItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalViewUfoEasyModeListChildrenLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalViewUfoEasyModeListChildrenLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the item view itself, which the cast in
    // bind relies on.
    View root = inflater.inflate(R.layout.global_view_ufo_easy_mode_list_children_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalViewUfoEasyModeListChildrenLayoutBinding bind(@NonNull View rootView) {
    // There are no child lookups and so no missing-id path, and this check gives a null root its
    // own error message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a UFOEasyModeItemView, for example when bind is
    // called on a view from another layout.
    UFOEasyModeItemView easyModeItemView = (UFOEasyModeItemView) rootView;

    return new GlobalViewUfoEasyModeListChildrenLayoutBinding((UFOEasyModeItemView) rootView,
        easyModeItemView);
  }
}
