package com.dorrefen.foreoapp.faqcare.presentation.plan.widget

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import com.dorrefen.common.utils.htmlFromSafe
import com.dorrefen.foreoapp.faqcare.FaqCareConfig
import com.dorrefen.foreoapp.faqcare.databinding.ClaimYourOfferLayoutBinding
import com.dorrefen.foreoapp.faqcare.domain.model.ExclusivePlan
import com.dorrefen.foreoasianapp.appresourcelib.ktext.loadImage
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener

class ClaimYourOfferLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ClaimYourOfferLayoutBinding

    var navigateToClaimYourOffer: ((ExclusivePlan) -> Unit)? = null

    var data: ExclusivePlan? = null
        set(value) {
            field = value
            // Every assignment re-renders, and assigning null hides the whole layout.
            render()
        }

    init {
        val inflater = LayoutInflater.from(context)
        binding = ClaimYourOfferLayoutBinding.inflate(inflater, this, true)
    }

    private fun render() {
        // Firstly, set the layout visibility to GONE then set it to VISIBLE only if the data is set.
        // This is to avoid showing the layout when the data is not ready.
        this.visibility = GONE

        // The layout stays GONE while data is null, so a stale render never shows.
        val data = data ?: return

        this.visibility = VISIBLE
        binding.title.text = getTextByKey(data.exclusive?.subTitle)
        binding.description.text = getTextByKey(data.exclusive?.content).htmlFromSafe()

        binding.bottomImage.loadImage(url = data.exclusive?.image)

        // Start from full opacity; the branches below reduce it where the plan requires.
        binding.root.children.forEach {
            it.alpha = 1f
        }

        if (data.show2Years) {
            if (data.canChange == 1) {
                if (data.hasCoupon == 0) {
                    // Did not purchase the 1 year coupon, show claim button
                    binding?.claimButton?.visibility = if (navigateToClaimYourOffer == null) GONE else VISIBLE
                    binding?.claimButton?.setSafeOnClickListener {
                        // Passes the plan captured during this render, not any later value of
                        // data.
                        navigateToClaimYourOffer?.invoke(data)
                    }
                }
            } else {
                // Can not change the 1 years coupon
                // Set {data.alpha} for all view, do not show the claim button
                binding?.claimButton?.visibility = GONE
                binding?.run {
                    // Alpha reaches only the root's direct children; nested views inherit it
                    // through their parent.
                    root.children.forEach {
                        it.alpha = data.alpha
                    }
                }
            }
        } else {
            // Hide claim button, set alpha for all view
            binding?.claimButton?.visibility = GONE
            binding?.run {
                root.children.forEach {
                    it.alpha = data.alpha
                }
            }
        }
    }

    private fun getTextByKey(textKey: String?, formatArgs: Bundle? = null, defalut: String? = null): String? {
        return FaqCareConfig.getTextByKey(textKey, formatArgs, defalut)
    }
}
