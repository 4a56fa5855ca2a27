/*
 * Shows a subscription warning banner chosen from the current SubscriptionTip, or hides itself
 * when no warning applies. Assigning data re-renders the banner. tipType turns the status and any
 * pending grade change into a code of 0, 1, 2 or -1, and renderTip builds styled text for that
 * code. Clicks on the inflated root pass the same code to onTipClick, and performTipClick lets a
 * parent forward a raw touch, clicking only when the touch lands inside the root.
 */
package com.dorrefen.foreoapp.faqcare.presentation.plan.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import com.dorrefen.common.model.subscription.SubscriptionStatus
import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoapp.faqcare.databinding.SubscriptionTipLayoutBinding
import com.dorrefen.foreoapp.faqcare.domain.model.SubscriptionTip
import com.dorrefen.foreoasianapp.appresourcelib.ktext.isTouchOnScreenInView
import com.dorrefen.foreoasianapp.appresourcelib.utils.SpanUtils
import com.dorrefen.foreoasianapp.appresourcelib.utils.TimeUtils
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener

class SubscriptionTipLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {


    /**
     * Every assignment re-renders, and assigning null hides the banner.
     */
    var data: SubscriptionTip? = null
        set(value) {
            field = value
            renderTip()
        }

    /**
     * tipType is computed at click time, so the callback gets the code for the data held when
     * tapped.
     */
    var onTipClick: ((Int) -> Unit)? = null


    private lateinit var binding: SubscriptionTipLayoutBinding

    init {
        binding = SubscriptionTipLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        // Cloning the current constraints first means centering the inflated root vertically keeps
        // the constraints it already has.
        val set = ConstraintSet()
        set.clone(this)
        set.centerVertically(binding.root.id, ConstraintSet.PARENT_ID)
        set.applyTo(this)

        binding.root.setSafeOnClickListener {
            onTipClick?.invoke(tipType)
        }
    }


    // 0: cancelled, 1: downgrade pending, 2: upgrade pending, -1: no tip
    private val tipType: Int
        get() {
            // Cancelled wins over a pending grade change: status Cancelled with hasGradeChange 1
            // still gives 0.
            if (data?.status == SubscriptionStatus.Cancelled) return 0
            // If hasGradeChange is not 1, or changeType is neither 0 nor 1, control falls through
            // to -1.
            if (data?.hasGradeChange == 1) {
                val changeType = data?.changeDto?.changeType
                if (changeType == 0) {
                    return 1
                }
                if (changeType == 1) {
                    return 2
                }
            }


            return -1

        }

    /**
     * The coordinates are screen positions tested against the root; the result tells the caller
     * whether a click was performed, so it can decide whether to consume the event.
     */
    fun performTipClick(touchX: Float, touchY: Float): Boolean {
        val isClick = binding.root.isTouchOnScreenInView(touchX, touchY)
        if (isClick) {
            binding.root.performClick()
        }
        return isClick
    }


    private fun renderTip() {
        // Hiding first leaves the view GONE for null data and for code -1; each shown case sets
        // VISIBLE itself.
        visibility = GONE
        val data = data ?: return

        when (tipType) {
            0 -> {
                visibility = VISIBLE
                // Builds a lead sentence, then the expiry date formatted by TimeUtils in red, then
                // an underlined trailing prompt, with the avenir_black font applied only when it
                // loads.
                SpanUtils.with(binding.tipDesc)
                    .append(resources.getString(R.string.faq_care_resume_warning1)).append(" ")
                    .append(
                        resources.getString(
                            R.string.faq_care_resume_warning2, TimeUtils.formatDayTime(data.expiresAt)
                        )
                    ).setForegroundColor(context.getColor(R.color.color_ff0000))
                    .apply {
                        ResourcesCompat.getFont(
                            context, com.dorrefen.foreoasianapp.appresourcelib.R.font.avenir_black
                        )?.let { setTypeface(it) }
                    }

                    .append(" ").append(resources.getString(R.string.faq_care_resume_warning3))
                    .setUnderline()
                    .apply {
                        ResourcesCompat.getFont(
                            context, com.dorrefen.foreoasianapp.appresourcelib.R.font.avenir_black
                        )?.let { setTypeface(it) }
                    }

                    .create()

            }

            1 -> {
                visibility = VISIBLE
                // The _PlanName_ and _PlanExpireDate_ tokens are swapped by plain string
                // replacement, using the next billing date; a null target plan leaves the name
                // empty.
                SpanUtils.with(binding.tipDesc).append(
                    resources.getString(R.string.faq_care_downgrade_warning).replace(
                        "_PlanName_", data.changeDto?.planTypeTo ?: ""
                    ).replace("_PlanExpireDate_", TimeUtils.formatDayTime(data.nextBillingAt))
                ).append(" ").append(resources.getString(R.string.popup_cancel)).setUnderline()
                    .apply {
                        ResourcesCompat.getFont(
                            context, com.dorrefen.foreoasianapp.appresourcelib.R.font.avenir_black
                        )?.let { setTypeface(it) }
                    }.create()
            }

            2 -> {
                visibility = VISIBLE
                // Works the same way as the downgrade case, but uses the upgrade warning string.
                SpanUtils.with(binding.tipDesc).append(
                    resources.getString(R.string.faq_care_upgrade_warning).replace(
                        "_PlanName_", data.changeDto?.planTypeTo ?: ""
                    ).replace("_PlanExpireDate_", TimeUtils.formatDayTime(data.nextBillingAt))
                ).append(" ").append(resources.getString(R.string.popup_cancel)).setUnderline()
                    .apply {
                        ResourcesCompat.getFont(
                            context, com.dorrefen.foreoasianapp.appresourcelib.R.font.avenir_black
                        )?.let { setTypeface(it) }
                    }.create()
            }

            else -> {}
        }

    }
}
