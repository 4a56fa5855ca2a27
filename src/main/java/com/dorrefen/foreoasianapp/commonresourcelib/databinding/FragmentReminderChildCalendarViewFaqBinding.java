/*
 * Binds the layout fragment_reminder_child_calendar_view_faq, whose root is a single CalendarView
 * serving as both getRoot and calendarViewFAQ. inflate loads the layout and passes its root to
 * bind, which null-checks it and casts it.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrefen.foreoasianapp.commonresourcelib.R;
import com.haibin.calendarview.CalendarView;

public final class FragmentReminderChildCalendarViewFaqBinding implements ViewBinding {
  @NonNull
  private final CalendarView rootView;

  /**
   * Same object as rootView; bind casts the one root for both fields.
   */
  @NonNull
  public final CalendarView calendarViewFAQ;

  private FragmentReminderChildCalendarViewFaqBinding(@NonNull CalendarView rootView,
      @NonNull CalendarView calendarViewFAQ) {
    this.rootView = rootView;
    this.calendarViewFAQ = calendarViewFAQ;
  }

  @Override
  @NonNull
  public CalendarView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReminderChildCalendarViewFaqBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReminderChildCalendarViewFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; with attachToParent true the parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.fragment_reminder_child_calendar_view_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReminderChildCalendarViewFaqBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is rootView, before any
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another class throws ClassCastException; with no child lookups there is no
    // missing-view message.
    CalendarView calendarViewFAQ = (CalendarView) rootView;

    return new FragmentReminderChildCalendarViewFaqBinding((CalendarView) rootView, calendarViewFAQ);
  }
}
