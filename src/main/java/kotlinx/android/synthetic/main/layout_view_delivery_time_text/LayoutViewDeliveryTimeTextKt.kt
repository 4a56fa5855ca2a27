/*
 * Exposes the delivery layout's LinearLayout row and its two TextViews as typed extension
 * properties on Activity and Fragment. Each public getter casts its receiver to
 * AndroidExtensionsBase and calls findViewByIdCached with the id and the expected class. The
 * getters keep no backing field, so every read repeats that call.
 */
package kotlinx.android.synthetic.main.layout_view_delivery_time_text

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private receiver form used without a cast; like the public forms, it passes the receiver itself
 * as the first argument.
 */
private val AndroidExtensionsBase.ll_delivery: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_delivery, LinearLayout::class.java)

/**
 * Precondition: the Activity must implement AndroidExtensionsBase, or this cast throws
 * ClassCastException on the first read.
 */
public val Activity.ll_delivery: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_delivery, LinearLayout::class.java)

/**
 * Same precondition for Fragment: a Fragment that does not implement AndroidExtensionsBase throws
 * ClassCastException here.
 */
public val Fragment.ll_delivery: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_delivery, LinearLayout::class.java)

private val AndroidExtensionsBase.tv_delivery_tips: TextView
    get() = findViewByIdCached(this, R.id.tv_delivery_tips, TextView::class.java)

/**
 * Same cast rule as ll_delivery; only the id and the requested TextView class differ.
 */
public val Activity.tv_delivery_tips: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_delivery_tips, TextView::class.java)

public val Fragment.tv_delivery_tips: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_delivery_tips, TextView::class.java)

private val AndroidExtensionsBase.tv_delivery_date: TextView
    get() = findViewByIdCached(this, R.id.tv_delivery_date, TextView::class.java)

public val Activity.tv_delivery_date: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_delivery_date, TextView::class.java)

public val Fragment.tv_delivery_date: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_delivery_date, TextView::class.java)
