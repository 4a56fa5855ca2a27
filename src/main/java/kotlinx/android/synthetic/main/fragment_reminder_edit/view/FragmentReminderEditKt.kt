/*
 * Gives any View typed, read-only extension properties for the child views of the reminder edit
 * screen. Like the calendar bindings, each getter passes the receiver, an R.id from
 * commonresourcelib and the expected class to KaceViewUtils.findViewById. Nothing is stored, so
 * every read repeats the lookup. The receiver should be the inflated edit layout or one of its
 * ancestors, since that is the View the search starts from. Java callers reach these through
 * FragmentReminderEditKt.
 */
@file:JvmName("FragmentReminderEditKt")

package kotlinx.android.synthetic.main.fragment_reminder_edit.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.ui.customview.timepicker.IntervalTimePicker
import com.google.android.material.button.MaterialButton
import com.kanyun.kace.KaceViewUtils

/**
 * This shares its name and id with the calendar package's cl_root. Importing both unqualified into
 * one file is ambiguous, so one must be aliased or the call qualified.
 */
public val View.cl_root: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.cl_root, ConstraintLayout::class.java)

public val View.toolbar: GlobalToolbar
    get() = KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)

public val View.iv_delete_reminder: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_delete_reminder, ImageView::class.java)

/**
 * This is one of two RecyclerView bindings in this file, the other being rv_recurring_days. Each
 * uses its own id, so their adapters are set up separately by callers.
 */
public val View.rv_device_list: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.rv_device_list, RecyclerView::class.java)

public val View.iv_circle_selected: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_circle_selected, ImageView::class.java)

public val View.cl_treatment_name: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.cl_treatment_name, ConstraintLayout::class.java)

public val View.tv_treatment_name: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_treatment_name, TextView::class.java)

public val View.iv_arrow: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_arrow, ImageView::class.java)

/**
 * Typed as plain View, so only View members are available without a cast. The same holds for the
 * other view_* properties here.
 */
public val View.view_line_treatment_name: View
    get() = KaceViewUtils.findViewById(this, R.id.view_line_treatment_name, View::class.java)

public val View.tv_repeat_day_tip: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_repeat_day_tip, TextView::class.java)

public val View.rv_recurring_days: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.rv_recurring_days, RecyclerView::class.java)

public val View.cv_apply: CardView
    get() = KaceViewUtils.findViewById(this, R.id.cv_apply, CardView::class.java)

public val View.cl_apply: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.cl_apply, ConstraintLayout::class.java)

public val View.tv_apply_repeat_day_tip: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_apply_repeat_day_tip, TextView::class.java)

public val View.tv_apply_repeat_day: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_apply_repeat_day, TextView::class.java)

public val View.view_reminder_apply: View
    get() = KaceViewUtils.findViewById(this, R.id.view_reminder_apply, View::class.java)

public val View.layout_reminder_time: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.layout_reminder_time,
            ConstraintLayout::class.java)

public val View.iv_reminder_alarm: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_reminder_alarm, ImageView::class.java)

public val View.tv_reminder_alarm_tip: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_reminder_alarm_tip, TextView::class.java)

public val View.tv_reminder_alarm: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_reminder_alarm, TextView::class.java)

public val View.iv_time_arrow: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_time_arrow, ImageView::class.java)

public val View.view_reminder_time: View
    get() = KaceViewUtils.findViewById(this, R.id.view_reminder_time, View::class.java)

/**
 * IntervalTimePicker is a custom widget from commonresourcelib. The class argument gives callers
 * its own members directly.
 */
public val View.time_picker: IntervalTimePicker
    get() = KaceViewUtils.findViewById(this, R.id.time_picker, IntervalTimePicker::class.java)

public val View.view_reminder_picker: View
    get() = KaceViewUtils.findViewById(this, R.id.view_reminder_picker, View::class.java)

/**
 * Group is a ConstraintLayout helper. Changing its visibility changes the visibility of every view
 * it references in the layout. That makes group_time_picker the handle for showing or hiding those
 * views together, not each one separately.
 */
public val View.group_time_picker: Group
    get() = KaceViewUtils.findViewById(this, R.id.group_time_picker, Group::class.java)

public val View.iv_reminder_alert: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_reminder_alert, ImageView::class.java)

public val View.tv_reminder_alert_tip: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_reminder_alert_tip, TextView::class.java)

public val View.tv_reminder_alert_desc: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_reminder_alert_desc, TextView::class.java)

public val View.view_reminder_alert: View
    get() = KaceViewUtils.findViewById(this, R.id.view_reminder_alert, View::class.java)

/**
 * The name starts with tv_, but the getter returns a MaterialButton. The type comes from the class
 * argument, so button members are available without a cast.
 */
public val View.tv_save_button: MaterialButton
    get() = KaceViewUtils.findViewById(this, R.id.tv_save_button, MaterialButton::class.java)
