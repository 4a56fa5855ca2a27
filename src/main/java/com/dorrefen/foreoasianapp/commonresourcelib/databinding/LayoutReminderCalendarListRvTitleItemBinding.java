/*
 * Binds the reminder-calendar list title row to fields for its divider view and two text views;
 * its LinearLayout root is also exposed as clItemRoot. The inflate overloads build the row and
 * hand it to bind. bind checks line, tvTime1 and upcoming in that order and throws a
 * NullPointerException naming the first one absent.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrefen.foreoasianapp.commonresourcelib.R;

public final class LayoutReminderCalendarListRvTitleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clItemRoot;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView upcoming;

  private LayoutReminderCalendarListRvTitleItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clItemRoot, @NonNull View line, @NonNull TextView tvTime1,
      @NonNull TextView upcoming) {
    this.rootView = rootView;
    this.clItemRoot = clItemRoot;
    this.line = line;
    this.tvTime1 = tvTime1;
    this.upcoming = upcoming;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReminderCalendarListRvTitleItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReminderCalendarListRvTitleItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_reminder_calendar_list_rv_title_item, parent, false);
    // Adds the root only after inflation; a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReminderCalendarListRvTitleItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs first, so a root of another type fails with ClassCastException before any
      // child is searched.
      LinearLayout clItemRoot = (LinearLayout) rootView;

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvTime1;
      TextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.upcoming;
      TextView upcoming = ViewBindings.findChildViewById(rootView, id);
      if (upcoming == null) {
        break missingId;
      }

      return new LayoutReminderCalendarListRvTitleItemBinding((LinearLayout) rootView, clItemRoot,
          line, tvTime1, upcoming);
    }
    // getResourceName turns the stored id into its full resource name for the message. It throws
    // its own exception if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
