/*
 * Exposes the views of the treatment item layout as extension properties on Activity and Fragment,
 * each turning one id from the commonresourcelib R class into a typed view. Every public getter
 * casts its receiver to AndroidExtensionsBase and, inside run, calls findViewByIdCached with the
 * receiver, the id and the expected class. None of the properties has a backing field, so every
 * read calls findViewByIdCached again. A receiver that does not implement AndroidExtensionsBase
 * makes the cast throw ClassCastException on read.
 */
package kotlinx.android.synthetic.main.layout_select_treatment_rv_item

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase

/**
 * The private base variant calls findViewByIdCached directly with this as the receiver; the
 * Activity and Fragment getters below repeat that call inline instead of delegating to it.
 */
private val AndroidExtensionsBase.cl_item_root: ConstraintLayout get() = findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.cl_item_root, ConstraintLayout::class.java)

/**
 * The cast is unchecked, so reading this on an Activity outside AndroidExtensionsBase throws
 * ClassCastException rather than returning null.
 */
internal val Activity.cl_item_root: ConstraintLayout get() = (this as AndroidExtensionsBase).run {
        findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.cl_item_root, ConstraintLayout::class.java)
    }

/**
 * Fragment counterpart of the Activity getter, with the same cast and the same exception for a
 * fragment that does not implement AndroidExtensionsBase.
 */
internal val Fragment.cl_item_root: ConstraintLayout get() = (this as AndroidExtensionsBase).run {
        findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.cl_item_root, ConstraintLayout::class.java)
    }

/**
 * Guideline is passed as the expected class, so callers get the guideline typed for
 * ConstraintLayout use without a cast of their own.
 */
private val AndroidExtensionsBase.guide_line: Guideline get() = findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.guide_line, Guideline::class.java)

internal val Activity.guide_line: Guideline get() = (this as AndroidExtensionsBase).run {
        findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.guide_line, Guideline::class.java)
    }

internal val Fragment.guide_line: Guideline get() = (this as AndroidExtensionsBase).run {
        findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.guide_line, Guideline::class.java)
    }

/**
 * The image view and the label below are looked up separately, each by its own id, even though
 * both sit in the same item.
 */
private val AndroidExtensionsBase.iv_treatment_img: ImageView get() = findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.iv_treatment_img, ImageView::class.java)

internal val Activity.iv_treatment_img: ImageView get() = (this as AndroidExtensionsBase).run {
        findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.iv_treatment_img, ImageView::class.java)
    }

internal val Fragment.iv_treatment_img: ImageView get() = (this as AndroidExtensionsBase).run {
        findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.iv_treatment_img, ImageView::class.java)
    }

/**
 * The label is typed AppCompatImageView, not ImageView, so callers get the AppCompat subclass; the
 * class argument decides the returned type.
 */
private val AndroidExtensionsBase.view_sheet_mask_label: AppCompatImageView get() = findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.view_sheet_mask_label, AppCompatImageView::class.java)

internal val Activity.view_sheet_mask_label: AppCompatImageView get() = (this as AndroidExtensionsBase).run {
        findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.view_sheet_mask_label, AppCompatImageView::class.java)
    }

internal val Fragment.view_sheet_mask_label: AppCompatImageView get() = (this as AndroidExtensionsBase).run {
        findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.view_sheet_mask_label, AppCompatImageView::class.java)
    }

/**
 * Title and duration are both TextView, so swapping the two names compiles and only shows as the
 * wrong text on screen.
 */
private val AndroidExtensionsBase.tv_title: TextView get() = findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.tv_title, TextView::class.java)

internal val Activity.tv_title: TextView get() = (this as AndroidExtensionsBase).run {
        findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.tv_title, TextView::class.java)
    }

internal val Fragment.tv_title: TextView get() = (this as AndroidExtensionsBase).run {
        findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.tv_title, TextView::class.java)
    }

/**
 * Duration follows the same three-getter pattern as title, differing only in its id.
 */
private val AndroidExtensionsBase.tv_duration: TextView get() = findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.tv_duration, TextView::class.java)

internal val Activity.tv_duration: TextView get() = (this as AndroidExtensionsBase).run {
        findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.tv_duration, TextView::class.java)
    }

internal val Fragment.tv_duration: TextView get() = (this as AndroidExtensionsBase).run {
        findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.tv_duration, TextView::class.java)
    }
