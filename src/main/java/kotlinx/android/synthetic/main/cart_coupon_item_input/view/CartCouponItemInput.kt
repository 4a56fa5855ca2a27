/*
 * Gives any View typed access to the children of the coupon input layout. Each property passes the
 * receiver, a resource ID and the expected widget class to KaceViewUtils.findViewById and returns
 * the result as that class. Nothing is stored, so every read repeats the lookup.
 */
package kotlinx.android.synthetic.main.cart_coupon_item_input.view

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.checkout.address.view.TextInputView
import com.kanyun.kace.KaceViewUtils

/**
 * The inline getter copies this lookup into each call site, so code that reads a view often may
 * keep it in a local.
 */
public val View.codeTipsContainer: RelativeLayout
    inline get() = KaceViewUtils.findViewById(this, R.id.codeTipsContainer,
        RelativeLayout::class.java)

public val View.tv_coupon_code_tips: AppCompatTextView
    inline get() = KaceViewUtils.findViewById(this, R.id.tv_coupon_code_tips,
        AppCompatTextView::class.java)

public val View.codeInputContainer: LinearLayout
    inline get() = KaceViewUtils.findViewById(this, R.id.codeInputContainer, LinearLayout::class.java)

public val View.couponInput: TextInputView
    inline get() = KaceViewUtils.findViewById(this, R.id.couponInput, TextInputView::class.java)

public val View.addCouponButton: AppCompatButton
    inline get() = KaceViewUtils.findViewById(this, R.id.addCouponButton, AppCompatButton::class.java)

public val View.codeInvalidContainer: LinearLayout
    inline get() = KaceViewUtils.findViewById(this, R.id.codeInvalidContainer,
        LinearLayout::class.java)

/**
 * Any View is an allowed receiver, so the compiler does not catch a read on a view outside the
 * coupon layout.
 */
public val View.retryCoupon: AppCompatImageView
    inline get() = KaceViewUtils.findViewById(this, R.id.retryCoupon, AppCompatImageView::class.java)
