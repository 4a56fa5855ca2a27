/*
 * Binds a mixed list of subscription rows, choosing one of two layouts by each item's type as
 * registered in init. Food rows render the item's SubscriptionData and other rows its
 * SubscriptionInfo. Both renderers follow the same order: dim every child view for expired status,
 * pass the theme and data into the custom summary and status layouts, then fill and colour the
 * text views. The item's view gets a debounced click that reports the whole SubscriptionItem.
 */
package com.dorrefen.foreoapp.faqcare.presentation.subscriptions

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.children

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.common.model.subscription.SubscriptionData
import com.dorrefen.common.model.subscription.SubscriptionInfo
import com.dorrefen.common.model.subscription.isExpiredStatus
import com.dorrefen.common.model.subscription.toSubscriptionStatus
import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoapp.faqcare.customview.DeviceSummaryInfoLayout
import com.dorrefen.foreoapp.faqcare.customview.SubscriptionStatusLayout
import com.dorrefen.foreoapp.faqcare.utils.onClickDebounced
import com.dorrefen.foreoapp.faqcare.utils.setPlanIcon
import com.dorrefen.foreoasianapp.appresourcelib.R as ResourceR
import com.dorrefen.foreoasianapp.appresourcelib.utils.getThemeAttrColor
import com.dorrefen.foreoasianapp.appresourcelib.utils.TimeUtils

/**
 * themeResId and themeStyle are passed into each bound custom layout, and themeResId also resolves
 * the text colours; itemClick may be null, in which case clicks do nothing.
 */
class SubscriptionListAdapter(
    val themeResId: Int? = null,
    private val themeStyle: ThemeStyle = ThemeStyle.DORREFEN,
    private val itemClick: ((SubscriptionItem) -> Unit)? = null
) :
    BaseMultiItemQuickAdapter<SubscriptionItem, BaseViewHolder>(null) {

    /**
     * Maps view type 1 to the food row layout and view type 2 to the standard row layout; convert
     * relies on these pairings to know which views exist.
     */
    init {
        addItemType(TYPE_FOOD_SUBSCRIPTION, R.layout.adapter_subscription_item1_layout)
        addItemType(TYPE_SUBSCRIPTION, R.layout.adapter_subscription_item_layout)
    }

    /**
     * If the field matching the row's type is null, no render step runs, but the click listener is
     * still attached.
     */
    override fun convert(holder: BaseViewHolder, item: SubscriptionItem) {
        when (holder.itemViewType) {
            TYPE_FOOD_SUBSCRIPTION -> item.billingSubscription?.let {
                renderFoodSubscription(holder, it)
            }

            else -> item.subscription?.let {
                renderSubscription(holder, it)
            }
        }
        // Set on every bind, replacing the previous listener, so a recycled view always reports
        // the item it currently shows.
        holder.itemView.onClickDebounced {
            itemClick?.invoke(item)
        }
    }

    private fun renderFoodSubscription(
        holder: BaseViewHolder,
        item: SubscriptionData
    ) {
        (holder.itemView as? ViewGroup)?.children?.forEach {
            // Expired gives 0.4f and every other status 1f; it is set on each bind, so a recycled
            // row that was dimmed goes back to full opacity.
            it.alpha = SubscriptionListPresentation.contentAlpha(item.toSubscriptionStatus)
        }
        holder.getViewOrNull<DeviceSummaryInfoLayout>(R.id.device_Summary_Info_Layout)?.apply {
            themeResId = this@SubscriptionListAdapter.themeResId
            foodSubscription = item
        }
        holder.getViewOrNull<SubscriptionStatusLayout>(R.id.subscription_Status_Layout)?.apply {
            themeStyle = this@SubscriptionListAdapter.themeStyle
            foodSubscriptionStatus = item.toSubscriptionStatus
        }
        holder.getViewOrNull<TextView>(R.id.plan_Create_Date_View)?.apply {
            val adapterContext = this@SubscriptionListAdapter.context
            // Only a positive timestamp is formatted; with 0 or null it falls back to create_date,
            // and if that is null too the text is the label, a colon and nothing.
            val formattedDate = item.created_timestamp?.takeIf { it > 0 }?.let { timestamp ->
                TimeUtils.formatDayTime(timestamp)
            }
            text = String.format(
                "%s:%s",
                adapterContext.getString(R.string.subscription_create_date),
                formattedDate ?: item.create_date ?: ""
            )
            setTextColor(
                if (item.isExpiredStatus()) {
                    adapterContext.getThemeAttrColor(ResourceR.attr.faqCareSubscriptionExpiredTextColor1, themeResId)
                } else {
                    adapterContext.getThemeAttrColor(ResourceR.attr.faqCareSubscriptionTextColor2, themeResId)
                }
            )
        }
    }

    private fun renderSubscription(
        holder: BaseViewHolder,
        item: SubscriptionInfo
    ) {
        (holder.itemView as? ViewGroup)?.children?.forEach {
            it.alpha = SubscriptionListPresentation.contentAlpha(item.toSubscriptionStatus)
        }
        holder.getViewOrNull<DeviceSummaryInfoLayout>(R.id.device_Summary_Info_Layout)?.apply {
            themeResId = this@SubscriptionListAdapter.themeResId
            subscription = item
        }
        holder.getViewOrNull<SubscriptionStatusLayout>(R.id.subscription_Status_Layout)?.apply {
            themeStyle = this@SubscriptionListAdapter.themeStyle
            subscriptionStatus = item.toSubscriptionStatus
        }
        holder.getViewOrNull<ImageView>(R.id.plan_Icon_View)?.apply {
            // When tips is null, a null image is passed along with planForm.
            setPlanIcon(item.tips?.careImage, item.planForm)
        }
        holder.getViewOrNull<TextView>(R.id.plan_Name_View)?.apply {
            val adapterContext = this@SubscriptionListAdapter.context
            text = item.showName
            setTextColor(
                if (item.isExpiredStatus) {
                    adapterContext.getThemeAttrColor(ResourceR.attr.faqCareSubscriptionExpiredTextColor1, themeResId)
                } else {
                    adapterContext.getThemeAttrColor(ResourceR.attr.faqCareSubscriptionTextColor1, themeResId)
                }
            )
        }

        holder.getViewOrNull<TextView>(R.id.plan_Create_Date_View)?.apply {
            val adapterContext = this@SubscriptionListAdapter.context
            // createdAt is formatted directly, with none of the positivity check or fallback used
            // for food rows.
            text = String.format("%s:%s",
                adapterContext.getString(R.string.subscription_create_date),
                TimeUtils.formatDayTime(item.createdAt)
            )
            setTextColor(
                if (item.isExpiredStatus) {
                    adapterContext.getThemeAttrColor(ResourceR.attr.faqCareSubscriptionExpiredTextColor1, themeResId)
                } else {
                    adapterContext.getThemeAttrColor(ResourceR.attr.faqCareSubscriptionTextColor2, themeResId)
                }
            )
        }
    }

    /**
     * A type equal to TYPE_FOOD_SUBSCRIPTION takes the food branch in convert; every other type
     * takes the else branch.
     */
    companion object {
        const val TYPE_SUBSCRIPTION = 2
        const val TYPE_FOOD_SUBSCRIPTION = 1
    }
}
