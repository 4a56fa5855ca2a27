/*
 * Exposes the views of one layout as typed properties on both Activity and Fragment. Each view has
 * one private getter on AndroidExtensionsBase that calls findViewByIdCached with the receiver, the
 * id and the class. Each view also has two public getters that cast the Activity or Fragment to
 * AndroidExtensionsBase and delegate to that private getter, so the lookup is written once for
 * both host kinds. Any host reading these properties must implement AndroidExtensionsBase,
 * otherwise the cast throws ClassCastException.
 */
package kotlinx.android.synthetic.main.faq_devices_connect_problem_fragment

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * This getter is private, so callers must use the Activity or Fragment forms; the receiver itself
 * is passed as the lookup scope.
 */
private val AndroidExtensionsBase.blurry_background: ConstraintLayout
	get() = findViewByIdCached(this, R.id.blurry_background, ConstraintLayout::class.java)

/**
 * The cast is unchecked: an Activity that does not implement AndroidExtensionsBase throws
 * ClassCastException here instead of returning a view.
 */
val Activity.blurry_background: ConstraintLayout
	get() = (this as AndroidExtensionsBase).blurry_background

/**
 * This uses the same delegation as the Activity form, but with a Fragment receiver.
 */
val Fragment.blurry_background: ConstraintLayout
	get() = (this as AndroidExtensionsBase).blurry_background

/**
 * The same three-getter pattern repeats for every view below, differing only in id and class.
 */
private val AndroidExtensionsBase.iv_cancel: ImageView
	get() = findViewByIdCached(this, R.id.iv_cancel, ImageView::class.java)

val Activity.iv_cancel: ImageView
	get() = (this as AndroidExtensionsBase).iv_cancel

val Fragment.iv_cancel: ImageView
	get() = (this as AndroidExtensionsBase).iv_cancel

/**
 * The class argument passed here must agree with the TextView return type that both public getters
 * declare.
 */
private val AndroidExtensionsBase.title: TextView
	get() = findViewByIdCached(this, R.id.title, TextView::class.java)

val Activity.title: TextView
	get() = (this as AndroidExtensionsBase).title

val Fragment.title: TextView
	get() = (this as AndroidExtensionsBase).title

/**
 * This begins four parallel groups, each a LinearLayout followed by a numbered image and text,
 * here item1_image and tv_item1.
 */
private val AndroidExtensionsBase.ll_ic_around: LinearLayout
	get() = findViewByIdCached(this, R.id.ll_ic_around, LinearLayout::class.java)

val Activity.ll_ic_around: LinearLayout
	get() = (this as AndroidExtensionsBase).ll_ic_around

val Fragment.ll_ic_around: LinearLayout
	get() = (this as AndroidExtensionsBase).ll_ic_around

private val AndroidExtensionsBase.item1_image: ImageView
	get() = findViewByIdCached(this, R.id.item1_image, ImageView::class.java)

val Activity.item1_image: ImageView
	get() = (this as AndroidExtensionsBase).item1_image

val Fragment.item1_image: ImageView
	get() = (this as AndroidExtensionsBase).item1_image

private val AndroidExtensionsBase.tv_item1: TextView
	get() = findViewByIdCached(this, R.id.tv_item1, TextView::class.java)

val Activity.tv_item1: TextView
	get() = (this as AndroidExtensionsBase).tv_item1

val Fragment.tv_item1: TextView
	get() = (this as AndroidExtensionsBase).tv_item1

/**
 * The second group, ll_ic_power with item2_image and tv_item2, is declared in the same order as
 * the first.
 */
private val AndroidExtensionsBase.ll_ic_power: LinearLayout
	get() = findViewByIdCached(this, R.id.ll_ic_power, LinearLayout::class.java)

val Activity.ll_ic_power: LinearLayout
	get() = (this as AndroidExtensionsBase).ll_ic_power

val Fragment.ll_ic_power: LinearLayout
	get() = (this as AndroidExtensionsBase).ll_ic_power

private val AndroidExtensionsBase.item2_image: ImageView
	get() = findViewByIdCached(this, R.id.item2_image, ImageView::class.java)

val Activity.item2_image: ImageView
	get() = (this as AndroidExtensionsBase).item2_image

val Fragment.item2_image: ImageView
	get() = (this as AndroidExtensionsBase).item2_image

private val AndroidExtensionsBase.tv_item2: TextView
	get() = findViewByIdCached(this, R.id.tv_item2, TextView::class.java)

val Activity.tv_item2: TextView
	get() = (this as AndroidExtensionsBase).tv_item2

val Fragment.tv_item2: TextView
	get() = (this as AndroidExtensionsBase).tv_item2

/**
 * The third group is ll_ic_malfunction with item3_image and tv_item3.
 */
private val AndroidExtensionsBase.ll_ic_malfunction: LinearLayout
	get() = findViewByIdCached(this, R.id.ll_ic_malfunction, LinearLayout::class.java)

val Activity.ll_ic_malfunction: LinearLayout
	get() = (this as AndroidExtensionsBase).ll_ic_malfunction

val Fragment.ll_ic_malfunction: LinearLayout
	get() = (this as AndroidExtensionsBase).ll_ic_malfunction

private val AndroidExtensionsBase.item3_image: ImageView
	get() = findViewByIdCached(this, R.id.item3_image, ImageView::class.java)

val Activity.item3_image: ImageView
	get() = (this as AndroidExtensionsBase).item3_image

val Fragment.item3_image: ImageView
	get() = (this as AndroidExtensionsBase).item3_image

private val AndroidExtensionsBase.tv_item3: TextView
	get() = findViewByIdCached(this, R.id.tv_item3, TextView::class.java)

val Activity.tv_item3: TextView
	get() = (this as AndroidExtensionsBase).tv_item3

val Fragment.tv_item3: TextView
	get() = (this as AndroidExtensionsBase).tv_item3

/**
 * The fourth and final group is ll_ic_activation with item4_image and tv_item4.
 */
private val AndroidExtensionsBase.ll_ic_activation: LinearLayout
	get() = findViewByIdCached(this, R.id.ll_ic_activation, LinearLayout::class.java)

val Activity.ll_ic_activation: LinearLayout
	get() = (this as AndroidExtensionsBase).ll_ic_activation

val Fragment.ll_ic_activation: LinearLayout
	get() = (this as AndroidExtensionsBase).ll_ic_activation

private val AndroidExtensionsBase.item4_image: ImageView
	get() = findViewByIdCached(this, R.id.item4_image, ImageView::class.java)

val Activity.item4_image: ImageView
	get() = (this as AndroidExtensionsBase).item4_image

val Fragment.item4_image: ImageView
	get() = (this as AndroidExtensionsBase).item4_image

/**
 * This is the last lookup; adding a view needs its private getter plus both public getters, or one
 * host kind loses access.
 */
private val AndroidExtensionsBase.tv_item4: TextView
	get() = findViewByIdCached(this, R.id.tv_item4, TextView::class.java)

val Activity.tv_item4: TextView
	get() = (this as AndroidExtensionsBase).tv_item4

/**
 * Like every Fragment getter here, it depends on the Fragment implementing AndroidExtensionsBase.
 */
val Fragment.tv_item4: TextView
	get() = (this as AndroidExtensionsBase).tv_item4
