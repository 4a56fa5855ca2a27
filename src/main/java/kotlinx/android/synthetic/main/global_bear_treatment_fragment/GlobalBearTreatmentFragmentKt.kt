/*
 * Gives Activities and Fragments non-null properties for the views of a treatment screen layout.
 * Each view id gets three properties: a private inline one on AndroidExtensionsBase that calls
 * findViewByIdCached with the id and the expected class, and public Activity and Fragment wrappers
 * that delegate to it. The wrappers cast their receiver to AndroidExtensionsBase. The receiver
 * must therefore implement that type, or the cast throws ClassCastException on first access.
 */
package kotlinx.android.synthetic.main.global_bear_treatment_fragment

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.appresourcelib.customview.custom_media.AutoVideoPlayer
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Because it is private and inline, its body is copied into the two public getters below, and code
 * outside this file cannot use the AndroidExtensionsBase form.
 */
private inline val AndroidExtensionsBase.toolbar: GlobalToolbar
    get() = findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

/**
 * The `as` cast is checked only at runtime, so an Activity that does not implement
 * AndroidExtensionsBase compiles but fails when this property is read.
 */
val Activity.toolbar: GlobalToolbar
    get() = (this as AndroidExtensionsBase).toolbar

/**
 * The Fragment wrapper delegates the same way, and its declared type is non-null, so callers use
 * the result without null checks.
 */
val Fragment.toolbar: GlobalToolbar
    get() = (this as AndroidExtensionsBase).toolbar

private inline val AndroidExtensionsBase.layout_treatment: ConstraintLayout
    get() = findViewByIdCached(this, R.id.layout_treatment, ConstraintLayout::class.java)

val Activity.layout_treatment: ConstraintLayout
    get() = (this as AndroidExtensionsBase).layout_treatment

val Fragment.layout_treatment: ConstraintLayout
    get() = (this as AndroidExtensionsBase).layout_treatment

private inline val AndroidExtensionsBase.text_treatment_countdown_minutes: TextView
    get() = findViewByIdCached(this, R.id.text_treatment_countdown_minutes, TextView::class.java)

val Activity.text_treatment_countdown_minutes: TextView
    get() = (this as AndroidExtensionsBase).text_treatment_countdown_minutes

val Fragment.text_treatment_countdown_minutes: TextView
    get() = (this as AndroidExtensionsBase).text_treatment_countdown_minutes

private inline val AndroidExtensionsBase.text_colon: TextView
    get() = findViewByIdCached(this, R.id.text_colon, TextView::class.java)

val Activity.text_colon: TextView
    get() = (this as AndroidExtensionsBase).text_colon

val Fragment.text_colon: TextView
    get() = (this as AndroidExtensionsBase).text_colon

/**
 * Minutes and seconds sit in separate TextViews with text_colon between them, so showing a new
 * time means writing to both views.
 */
private inline val AndroidExtensionsBase.text_treatment_countdown_seconds: TextView
    get() = findViewByIdCached(this, R.id.text_treatment_countdown_seconds, TextView::class.java)

val Activity.text_treatment_countdown_seconds: TextView
    get() = (this as AndroidExtensionsBase).text_treatment_countdown_seconds

val Fragment.text_treatment_countdown_seconds: TextView
    get() = (this as AndroidExtensionsBase).text_treatment_countdown_seconds

/**
 * It is typed as AutoVideoPlayer from the app resource library, while its id comes from the common
 * resource R class like every other property here.
 */
private inline val AndroidExtensionsBase.player_view: AutoVideoPlayer
    get() = findViewByIdCached(this, R.id.player_view, AutoVideoPlayer::class.java)

val Activity.player_view: AutoVideoPlayer
    get() = (this as AndroidExtensionsBase).player_view

val Fragment.player_view: AutoVideoPlayer
    get() = (this as AndroidExtensionsBase).player_view

private inline val AndroidExtensionsBase.button_stop_treatment: TextView
    get() = findViewByIdCached(this, R.id.button_stop_treatment, TextView::class.java)

val Activity.button_stop_treatment: TextView
    get() = (this as AndroidExtensionsBase).button_stop_treatment

val Fragment.button_stop_treatment: TextView
    get() = (this as AndroidExtensionsBase).button_stop_treatment

private inline val AndroidExtensionsBase.layout_countdown: LinearLayout
    get() = findViewByIdCached(this, R.id.layout_countdown, LinearLayout::class.java)

val Activity.layout_countdown: LinearLayout
    get() = (this as AndroidExtensionsBase).layout_countdown

val Fragment.layout_countdown: LinearLayout
    get() = (this as AndroidExtensionsBase).layout_countdown

/**
 * text_countdown_number and layout_countdown are looked up by their own ids, separately from the
 * minutes and seconds views above.
 */
private inline val AndroidExtensionsBase.text_countdown_number: TextView
    get() = findViewByIdCached(this, R.id.text_countdown_number, TextView::class.java)

val Activity.text_countdown_number: TextView
    get() = (this as AndroidExtensionsBase).text_countdown_number

val Fragment.text_countdown_number: TextView
    get() = (this as AndroidExtensionsBase).text_countdown_number
