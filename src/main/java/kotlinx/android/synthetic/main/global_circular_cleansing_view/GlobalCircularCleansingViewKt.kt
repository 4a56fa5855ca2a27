/*
 * Gives Activities and Fragments typed property access to the views in the global circular
 * cleansing layout, one property per view id. Each id has a private inline accessor on
 * AndroidExtensionsBase that calls findViewByIdCached with the id from the imported
 * commonresourcelib R class and the expected view class. Two public extensions, one on Activity
 * and one on Fragment, cast the receiver to AndroidExtensionsBase and read that private accessor.
 * The lookup call therefore exists once per id, and both host types go through it. No state is
 * kept in this file; whatever findViewByIdCached does is owned by AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.global_circular_cleansing_view

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.cleansing.CleansingDIView
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Being inline, this getter's body is copied into each public getter that reads it. The only thing
 * that changes from one id to the next is the id and the class passed to findViewByIdCached. The
 * class argument has to match the widget declared in the layout for that id, here
 * ConstraintLayout.
 */
private inline val AndroidExtensionsBase.con: ConstraintLayout
    get() = findViewByIdCached(this, R.id.con, ConstraintLayout::class.java)

/**
 * The cast is unchecked at compile time. An Activity that does not implement AndroidExtensionsBase
 * fails with ClassCastException on first access rather than returning null.
 */
public val Activity.con: ConstraintLayout
    get() = (this as AndroidExtensionsBase).con

/**
 * The Fragment version follows the same rule as the Activity version: the Fragment instance itself
 * must implement AndroidExtensionsBase or the cast throws.
 */
public val Fragment.con: ConstraintLayout
    get() = (this as AndroidExtensionsBase).con

/**
 * The property type is non-null TextView, so callers can set text directly without a null check.
 */
private inline val AndroidExtensionsBase.tv_mode_title: TextView
    get() = findViewByIdCached(this, R.id.tv_mode_title, TextView::class.java)

public val Activity.tv_mode_title: TextView
    get() = (this as AndroidExtensionsBase).tv_mode_title

public val Fragment.tv_mode_title: TextView
    get() = (this as AndroidExtensionsBase).tv_mode_title

private inline val AndroidExtensionsBase.image_rectangle: ImageView
    get() = findViewByIdCached(this, R.id.image_rectangle, ImageView::class.java)

public val Activity.image_rectangle: ImageView
    get() = (this as AndroidExtensionsBase).image_rectangle

public val Fragment.image_rectangle: ImageView
    get() = (this as AndroidExtensionsBase).image_rectangle

/**
 * The four numbered phase views and gentle_deep_phase are all typed as the app's own
 * CleansingDIView, not a platform widget. Changing that class's package or name requires updating
 * each of these five lookups.
 */
private inline val AndroidExtensionsBase.first_phase: CleansingDIView
    get() = findViewByIdCached(this, R.id.first_phase, CleansingDIView::class.java)

public val Activity.first_phase: CleansingDIView
    get() = (this as AndroidExtensionsBase).first_phase

public val Fragment.first_phase: CleansingDIView
    get() = (this as AndroidExtensionsBase).first_phase

private inline val AndroidExtensionsBase.fourth_phase: CleansingDIView
    get() = findViewByIdCached(this, R.id.fourth_phase, CleansingDIView::class.java)

public val Activity.fourth_phase: CleansingDIView
    get() = (this as AndroidExtensionsBase).fourth_phase

public val Fragment.fourth_phase: CleansingDIView
    get() = (this as AndroidExtensionsBase).fourth_phase

private inline val AndroidExtensionsBase.second_phase: CleansingDIView
    get() = findViewByIdCached(this, R.id.second_phase, CleansingDIView::class.java)

public val Activity.second_phase: CleansingDIView
    get() = (this as AndroidExtensionsBase).second_phase

public val Fragment.second_phase: CleansingDIView
    get() = (this as AndroidExtensionsBase).second_phase

private inline val AndroidExtensionsBase.third_phase: CleansingDIView
    get() = findViewByIdCached(this, R.id.third_phase, CleansingDIView::class.java)

public val Activity.third_phase: CleansingDIView
    get() = (this as AndroidExtensionsBase).third_phase

public val Fragment.third_phase: CleansingDIView
    get() = (this as AndroidExtensionsBase).third_phase

/**
 * This lookup has the same shape as the numbered phases; only the id differs, so the five
 * CleansingDIView properties are interchangeable to callers.
 */
private inline val AndroidExtensionsBase.gentle_deep_phase: CleansingDIView
    get() = findViewByIdCached(this, R.id.gentle_deep_phase, CleansingDIView::class.java)

public val Activity.gentle_deep_phase: CleansingDIView
    get() = (this as AndroidExtensionsBase).gentle_deep_phase

public val Fragment.gentle_deep_phase: CleansingDIView
    get() = (this as AndroidExtensionsBase).gentle_deep_phase

/**
 * image_phase, image_face_phase and image_phase_all_face are three separate ImageView ids. Each
 * resolves independently through its own lookup, and none is derived from another.
 */
private inline val AndroidExtensionsBase.image_phase: ImageView
    get() = findViewByIdCached(this, R.id.image_phase, ImageView::class.java)

public val Activity.image_phase: ImageView
    get() = (this as AndroidExtensionsBase).image_phase

public val Fragment.image_phase: ImageView
    get() = (this as AndroidExtensionsBase).image_phase

private inline val AndroidExtensionsBase.image_face_phase: ImageView
    get() = findViewByIdCached(this, R.id.image_face_phase, ImageView::class.java)

public val Activity.image_face_phase: ImageView
    get() = (this as AndroidExtensionsBase).image_face_phase

public val Fragment.image_face_phase: ImageView
    get() = (this as AndroidExtensionsBase).image_face_phase

private inline val AndroidExtensionsBase.image_phase_all_face: ImageView
    get() = findViewByIdCached(this, R.id.image_phase_all_face, ImageView::class.java)

public val Activity.image_phase_all_face: ImageView
    get() = (this as AndroidExtensionsBase).image_phase_all_face

public val Fragment.image_phase_all_face: ImageView
    get() = (this as AndroidExtensionsBase).image_phase_all_face

/**
 * ll_glow_boost_show is typed as LinearLayout, so code reading it can use LinearLayout members.
 * The layout must declare a LinearLayout under this id to match the requested class.
 */
private inline val AndroidExtensionsBase.ll_glow_boost_show: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_glow_boost_show, LinearLayout::class.java)

public val Activity.ll_glow_boost_show: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_glow_boost_show

public val Fragment.ll_glow_boost_show: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_glow_boost_show

/**
 * The intensity and pattern texts below are separate TextView ids, looked up the same way as every
 * other view here.
 */
private inline val AndroidExtensionsBase.tv_glow_boost_intensity: TextView
    get() = findViewByIdCached(this, R.id.tv_glow_boost_intensity, TextView::class.java)

public val Activity.tv_glow_boost_intensity: TextView
    get() = (this as AndroidExtensionsBase).tv_glow_boost_intensity

public val Fragment.tv_glow_boost_intensity: TextView
    get() = (this as AndroidExtensionsBase).tv_glow_boost_intensity

private inline val AndroidExtensionsBase.tv_glow_boost_pattern: TextView
    get() = findViewByIdCached(this, R.id.tv_glow_boost_pattern, TextView::class.java)

public val Activity.tv_glow_boost_pattern: TextView
    get() = (this as AndroidExtensionsBase).tv_glow_boost_pattern

public val Fragment.tv_glow_boost_pattern: TextView
    get() = (this as AndroidExtensionsBase).tv_glow_boost_pattern

/**
 * The four Space properties (top, right, left, bottom) follow the same pattern. Space is requested
 * by class like any other view, so renaming one of them in the layout means editing both its id
 * and its accessor block here.
 */
private inline val AndroidExtensionsBase.view_space_top: Space
    get() = findViewByIdCached(this, R.id.view_space_top, Space::class.java)

public val Activity.view_space_top: Space
    get() = (this as AndroidExtensionsBase).view_space_top

public val Fragment.view_space_top: Space
    get() = (this as AndroidExtensionsBase).view_space_top

private inline val AndroidExtensionsBase.view_space_right: Space
    get() = findViewByIdCached(this, R.id.view_space_right, Space::class.java)

public val Activity.view_space_right: Space
    get() = (this as AndroidExtensionsBase).view_space_right

public val Fragment.view_space_right: Space
    get() = (this as AndroidExtensionsBase).view_space_right

private inline val AndroidExtensionsBase.view_space_left: Space
    get() = findViewByIdCached(this, R.id.view_space_left, Space::class.java)

public val Activity.view_space_left: Space
    get() = (this as AndroidExtensionsBase).view_space_left

public val Fragment.view_space_left: Space
    get() = (this as AndroidExtensionsBase).view_space_left

private inline val AndroidExtensionsBase.view_space_bottom: Space
    get() = findViewByIdCached(this, R.id.view_space_bottom, Space::class.java)

public val Activity.view_space_bottom: Space
    get() = (this as AndroidExtensionsBase).view_space_bottom

public val Fragment.view_space_bottom: Space
    get() = (this as AndroidExtensionsBase).view_space_bottom

/**
 * ll_total_time is requested as a LinearLayout, matching the type given to ll_glow_boost_show.
 */
private inline val AndroidExtensionsBase.ll_total_time: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_total_time, LinearLayout::class.java)

public val Activity.ll_total_time: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_total_time

public val Fragment.ll_total_time: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_total_time

/**
 * tv_total_duration and duration_text_value are distinct TextView ids. Code that updates a
 * duration must pick the one it means, because the two properties never alias each other.
 */
private inline val AndroidExtensionsBase.tv_total_duration: TextView
    get() = findViewByIdCached(this, R.id.tv_total_duration, TextView::class.java)

public val Activity.tv_total_duration: TextView
    get() = (this as AndroidExtensionsBase).tv_total_duration

public val Fragment.tv_total_duration: TextView
    get() = (this as AndroidExtensionsBase).tv_total_duration

/**
 * duration_text_value breaks the tv_ prefix convention used by the other text views, but it is
 * accessed the same way. Callers must use this exact name.
 */
private inline val AndroidExtensionsBase.duration_text_value: TextView
    get() = findViewByIdCached(this, R.id.duration_text_value, TextView::class.java)

public val Activity.duration_text_value: TextView
    get() = (this as AndroidExtensionsBase).duration_text_value

public val Fragment.duration_text_value: TextView
    get() = (this as AndroidExtensionsBase).duration_text_value

/**
 * tv_count_time is the last accessor trio in this file. Adding a view to the layout needs a new
 * trio in the same form: a private inline lookup plus Activity and Fragment wrappers.
 */
private inline val AndroidExtensionsBase.tv_count_time: TextView
    get() = findViewByIdCached(this, R.id.tv_count_time, TextView::class.java)

public val Activity.tv_count_time: TextView
    get() = (this as AndroidExtensionsBase).tv_count_time

public val Fragment.tv_count_time: TextView
    get() = (this as AndroidExtensionsBase).tv_count_time
