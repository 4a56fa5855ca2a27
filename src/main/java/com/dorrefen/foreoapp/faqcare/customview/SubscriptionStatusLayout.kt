/*
 * Shows one subscription state as a single text label, choosing its wording, text color and
 * compound-drawable tint from the status and the theme. Two status properties, one for the general
 * plan and one for food supplements, each redraw the same label as soon as they are assigned, so
 * whichever was set last decides what is shown. The theme is read only during that redraw, so it
 * must be assigned before a status for its colors to apply.
 */
package com.dorrefen.foreoapp.faqcare.customview

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.common.model.subscription.SubscriptionStatus
import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoapp.faqcare.databinding.LayoutSubscriptionStatusBinding

class SubscriptionStatusLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this layout at construction, so the label exists before any status
     * setter runs.
     */
    private val binding: LayoutSubscriptionStatusBinding = LayoutSubscriptionStatusBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Assigning a value redraws the label right away. Statuses with no branch in the general
     * renderer, such as Unknown and Active, leave the label invisible.
     */
    var subscriptionStatus: SubscriptionStatus = SubscriptionStatus.Unknown
        set(value) {
            field = value
            renderSubscriptionStatus(value)
        }

    var foodSubscriptionStatus: SubscriptionStatus = SubscriptionStatus.Unknown
        set(value) {
            field = value
            renderFoodSubscriptionStatus(value)
        }

    /**
     * The value is only stored and nothing is redrawn, so a status already on screen keeps its old
     * colors until a status is assigned again.
     */
    var themeStyle: ThemeStyle? = null
        set(value) {
            field = value
        }

    /**
     * Makes the label visible, then either fills in its text and one color shared by the text and
     * the drawable tint, or hides it again. INVISIBLE keeps the label's space in the layout,
     * unlike GONE.
     */
    private fun renderSubscriptionStatus(subscriptionStatus: SubscriptionStatus) = binding.run {
        subscriptionStatusTextView.visibility = VISIBLE
        when (subscriptionStatus) {
            // Renewing and cancelled plans both read as active here; only the food renderer gives
            // Cancelled its own wording.
            SubscriptionStatus.Renewing, SubscriptionStatus.Cancelled -> {
                // The FAQ theme uses color_0fc54d; any other theme, including null, uses
                // color_47bc8d.
                val color = context.getColor(if (themeStyle == ThemeStyle.FAQ) R.color.color_0fc54d else R.color.color_47bc8d)
                TextViewCompat.setCompoundDrawableTintList(subscriptionStatusTextView, ColorStateList.valueOf(color))
                subscriptionStatusTextView.text = context.getString(R.string.subscription_active)
                subscriptionStatusTextView.setTextColor(color)
            }

            SubscriptionStatus.Pending -> {
                val color = context.getColor(if (themeStyle == ThemeStyle.FAQ) R.color.color_0fc54d else R.color.color_47bc8d)
                TextViewCompat.setCompoundDrawableTintList(subscriptionStatusTextView, ColorStateList.valueOf(color))
                subscriptionStatusTextView.text = context.getString(R.string.subscription_pending)
                subscriptionStatusTextView.setTextColor(color)
            }

            // Expired is the only general status that uses the color_636363 and color_bdbdbd pair.
            SubscriptionStatus.Expired -> {
                val color = context.getColor(if (themeStyle == ThemeStyle.FAQ) R.color.color_636363 else R.color.color_bdbdbd)
                TextViewCompat.setCompoundDrawableTintList(subscriptionStatusTextView, ColorStateList.valueOf(color))
                subscriptionStatusTextView.text = context.getString(R.string.subscription_expired)
                subscriptionStatusTextView.setTextColor(color)
            }

            else -> subscriptionStatusTextView.visibility = INVISIBLE
        }
    }

    /**
     * Follows the same steps as the general renderer, with food-supplement strings. Active and
     * Future take the active colors, while Cancelled, Expired and Paused each get their own text
     * and color pair. Every other status hides the label.
     */
    private fun renderFoodSubscriptionStatus(subscriptionStatus: SubscriptionStatus) = binding.run {
        subscriptionStatusTextView.visibility = VISIBLE
        when (subscriptionStatus) {
            SubscriptionStatus.Active -> {
                val color = context.getColor(if (themeStyle == ThemeStyle.FAQ) R.color.color_0fc54d else R.color.color_47bc8d)
                TextViewCompat.setCompoundDrawableTintList(subscriptionStatusTextView, ColorStateList.valueOf(color))
                subscriptionStatusTextView.text = context.getString(R.string.food_supplements_subscription_active)
                subscriptionStatusTextView.setTextColor(color)
            }

            SubscriptionStatus.Future -> {
                val color = context.getColor(if (themeStyle == ThemeStyle.FAQ) R.color.color_0fc54d else R.color.color_47bc8d)
                TextViewCompat.setCompoundDrawableTintList(subscriptionStatusTextView, ColorStateList.valueOf(color))
                subscriptionStatusTextView.text = context.getString(R.string.food_supplements_subscription_future)
                subscriptionStatusTextView.setTextColor(color)
            }

            SubscriptionStatus.Cancelled -> {
                val color = context.getColor(if (themeStyle == ThemeStyle.FAQ) R.color.color_ec0505 else R.color.color_bdbdbd)
                TextViewCompat.setCompoundDrawableTintList(subscriptionStatusTextView, ColorStateList.valueOf(color))
                subscriptionStatusTextView.text = context.getString(R.string.food_supplements_subscription_canceled)
                subscriptionStatusTextView.setTextColor(color)
            }

            SubscriptionStatus.Expired -> {
                val color = context.getColor(if (themeStyle == ThemeStyle.FAQ) R.color.color_636363 else R.color.color_bdbdbd)
                TextViewCompat.setCompoundDrawableTintList(subscriptionStatusTextView, ColorStateList.valueOf(color))
                subscriptionStatusTextView.text = context.getString(R.string.food_supplements_subscription_expired)
                subscriptionStatusTextView.setTextColor(color)
            }

            // Paused uses color_ebae31 under the FAQ theme and color_ec0505 otherwise.
            SubscriptionStatus.Paused -> {
                val color = context.getColor(if (themeStyle == ThemeStyle.FAQ) R.color.color_ebae31 else R.color.color_ec0505)
                TextViewCompat.setCompoundDrawableTintList(subscriptionStatusTextView, ColorStateList.valueOf(color))
                subscriptionStatusTextView.text = context.getString(R.string.food_supplements_subscription_paused)
                subscriptionStatusTextView.setTextColor(color)
            }

            else -> subscriptionStatusTextView.visibility = INVISIBLE
        }
    }
}
