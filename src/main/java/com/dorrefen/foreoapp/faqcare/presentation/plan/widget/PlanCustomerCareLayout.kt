/*
 * Shows a plan's customer-service card. Assigning data triggers renderCustomerService, which hides
 * the layout first and shows it only when the showCustomerService extension accepts the plan. When
 * shown, it fills the plan icon, a title and a description through FaqCareConfig.getTextByKey,
 * then loads the service image with Glide using a placeholder taken from the theme. themeStyle is
 * read only during rendering, so it must be set before data to take effect.
 */
package com.dorrefen.foreoapp.faqcare.presentation.plan.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.foreoapp.faqcare.FaqCareConfig
import com.dorrefen.foreoapp.faqcare.databinding.PlanCustomerCareLayoutBinding
import com.dorrefen.foreoapp.faqcare.domain.model.CustomerServicePlan
import com.dorrefen.foreoapp.faqcare.domain.model.showCustomerService
import com.dorrefen.foreoapp.faqcare.utils.setPlanIcon
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.utils.AppThemeUtils
import com.dorrefen.foreoasianapp.appresourcelib.utils.getThemeAttrDrawable

class PlanCustomerCareLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private lateinit var binding: PlanCustomerCareLayoutBinding

    /**
     * Changing this after data has been assigned does not redraw the card; it only affects the
     * next render's placeholder.
     */
    var themeStyle: ThemeStyle? = null

    var data: CustomerServicePlan? = null
        set(value) {
            field = value
            renderCustomerService()
        }

    init {
        binding =
            PlanCustomerCareLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Recomputed on every access, so it follows whatever themeStyle is at that moment.
     */
    private val themeResId: Int get() = AppThemeUtils.getThemeResId(themeStyle)

    fun isShow(): Boolean {
        // The extension is called on the nullable plan itself, so a null plan is passed straight
        // through to it.
        return data.showCustomerService
    }

    private fun renderCustomerService() {
        // Starting from GONE means a null plan, or one that fails isShow, leaves the card hidden,
        // and a card that was shown is hidden again on reassignment.
        visibility = View.GONE
        val data = this.data ?: return
        val customerService = data.customerService
        if (isShow()) {
            visibility = View.VISIBLE
            binding.planIcon.setPlanIcon(data.tips?.careImage, data.planType)
            // customerService may be null, and the resulting null key is passed to getTextByKey
            // unchanged.
            binding.planTitle.text = FaqCareConfig.getTextByKey(customerService?.subTitle)
            // Format arguments are supplied as Bundle entries keyed _DeviceName_ and _PlanName_,
            // holding productTypeKey and showName.
            binding.planDesc.text = FaqCareConfig.getTextByKey(
                customerService?.content,
                bundleOf(
                    "_DeviceName_" to data.productTypeKey,
                    "_PlanName_" to data.showName
                )
            )
            // The placeholder is the appResourcePlaceholder attribute resolved against themeResId
            // and stays in customerCareImage until the loaded image replaces it.
            Glide.with(context)
                .load(customerService?.image)
                .placeholder(
                    context.getThemeAttrDrawable(
                        R.attr.appResourcePlaceholder,
                        themeResId
                    )
                )
                .into(binding.customerCareImage)
        }
    }
}
