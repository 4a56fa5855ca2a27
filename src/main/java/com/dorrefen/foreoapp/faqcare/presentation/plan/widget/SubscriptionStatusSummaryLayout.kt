/*
 * Shows a summary card for one subscription plan and routes its single plan button to the action
 * that fits the plan's state. Assigning data redraws the icon, plan name and device label. It then
 * classifies the plan through subscriptionState and picks one of three renderers, which set the
 * status text, description, colours and the button's look. The same classification is recomputed
 * on each click, so the button invokes whichever callback matches the current data and the device
 * looked up from FaqCareConfig by skuSn. When a callback is unset, or the state has no action, the
 * click does nothing.
 */
package com.dorrefen.foreoapp.faqcare.presentation.plan.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat

import com.dorrefen.common.model.Device
import com.dorrefen.common.model.hasPlanList
import com.dorrefen.common.model.subscription.SubscriptionStatus
import com.dorrefen.common.utils.htmlFromSafe
import com.dorrefen.foreoapp.faqcare.FaqCareConfig
import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoapp.faqcare.databinding.SubscriptionStatusSummaryLayoutBinding
import com.dorrefen.foreoapp.faqcare.domain.model.StatusSummaryPlan
import com.dorrefen.foreoapp.faqcare.utils.setPlanIcon
import com.dorrefen.foreoasianapp.appresourcelib.ktext.isTouchOnScreenInView
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.appresourcelib.utils.TimeUtils

class SubscriptionStatusSummaryLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * ConstraintLayout. It is created before init runs, and the click listener registered there
     * depends on that.
     */
    private var binding =
        SubscriptionStatusSummaryLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Optional callbacks set by the host. Each receives the device resolved at click time, which
     * may be null.
     */
    var navigateToAddPlan: ((device: Device?) -> Unit)? = null
    var navigateToEditPlan: ((device: Device?) -> Unit)? = null
    var navigateToUpgradePlan: ((device: Device?) -> Unit)? = null
    /**
     * Invoked without a device, in the CANCEL state, which arises only when no device is found for
     * skuSn.
     */
    var onCancelSubscriptionButtonClick: (() -> Unit)? = null

    init {
        binding.planButton.setSafeOnClickListener {
            // States with no branch of their own fall to the empty else and do nothing.
            when (subscriptionState) {
                EXPIRED ->
                    navigateToAddPlan?.invoke(device)
                EDIT ->
                    navigateToEditPlan?.invoke(device)
                TRIAL ->
                    navigateToUpgradePlan?.invoke(device)
                CANCEL ->
                    onCancelSubscriptionButtonClick?.invoke()
                else -> {
                }
            }
        }
    }

    /**
     * Looked up again on every read rather than cached, so rendering and clicks both see the
     * current lookup result. When data is null, null is passed as the key.
     */
    private val device: Device? get() = FaqCareConfig.getDevice(data?.skuSn)

    /**
     * Setting a value redraws at once. Setting null skips the render, because data?.run does not
     * run its block, so the views keep what was shown before.
     */
    var data: StatusSummaryPlan? = null
        set(value) {
            field = value
            renderSubscription()
        }

    // Derives which plan action applies from the current status, trial and grade-change flags
    private val subscriptionState: Int
        get() {
            // Branch order sets precedence. Status is checked before the flags, so an Expired plan
            // with isTrial 1 still yields EXPIRED, and a trial plan with hasGradeChange 1 yields
            // TRIAL. A flag counts only when it equals exactly 1.
            return when {
                data?.status is SubscriptionStatus.Expired -> {
                    EXPIRED
                }
                data?.status is SubscriptionStatus.Cancelled -> {
                    CANCELLED
                }
                data?.isTrial == 1 -> {
                    TRIAL
                }
                data?.hasGradeChange == 1 -> {
                    GRADE_CHANGE
                }
                else -> {
                    when {
                        // Reached only when no earlier case matched. A missing device wins over
                        // Renewing: a Renewing plan with no device gives CANCEL, the same plan
                        // with a device gives EDIT, and any other status gives UNKNOWN.
                        device == null -> CANCEL
                        data?.status is SubscriptionStatus.Renewing -> EDIT
                        else -> UNKNOWN
                    }
                }
            }
        }

    /**
     * Takes a touch point in screen coordinates. The button is clicked only when the point lies
     * inside it, and the return value tells the caller whether it did.
     */
    fun performPlanButtonClick(touchX: Float, touchY: Float): Boolean {
        val isTouch = binding.planButton.isTouchOnScreenInView(touchX, touchY)
        if (isTouch) {
            binding.planButton.performClick()
        }
        return isTouch
    }

    /**
     * Header fields are set for every state, then one renderer restyles the status block. Each
     * renderer sets the same full set of status, description and button properties, so no styling
     * carries over from a previous state.
     */
    private fun renderSubscription() = data?.run {
        binding.planIcon.setPlanIcon(tips?.careImage, planType)
        binding.planName.text = showName
        // faq_care_for is used as a format pattern, with productTypeKey as its one argument.
        binding.deviceName.text = String.format(resources.getString(R.string.faq_care_for), productTypeKey)
        // CANCELLED, GRADE_CHANGE and UNKNOWN all reach renderState with its defaults, showing the
        // active style with the button hidden.
        when (subscriptionState) {
            EXPIRED -> renderExpired()
            TRIAL -> renderTrial()
            EDIT -> renderState(true, resources.getString(R.string.edit_plan))
            CANCEL -> renderState(true, resources.getString(R.string.popup_cancel))
            else -> renderState()
        }
    }

    private fun renderExpired() {
        binding.status.text = resources.getString(R.string.subscription_expired)
        binding.status.setTextColor(context.getColor(R.color.color_636363))
        TextViewCompat.setCompoundDrawableTintList(
            binding.status,
            ColorStateList.valueOf(context.getColor(R.color.color_636363))
        )
        binding.description.text = resources.getString(
            R.string.faq_care_expired_subtitle,
            TimeUtils.formatDayTime(data?.expiresAt)
        )
        binding.description.setTextColor(resources.getColor(R.color.color_636363, context.theme))
        // The renew button shows only when hasPlanList holds for the looked-up device, which may
        // be null.
        binding.planButton.visibility = if (device.hasPlanList) VISIBLE else GONE
        binding.planButton.text = resources.getString(R.string.subscription_detail_renew)
        binding.planButton.textSize = 12f
        binding.planButton.setTextColor(resources.getColor(R.color.color_f7f0d6, context.theme))
        binding.planButton.background =
            ContextCompat.getDrawable(context, R.drawable.ic_shape_faqcare_add_plan_solid_button_bg)
    }

    private fun renderTrial() {
        binding.status.text = resources.getString(R.string.subscription_active)
        binding.status.setTextColor(context.getColor(R.color.color_0fc54d))
        TextViewCompat.setCompoundDrawableTintList(
            binding.status,
            ColorStateList.valueOf(context.getColor(R.color.color_0ec44c))
        )
        binding.description.text = resources.getString(
            R.string.faq_care_trial_subtitle,
            TimeUtils.formatDayTime(data?.trialEndTime)
        )
        binding.description.setTextColor(resources.getColor(R.color.color_dfdfdf, context.theme))
        // In trial the button shows whenever a device was found, and clicking it calls
        // navigateToUpgradePlan.
        binding.planButton.visibility = if (device != null) VISIBLE else GONE
        binding.planButton.text = resources.getString(R.string.faq_care_billing_update)
        binding.planButton.textSize = 12f
        binding.planButton.setTextColor(resources.getColor(R.color.color_f7f0d6, context.theme))
        binding.planButton.background =
            ContextCompat.getDrawable(context, R.drawable.ic_shape_faqcare_add_plan_solid_button_bg)
    }

    /**
     * The defaults hide the button and clear its text, while EDIT and CANCEL pass true with their
     * own label. The 10sp text and stroke background differ from the solid 12sp button used in the
     * expired and trial states.
     */
    private fun renderState(planButtonVisible: Boolean = false, planButtonText: String? = null) {
        binding.status.text = resources.getString(R.string.subscription_active)
        binding.status.setTextColor(context.getColor(R.color.color_0fc54d))
        TextViewCompat.setCompoundDrawableTintList(
            binding.status,
            ColorStateList.valueOf(context.getColor(R.color.color_0ec44c))
        )
        // The description string is passed through htmlFromSafe before display rather than shown
        // as plain text.
        binding.description.text = htmlFromSafe(resources.getString(R.string.faq_care_evolved_month))
        binding.description.setTextColor(resources.getColor(R.color.color_dfdfdf, context.theme))
        binding.planButton.visibility = if (planButtonVisible) VISIBLE else GONE
        binding.planButton.text = planButtonText
        binding.planButton.textSize = 10f
        binding.planButton.setTextColor(resources.getColor(R.color.color_959595, context.theme))
        binding.planButton.background =
            ContextCompat.getDrawable(context, R.drawable.ic_shape_faqcare_edit_plan_stroke_button_bg)
    }

    /**
     * State codes returned by subscriptionState. They are only compared in when expressions and
     * are never stored or displayed, so only their distinctness matters.
     */
    companion object {
        private const val UNKNOWN = -1
        private const val EXPIRED = 0
        private const val CANCELLED = 1
        private const val GRADE_CHANGE = 2
        private const val EDIT = 3
        private const val TRIAL = 4
        private const val CANCEL = 5
    }
}
