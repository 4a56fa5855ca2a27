/*
 * Binds each DeviceReminderTreatmentBean to a row that shows only its treatment's product-type
 * image, loaded with Glide into iv_device.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.bean.DeviceReminderTreatmentBean

class ReminderDeviceListRvAdapter  : BaseQuickAdapter<DeviceReminderTreatmentBean, BaseViewHolder>(R.layout.layout_reminder_device_list_rv_item) {
    override fun convert(holder: BaseViewHolder, item: DeviceReminderTreatmentBean) {
        // A null treatment or a null image gives Glide a null model, so the row shows no loaded
        // image and no other field of the item is shown.
        Glide.with(context).load(item.treatment?.productTypeImage).into(holder.getView<ImageView>(R.id.iv_device))
    }
}
