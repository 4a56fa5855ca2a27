/*
 * Binds the faq_layout_ota_success layout. Its CardView root holds a CardView, two ImageViews and
 * two TextViews, each kept in a public final field. inflate produces the view tree and delegates
 * to bind, which checks the five children by id. The only outcomes are a binding with every field
 * set or a NullPointerException naming the first id that was not found. getRoot returns the
 * CardView root.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class FaqLayoutOtaSuccessBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvCompletedConfirm;

  @NonNull
  public final ImageView ivCompletedHorizontalLine;

  @NonNull
  public final ImageView ivOtaCompleted;

  @NonNull
  public final TextView tvCompletedTip;

  @NonNull
  public final TextView tvCompletedTitle;

  private FaqLayoutOtaSuccessBinding(@NonNull CardView rootView,
      @NonNull CardView cvCompletedConfirm, @NonNull ImageView ivCompletedHorizontalLine,
      @NonNull ImageView ivOtaCompleted, @NonNull TextView tvCompletedTip,
      @NonNull TextView tvCompletedTitle) {
    this.rootView = rootView;
    this.cvCompletedConfirm = cvCompletedConfirm;
    this.ivCompletedHorizontalLine = ivCompletedHorizontalLine;
    this.ivOtaCompleted = ivOtaCompleted;
    this.tvCompletedTip = tvCompletedTip;
    this.tvCompletedTitle = tvCompletedTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqLayoutOtaSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams from a container and no attachment; the caller is
    // responsible for adding the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqLayoutOtaSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself. addView below handles that, which is why parent
    // must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.faq_layout_ota_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqLayoutOtaSuccessBinding bind(@NonNull View rootView) {
    // Each step records the id it looks up so a missing view can be reported by name.
    int id;
    // Five lookups run in order, and a null breaks out with id naming that view. If only
    // tv_completed_title is absent, the first four succeed and the exception names
    // tv_completed_title.
    missingId: {
      id = R.id.cv_completed_confirm;
      CardView cvCompletedConfirm = ViewBindings.findChildViewById(rootView, id);
      if (cvCompletedConfirm == null) {
        break missingId;
      }

      id = R.id.iv_completed_horizontal_line;
      ImageView ivCompletedHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (ivCompletedHorizontalLine == null) {
        break missingId;
      }

      id = R.id.iv_ota_completed;
      ImageView ivOtaCompleted = ViewBindings.findChildViewById(rootView, id);
      if (ivOtaCompleted == null) {
        break missingId;
      }

      id = R.id.tv_completed_tip;
      TextView tvCompletedTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletedTip == null) {
        break missingId;
      }

      id = R.id.tv_completed_title;
      TextView tvCompletedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletedTitle == null) {
        break missingId;
      }

      // The root view must be a CardView; a different root type makes this cast throw before any
      // binding is returned.
      return new FaqLayoutOtaSuccessBinding((CardView) rootView, cvCompletedConfirm,
          ivCompletedHorizontalLine, ivOtaCompleted, tvCompletedTip, tvCompletedTitle);
    }
    // Only the first absent view is ever reported, because a break skips every later lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
