/*
 * Gives Activity and Fragment receivers typed access to the nine views of the bluetooth connect
 * dialog layout. Each view has one private inline getter on AndroidExtensionsBase that performs
 * the findViewByIdCached lookup. Each view also has two public getters that cast their receiver to
 * that type and delegate to it, so each view's id and class appear in one place. The sibling view
 * package declares the same names on View receivers, so importing both into one file makes them
 * ambiguous.
 */
package kotlinx.android.synthetic.main.global_fragment_bluetooth_connect_dialog

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment

import com.airbnb.lottie.LottieAnimationView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.AndroidExtensionsBase

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase, which caches the views.

private inline val AndroidExtensionsBase.blurry_background: ConstraintLayout
    get() = findViewByIdCached(this, R.id.blurry_background, ConstraintLayout::class.java)

/**
 * The cast is unchecked, so an Activity that does not implement AndroidExtensionsBase throws
 * ClassCastException here instead of falling back to another lookup.
 */
val Activity.blurry_background: ConstraintLayout
    get() = (this as AndroidExtensionsBase).blurry_background

/**
 * The same cast rule applies to a Fragment: a receiver not implementing AndroidExtensionsBase
 * fails here rather than yielding null.
 */
val Fragment.blurry_background: ConstraintLayout
    get() = (this as AndroidExtensionsBase).blurry_background

/**
 * This uses the same R.id.toolbar as the find-my-device layout, so the id alone does not tell the
 * two layouts apart; the receiver decides which inflated toolbar is found.
 */
private inline val AndroidExtensionsBase.toolbar: GlobalToolbar
    get() = findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

val Activity.toolbar: GlobalToolbar
    get() = (this as AndroidExtensionsBase).toolbar

val Fragment.toolbar: GlobalToolbar
    get() = (this as AndroidExtensionsBase).toolbar

/**
 * Guidelines are looked up like any other view, and the Guideline return type lets callers adjust
 * the guide without a cast.
 */
private inline val AndroidExtensionsBase.top_animation_guideline: Guideline
    get() = findViewByIdCached(this, R.id.top_animation_guideline, Guideline::class.java)

val Activity.top_animation_guideline: Guideline
    get() = (this as AndroidExtensionsBase).top_animation_guideline

val Fragment.top_animation_guideline: Guideline
    get() = (this as AndroidExtensionsBase).top_animation_guideline

private inline val AndroidExtensionsBase.bottom_animation_guideline: Guideline
    get() = findViewByIdCached(this, R.id.bottom_animation_guideline, Guideline::class.java)

val Activity.bottom_animation_guideline: Guideline
    get() = (this as AndroidExtensionsBase).bottom_animation_guideline

val Fragment.bottom_animation_guideline: Guideline
    get() = (this as AndroidExtensionsBase).bottom_animation_guideline

private inline val AndroidExtensionsBase.fl_animation: FrameLayout
    get() = findViewByIdCached(this, R.id.fl_animation, FrameLayout::class.java)

val Activity.fl_animation: FrameLayout
    get() = (this as AndroidExtensionsBase).fl_animation

val Fragment.fl_animation: FrameLayout
    get() = (this as AndroidExtensionsBase).fl_animation

/**
 * The return type is LottieAnimationView, so callers can control the connecting animation directly
 * without casting.
 */
private inline val AndroidExtensionsBase.connecting_animation_view: LottieAnimationView
    get() = findViewByIdCached(this, R.id.connecting_animation_view, LottieAnimationView::class.java)

val Activity.connecting_animation_view: LottieAnimationView
    get() = (this as AndroidExtensionsBase).connecting_animation_view

val Fragment.connecting_animation_view: LottieAnimationView
    get() = (this as AndroidExtensionsBase).connecting_animation_view

private inline val AndroidExtensionsBase.ble_search: ImageView
    get() = findViewByIdCached(this, R.id.ble_search, ImageView::class.java)

val Activity.ble_search: ImageView
    get() = (this as AndroidExtensionsBase).ble_search

val Fragment.ble_search: ImageView
    get() = (this as AndroidExtensionsBase).ble_search

private inline val AndroidExtensionsBase.tv_connecting: TextView
    get() = findViewByIdCached(this, R.id.tv_connecting, TextView::class.java)

val Activity.tv_connecting: TextView
    get() = (this as AndroidExtensionsBase).tv_connecting

val Fragment.tv_connecting: TextView
    get() = (this as AndroidExtensionsBase).tv_connecting

/**
 * This is the last of the nine views. Adding a view to this layout means adding a private getter
 * plus matching Activity and Fragment getters in the same pattern.
 */
private inline val AndroidExtensionsBase.cannot_connect_text: TextView
    get() = findViewByIdCached(this, R.id.cannot_connect_text, TextView::class.java)

val Activity.cannot_connect_text: TextView
    get() = (this as AndroidExtensionsBase).cannot_connect_text

val Fragment.cannot_connect_text: TextView
    get() = (this as AndroidExtensionsBase).cannot_connect_text
