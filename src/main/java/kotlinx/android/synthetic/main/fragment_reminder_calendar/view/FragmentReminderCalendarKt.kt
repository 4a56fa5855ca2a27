/*
 * Gives any View typed, read-only extension properties for child views, looked up through
 * KaceViewUtils.findViewById. Each lookup passes three things: the receiver View, an id from the
 * shared commonresourcelib R class, and the class the caller gets back. No state is kept here, and
 * every property is a getter, so each read makes the lookup call again. The JvmName annotation
 * fixes the Java-facing class, so Java code calls these as static methods such as
 * FragmentReminderCalendarKt.getCl_root(view).
 */
@file:JvmName("FragmentReminderCalendarKt")

package kotlinx.android.synthetic.main.fragment_reminder_calendar.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.ui.customview.calendar.DorrefenCalendarScrollView
import com.haibin.calendarview.CalendarLayout
import com.haibin.calendarview.CalendarView
import com.kanyun.kace.KaceViewUtils

/**
 * The reminder edit package declares a property with the same name and id. The import alone
 * decides which one a caller resolves.
 */
public val View.cl_root: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.cl_root, ConstraintLayout::class.java)

public val View.toolbar: GlobalToolbar
    get() = KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)

public val View.llCalendarLayout: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.llCalendarLayout, LinearLayout::class.java)

public val View.topLayout: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.topLayout, ConstraintLayout::class.java)

public val View.tvCurrentData: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvCurrentData, TextView::class.java)

public val View.ivPreviousMonth: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivPreviousMonth, ImageView::class.java)

public val View.ivNextMonth: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivNextMonth, ImageView::class.java)

/**
 * The third argument is the library type from com.haibin.calendarview. It sets the static type
 * returned, so callers can use CalendarLayout members without a cast.
 */
public val View.calendarLayout: CalendarLayout
    get() = KaceViewUtils.findViewById(this, R.id.calendarLayout, CalendarLayout::class.java)

public val View.calendarView: CalendarView
    get() = KaceViewUtils.findViewById(this, R.id.calendarView, CalendarView::class.java)

/**
 * The name starts with ll, but the getter asks for and returns a DorrefenCalendarScrollView. The
 * return type follows the class argument, not the name.
 */
public val View.llBottomLayout: DorrefenCalendarScrollView
    get() = KaceViewUtils.findViewById(this, R.id.llBottomLayout,
            DorrefenCalendarScrollView::class.java)

public val View.layout_calendar_list: LinearLayoutCompat
    get() = KaceViewUtils.findViewById(this, R.id.layout_calendar_list,
            LinearLayoutCompat::class.java)

/**
 * Returns the RecyclerView only. This getter does not touch its adapter or layout manager.
 */
public val View.recyclerView: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.recyclerView, RecyclerView::class.java)

public val View.ivAddReminder: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivAddReminder, ImageView::class.java)
