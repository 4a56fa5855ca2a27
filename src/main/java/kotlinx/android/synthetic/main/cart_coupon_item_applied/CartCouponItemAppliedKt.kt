/*
 * Gives activities and fragments typed access to the four views of the applied-coupon layout by
 * id. Each view has a private property on AndroidExtensionsBase that calls the receiver's
 * findViewByIdCached with itself, the id and the expected class. Public Activity and Fragment
 * properties cast the receiver to AndroidExtensionsBase and delegate to that private property.
 */
package kotlinx.android.synthetic.main.cart_coupon_item_applied

import android.app.Activity

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The receiver is both the object called and the first argument of the lookup.
 */
private val AndroidExtensionsBase.couponApplied: AppCompatTextView
  get() = this.findViewByIdCached(this, R.id.couponApplied, AppCompatTextView::class.java)

/**
 * The cast throws ClassCastException when the activity does not implement AndroidExtensionsBase,
 * so only activities that do may read this.
 */
public val Activity.couponApplied: AppCompatTextView
  get() = (this as AndroidExtensionsBase).couponApplied

public val Fragment.couponApplied: AppCompatTextView
  get() = (this as AndroidExtensionsBase).couponApplied

private val AndroidExtensionsBase.couponName: AppCompatTextView
  get() = this.findViewByIdCached(this, R.id.couponName, AppCompatTextView::class.java)

public val Activity.couponName: AppCompatTextView
  get() = (this as AndroidExtensionsBase).couponName

public val Fragment.couponName: AppCompatTextView
  get() = (this as AndroidExtensionsBase).couponName

private val AndroidExtensionsBase.couponAppliedCode: AppCompatTextView
  get() = this.findViewByIdCached(this, R.id.couponAppliedCode, AppCompatTextView::class.java)

public val Activity.couponAppliedCode: AppCompatTextView
  get() = (this as AndroidExtensionsBase).couponAppliedCode

public val Fragment.couponAppliedCode: AppCompatTextView
  get() = (this as AndroidExtensionsBase).couponAppliedCode

private val AndroidExtensionsBase.removeCouponButton: AppCompatImageView
  get() = this.findViewByIdCached(this, R.id.removeCouponButton, AppCompatImageView::class.java)

public val Activity.removeCouponButton: AppCompatImageView
  get() = (this as AndroidExtensionsBase).removeCouponButton

public val Fragment.removeCouponButton: AppCompatImageView
  get() = (this as AndroidExtensionsBase).removeCouponButton
