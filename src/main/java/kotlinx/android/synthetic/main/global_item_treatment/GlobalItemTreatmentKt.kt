/*
 * Exposes the views of a treatment item layout as typed properties on Activity and Fragment. Each
 * view has a private getter on AndroidExtensionsBase that calls findViewByIdCached with the
 * receiver, the resource id and the expected class. It also has two public getters that cast the
 * Activity or Fragment to AndroidExtensionsBase and delegate to that private getter. A host must
 * implement AndroidExtensionsBase, or every public property here fails at the cast.
 */
package kotlinx.android.synthetic.main.global_item_treatment

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.AutoAdjustTextSizeByRowsTextView
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Only this private form performs the lookup, so a change to how a view is resolved belongs here
 * and reaches both the Activity and the Fragment properties.
 */
private val AndroidExtensionsBase.imageViewType1: AppCompatImageView
    get() = findViewByIdCached(this, R.id.imageViewType1, AppCompatImageView::class.java)

/**
 * The unchecked `as` throws ClassCastException when this Activity does not implement
 * AndroidExtensionsBase, before any lookup runs.
 */
public val Activity.imageViewType1: AppCompatImageView
    get() = (this as AndroidExtensionsBase).imageViewType1

/**
 * Works like the Activity form, so a Fragment that does not implement AndroidExtensionsBase fails
 * the same way.
 */
public val Fragment.imageViewType1: AppCompatImageView
    get() = (this as AndroidExtensionsBase).imageViewType1

private val AndroidExtensionsBase.imageViewType2: AppCompatImageView
    get() = findViewByIdCached(this, R.id.imageViewType2, AppCompatImageView::class.java)

public val Activity.imageViewType2: AppCompatImageView
    get() = (this as AndroidExtensionsBase).imageViewType2

public val Fragment.imageViewType2: AppCompatImageView
    get() = (this as AndroidExtensionsBase).imageViewType2

/**
 * The class argument is the custom AutoAdjustTextSizeByRowsTextView, not a plain TextView, so the
 * declared property type has to change along with the view class in the layout.
 */
private val AndroidExtensionsBase.view_text_title: AutoAdjustTextSizeByRowsTextView
    get() = findViewByIdCached(this, R.id.view_text_title, AutoAdjustTextSizeByRowsTextView::class.java)

public val Activity.view_text_title: AutoAdjustTextSizeByRowsTextView
    get() = (this as AndroidExtensionsBase).view_text_title

public val Fragment.view_text_title: AutoAdjustTextSizeByRowsTextView
    get() = (this as AndroidExtensionsBase).view_text_title

private val AndroidExtensionsBase.view_text_time_describe: AppCompatTextView
    get() = findViewByIdCached(this, R.id.view_text_time_describe, AppCompatTextView::class.java)

public val Activity.view_text_time_describe: AppCompatTextView
    get() = (this as AndroidExtensionsBase).view_text_time_describe

public val Fragment.view_text_time_describe: AppCompatTextView
    get() = (this as AndroidExtensionsBase).view_text_time_describe

/**
 * Typed as plain View because callers only need base View members on the divider.
 */
private val AndroidExtensionsBase.divider0: View
    get() = findViewByIdCached(this, R.id.divider0, View::class.java)

public val Activity.divider0: View
    get() = (this as AndroidExtensionsBase).divider0

public val Fragment.divider0: View
    get() = (this as AndroidExtensionsBase).divider0

private val AndroidExtensionsBase.view_text_phases_describe: AppCompatTextView
    get() = findViewByIdCached(this, R.id.view_text_phases_describe, AppCompatTextView::class.java)

public val Activity.view_text_phases_describe: AppCompatTextView
    get() = (this as AndroidExtensionsBase).view_text_phases_describe

public val Fragment.view_text_phases_describe: AppCompatTextView
    get() = (this as AndroidExtensionsBase).view_text_phases_describe

/**
 * Typed as ConstraintLayout, which lets callers reach the LED colour group as a container.
 */
private val AndroidExtensionsBase.view_led_colors: ConstraintLayout
    get() = findViewByIdCached(this, R.id.view_led_colors, ConstraintLayout::class.java)

public val Activity.view_led_colors: ConstraintLayout
    get() = (this as AndroidExtensionsBase).view_led_colors

public val Fragment.view_led_colors: ConstraintLayout
    get() = (this as AndroidExtensionsBase).view_led_colors

private val AndroidExtensionsBase.led_color_text_desc: TextView
    get() = findViewByIdCached(this, R.id.led_color_text_desc, TextView::class.java)

public val Activity.led_color_text_desc: TextView
    get() = (this as AndroidExtensionsBase).led_color_text_desc

public val Fragment.led_color_text_desc: TextView
    get() = (this as AndroidExtensionsBase).led_color_text_desc

/**
 * Typed as LinearLayout, which lets callers add child views to this placeholder.
 */
private val AndroidExtensionsBase.led_color_placeholder: LinearLayout
    get() = findViewByIdCached(this, R.id.led_color_placeholder, LinearLayout::class.java)

public val Activity.led_color_placeholder: LinearLayout
    get() = (this as AndroidExtensionsBase).led_color_placeholder

public val Fragment.led_color_placeholder: LinearLayout
    get() = (this as AndroidExtensionsBase).led_color_placeholder

/**
 * Follows the same private lookup and public cast pattern as the other views, so a new view needs
 * all three properties.
 */
private val AndroidExtensionsBase.view_text_treatment_describe: AppCompatTextView
    get() = findViewByIdCached(this, R.id.view_text_treatment_describe, AppCompatTextView::class.java)

public val Activity.view_text_treatment_describe: AppCompatTextView
    get() = (this as AndroidExtensionsBase).view_text_treatment_describe

/**
 * Like the other public getters, this returns whatever the private getter resolves and adds no
 * check of its own beyond the cast.
 */
public val Fragment.view_text_treatment_describe: AppCompatTextView
    get() = (this as AndroidExtensionsBase).view_text_treatment_describe
