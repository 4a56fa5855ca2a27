/*
 * Fills a push-notification plan card from two independent setters that may run in either order.
 * data writes the title and message text. device looks up the product image through FaqCareConfig
 * by osProductId and loads it into the icon. It also picks the dark background when isFaqType
 * holds and the light one otherwise.
 */
package com.dorrefen.foreoapp.faqcare.presentation.plan.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.isFaqType
import com.dorrefen.foreoapp.faqcare.FaqCareConfig
import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoapp.faqcare.databinding.PlanPushLayoutBinding
import com.dorrefen.foreoapp.faqcare.domain.model.PushPlan
import com.dorrefen.foreoasianapp.appresourcelib.ktext.loadImage

class PlanPushLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: PlanPushLayoutBinding =
        PlanPushLayoutBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    var data: PushPlan? = null
        set(value) {
            field = value
            binding.title.text = value?.title
            binding.description.text = value?.message
        }

    var device: Device? = null
        set(value) {
            field = value
            // A null device or a product without properties leaves the URL null, and that null is
            // still passed to loadImage.
            val productImage = FaqCareConfig.handle.getProductProperties(
                context,
                productId = value?.osProductId
            )?.productImage
            binding.icon.loadImage(url = productImage)
            if (value.isFaqType()) {
                binding.pushBg.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_dark_plan_push_bg
                )
            } else {
                binding.pushBg.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_light_plan_push_bg
                )
            }
        }
}
