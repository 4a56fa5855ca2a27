/*
 * Binds a placeholder layout whose FrameLayout root holds a single ImageView. inflate builds the
 * layout without attaching it during inflation, optionally adds it to the parent, then passes the
 * root to bind. bind returns the binding only if the image view is found among the root's
 * descendants.
 */
package com.dorrefen.foreoapp.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.presentation.R;

public final class HomefragmentNoDataViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivNoDataPlaceHolder;

  private HomefragmentNoDataViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivNoDataPlaceHolder) {
    this.rootView = rootView;
    this.ivNoDataPlaceHolder = ivNoDataPlaceHolder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomefragmentNoDataViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomefragmentNoDataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.homefragment_no_data_view, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomefragmentNoDataViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup so the failure path below can name the view. With one required
    // child, the block either returns or breaks at its only check.
    missingId: {
      id = R.id.iv_no_data_place_holder;
      ImageView ivNoDataPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (ivNoDataPlaceHolder == null) {
        break missingId;
      }

      return new HomefragmentNoDataViewBinding((FrameLayout) rootView, ivNoDataPlaceHolder);
    }
    // Resolves the id to its resource name, one ending in id/iv_no_data_place_holder, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
