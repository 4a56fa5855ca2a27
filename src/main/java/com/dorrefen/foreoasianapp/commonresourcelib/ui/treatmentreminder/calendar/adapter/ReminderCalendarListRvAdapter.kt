/*
 * Binds reminder calendar rows into a RecyclerView through a multi-type quick adapter. The init
 * block registers one layout per item type, and convert picks the title or content binding from
 * the holder's view type. Each binding first paints colors by deviceType, then uses pushed to
 * disable views so their enabled-state selectors grey them out, and then fills in text and images
 * from the item. Content rows format the entity's duration and pass taps on the content area to
 * the optional listener. A second convert overload binds a ReminderDetailBean into a separate
 * reminder-list layout.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder.calendar.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.bean.ReminderCalendarListRequestEntity
import com.dorrefen.foreoasianapp.commonresourcelib.bean.ReminderDetailBean
import com.dorrefen.foreoasianapp.commonresourcelib.ui.customview.WrapBaseViewHolder
import com.dorrefen.foreoasianapp.commonresourcelib.utils.ReminderUtils
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener
import com.kanyun.kace.KaceViewUtils

/**
 * deviceType 0 selects the white-background color set in every binding, and any other value
 * selects the dark set. The adapter starts with a null list, so it shows no rows until data is
 * given to the base adapter.
 */
class ReminderCalendarListRvAdapter(
    val deviceType: Int,
    private val itemViewClickListener: ((ReminderCalendarListRequestEntity) -> Unit)? = null,
) : BaseMultiItemQuickAdapter<ReminderCalendarItem, WrapBaseViewHolder>(null) {

    /**
     * Each item's itemType must equal one of these two keys, or no layout is registered for it.
     */
    init {
        addItemType(ReminderCalendarItem.ITEM_TITLE, R.layout.layout_reminder_calendar_list_rv_title_item)
        addItemType(ReminderCalendarItem.ITEM_CONTENT, R.layout.layout_reminder_calendar_list_rv_content_item)
    }

    /**
     * Every color is set again on each bind, in both deviceType branches, so a recycled holder
     * never keeps the colors of the item it showed before.
     */
    override fun convert(holder: WrapBaseViewHolder, item: ReminderCalendarItem) {
        // Any view type other than ITEM_TITLE is bound as a content row.
        when (holder.itemViewType) {
            ReminderCalendarItem.ITEM_TITLE -> {
                if (deviceType == 0) {
                    holder.setBackgroundColor(R.id.cl_item_root, context.resources.getColor(R.color.white))
                    holder.setTextColor(R.id.tvTime1, ContextCompat.getColorStateList(context, R.color.selector_enabled_color_425563))
                    holder.setBackgroundColor(R.id.line, context.resources.getColor(R.color.color_e8e8e8))
                    holder.setTextColor(R.id.upcoming, context.resources.getColor(R.color.color_313f49))
                    holder.setBackgroundTintList(R.id.upcoming, ContextCompat.getColorStateList(context, R.color.color_f7f7f7))
                } else {
                    holder.setBackgroundColor(R.id.cl_item_root, context.resources.getColor(R.color.color_1F1F1F))
                    holder.setTextColor(R.id.tvTime1, ContextCompat.getColorStateList(context, R.color.selector_enabled_color_aaaaaaa))
                    holder.setBackgroundColor(R.id.line, context.resources.getColor(R.color.gray_303030))
                    holder.setTextColor(R.id.upcoming, context.resources.getColor(R.color.color_f1f1f1))
                    holder.setBackgroundTintList(R.id.upcoming, ContextCompat.getColorStateList(context, R.color.color_2A2A2A))
                }
                // Disabling the time text makes the selector color list set above show its
                // disabled color for pushed items. Unpushed items set it back to enabled, because
                // a recycled holder may still be disabled.
                KaceViewUtils.findViewById(holder.itemView, R.id.tvTime1, TextView::class.java).isEnabled = !item.pushed
                holder.setText(R.id.tvTime1, item.title)
                // The upcoming badge is shown only when upcoming is true.
                holder.setGone(R.id.upcoming, item.upcoming == false)
            }
            else -> {
                if (deviceType == 0) {
                    holder.setBackgroundColor(R.id.cl_item_root, context.resources.getColor(R.color.white))
                    holder.setBackgroundResource(R.id.clContentLayout, R.drawable.bg_treatment_calendar_item)
                    holder.setTextColor(R.id.tvDuration, ContextCompat.getColorStateList(context, R.color.selector_enabled_color_66727a))
                    holder.setTextColor(R.id.tvTreatmentName, ContextCompat.getColorStateList(context, R.color.selector_enabled_color_313f49))
                    holder.setTextColor(R.id.tvDeviceName, ContextCompat.getColorStateList(context, R.color.selector_enabled_color_313f49))
                } else {
                    holder.setBackgroundColor(R.id.cl_item_root, context.resources.getColor(R.color.color_1F1F1F))
                    holder.setBackgroundResource(R.id.clContentLayout, R.drawable.bg_treatment_calendar_item_faq)
                    holder.setTextColor(R.id.tvDuration, ContextCompat.getColorStateList(context, R.color.selector_enabled_color_828282))
                    holder.setTextColor(R.id.tvTreatmentName, ContextCompat.getColorStateList(context, R.color.selector_enabled_color_fefffe))
                    holder.setTextColor(R.id.tvDeviceName, ContextCompat.getColorStateList(context, R.color.selector_enabled_color_ffffff))
                }

                //通过pushed来恢复置灰或者点亮
                KaceViewUtils.findViewById(holder.itemView, R.id.clContentLayout, ConstraintLayout::class.java).isEnabled =
                    !item.pushed
                // Every content view gets the same flag, so the background drawable and all three
                // text selectors change state together.
                KaceViewUtils.findViewById(holder.itemView, R.id.tvDuration, TextView::class.java).isEnabled =
                    !item.pushed
                KaceViewUtils.findViewById(holder.itemView, R.id.tvTreatmentName, TextView::class.java).isEnabled =
                    !item.pushed
                KaceViewUtils.findViewById(holder.itemView, R.id.tvDeviceName, TextView::class.java).isEnabled =
                    !item.pushed


                // The title text is bound but the view stays hidden, so content rows never show
                // the time.
                holder.setText(R.id.tvTime2, item.title)
                holder.setVisible(R.id.tvTime2, false)

                // Duration is divided by 60, and a null entity or duration gives 0.0. For example,
                // 90 gives 1.5, 120 gives 2.0 and 65 gives about 1.083.
                val duration: Double = item.entity?.duration?.div(60.0) ?: 0.0
                var sDuration = String.format("%.2f", duration)
                // String.format uses the default locale, so if its decimal separator is not a dot,
                // index is -1 and the two-decimal text is kept unchanged.
                val index = sDuration.indexOf(".")
                if (index != -1) {
                    // Only the first decimal digit decides: a 0 drops all decimals, and anything
                    // else keeps one. So "1.50" becomes "1.5", "2.00" becomes "2" and "1.08"
                    // becomes "1", because its first decimal is 0.
                    val afterDotStr = sDuration.substring(index + 1, index + 2)
                    sDuration = if (afterDotStr.equals("0", ignoreCase = true)) {
                        sDuration.substring(0, index)
                    } else {
                        sDuration.substring(0, index + 2)
                    }
                }
                holder.setText(R.id.tvDuration, context.getString(R.string.bear_treatments_duration_android, sDuration))
                holder.setTextByKey(
                    R.id.tvTreatmentName,
                    item.entity?.titleKey,
                    item.entity?.showTitle
                )
                holder.setText(R.id.tvDeviceName, item.entity?.productTypeName)
                val imageView: ImageView = holder.getView(R.id.ivDeviceImg)
                Glide.with(context)
                    .load(item.entity?.productTypeImage)
                    .into(imageView)

                //内容item的点击事件
                holder.getView<View>(R.id.clContentLayout).setSafeOnClickListener {
                    // A tap does nothing when the row has no entity or when no listener was passed
                    // to the constructor.
                    item.entity?.let {
                        itemViewClickListener?.invoke(it)
                    }
                }
            }
        }
    }

    /**
     * Binds a different bean than the adapter's item type. It is an overload, not an override, so
     * the base adapter's binding never reaches it. Its caller must pass a holder whose layout
     * contains all eight view ids looked up below.
     */
    fun convert(holder: BaseViewHolder, item: ReminderDetailBean) {
        val ivDevice: ImageView = holder.getView(R.id.iv_device)
        val clItemRoot: ConstraintLayout = holder.getView(R.id.cl_item_root)
        val tvMaskName: TextView = holder.getView(R.id.tv_mask_name)
        val viewSplit: View = holder.getView(R.id.view_split)
        val ivReminderAlarm: ImageView = holder.getView(R.id.iv_reminder_alarm)
        val tvReminderAlarm: TextView = holder.getView(R.id.tv_reminder_alarm)
        val ivReminderRepeat: ImageView = holder.getView(R.id.iv_reminder_repeat)
        val tvReminderRepeat: TextView = holder.getView(R.id.tv_reminder_repeat)

        // deviceType 0 uses the _global drawable and selectors, and any other value uses the _faq
        // ones. Only the split line gets a fixed color; the other views get state lists.
        if (deviceType == 0) {
            clItemRoot.setBackgroundResource(R.drawable.reminder_list_item_bg_global)
            tvMaskName.setTextColor(
                AppCompatResources.getColorStateList(
                    context, R.color.selector_reminder_list_title_bg_global
                )
            )
            viewSplit.setBackgroundColor(context.resources.getColor(R.color.color_D9D9D9))
            ivReminderAlarm.imageTintList =
                AppCompatResources.getColorStateList(context, R.color.selector_reminder_list_ic_color_global)
            tvReminderAlarm.setTextColor(
                AppCompatResources.getColorStateList(
                    context, R.color.selector_reminder_list_tv_color_global
                )
            )
            ivReminderRepeat.imageTintList =
                AppCompatResources.getColorStateList(context, R.color.selector_reminder_list_ic_color_global)
            tvReminderRepeat.setTextColor(
                AppCompatResources.getColorStateList(
                    context, R.color.selector_reminder_list_tv_color_global
                )
            )
        } else {
            clItemRoot.setBackgroundResource(R.drawable.reminder_list_item_bg)
            tvMaskName.setTextColor(
                AppCompatResources.getColorStateList(
                    context,
                    R.color.selector_reminder_list_title_bg_faq
                )
            )
            viewSplit.setBackgroundColor(context.resources.getColor(R.color.color_424242))
            ivReminderAlarm.imageTintList =
                AppCompatResources.getColorStateList(context, R.color.selector_reminder_list_ic_color_faq)
            tvReminderAlarm.setTextColor(
                AppCompatResources.getColorStateList(
                    context,
                    R.color.selector_reminder_list_tv_color_faq
                )
            )
            ivReminderRepeat.imageTintList =
                AppCompatResources.getColorStateList(context, R.color.selector_reminder_list_ic_color_faq)
            tvReminderRepeat.setTextColor(
                AppCompatResources.getColorStateList(
                    context,
                    R.color.selector_reminder_list_tv_color_faq
                )
            )
        }

        // A ViewGroup passes its selected state down to its children, so the state lists set above
        // follow this flag: isEffect of 1 selects the row, and any other value, including 0,
        // leaves it unselected.
        clItemRoot.isSelected = item.isEffect == 1
        tvMaskName.text = item.treatmentTitle
        // A null timeDto or setTime leaves the alarm text empty.
        tvReminderAlarm.text = item.timeDto?.setTime
        tvReminderRepeat.text = ReminderUtils.parseServerWeekListToStr(context, item.weekList)
        Glide.with(context)
            .load(item.productTypeImage)
            .into(ivDevice)

        addChildClickViewIds()
    }
}
