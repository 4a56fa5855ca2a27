/*
 * Holds direct references to the views of one reminder-calendar list content row, so callers need
 * not look them up by id. Both inflate overloads build the view tree from the row layout and pass
 * it to bind. bind resolves each required child by id and is the only caller of the private
 * constructor. A missing child stops binding with a NullPointerException that names that child's
 * resource. The root also serves as clItemRoot, so it must be a LinearLayout.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class LayoutReminderCalendarListRvContentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clContentLayout;

  /**
   * Same object as the root returned by getRoot, exposed under the layout's own id name.
   */
  @NonNull
  public final LinearLayout clItemRoot;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView ivDeviceImg;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTreatmentName;

  private LayoutReminderCalendarListRvContentItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clContentLayout, @NonNull LinearLayout clItemRoot,
      @NonNull Guideline guideLine, @NonNull ImageView ivDeviceImg,
      @NonNull TextView tvDeviceName, @NonNull TextView tvDuration, @NonNull TextView tvTime2,
      @NonNull TextView tvTreatmentName) {
    this.rootView = rootView;
    this.clContentLayout = clContentLayout;
    this.clItemRoot = clItemRoot;
    this.guideLine = guideLine;
    this.ivDeviceImg = ivDeviceImg;
    this.tvDeviceName = tvDeviceName;
    this.tvDuration = tvDuration;
    this.tvTime2 = tvTime2;
    this.tvTreatmentName = tvTreatmentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReminderCalendarListRvContentItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root takes no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReminderCalendarListRvContentItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's layout params from the
    // parent's type, while the step below does the adding. Callers that pass attachToParent true
    // must also pass a non-null parent.
    View root = inflater.inflate(R.layout.layout_reminder_calendar_list_rv_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReminderCalendarListRvContentItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so when a check breaks out of this block,
    // id holds the first missing child. For example, if clContentLayout is found but guide_line is
    // not, id holds R.id.guide_line.
    missingId: {
      id = R.id.clContentLayout;
      ConstraintLayout clContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (clContentLayout == null) {
        break missingId;
      }

      // The root is cast before the remaining lookups. A root that is not a LinearLayout fails
      // here with ClassCastException instead of the missing-view error.
      LinearLayout clItemRoot = (LinearLayout) rootView;

      id = R.id.guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.ivDeviceImg;
      ImageView ivDeviceImg = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceImg == null) {
        break missingId;
      }

      id = R.id.tvDeviceName;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvTime2;
      TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tvTreatmentName;
      TextView tvTreatmentName = ViewBindings.findChildViewById(rootView, id);
      if (tvTreatmentName == null) {
        break missingId;
      }

      return new LayoutReminderCalendarListRvContentItemBinding((LinearLayout) rootView,
          clContentLayout, clItemRoot, guideLine, ivDeviceImg, tvDeviceName, tvDuration, tvTime2,
          tvTreatmentName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
