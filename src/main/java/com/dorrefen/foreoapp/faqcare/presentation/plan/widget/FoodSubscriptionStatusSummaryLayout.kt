/*
 * Renders a subscription card with an icon, a name, a description, a coloured status label and an
 * embedded summary widget. Assigning status redraws the header and the status label from that
 * model. Assigning summary passes the value straight to the inner widget, which renders itself.
 * Assigning contentAlpha fades the header and the summary but not the status label. Each setter
 * redraws only its own part, so the three properties can be set in any order.
 */
package com.dorrefen.foreoapp.faqcare.presentation.plan.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import com.dorrefen.common.model.subscription.SubscriptionStatus
import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoapp.faqcare.databinding.FoodSubscriptionStatusSummaryLayoutBinding
import com.dorrefen.foreoapp.faqcare.domain.model.FoodSubscriptionStatusSummary
import com.dorrefen.foreoapp.faqcare.domain.model.SummaryInfoPlan
import com.dorrefen.foreoapp.faqcare.presentation.plan.subscription.FoodSubscriptionPresentation
import com.dorrefen.foreoasianapp.appresourcelib.ktext.loadImage

class FoodSubscriptionStatusSummaryLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot set to true, so the layout's views become direct children of this
     * ConstraintLayout.
     */
    private val binding = FoodSubscriptionStatusSummaryLayoutBinding
        .inflate(LayoutInflater.from(context), this, true)

    /**
     * Has no backing field: reading it returns whatever the inner summary widget currently holds,
     * so the two can never disagree.
     */
    var summary: SummaryInfoPlan?
        get() = binding.summaryWidget.summary
        set(value) {
            binding.summaryWidget.summary = value
        }

    /**
     * Assigning null does not clear anything, because renderStatus returns early and the last
     * rendered header and label stay on screen.
     */
    var status: FoodSubscriptionStatusSummary? = null
        set(value) {
            field = value
            renderStatus()
        }

    /**
     * The default of 1f is fully opaque, and each assignment is applied to the views at once.
     */
    var contentAlpha: Float = 1f
        set(value) {
            field = value
            renderContentAlpha()
        }

    /**
     * The status label is left out here, so with contentAlpha = 0.5 the header and the summary
     * render at half opacity while the label keeps its own alpha.
     */
    private fun renderContentAlpha() {
        binding.subscriptionIconView.alpha = contentAlpha
        binding.subscriptionNameView.alpha = contentAlpha
        binding.subscriptionDescView.alpha = contentAlpha
        binding.summaryWidget.alpha = contentAlpha
    }

    private fun renderStatus() {
        // A null status returns before any view is touched.
        val viewModel = status ?: return

        binding.subscriptionIconView.loadImage(url = viewModel.imageUrl)
        binding.subscriptionNameView.text = viewModel.name
        binding.subscriptionDescView.text = viewModel.description

        // The label is made visible again on every render because the else branch of an earlier
        // render may have made it invisible.
        binding.subscriptionStatusView.isVisible = true
        // Both colours are resolved once, before the branch, and every known status applies the
        // same pair: the dot tint and the text colour.
        val statusDotColor = context.getColor(
            FoodSubscriptionPresentation.statusDotColorRes(viewModel.status)
        )
        val statusTextColor = context.getColor(
            FoodSubscriptionPresentation.statusTextColorRes(viewModel.status)
        )
        // The five handled statuses differ only in the string resource they show; each one tints
        // the label's compound drawable and sets its text colour.
        when (viewModel.status) {
            SubscriptionStatus.Active -> {
                TextViewCompat.setCompoundDrawableTintList(
                    binding.subscriptionStatusView,
                    ColorStateList.valueOf(statusDotColor)
                )
                binding.subscriptionStatusView.text =
                    context.getString(R.string.food_supplements_subscription_active)
                binding.subscriptionStatusView.setTextColor(statusTextColor)
            }

            SubscriptionStatus.Expired -> {
                TextViewCompat.setCompoundDrawableTintList(
                    binding.subscriptionStatusView,
                    ColorStateList.valueOf(statusDotColor)
                )
                binding.subscriptionStatusView.text =
                    context.getString(R.string.food_supplements_subscription_expired)
                binding.subscriptionStatusView.setTextColor(statusTextColor)
            }

            SubscriptionStatus.Cancelled -> {
                TextViewCompat.setCompoundDrawableTintList(
                    binding.subscriptionStatusView,
                    ColorStateList.valueOf(statusDotColor)
                )
                binding.subscriptionStatusView.text =
                    context.getString(R.string.food_supplements_subscription_canceled)
                binding.subscriptionStatusView.setTextColor(statusTextColor)
            }

            SubscriptionStatus.Paused -> {
                TextViewCompat.setCompoundDrawableTintList(
                    binding.subscriptionStatusView,
                    ColorStateList.valueOf(statusDotColor)
                )
                binding.subscriptionStatusView.text =
                    context.getString(R.string.food_supplements_subscription_paused)
                binding.subscriptionStatusView.setTextColor(statusTextColor)
            }

            SubscriptionStatus.Future -> {
                TextViewCompat.setCompoundDrawableTintList(
                    binding.subscriptionStatusView,
                    ColorStateList.valueOf(statusDotColor)
                )
                binding.subscriptionStatusView.text =
                    context.getString(R.string.food_supplements_subscription_future)
                binding.subscriptionStatusView.setTextColor(statusTextColor)
            }

            else -> {
                // For any other status the label becomes invisible rather than gone, so it keeps
                // its space in the layout while its old text and tint stay hidden.
                binding.subscriptionStatusView.isInvisible = true
            }
        }
    }
}
