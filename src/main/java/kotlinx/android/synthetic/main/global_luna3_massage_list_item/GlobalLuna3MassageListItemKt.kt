/*
 * Gives Activities and Fragments direct property access to the views of a list-item layout, with
 * one property per view id. Each public getter casts its receiver to AndroidExtensionsBase and
 * calls findViewByIdCached on it. That call passes the same object as the first argument, together
 * with an id from the common resource library's R class and the expected view class. Any Activity
 * or Fragment that reads these properties must therefore implement AndroidExtensionsBase. The
 * Activity and Fragment versions of each property differ only in receiver type, so a change to an
 * id or type has to be made in both.
 */
package kotlinx.android.synthetic.main.global_luna3_massage_list_item

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.AutoAdjustTextSizeByRowsTextView
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.item_rootview: RelativeLayout
    get() = findViewByIdCached(this, R.id.item_rootview, RelativeLayout::class.java)

public val Activity.item_rootview: RelativeLayout
    get() {
        // Kotlin's as is a checked cast, so an Activity that does not implement
        // AndroidExtensionsBase fails here with ClassCastException before any lookup runs.
        val base = this as AndroidExtensionsBase
        // base serves both as the receiver of findViewByIdCached and as its first argument, so the
        // lookup is tied to this same Activity object.
        return base.findViewByIdCached(base, R.id.item_rootview, RelativeLayout::class.java)
    }

public val Fragment.item_rootview: RelativeLayout
    get() {
        // Same precondition as the Activity getter: the Fragment must implement
        // AndroidExtensionsBase or this cast throws ClassCastException.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.item_rootview, RelativeLayout::class.java)
    }

private val AndroidExtensionsBase.backgroundImgType1: ImageView
    get() = findViewByIdCached(this, R.id.backgroundImgType1, ImageView::class.java)

public val Activity.backgroundImgType1: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.backgroundImgType1, ImageView::class.java)
    }

public val Fragment.backgroundImgType1: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.backgroundImgType1, ImageView::class.java)
    }

private val AndroidExtensionsBase.list_item_image_tyep2: ImageView
    get() = findViewByIdCached(this, R.id.list_item_image_tyep2, ImageView::class.java)

/**
 * The property name matches R.id.list_item_image_tyep2 exactly as spelled, so renaming the id in
 * the layout breaks compilation until every getter here is renamed too.
 */
public val Activity.list_item_image_tyep2: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.list_item_image_tyep2, ImageView::class.java)
    }

public val Fragment.list_item_image_tyep2: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.list_item_image_tyep2, ImageView::class.java)
    }

private val AndroidExtensionsBase.list_item_text_title: AutoAdjustTextSizeByRowsTextView
    get() = findViewByIdCached(this, R.id.list_item_text_title, AutoAdjustTextSizeByRowsTextView::class.java)

/**
 * Declared as AutoAdjustTextSizeByRowsTextView, with that class passed as the expected type, so
 * callers reach its own members without casting.
 */
public val Activity.list_item_text_title: AutoAdjustTextSizeByRowsTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.list_item_text_title, AutoAdjustTextSizeByRowsTextView::class.java)
    }

public val Fragment.list_item_text_title: AutoAdjustTextSizeByRowsTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.list_item_text_title, AutoAdjustTextSizeByRowsTextView::class.java)
    }

private val AndroidExtensionsBase.list_item_text_duration: TextView
    get() = findViewByIdCached(this, R.id.list_item_text_duration, TextView::class.java)

public val Activity.list_item_text_duration: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.list_item_text_duration, TextView::class.java)
    }

public val Fragment.list_item_text_duration: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.list_item_text_duration, TextView::class.java)
    }

private val AndroidExtensionsBase.llLedColor: LinearLayout
    get() = findViewByIdCached(this, R.id.llLedColor, LinearLayout::class.java)

public val Activity.llLedColor: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.llLedColor, LinearLayout::class.java)
    }

public val Fragment.llLedColor: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.llLedColor, LinearLayout::class.java)
    }

private val AndroidExtensionsBase.led_color_text_desc: TextView
    get() = findViewByIdCached(this, R.id.led_color_text_desc, TextView::class.java)

public val Activity.led_color_text_desc: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.led_color_text_desc, TextView::class.java)
    }

public val Fragment.led_color_text_desc: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.led_color_text_desc, TextView::class.java)
    }

private val AndroidExtensionsBase.llColorPlaceholder: LinearLayout
    get() = findViewByIdCached(this, R.id.llColorPlaceholder, LinearLayout::class.java)

public val Activity.llColorPlaceholder: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.llColorPlaceholder, LinearLayout::class.java)
    }

public val Fragment.llColorPlaceholder: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.llColorPlaceholder, LinearLayout::class.java)
    }

private val AndroidExtensionsBase.massage_description_text_view: AppCompatTextView
    get() = findViewByIdCached(this, R.id.massage_description_text_view, AppCompatTextView::class.java)

/**
 * The declared type and the class literal both say AppCompatTextView, so changing the widget class
 * in the layout means updating both here and in the Fragment getter below.
 */
public val Activity.massage_description_text_view: AppCompatTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.massage_description_text_view, AppCompatTextView::class.java)
    }

public val Fragment.massage_description_text_view: AppCompatTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.massage_description_text_view, AppCompatTextView::class.java)
    }
