/*
 * Binds plan_treatment_preview_dialog to typed fields for its ten child views, among them text
 * views, image views, an AppCompatButton, a constraint Barrier and a nested ConstraintLayout. The
 * two inflate overloads create the tree and pass its root to bind. bind resolves every id in turn
 * and either returns a fully populated instance or throws, naming the first missing view. All
 * fields are final and assigned once in the private constructor, which only bind calls.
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

public final class PlanTreatmentPreviewDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView deviceIcon;

  @NonNull
  public final AppCompatTextView duration;

  @NonNull
  public final TextView name;

  @NonNull
  public final AppCompatButton payButton;

  @NonNull
  public final TextView payHint;

  /**
   * A Barrier is a ConstraintLayout helper rather than visible content, but bind still requires
   * it, so removing its id from the layout makes binding fail.
   */
  @NonNull
  public final Barrier titleBarrier;

  @NonNull
  public final ConstraintLayout titleLayout;

  private PlanTreatmentPreviewDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgImage, @NonNull ImageView closeButton, @NonNull TextView description,
      @NonNull ImageView deviceIcon, @NonNull AppCompatTextView duration, @NonNull TextView name,
      @NonNull AppCompatButton payButton, @NonNull TextView payHint, @NonNull Barrier titleBarrier,
      @NonNull ConstraintLayout titleLayout) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.closeButton = closeButton;
    this.description = description;
    this.deviceIcon = deviceIcon;
    this.duration = duration;
    this.name = name;
    this.payButton = payButton;
    this.payHint = payHint;
    this.titleBarrier = titleBarrier;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with no parent and no attaching; the root then has no parent
   * LayoutParams until it is added somewhere.
   */
  @NonNull
  public static PlanTreatmentPreviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater prevents attaching while still letting parent shape the root's
   * LayoutParams. Attaching happens afterwards via addView, which requires a non-null parent when
   * attachToParent is true.
   */
  @NonNull
  public static PlanTreatmentPreviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.plan_treatment_preview_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from bgImage to titleLayout, and each searches only below rootView. If several
   * views are missing, only the earliest in this order is reported; for example, with name and
   * payHint both absent the message names name.
   */
  @NonNull
  public static PlanTreatmentPreviewDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.bgImage;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.deviceIcon;
      ImageView deviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (deviceIcon == null) {
        break missingId;
      }

      id = R.id.duration;
      // Declared as AppCompatTextView rather than TextView, so the view with this id must be an
      // AppCompatTextView or a subclass, or the assignment throws ClassCastException.
      AppCompatTextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.payButton;
      AppCompatButton payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.payHint;
      TextView payHint = ViewBindings.findChildViewById(rootView, id);
      if (payHint == null) {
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

      return new PlanTreatmentPreviewDialogBinding((ConstraintLayout) rootView, bgImage,
          closeButton, description, deviceIcon, duration, name, payButton, payHint, titleBarrier,
          titleLayout);
    }
    // Only reached after a break; id holds the missing view's id, turned here into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
