/*
 * Binds a layout whose six child views match the type 0 item in kind and name, though it inflates
 * its own layout resource. Both inflate overloads route into bind. bind resolves each child by id
 * in a fixed order and builds the instance only when all are present. The final public fields are
 * set once in the private constructor, and getRoot returns the ConstraintLayout that holds them.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class ItemAiTreatmentStepMultiitemTypeLedAndPulsedLightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final AppCompatImageView ivModeChange;

  @NonNull
  public final RecyclerView leftRecyclerView;

  @NonNull
  public final RecyclerView rightRecyclerView;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private ItemAiTreatmentStepMultiitemTypeLedAndPulsedLightBinding(
      @NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivImg,
      @NonNull AppCompatImageView ivModeChange, @NonNull RecyclerView leftRecyclerView,
      @NonNull RecyclerView rightRecyclerView, @NonNull AppCompatTextView tvDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivModeChange = ivModeChange;
    this.leftRecyclerView = leftRecyclerView;
    this.rightRecyclerView = rightRecyclerView;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the very view passed to bind, so after inflate(inflater, parent, true) it is the
    // child just added to parent.
    return rootView;
  }

  @NonNull
  public static ItemAiTreatmentStepMultiitemTypeLedAndPulsedLightBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent: the item is not attached and gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiTreatmentStepMultiitemTypeLedAndPulsedLightBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false gives layout params matching the parent's type
    // while still returning the inflated root for bind.
    View root = inflater.inflate(R.layout.item_ai_treatment_step_multiitem_type_led_and_pulsed_light, parent, false);
    if (attachToParent) {
      // Only the caller guards against a null parent here; with attachToParent true it must be
      // non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiTreatmentStepMultiitemTypeLedAndPulsedLightBinding bind(
      @NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    // The first absent view ends the search. For example, with ivImg present and ivModeChange
    // absent, id is R.id.ivModeChange at the break, and the two RecyclerViews and both text views
    // are never looked up.
    missingId: {
      id = R.id.ivImg;
      AppCompatImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ivModeChange;
      AppCompatImageView ivModeChange = ViewBindings.findChildViewById(rootView, id);
      if (ivModeChange == null) {
        break missingId;
      }

      id = R.id.leftRecyclerView;
      RecyclerView leftRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (leftRecyclerView == null) {
        break missingId;
      }

      id = R.id.rightRecyclerView;
      RecyclerView rightRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rightRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout's top element must be a ConstraintLayout; otherwise this cast throws
      // ClassCastException after all six lookups have passed.
      return new ItemAiTreatmentStepMultiitemTypeLedAndPulsedLightBinding((ConstraintLayout) rootView,
          ivImg, ivModeChange, leftRecyclerView, rightRecyclerView, tvDesc, tvTitle);
    }
    // getResourceName gives the package:type/entry form of whichever id was current at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
