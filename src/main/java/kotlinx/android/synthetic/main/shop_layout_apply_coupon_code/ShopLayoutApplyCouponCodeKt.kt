/*
 * Gives an Activity or a Fragment typed access to six views of the coupon-code layout by id. Each
 * public getter casts its receiver to AndroidExtensionsBase. It then calls findViewByIdCached with
 * that same object as both receiver and owner argument, passing the R.id and the expected class so
 * the result comes back typed. The private AndroidExtensionsBase variants make the same call on a
 * receiver that already has that type, so they need no cast. The neighbouring view package offers
 * the same names on View receivers.
 */
package kotlinx.android.synthetic.main.shop_layout_apply_coupon_code

import android.app.Activity
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The receiver already is an AndroidExtensionsBase, so it passes itself as the owner argument
 * directly.
 */
private val AndroidExtensionsBase.applyRootView: ConstraintLayout
	get() {
		return findViewByIdCached(this, R.id.applyRootView, ConstraintLayout::class.java)
	}

/**
 * The cast is not checked at compile time. Reading this from an Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException before any lookup runs, and the same holds for
 * every Activity getter below.
 */
val Activity.applyRootView: ConstraintLayout
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.applyRootView, ConstraintLayout::class.java)
	}

/**
 * For fragments the Fragment subclass itself must implement AndroidExtensionsBase, since the cast
 * is applied to the Fragment and not to its host Activity.
 */
val Fragment.applyRootView: ConstraintLayout
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.applyRootView, ConstraintLayout::class.java)
	}

/**
 * The class argument fixes the static type returned, here AppCompatImageView rather than a plain
 * ImageView.
 */
private val AndroidExtensionsBase.ivCoupon: AppCompatImageView
	get() {
		return findViewByIdCached(this, R.id.ivCoupon, AppCompatImageView::class.java)
	}

val Activity.ivCoupon: AppCompatImageView
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.ivCoupon, AppCompatImageView::class.java)
	}

val Fragment.ivCoupon: AppCompatImageView
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.ivCoupon, AppCompatImageView::class.java)
	}

private val AndroidExtensionsBase.tvCouponCodeTitle: TextView
	get() {
		return findViewByIdCached(this, R.id.tvCouponCodeTitle, TextView::class.java)
	}

val Activity.tvCouponCodeTitle: TextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.tvCouponCodeTitle, TextView::class.java)
	}

val Fragment.tvCouponCodeTitle: TextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.tvCouponCodeTitle, TextView::class.java)
	}

private val AndroidExtensionsBase.tvCouponCode: TextView
	get() {
		return findViewByIdCached(this, R.id.tvCouponCode, TextView::class.java)
	}

val Activity.tvCouponCode: TextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.tvCouponCode, TextView::class.java)
	}

val Fragment.tvCouponCode: TextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.tvCouponCode, TextView::class.java)
	}

private val AndroidExtensionsBase.tvViewDetailCoupon: TextView
	get() {
		return findViewByIdCached(this, R.id.tvViewDetailCoupon, TextView::class.java)
	}

val Activity.tvViewDetailCoupon: TextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.tvViewDetailCoupon, TextView::class.java)
	}

val Fragment.tvViewDetailCoupon: TextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.tvViewDetailCoupon, TextView::class.java)
	}

/**
 * The view is chosen by the id in the call, not by the property name, so renaming this property
 * leaves the lookup unchanged.
 */
private val AndroidExtensionsBase.apply_button: TextView
	get() {
		return findViewByIdCached(this, R.id.apply_button, TextView::class.java)
	}

val Activity.apply_button: TextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.apply_button, TextView::class.java)
	}

val Fragment.apply_button: TextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached(base, R.id.apply_button, TextView::class.java)
	}
