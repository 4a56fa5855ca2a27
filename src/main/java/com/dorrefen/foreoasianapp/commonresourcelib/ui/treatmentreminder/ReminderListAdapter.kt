/*
 * Binds one ReminderDetailBean to each list row. Every bind first applies the global or faq theme
 * chosen by deviceType, then marks the row root as selected from isEffect. It fills the name, time
 * and repeat texts and loads the product image with Glide. The switch icon does not change the row
 * itself; it passes the requested new state and the item to setReminderSwitchCallback, so the row
 * changes only when it is rebound with new data. LoadMoreModule adds the library's load-more
 * support to this adapter.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.bean.ReminderDetailBean
import com.dorrefen.foreoasianapp.commonresourcelib.ui.customview.WrapBaseViewHolder
import com.dorrefen.foreoasianapp.commonresourcelib.utils.ReminderUtils
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener

/**
 * 提醒记录列表适配器
 */
class ReminderListAdapter(
    val deviceType : Int, //0-global样式，其他-faq样式
    private val setReminderSwitchCallback: (isChecked: Boolean, reminderItem: ReminderDetailBean) -> Unit
) :
    BaseQuickAdapter<ReminderDetailBean, WrapBaseViewHolder>(R.layout.layout_reminder_list_rv_item),
    LoadMoreModule {

    /**
     * The theme is applied before the data is bound, because the color state lists it sets react
     * to the selected state assigned below.
     */
    override fun convert(holder: WrapBaseViewHolder, item: ReminderDetailBean) {
        setThemeStyle(holder)
        val rootLayout = holder.getView<ConstraintLayout>(R.id.cl_item_root)
        // The callback receives the opposite of the root's current selection, read when the tap
        // happens. For example, a row bound with isEffect 1 is selected, so a tap sends false.
        holder.getView<ImageView>(R.id.iv_notification_switch).setSafeOnClickListener {
            setReminderSwitchCallback.invoke(
                !rootLayout.isSelected,
                item
            )
        }
        // Only isEffect 1 selects the row; any other value leaves it unselected. Selecting a
        // ViewGroup also selects its children, which drives the selector colors and tints set in
        // setThemeStyle.
        rootLayout.isSelected = item.isEffect == 1
        // The label joins the product type and the text from getTextByKey. With productTypeKey "A"
        // and text "B" it gives "A - B". If the text is null or empty it gives "A". If
        // productTypeKey is null or empty it gives the text unchanged, which may itself be null.
        val buildMaskName: String? = holder.getTextByKey(item.titleKey, item.showTitle).run {
            if (item.productTypeKey.isNullOrEmpty()) {
                this
            } else {
                if (isNullOrEmpty()) {
                    item.productTypeKey
                } else {
                    "${item.productTypeKey} - $this"
                }
            }
        }
        holder.setText(R.id.tv_mask_name, buildMaskName)
        // If timeDto is null, null is passed as the alarm text.
        holder.setText(R.id.tv_reminder_alarm, item.timeDto?.setTime)
        holder.setText(
            R.id.tv_reminder_repeat,
            ReminderUtils.parseServerWeekListToStr(context, item.weekList)
        )
        // The image is loaded asynchronously into the row's device ImageView from
        // productTypeImage.
        Glide.with(context).load(item.productTypeImage).into(holder.getView<ImageView>(R.id.iv_device))
    }

    /**
     * 根据设备/产品类型设置Item样式
     */
    private fun setThemeStyle(holder: BaseViewHolder) {
        // Colors are resolved with the item view's own context.
        val mContext = holder.itemView.context
        val itemTitleTxv = holder.getView<TextView>(R.id.tv_mask_name)
        val itemBellImage = holder.getView<ImageView>(R.id.iv_reminder_alarm)
        val itemBellTxv = holder.getView<TextView>(R.id.tv_reminder_alarm)
        val itemRepeatImage = holder.getView<ImageView>(R.id.iv_reminder_repeat)
        val itemRepeatTxv = holder.getView<TextView>(R.id.tv_reminder_repeat)
        // Only deviceType 0 gets the global theme; every other value gets faq. Text colors and
        // icon tints are color state lists, so each one changes with the row's selected state.
        if (deviceType == 0) {
            holder.setBackgroundResource(R.id.cl_item_root,R.drawable.reminder_list_item_bg_global)
            itemTitleTxv.setTextColor(ContextCompat.getColorStateList(mContext,R.color.selector_reminder_list_title_bg_global))
            holder.setBackgroundColor(R.id.view_split,ContextCompat.getColor(mContext,R.color.color_D9D9D9))
            itemBellImage.imageTintList = ContextCompat.getColorStateList(mContext,R.color.selector_reminder_list_ic_color_global)
            itemBellTxv.setTextColor(ContextCompat.getColorStateList(mContext,R.color.selector_reminder_list_tv_color_global))
            itemRepeatImage.imageTintList = ContextCompat.getColorStateList(mContext,R.color.selector_reminder_list_ic_color_global)
            itemRepeatTxv.setTextColor(ContextCompat.getColorStateList(mContext,R.color.selector_reminder_list_tv_color_global))
        }else {
            holder.setBackgroundResource(R.id.cl_item_root,R.drawable.reminder_list_item_bg)
            itemTitleTxv.setTextColor(ContextCompat.getColorStateList(mContext,R.color.selector_reminder_list_title_bg_faq))
            holder.setBackgroundColor(R.id.view_split,ContextCompat.getColor(mContext,R.color.color_424242))
            itemBellImage.imageTintList = ContextCompat.getColorStateList(mContext,R.color.selector_reminder_list_ic_color_faq)
            itemBellTxv.setTextColor(ContextCompat.getColorStateList(mContext,R.color.selector_reminder_list_tv_color_faq))
            itemRepeatImage.imageTintList = ContextCompat.getColorStateList(mContext,R.color.selector_reminder_list_ic_color_faq)
            itemRepeatTxv.setTextColor(ContextCompat.getColorStateList(mContext,R.color.selector_reminder_list_tv_color_faq))
        }
    }
}
