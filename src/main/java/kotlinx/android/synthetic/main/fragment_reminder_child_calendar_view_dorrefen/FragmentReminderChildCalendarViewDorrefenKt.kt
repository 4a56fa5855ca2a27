package kotlinx.android.synthetic.main.fragment_reminder_child_calendar_view_dorrefen

import android.app.Activity
import androidx.fragment.app.Fragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.haibin.calendarview.CalendarView
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The Activity and Fragment accessors below both go through this one getter, so they resolve
 * R.id.calendarViewDORREFEN the same way.
 */
private inline val AndroidExtensionsBase.calendarViewDORREFEN: CalendarView
  get() = findViewByIdCached(this, R.id.calendarViewDORREFEN, CalendarView::class.java)

/**
 * The Activity must implement AndroidExtensionsBase. Otherwise this cast throws
 * ClassCastException.
 */
public val Activity.calendarViewDORREFEN: CalendarView
  get() = (this as AndroidExtensionsBase).calendarViewDORREFEN

/**
 * The same cast rule applies here: a Fragment that does not implement AndroidExtensionsBase throws
 * ClassCastException.
 */
public val Fragment.calendarViewDORREFEN: CalendarView
  get() = (this as AndroidExtensionsBase).calendarViewDORREFEN
