/*
 * Gives Activity and Fragment code typed access to the views of a cleansing screen by id. Each
 * view has one private getter on AndroidExtensionsBase, which calls findViewByIdCached with the
 * receiver, the R.id and the expected class. Public Activity and Fragment getters cast their
 * receiver to AndroidExtensionsBase and delegate to that private getter. The file-level Suppress
 * lets these public inline getters call the private inline ones, which Kotlin otherwise reports as
 * an error. No state is held here; any reuse of looked-up views lies in findViewByIdCached and its
 * receiver.
 */
@file:Suppress("NON_PUBLIC_INLINE_CALL_FROM_PUBLIC_INLINE")
package kotlinx.android.synthetic.main.global_cleansing_d_i_view

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * This is the one place where the id and class for cleansing_background_layout are paired. The
 * Activity and Fragment getters below both route through it, so changing the id or type here
 * changes both.
 */
private inline val AndroidExtensionsBase.cleansing_background_layout: ConstraintLayout
  get() = findViewByIdCached(this, R.id.cleansing_background_layout, ConstraintLayout::class.java)

/**
 * The Activity must implement AndroidExtensionsBase. Otherwise the as-cast throws
 * ClassCastException at the first read.
 */
public inline val Activity.cleansing_background_layout: ConstraintLayout
  get() = (this as AndroidExtensionsBase).cleansing_background_layout

/**
 * The same rule holds for Fragment. The cast is applied to this, so the Fragment itself must
 * implement AndroidExtensionsBase, not only its host Activity.
 */
public inline val Fragment.cleansing_background_layout: ConstraintLayout
  get() = (this as AndroidExtensionsBase).cleansing_background_layout

/**
 * The three Guideline properties follow the same private-then-public pattern, each with its own
 * id.
 */
private inline val AndroidExtensionsBase.vertical_guideline: Guideline
  get() = findViewByIdCached(this, R.id.vertical_guideline, Guideline::class.java)

public inline val Activity.vertical_guideline: Guideline
  get() = (this as AndroidExtensionsBase).vertical_guideline

public inline val Fragment.vertical_guideline: Guideline
  get() = (this as AndroidExtensionsBase).vertical_guideline

private inline val AndroidExtensionsBase.middle_horizontal_guideline: Guideline
  get() = findViewByIdCached(this, R.id.middle_horizontal_guideline, Guideline::class.java)

public inline val Activity.middle_horizontal_guideline: Guideline
  get() = (this as AndroidExtensionsBase).middle_horizontal_guideline

public inline val Fragment.middle_horizontal_guideline: Guideline
  get() = (this as AndroidExtensionsBase).middle_horizontal_guideline

private inline val AndroidExtensionsBase.view_guideline: Guideline
  get() = findViewByIdCached(this, R.id.view_guideline, Guideline::class.java)

public inline val Activity.view_guideline: Guideline
  get() = (this as AndroidExtensionsBase).view_guideline

public inline val Fragment.view_guideline: Guideline
  get() = (this as AndroidExtensionsBase).view_guideline

private inline val AndroidExtensionsBase.iv_ic_intensity: ImageView
  get() = findViewByIdCached(this, R.id.iv_ic_intensity, ImageView::class.java)

public inline val Activity.iv_ic_intensity: ImageView
  get() = (this as AndroidExtensionsBase).iv_ic_intensity

public inline val Fragment.iv_ic_intensity: ImageView
  get() = (this as AndroidExtensionsBase).iv_ic_intensity

private inline val AndroidExtensionsBase.intensity_text: TextView
  get() = findViewByIdCached(this, R.id.intensity_text, TextView::class.java)

public inline val Activity.intensity_text: TextView
  get() = (this as AndroidExtensionsBase).intensity_text

public inline val Fragment.intensity_text: TextView
  get() = (this as AndroidExtensionsBase).intensity_text

/**
 * line is typed as plain View, so callers get only the base View API, whatever widget the id
 * belongs to.
 */
private inline val AndroidExtensionsBase.line: View
  get() = findViewByIdCached(this, R.id.line, View::class.java)

public inline val Activity.line: View
  get() = (this as AndroidExtensionsBase).line

public inline val Fragment.line: View
  get() = (this as AndroidExtensionsBase).line

/**
 * duration_text is the last of the eight views in this file. A new view needs the same trio of
 * getters, with the private getter's id and class kept in step with the layout.
 */
private inline val AndroidExtensionsBase.duration_text: TextView
  get() = findViewByIdCached(this, R.id.duration_text, TextView::class.java)

public inline val Activity.duration_text: TextView
  get() = (this as AndroidExtensionsBase).duration_text

public inline val Fragment.duration_text: TextView
  get() = (this as AndroidExtensionsBase).duration_text
