/*
 * Binds the views of a device-connection dialog layout, with ids from the commonresourcelib
 * module's R, as typed properties on Activity and Fragment. Each public getter casts its receiver
 * to AndroidExtensionsBase and calls findViewByIdCached with that same object as both receiver and
 * owner. It passes the view class so the result comes back typed. A private AndroidExtensionsBase
 * variant is declared for each id with the same lookup. The receivers must implement
 * AndroidExtensionsBase, and nothing else about them is checked here.
 */
package kotlinx.android.synthetic.main.layout_connect_device_dialog

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.airbnb.lottie.LottieAnimationView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Takes the receiver directly as the extensions base, so no cast is needed here.
 */
private val AndroidExtensionsBase.background: ConstraintLayout
	get() = findViewByIdCached(this, R.id.background, ConstraintLayout::class.java)

/**
 * Casting with as throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase, before any lookup runs.
 */
val Activity.background: ConstraintLayout
	get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.background, ConstraintLayout::class.java) }
/**
 * Same rule for Fragment: a Fragment that is not an AndroidExtensionsBase fails at the cast.
 */
val Fragment.background: ConstraintLayout
	get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.background, ConstraintLayout::class.java) }

private val AndroidExtensionsBase.tv_device_name: TextView
	get() = findViewByIdCached(this, R.id.tv_device_name, TextView::class.java)

val Activity.tv_device_name: TextView
	get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.tv_device_name, TextView::class.java) }
val Fragment.tv_device_name: TextView
	get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.tv_device_name, TextView::class.java) }

private val AndroidExtensionsBase.iv_close: ImageView
	get() = findViewByIdCached(this, R.id.iv_close, ImageView::class.java)

val Activity.iv_close: ImageView
	get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.iv_close, ImageView::class.java) }
val Fragment.iv_close: ImageView
	get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.iv_close, ImageView::class.java) }

private val AndroidExtensionsBase.iv_gif: ImageView
	get() = findViewByIdCached(this, R.id.iv_gif, ImageView::class.java)

val Activity.iv_gif: ImageView
	get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.iv_gif, ImageView::class.java) }
val Fragment.iv_gif: ImageView
	get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.iv_gif, ImageView::class.java) }

/**
 * Typed as ConstraintLayout, the same class as background. The class argument decides the declared
 * return type, so it has to agree with the widget under this id.
 */
private val AndroidExtensionsBase.cl_connect_status: ConstraintLayout
	get() = findViewByIdCached(this, R.id.cl_connect_status, ConstraintLayout::class.java)

val Activity.cl_connect_status: ConstraintLayout
	get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.cl_connect_status, ConstraintLayout::class.java) }
val Fragment.cl_connect_status: ConstraintLayout
	get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.cl_connect_status, ConstraintLayout::class.java) }

/**
 * The class argument lets the lookup hand back a LottieAnimationView rather than a plain View.
 */
private val AndroidExtensionsBase.animation_view: LottieAnimationView
	get() = findViewByIdCached(this, R.id.animation_view, LottieAnimationView::class.java)

val Activity.animation_view: LottieAnimationView
	get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.animation_view, LottieAnimationView::class.java) }
val Fragment.animation_view: LottieAnimationView
	get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.animation_view, LottieAnimationView::class.java) }

private val AndroidExtensionsBase.tv_connecting: TextView
	get() = findViewByIdCached(this, R.id.tv_connecting, TextView::class.java)

val Activity.tv_connecting: TextView
	get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.tv_connecting, TextView::class.java) }
val Fragment.tv_connecting: TextView
	get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.tv_connecting, TextView::class.java) }

private val AndroidExtensionsBase.tv_charging_desc: TextView
	get() = findViewByIdCached(this, R.id.tv_charging_desc, TextView::class.java)

val Activity.tv_charging_desc: TextView
	get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.tv_charging_desc, TextView::class.java) }
val Fragment.tv_charging_desc: TextView
	get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.tv_charging_desc, TextView::class.java) }

/**
 * The one CardView in this layout; its lookup follows the same cast-then-findViewByIdCached path
 * as the others.
 */
private val AndroidExtensionsBase.cv_cant_connect: CardView
	get() = findViewByIdCached(this, R.id.cv_cant_connect, CardView::class.java)

val Activity.cv_cant_connect: CardView
	get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.cv_cant_connect, CardView::class.java) }
val Fragment.cv_cant_connect: CardView
	get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.cv_cant_connect, CardView::class.java) }

/**
 * A separate id from tv_connecting above, each with its own lookup.
 */
private val AndroidExtensionsBase.tv_connect: TextView
	get() = findViewByIdCached(this, R.id.tv_connect, TextView::class.java)

val Activity.tv_connect: TextView
	get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.tv_connect, TextView::class.java) }
/**
 * Like the other Fragment getters, it holds no state of its own; each read goes back through
 * findViewByIdCached on the cast base.
 */
val Fragment.tv_connect: TextView
	get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.tv_connect, TextView::class.java) }
