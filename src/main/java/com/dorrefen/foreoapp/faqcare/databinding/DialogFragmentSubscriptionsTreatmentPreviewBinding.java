/*
 * Binds dialog_fragment_subscriptions_treatment_preview, a ConstraintLayout root with ten required
 * children: three ImageViews, a pay button, a Barrier, a nested title ConstraintLayout, three
 * TextViews and an AppCompatTextView. Callers get an instance through either inflate overload, or
 * by passing an already inflated root to bind. All three paths end in bind's ordered lookups, so
 * the same null checks and error message apply. Once built, the binding only holds references and
 * does no work of its own.
 */
package com.dorrefen.foreoapp.faqcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.faqcare.R;

public final class DialogFragmentSubscriptionsTreatmentPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBgImage;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final AppCompatButton payButton;

  /**
   * Barrier is a ConstraintLayout helper that positions other views rather than showing content.
   * It is still bound like any other child, so it must exist in the layout.
   */
  @NonNull
  public final Barrier titleBarrier;

  @NonNull
  public final ConstraintLayout titleLayout;

  /**
   * Typed as ImageView, not TextView; the field type follows the layout element.
   */
  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFaqCareHint0;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView viewTextTimeDescribe;

  /**
   * Only bind invokes this, after all ten arguments have been checked for null.
   */
  private DialogFragmentSubscriptionsTreatmentPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBgImage, @NonNull ImageView ivImage, @NonNull AppCompatButton payButton,
      @NonNull Barrier titleBarrier, @NonNull ConstraintLayout titleLayout,
      @NonNull ImageView tvClose, @NonNull TextView tvDesc, @NonNull TextView tvFaqCareHint0,
      @NonNull TextView tvTitle, @NonNull AppCompatTextView viewTextTimeDescribe) {
    this.rootView = rootView;
    this.ivBgImage = ivBgImage;
    this.ivImage = ivImage;
    this.payButton = payButton;
    this.titleBarrier = titleBarrier;
    this.titleLayout = titleLayout;
    this.tvClose = tvClose;
    this.tvDesc = tvDesc;
    this.tvFaqCareHint0 = tvFaqCareHint0;
    this.tvTitle = tvTitle;
    this.viewTextTimeDescribe = viewTextTimeDescribe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent, so the caller is responsible for attaching getRoot().
   */
  @NonNull
  public static DialogFragmentSubscriptionsTreatmentPreviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentSubscriptionsTreatmentPreviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, is returned and bound.
    View root = inflater.inflate(R.layout.dialog_fragment_subscriptions_treatment_preview, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSubscriptionsTreatmentPreviewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the exception can name the missing view.
    int id;
    // Break target for every failed lookup; control then skips the return and reaches the throw.
    missingId: {
      id = R.id.ivBgImage;
      ImageView ivBgImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBgImage == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.payButton;
      AppCompatButton payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      // If the Barrier is removed from the layout, bind throws and names titleBarrier, even though
      // the Barrier shows no content.
      id = R.id.titleBarrier;
      Barrier titleBarrier = ViewBindings.findChildViewById(rootView, id);
      if (titleBarrier == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tvClose;
      ImageView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvFaqCareHint0;
      TextView tvFaqCareHint0 = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqCareHint0 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The last lookup uses a snake_case entry. If it alone is missing, the nine earlier lookups
      // succeed and the message ends with view_text_time_describe.
      id = R.id.view_text_time_describe;
      AppCompatTextView viewTextTimeDescribe = ViewBindings.findChildViewById(rootView, id);
      if (viewTextTimeDescribe == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all ten lookups succeed.
      return new DialogFragmentSubscriptionsTreatmentPreviewBinding((ConstraintLayout) rootView,
          ivBgImage, ivImage, payButton, titleBarrier, titleLayout, tvClose, tvDesc, tvFaqCareHint0,
          tvTitle, viewTextTimeDescribe);
    }
    // Maps the numeric id back to a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
