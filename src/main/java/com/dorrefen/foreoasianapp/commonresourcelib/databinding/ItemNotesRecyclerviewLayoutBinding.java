/*
 * Binds the item_notes_recyclerview_layout layout: a ConstraintLayout root containing an
 * ImageView, ivNotesImage, and a TextView, tvNotesTitle. inflate creates the views and forwards
 * the root to bind. bind looks up the image first, then the title, and returns a holder of final
 * references. The title id is the same R.id.tvNotesTitle used by the head-layout binding, but each
 * bind searches only under the root it is given.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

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

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class ItemNotesRecyclerviewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNotesImage;

  @NonNull
  public final TextView tvNotesTitle;

  private ItemNotesRecyclerviewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNotesImage, @NonNull TextView tvNotesTitle) {
    this.rootView = rootView;
    this.ivNotesImage = ivNotesImage;
    this.tvNotesTitle = tvNotesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotesRecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotesRecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true the addView below does it, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_notes_recyclerview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotesRecyclerviewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivNotesImage;
      ImageView ivNotesImage = ViewBindings.findChildViewById(rootView, id);
      if (ivNotesImage == null) {
        break missingId;
      }

      // Reached only after the image was found, so a failure here reports tvNotesTitle. When both
      // views are absent, only ivNotesImage is reported.
      id = R.id.tvNotesTitle;
      TextView tvNotesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotesTitle == null) {
        break missingId;
      }

      // The root is cast only once both children are found. A non-ConstraintLayout root therefore
      // surfaces as a ClassCastException at this point.
      return new ItemNotesRecyclerviewLayoutBinding((ConstraintLayout) rootView, ivNotesImage,
          tvNotesTitle);
    }
    // id still holds the last id tried, and getResourceName turns it into the readable name used
    // in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
