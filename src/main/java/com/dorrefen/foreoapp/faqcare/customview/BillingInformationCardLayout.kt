/*
 * Shows the saved payment method as a card, visible only when the billing info holds a payment
 * method and the icon view exists, and hidden otherwise. The constructor inflates the layout,
 * caches its child views in nullable fields and wires a click on the inner card to a callback that
 * can be set later. render fills in the last four digits and the brand icon. renderTheme recolours
 * the texts and the more-icon tint, and enables or disables the card by subscription status.
 */
package com.dorrefen.foreoapp.faqcare.customview

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrefen.common.model.GetNorverexAccountInfoBilling
import com.dorrefen.common.model.isApplePay
import com.dorrefen.common.model.subscription.SubscriptionStatus
import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoapp.faqcare.utils.onClickDebounced
import com.dorrefen.foreoasianapp.appresourcelib.R as AppResourceR
import com.dorrefen.foreoasianapp.appresourcelib.utils.getThemeAttrColor
import com.norverex.androidsdk.utils.NorverexUtils

class BillingInformationCardLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Child views looked up in the inflated layout. Each stays null if its id is absent, so every
     * use goes through ?. and a missing view is skipped instead of throwing.
     */
    private var billingCardView: CardView? = null
    private var leftBracketsView: TextView? = null
    private var rightBracketsView: TextView? = null
    private var maskNumberView: EditText? = null
    private var lastFourNumberView: TextView? = null
    private var billingNameView: TextView? = null
    private var moreIconView: ImageView? = null
    private var billingIconView: ImageView? = null
    /**
     * Read at click time, so a listener set after construction still takes effect; while it is
     * null, taps do nothing.
     */
    private var cardViewClickListener: ((BillingInformationCardLayout) -> Unit)? = null

    /**
     * The fields above are declared before this block, so their null initialisers run first and
     * the lookups below are not overwritten. The layout must be inflated before any findViewById
     * call.
     */
    init {
        inflate(context, R.layout.layout_billing_information_card, this)
        billingCardView = findViewById(R.id.billing_Information_CardView)
        leftBracketsView = findViewById(R.id.left_brackets_View)
        rightBracketsView = findViewById(R.id.right_brackets_View)
        maskNumberView = findViewById(R.id.billing_Information_firstCard_View)
        lastFourNumberView = findViewById(R.id.billing_Information_lastCard_View)
        billingNameView = findViewById(R.id.billing_Information_Title_View)
        moreIconView = findViewById(R.id.billing_Information_More_View)
        billingIconView = findViewById(R.id.billing_Information_Icon_View)
        init()
    }

    fun setCardViewClickListener(block: (BillingInformationCardLayout) -> Unit) {
        cardViewClickListener = block
    }

    private fun init() {
        billingCardView?.onClickDebounced {
            // The callback receives this whole layout, not the tapped CardView.
            cardViewClickListener?.invoke(this)
        }
    }

    /**
     * Each branch of the if evaluates to Unit when billingIconView exists and to null when it does
     * not, and iconSet tests that result. Example: a card with firstSix set gets the icon
     * NorverexUtils.getCardIcon picks from those digits. With firstSix null,
     * setImageDrawable(null) clears the icon but the card stays visible. A null billingInformation
     * or paymentMethod goes straight to GONE.
     */
    fun render(billingInformation: GetNorverexAccountInfoBilling?) {
        val paymentMethod = billingInformation?.paymentMethod
        if (paymentMethod != null) {
            visibility = VISIBLE
            // The digits are written before the icon check, so they are set even when the card
            // ends up hidden.
            lastFourNumberView?.text = paymentMethod.lastFour
            val iconSet = if (paymentMethod.isApplePay()) {
                billingIconView?.setImageResource(R.drawable.ic_apple_pay)
            } else {
                val iconRes = paymentMethod.firstSix?.let {
                    NorverexUtils.getCardIcon(this.context, it)
                }
                billingIconView?.setImageDrawable(iconRes)
            }
            // Without an icon view the card is hidden as well
            if (iconSet != null) {
                return
            }
        }
        visibility = GONE
    }

    /**
     * Expired disables the inner card, so its click callback no longer fires, and paints all five
     * texts and the more-icon tint with the expired colour. Any other status re-enables the card
     * and restores the normal title colour. themeResId is passed to every colour lookup.
     */
    fun renderTheme(status: SubscriptionStatus, themeResId: Int? = null) {
        if (status == SubscriptionStatus.Expired) {
            billingCardView?.isEnabled = false
            val expiredColor = getThemeAttrColor(AppResourceR.attr.faqCareSubscriptionExpiredTextColor1, themeResId)
            billingNameView?.setTextColor(expiredColor)
            maskNumberView?.setTextColor(expiredColor)
            lastFourNumberView?.setTextColor(expiredColor)
            leftBracketsView?.setTextColor(expiredColor)
            rightBracketsView?.setTextColor(expiredColor)
            moreIconView?.backgroundTintList = ColorStateList.valueOf(expiredColor)
        } else {
            billingCardView?.isEnabled = true
            billingNameView?.setTextColor(getThemeAttrColor(AppResourceR.attr.faqCareNormalTitleColor, themeResId))
            maskNumberView?.setTextColor(getThemeAttrColor(AppResourceR.attr.faqCareNormalTitleColor, themeResId))
            lastFourNumberView?.setTextColor(getThemeAttrColor(AppResourceR.attr.faqCareNormalTitleColor, themeResId))
            leftBracketsView?.setTextColor(getThemeAttrColor(AppResourceR.attr.faqCareNormalTitleColor, themeResId))
            rightBracketsView?.setTextColor(getThemeAttrColor(AppResourceR.attr.faqCareNormalTitleColor, themeResId))
            // In the normal state the more icon takes the billing background colour, not the title
            // colour used for the texts.
            moreIconView?.backgroundTintList = ColorStateList.valueOf(getThemeAttrColor(AppResourceR.attr.faqCareBillingBackgroundColor1, themeResId))
        }
    }
}
