/*
 * Holds references to one reminder list row: a device image, a notification switch image, alarm
 * and repeat icons with their texts, a name text and a split view. The ConstraintLayout root is
 * bound twice, as the private rootView and the public clItemRoot. inflate builds the row and
 * passes it to bind. bind resolves the eight children in a fixed order and throws a
 * NullPointerException naming the first one missing.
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

public final class LayoutReminderListRvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of the root view, filled from the cast of rootView in bind.
   */
  @NonNull
  public final ConstraintLayout clItemRoot;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final ImageView ivNotificationSwitch;

  @NonNull
  public final ImageView ivReminderAlarm;

  @NonNull
  public final ImageView ivReminderRepeat;

  @NonNull
  public final TextView tvMaskName;

  @NonNull
  public final TextView tvReminderAlarm;

  @NonNull
  public final TextView tvReminderRepeat;

  @NonNull
  public final View viewSplit;

  private LayoutReminderListRvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemRoot, @NonNull ImageView ivDevice,
      @NonNull ImageView ivNotificationSwitch, @NonNull ImageView ivReminderAlarm,
      @NonNull ImageView ivReminderRepeat, @NonNull TextView tvMaskName,
      @NonNull TextView tvReminderAlarm, @NonNull TextView tvReminderRepeat,
      @NonNull View viewSplit) {
    this.rootView = rootView;
    this.clItemRoot = clItemRoot;
    this.ivDevice = ivDevice;
    this.ivNotificationSwitch = ivNotificationSwitch;
    this.ivReminderAlarm = ivReminderAlarm;
    this.ivReminderRepeat = ivReminderRepeat;
    this.tvMaskName = tvMaskName;
    this.tvReminderAlarm = tvReminderAlarm;
    this.tvReminderRepeat = tvReminderRepeat;
    this.viewSplit = viewSplit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReminderListRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReminderListRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attachToParent is true. The explicit addView below
    // is the only place the row joins parent.
    View root = inflater.inflate(R.layout.layout_reminder_list_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReminderListRvItemBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in this order: iv_device, iv_notification_switch, iv_reminder_alarm,
    // iv_reminder_repeat, tv_mask_name, tv_reminder_alarm, tv_reminder_repeat, view_split. If two
    // are missing, only the earlier one is named.
    missingId: {
      // The cast happens before any lookup. A wrongly typed root is reported as ClassCastException
      // even when children are also missing.
      ConstraintLayout clItemRoot = (ConstraintLayout) rootView;

      id = R.id.iv_device;
      // findChildViewById returns a generic type. A view with this id that is not an ImageView
      // fails with ClassCastException at this assignment rather than returning null.
      ImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.iv_notification_switch;
      ImageView ivNotificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationSwitch == null) {
        break missingId;
      }

      id = R.id.iv_reminder_alarm;
      ImageView ivReminderAlarm = ViewBindings.findChildViewById(rootView, id);
      if (ivReminderAlarm == null) {
        break missingId;
      }

      id = R.id.iv_reminder_repeat;
      ImageView ivReminderRepeat = ViewBindings.findChildViewById(rootView, id);
      if (ivReminderRepeat == null) {
        break missingId;
      }

      id = R.id.tv_mask_name;
      TextView tvMaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvMaskName == null) {
        break missingId;
      }

      id = R.id.tv_reminder_alarm;
      TextView tvReminderAlarm = ViewBindings.findChildViewById(rootView, id);
      if (tvReminderAlarm == null) {
        break missingId;
      }

      id = R.id.tv_reminder_repeat;
      TextView tvReminderRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvReminderRepeat == null) {
        break missingId;
      }

      id = R.id.view_split;
      View viewSplit = ViewBindings.findChildViewById(rootView, id);
      if (viewSplit == null) {
        break missingId;
      }

      return new LayoutReminderListRvItemBinding((ConstraintLayout) rootView, clItemRoot, ivDevice,
          ivNotificationSwitch, ivReminderAlarm, ivReminderRepeat, tvMaskName, tvReminderAlarm,
          tvReminderRepeat, viewSplit);
    }
    // Resolves the id captured at the break into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
