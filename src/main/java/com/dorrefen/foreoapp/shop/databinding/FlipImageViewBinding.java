/*
 * Binds a layout whose views are inflated straight into a caller-supplied parent and exposes two
 * ImageViews found there. Unlike the other bindings, inflate requires a parent, attaches the
 * layout to it and then binds the parent itself. As a result, getRoot returns the caller's parent
 * rather than a view created by this layout.
 */
package com.dorrefen.foreoapp.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.shop.R;

public final class FlipImageViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  private FlipImageViewBinding(@NonNull View rootView, @NonNull ImageView imageView1,
      @NonNull ImageView imageView2) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FlipImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front, because the parent is both the inflation target and the
    // binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, and there is no detached form, so calling
    // inflate twice on one parent adds the views twice.
    inflater.inflate(R.layout.flip_image_view, parent);
    // The parent is passed to bind, so the lookups search the parent's whole subtree, including
    // any children it held before.
    return bind(parent);
  }

  @NonNull
  public static FlipImageViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on a miss, id names the missing view.
    int id;
    missingId: {
      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // rootView is kept as a plain View without a cast, so a parent of any ViewGroup type is
      // accepted.
      return new FlipImageViewBinding(rootView, imageView1, imageView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
