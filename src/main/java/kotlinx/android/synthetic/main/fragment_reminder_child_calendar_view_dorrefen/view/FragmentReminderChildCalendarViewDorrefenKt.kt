/*
 * Gives any View a typed getter that looks up the CalendarView with id calendarViewDORREFEN inside
 * it through KaceViewUtils.
 */
package kotlinx.android.synthetic.main.fragment_reminder_child_calendar_view_dorrefen.view

import android.view.View
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.haibin.calendarview.CalendarView
import com.kanyun.kace.KaceViewUtils

public inline val View.calendarViewDORREFEN: CalendarView
  get() = KaceViewUtils.findViewById(this, R.id.calendarViewDORREFEN, CalendarView::class.java)
