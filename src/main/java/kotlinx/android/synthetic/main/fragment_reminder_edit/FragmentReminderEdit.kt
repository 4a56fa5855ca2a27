/*
 * Exposes the views of the reminder-edit layout as typed, read-only extension properties on
 * Activity and Fragment, with one set of three per view id. Each public getter casts its receiver
 * to AndroidExtensionsBase and passes the call to a private extension on that type. That private
 * extension fetches the view through findViewByIdCached, using the matching id from the
 * commonresourcelib R. The receiver must implement AndroidExtensionsBase: the cast uses as, not
 * as?, so any other Activity or Fragment throws ClassCastException rather than yielding null.
 * Nothing here holds state, and each read goes back through the lookup call.
 */
package kotlinx.android.synthetic.main.fragment_reminder_edit

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.findViewByIdCached

/**
 * The private receiver form holds the only findViewByIdCached call for this id. The Activity and
 * Fragment forms below therefore stay one-line casts and cannot point at a different id. Being
 * private at top level, it is visible only inside this file.
 */
private val AndroidExtensionsBase.cl_root: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewByIdCached(this, R.id.cl_root)

/**
 * Because the cast is checked only at run time, an Activity that does not implement
 * AndroidExtensionsBase compiles and then fails on its first read of this property. Callers
 * receive the declared ConstraintLayout type.
 */
val android.app.Activity.cl_root: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_root

/**
 * This follows the same path as the Activity form. The Fragment itself is cast, not its host
 * Activity, so the lookup goes through the fragment's own AndroidExtensionsBase implementation.
 */
val androidx.fragment.app.Fragment.cl_root: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_root


/**
 * The id resolves against the imported commonresourcelib R. If toolbar is renamed or removed from
 * those resources, R.id.toolbar no longer resolves and this file stops compiling. That failure
 * marks every accessor that needs updating.
 */
private val AndroidExtensionsBase.toolbar: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
    get() = findViewByIdCached(this, R.id.toolbar)

/**
 * Callers get GlobalToolbar directly, so its own members are usable without a further cast. If the
 * view class in the layout changes, the declared type on all three toolbar properties has to
 * change with it.
 */
val android.app.Activity.toolbar: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
    get() = (this as AndroidExtensionsBase).toolbar

/**
 * These names are plain top-level declarations in this package. A file that imports this package
 * together with another that declares the same property name gets an ambiguity error and must
 * choose one explicitly.
 */
val androidx.fragment.app.Fragment.toolbar: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
    get() = (this as AndroidExtensionsBase).toolbar


/**
 * The getter returns the view typed as ImageView, so image-specific calls need no cast at the use
 * site.
 */
private val AndroidExtensionsBase.iv_delete_reminder: android.widget.ImageView
    get() = findViewByIdCached(this, R.id.iv_delete_reminder)

val android.app.Activity.iv_delete_reminder: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).iv_delete_reminder

val androidx.fragment.app.Fragment.iv_delete_reminder: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).iv_delete_reminder


/**
 * Only the RecyclerView itself comes back from this getter. Adapter and layout manager are not
 * touched here, so the code that reads this property has to set them up.
 */
private val AndroidExtensionsBase.rv_device_list: androidx.recyclerview.widget.RecyclerView
    get() = findViewByIdCached(this, R.id.rv_device_list)

val android.app.Activity.rv_device_list: androidx.recyclerview.widget.RecyclerView
    get() = (this as AndroidExtensionsBase).rv_device_list

val androidx.fragment.app.Fragment.rv_device_list: androidx.recyclerview.widget.RecyclerView
    get() = (this as AndroidExtensionsBase).rv_device_list


/**
 * This is a separate id and a separate lookup from iv_delete_reminder, even though both are
 * ImageViews.
 */
private val AndroidExtensionsBase.iv_circle_selected: android.widget.ImageView
    get() = findViewByIdCached(this, R.id.iv_circle_selected)

val android.app.Activity.iv_circle_selected: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).iv_circle_selected

val androidx.fragment.app.Fragment.iv_circle_selected: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).iv_circle_selected


/**
 * The treatment-name container and the views placed inside it each have their own property and
 * their own id lookup. Reaching the TextView does not go through this ConstraintLayout.
 */
private val AndroidExtensionsBase.cl_treatment_name: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewByIdCached(this, R.id.cl_treatment_name)

val android.app.Activity.cl_treatment_name: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_treatment_name

val androidx.fragment.app.Fragment.cl_treatment_name: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_treatment_name


/**
 * The TextView is returned as is, and any text shown in it is set by the caller.
 */
private val AndroidExtensionsBase.tv_treatment_name: android.widget.TextView
    get() = findViewByIdCached(this, R.id.tv_treatment_name)

val android.app.Activity.tv_treatment_name: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_treatment_name

val androidx.fragment.app.Fragment.tv_treatment_name: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_treatment_name


private val AndroidExtensionsBase.iv_arrow: android.widget.ImageView
    get() = findViewByIdCached(this, R.id.iv_arrow)

val android.app.Activity.iv_arrow: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).iv_arrow

val androidx.fragment.app.Fragment.iv_arrow: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).iv_arrow


/**
 * This property is typed only as View, so callers get the base View API.
 */
private val AndroidExtensionsBase.view_line_treatment_name: android.view.View
    get() = findViewByIdCached(this, R.id.view_line_treatment_name)

val android.app.Activity.view_line_treatment_name: android.view.View
    get() = (this as AndroidExtensionsBase).view_line_treatment_name

val androidx.fragment.app.Fragment.view_line_treatment_name: android.view.View
    get() = (this as AndroidExtensionsBase).view_line_treatment_name


private val AndroidExtensionsBase.tv_repeat_day_tip: android.widget.TextView
    get() = findViewByIdCached(this, R.id.tv_repeat_day_tip)

val android.app.Activity.tv_repeat_day_tip: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_repeat_day_tip

val androidx.fragment.app.Fragment.tv_repeat_day_tip: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_repeat_day_tip


/**
 * This is a second RecyclerView with its own id, independent of rv_device_list. Setup done on one
 * does not carry over to the other.
 */
private val AndroidExtensionsBase.rv_recurring_days: androidx.recyclerview.widget.RecyclerView
    get() = findViewByIdCached(this, R.id.rv_recurring_days)

val android.app.Activity.rv_recurring_days: androidx.recyclerview.widget.RecyclerView
    get() = (this as AndroidExtensionsBase).rv_recurring_days

val androidx.fragment.app.Fragment.rv_recurring_days: androidx.recyclerview.widget.RecyclerView
    get() = (this as AndroidExtensionsBase).rv_recurring_days


/**
 * The CardView and the cl_apply ConstraintLayout below are looked up by separate ids. Either can
 * be read without touching the other.
 */
private val AndroidExtensionsBase.cv_apply: androidx.cardview.widget.CardView
    get() = findViewByIdCached(this, R.id.cv_apply)

val android.app.Activity.cv_apply: androidx.cardview.widget.CardView
    get() = (this as AndroidExtensionsBase).cv_apply

val androidx.fragment.app.Fragment.cv_apply: androidx.cardview.widget.CardView
    get() = (this as AndroidExtensionsBase).cv_apply


/**
 * Typed as ConstraintLayout, unlike cv_apply, which is typed as CardView.
 */
private val AndroidExtensionsBase.cl_apply: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewByIdCached(this, R.id.cl_apply)

val android.app.Activity.cl_apply: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_apply

val androidx.fragment.app.Fragment.cl_apply: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_apply


/**
 * The two apply TextViews, the tip and the value, are separate lookups.
 */
private val AndroidExtensionsBase.tv_apply_repeat_day_tip: android.widget.TextView
    get() = findViewByIdCached(this, R.id.tv_apply_repeat_day_tip)

val android.app.Activity.tv_apply_repeat_day_tip: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_apply_repeat_day_tip

val androidx.fragment.app.Fragment.tv_apply_repeat_day_tip: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_apply_repeat_day_tip


private val AndroidExtensionsBase.tv_apply_repeat_day: android.widget.TextView
    get() = findViewByIdCached(this, R.id.tv_apply_repeat_day)

val android.app.Activity.tv_apply_repeat_day: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_apply_repeat_day

val androidx.fragment.app.Fragment.tv_apply_repeat_day: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_apply_repeat_day


private val AndroidExtensionsBase.view_reminder_apply: android.view.View
    get() = findViewByIdCached(this, R.id.view_reminder_apply)

val android.app.Activity.view_reminder_apply: android.view.View
    get() = (this as AndroidExtensionsBase).view_reminder_apply

val androidx.fragment.app.Fragment.view_reminder_apply: android.view.View
    get() = (this as AndroidExtensionsBase).view_reminder_apply


/**
 * The reminder-time block is exposed as a ConstraintLayout under its own id. The alarm and time
 * views that follow each have their own ids rather than being reached through this container.
 */
private val AndroidExtensionsBase.layout_reminder_time: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewByIdCached(this, R.id.layout_reminder_time)

val android.app.Activity.layout_reminder_time: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).layout_reminder_time

val androidx.fragment.app.Fragment.layout_reminder_time: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).layout_reminder_time


private val AndroidExtensionsBase.iv_reminder_alarm: android.widget.ImageView
    get() = findViewByIdCached(this, R.id.iv_reminder_alarm)

val android.app.Activity.iv_reminder_alarm: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).iv_reminder_alarm

val androidx.fragment.app.Fragment.iv_reminder_alarm: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).iv_reminder_alarm


private val AndroidExtensionsBase.tv_reminder_alarm_tip: android.widget.TextView
    get() = findViewByIdCached(this, R.id.tv_reminder_alarm_tip)

val android.app.Activity.tv_reminder_alarm_tip: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_reminder_alarm_tip

val androidx.fragment.app.Fragment.tv_reminder_alarm_tip: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_reminder_alarm_tip


/**
 * This property is separate from tv_reminder_alarm_tip, though both use the TextView type.
 */
private val AndroidExtensionsBase.tv_reminder_alarm: android.widget.TextView
    get() = findViewByIdCached(this, R.id.tv_reminder_alarm)

val android.app.Activity.tv_reminder_alarm: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_reminder_alarm

val androidx.fragment.app.Fragment.tv_reminder_alarm: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_reminder_alarm


private val AndroidExtensionsBase.iv_time_arrow: android.widget.ImageView
    get() = findViewByIdCached(this, R.id.iv_time_arrow)

val android.app.Activity.iv_time_arrow: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).iv_time_arrow

val androidx.fragment.app.Fragment.iv_time_arrow: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).iv_time_arrow


/**
 * Typed only as View, like the other view_ properties in this file.
 */
private val AndroidExtensionsBase.view_reminder_time: android.view.View
    get() = findViewByIdCached(this, R.id.view_reminder_time)

val android.app.Activity.view_reminder_time: android.view.View
    get() = (this as AndroidExtensionsBase).view_reminder_time

val androidx.fragment.app.Fragment.view_reminder_time: android.view.View
    get() = (this as AndroidExtensionsBase).view_reminder_time


/**
 * The picker is returned under its own IntervalTimePicker class, so its members are usable without
 * a cast. As with the toolbar, the declared type must match the view class in the layout.
 */
private val AndroidExtensionsBase.time_picker: com.dorrefen.foreoasianapp.commonresourcelib.ui.customview.timepicker.IntervalTimePicker
    get() = findViewByIdCached(this, R.id.time_picker)

val android.app.Activity.time_picker: com.dorrefen.foreoasianapp.commonresourcelib.ui.customview.timepicker.IntervalTimePicker
    get() = (this as AndroidExtensionsBase).time_picker

val androidx.fragment.app.Fragment.time_picker: com.dorrefen.foreoasianapp.commonresourcelib.ui.customview.timepicker.IntervalTimePicker
    get() = (this as AndroidExtensionsBase).time_picker


private val AndroidExtensionsBase.view_reminder_picker: android.view.View
    get() = findViewByIdCached(this, R.id.view_reminder_picker)

val android.app.Activity.view_reminder_picker: android.view.View
    get() = (this as AndroidExtensionsBase).view_reminder_picker

val androidx.fragment.app.Fragment.view_reminder_picker: android.view.View
    get() = (this as AndroidExtensionsBase).view_reminder_picker


/**
 * A ConstraintLayout Group applies its visibility and elevation to the views it references.
 * Changing the visibility of this property therefore also changes those views. The list of
 * referenced views lives in the layout, not here.
 */
private val AndroidExtensionsBase.group_time_picker: androidx.constraintlayout.widget.Group
    get() = findViewByIdCached(this, R.id.group_time_picker)

val android.app.Activity.group_time_picker: androidx.constraintlayout.widget.Group
    get() = (this as AndroidExtensionsBase).group_time_picker

val androidx.fragment.app.Fragment.group_time_picker: androidx.constraintlayout.widget.Group
    get() = (this as AndroidExtensionsBase).group_time_picker


/**
 * The alert icon and its two TextViews below are three independent lookups.
 */
private val AndroidExtensionsBase.iv_reminder_alert: android.widget.ImageView
    get() = findViewByIdCached(this, R.id.iv_reminder_alert)

val android.app.Activity.iv_reminder_alert: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).iv_reminder_alert

val androidx.fragment.app.Fragment.iv_reminder_alert: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).iv_reminder_alert


private val AndroidExtensionsBase.tv_reminder_alert_tip: android.widget.TextView
    get() = findViewByIdCached(this, R.id.tv_reminder_alert_tip)

val android.app.Activity.tv_reminder_alert_tip: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_reminder_alert_tip

val androidx.fragment.app.Fragment.tv_reminder_alert_tip: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_reminder_alert_tip


/**
 * This TextView is distinct from tv_reminder_alert_tip, and each is fetched by its own id.
 */
private val AndroidExtensionsBase.tv_reminder_alert_desc: android.widget.TextView
    get() = findViewByIdCached(this, R.id.tv_reminder_alert_desc)

val android.app.Activity.tv_reminder_alert_desc: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_reminder_alert_desc

val androidx.fragment.app.Fragment.tv_reminder_alert_desc: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_reminder_alert_desc


private val AndroidExtensionsBase.view_reminder_alert: android.view.View
    get() = findViewByIdCached(this, R.id.view_reminder_alert)

val android.app.Activity.view_reminder_alert: android.view.View
    get() = (this as AndroidExtensionsBase).view_reminder_alert

val androidx.fragment.app.Fragment.view_reminder_alert: android.view.View
    get() = (this as AndroidExtensionsBase).view_reminder_alert


/**
 * Declared as MaterialButton, so callers get the Material button API, such as icon and stroke
 * settings, without a cast.
 */
private val AndroidExtensionsBase.tv_save_button: com.google.android.material.button.MaterialButton
    get() = findViewByIdCached(this, R.id.tv_save_button)

val android.app.Activity.tv_save_button: com.google.android.material.button.MaterialButton
    get() = (this as AndroidExtensionsBase).tv_save_button

/**
 * This is the last view in the set, using the same cast-then-lookup path as every other Fragment
 * accessor in this file.
 */
val androidx.fragment.app.Fragment.tv_save_button: com.google.android.material.button.MaterialButton
    get() = (this as AndroidExtensionsBase).tv_save_button
