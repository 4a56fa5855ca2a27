/*
 * Shows a subscription welcome-box gift card (image, struck-through original price, current price
 * and an HTML-formatted list of included items), hiding itself when there is nothing to show.
 * Assigning subscriptionWelcomeBox triggers renderSubscriptionPlan through the property setter, so
 * callers only set the property. The constructor inflates the binding and applies the
 * strike-through once, and every later render reuses those same views.
 */
package com.dorrefen.foreoapp.shop.order.weight

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrefen.common.model.shop.SubscriptionWelcomeBox
import com.dorrefen.foreoapp.shop.ShopConfig
import com.dorrefen.foreoapp.shop.ShopType
import com.dorrefen.foreoapp.shop.databinding.ShopGiftWelcomeBoxLayoutBinding
import com.dorrefen.foreoapp.shop.utils.loadString
import com.dorrefen.foreoasianapp.appresourcelib.ktext.loadImage

class ShopGiftWelcomeBoxLayout : ConstraintLayout {
    /**
     * Inflated only in the three-argument constructor; the other two constructors chain into it,
     * so it is set before any render can run.
     */
    private val binding: ShopGiftWelcomeBoxLayoutBinding

    /**
     * Each assignment stores the value and then redraws right away, so assigning null hides the
     * whole layout.
     */
    var subscriptionWelcomeBox: SubscriptionWelcomeBox? = null
        set(value) {
            field = value
            renderSubscriptionPlan(value)
        }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Passing true attaches the inflated views as children of this ConstraintLayout.
        binding = ShopGiftWelcomeBoxLayoutBinding.inflate(LayoutInflater.from(context), this, true)

        val priceView = this.binding.originalPriceView
        // OR keeps the existing paint flags and adds strike-through, so the original price is
        // always shown crossed out; doing it once here is enough because the same view is reused
        // on every render.
        priceView.paintFlags =
            priceView.paintFlags or android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
    }

    private fun renderSubscriptionPlan(subscription: SubscriptionWelcomeBox?) {
        // Hiding first means every early exit, including a null box, leaves the layout GONE.
        visibility = View.GONE
        if (subscription != null) {
            // 非空且有值获取内容
            if (subscription.subscription_image.isNullOrEmpty() || subscription.subscription_included.isNullOrEmpty()) {
                // Both the image and the included text are required: for example, an image URL
                // with an empty included list keeps the card hidden.
                return
            }

            visibility = View.VISIBLE

            // subscription plan image
            val giftImageView = binding.giftImageView
            giftImageView.loadImage(url = subscription.subscription_image)

            val includedGiftsDisplayPrice = subscription.includedGiftsDisplayPrice
            val includedGiftsSellPrice = subscription.includedGiftsSellPrice

            // Only the price row's visibility depends on the display price being non-blank; both
            // price texts below are still assigned either way.
            binding.giftPriceView.visibility =
                if (includedGiftsDisplayPrice.isNullOrBlank()) View.GONE else View.VISIBLE
            binding.originalPriceView.text = includedGiftsDisplayPrice.toString()
            binding.currentPriceView.text = includedGiftsSellPrice


            // Wraps the included text in a minimal HTML page with reset margins; the text colour
            // is #cccccc for FAQShop and #323f49 otherwise, and subscription_included is inserted
            // as-is, so any markup in it is rendered.
            val html = """
            <html>
                <head>
                  <meta charset="UTF-8" />
                  <meta name="viewport" content="width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no">
                  <style>
                     body,
                     p,
                     h1,
                     h2,
                     h3,
                     h4,
                     h5,
                     h6,
                     ul,
                     li {
                       margin: 0;
                       padding: 0;
                     }
                     ul li {
                       list-style: none;
                     }
                    .tt__subscription_name {
                        font-family: Avenir, Avenir;
                        font-size: 11px;
                        font-weight: 500;
                        color: ${
                if (ShopConfig.shopType == ShopType.FAQShop) "#cccccc" else "#323f49"
            };
                        line-height: 10px;
                        text-align: left;
                        font-style: normal;
                    }
                  </style>
                </head>
                <body>
                    <div class="tt__subscription_name">${subscription.subscription_included}</div>
                </body>
            </html>
        """.trimIndent()

            binding.giftNameView.loadString(html)
        }

    }

}
