/*
 * Exposes four child views by resource id on Activity and Fragment receivers. Each id has one
 * private getter on AndroidExtensionsBase that calls findViewByIdCached with the id and expected
 * class. It also has two public getters that cast the Activity or Fragment to
 * AndroidExtensionsBase and delegate to that getter. The receiver must implement
 * AndroidExtensionsBase, or the cast throws ClassCastException on first access.
 */
package kotlinx.android.synthetic.main.global_item_treatment_ufo

import android.app.Activity

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.AutoAdjustTextSizeByRowsTextView
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private so callers reach the lookup only through the Activity and Fragment forms below, which
 * share this one body.
 */
private val AndroidExtensionsBase.view_image: AppCompatImageView
    get() = findViewByIdCached(this, R.id.view_image, AppCompatImageView::class.java)

val Activity.view_image: AppCompatImageView
    get() = (this as AndroidExtensionsBase).view_image

val Fragment.view_image: AppCompatImageView
    get() = (this as AndroidExtensionsBase).view_image

/**
 * Typed as the custom AutoAdjustTextSizeByRowsTextView, not AppCompatTextView like the other text
 * views in this file.
 */
private val AndroidExtensionsBase.view_text_title: AutoAdjustTextSizeByRowsTextView
    get() = findViewByIdCached(this, R.id.view_text_title, AutoAdjustTextSizeByRowsTextView::class.java)

val Activity.view_text_title: AutoAdjustTextSizeByRowsTextView
    get() = (this as AndroidExtensionsBase).view_text_title

val Fragment.view_text_title: AutoAdjustTextSizeByRowsTextView
    get() = (this as AndroidExtensionsBase).view_text_title

private val AndroidExtensionsBase.view_text_time_describe: AppCompatTextView
    get() = findViewByIdCached(this, R.id.view_text_time_describe, AppCompatTextView::class.java)

val Activity.view_text_time_describe: AppCompatTextView
    get() = (this as AndroidExtensionsBase).view_text_time_describe

val Fragment.view_text_time_describe: AppCompatTextView
    get() = (this as AndroidExtensionsBase).view_text_time_describe

private val AndroidExtensionsBase.view_text_treatment_describe: AppCompatTextView
    get() = findViewByIdCached(this, R.id.view_text_treatment_describe, AppCompatTextView::class.java)

val Activity.view_text_treatment_describe: AppCompatTextView
    get() = (this as AndroidExtensionsBase).view_text_treatment_describe

val Fragment.view_text_treatment_describe: AppCompatTextView
    get() = (this as AndroidExtensionsBase).view_text_treatment_describe
