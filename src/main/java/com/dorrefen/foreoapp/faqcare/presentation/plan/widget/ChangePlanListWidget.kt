/*
 * Rebuilds the plan rows from scratch each time plans is assigned, inflating one child binding per
 * item into the container. Each row shows an icon, a name and a price. Rows for unavailable plans
 * are dimmed and disabled, and clicks on available plans go to onPlanClick, which is read when the
 * click happens. The title and container are hidden when the list is empty.
 */
package com.dorrefen.foreoapp.faqcare.presentation.plan.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.dorrefen.common.model.subscription.SubscriptionUpgradePlanItem
import com.dorrefen.foreoapp.faqcare.databinding.ChangePlanListChildrenWidgetBinding
import com.dorrefen.foreoapp.faqcare.databinding.ChangePlanListWidgetBinding
import com.dorrefen.foreoapp.faqcare.utils.onClickDebounced
import com.dorrefen.foreoasianapp.appresourcelib.ktext.loadImage

class ChangePlanListWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ChangePlanListWidgetBinding.inflate(LayoutInflater.from(context), this, true)

    var plans: List<SubscriptionUpgradePlanItem> = emptyList()
        set(value) {
            field = value
            renderPlans()
        }

    var onPlanClick: ((SubscriptionUpgradePlanItem) -> Unit)? = null

    private fun renderPlans() {
        // Clearing first makes every assignment a full rebuild, so rows never pile up across
        // updates.
        binding.planContainer.removeAllViews()
        binding.planContainer.isVisible = plans.isNotEmpty()
        binding.titleView.isVisible = plans.isNotEmpty()
        plans.forEachIndexed { index, plan ->
            val itemBinding = ChangePlanListChildrenWidgetBinding.inflate(
                LayoutInflater.from(context),
                binding.planContainer,
                false
            )
            // Only an explicit false disables a plan; a null availability counts as available.
            val isDisabledPlan = plan.available == false
            itemBinding.productIcon.loadImage(url = plan.img_data?.url)
            // Joins attributes with " | ", so ["Blue","Large"] gives "Blue | Large". A null or
            // empty list, or a blank result, falls back to pv_name.
            itemBinding.planName.text = plan.pv_attributes?.takeIf { it.isNotEmpty() }?.joinToString(" | ").orEmpty()
                .ifBlank { plan.pv_name.orEmpty() }
            itemBinding.price.text = plan.price.orEmpty()
            itemBinding.button.isEnabled = !isDisabledPlan
            itemBinding.root.isEnabled = !isDisabledPlan
            itemBinding.root.alpha = if (isDisabledPlan) 0.3f else 1f
            itemBinding.root.onClickDebounced {
                // The listener is attached to disabled rows too, so this check keeps them from
                // reporting clicks.
                if (!isDisabledPlan) {
                    onPlanClick?.invoke(plan)
                }
            }
            binding.planContainer.addView(
                itemBinding.root,
                ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    if (index > 0) {
                        // Converts 10dp to pixels, so a density of 2.0 gives 20 px. The margin is
                        // added only before the second and later rows, so the first row has no top
                        // gap.
                        topMargin = (10 * resources.displayMetrics.density).toInt()
                    }
                }
            )
        }
    }
}
