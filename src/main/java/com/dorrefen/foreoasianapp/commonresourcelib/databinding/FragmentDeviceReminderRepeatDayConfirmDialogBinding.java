/*
 * Holds typed references to the views of the fragment_device_reminder_repeat_day_confirm_dialog
 * layout. inflate builds that layout and passes its root to bind. bind requires seven children (a
 * nested ConstraintLayout, a plain View, a RecyclerView and four TextViews) and hands them, with
 * the root cast to ConstraintLayout, to the private constructor, where each final field is set
 * once.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class FragmentDeviceReminderRepeatDayConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child found by id, distinct from rootView even though both are ConstraintLayouts; getRoot
   * never returns this one.
   */
  @NonNull
  public final ConstraintLayout clParent;

  /**
   * Typed as plain View, so any view class placed under this id in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View line;

  /**
   * Nothing here sets an adapter or layout manager on this RecyclerView; that is left to the
   * caller.
   */
  @NonNull
  public final RecyclerView rvRecurringDays;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private FragmentDeviceReminderRepeatDayConfirmDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull View line,
      @NonNull RecyclerView rvRecurringDays, @NonNull TextView tvApply, @NonNull TextView tvCancel,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.line = line;
    this.rvRecurringDays = rvRecurringDays;
    this.tvApply = tvApply;
    this.tvCancel = tvCancel;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceReminderRepeatDayConfirmDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceReminderRepeatDayConfirmDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if any, only shapes the root's layout params; the root is attached below, not by the
    // inflater.
    View root = inflater.inflate(R.layout.fragment_device_reminder_repeat_day_confirm_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceReminderRepeatDayConfirmDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // Lookups run in field order, so if cl_parent and tv_title are both missing, the error names
      // cl_parent.
      id = R.id.cl_parent;
      ConstraintLayout clParent = ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv_recurring_days;
      RecyclerView rvRecurringDays = ViewBindings.findChildViewById(rootView, id);
      if (rvRecurringDays == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentDeviceReminderRepeatDayConfirmDialogBinding((ConstraintLayout) rootView, clParent,
          line, rvRecurringDays, tvApply, tvCancel, tvDesc, tvTitle);
    }
    // Names the failing id rather than its number, e.g. "id/tv_apply" when the apply text view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
