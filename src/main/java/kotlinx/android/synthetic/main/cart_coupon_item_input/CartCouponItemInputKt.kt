/*
 * Gives activities and fragments typed access to the views of the coupon-input layout: its
 * RelativeLayout and LinearLayout containers, a text view, a TextInputView field, a button and an
 * image view. For each id, a private AndroidExtensionsBase property performs the lookup through
 * findViewByIdCached with the receiver, the id and the expected class. Public Activity and
 * Fragment properties cast the receiver to AndroidExtensionsBase and delegate to that property, so
 * every read depends on the host implementing that type.
 */
package kotlinx.android.synthetic.main.cart_coupon_item_input

import android.app.Activity
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.checkout.address.view.TextInputView
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.codeTipsContainer: RelativeLayout
  get() = this.findViewByIdCached(this, R.id.codeTipsContainer, RelativeLayout::class.java)

public val Activity.codeTipsContainer: RelativeLayout
  get() = (this as AndroidExtensionsBase).codeTipsContainer

/**
 * Casting a Fragment that does not implement AndroidExtensionsBase fails with ClassCastException
 * at the first read, not when the fragment is created.
 */
public val Fragment.codeTipsContainer: RelativeLayout
  get() = (this as AndroidExtensionsBase).codeTipsContainer

private val AndroidExtensionsBase.tv_coupon_code_tips: AppCompatTextView
  get() = this.findViewByIdCached(this, R.id.tv_coupon_code_tips, AppCompatTextView::class.java)

public val Activity.tv_coupon_code_tips: AppCompatTextView
  get() = (this as AndroidExtensionsBase).tv_coupon_code_tips

public val Fragment.tv_coupon_code_tips: AppCompatTextView
  get() = (this as AndroidExtensionsBase).tv_coupon_code_tips

/**
 * codeInputContainer and codeInvalidContainer share the LinearLayout type, so only the id passed
 * in each getter tells them apart.
 */
private val AndroidExtensionsBase.codeInputContainer: LinearLayout
  get() = this.findViewByIdCached(this, R.id.codeInputContainer, LinearLayout::class.java)

public val Activity.codeInputContainer: LinearLayout
  get() = (this as AndroidExtensionsBase).codeInputContainer

public val Fragment.codeInputContainer: LinearLayout
  get() = (this as AndroidExtensionsBase).codeInputContainer

/**
 * The field is typed as the TextInputView from the checkout address package rather than an
 * AppCompat widget, so callers get that class's API.
 */
private val AndroidExtensionsBase.couponInput: TextInputView
  get() = this.findViewByIdCached(this, R.id.couponInput, TextInputView::class.java)

public val Activity.couponInput: TextInputView
  get() = (this as AndroidExtensionsBase).couponInput

public val Fragment.couponInput: TextInputView
  get() = (this as AndroidExtensionsBase).couponInput

private val AndroidExtensionsBase.addCouponButton: AppCompatButton
  get() = this.findViewByIdCached(this, R.id.addCouponButton, AppCompatButton::class.java)

public val Activity.addCouponButton: AppCompatButton
  get() = (this as AndroidExtensionsBase).addCouponButton

public val Fragment.addCouponButton: AppCompatButton
  get() = (this as AndroidExtensionsBase).addCouponButton

private val AndroidExtensionsBase.codeInvalidContainer: LinearLayout
  get() = this.findViewByIdCached(this, R.id.codeInvalidContainer, LinearLayout::class.java)

public val Activity.codeInvalidContainer: LinearLayout
  get() = (this as AndroidExtensionsBase).codeInvalidContainer

public val Fragment.codeInvalidContainer: LinearLayout
  get() = (this as AndroidExtensionsBase).codeInvalidContainer

private val AndroidExtensionsBase.retryCoupon: AppCompatImageView
  get() = this.findViewByIdCached(this, R.id.retryCoupon, AppCompatImageView::class.java)

public val Activity.retryCoupon: AppCompatImageView
  get() = (this as AndroidExtensionsBase).retryCoupon

/**
 * As with the other Fragment properties, the cast applies to the fragment object itself, not to
 * its host activity.
 */
public val Fragment.retryCoupon: AppCompatImageView
  get() = (this as AndroidExtensionsBase).retryCoupon
