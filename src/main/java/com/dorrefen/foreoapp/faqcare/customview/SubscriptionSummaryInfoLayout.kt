/*
 * Fills a plan summary card from a SubscriptionInfo: the plan icon and name, a status label, the
 * creation date, the price, the subscription ID, and either the next billing date or the expiry
 * date. The child views are looked up once at construction and kept in nullable fields. render
 * reapplies every text, color and click handler on each call, so the same card can be rendered
 * again for another subscription. render derives one status up front and uses it for the nested
 * status layout, for setThemeStyle's text colors and for choosing the date row.
 */
package com.dorrefen.foreoapp.faqcare.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.common.model.subscription.SubscriptionInfo
import com.dorrefen.common.model.subscription.SubscriptionStatus
import com.dorrefen.common.model.subscription.displayPrice
import com.dorrefen.common.model.subscription.isExpiredStatus
import com.dorrefen.common.model.subscription.toSubscriptionStatus
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoapp.faqcare.utils.copyText
import com.dorrefen.foreoapp.faqcare.utils.onClickDebounced
import com.dorrefen.foreoapp.faqcare.utils.setPlanIcon
import com.dorrefen.foreoasianapp.appresourcelib.utils.TimeUtils
import com.dorrefen.foreoasianapp.appresourcelib.utils.getThemeAttrColor
import com.dorrefen.foreoasianapp.appresourcelib.utils.toast

class SubscriptionSummaryInfoLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Set by findViewById in init. If an ID is missing from the inflated layout, its field stays
     * null, and every later use goes through a safe call, so that view is simply skipped.
     */
    private var planIconView: ImageView? = null
    private var planNameView: TextView? = null
    private var copyView: TextView? = null
    private var subscriptionIdView: TextView? = null
    private var subscriptionIdValueView: TextView? = null
    private var createDateView: TextView? = null
    private var createDateValueView: TextView? = null
    private var nextBillingDateView: TextView? = null
    private var nextBillingDateValueView: TextView? = null
    private var priceView: TextView? = null
    private var priceValueView: TextView? = null
    private var statusView: TextView? = null
    private var statusLayout: SubscriptionStatusLayout? = null

    init {
        // Inflation must happen before the lookups below, because findViewById only searches views
        // already attached to this layout.
        LayoutInflater.from(context).inflate(R.layout.layout_subscription_summary_info, this, true)
        planIconView = findViewById(R.id.plan_Icon_View)
        planNameView = findViewById(R.id.plan_Name_View)
        copyView = findViewById(R.id.plan_Agreement_Copy_View)
        subscriptionIdView = findViewById(R.id.plan_Agreement_Title_View)
        subscriptionIdValueView = findViewById(R.id.plan_Agreement_Text_View)
        createDateView = findViewById(R.id.plan_Create_Date_Title_View)
        createDateValueView = findViewById(R.id.plan_Create_Date_Text_View)
        nextBillingDateView = findViewById(R.id.plan_Next_Billing_Date_Title_View)
        nextBillingDateValueView = findViewById(R.id.plan_Next_Billing_Date_Text_View)
        priceView = findViewById(R.id.plan_Price_Title_View)
        priceValueView = findViewById(R.id.plan_Price_Text_View)
        statusView = findViewById(R.id.plan_Status_Title_View)
        statusLayout = findViewById(R.id.plan_Status_Layout)
    }

    /**
     * themeResId goes to the theme attribute color lookup and themeStyle goes to the status label;
     * both may be null.
     */
    fun render(subscription: SubscriptionInfo, themeResId: Int? = null, themeStyle: ThemeStyle? = null) {
        val status = subscription.toSubscriptionStatus
        // The icon type falls back to drupalType when planType is null.
        planIconView?.setPlanIcon(
            subscription.tips?.careImage,
            subscription.planType ?: subscription.drupalType
        )
        planNameView?.text = subscription.showName
        // themeStyle is assigned before the status because the status setter renders immediately
        // and the theme setter does not.
        statusLayout?.themeStyle = themeStyle
        statusLayout?.subscriptionStatus = status
        createDateValueView?.text = TimeUtils.formatDayTime(subscription.createdAt)
        // A blank display price clears the field. Otherwise the month string is appended, so
        // "9.99" becomes "9.99/" followed by that string.
        priceValueView?.text = if (subscription.displayPrice.isBlank()) "" else "${subscription.displayPrice}/${context.getString(R.string.month)}"
        subscriptionIdValueView?.text = subscription.subscriptionId

        setThemeStyle(status, themeResId = themeResId)

        // Expired and Cancelled plans relabel the date row as the expiry date and show expiresAt.
        // Every other status shows nextBillingAt under the next billing label.
        if (status == SubscriptionStatus.Expired || status == SubscriptionStatus.Cancelled) {
            nextBillingDateView?.apply {
                text = context.getString(R.string.subscription_expiry_date) + ":"
            }
            nextBillingDateValueView?.apply {
                text = TimeUtils.formatDayTime(subscription.expiresAt)
            }
        } else {
            nextBillingDateView?.apply {
                text = context.getString(R.string.subscription_next_billing_date) + ":"
            }
            nextBillingDateValueView?.apply {
                text = TimeUtils.formatDayTime(subscription.nextBillingAt)
            }
        }

        // The copy action is shown only when isExpiredStatus is false and the subscription ID is
        // non-empty.
        copyView?.visibility =
            if (subscription.isExpiredStatus.not() && subscription.subscriptionId.isNullOrEmpty().not()) {
                VISIBLE
            } else {
                GONE
            }
        // The handler is registered again on every render and captures this subscription. A click
        // therefore copies the ID of the last rendered plan, shows a toast and logs an analytics
        // event with the plan name.
        copyView?.onClickDebounced {
            context.copyText(subscription.subscriptionId)
            toast(context.getString(R.string.subscription_id_copy_success))
            FbAnalyzeUtils.logEvent(
                "myPlan_copy_click", bundleOf(
                    "plan_name" to subscription.planName,
                )
            )
        }

        // Each title is its localized string plus a trailing colon, rebuilt on every render.
        statusView?.text = StringBuilder().append(context.getString(R.string.subscription_status)).append(":").toString()
        createDateView?.text = StringBuilder().append(context.getString(R.string.subscription_create_date)).append(":").toString()
        priceView?.text = StringBuilder().append(context.getString(R.string.subscription_price)).append(":").toString()
        subscriptionIdView?.text = StringBuilder().append(context.getString(R.string.subscription_subscription_id)).append(":").toString()
    }

    /**
     * Only Expired switches to the expired text color attribute; Cancelled keeps the normal title
     * color even though its date row shows an expiry date. The chosen color goes to all title and
     * value texts below, but not to the copy action, the icon or the status label, which colors
     * itself.
     */
    private fun setThemeStyle(status: SubscriptionStatus, themeResId: Int? = null) {
        val textColor = if (status == SubscriptionStatus.Expired) {
            getThemeAttrColor(com.dorrefen.foreoasianapp.appresourcelib.R.attr.faqCareSubscriptionExpiredTextColor1, themeResId)
        } else {
            getThemeAttrColor(com.dorrefen.foreoasianapp.appresourcelib.R.attr.faqCareNormalTitleColor, themeResId)
        }
        planNameView?.setTextColor(textColor)
        statusView?.setTextColor(textColor)
        createDateView?.setTextColor(textColor)
        createDateValueView?.setTextColor(textColor)
        nextBillingDateView?.setTextColor(textColor)
        nextBillingDateValueView?.setTextColor(textColor)
        priceView?.setTextColor(textColor)
        priceValueView?.setTextColor(textColor)
        subscriptionIdView?.setTextColor(textColor)
        subscriptionIdValueView?.setTextColor(textColor)
    }
}
