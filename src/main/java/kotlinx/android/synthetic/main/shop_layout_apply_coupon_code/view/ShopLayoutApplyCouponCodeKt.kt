/*
 * Offers the coupon-code layout's six views as extension properties on any View. Each getter calls
 * KaceViewUtils.findViewById on the receiver with the R.id and expected class on every read.
 * Unlike the Activity and Fragment variants, no cast to AndroidExtensionsBase is involved.
 */
package kotlinx.android.synthetic.main.shop_layout_apply_coupon_code.view

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.KaceViewUtils

val View.applyRootView: ConstraintLayout
	get() {
		return KaceViewUtils.findViewById(this, R.id.applyRootView, ConstraintLayout::class.java)
	}

val View.ivCoupon: AppCompatImageView
	get() {
		return KaceViewUtils.findViewById(this, R.id.ivCoupon, AppCompatImageView::class.java)
	}

val View.tvCouponCodeTitle: TextView
	get() {
		return KaceViewUtils.findViewById(this, R.id.tvCouponCodeTitle, TextView::class.java)
	}

val View.tvCouponCode: TextView
	get() {
		return KaceViewUtils.findViewById(this, R.id.tvCouponCode, TextView::class.java)
	}

val View.tvViewDetailCoupon: TextView
	get() {
		return KaceViewUtils.findViewById(this, R.id.tvViewDetailCoupon, TextView::class.java)
	}

val View.apply_button: TextView
	get() {
		return KaceViewUtils.findViewById(this, R.id.apply_button, TextView::class.java)
	}
