/*
 * Binds homefragment_fixed_recycleview, a ConstraintLayout that holds a TextView and an
 * AppCompatImageView. Inflation and binding from an existing view both end in bind. bind looks up
 * tv_content and then view_image, and constructs the binding only when both exist; otherwise it
 * throws NullPointerException naming the first missing ID.
 */
package com.dorrefen.foreoapp.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.presentation.R;

public final class HomefragmentFixedRecycleviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final AppCompatImageView viewImage;

  private HomefragmentFixedRecycleviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContent, @NonNull AppCompatImageView viewImage) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.viewImage = viewImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomefragmentFixedRecycleviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomefragmentFixedRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params. When attachToParent is false, the caller adds
    // getRoot to a container itself.
    View root = inflater.inflate(R.layout.homefragment_fixed_recycleview, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomefragmentFixedRecycleviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Example: if tv_content exists but view_image does not, id is R.id.view_image at the break,
    // so the message names view_image.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.view_image;
      AppCompatImageView viewImage = ViewBindings.findChildViewById(rootView, id);
      if (viewImage == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout requires the view passed to bind to be one; otherwise
      // ClassCastException is thrown.
      return new HomefragmentFixedRecycleviewBinding((ConstraintLayout) rootView, tvContent,
          viewImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
