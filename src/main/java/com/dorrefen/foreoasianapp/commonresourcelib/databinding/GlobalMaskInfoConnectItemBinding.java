/*
 * Binds a content text and a key-ingredients title from the global_mask_info_connect_item layout.
 * inflate creates the layout and passes its root to bind. bind looks up both ids in turn and
 * throws at the first one missing, so a returned binding always holds both views.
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

public final class GlobalMaskInfoConnectItemBinding implements ViewBinding {
  /**
   * Root exposed through getRoot. Both text views are found below it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView keyIngredientsTitle;

  /**
   * Private, so every instance comes from bind with both views present.
   */
  private GlobalMaskInfoConnectItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentTv, @NonNull TextView keyIngredientsTitle) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.keyIngredientsTitle = keyIngredientsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached item, so the caller must add getRoot() to a container.
   */
  @NonNull
  public static GlobalMaskInfoConnectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating without attaching returns the item's own root, while the parent still supplies
   * layout params. Attaching is done afterwards, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static GlobalMaskInfoConnectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.global_mask_info_connect_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalMaskInfoConnectItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // If content_tv is missing, the error names it even when key_ingredients_title is missing
      // too, because content_tv is checked first.
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.key_ingredients_title;
      TextView keyIngredientsTitle = ViewBindings.findChildViewById(rootView, id);
      if (keyIngredientsTitle == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the root is not a ConstraintLayout.
      return new GlobalMaskInfoConnectItemBinding((ConstraintLayout) rootView, contentTv,
          keyIngredientsTitle);
    }
    // Converts the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
