/*
 * Wraps the reminder calendar layout in one object: its root ConstraintLayout plus thirteen public
 * view fields, one of which, clRoot, is that root again. Callers get an instance from an inflate
 * method, which loads the layout and hands the root to bind, or from bind directly when the view
 * tree already exists. bind resolves each required view in a fixed order. It either builds the
 * binding or throws, naming the first id it could not find.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar;
import com.dorrefen.foreoasianapp.commonresourcelib.ui.customview.calendar.DorrefenCalendarScrollView;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

public final class FragmentReminderCalendarBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same root object into clRoot as well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  /**
   * Not found by a child lookup: bind casts the root view itself into this field, so this field
   * and getRoot refer to one instance.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivAddReminder;

  @NonNull
  public final ImageView ivNextMonth;

  @NonNull
  public final ImageView ivPreviousMonth;

  @NonNull
  public final LinearLayoutCompat layoutCalendarList;

  /**
   * Declared as the custom DorrefenCalendarScrollView, so the view at llBottomLayout must be that
   * class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final DorrefenCalendarScrollView llBottomLayout;

  @NonNull
  public final LinearLayout llCalendarLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final GlobalToolbar toolbar;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView tvCurrentData;

  /**
   * Called only from bind, after every lookup has succeeded, so none of the final fields is ever
   * null.
   */
  private FragmentReminderCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivAddReminder,
      @NonNull ImageView ivNextMonth, @NonNull ImageView ivPreviousMonth,
      @NonNull LinearLayoutCompat layoutCalendarList, @NonNull DorrefenCalendarScrollView llBottomLayout,
      @NonNull LinearLayout llCalendarLayout, @NonNull RecyclerView recyclerView,
      @NonNull GlobalToolbar toolbar, @NonNull ConstraintLayout topLayout,
      @NonNull TextView tvCurrentData) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.clRoot = clRoot;
    this.ivAddReminder = ivAddReminder;
    this.ivNextMonth = ivNextMonth;
    this.ivPreviousMonth = ivPreviousMonth;
    this.layoutCalendarList = layoutCalendarList;
    this.llBottomLayout = llBottomLayout;
    this.llCalendarLayout = llCalendarLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.topLayout = topLayout;
    this.tvCurrentData = tvCurrentData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReminderCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and stays detached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReminderCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root that bind needs
    // rather than the parent; attaching, if asked for, is done by hand next.
    View root = inflater.inflate(R.layout.fragment_reminder_calendar, parent, false);
    // attachToParent true requires a non-null parent because addView is called on it; the view is
    // added before bind runs, so a missing view still throws with the root already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReminderCalendarBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    // Any failed lookup breaks out of this block to the throw below with id still holding the
    // failing id; reaching the return means all twelve lookups found a view.
    missingId: {
      id = R.id.calendarLayout;
      // findChildViewById searches the root's children and their descendants and returns null on
      // no match; its generic result is cast to the declared type, so a view of another class at
      // this id throws ClassCastException instead of leaving the block.
      CalendarLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      // findChildViewById cannot match the root's own id, so clRoot is the root cast directly; a
      // root that is not a ConstraintLayout throws ClassCastException here, after the two calendar
      // lookups.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.ivAddReminder;
      ImageView ivAddReminder = ViewBindings.findChildViewById(rootView, id);
      if (ivAddReminder == null) {
        break missingId;
      }

      id = R.id.ivNextMonth;
      ImageView ivNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivNextMonth == null) {
        break missingId;
      }

      id = R.id.ivPreviousMonth;
      ImageView ivPreviousMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviousMonth == null) {
        break missingId;
      }

      id = R.id.layout_calendar_list;
      LinearLayoutCompat layoutCalendarList = ViewBindings.findChildViewById(rootView, id);
      if (layoutCalendarList == null) {
        break missingId;
      }

      id = R.id.llBottomLayout;
      DorrefenCalendarScrollView llBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBottomLayout == null) {
        break missingId;
      }

      id = R.id.llCalendarLayout;
      LinearLayout llCalendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCalendarLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GlobalToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvCurrentData;
      TextView tvCurrentData = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentData == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and as clRoot, and the arguments follow the
      // constructor's order.
      return new FragmentReminderCalendarBinding((ConstraintLayout) rootView, calendarLayout,
          calendarView, clRoot, ivAddReminder, ivNextMonth, ivPreviousMonth, layoutCalendarList,
          llBottomLayout, llCalendarLayout, recyclerView, toolbar, topLayout, tvCurrentData);
    }
    // getResourceName gives the package:type/entry form, so if ivNextMonth is absent while
    // calendarLayout, calendarView and ivAddReminder were found, the message ends with
    // id/ivNextMonth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
