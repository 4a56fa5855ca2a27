/*
 * Binds dialog_subscription_cance_reason, a ConstraintLayout root whose children include a button
 * row, a close image, a continue button, a nested ConstraintLayout, a RecyclerView and a plain
 * View. Unlike the other fields, coordinator is not searched for: it is the root itself, cast and
 * stored in its own field, while getRoot returns the same object. Apart from that, bind runs
 * ordered lookups that end either in construction or in an exception naming the first missing id.
 */
package com.dorrefen.foreoapp.faqcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.faqcare.R;

public final class DialogSubscriptionCanceReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat buttonGroupView;

  @NonNull
  public final AppCompatImageView closeImageView;

  @NonNull
  public final AppCompatButton continueButtonView;

  /**
   * The same object as rootView; both fields point at the layout root.
   */
  @NonNull
  public final ConstraintLayout coordinator;

  @NonNull
  public final ConstraintLayout designBottomSheet;

  /**
   * The RecyclerView is only bound here; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView reasonRecyclerView;

  @NonNull
  public final View touchOutside;

  private DialogSubscriptionCanceReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat buttonGroupView, @NonNull AppCompatImageView closeImageView,
      @NonNull AppCompatButton continueButtonView, @NonNull ConstraintLayout coordinator,
      @NonNull ConstraintLayout designBottomSheet, @NonNull RecyclerView reasonRecyclerView,
      @NonNull View touchOutside) {
    this.rootView = rootView;
    this.buttonGroupView = buttonGroupView;
    this.closeImageView = closeImageView;
    this.continueButtonView = continueButtonView;
    this.coordinator = coordinator;
    this.designBottomSheet = designBottomSheet;
    this.reasonRecyclerView = reasonRecyclerView;
    this.touchOutside = touchOutside;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscriptionCanceReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscriptionCanceReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; the parent only provides layout
    // params.
    View root = inflater.inflate(R.layout.dialog_subscription_cance_reason, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscriptionCanceReasonBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the exception can name the missing view.
    int id;
    // Each failed lookup breaks here, with id holding the failing id.
    missingId: {
      id = R.id.button_group_view;
      LinearLayoutCompat buttonGroupView = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroupView == null) {
        break missingId;
      }

      id = R.id.close_image_view;
      AppCompatImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.continue_button_view;
      AppCompatButton continueButtonView = ViewBindings.findChildViewById(rootView, id);
      if (continueButtonView == null) {
        break missingId;
      }

      // Taken from rootView directly rather than through findChildViewById, which searches only
      // children and would not match the root's own id. This line also casts the root early, so a
      // root that is not a ConstraintLayout throws ClassCastException before the remaining lookups
      // run.
      ConstraintLayout coordinator = (ConstraintLayout) rootView;

      id = R.id.design_bottom_sheet;
      ConstraintLayout designBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (designBottomSheet == null) {
        break missingId;
      }

      id = R.id.reason_recycler_view;
      RecyclerView reasonRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (reasonRecyclerView == null) {
        break missingId;
      }

      id = R.id.touch_outside;
      View touchOutside = ViewBindings.findChildViewById(rootView, id);
      if (touchOutside == null) {
        break missingId;
      }

      // rootView is cast again here and passed alongside coordinator, so the instance holds the
      // root in two fields.
      return new DialogSubscriptionCanceReasonBinding((ConstraintLayout) rootView, buttonGroupView,
          closeImageView, continueButtonView, coordinator, designBottomSheet, reasonRecyclerView,
          touchOutside);
    }
    // The readable resource name of the id that was not found, used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
