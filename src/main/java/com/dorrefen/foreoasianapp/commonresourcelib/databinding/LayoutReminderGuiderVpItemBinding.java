/*
 * Holds references to the views of a reminder guide page: two ConstraintLayout sections, two
 * images, five text views and a divider. The inflate overloads create the page from its layout and
 * delegate to bind. bind searches ten children by id in a fixed order and constructs the holder
 * only when every one is found. The first absent child ends the search and is reported by resource
 * name, so later children are not checked.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class LayoutReminderGuiderVpItemBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot; no public field aliases it in this binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout commonGuider;

  @NonNull
  public final ImageView ivGuider;

  @NonNull
  public final ImageView ivTreatmentPlan;

  @NonNull
  public final ConstraintLayout treatmentPlan;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTreatmentPlanDesc;

  @NonNull
  public final TextView tvTreatmentPlanTitle;

  @NonNull
  public final View viewLine;

  private LayoutReminderGuiderVpItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout commonGuider, @NonNull ImageView ivGuider,
      @NonNull ImageView ivTreatmentPlan, @NonNull ConstraintLayout treatmentPlan,
      @NonNull TextView tvDesc, @NonNull TextView tvNext, @NonNull TextView tvTitle,
      @NonNull TextView tvTreatmentPlanDesc, @NonNull TextView tvTreatmentPlanTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.commonGuider = commonGuider;
    this.ivGuider = ivGuider;
    this.ivTreatmentPlan = ivTreatmentPlan;
    this.treatmentPlan = treatmentPlan;
    this.tvDesc = tvDesc;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
    this.tvTreatmentPlanDesc = tvTreatmentPlanDesc;
    this.tvTreatmentPlanTitle = tvTreatmentPlanTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReminderGuiderVpItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReminderGuiderVpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding the view manually keeps parent-based layout
    // params. It also returns the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.layout_reminder_guider_vp_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReminderGuiderVpItemBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as a jump target. Any break skips the constructor call and falls through
    // to the error path, carrying the id of the child that was not found.
    missingId: {
      id = R.id.common_guider;
      ConstraintLayout commonGuider = ViewBindings.findChildViewById(rootView, id);
      if (commonGuider == null) {
        break missingId;
      }

      id = R.id.iv_guider;
      ImageView ivGuider = ViewBindings.findChildViewById(rootView, id);
      if (ivGuider == null) {
        break missingId;
      }

      id = R.id.iv_treatment_plan;
      ImageView ivTreatmentPlan = ViewBindings.findChildViewById(rootView, id);
      if (ivTreatmentPlan == null) {
        break missingId;
      }

      id = R.id.treatment_plan;
      ConstraintLayout treatmentPlan = ViewBindings.findChildViewById(rootView, id);
      if (treatmentPlan == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_treatment_plan_desc;
      TextView tvTreatmentPlanDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTreatmentPlanDesc == null) {
        break missingId;
      }

      id = R.id.tv_treatment_plan_title;
      TextView tvTreatmentPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTreatmentPlanTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      // view_line is searched last. If it is the only missing child, the nine earlier lookups have
      // already succeeded and id holds R.id.view_line when the block is left.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed. A root that is not a
      // ConstraintLayout therefore surfaces as ClassCastException rather than a missing-view
      // error.
      return new LayoutReminderGuiderVpItemBinding((ConstraintLayout) rootView, commonGuider,
          ivGuider, ivTreatmentPlan, treatmentPlan, tvDesc, tvNext, tvTitle, tvTreatmentPlanDesc,
          tvTreatmentPlanTitle, viewLine);
    }
    // Runs only when the labeled block was left by a break, since a successful bind returns inside
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
