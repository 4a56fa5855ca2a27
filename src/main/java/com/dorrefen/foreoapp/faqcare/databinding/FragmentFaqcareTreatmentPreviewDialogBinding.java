/*
 * Exposes the views of a treatment preview dialog layout as typed fields around a ConstraintLayout
 * root. The ten children are three ImageViews, an AppCompatButton, a Barrier, a nested
 * ConstraintLayout, three TextViews and an AppCompatTextView. inflate creates the hierarchy, and
 * bind resolves all ten children by id in a fixed order. The holder is constructed only when every
 * child is present, and nothing beyond these final references is stored.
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

public final class FragmentFaqcareTreatmentPreviewDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBgImage;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final AppCompatButton payButton;

  /**
   * A Barrier is a ConstraintLayout helper view. It is found and typed like any other child, and
   * bind fails if the layout lacks it.
   */
  @NonNull
  public final Barrier titleBarrier;

  /**
   * This nested ConstraintLayout is distinct from the root. findChildViewById only searches below
   * the root, so the root's own id could never satisfy this lookup.
   */
  @NonNull
  public final ConstraintLayout titleLayout;

  /**
   * bind casts whatever view carries this id to ImageView, so that view must be an ImageView or a
   * subclass.
   */
  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFaqCareHint0;

  @NonNull
  public final TextView tvTitle;

  /**
   * This field is declared as AppCompatTextView, which is narrower than the TextView fields. The
   * element with this id must therefore be that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView viewTextTimeDescribe;

  private FragmentFaqcareTreatmentPreviewDialogBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static FragmentFaqcareTreatmentPreviewDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root is returned standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaqcareTreatmentPreviewDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides LayoutParams. Attachment happens below so that bind receives the
    // dialog root and not the parent.
    View root = inflater.inflate(R.layout.fragment_faqcare_treatment_preview_dialog, parent, false);
    // A true flag with a null parent fails with NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaqcareTreatmentPreviewDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Ids are checked from ivBgImage through view_text_time_describe, and the first gap ends the
    // block. For example, if payButton and tvTitle are both missing, id still holds R.id.payButton
    // on exit, and only that name is reported.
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

      // This is the only lookup whose resource id spelling differs from its field name. The layout
      // must use this exact id.
      id = R.id.view_text_time_describe;
      AppCompatTextView viewTextTimeDescribe = ViewBindings.findChildViewById(rootView, id);
      if (viewTextTimeDescribe == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. A root that is not a ConstraintLayout fails
      // this cast with ClassCastException.
      return new FragmentFaqcareTreatmentPreviewDialogBinding((ConstraintLayout) rootView, ivBgImage,
          ivImage, payButton, titleBarrier, titleLayout, tvClose, tvDesc, tvFaqCareHint0, tvTitle,
          viewTextTimeDescribe);
    }
    // getResourceName converts the id captured at the break into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
