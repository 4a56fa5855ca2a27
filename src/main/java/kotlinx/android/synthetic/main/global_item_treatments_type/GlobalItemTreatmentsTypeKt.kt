/*
 * Exposes five child views of one layout on Activity and Fragment receivers, with the same three
 * getters per id. A private AndroidExtensionsBase getter calls findViewByIdCached with the id and
 * expected class, and Activity and Fragment getters cast their receiver and delegate to it. Any
 * Activity or Fragment reading these must implement AndroidExtensionsBase, or the cast throws
 * ClassCastException.
 */
package kotlinx.android.synthetic.main.global_item_treatments_type

import android.app.Activity

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Returned as ConstraintLayout under the plain name item, which callers see as a property on every
 * Activity and Fragment once this package is imported.
 */
private val AndroidExtensionsBase.item: ConstraintLayout
    get() = findViewByIdCached(this, R.id.item, ConstraintLayout::class.java)

val Activity.item: ConstraintLayout
    get() = (this as AndroidExtensionsBase).item

val Fragment.item: ConstraintLayout
    get() = (this as AndroidExtensionsBase).item

private val AndroidExtensionsBase.view_treatments_type: AppCompatImageView
    get() = findViewByIdCached(this, R.id.view_treatments_type, AppCompatImageView::class.java)

val Activity.view_treatments_type: AppCompatImageView
    get() = (this as AndroidExtensionsBase).view_treatments_type

val Fragment.view_treatments_type: AppCompatImageView
    get() = (this as AndroidExtensionsBase).view_treatments_type

private val AndroidExtensionsBase.view_select: AppCompatImageView
    get() = findViewByIdCached(this, R.id.view_select, AppCompatImageView::class.java)

val Activity.view_select: AppCompatImageView
    get() = (this as AndroidExtensionsBase).view_select

val Fragment.view_select: AppCompatImageView
    get() = (this as AndroidExtensionsBase).view_select

/**
 * Guideline is a ConstraintLayout helper, so this returns the guideline object itself, whose
 * position is changed through methods such as setGuidelinePercent.
 */
private val AndroidExtensionsBase.view_guide_line: Guideline
    get() = findViewByIdCached(this, R.id.view_guide_line, Guideline::class.java)

val Activity.view_guide_line: Guideline
    get() = (this as AndroidExtensionsBase).view_guide_line

val Fragment.view_guide_line: Guideline
    get() = (this as AndroidExtensionsBase).view_guide_line

/**
 * Like view_treatments_type and view_select, typed as AppCompatImageView. Each getter fixes the
 * class it passes to the lookup, so changing a view's type in the layout needs the matching change
 * here.
 */
private val AndroidExtensionsBase.view_sheet_mask_label: AppCompatImageView
    get() = findViewByIdCached(this, R.id.view_sheet_mask_label, AppCompatImageView::class.java)

val Activity.view_sheet_mask_label: AppCompatImageView
    get() = (this as AndroidExtensionsBase).view_sheet_mask_label

val Fragment.view_sheet_mask_label: AppCompatImageView
    get() = (this as AndroidExtensionsBase).view_sheet_mask_label
