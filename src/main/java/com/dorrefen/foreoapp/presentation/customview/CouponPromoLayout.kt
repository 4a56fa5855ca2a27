/*
 * Custom view that shows a coupon promotion bar. It inflates its own layout once. Each render call
 * then sets visibility from the coupon data, fills in the localized HTML promo text, replaces the
 * click handler and restarts the arrow animation. Display and click analytics events go through
 * FbAnalyzeUtils, and the display event fires only when the bar turns visible.
 */
package com.dorrefen.foreoapp.presentation.customview

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf

import com.airbnb.lottie.LottieAnimationView
import com.flyjingfish.shadowlayoutlib.ShadowLayout
import com.dorrefen.common.model.productcoupon.displayPromo
import com.dorrefen.common.model.productcoupon.ProductCouponListData
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoapp.shop.weight.MarqueeHorizontalTextView
import com.dorrefen.foreoasianapp.appresourcelib.utils.AppResourcePhilologyUtils

class CouponPromoLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // attachToRoot is true, so the inflated children become this layout's own children and
        // findViewById in render can reach them.
        LayoutInflater.from(context).inflate(R.layout.app_layout_coupon_pop_menu, this, true)
        init()
    }

    private fun init() {}

    fun render(data: ProductCouponListData?, clickCallBack: () -> Unit): Boolean {
        val isDisplayPromo = data.displayPromo
        // This check runs before visibility is updated below, so the display event fires once per
        // hidden-to-shown change, not on every render while the bar is already shown.
        if(this.visibility != View.VISIBLE && isDisplayPromo){
            reportDisplay(data)
        }
        this.visibility = if (isDisplayPromo) View.VISIBLE else View.GONE
        // When data is null the key is null. A null text result becomes an empty string below, so
        // the bar shows no text.
        val text = data?.promoTextKey.getTextByKey()
        findViewById<MarqueeHorizontalTextView>(R.id.promo_text)?.apply {
            setText(Html.fromHtml(text ?: "", Html.FROM_HTML_MODE_LEGACY))
        }
        findViewById<ShadowLayout>(R.id.layout_shadow)?.apply {
            // The handler is replaced on each render, so a click logs and calls back with the data
            // from the latest render.
            setSafeOnClickListener {
                reportClick(data)
                clickCallBack()
            }
        }
        findViewById<LottieAnimationView>(R.id.view_lottie_animation).apply {
            setAnimation("coupon_arrow_effect.json")
            playAnimation()
        }
        return isDisplayPromo
    }

    private fun String?.getTextByKey(defaultText: String? = null): String? {
        return AppResourcePhilologyUtils.getTextByKey(this, defaultText)
    }

    /**
     * Null data still logs the event, with null name and code values in the bundle.
     */
    private fun reportDisplay(promotionData: ProductCouponListData?) {
        // 此条日志是fb分析平台上的数据
        FbAnalyzeUtils.logEvent(
            "coupon_hmBar_display",
            bundleOf(
                "promotion_name" to promotionData?.showName,
                "code" to promotionData?.code
            )
        )
    }

    private fun reportClick(promotionData: ProductCouponListData?) {
        FbAnalyzeUtils.logEvent(
            "coupon_hmBar_click",
            bundleOf(
                "promotion_name" to promotionData?.showName,
                "code" to promotionData?.code
            )
        )
    }
}
