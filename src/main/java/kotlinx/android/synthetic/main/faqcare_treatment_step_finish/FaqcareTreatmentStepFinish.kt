/*
 * Makes the eleven views of the treatment-step-finish layout reachable as properties of an
 * Activity or Fragment. For each view, a private AndroidExtensionsBase extension asks
 * findViewByIdCached for the id and class. Paired internal Activity and Fragment getters cast the
 * receiver to AndroidExtensionsBase and delegate to it. Ids resolve against the R imported from
 * the common resource library, not the faqcare R used by the pro-mode files, so every id here must
 * exist in that R.
 */
package kotlinx.android.synthetic.main.faqcare_treatment_step_finish

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.flyjingfish.shadowlayoutlib.ShadowLayout
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Declared as plain View with View::class.java as the class argument, so callers get only View
 * methods on this dash line.
 */
private val AndroidExtensionsBase.`view_dash_line_top`: View
  inline get() =
      this.findViewByIdCached(this, R.id.view_dash_line_top, View::class.java)

/**
 * The receiver must implement AndroidExtensionsBase, because the unchecked cast otherwise throws
 * ClassCastException wherever this inline getter is used. Every Activity and Fragment getter in
 * this file shares that rule.
 */
internal val Activity.view_dash_line_top: View
  inline get() = (this as AndroidExtensionsBase).`view_dash_line_top`

internal val Fragment.view_dash_line_top: View
  inline get() = (this as AndroidExtensionsBase).`view_dash_line_top`

private val AndroidExtensionsBase.`iv_icon`: ImageView
  inline get() = this.findViewByIdCached(this, R.id.iv_icon, ImageView::class.java)

internal val Activity.iv_icon: ImageView
  inline get() = (this as AndroidExtensionsBase).`iv_icon`

internal val Fragment.iv_icon: ImageView
  inline get() = (this as AndroidExtensionsBase).`iv_icon`

private val AndroidExtensionsBase.`tv_phase`: TextView
  inline get() = this.findViewByIdCached(this, R.id.tv_phase, TextView::class.java)

internal val Activity.tv_phase: TextView
  inline get() = (this as AndroidExtensionsBase).`tv_phase`

internal val Fragment.tv_phase: TextView
  inline get() = (this as AndroidExtensionsBase).`tv_phase`

private val AndroidExtensionsBase.`tv_step_name`: TextView
  inline get() = this.findViewByIdCached(this, R.id.tv_step_name, TextView::class.java)

internal val Activity.tv_step_name: TextView
  inline get() = (this as AndroidExtensionsBase).`tv_step_name`

internal val Fragment.tv_step_name: TextView
  inline get() = (this as AndroidExtensionsBase).`tv_step_name`

private val AndroidExtensionsBase.`tv_step_time`: TextView
  inline get() = this.findViewByIdCached(this, R.id.tv_step_time, TextView::class.java)

internal val Activity.tv_step_time: TextView
  inline get() = (this as AndroidExtensionsBase).`tv_step_time`

internal val Fragment.tv_step_time: TextView
  inline get() = (this as AndroidExtensionsBase).`tv_step_time`

/**
 * Reads a different id from view_dash_line_top, so the two dash-line properties are separate views
 * and swapping their names would change which line a caller touches.
 */
private val AndroidExtensionsBase.`view_dash_line`: View
  inline get() = this.findViewByIdCached(this, R.id.view_dash_line, View::class.java)

internal val Activity.view_dash_line: View
  inline get() = (this as AndroidExtensionsBase).`view_dash_line`

internal val Fragment.view_dash_line: View
  inline get() = (this as AndroidExtensionsBase).`view_dash_line`

private val AndroidExtensionsBase.`tv_current_phase`: TextView
  inline get() = this.findViewByIdCached(this, R.id.tv_current_phase, TextView::class.java)

internal val Activity.tv_current_phase: TextView
  inline get() = (this as AndroidExtensionsBase).`tv_current_phase`

internal val Fragment.tv_current_phase: TextView
  inline get() = (this as AndroidExtensionsBase).`tv_current_phase`

/**
 * The first of two ConstraintLayout properties, and const_content below is the other. Each reads
 * its own id, so the declared type must match the class of the view under that id.
 */
private val AndroidExtensionsBase.`layout_controller`: ConstraintLayout
  inline get() =
      this.findViewByIdCached(this, R.id.layout_controller, ConstraintLayout::class.java)

internal val Activity.layout_controller: ConstraintLayout
  inline get() = (this as AndroidExtensionsBase).`layout_controller`

internal val Fragment.layout_controller: ConstraintLayout
  inline get() = (this as AndroidExtensionsBase).`layout_controller`

/**
 * ShadowLayout is the class from the imported shadowlayoutlib package, and it is passed as the
 * expected class for the layout_shadow id.
 */
private val AndroidExtensionsBase.`layout_shadow`: ShadowLayout
  inline get() = this.findViewByIdCached(this, R.id.layout_shadow, ShadowLayout::class.java)

internal val Activity.layout_shadow: ShadowLayout
  inline get() = (this as AndroidExtensionsBase).`layout_shadow`

internal val Fragment.layout_shadow: ShadowLayout
  inline get() = (this as AndroidExtensionsBase).`layout_shadow`

private val AndroidExtensionsBase.`const_content`: ConstraintLayout
  inline get() =
      this.findViewByIdCached(this, R.id.const_content, ConstraintLayout::class.java)

internal val Activity.const_content: ConstraintLayout
  inline get() = (this as AndroidExtensionsBase).`const_content`

internal val Fragment.const_content: ConstraintLayout
  inline get() = (this as AndroidExtensionsBase).`const_content`

/**
 * The last of the eleven views, and it follows the same private-lookup and Activity/Fragment
 * delegation pattern as the others.
 */
private val AndroidExtensionsBase.`tv_content`: TextView
  inline get() = this.findViewByIdCached(this, R.id.tv_content, TextView::class.java)

internal val Activity.tv_content: TextView
  inline get() = (this as AndroidExtensionsBase).`tv_content`

internal val Fragment.tv_content: TextView
  inline get() = (this as AndroidExtensionsBase).`tv_content`
