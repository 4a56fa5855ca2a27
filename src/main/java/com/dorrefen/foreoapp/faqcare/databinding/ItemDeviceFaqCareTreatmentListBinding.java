/*
 * Binds the treatment list item card, a CardView holding background and content images, lock and
 * unlock icons, a lock container and three text views, to typed fields. inflate creates the layout
 * and passes its root to bind. bind resolves nine children in declaration order and builds an
 * instance only when all are found. The first missing child stops the search and throws a
 * NullPointerException naming its id. The root is cast to CardView only after every lookup
 * succeeds.
 */
package com.dorrefen.foreoapp.faqcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.faqcare.R;

public final class ItemDeviceFaqCareTreatmentListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivBgImage;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivImage2;

  /**
   * Both ivTreatmentLock and ivTreatmentUnLock are required, so the layout must contain both icons
   * whichever one is shown.
   */
  @NonNull
  public final ImageView ivTreatmentLock;

  @NonNull
  public final ImageView ivTreatmentUnLock;

  /**
   * Typed as RelativeLayout despite its name. The lookup result is assigned to that type, so the
   * view under this id must be a RelativeLayout or a subclass, or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout treatmentLockCardView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMoreTreatment;

  @NonNull
  public final TextView tvTitle;

  private ItemDeviceFaqCareTreatmentListBinding(@NonNull CardView rootView,
      @NonNull ImageView ivBgImage, @NonNull ImageView ivImage, @NonNull ImageView ivImage2,
      @NonNull ImageView ivTreatmentLock, @NonNull ImageView ivTreatmentUnLock,
      @NonNull RelativeLayout treatmentLockCardView, @NonNull TextView tvDesc,
      @NonNull TextView tvMoreTreatment, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBgImage = ivBgImage;
    this.ivImage = ivImage;
    this.ivImage2 = ivImage2;
    this.ivTreatmentLock = ivTreatmentLock;
    this.ivTreatmentUnLock = ivTreatmentUnLock;
    this.treatmentLockCardView = treatmentLockCardView;
    this.tvDesc = tvDesc;
    this.tvMoreTreatment = tvMoreTreatment;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceFaqCareTreatmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceFaqCareTreatmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation so the inflater returns this item's root rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_device_faq_care_treatment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceFaqCareTreatmentListBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup and outlives the labeled block, so the error path can
    // name the child that failed.
    int id;
    missingId: {
      // Lookups run in declaration order. For example, if ivImage2 is missing, ivBgImage and
      // ivImage are found first, and the break leaves id at R.id.ivImage2.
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

      id = R.id.ivImage2;
      ImageView ivImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage2 == null) {
        break missingId;
      }

      id = R.id.ivTreatmentLock;
      ImageView ivTreatmentLock = ViewBindings.findChildViewById(rootView, id);
      if (ivTreatmentLock == null) {
        break missingId;
      }

      id = R.id.ivTreatmentUnLock;
      ImageView ivTreatmentUnLock = ViewBindings.findChildViewById(rootView, id);
      if (ivTreatmentUnLock == null) {
        break missingId;
      }

      id = R.id.treatmentLockCardView;
      // The generic lookup casts without checking, so a view of another class under this id fails
      // at this assignment rather than with the missing-view error.
      RelativeLayout treatmentLockCardView = ViewBindings.findChildViewById(rootView, id);
      if (treatmentLockCardView == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvMoreTreatment;
      TextView tvMoreTreatment = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreTreatment == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All nine children are non-null here. The cast of the root to CardView is the last point
      // that can fail.
      return new ItemDeviceFaqCareTreatmentListBinding((CardView) rootView, ivBgImage, ivImage,
          ivImage2, ivTreatmentLock, ivTreatmentUnLock, treatmentLockCardView, tvDesc,
          tvMoreTreatment, tvTitle);
    }
    // Converts the int id to its resource name, so the message reads Missing required view with
    // ID: followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
