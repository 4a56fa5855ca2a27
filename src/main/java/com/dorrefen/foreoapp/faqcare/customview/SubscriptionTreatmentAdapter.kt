/*
 * Binds subscription treatment cards for a list, where every row shares the same subscription
 * info, optional theme style and click listener given at construction. For each row, convert sets
 * the click handler and fixes the card width. It then picks the lock or unlock icon from the
 * subscription's status and branches on the item. A null item becomes a "coming soon" placeholder
 * card; a real item shows its images, a title built from text, plan icon and care image, and the
 * product type name.
 */
package com.dorrefen.foreoapp.faqcare.customview

import android.content.res.ColorStateList
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.common.model.subscription.SubscriptionInfo
import com.dorrefen.common.model.subscription.SubscriptionStatus
import com.dorrefen.common.model.subscription.SubscriptionTreatment
import com.dorrefen.common.model.subscription.toSubscriptionStatus
import com.dorrefen.common.model.subscription.isEssentialsPlan
import com.dorrefen.foreoapp.faqcare.FaqCareConfig
import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.dorrefen.foreoasianapp.appresourcelib.ktext.textAppendImage
import com.dorrefen.foreoasianapp.appresourcelib.utils.getScreenWidth
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener

/**
 * 订阅treatment列表
 * */
internal class SubscriptionTreatmentAdapter(
    val info: SubscriptionInfo,
    treatments: MutableList<SubscriptionTreatment?>,
    val themeStyle: ThemeStyle? = null,
    val onTreatmentClickListener: ((SubscriptionInfo, SubscriptionTreatment) -> Unit)? = null
) :
    BaseQuickAdapter<SubscriptionTreatment?, BaseViewHolder>(
        R.layout.item_device_faq_care_treatment_list,
        treatments
    ) {

    override fun convert(holder: BaseViewHolder, item: SubscriptionTreatment?) {
        holder.itemView.setSafeOnClickListener {
            // Taps on placeholder (null) rows do nothing; for real rows the listener, if set,
            // receives the shared info and the tapped treatment.
            item?.let { onTreatmentClickListener?.invoke(info, it) }
        }

        val itemView = holder.itemView
        itemView.layoutParams =
            itemView.layoutParams.also {
                // Width is the screen width divided by 2.5, truncated. For example, 1080 px gives
                // 432, so about two and a half cards fit across the screen.
                it.width = (getScreenWidth(context) / 2.5f).toInt()
            }
        //treatment 解锁状态
        val subscriptionStatus = info.toSubscriptionStatus
        //是否解锁状态
        val isUnlockStatus =
            subscriptionStatus == SubscriptionStatus.Renewing
                    || subscriptionStatus == SubscriptionStatus.Pending
                    || subscriptionStatus == SubscriptionStatus.Cancelled
        // Renewing, Pending and Cancelled hide the lock icon and show the unlock icon; any other
        // status shows the lock icon instead.
        holder.setGone(R.id.ivTreatmentLock, isUnlockStatus)
        holder.setGone(R.id.ivTreatmentUnLock, !isUnlockStatus)
        if (info.isEssentialsPlan) {
            // Both icons get the same tint, so whichever one is visible carries the essentials
            // colour.
            holder.getView<ImageView>(R.id.ivTreatmentLock).imageTintList =
                ColorStateList.valueOf(holder.itemView.context.getColor(R.color.color_FFD1A861))
            holder.getView<ImageView>(R.id.ivTreatmentUnLock).imageTintList =
                ColorStateList.valueOf(holder.itemView.context.getColor(R.color.color_FFD1A861))
        }

        if (item == null) {
            holder.setBackgroundResource(
                R.id.treatmentLockCardView,
                R.drawable.shape_treatment_lock_round_bg2
            )
            val iv = holder.getView<ImageView>(R.id.ivBgImage)
            val image = holder.getView<ImageView>(R.id.ivImage)
            val image2 = holder.getView<ImageView>(R.id.ivImage2)
            // Without an explicit style, the app-wide dark-theme flag decides; otherwise only FAQ
            // and LELO count as dark.
            val isDarkTheme = if (themeStyle == null) {
                AppResourceConfig.isDarkTheme()
            } else (themeStyle == ThemeStyle.FAQ || themeStyle == ThemeStyle.LELO)
            // The placeholder artwork goes into the background view, while the request is tied to
            // the foreground image view.
            Glide.with(image).load(
                if (isDarkTheme)
                    R.drawable.faqcare_treatment_placeholder_faq
                else
                    R.drawable.faqcare_treatment_placeholder
            ).into(iv)
            // A recycled holder may still show a real treatment's images, so both foreground views
            // are cleared of backgrounds and Glide loads.
            image.setBackgroundDrawable(null)
            image2.setBackgroundDrawable(null)
            Glide.with(image).clear(image)
            Glide.with(image2).clear(image2)
            holder.setText(R.id.tvTitle, "")
            holder.setText(R.id.tvDesc, context.getString(R.string.faqcare_treatment_coming_soon))
            holder.setText(R.id.tvMoreTreatment, context.getString(R.string.faqcare_more_treatments))
        } else {
            holder.setBackgroundResource(
                R.id.treatmentLockCardView,
                R.drawable.shape_treatment_lock_round_bg
            )
            // Type 2 uses the second image view; any other value uses the first. Only one of the
            // two is visible at a time.
            if (item.imageType == 2) {
                holder.setVisible(R.id.ivImage, false)
                holder.setVisible(R.id.ivImage2, true)
                Glide.with(context).load(item.image).into(holder.getView<ImageView>(R.id.ivImage2))
            } else {
                holder.setVisible(R.id.ivImage, true)
                holder.setVisible(R.id.ivImage2, false)
                Glide.with(context).load(item.image).into(holder.getView<ImageView>(R.id.ivImage))
            }
            val iv = holder.getView<ImageView>(R.id.ivBgImage)
            Glide.with(iv).load(item.bgImage).into(iv)
            val tvTitle = holder.getView<TextView>(R.id.tvTitle)
            // The title text comes from the item's key, the plan icon from the subscription's plan
            // type, and the care image from tips, which may be null.
            val titleText = FaqCareConfig.getTextByKey(item.titleKey)
            val planLogo = FaqCareConfig.getPlanIconResId(info.planType)
            val careText = info.tips?.careImage
            tvTitle.textAppendImage(
                titleText,
                planLogo,
                careText,
                15,
                15,
            )
            // Real cards show the product type name as the description and clear the "more
            // treatments" label that only placeholders show.
            holder.setText(R.id.tvDesc, info.productTypeName)
            holder.setText(R.id.tvMoreTreatment, "")
        }
    }
}
