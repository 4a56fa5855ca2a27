/*
 * Gives an Activity or Fragment typed access to the children of one settings layout. Each view
 * gets three getters: a public Activity getter and a public Fragment getter both cast the receiver
 * to AndroidExtensionsBase and forward to a private inline getter. That private getter calls
 * findViewByIdCached with an id from the shared R class and the expected widget type. Because of
 * the cast, only hosts that implement AndroidExtensionsBase can use these properties, and any
 * other Activity or Fragment throws ClassCastException on first read. Lookup and any caching
 * belong to findViewByIdCached, so this file keeps no state of its own.
 */
package kotlinx.android.synthetic.main.global_circular_settings_view

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.settings.DurationIntensityView
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The `as` cast runs on every read and succeeds only when this Activity subclass implements
 * AndroidExtensionsBase, which the Activity type alone does not promise.
 */
public val Activity.con: ConstraintLayout
    get() = (this as AndroidExtensionsBase).con

/**
 * The cast applies to the Fragment instance, not its host Activity, so the Fragment class itself
 * must implement AndroidExtensionsBase.
 */
public val Fragment.con: ConstraintLayout
    get() = (this as AndroidExtensionsBase).con

/**
 * Being private and inline, this getter is folded into both public callers and is the one place
 * that pairs the con id with its class token. Every other view here repeats this same three-getter
 * pattern.
 */
private inline val AndroidExtensionsBase.con: ConstraintLayout
    get() = findViewByIdCached(this, R.id.con, ConstraintLayout::class.java)

public val Activity.image_rectangle: ImageView
    get() = (this as AndroidExtensionsBase).image_rectangle

public val Fragment.image_rectangle: ImageView
    get() = (this as AndroidExtensionsBase).image_rectangle

private inline val AndroidExtensionsBase.image_rectangle: ImageView
    get() = findViewByIdCached(this, R.id.image_rectangle, ImageView::class.java)

/**
 * Here the phase views are DurationIntensityView, while the cleansing layout getters type the same
 * R.id phase ids as CleansingDIView. Which type a caller gets depends on the receiver (Activity or
 * Fragment here, View there) and on which package is imported.
 */
public val Activity.first_phase: DurationIntensityView
    get() = (this as AndroidExtensionsBase).first_phase

public val Fragment.first_phase: DurationIntensityView
    get() = (this as AndroidExtensionsBase).first_phase

private inline val AndroidExtensionsBase.first_phase: DurationIntensityView
    get() = findViewByIdCached(this, R.id.first_phase, DurationIntensityView::class.java)

public val Activity.image_phase: ImageView
    get() = (this as AndroidExtensionsBase).image_phase

public val Fragment.image_phase: ImageView
    get() = (this as AndroidExtensionsBase).image_phase

private inline val AndroidExtensionsBase.image_phase: ImageView
    get() = findViewByIdCached(this, R.id.image_phase, ImageView::class.java)

public val Activity.image_face_phase: ImageView
    get() = (this as AndroidExtensionsBase).image_face_phase

public val Fragment.image_face_phase: ImageView
    get() = (this as AndroidExtensionsBase).image_face_phase

private inline val AndroidExtensionsBase.image_face_phase: ImageView
    get() = findViewByIdCached(this, R.id.image_face_phase, ImageView::class.java)

public val Activity.third_phase: DurationIntensityView
    get() = (this as AndroidExtensionsBase).third_phase

public val Fragment.third_phase: DurationIntensityView
    get() = (this as AndroidExtensionsBase).third_phase

private inline val AndroidExtensionsBase.third_phase: DurationIntensityView
    get() = findViewByIdCached(this, R.id.third_phase, DurationIntensityView::class.java)

public val Activity.fourth_phase: DurationIntensityView
    get() = (this as AndroidExtensionsBase).fourth_phase

public val Fragment.fourth_phase: DurationIntensityView
    get() = (this as AndroidExtensionsBase).fourth_phase

private inline val AndroidExtensionsBase.fourth_phase: DurationIntensityView
    get() = findViewByIdCached(this, R.id.fourth_phase, DurationIntensityView::class.java)

public val Activity.second_phase: DurationIntensityView
    get() = (this as AndroidExtensionsBase).second_phase

public val Fragment.second_phase: DurationIntensityView
    get() = (this as AndroidExtensionsBase).second_phase

private inline val AndroidExtensionsBase.second_phase: DurationIntensityView
    get() = findViewByIdCached(this, R.id.second_phase, DurationIntensityView::class.java)

/**
 * The four Space getters return Space widgets, which draw nothing. Callers can read or change
 * their size and layout parameters but cannot show content in them.
 */
public val Activity.space_top: Space
    get() = (this as AndroidExtensionsBase).space_top

public val Fragment.space_top: Space
    get() = (this as AndroidExtensionsBase).space_top

private inline val AndroidExtensionsBase.space_top: Space
    get() = findViewByIdCached(this, R.id.space_top, Space::class.java)

public val Activity.space_right: Space
    get() = (this as AndroidExtensionsBase).space_right

public val Fragment.space_right: Space
    get() = (this as AndroidExtensionsBase).space_right

private inline val AndroidExtensionsBase.space_right: Space
    get() = findViewByIdCached(this, R.id.space_right, Space::class.java)

public val Activity.space_bottom: Space
    get() = (this as AndroidExtensionsBase).space_bottom

public val Fragment.space_bottom: Space
    get() = (this as AndroidExtensionsBase).space_bottom

private inline val AndroidExtensionsBase.space_bottom: Space
    get() = findViewByIdCached(this, R.id.space_bottom, Space::class.java)

public val Activity.space_left: Space
    get() = (this as AndroidExtensionsBase).space_left

public val Fragment.space_left: Space
    get() = (this as AndroidExtensionsBase).space_left

private inline val AndroidExtensionsBase.space_left: Space
    get() = findViewByIdCached(this, R.id.space_left, Space::class.java)

public val Activity.ll: LinearLayout
    get() = (this as AndroidExtensionsBase).ll

public val Fragment.ll: LinearLayout
    get() = (this as AndroidExtensionsBase).ll

private inline val AndroidExtensionsBase.ll: LinearLayout
    get() = findViewByIdCached(this, R.id.ll, LinearLayout::class.java)

/**
 * tv_total_duration and duration_text_value use the same R.id values and names as the cleansing
 * layout getters, so the receiver type alone decides which extension applies.
 */
public val Activity.tv_total_duration: TextView
    get() = (this as AndroidExtensionsBase).tv_total_duration

public val Fragment.tv_total_duration: TextView
    get() = (this as AndroidExtensionsBase).tv_total_duration

private inline val AndroidExtensionsBase.tv_total_duration: TextView
    get() = findViewByIdCached(this, R.id.tv_total_duration, TextView::class.java)

public val Activity.duration_text_value: TextView
    get() = (this as AndroidExtensionsBase).duration_text_value

public val Fragment.duration_text_value: TextView
    get() = (this as AndroidExtensionsBase).duration_text_value

/**
 * To add a view, declare a private inline AndroidExtensionsBase getter with its id and class. Then
 * add the Activity and Fragment getters that cast and forward to it, as every view above does.
 */
private inline val AndroidExtensionsBase.duration_text_value: TextView
    get() = findViewByIdCached(this, R.id.duration_text_value, TextView::class.java)
