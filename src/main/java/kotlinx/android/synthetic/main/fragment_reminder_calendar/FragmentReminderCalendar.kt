/*
 * Exposes each view of the reminder calendar layout as a property on Activity and on Fragment,
 * each with a private twin on AndroidExtensionsBase. The public getters cast their receiver to
 * AndroidExtensionsBase and call findViewByIdCached on it, passing the id and the expected class.
 * Any Activity or Fragment that reads these properties must implement that type, or the cast
 * throws ClassCastException. The ids cover a toolbar, a month header with previous and next
 * arrows, the haibin CalendarLayout and CalendarView, a bottom scroll area, a list container, a
 * RecyclerView and an add-reminder icon.
 */
package kotlinx.android.synthetic.main.fragment_reminder_calendar

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.ui.customview.calendar.DorrefenCalendarScrollView
import com.haibin.calendarview.CalendarLayout
import com.haibin.calendarview.CalendarView
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Ids here come from the commonresourcelib R class, not the faqcare R used by the Norverex files.
 * This private getter serves receivers already typed AndroidExtensionsBase, so it needs no cast.
 */
private inline val AndroidExtensionsBase.cl_root: ConstraintLayout get() = findViewByIdCached(this, R.id.cl_root, ConstraintLayout::class.java)

/**
 * The let block passes the cast receiver both as the object called on and as its first argument,
 * the same way the private getter passes this.
 */
inline val Activity.cl_root: ConstraintLayout get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.cl_root, ConstraintLayout::class.java) }

/**
 * The cast applies to the Fragment object itself, not to its root view, so the Fragment class must
 * implement AndroidExtensionsBase.
 */
inline val Fragment.cl_root: ConstraintLayout get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.cl_root, ConstraintLayout::class.java) }

private inline val AndroidExtensionsBase.toolbar: GlobalToolbar get() = findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

/**
 * Returns the GlobalToolbar type from commonresourcelib, so callers reach its own members without
 * casting.
 */
inline val Activity.toolbar: GlobalToolbar get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.toolbar, GlobalToolbar::class.java) }

inline val Fragment.toolbar: GlobalToolbar get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.toolbar, GlobalToolbar::class.java) }

private inline val AndroidExtensionsBase.llCalendarLayout: LinearLayout get() = findViewByIdCached(this, R.id.llCalendarLayout, LinearLayout::class.java)

/**
 * A plain LinearLayout, looked up separately from calendarLayout below even though the names are
 * alike.
 */
inline val Activity.llCalendarLayout: LinearLayout get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.llCalendarLayout, LinearLayout::class.java) }

inline val Fragment.llCalendarLayout: LinearLayout get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.llCalendarLayout, LinearLayout::class.java) }

private inline val AndroidExtensionsBase.topLayout: ConstraintLayout get() = findViewByIdCached(this, R.id.topLayout, ConstraintLayout::class.java)

/**
 * Returns ConstraintLayout, the same type as cl_root, but under its own id. Reads of the two never
 * return each other's view.
 */
inline val Activity.topLayout: ConstraintLayout get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.topLayout, ConstraintLayout::class.java) }

inline val Fragment.topLayout: ConstraintLayout get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.topLayout, ConstraintLayout::class.java) }

private inline val AndroidExtensionsBase.tvCurrentData: TextView get() = findViewByIdCached(this, R.id.tvCurrentData, TextView::class.java)

/**
 * Returns a TextView, so callers set the header text here.
 */
inline val Activity.tvCurrentData: TextView get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tvCurrentData, TextView::class.java) }

inline val Fragment.tvCurrentData: TextView get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tvCurrentData, TextView::class.java) }

private inline val AndroidExtensionsBase.ivPreviousMonth: ImageView get() = findViewByIdCached(this, R.id.ivPreviousMonth, ImageView::class.java)

/**
 * The previous and next arrows are separate ImageViews with their own ids. A listener set on one
 * does not reach the other.
 */
inline val Activity.ivPreviousMonth: ImageView get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.ivPreviousMonth, ImageView::class.java) }

inline val Fragment.ivPreviousMonth: ImageView get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.ivPreviousMonth, ImageView::class.java) }

private inline val AndroidExtensionsBase.ivNextMonth: ImageView get() = findViewByIdCached(this, R.id.ivNextMonth, ImageView::class.java)

inline val Activity.ivNextMonth: ImageView get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.ivNextMonth, ImageView::class.java) }

inline val Fragment.ivNextMonth: ImageView get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.ivNextMonth, ImageView::class.java) }

/**
 * CalendarLayout and CalendarView both come from the com.haibin.calendarview library. Each is
 * resolved by its own id, so both ids must exist in the layout.
 */
private inline val AndroidExtensionsBase.calendarLayout: CalendarLayout get() = findViewByIdCached(this, R.id.calendarLayout, CalendarLayout::class.java)

inline val Activity.calendarLayout: CalendarLayout get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.calendarLayout, CalendarLayout::class.java) }

inline val Fragment.calendarLayout: CalendarLayout get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.calendarLayout, CalendarLayout::class.java) }

private inline val AndroidExtensionsBase.calendarView: CalendarView get() = findViewByIdCached(this, R.id.calendarView, CalendarView::class.java)

/**
 * Returns the library's CalendarView, not the platform android.widget.CalendarView. The import
 * decides which one the callers get.
 */
inline val Activity.calendarView: CalendarView get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.calendarView, CalendarView::class.java) }

inline val Fragment.calendarView: CalendarView get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.calendarView, CalendarView::class.java) }

/**
 * Named ll* but typed DorrefenCalendarScrollView, so callers get that custom view, not a
 * LinearLayout.
 */
private inline val AndroidExtensionsBase.llBottomLayout: DorrefenCalendarScrollView get() = findViewByIdCached(this, R.id.llBottomLayout, DorrefenCalendarScrollView::class.java)

/**
 * Both the declared type and the class literal name DorrefenCalendarScrollView. A change to that
 * view's class in the layout needs all three llBottomLayout getters updated.
 */
inline val Activity.llBottomLayout: DorrefenCalendarScrollView get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.llBottomLayout, DorrefenCalendarScrollView::class.java) }

inline val Fragment.llBottomLayout: DorrefenCalendarScrollView get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.llBottomLayout, DorrefenCalendarScrollView::class.java) }

private inline val AndroidExtensionsBase.layout_calendar_list: LinearLayoutCompat get() = findViewByIdCached(this, R.id.layout_calendar_list, LinearLayoutCompat::class.java)

/**
 * Typed LinearLayoutCompat from androidx appcompat rather than the platform LinearLayout used for
 * llCalendarLayout.
 */
inline val Activity.layout_calendar_list: LinearLayoutCompat get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.layout_calendar_list, LinearLayoutCompat::class.java) }

inline val Fragment.layout_calendar_list: LinearLayoutCompat get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.layout_calendar_list, LinearLayoutCompat::class.java) }

private inline val AndroidExtensionsBase.recyclerView: RecyclerView get() = findViewByIdCached(this, R.id.recyclerView, RecyclerView::class.java)

/**
 * Only the view is returned. Its adapter and layout manager are whatever the calling code has set
 * on it.
 */
inline val Activity.recyclerView: RecyclerView get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.recyclerView, RecyclerView::class.java) }

inline val Fragment.recyclerView: RecyclerView get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.recyclerView, RecyclerView::class.java) }

private inline val AndroidExtensionsBase.ivAddReminder: ImageView get() = findViewByIdCached(this, R.id.ivAddReminder, ImageView::class.java)

/**
 * The last getter in this set. As with the others, each read runs findViewByIdCached again, so
 * callers that attach a click listener need to read it only once.
 */
inline val Activity.ivAddReminder: ImageView get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.ivAddReminder, ImageView::class.java) }

inline val Fragment.ivAddReminder: ImageView get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.ivAddReminder, ImageView::class.java) }
