/*
 * Wraps the fragment_treatment_reminder_plan layout so callers get typed references instead of
 * calling findViewById themselves. inflate builds the view tree from that resource and passes its
 * root to bind. bind looks up ten child views by id and creates the binding only when every one is
 * found; otherwise it throws. The root is kept twice: getRoot returns it, and the public clRoot
 * field holds the same ConstraintLayout.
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

public final class FragmentTreatmentReminderPlanBinding implements ViewBinding {
  /**
   * The layout root that getRoot returns. bind passes the same object in as clRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clReminderPlanClock;

  @NonNull
  public final ConstraintLayout clReminderPlanInsist;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivReminderPlanClock;

  @NonNull
  public final ImageView ivReminderPlanInsist;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvReminderPlanClock;

  @NonNull
  public final TextView tvReminderPlanInsist;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTurnOnNotification;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * each argument is non-null.
   */
  private FragmentTreatmentReminderPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clReminderPlanClock, @NonNull ConstraintLayout clReminderPlanInsist,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivClose,
      @NonNull ImageView ivReminderPlanClock, @NonNull ImageView ivReminderPlanInsist,
      @NonNull TextView tvDesc, @NonNull TextView tvReminderPlanClock,
      @NonNull TextView tvReminderPlanInsist, @NonNull TextView tvTitle,
      @NonNull TextView tvTurnOnNotification) {
    this.rootView = rootView;
    this.clReminderPlanClock = clReminderPlanClock;
    this.clReminderPlanInsist = clReminderPlanInsist;
    this.clRoot = clRoot;
    this.ivClose = ivClose;
    this.ivReminderPlanClock = ivReminderPlanClock;
    this.ivReminderPlanInsist = ivReminderPlanInsist;
    this.tvDesc = tvDesc;
    this.tvReminderPlanClock = tvReminderPlanClock;
    this.tvReminderPlanInsist = tvReminderPlanInsist;
    this.tvTitle = tvTitle;
    this.tvTurnOnNotification = tvTurnOnNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTreatmentReminderPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes are not applied. The caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTreatmentReminderPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed here only so the inflater can build LayoutParams for the root. attachToRoot
    // stays false because with true the inflater would return parent, and bind needs the layout
    // root.
    View root = inflater.inflate(R.layout.fragment_treatment_reminder_plan, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTreatmentReminderPlanBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below it, and id still
    // holds the view that failed. Reaching the return means all ten lookups succeeded.
    missingId: {
      id = R.id.cl_reminder_plan_clock;
      // findChildViewById searches the views under rootView and returns null when none carries the
      // id.
      ConstraintLayout clReminderPlanClock = ViewBindings.findChildViewById(rootView, id);
      if (clReminderPlanClock == null) {
        break missingId;
      }

      id = R.id.cl_reminder_plan_insist;
      ConstraintLayout clReminderPlanInsist = ViewBindings.findChildViewById(rootView, id);
      if (clReminderPlanInsist == null) {
        break missingId;
      }

      // No lookup is needed because the root itself is clRoot. The cast throws ClassCastException
      // if the layout root is not a ConstraintLayout, and that happens before any of the later
      // lookups run.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_reminder_plan_clock;
      ImageView ivReminderPlanClock = ViewBindings.findChildViewById(rootView, id);
      if (ivReminderPlanClock == null) {
        break missingId;
      }

      id = R.id.iv_reminder_plan_insist;
      ImageView ivReminderPlanInsist = ViewBindings.findChildViewById(rootView, id);
      if (ivReminderPlanInsist == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_reminder_plan_clock;
      TextView tvReminderPlanClock = ViewBindings.findChildViewById(rootView, id);
      if (tvReminderPlanClock == null) {
        break missingId;
      }

      id = R.id.tv_reminder_plan_insist;
      TextView tvReminderPlanInsist = ViewBindings.findChildViewById(rootView, id);
      if (tvReminderPlanInsist == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_turn_on_notification;
      TextView tvTurnOnNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvTurnOnNotification == null) {
        break missingId;
      }

      // The same root object is passed twice: first as rootView, then as clRoot.
      return new FragmentTreatmentReminderPlanBinding((ConstraintLayout) rootView,
          clReminderPlanClock, clReminderPlanInsist, clRoot, ivClose, ivReminderPlanClock,
          ivReminderPlanInsist, tvDesc, tvReminderPlanClock, tvReminderPlanInsist, tvTitle,
          tvTurnOnNotification);
    }
    // The lookups run in a fixed order, so only the first missing view is reported. For example,
    // if iv_close is absent, getResourceName gives its full name and the message ends in
    // ":id/iv_close".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
