/*
 * Maps each CouponRatingTemplate value to its generated binding and the matching contract wrapper,
 * so callers get the shared dialog views without knowing which layout was inflated.
 */
package com.dorrefen.foreoapp.faqcare.presentation.couponrating

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrefen.foreoapp.faqcare.databinding.CouponRedeemedRatingTemplate1Binding
import com.dorrefen.foreoapp.faqcare.databinding.CouponRedeemedRatingTemplate2Binding

object CouponRatingTemplateFactory {
    fun create(template: CouponRatingTemplate, inflater: LayoutInflater, parent: ViewGroup?): CouponRatingTemplateContract {
        // Being the returned expression with no else, the when must cover every template value.
        return when (template) {
            CouponRatingTemplate.TEMPLATE_1 -> {
                // Not attached to parent here; the caller adds the returned root to its container.
                val binding = CouponRedeemedRatingTemplate1Binding.inflate(inflater, parent, false)
                CouponRatingTemplateContract.Template1(binding)
            }

            CouponRatingTemplate.TEMPLATE_2 -> {
                val binding = CouponRedeemedRatingTemplate2Binding.inflate(inflater, parent, false)
                CouponRatingTemplateContract.Template2(binding)
            }
        }
    }
}
