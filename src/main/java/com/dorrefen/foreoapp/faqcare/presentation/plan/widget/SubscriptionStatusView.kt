/*
 * Renders one subscription status as a labelled, coloured text whose compound drawable is tinted
 * to match. Assigning status triggers the redraw. themeStyle only chooses between the FAQ palette
 * and another one, and changing it does not redraw, so it must be set before status to take
 * effect.
 */
package com.dorrefen.foreoapp.faqcare.presentation.plan.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat

import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.common.model.subscription.SubscriptionStatus
import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoapp.faqcare.databinding.SubscriptionStatusViewBinding
import com.dorrefen.foreoasianapp.appresourcelib.ktext.getColorStateListOrNull

class SubscriptionStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in init during construction, before any status can be set, so every render can use
     * it.
     */
    private lateinit var binding: SubscriptionStatusViewBinding

    var themeStyle: ThemeStyle? = null

    var status: SubscriptionStatus? = null
        set(value) {
            field = value
            renderStatus()
        }

    init {
        binding =
            SubscriptionStatusViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun renderStatus() {
        // Each branch sets the label as a side effect and yields a pair of text colour and
        // drawable tint colour. Only Renewing under the FAQ theme uses two different shades; every
        // other pair repeats one colour.
        val (textColorId, drawableColorId) = when (status) {
            SubscriptionStatus.Renewing -> {
                binding.subscriptionStatus.text =
                    resources.getString(R.string.subscription_renewing)
                if (themeStyle == ThemeStyle.FAQ) {
                    R.color.color_0fc54d to R.color.color_0ec44c
                } else {
                    R.color.color_47bc8d to R.color.color_47bc8d
                }
            }
            SubscriptionStatus.Pending -> {
                binding.subscriptionStatus.text =
                    resources.getString(R.string.subscription_pending)
                if (themeStyle == ThemeStyle.FAQ) {
                    R.color.color_05ec87 to R.color.color_05ec87
                } else {
                    R.color.color_47bc8d to R.color.color_47bc8d
                }
            }
            SubscriptionStatus.Cancelled -> {
                binding.subscriptionStatus.text =
                    resources.getString(R.string.subscription_canceled)
                if (themeStyle == ThemeStyle.FAQ) {
                    R.color.color_ff000d to R.color.color_ff000d
                } else {
                    R.color.color_da242d to R.color.color_da242d
                }
            }
            SubscriptionStatus.Expired -> {
                binding.subscriptionStatus.text =
                    resources.getString(R.string.subscription_expired)
                if (themeStyle == ThemeStyle.FAQ) {
                    R.color.color_636363 to R.color.color_636363
                } else {
                    R.color.color_bdbdbd to R.color.color_bdbdbd
                }
            }
            else -> {
                // A null status leaves the previous label text in place and makes both text and
                // tint transparent, which hides the view's content without changing its
                // visibility.
                android.R.color.transparent to android.R.color.transparent
            }
        }
        // Applied after the when so that every branch, including the fallback, gets both colours.
        // The text colour is resolved directly, while the tint goes through
        // getColorStateListOrNull.
        binding.subscriptionStatus.setTextColor(context.getColor(textColorId))
        TextViewCompat.setCompoundDrawableTintList(
            binding.subscriptionStatus,
            context.getColorStateListOrNull(drawableColorId)
        )
    }
}
