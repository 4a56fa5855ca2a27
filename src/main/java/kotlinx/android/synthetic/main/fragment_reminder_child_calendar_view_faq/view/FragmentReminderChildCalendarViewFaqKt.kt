/*
 * Gives any View a typed getter that finds the CalendarView with id calendarViewFAQ beneath it
 * through KaceViewUtils.
 */
package kotlinx.android.synthetic.main.fragment_reminder_child_calendar_view_faq.view

import android.view.View
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.haibin.calendarview.CalendarView
import com.kanyun.kace.KaceViewUtils

public inline val View.calendarViewFAQ: CalendarView
  get() = KaceViewUtils.findViewById(this, R.id.calendarViewFAQ, CalendarView::class.java)
