/*
 * Shows a terms-and-conditions row with an underlined terms link and a contact link, each handing
 * its click to a callback the owner sets. The callbacks are read at click time, so they can be
 * assigned after construction, and a null callback makes that click do nothing.
 */
package com.dorrefen.foreoapp.faqcare.presentation.plan.widget

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrefen.foreoapp.faqcare.databinding.PlanTermsConditionsLayoutBinding
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener

class PlanTermsConditionsLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: PlanTermsConditionsLayoutBinding =
        PlanTermsConditionsLayoutBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    var navigateToTermsConditions: (() -> Unit)? = null
    var navigateToContactUs: (() -> Unit)? = null

    init {
        // Assigning flags replaces every existing paint flag with underline alone, which is why
        // anti-aliasing is turned back on next.
        binding.termsConditions.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.termsConditions.paint.isAntiAlias = true
        binding.termsConditions.setSafeOnClickListener {
            navigateToTermsConditions?.invoke()
        }
        binding.contactUs.setSafeOnClickListener {
            navigateToContactUs?.invoke()
        }
    }
}
