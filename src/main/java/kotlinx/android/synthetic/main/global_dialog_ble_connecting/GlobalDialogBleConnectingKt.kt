/*
 * Exposes the views of the global_dialog_ble_connecting layout as properties on Activity and
 * Fragment. Each property is keyed by an id in the commonresourcelib R class. Every view has a
 * private inline lookup on AndroidExtensionsBase that passes the receiver, the id and the expected
 * class to findViewByIdCached. Two public getters then cast an Activity or Fragment to
 * AndroidExtensionsBase and reuse that lookup. Nothing is stored here, so each read repeats the
 * cast and the call.
 */
package kotlinx.android.synthetic.main.global_dialog_ble_connecting

import android.app.Activity
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment

import com.airbnb.lottie.LottieAnimationView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Because this lookup is private and inline, it is copied into both getters below, so Activity and
 * Fragment always share this id and the ConstraintLayout type.
 */
private inline val AndroidExtensionsBase.blurry_background: ConstraintLayout
  get() = findViewByIdCached(this, R.id.blurry_background, ConstraintLayout::class.java)

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase,
 * so only such Activities may read this property.
 */
public val Activity.blurry_background: ConstraintLayout
  get() = (this as AndroidExtensionsBase).blurry_background

/**
 * The same rule holds for a Fragment: the Fragment itself, not its host Activity, must implement
 * AndroidExtensionsBase.
 */
public val Fragment.blurry_background: ConstraintLayout
  get() = (this as AndroidExtensionsBase).blurry_background

private inline val AndroidExtensionsBase.toolbar: GlobalToolbar
  get() = findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

public val Activity.toolbar: GlobalToolbar
  get() = (this as AndroidExtensionsBase).toolbar

public val Fragment.toolbar: GlobalToolbar
  get() = (this as AndroidExtensionsBase).toolbar

private inline val AndroidExtensionsBase.top_animation_guideline: Guideline
  get() = findViewByIdCached(this, R.id.top_animation_guideline, Guideline::class.java)

public val Activity.top_animation_guideline: Guideline
  get() = (this as AndroidExtensionsBase).top_animation_guideline

public val Fragment.top_animation_guideline: Guideline
  get() = (this as AndroidExtensionsBase).top_animation_guideline

private inline val AndroidExtensionsBase.bottom_animation_guideline: Guideline
  get() = findViewByIdCached(this, R.id.bottom_animation_guideline, Guideline::class.java)

public val Activity.bottom_animation_guideline: Guideline
  get() = (this as AndroidExtensionsBase).bottom_animation_guideline

public val Fragment.bottom_animation_guideline: Guideline
  get() = (this as AndroidExtensionsBase).bottom_animation_guideline

/**
 * The class argument asks findViewByIdCached for a LottieAnimationView, which is the type this
 * property returns.
 */
private inline val AndroidExtensionsBase.connecting_animation_view: LottieAnimationView
  get() = findViewByIdCached(this, R.id.connecting_animation_view, LottieAnimationView::class.java)

public val Activity.connecting_animation_view: LottieAnimationView
  get() = (this as AndroidExtensionsBase).connecting_animation_view

public val Fragment.connecting_animation_view: LottieAnimationView
  get() = (this as AndroidExtensionsBase).connecting_animation_view

private inline val AndroidExtensionsBase.tv_connect_text: TextView
  get() = findViewByIdCached(this, R.id.tv_connect_text, TextView::class.java)

public val Activity.tv_connect_text: TextView
  get() = (this as AndroidExtensionsBase).tv_connect_text

public val Fragment.tv_connect_text: TextView
  get() = (this as AndroidExtensionsBase).tv_connect_text

/**
 * This lookup resolves to a TextView just as tv_connect_text does, and the two differ only in
 * their id.
 */
private inline val AndroidExtensionsBase.cannot_connect_text: TextView
  get() = findViewByIdCached(this, R.id.cannot_connect_text, TextView::class.java)

public val Activity.cannot_connect_text: TextView
  get() = (this as AndroidExtensionsBase).cannot_connect_text

public val Fragment.cannot_connect_text: TextView
  get() = (this as AndroidExtensionsBase).cannot_connect_text
