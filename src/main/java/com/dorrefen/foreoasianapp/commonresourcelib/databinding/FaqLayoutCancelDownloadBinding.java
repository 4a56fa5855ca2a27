/*
 * Holds typed references to the views of the faq_layout_cancel_download layout: a ConstraintLayout
 * root with two CardViews and two TextViews. Both inflate overloads end in bind, which finds each
 * child by id and passes the set to the private constructor. getRoot returns the root.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class FaqLayoutCancelDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvCancel;

  @NonNull
  public final CardView cvConfirm;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDesc;

  private FaqLayoutCancelDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvCancel, @NonNull CardView cvConfirm, @NonNull TextView tvConfirm,
      @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.cvCancel = cvCancel;
    this.cvConfirm = cvConfirm;
    this.tvConfirm = tvConfirm;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqLayoutCancelDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqLayoutCancelDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies LayoutParams. Attaching
    // happens through addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.faq_layout_cancel_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqLayoutCancelDownloadBinding bind(@NonNull View rootView) {
    // Each step records the id it looks up so a missing view can be reported by name.
    int id;
    // Lookups run in field order and the first null jumps past the block. Only the first absent
    // view is reported: if cv_cancel exists but cv_confirm does not, id holds R.id.cv_confirm at
    // the throw.
    missingId: {
      id = R.id.cv_cancel;
      CardView cvCancel = ViewBindings.findChildViewById(rootView, id);
      if (cvCancel == null) {
        break missingId;
      }

      id = R.id.cv_confirm;
      CardView cvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (cvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FaqLayoutCancelDownloadBinding((ConstraintLayout) rootView, cvCancel, cvConfirm,
          tvConfirm, tvDesc);
    }
    // Reached only by a break. getResourceName turns the int id into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
