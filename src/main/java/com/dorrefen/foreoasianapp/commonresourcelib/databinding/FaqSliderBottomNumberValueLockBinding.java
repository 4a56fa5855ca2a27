/*
 * Binds the faq_slider_bottom_number_value_lock layout, a ConstraintLayout root with a single
 * ImageView, ivLock, to typed references. inflate creates the view tree and passes its root to
 * bind, which finds the image by id and either wraps both or throws.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class FaqSliderBottomNumberValueLockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLock;

  private FaqSliderBottomNumberValueLockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLock) {
    this.rootView = rootView;
    this.ivLock = ivLock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqSliderBottomNumberValueLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqSliderBottomNumberValueLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens separately below and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.faq_slider_bottom_number_value_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqSliderBottomNumberValueLockBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A missing iv_lock breaks out of the block to the throw. The cast of rootView further assumes
    // the layout root is a ConstraintLayout.
    missingId: {
      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      return new FaqSliderBottomNumberValueLockBinding((ConstraintLayout) rootView, ivLock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the id by its resource name, in package:id/iv_lock form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
