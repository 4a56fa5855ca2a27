/*
 * Binds each subscription history record to one list row, showing the log type text, the formatted
 * creation time, the plan name and an optional bracketed invoice number. Row styling depends on
 * position, not on item data: the first row is drawn selected, and every row except the last shows
 * a bottom dash.
 */
package com.dorrefen.foreoapp.faqcare.presentation.plan.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.common.model.subscription.SubscriptionHistory
import com.dorrefen.foreoapp.faqcare.FaqCareConfig
import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoasianapp.appresourcelib.utils.TimeUtils

/**
 * The incoming list is copied with toMutableList, so the adapter never changes the caller's list;
 * a null list is passed on as null.
 */
class SubscriptioHistoryAdapter(list: List<SubscriptionHistory>?) :
    BaseQuickAdapter<SubscriptionHistory, BaseViewHolder>(
        R.layout.subscription_history_adapter,
        list?.toMutableList()
    ) {
    override fun convert(holder: BaseViewHolder, item: SubscriptionHistory) {
        // The raw logType goes in as the third argument to the config lookup.
        holder.setText(R.id.subscriptionLogType, getTextByKey(item.logTypeKey, item.logType))
        holder.setText(R.id.subscriptionDate, TimeUtils.formatTime(item.createTime))
        holder.setText(R.id.planName, item.showName)
        holder.setText(
            R.id.invoiceNumber,
            item.invoiceNumber?.let {
                // When invoiceNumber is null the field is set to an empty string; for "123" it
                // reads "(<invoice_number text> 123)".
                String.format(
                    "(%s %s)",
                    context.getString(R.string.invoice_number),
                    it
                )
            } ?: "")
        holder.getViewOrNull<ImageView>(R.id.checkButton)?.isSelected =
            holder.layoutPosition == 0
        holder.getViewOrNull<TextView>(R.id.subscriptionLogType)?.isSelected =
            holder.layoutPosition == 0
        // With three rows, positions 0 and 1 show the dash and position 2 hides it.
        holder.setVisible(
            R.id.bottomDash,
            holder.layoutPosition != itemCount - 1
        )
    }

    /**
     * Delegates to FaqCareConfig with a null second argument.
     */
    private fun getTextByKey(key: String?, defalut: String? = null): String? {
        return FaqCareConfig.getTextByKey(key,null, defalut)
    }
}
