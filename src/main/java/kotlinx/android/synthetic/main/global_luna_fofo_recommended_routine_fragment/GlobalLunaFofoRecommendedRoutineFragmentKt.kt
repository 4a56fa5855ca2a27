/*
 * Typed lookups for one layout's views, reachable from an Activity or a Fragment. Each view has a
 * private inline getter on AndroidExtensionsBase that calls findViewByIdCached with the receiver,
 * the id and the expected class. Two public getters cast their Activity or Fragment receiver to
 * AndroidExtensionsBase and delegate to that getter. Because the private getter is inline, its
 * body is copied into both public getters, so both paths run the same lookup.
 */
package kotlinx.android.synthetic.main.global_luna_fofo_recommended_routine_fragment

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.settings.CircularSettingsView
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private, so code outside this file sees only the Activity and Fragment variants.
 */
private inline val AndroidExtensionsBase.toolbar: GlobalToolbar
	get() = findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

/**
 * The Activity must implement AndroidExtensionsBase. If it does not, the as cast throws
 * ClassCastException the first time this is read.
 */
val Activity.toolbar: GlobalToolbar get() = (this as AndroidExtensionsBase).toolbar

/**
 * The same rule applies to a Fragment: one that does not implement AndroidExtensionsBase throws
 * ClassCastException here.
 */
val Fragment.toolbar: GlobalToolbar get() = (this as AndroidExtensionsBase).toolbar

/**
 * Apart from the toolbar, this is the only view that is not a TextView. Passing its class returns
 * it typed as CircularSettingsView.
 */
private inline val AndroidExtensionsBase.duration_intensity_view: CircularSettingsView
	get() = findViewByIdCached(this, R.id.duration_intensity_view, CircularSettingsView::class.java)

val Activity.duration_intensity_view: CircularSettingsView
	get() = (this as AndroidExtensionsBase).duration_intensity_view

val Fragment.duration_intensity_view: CircularSettingsView
	get() = (this as AndroidExtensionsBase).duration_intensity_view

private inline val AndroidExtensionsBase.text_skin_score_title: TextView
	get() = findViewByIdCached(this, R.id.text_skin_score_title, TextView::class.java)

val Activity.text_skin_score_title: TextView get() = (this as AndroidExtensionsBase).text_skin_score_title

val Fragment.text_skin_score_title: TextView get() = (this as AndroidExtensionsBase).text_skin_score_title

private inline val AndroidExtensionsBase.text_string_score: TextView
	get() = findViewByIdCached(this, R.id.text_string_score, TextView::class.java)

val Activity.text_string_score: TextView get() = (this as AndroidExtensionsBase).text_string_score

val Fragment.text_string_score: TextView get() = (this as AndroidExtensionsBase).text_string_score

private inline val AndroidExtensionsBase.text_skin_score_value: TextView
	get() = findViewByIdCached(this, R.id.text_skin_score_value, TextView::class.java)

val Activity.text_skin_score_value: TextView get() = (this as AndroidExtensionsBase).text_skin_score_value

val Fragment.text_skin_score_value: TextView get() = (this as AndroidExtensionsBase).text_skin_score_value

private inline val AndroidExtensionsBase.text_save_instruction: TextView
	get() = findViewByIdCached(this, R.id.text_save_instruction, TextView::class.java)

val Activity.text_save_instruction: TextView get() = (this as AndroidExtensionsBase).text_save_instruction

val Fragment.text_save_instruction: TextView get() = (this as AndroidExtensionsBase).text_save_instruction

private inline val AndroidExtensionsBase.button_save_recommended_routine: TextView
	get() = findViewByIdCached(this, R.id.button_save_recommended_routine, TextView::class.java)

val Activity.button_save_recommended_routine: TextView
	get() = (this as AndroidExtensionsBase).button_save_recommended_routine

/**
 * Every view above follows this pattern. A new view needs one private getter and two public
 * wrappers with its own id and class.
 */
val Fragment.button_save_recommended_routine: TextView
	get() = (this as AndroidExtensionsBase).button_save_recommended_routine
