/*
 * Gives Activity and Fragment receivers typed access to the views of the expanded step-value
 * layout. Each id gets three properties: a private one on AndroidExtensionsBase, and public ones
 * on Activity and on Fragment. Every getter resolves its view through findViewByIdCached, passing
 * the resource id and a class that sets the returned type. The public getters first cast the
 * receiver to AndroidExtensionsBase, so a receiver that does not implement it fails with
 * ClassCastException on first access. These property names repeat the collapsed layout's View
 * properties in another package, so the imports decide which set a caller reaches.
 */
package kotlinx.android.synthetic.main.global_treatment_step_value_expanded

import android.app.Activity
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The receiver is passed twice: once as the target of findViewByIdCached and once as its first
 * argument.
 */
private val AndroidExtensionsBase.tv_tsonic_title: AppCompatTextView
  get() = this.findViewByIdCached(this, R.id.tv_tsonic_title, AppCompatTextView::class.java)

public val Activity.tv_tsonic_title: AppCompatTextView
  get() {
    // The `as` cast throws ClassCastException when this Activity does not implement
    // AndroidExtensionsBase, and nothing here catches it.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_tsonic_title, AppCompatTextView::class.java)
  }

public val Fragment.tv_tsonic_title: AppCompatTextView
  get() {
    // This is the same cast as the Activity getter, so a Fragment must also implement
    // AndroidExtensionsBase before this property can be read.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_tsonic_title, AppCompatTextView::class.java)
  }

/**
 * This is typed as AppCompatTextView, while the collapsed layout's property with the same name is
 * a TextView, so the two sets give callers different static types.
 */
private val AndroidExtensionsBase.tv_intensity_value: AppCompatTextView
  get() = this.findViewByIdCached(this, R.id.tv_intensity_value, AppCompatTextView::class.java)

public val Activity.tv_intensity_value: AppCompatTextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_intensity_value, AppCompatTextView::class.java)
  }

public val Fragment.tv_intensity_value: AppCompatTextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_intensity_value, AppCompatTextView::class.java)
  }

/**
 * duration_minus and duration_plus are typed as ImageButton; the class argument sets the type that
 * findViewByIdCached returns, so it has to agree with the widget in the layout.
 */
private val AndroidExtensionsBase.duration_minus: ImageButton
  get() = this.findViewByIdCached(this, R.id.duration_minus, ImageButton::class.java)

public val Activity.duration_minus: ImageButton
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.duration_minus, ImageButton::class.java)
  }

public val Fragment.duration_minus: ImageButton
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.duration_minus, ImageButton::class.java)
  }

private val AndroidExtensionsBase.duration_plus: ImageButton
  get() = this.findViewByIdCached(this, R.id.duration_plus, ImageButton::class.java)

public val Activity.duration_plus: ImageButton
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.duration_plus, ImageButton::class.java)
  }

public val Fragment.duration_plus: ImageButton
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.duration_plus, ImageButton::class.java)
  }

/**
 * tv_intensity follows the same three-property pattern, with the same id and class in the private,
 * Activity and Fragment getters.
 */
private val AndroidExtensionsBase.tv_intensity: AppCompatTextView
  get() = this.findViewByIdCached(this, R.id.tv_intensity, AppCompatTextView::class.java)

public val Activity.tv_intensity: AppCompatTextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_intensity, AppCompatTextView::class.java)
  }

public val Fragment.tv_intensity: AppCompatTextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_intensity, AppCompatTextView::class.java)
  }

/**
 * cl_pattern_select and iv_pattern_arrow appear only in this expanded set; the collapsed View
 * properties expose no such ids.
 */
private val AndroidExtensionsBase.cl_pattern_select: ConstraintLayout
  get() = this.findViewByIdCached(this, R.id.cl_pattern_select, ConstraintLayout::class.java)

public val Activity.cl_pattern_select: ConstraintLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.cl_pattern_select, ConstraintLayout::class.java)
  }

public val Fragment.cl_pattern_select: ConstraintLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.cl_pattern_select, ConstraintLayout::class.java)
  }

private val AndroidExtensionsBase.iv_pattern_value: ImageView
  get() = this.findViewByIdCached(this, R.id.iv_pattern_value, ImageView::class.java)

public val Activity.iv_pattern_value: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_pattern_value, ImageView::class.java)
  }

public val Fragment.iv_pattern_value: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_pattern_value, ImageView::class.java)
  }

private val AndroidExtensionsBase.iv_pattern_arrow: ImageView
  get() = this.findViewByIdCached(this, R.id.iv_pattern_arrow, ImageView::class.java)

public val Activity.iv_pattern_arrow: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_pattern_arrow, ImageView::class.java)
  }

public val Fragment.iv_pattern_arrow: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_pattern_arrow, ImageView::class.java)
  }

/**
 * tv_pattern stays a plain TextView here, unlike the other text ids in this file, which use
 * AppCompatTextView.
 */
private val AndroidExtensionsBase.tv_pattern: TextView
  get() = this.findViewByIdCached(this, R.id.tv_pattern, TextView::class.java)

public val Activity.tv_pattern: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_pattern, TextView::class.java)
  }

public val Fragment.tv_pattern: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_pattern, TextView::class.java)
  }

/**
 * pattern_view_group and intensity_view_group are ConstraintLayout Groups, so changing their
 * visibility acts on the widgets they reference rather than on a child subtree.
 */
private val AndroidExtensionsBase.pattern_view_group: Group
  get() = this.findViewByIdCached(this, R.id.pattern_view_group, Group::class.java)

public val Activity.pattern_view_group: Group
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.pattern_view_group, Group::class.java)
  }

public val Fragment.pattern_view_group: Group
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.pattern_view_group, Group::class.java)
  }

private val AndroidExtensionsBase.intensity_view_group: Group
  get() = this.findViewByIdCached(this, R.id.intensity_view_group, Group::class.java)

public val Activity.intensity_view_group: Group
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.intensity_view_group, Group::class.java)
  }

/**
 * The Fragment getters follow the same path as the Activity ones, a cast followed by
 * findViewByIdCached with an identical id and class.
 */
public val Fragment.intensity_view_group: Group
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.intensity_view_group, Group::class.java)
  }
