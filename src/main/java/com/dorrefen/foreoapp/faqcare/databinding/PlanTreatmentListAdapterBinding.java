/*
 * Binds the plan_treatment_list_adapter layout, whose root is a CardView, to typed fields so
 * callers reach its nine child views without repeated lookups. Either inflate overload creates the
 * view tree and hands its root to bind. bind finds every required child by id and builds the
 * instance, and it can also be called on a tree inflated elsewhere. Only bind calls the private
 * constructor, and only after every lookup returned a view, so no instance exists with a field
 * left empty.
 */
package com.dorrefen.foreoapp.faqcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.faqcare.R;

public final class PlanTreatmentListAdapterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final ImageView ivBgImage;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivImage2;

  @NonNull
  public final ImageView planIcon;

  @NonNull
  public final ConstraintLayout treatmentLockCardView;

  @NonNull
  public final ImageView treatmentLockImage;

  @NonNull
  public final TextView tvMoreTreatment;

  @NonNull
  public final TextView tvTitle;

  private PlanTreatmentListAdapterBinding(@NonNull CardView rootView,
      @NonNull TextView deviceName, @NonNull ImageView ivBgImage, @NonNull ImageView ivImage,
      @NonNull ImageView ivImage2, @NonNull ImageView planIcon,
      @NonNull ConstraintLayout treatmentLockCardView, @NonNull ImageView treatmentLockImage,
      @NonNull TextView tvMoreTreatment, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.deviceName = deviceName;
    this.ivBgImage = ivBgImage;
    this.ivImage = ivImage;
    this.ivImage2 = ivImage2;
    this.planIcon = planIcon;
    this.treatmentLockCardView = treatmentLockCardView;
    this.treatmentLockImage = treatmentLockImage;
    this.tvMoreTreatment = tvMoreTreatment;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes are not turned into parent LayoutParams
   * and the view stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static PlanTreatmentListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies LayoutParams for the root;
   * attaching is then done by hand with addView. With attachToParent true, parent must be non-null
   * or addView throws NullPointerException.
   */
  @NonNull
  public static PlanTreatmentListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.plan_treatment_list_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the nine ids in a fixed order and stops at the first one not found below rootView, so
   * if ivImage and tvTitle are both absent the error names ivImage. rootView must be the CardView
   * root of this layout, or the cast in the constructor call throws ClassCastException.
   */
  @NonNull
  public static PlanTreatmentListAdapterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.deviceName;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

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

      id = R.id.planIcon;
      ImageView planIcon = ViewBindings.findChildViewById(rootView, id);
      if (planIcon == null) {
        break missingId;
      }

      id = R.id.treatmentLockCardView;
      ConstraintLayout treatmentLockCardView = ViewBindings.findChildViewById(rootView, id);
      if (treatmentLockCardView == null) {
        break missingId;
      }

      id = R.id.treatmentLockImage;
      ImageView treatmentLockImage = ViewBindings.findChildViewById(rootView, id);
      if (treatmentLockImage == null) {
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

      return new PlanTreatmentListAdapterBinding((CardView) rootView, deviceName, ivBgImage, ivImage,
          ivImage2, planIcon, treatmentLockCardView, treatmentLockImage, tvMoreTreatment, tvTitle);
    }
    // Turns the numeric id into its resource name, giving a readable message instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
