/*
 * Binds a collection filter section from item_collection_filter_view: a RecyclerView, an arrow
 * ImageView, a RelativeLayout header and a title TextView under a ConstraintLayout root. The
 * constructor is private, so instances come only from inflate or bind. bind makes sure all four
 * references are present before it returns.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;

public final class ItemCollectionFilterViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView flexboxLayoutRecyclerView;

  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final RelativeLayout rlTopHead;

  @NonNull
  public final TextView tvTitle;

  private ItemCollectionFilterViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView flexboxLayoutRecyclerView, @NonNull ImageView ivArrowDown,
      @NonNull RelativeLayout rlTopHead, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flexboxLayoutRecyclerView = flexboxLayoutRecyclerView;
    this.ivArrowDown = ivArrowDown;
    this.rlTopHead = rlTopHead;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params. Attaching happens only through addView
    // below.
    View root = inflater.inflate(R.layout.item_collection_filter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionFilterViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run in the order flexbox_layoutRecyclerView, ivArrowDown, rlTopHead, tvTitle. If
      // both the header and the title are missing, only rlTopHead is named.
      id = R.id.flexbox_layoutRecyclerView;
      // If the view with this ID is not a RecyclerView, this assignment throws ClassCastException
      // rather than the missing-view error.
      RecyclerView flexboxLayoutRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayoutRecyclerView == null) {
        break missingId;
      }

      id = R.id.ivArrowDown;
      ImageView ivArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDown == null) {
        break missingId;
      }

      id = R.id.rlTopHead;
      RelativeLayout rlTopHead = ViewBindings.findChildViewById(rootView, id);
      if (rlTopHead == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCollectionFilterViewBinding((ConstraintLayout) rootView,
          flexboxLayoutRecyclerView, ivArrowDown, rlTopHead, tvTitle);
    }
    // The message carries the resource name, not the raw integer. getResourceName itself throws if
    // the resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
