/*
 * Binds a layout made of a single RecyclerView root. inflate creates the view and bind casts it,
 * so the recyclerview field and getRoot return the same view.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class GlobalViewUfoEasyModeListLayoutBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerview;

  private GlobalViewUfoEasyModeListLayoutBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalViewUfoEasyModeListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalViewUfoEasyModeListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the RecyclerView itself comes back for bind to cast.
    View root = inflater.inflate(R.layout.global_view_ufo_easy_mode_list_layout, parent, false);
    // Passing true needs a non-null parent, because the RecyclerView is added to it by hand after
    // inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalViewUfoEasyModeListLayoutBinding bind(@NonNull View rootView) {
    // Without child lookups there is no missing-id error, so a null root is rejected here by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RecyclerView.
    RecyclerView recyclerview = (RecyclerView) rootView;

    return new GlobalViewUfoEasyModeListLayoutBinding((RecyclerView) rootView, recyclerview);
  }
}
