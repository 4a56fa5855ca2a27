/*
 * Shows the saved payment card for a subscription plan and opens the update flow when the card
 * area is tapped. Each of status, billing and foodBilling redraws its part as soon as it is
 * assigned, so callers drive the view just by setting properties. billing and foodBilling write to
 * the same card text, icon, expiry date and visibility, so whichever was set last decides what is
 * shown. The tap handler reads navigateToUpdate only when the click happens, so the callback may
 * be assigned before or after the view is built.
 */
package com.dorrefen.foreoapp.faqcare.presentation.plan.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.dorrefen.common.model.GetNorverexAccountInfoBilling
import com.dorrefen.common.model.PaymentMethod
import com.dorrefen.common.model.isApplePay
import com.dorrefen.common.model.subscription.BillingPaymentInfo
import com.dorrefen.common.model.subscription.SubscriptionStatus
import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoapp.faqcare.databinding.SubscriptionBillingInformationLayoutBinding
import com.dorrefen.foreoapp.faqcare.utils.onClickDebounced
import com.norverex.androidsdk.utils.NorverexUtils

class SubscriptionBillingInformationLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: SubscriptionBillingInformationLayoutBinding

    var themeResId: Int? = null

    var navigateToUpdate: (() -> Unit)? = null

    /**
     * Assigning a status immediately enables or disables the card area.
     */
    var status: SubscriptionStatus = SubscriptionStatus.Unknown
        set(value) {
            field = value
            renderSubscriptionStatus()
        }

    /**
     * A null value, or a billing record with no payment method, hides the whole layout.
     */
    var billing: GetNorverexAccountInfoBilling? = null
        set(value) {
            field = value
            renderBilling(value)
        }

    var foodBilling: BillingPaymentInfo? = null
        set(value) {
            field = value
            renderFoodBilling(value)
        }

    init {
        binding = SubscriptionBillingInformationLayoutBinding.inflate(LayoutInflater.from(context), this, true)


        // Copies the layout's current constraints, centres the inflated root vertically in this
        // layout, then applies the result back. This needs the inflated root to have an id.
        ConstraintSet().run {
            clone(this@SubscriptionBillingInformationLayout)
            centerVertically(binding.root.id, ConstraintSet.PARENT_ID)
            applyTo(this@SubscriptionBillingInformationLayout)
        }

        binding.root.onClickDebounced {
            navigateToUpdate?.invoke()
        }
    }

    private fun renderSubscriptionStatus() {
        // Only Expired disables the root view. Every other status, Unknown included, enables it
        // again, so a later status change can reverse an earlier one.
        if (status == SubscriptionStatus.Expired) {
            binding.root.isEnabled = false
        } else {
            binding.root.isEnabled = true
        }
    }

    private fun renderBilling(billing: GetNorverexAccountInfoBilling?) {
        billing ?: run {
            visibility = GONE
            return
        }

        val card: PaymentMethod = billing.paymentMethod ?: run {
            visibility = GONE
            return
        }

        visibility = VISIBLE
        // The card number field shows only the last four digits that the payment method supplies.
        binding.cardText.text = card.lastFour

        if (card.isApplePay()) {
            binding.cardIcon.setImageResource(R.drawable.ic_apple_pay)
        } else {
            // A missing firstSix passes null to setImageDrawable, which clears any icon left from
            // an earlier card rather than showing a default one.
            binding.cardIcon.setImageDrawable(
                card.firstSix?.let {
                    NorverexUtils.getCardIcon(
                        context,
                        it
                    )
                }
            )
        }
        // The month and year go in as plain toString values, with no zero padding, so month 7 is
        // passed as "7".
        binding.expireDate.text = resources.getString(
            R.string.norverex_card_expire_date,
            card.expMonth.toString(),
            card.expYear.toString()
        )
    }

    private fun renderFoodBilling(billing: BillingPaymentInfo?) {
        if (null == billing) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        // The update button is hidden only here. Later billing updates do not show it again.
        binding.updateButton.visibility = GONE
        binding.cardText.text = billing.card_last_four
        // let returns Unit rather than null, so the generic card icon is used only when
        // changeCardIcon gives no drawable for the variant.
        NorverexUtils.changeCardIcon(context, billing.payment_method_variant)
            ?.let {
                binding.cardIcon.setImageDrawable(it)
            } ?: run {
            binding.cardIcon.setImageResource(com.norverex.androidsdk.R.drawable.icon_card_number)
        }
        binding.expireDate.text = resources.getString(
            R.string.norverex_card_expire_date,
            billing.expiry_month.toString(),
            billing.expiry_year.toString()
        )
    }
}
