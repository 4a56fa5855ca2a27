/*
 * Binds DeviceEntity objects into a sectioned list. The base adapter calls convertHeader for
 * header entities, which fills only the section title. It calls convert for the other entities,
 * which fills a title, loads an image with Glide from imgUrl and hides a bluetooth icon.
 */
package com.dorrefen.foreoapp.presentation.deviceregistration.devicelistnew

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.deviceregistration.setup.bean.DeviceEntity

class DeviceListAdapter(data: MutableList<DeviceEntity>) : BaseSectionQuickAdapter<DeviceEntity, BaseViewHolder>(R.layout.device_list, R.layout.device_list_item, data) {
    override fun convert(helper: BaseViewHolder, item: DeviceEntity) {
        helper.setText(R.id.tv_device_title, item.title)
        Glide.with(context).load(item.imgUrl).into(helper.getView<View>(R.id.iv_device_img) as ImageView)
        // The icon is hidden for every item. With this base view holder, setVisible(false) makes
        // the view invisible, so it still keeps its space in the layout.
        helper.setVisible(R.id.bluetooth_icon, false)
    }

    override fun convertHeader(helper: BaseViewHolder, item: DeviceEntity) {
        helper.setText(R.id.title_tv, item.headerTitle)
    }
}
