/*
 * Makes the views of the device-care fragment layout readable as properties on Activity and
 * Fragment. Each view follows one pattern: a private inline getter on AndroidExtensionsBase calls
 * findViewByIdCached with the view's R.id and class. Two public getters then cast the Activity or
 * Fragment receiver to AndroidExtensionsBase and read that private getter. The public getters have
 * no backing field, so each read repeats the cast and the lookup call, and any caching is left to
 * findViewByIdCached. A receiver that does not implement AndroidExtensionsBase makes the cast
 * throw ClassCastException.
 */
package kotlinx.android.synthetic.main.global_device_care_fragment

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The name toolbar is also used by the View extension in the treatment-settings package; Kotlin
 * chooses between them by receiver type and by which package is imported.
 */
private inline val AndroidExtensionsBase.toolbar: GlobalToolbar get() = findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)
val Activity.toolbar: GlobalToolbar get() = (this as AndroidExtensionsBase).toolbar
val Fragment.toolbar: GlobalToolbar get() = (this as AndroidExtensionsBase).toolbar
/**
 * start_guideline and end_guideline are typed as Guideline, the ConstraintLayout helper, so
 * callers get its API and not only View members.
 */
private inline val AndroidExtensionsBase.start_guideline: Guideline get() = findViewByIdCached(this, R.id.start_guideline, Guideline::class.java)
val Activity.start_guideline: Guideline get() = (this as AndroidExtensionsBase).start_guideline
val Fragment.start_guideline: Guideline get() = (this as AndroidExtensionsBase).start_guideline
private inline val AndroidExtensionsBase.end_guideline: Guideline get() = findViewByIdCached(this, R.id.end_guideline, Guideline::class.java)
val Activity.end_guideline: Guideline get() = (this as AndroidExtensionsBase).end_guideline
val Fragment.end_guideline: Guideline get() = (this as AndroidExtensionsBase).end_guideline
private inline val AndroidExtensionsBase.device_care_image: ImageView get() = findViewByIdCached(this, R.id.device_care_image, ImageView::class.java)
val Activity.device_care_image: ImageView get() = (this as AndroidExtensionsBase).device_care_image
val Fragment.device_care_image: ImageView get() = (this as AndroidExtensionsBase).device_care_image
/**
 * top_line and bottom_line are typed as plain View, so callers can use only base View members on
 * them.
 */
private inline val AndroidExtensionsBase.top_line: View get() = findViewByIdCached(this, R.id.top_line, View::class.java)
val Activity.top_line: View get() = (this as AndroidExtensionsBase).top_line
val Fragment.top_line: View get() = (this as AndroidExtensionsBase).top_line
private inline val AndroidExtensionsBase.device_care_title_text: TextView get() = findViewByIdCached(this, R.id.device_care_title_text, TextView::class.java)
val Activity.device_care_title_text: TextView get() = (this as AndroidExtensionsBase).device_care_title_text
val Fragment.device_care_title_text: TextView get() = (this as AndroidExtensionsBase).device_care_title_text
private inline val AndroidExtensionsBase.device_care_text: TextView get() = findViewByIdCached(this, R.id.device_care_text, TextView::class.java)
val Activity.device_care_text: TextView get() = (this as AndroidExtensionsBase).device_care_text
val Fragment.device_care_text: TextView get() = (this as AndroidExtensionsBase).device_care_text
/**
 * rv_step returns the RecyclerView itself; this file sets neither an adapter nor a layout manager
 * on it.
 */
private inline val AndroidExtensionsBase.rv_step: RecyclerView get() = findViewByIdCached(this, R.id.rv_step, RecyclerView::class.java)
val Activity.rv_step: RecyclerView get() = (this as AndroidExtensionsBase).rv_step
val Fragment.rv_step: RecyclerView get() = (this as AndroidExtensionsBase).rv_step
private inline val AndroidExtensionsBase.bottom_line: View get() = findViewByIdCached(this, R.id.bottom_line, View::class.java)
val Activity.bottom_line: View get() = (this as AndroidExtensionsBase).bottom_line
val Fragment.bottom_line: View get() = (this as AndroidExtensionsBase).bottom_line
/**
 * If the layout id is renamed, the reference R.id.tv_bottom_foroe_name stops compiling, so this
 * line must change along with it.
 */
private inline val AndroidExtensionsBase.tv_bottom_foroe_name: TextView get() = findViewByIdCached(this, R.id.tv_bottom_foroe_name, TextView::class.java)
val Activity.tv_bottom_foroe_name: TextView get() = (this as AndroidExtensionsBase).tv_bottom_foroe_name
val Fragment.tv_bottom_foroe_name: TextView get() = (this as AndroidExtensionsBase).tv_bottom_foroe_name
