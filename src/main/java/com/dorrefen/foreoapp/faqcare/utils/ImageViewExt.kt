package com.dorrefen.foreoapp.faqcare.utils

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.dorrefen.common.model.subscription.PlanType
import com.dorrefen.foreoapp.faqcare.FaqCareConfig
import com.dorrefen.foreoasianapp.appresourcelib.ktext.loadImage

/**
 * Set plan icon for ImageView
 * Priority: iconUrl > planType mapping
 *
 * @param iconUrl Icon URL (takes priority if not empty)
 * @param planType Plan type string (used when iconUrl is empty)
 */
fun ImageView.setPlanIcon(iconUrl: String? = null, planType: String? = null) {
    // A null or empty URL falls back to the plan type mapping.
    if (iconUrl?.isNotEmpty() == true) {
        loadImage(url = iconUrl)
    } else {
        val resId = FaqCareConfig.getPlanIconResId(planType)
        // A result of -1 clears the image, so no earlier icon remains on a reused view.
        setImageDrawable(if (resId == -1) null else ContextCompat.getDrawable(context, resId))
    }
}

/**
 * Set plan icon for ImageView using PlanType enum
 * Priority: iconUrl > planType
 *
 * @param iconUrl Icon URL (takes priority if not empty)
 * @param planType PlanType enum (used when iconUrl is empty)
 */
fun ImageView.setPlanIcon(iconUrl: String? = null, planType: PlanType?) {
    if (iconUrl?.isNotEmpty() == true) {
        loadImage(url = iconUrl)
    } else {
        val resId = FaqCareConfig.getPlanIconResId(planType)
        // Same rule as the String overload: -1 clears the image.
        setImageDrawable(if (resId == -1) null else ContextCompat.getDrawable(context, resId))
    }
}
