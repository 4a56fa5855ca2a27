/*
 * Wraps the views of the global_device_faq_care_manage_fragment layout in one object, so callers
 * read each required child through a typed final field instead of looking it up by id. Both
 * inflate overloads build the view tree and hand its root to bind, which finds every child, checks
 * that none is absent and passes them all to the private constructor. A missing child stops
 * binding with an exception that names its resource, so an instance only exists when all fourteen
 * children were found.
 */
package com.dorrefen.foreoapp.faqcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoapp.faqcare.R;
import com.dorrefen.foreoasianapp.appresourcelib.customview.AppResourceToolbar;

public final class GlobalDeviceFaqCareManageFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same object on each call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView benefitsRecycleview;

  @NonNull
  public final TextView buttonContinue;

  @NonNull
  public final CardView cvRecyclerView;

  @NonNull
  public final ImageView ivFaqCareIcon;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final AppResourceToolbar toolbar;

  @NonNull
  public final RecyclerView treatmentRecyclerView;

  @NonNull
  public final FrameLayout treatmentStepSettingsViewHolder;

  @NonNull
  public final TextView tvFaqCareIconDesc;

  @NonNull
  public final TextView tvFaqCareIconTitle;

  @NonNull
  public final TextView tvFaqCarePlanTitle;

  @NonNull
  public final TextView tvFaqCareStatus;

  @NonNull
  public final TextView tvTermsConditions;

  @NonNull
  public final TextView tvTreatmentRecyclerViewHead;

  /**
   * Private, so bind is the only way in; it passes a non-null reference for every argument.
   */
  private GlobalDeviceFaqCareManageFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView benefitsRecycleview, @NonNull TextView buttonContinue,
      @NonNull CardView cvRecyclerView, @NonNull ImageView ivFaqCareIcon,
      @NonNull NestedScrollView scrollview, @NonNull AppResourceToolbar toolbar,
      @NonNull RecyclerView treatmentRecyclerView,
      @NonNull FrameLayout treatmentStepSettingsViewHolder, @NonNull TextView tvFaqCareIconDesc,
      @NonNull TextView tvFaqCareIconTitle, @NonNull TextView tvFaqCarePlanTitle,
      @NonNull TextView tvFaqCareStatus, @NonNull TextView tvTermsConditions,
      @NonNull TextView tvTreatmentRecyclerViewHead) {
    this.rootView = rootView;
    this.benefitsRecycleview = benefitsRecycleview;
    this.buttonContinue = buttonContinue;
    this.cvRecyclerView = cvRecyclerView;
    this.ivFaqCareIcon = ivFaqCareIcon;
    this.scrollview = scrollview;
    this.toolbar = toolbar;
    this.treatmentRecyclerView = treatmentRecyclerView;
    this.treatmentStepSettingsViewHolder = treatmentStepSettingsViewHolder;
    this.tvFaqCareIconDesc = tvFaqCareIconDesc;
    this.tvFaqCareIconTitle = tvFaqCareIconTitle;
    this.tvFaqCarePlanTitle = tvFaqCarePlanTitle;
    this.tvFaqCareStatus = tvFaqCareStatus;
    this.tvTermsConditions = tvTermsConditions;
    this.tvTreatmentRecyclerViewHead = tvTreatmentRecyclerViewHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the parent unset, so the new tree is neither attached nor given layout parameters from
   * a parent.
   */
  @NonNull
  public static GlobalDeviceFaqCareManageFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalDeviceFaqCareManageFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the layout's own root, which bind needs to
    // cast and search; attaching is done separately below.
    View root = inflater.inflate(R.layout.global_device_faq_care_manage_fragment, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a root that must be a ConstraintLayout whose subtree holds all fourteen ids;
   * ViewBindings.findChildViewById searches the root's children and their descendants, not the
   * root itself.
   */
  @NonNull
  public static GlobalDeviceFaqCareManageFragmentBinding bind(@NonNull View rootView) {
    // Always holds the id of the last lookup, so when a lookup fails it names the missing view for
    // the message below.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with break,
    // skipping the remaining lookups and the constructor call.
    missingId: {
      id = R.id.benefitsRecycleview;
      RecyclerView benefitsRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (benefitsRecycleview == null) {
        break missingId;
      }

      id = R.id.button_continue;
      TextView buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.cvRecyclerView;
      CardView cvRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cvRecyclerView == null) {
        break missingId;
      }

      id = R.id.ivFaqCareIcon;
      ImageView ivFaqCareIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFaqCareIcon == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppResourceToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.treatmentRecyclerView;
      RecyclerView treatmentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (treatmentRecyclerView == null) {
        break missingId;
      }

      id = R.id.treatmentStepSettingsViewHolder;
      FrameLayout treatmentStepSettingsViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (treatmentStepSettingsViewHolder == null) {
        break missingId;
      }

      id = R.id.tvFaqCareIconDesc;
      TextView tvFaqCareIconDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqCareIconDesc == null) {
        break missingId;
      }

      id = R.id.tvFaqCareIconTitle;
      TextView tvFaqCareIconTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqCareIconTitle == null) {
        break missingId;
      }

      id = R.id.tvFaqCarePlanTitle;
      TextView tvFaqCarePlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqCarePlanTitle == null) {
        break missingId;
      }

      id = R.id.tvFaqCareStatus;
      TextView tvFaqCareStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqCareStatus == null) {
        break missingId;
      }

      id = R.id.tvTermsConditions;
      TextView tvTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsConditions == null) {
        break missingId;
      }

      id = R.id.tvTreatmentRecyclerViewHead;
      TextView tvTreatmentRecyclerViewHead = ViewBindings.findChildViewById(rootView, id);
      if (tvTreatmentRecyclerViewHead == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; a root of any other view type fails this cast
      // with a ClassCastException.
      return new GlobalDeviceFaqCareManageFragmentBinding((ConstraintLayout) rootView,
          benefitsRecycleview, buttonContinue, cvRecyclerView, ivFaqCareIcon, scrollview, toolbar,
          treatmentRecyclerView, treatmentStepSettingsViewHolder, tvFaqCareIconDesc,
          tvFaqCareIconTitle, tvFaqCarePlanTitle, tvFaqCareStatus, tvTermsConditions,
          tvTreatmentRecyclerViewHead);
    }
    // Runs only after a break: with scrollview absent, the first four lookups succeed, id is left
    // at R.id.scrollview, and getResourceName turns it into its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers see a missing child the same way as a null
    // view, with the resource name appended to the fixed text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
