/*
 * Binds the item_reminder_calendar_recyclerview_head_layout layout, a ConstraintLayout root with a
 * LinearLayout and four TextViews. inflate creates the tree and passes its root to bind. bind
 * exposes the root a second time as clBottomHeadLayout, then finds llLeftLayout, totalTaskDesc,
 * tvDay, tvMonth and tvWeek in that order. The first child that cannot be found stops the lookup
 * and is named in the thrown NullPointerException.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class ItemReminderCalendarRecyclerviewHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomHeadLayout;

  @NonNull
  public final LinearLayout llLeftLayout;

  @NonNull
  public final TextView totalTaskDesc;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvWeek;

  private ItemReminderCalendarRecyclerviewHeadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomHeadLayout, @NonNull LinearLayout llLeftLayout,
      @NonNull TextView totalTaskDesc, @NonNull TextView tvDay, @NonNull TextView tvMonth,
      @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.clBottomHeadLayout = clBottomHeadLayout;
    this.llLeftLayout = llLeftLayout;
    this.totalTaskDesc = totalTaskDesc;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReminderCalendarRecyclerviewHeadLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReminderCalendarRecyclerviewHeadLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_reminder_calendar_recyclerview_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReminderCalendarRecyclerviewHeadLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Casting the root first means a root that is not a ConstraintLayout fails with a
      // ClassCastException before any child is looked up.
      ConstraintLayout clBottomHeadLayout = (ConstraintLayout) rootView;

      // Children are searched for beneath the root, not on it; the root itself is already covered
      // by the cast above.
      id = R.id.llLeftLayout;
      LinearLayout llLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLeftLayout == null) {
        break missingId;
      }

      id = R.id.totalTaskDesc;
      TextView totalTaskDesc = ViewBindings.findChildViewById(rootView, id);
      if (totalTaskDesc == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the constructor below requires all five children, so a
      // partial layout never yields a binding.
      id = R.id.tvWeek;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      return new ItemReminderCalendarRecyclerviewHeadLayoutBinding((ConstraintLayout) rootView,
          clBottomHeadLayout, llLeftLayout, totalTaskDesc, tvDay, tvMonth, tvWeek);
    }
    // For example, when llLeftLayout and totalTaskDesc exist but tvDay does not, id was last set
    // to R.id.tvDay and the message gives tvDay's full resource name. tvMonth and tvWeek are never
    // checked in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
