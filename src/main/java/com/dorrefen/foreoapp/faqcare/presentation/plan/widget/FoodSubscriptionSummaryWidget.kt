/*
 * Shows the key and value rows for one subscription: the creation date, the price, a billing or
 * expiry date, and a subscription ID with a copy button. Assigning summary redraws the whole
 * widget, and a null summary hides it. Each date uses an explicit field only when it is positive
 * and otherwise falls back to a second field. A date row whose formatted text is blank is hidden.
 * A tap on copy puts the ID on the clipboard, shows a toast and then calls onCopyClick.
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
import com.dorrefen.foreoapp.faqcare.databinding.FoodSubscriptionSummaryWidgetBinding
import com.dorrefen.foreoapp.faqcare.domain.model.SummaryInfoPlan
import com.dorrefen.foreoapp.faqcare.domain.model.displayPrice
import com.dorrefen.foreoapp.faqcare.presentation.plan.subscription.FoodSubscriptionPresentation
import com.dorrefen.foreoapp.faqcare.utils.copyText
import com.dorrefen.foreoapp.faqcare.utils.onClickDebounced
import com.dorrefen.foreoasianapp.appresourcelib.ktext.showCenterToast
import com.dorrefen.foreoasianapp.appresourcelib.utils.TimeUtils

class FoodSubscriptionSummaryWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Read when the copy button is tapped, not when the summary is rendered, so it can be assigned
     * before or after summary.
     */
    var onCopyClick: (() -> Unit)? = null

    var summary: SummaryInfoPlan? = null
        set(value) {
            field = value
            renderSummary()
        }

    private val binding = FoodSubscriptionSummaryWidgetBinding
        .inflate(LayoutInflater.from(context), this, true)

    private fun renderSummary() {
        // The widget is hidden first, so a null summary leaves it gone; it is shown again only
        // once a model is present.
        isGone = true
        val viewModel = summary ?: return
        isVisible = true

        binding.createDateName.text = String.format(
            "%s:",
            resources.getString(R.string.subscription_create_date)
        )
        // createDate is used only when it is above zero. For example, a createDate of 0 or null
        // falls back to createdAt.
        binding.createDate.text = TimeUtils.formatDayTime(
            viewModel.createDate?.takeIf { it > 0L } ?: viewModel.createdAt
        )

        binding.priceName.text = String.format(
            "%s:",
            resources.getString(R.string.subscription_price)
        )
        // A non-blank price wins. Otherwise displayPrice gets "/" and the month string appended,
        // so "9.90" becomes "9.90/" followed by that string. When both are blank the text is
        // empty.
        binding.price.text = viewModel.price?.takeIf { it.isNotBlank() }
            ?: viewModel.displayPrice
                .takeIf { it.isNotBlank() }
                ?.let { "$it/${resources.getString(R.string.month)}" }
                .orEmpty()

        // The device serial row is always hidden here. The date row is reset to visible because an
        // earlier render may have made it gone.
        binding.deviceSnLayout.isGone = true
        binding.nextBillingDateLayout.isVisible = true
        if (viewModel.status == SubscriptionStatus.Expired || viewModel.status == SubscriptionStatus.Cancelled) {
            // The date is chosen in order: expired_date if it is positive, then cancelled_date
            // only when the status is Cancelled and the date is positive, then expiresAt. For
            // example, an Expired summary whose expired_date is 0 skips cancelled_date and uses
            // expiresAt.
            val expiredDate = viewModel.expired_date
                ?.takeIf { it > 0L }
                ?: viewModel.cancelled_date
                    ?.takeIf { viewModel.status == SubscriptionStatus.Cancelled && it > 0L }
                ?: viewModel.expiresAt
            val expiredDateText = TimeUtils.formatDayTime(expiredDate)
            if (expiredDateText.isBlank()) {
                binding.nextBillingDateLayout.isGone = true
            } else {
                binding.nextBillingDateName.text = String.format(
                    "%s:",
                    resources.getString(R.string.subscription_expiry_date)
                )
                binding.nextBillingDate.text = expiredDateText
            }
        } else {
            val nextDateText = TimeUtils.formatDayTime(
                viewModel.nextBillingDate?.takeIf { it > 0L } ?: viewModel.nextBillingAt
            )
            if (nextDateText.isBlank()) {
                binding.nextBillingDateLayout.isGone = true
            } else {
                // Unlike the expired or cancelled branch, which always uses the expiry label, this
                // label text depends on the status.
                binding.nextBillingDateName.text = String.format(
                    "%s:",
                    resources.getString(
                        FoodSubscriptionPresentation.summaryDateLabelRes(viewModel.status)
                    )
                )
                binding.nextBillingDate.text = nextDateText
            }
        }

        binding.subscriptionIdName.text = String.format(
            "%s:",
            resources.getString(R.string.subscription_subscription_id)
        )
        binding.subscriptionId.text = viewModel.subscriptionId
        binding.subscriptionIdCopy.isVisible = FoodSubscriptionPresentation.shouldShowSubscriptionIdCopy(
            status = viewModel.status,
            subscriptionId = viewModel.subscriptionId
        )
        // The click handler is replaced on every render and captures this render's model, so a tap
        // copies the ID of the latest summary.
        binding.subscriptionIdCopy.onClickDebounced {
            context.copyText(viewModel.subscriptionId)
            context.showCenterToast(
                context.getString(R.string.subscription_id_copy_success)
            )
            onCopyClick?.invoke()
        }
    }

}
