/*
 * Binds the activity_product_details3_gallery_view layout, a FrameLayout root containing a
 * ConstraintLayout, a GalleryView, a LinearLayout and a text view. inflate produces the tree and
 * calls bind. bind resolves the four children by ID in declaration order and constructs the
 * binding only when all are present, otherwise it throws a NullPointerException with the missing
 * view's resource name.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;
import com.dorrefen.foreoapp.shop.gallery.GalleryView;

public final class ActivityProductDetails3GalleryViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clGalleryView;

  @NonNull
  public final GalleryView galleryView;

  @NonNull
  public final LinearLayout llGalleryView;

  @NonNull
  public final TextView tvSpecialTag;

  private ActivityProductDetails3GalleryViewBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clGalleryView, @NonNull GalleryView galleryView,
      @NonNull LinearLayout llGalleryView, @NonNull TextView tvSpecialTag) {
    this.rootView = rootView;
    this.clGalleryView = clGalleryView;
    this.galleryView = galleryView;
    this.llGalleryView = llGalleryView;
    this.tvSpecialTag = tvSpecialTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductDetails3GalleryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetails3GalleryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here. With attachToParent true, the root is added
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_product_details3_gallery_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductDetails3GalleryViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup jumps past the constructor call to the throw below, with id still set to
    // the view that was not found. For example, a missing galleryView leaves id at
    // R.id.galleryView.
    missingId: {
      id = R.id.cl_galleryView;
      ConstraintLayout clGalleryView = ViewBindings.findChildViewById(rootView, id);
      if (clGalleryView == null) {
        break missingId;
      }

      id = R.id.galleryView;
      // The lookup result is typed as the custom GalleryView, so a view with this ID of another
      // class would fail with ClassCastException rather than the missing-ID error.
      GalleryView galleryView = ViewBindings.findChildViewById(rootView, id);
      if (galleryView == null) {
        break missingId;
      }

      id = R.id.ll_galleryView;
      LinearLayout llGalleryView = ViewBindings.findChildViewById(rootView, id);
      if (llGalleryView == null) {
        break missingId;
      }

      id = R.id.tvSpecialTag;
      TextView tvSpecialTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialTag == null) {
        break missingId;
      }

      // The FrameLayout cast is the only check on the root's own type.
      return new ActivityProductDetails3GalleryViewBinding((FrameLayout) rootView, clGalleryView,
          galleryView, llGalleryView, tvSpecialTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
