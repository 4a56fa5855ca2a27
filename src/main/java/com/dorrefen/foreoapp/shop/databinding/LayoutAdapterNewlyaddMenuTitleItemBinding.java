/*
 * Binds a menu title item: a ConstraintLayout root holding a title TextView and an ImageView under
 * reddot_imageview. inflate creates the tree from its layout resource and bind resolves both
 * children, throwing with the resource name of the first one absent, so a returned instance always
 * has both fields set.
 */
package com.dorrefen.foreoapp.shop.databinding;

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

import com.dorrefen.foreoapp.shop.R;

public final class LayoutAdapterNewlyaddMenuTitleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView menuTitleTextview;

  /**
   * ImageView found under reddot_imageview; the binding does not touch its visibility, so showing
   * or hiding it is the caller's job.
   */
  @NonNull
  public final ImageView reddotImageview;

  private LayoutAdapterNewlyaddMenuTitleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView menuTitleTextview, @NonNull ImageView reddotImageview) {
    this.rootView = rootView;
    this.menuTitleTextview = menuTitleTextview;
    this.reddotImageview = reddotImageview;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdapterNewlyaddMenuTitleItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Creates an unattached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdapterNewlyaddMenuTitleItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the item's own ConstraintLayout for bind to cast; a null
    // parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.layout_adapter_newlyadd_menu_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdapterNewlyaddMenuTitleItemBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      // menu_title_textview is checked before reddot_imageview, so with both missing the message
      // names the title view.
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

      // Throws ClassCastException here if the root is not a ConstraintLayout.
      return new LayoutAdapterNewlyaddMenuTitleItemBinding((ConstraintLayout) rootView,
          menuTitleTextview, reddotImageview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
