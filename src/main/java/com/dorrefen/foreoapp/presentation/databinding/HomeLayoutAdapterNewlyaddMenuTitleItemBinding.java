/*
 * Holds the views of a layout with a title TextView and a red-dot ImageView under a
 * ConstraintLayout root. Both inflate overloads inflate the layout and hand its root to bind. bind
 * finds each child by id in a fixed order and returns a binding only when both exist; otherwise it
 * throws a NullPointerException naming the missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.presentation.R;

public final class HomeLayoutAdapterNewlyaddMenuTitleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView menuTitleTextview;

  @NonNull
  public final ImageView reddotImageview;

  private HomeLayoutAdapterNewlyaddMenuTitleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView menuTitleTextview, @NonNull ImageView reddotImageview) {
    this.rootView = rootView;
    this.menuTitleTextview = menuTitleTextview;
    this.reddotImageview = reddotImageview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLayoutAdapterNewlyaddMenuTitleItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutAdapterNewlyaddMenuTitleItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. Attaching afterwards with
    // addView keeps bind working on that root instead of on the parent.
    View root = inflater.inflate(R.layout.home_layout_adapter_newlyadd_menu_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutAdapterNewlyaddMenuTitleItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // menu_title_textview is checked before reddot_imageview, so if both are missing the message
      // names menu_title_textview only.
      id = R.id.menu_title_textview;
      TextView menuTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (menuTitleTextview == null) {
        break missingId;
      }

      id = R.id.reddot_imageview;
      ImageView reddotImageview = ViewBindings.findChildViewById(rootView, id);
      if (reddotImageview == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after both lookups succeed; a root of another type
      // throws ClassCastException here.
      return new HomeLayoutAdapterNewlyaddMenuTitleItemBinding((ConstraintLayout) rootView,
          menuTitleTextview, reddotImageview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
