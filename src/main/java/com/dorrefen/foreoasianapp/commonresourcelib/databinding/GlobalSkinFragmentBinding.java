/*
 * Gives typed access to a RelativeLayout screen holding a nested RelativeLayout and a
 * GlobalToolbar. inflate loads the layout and passes the root to bind. bind finds both children by
 * id and throws a NullPointerException naming the first missing one.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;

public final class GlobalSkinFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A child RelativeLayout found by id, distinct from the root RelativeLayout held in rootView.
   */
  @NonNull
  public final RelativeLayout rvBackgroundView;

  @NonNull
  public final GlobalToolbar toolbar;

  private GlobalSkinFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rvBackgroundView, @NonNull GlobalToolbar toolbar) {
    this.rootView = rootView;
    this.rvBackgroundView = rvBackgroundView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalSkinFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalSkinFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate followed by an optional addView, so the bound object is always the layout
    // root.
    View root = inflater.inflate(R.layout.global_skin_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalSkinFragmentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be named in the error.
    int id;
    // rv_background_view is checked first, so if both children are missing only it is named.
    missingId: {
      id = R.id.rv_background_view;
      RelativeLayout rvBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (rvBackgroundView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout and fails with ClassCastException if it has another
      // type.
      return new GlobalSkinFragmentBinding((RelativeLayout) rootView, rvBackgroundView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
