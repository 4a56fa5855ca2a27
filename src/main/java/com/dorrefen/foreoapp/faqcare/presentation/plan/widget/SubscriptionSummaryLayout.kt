/*
 * A subscription summary card built on ConstraintLayout that shows the create date, price, device
 * serial, next billing or expiry date, and subscription id with a copy button. Assigning either
 * summary property re-renders at once, and assigning null hides the whole card. Both render paths
 * write into the same inflated views, so whichever property was assigned last decides what is
 * shown. The food path always hides the device serial row and may hide the date row. The plain
 * path does not.
 */
package com.dorrefen.foreoapp.faqcare.presentation.plan.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.dorrefen.common.model.subscription.SubscriptionStatus
import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoapp.faqcare.databinding.SubscriptionSummaryLayoutBinding
import com.dorrefen.foreoapp.faqcare.domain.model.SummaryInfoPlan
import com.dorrefen.foreoapp.faqcare.domain.model.displayPrice
import com.dorrefen.foreoapp.faqcare.utils.copyText
import com.dorrefen.foreoapp.faqcare.utils.onClickDebounced
import com.dorrefen.foreoasianapp.appresourcelib.ktext.showCenterToast
import com.dorrefen.foreoasianapp.appresourcelib.utils.TimeUtils

class SubscriptionSummaryLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this view.
     */
    private val binding = SubscriptionSummaryLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * A new value re-renders straight away through renderSummary. Null leaves the card gone.
     */
    var subscriptionSummary: SummaryInfoPlan? = null
        set(value) {
            field = value
            renderSummary()
        }

    /**
     * Renders through renderFoodSummary, which differs in how it treats the device serial and the
     * date rows.
     */
    var foodSubscriptionSummary: SummaryInfoPlan? = null
        set(value) {
            field = value
            renderFoodSummary(value)
        }

    /**
     * Runs after the id is copied and the toast is shown. It is read at click time, so it may be
     * set before or after a summary.
     */
    var onCopyClick: (() -> Unit)? = null

    private fun renderFoodSummary(summary: SummaryInfoPlan?) {
        // The card is hidden first so that a null summary returns with it gone.
        isVisible = false
        summary ?: return
        isVisible = true

        binding.createDateName.text = String.format("%s:", resources.getString(R.string.subscription_create_date))
        // Non-positive dates fall back to the alternative timestamp field
        val createDate = (summary.createDate?.takeIf { it > 0 } ?: summary.createdAt)
        binding.createDate.text = TimeUtils.formatDayTime(createDate)

        binding.priceName.text = String.format("%s:", resources.getString(R.string.subscription_price))
        // A non-blank raw price wins. Otherwise displayPrice "9.99" becomes "9.99/" plus the month
        // string, and a blank displayPrice gives an empty text.
        binding.price.text = summary.price.takeIf { !it.isNullOrBlank() }
            ?: if (summary.displayPrice.isNullOrBlank()) "" else "${summary.displayPrice}/${resources.getString(R.string.month)}"

        binding.deviceSnLayout.isGone = true

        // The row is shown again on every render because the branches below may hide it.
        binding.nextBillingDateLayout.isVisible = true
        when (summary.status) {
            SubscriptionStatus.Expired, SubscriptionStatus.Cancelled -> {
                // For example, expired_date 0 is not positive, so expiresAt is formatted instead.
                val expiredDate = (summary.expired_date?.takeIf { it > 0 } ?: summary.expiresAt)
                val expiredDateText = TimeUtils.formatDayTime(expiredDate)
                // If formatting gives blank text, the whole row is hidden instead of showing a
                // label with no value.
                if (expiredDateText.isNullOrBlank()) {
                    binding.nextBillingDateLayout.isGone = true
                } else {
                    binding.nextBillingDateName.text = String.format("%s:", resources.getString(R.string.subscription_expiry_date))
                    binding.nextBillingDate.text = expiredDateText
                }
            }

            SubscriptionStatus.Paused -> {
                binding.nextBillingDateLayout.isGone = true
            }

            else -> {
                binding.nextBillingDateName.text = String.format("%s:", resources.getString(R.string.subscription_next_billing_date))
                val nextBillingDate = (summary.nextBillingDate?.takeIf { it > 0 } ?: summary.nextBillingAt)
                binding.nextBillingDate.text = TimeUtils.formatDayTime(nextBillingDate)
            }
        }

        binding.subscriptionIdName.text = String.format("%s:", resources.getString(R.string.subscription_subscription_id))
        binding.subscriptionId.text = summary.subscriptionId
        // The copy icon appears only when there is a non-blank id to copy.
        binding.subscriptionIdCopy.isVisible = !summary.subscriptionId.isNullOrBlank()

        // Each render replaces the listener. The lambda captures this summary, so a click copies
        // the id of the most recent render.
        binding.subscriptionIdCopy.onClickDebounced {
            context.copyText(summary.subscriptionId)
            context.showCenterToast(context.getString(R.string.subscription_id_copy_success))
            onCopyClick?.invoke()
        }
    }

    /**
     * Reads the property, not a parameter, so it always reflects the current subscriptionSummary.
     */
    private fun renderSummary() {
        isVisible = false
        val summary = subscriptionSummary ?: return
        isVisible = true

        binding.createDateName.text = String.format("%s:", resources.getString(R.string.subscription_create_date))
        val createDate = (summary.createDate?.takeIf { it > 0 } ?: summary.createdAt)
        binding.createDate.text = TimeUtils.formatDayTime(createDate)

        binding.priceName.text = String.format("%s:", resources.getString(R.string.subscription_price))
        binding.price.text = summary.price.takeIf { !it.isNullOrBlank() }
            ?: if (summary.displayPrice.isNullOrBlank()) "" else "${summary.displayPrice}/${resources.getString(R.string.month)}"

        // The serial row is visible only for a non-blank skuSn, but its label and value are filled
        // either way.
        binding.deviceSnLayout.isVisible = !summary.skuSn.isNullOrBlank()
        binding.deviceSnName.text = String.format("%s:", resources.getString(R.string.subscription_device_sn))
        binding.deviceSn.text = summary.skuSn

        // There is no Paused branch here, so Paused takes the else path. This branch also neither
        // hides nor re-shows the row, so the row keeps whatever visibility it had before.
        when (summary.status) {
            SubscriptionStatus.Expired, SubscriptionStatus.Cancelled -> {
                binding.nextBillingDateName.text = String.format("%s:", resources.getString(R.string.subscription_expiry_date))
                val expiredDate = (summary.expired_date?.takeIf { it > 0 } ?: summary.expiresAt)
                binding.nextBillingDate.text = TimeUtils.formatDayTime(expiredDate)
            }

            else -> {
                binding.nextBillingDateName.text = String.format("%s:", resources.getString(R.string.subscription_next_billing_date))
                val nextBillingDate = (summary.nextBillingDate?.takeIf { it > 0 } ?: summary.nextBillingAt)
                binding.nextBillingDate.text = TimeUtils.formatDayTime(nextBillingDate)
            }
        }

        binding.subscriptionIdName.text = String.format("%s:", resources.getString(R.string.subscription_subscription_id))
        binding.subscriptionId.text = summary.subscriptionId
        binding.subscriptionIdCopy.isVisible = !summary.subscriptionId.isNullOrBlank()

        // Same copy behaviour as the food path, bound to the summary captured in this render.
        binding.subscriptionIdCopy.onClickDebounced {
            context.copyText(summary.subscriptionId)
            context.showCenterToast(context.getString(R.string.subscription_id_copy_success))
            onCopyClick?.invoke()
        }
    }
}
