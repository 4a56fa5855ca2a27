/*
 * Shows a plan summary with a cancel button and reports taps on that button through onCancelClick.
 * The button label is fixed when the view is built, and the plan icon, name and device line are
 * redrawn each time data is assigned.
 */
package com.dorrefen.foreoapp.faqcare.presentation.plan.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoapp.faqcare.databinding.SubscriptionCancelLayoutBinding
import com.dorrefen.foreoapp.faqcare.domain.model.StatusSummaryPlan
import com.dorrefen.foreoapp.faqcare.utils.setPlanIcon
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener

class SubscriptionCancelLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: SubscriptionCancelLayoutBinding

    var onCancelClick: (() -> Unit)? = null

    var data: StatusSummaryPlan? = null
        set(value) {
            field = value
            renderSubscription()
        }

    init {
        binding = SubscriptionCancelLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        binding.planButton.text = resources.getString(R.string.popup_cancel)

        // The listener looks up onCancelClick at tap time, so a callback assigned later still
        // receives the tap.
        binding.planButton.setSafeOnClickListener {
            onCancelClick?.invoke()
        }
    }

    private fun renderSubscription() {
        // Setting data to null returns early and leaves the previous plan's text and icon on
        // screen.
        val data = data ?: return

        binding.planIcon.setPlanIcon(data.tips?.careImage, data.planType)
        binding.planName.text = data.showName
        // productTypeKey fills the placeholder in the faq_care_for string as it stands, with no
        // lookup.
        binding.deviceName.text = String.format(resources.getString(R.string.faq_care_for), data.productTypeKey)
    }
}
