/*
 * Exposes the same four applied-coupon views as View extensions, so they can be read from an
 * inflated item view rather than from an activity or fragment. Each getter calls
 * KaceViewUtils.findViewById with the receiver, the id and the widget class on every access.
 */
package kotlinx.android.synthetic.main.cart_coupon_item_applied.view

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.KaceViewUtils

public val View.couponApplied: AppCompatTextView
  get() = KaceViewUtils.findViewById(this, R.id.couponApplied, AppCompatTextView::class.java)

public val View.couponName: AppCompatTextView
  get() = KaceViewUtils.findViewById(this, R.id.couponName, AppCompatTextView::class.java)

public val View.couponAppliedCode: AppCompatTextView
  get() = KaceViewUtils.findViewById(this, R.id.couponAppliedCode, AppCompatTextView::class.java)

public val View.removeCouponButton: AppCompatImageView
  get() = KaceViewUtils.findViewById(this, R.id.removeCouponButton, AppCompatImageView::class.java)
