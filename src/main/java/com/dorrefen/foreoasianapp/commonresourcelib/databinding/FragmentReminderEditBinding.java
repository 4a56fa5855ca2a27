/*
 * Gives callers direct access to the reminder edit layout: its root ConstraintLayout plus thirty
 * public view fields, one of which, clRoot, is the root itself. The inflate methods load the
 * layout and pass its root to bind, and bind can also wrap a tree built elsewhere. bind makes
 * twenty-nine child lookups in a fixed order, casting each result to its field's type. When all
 * succeed, the private constructor stores them; the first lookup that finds nothing ends the
 * search, and bind throws with that id's resource name.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;
import com.dorrefen.foreoasianapp.commonresourcelib.ui.customview.timepicker.IntervalTimePicker;
import com.google.android.material.button.MaterialButton;

public final class FragmentReminderEditBinding implements ViewBinding {
  /**
   * getRoot returns this; bind fills it and clRoot with the same root object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clApply;

  /**
   * The root itself rather than a child, because findChildViewById never matches the root's own
   * id.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clTreatmentName;

  @NonNull
  public final CardView cvApply;

  /**
   * A ConstraintLayout Group has no children of its own but is still a view in the hierarchy under
   * its id, which is why the child lookup can find it; setting its visibility applies to the views
   * it references.
   */
  @NonNull
  public final Group groupTimePicker;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCircleSelected;

  @NonNull
  public final ImageView ivDeleteReminder;

  @NonNull
  public final ImageView ivReminderAlarm;

  @NonNull
  public final ImageView ivReminderAlert;

  @NonNull
  public final ImageView ivTimeArrow;

  @NonNull
  public final ConstraintLayout layoutReminderTime;

  @NonNull
  public final RecyclerView rvDeviceList;

  @NonNull
  public final RecyclerView rvRecurringDays;

  /**
   * Declared as the custom IntervalTimePicker, so the view at time_picker must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final IntervalTimePicker timePicker;

  @NonNull
  public final GlobalToolbar toolbar;

  @NonNull
  public final TextView tvApplyRepeatDay;

  @NonNull
  public final TextView tvApplyRepeatDayTip;

  @NonNull
  public final TextView tvReminderAlarm;

  @NonNull
  public final TextView tvReminderAlarmTip;

  @NonNull
  public final TextView tvReminderAlertDesc;

  @NonNull
  public final TextView tvReminderAlertTip;

  @NonNull
  public final TextView tvRepeatDayTip;

  /**
   * Typed as MaterialButton despite its tv prefix, so the view at tv_save_button must be a
   * MaterialButton; a plain TextView there would make bind throw ClassCastException.
   */
  @NonNull
  public final MaterialButton tvSaveButton;

  @NonNull
  public final TextView tvTreatmentName;

  /**
   * This field and the four after it are typed as plain View, so any view class at their ids is
   * accepted and only presence is checked.
   */
  @NonNull
  public final View viewLineTreatmentName;

  @NonNull
  public final View viewReminderAlert;

  @NonNull
  public final View viewReminderApply;

  @NonNull
  public final View viewReminderPicker;

  @NonNull
  public final View viewReminderTime;

  /**
   * Private and reached only from bind once all twenty-nine lookups have succeeded, so every field
   * it sets is non-null.
   */
  private FragmentReminderEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clApply, @NonNull ConstraintLayout clRoot,
      @NonNull ConstraintLayout clTreatmentName, @NonNull CardView cvApply,
      @NonNull Group groupTimePicker, @NonNull ImageView ivArrow,
      @NonNull ImageView ivCircleSelected, @NonNull ImageView ivDeleteReminder,
      @NonNull ImageView ivReminderAlarm, @NonNull ImageView ivReminderAlert,
      @NonNull ImageView ivTimeArrow, @NonNull ConstraintLayout layoutReminderTime,
      @NonNull RecyclerView rvDeviceList, @NonNull RecyclerView rvRecurringDays,
      @NonNull IntervalTimePicker timePicker, @NonNull GlobalToolbar toolbar,
      @NonNull TextView tvApplyRepeatDay, @NonNull TextView tvApplyRepeatDayTip,
      @NonNull TextView tvReminderAlarm, @NonNull TextView tvReminderAlarmTip,
      @NonNull TextView tvReminderAlertDesc, @NonNull TextView tvReminderAlertTip,
      @NonNull TextView tvRepeatDayTip, @NonNull MaterialButton tvSaveButton,
      @NonNull TextView tvTreatmentName, @NonNull View viewLineTreatmentName,
      @NonNull View viewReminderAlert, @NonNull View viewReminderApply,
      @NonNull View viewReminderPicker, @NonNull View viewReminderTime) {
    this.rootView = rootView;
    this.clApply = clApply;
    this.clRoot = clRoot;
    this.clTreatmentName = clTreatmentName;
    this.cvApply = cvApply;
    this.groupTimePicker = groupTimePicker;
    this.ivArrow = ivArrow;
    this.ivCircleSelected = ivCircleSelected;
    this.ivDeleteReminder = ivDeleteReminder;
    this.ivReminderAlarm = ivReminderAlarm;
    this.ivReminderAlert = ivReminderAlert;
    this.ivTimeArrow = ivTimeArrow;
    this.layoutReminderTime = layoutReminderTime;
    this.rvDeviceList = rvDeviceList;
    this.rvRecurringDays = rvRecurringDays;
    this.timePicker = timePicker;
    this.toolbar = toolbar;
    this.tvApplyRepeatDay = tvApplyRepeatDay;
    this.tvApplyRepeatDayTip = tvApplyRepeatDayTip;
    this.tvReminderAlarm = tvReminderAlarm;
    this.tvReminderAlarmTip = tvReminderAlarmTip;
    this.tvReminderAlertDesc = tvReminderAlertDesc;
    this.tvReminderAlertTip = tvReminderAlertTip;
    this.tvRepeatDayTip = tvRepeatDayTip;
    this.tvSaveButton = tvSaveButton;
    this.tvTreatmentName = tvTreatmentName;
    this.viewLineTreatmentName = viewLineTreatmentName;
    this.viewReminderAlert = viewReminderAlert;
    this.viewReminderApply = viewReminderApply;
    this.viewReminderPicker = viewReminderPicker;
    this.viewReminderTime = viewReminderTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReminderEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, for a caller that will add the root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReminderEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always given to the inflater so it returns the layout root, which bind needs; a
    // non-null parent only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_reminder_edit, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent; the view is added
      // before bind checks it, so a missing view throws with the root already attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReminderEditBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    // Lookups run in a fixed order and stop at the first miss; with cv_apply absent, for example,
    // cl_apply and cl_treatment_name are found, id is left as cv_apply, and control jumps to the
    // throw without checking the remaining views.
    missingId: {
      id = R.id.cl_apply;
      // findChildViewById searches the root's children and their descendants and returns null when
      // none has this id; the result is cast to ConstraintLayout, so a view of another class here
      // throws ClassCastException rather than breaking out.
      ConstraintLayout clApply = ViewBindings.findChildViewById(rootView, id);
      if (clApply == null) {
        break missingId;
      }

      // Taken between the first and second lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException only after cl_apply was found.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.cl_treatment_name;
      ConstraintLayout clTreatmentName = ViewBindings.findChildViewById(rootView, id);
      if (clTreatmentName == null) {
        break missingId;
      }

      id = R.id.cv_apply;
      CardView cvApply = ViewBindings.findChildViewById(rootView, id);
      if (cvApply == null) {
        break missingId;
      }

      id = R.id.group_time_picker;
      // Found like any other view; if the Group is absent, bind fails here even though every view
      // it references may exist.
      Group groupTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (groupTimePicker == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_circle_selected;
      ImageView ivCircleSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleSelected == null) {
        break missingId;
      }

      id = R.id.iv_delete_reminder;
      ImageView ivDeleteReminder = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteReminder == null) {
        break missingId;
      }

      id = R.id.iv_reminder_alarm;
      ImageView ivReminderAlarm = ViewBindings.findChildViewById(rootView, id);
      if (ivReminderAlarm == null) {
        break missingId;
      }

      id = R.id.iv_reminder_alert;
      ImageView ivReminderAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivReminderAlert == null) {
        break missingId;
      }

      id = R.id.iv_time_arrow;
      ImageView ivTimeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeArrow == null) {
        break missingId;
      }

      id = R.id.layout_reminder_time;
      ConstraintLayout layoutReminderTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutReminderTime == null) {
        break missingId;
      }

      id = R.id.rv_device_list;
      RecyclerView rvDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (rvDeviceList == null) {
        break missingId;
      }

      id = R.id.rv_recurring_days;
      RecyclerView rvRecurringDays = ViewBindings.findChildViewById(rootView, id);
      if (rvRecurringDays == null) {
        break missingId;
      }

      id = R.id.time_picker;
      IntervalTimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The same id name toolbar is used by the calendar layout's binding, but each lookup only
      // searches this root's own subtree.
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_apply_repeat_day;
      TextView tvApplyRepeatDay = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyRepeatDay == null) {
        break missingId;
      }

      id = R.id.tv_apply_repeat_day_tip;
      TextView tvApplyRepeatDayTip = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyRepeatDayTip == null) {
        break missingId;
      }

      id = R.id.tv_reminder_alarm;
      TextView tvReminderAlarm = ViewBindings.findChildViewById(rootView, id);
      if (tvReminderAlarm == null) {
        break missingId;
      }

      id = R.id.tv_reminder_alarm_tip;
      TextView tvReminderAlarmTip = ViewBindings.findChildViewById(rootView, id);
      if (tvReminderAlarmTip == null) {
        break missingId;
      }

      id = R.id.tv_reminder_alert_desc;
      TextView tvReminderAlertDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvReminderAlertDesc == null) {
        break missingId;
      }

      id = R.id.tv_reminder_alert_tip;
      TextView tvReminderAlertTip = ViewBindings.findChildViewById(rootView, id);
      if (tvReminderAlertTip == null) {
        break missingId;
      }

      id = R.id.tv_repeat_day_tip;
      TextView tvRepeatDayTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeatDayTip == null) {
        break missingId;
      }

      id = R.id.tv_save_button;
      // Cast to MaterialButton, so both a missing view and a wrong class at tv_save_button stop
      // bind, the first by the missing-id throw and the second by ClassCastException.
      MaterialButton tvSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveButton == null) {
        break missingId;
      }

      id = R.id.tv_treatment_name;
      TextView tvTreatmentName = ViewBindings.findChildViewById(rootView, id);
      if (tvTreatmentName == null) {
        break missingId;
      }

      id = R.id.view_line_treatment_name;
      // A View-typed lookup, so any widget at this id satisfies it and only absence breaks out.
      View viewLineTreatmentName = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTreatmentName == null) {
        break missingId;
      }

      id = R.id.view_reminder_alert;
      View viewReminderAlert = ViewBindings.findChildViewById(rootView, id);
      if (viewReminderAlert == null) {
        break missingId;
      }

      id = R.id.view_reminder_apply;
      View viewReminderApply = ViewBindings.findChildViewById(rootView, id);
      if (viewReminderApply == null) {
        break missingId;
      }

      id = R.id.view_reminder_picker;
      View viewReminderPicker = ViewBindings.findChildViewById(rootView, id);
      if (viewReminderPicker == null) {
        break missingId;
      }

      id = R.id.view_reminder_time;
      View viewReminderTime = ViewBindings.findChildViewById(rootView, id);
      if (viewReminderTime == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and as clRoot, and the arguments follow the
      // constructor's field order; adding a view means changing this call, the constructor and the
      // field list together.
      return new FragmentReminderEditBinding((ConstraintLayout) rootView, clApply, clRoot,
          clTreatmentName, cvApply, groupTimePicker, ivArrow, ivCircleSelected, ivDeleteReminder,
          ivReminderAlarm, ivReminderAlert, ivTimeArrow, layoutReminderTime, rvDeviceList,
          rvRecurringDays, timePicker, toolbar, tvApplyRepeatDay, tvApplyRepeatDayTip,
          tvReminderAlarm, tvReminderAlarmTip, tvReminderAlertDesc, tvReminderAlertTip,
          tvRepeatDayTip, tvSaveButton, tvTreatmentName, viewLineTreatmentName, viewReminderAlert,
          viewReminderApply, viewReminderPicker, viewReminderTime);
    }
    // getResourceName returns the package:type/entry form, so a missing tv_save_button gives a
    // message ending in id/tv_save_button.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers need no throws clause and bind never
    // returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
