/*
 * Binds each device function to a row of the device_buttons layout, with its icon loaded through
 * Glide from functionIcon and its label looked up by functionNameKey in the shared philology
 * repository. BaseQuickAdapter creates the rows, and convert fills each one as it is bound. The
 * companion only holds page key strings.
 */
package com.dorrefen.foreoapp.presentation.devices.adapters

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.ProductFunctions
import com.dorrefen.foreoapp.domain.repository.language.DORREFENPhilologyRepositoryFactory
import com.dorrefen.foreoapp.presentation.R

/**
 * The incoming list is copied with toMutableList, so later changes through the adapter don't touch
 * the caller's list; device is stored but convert never reads it.
 */
class DeviceButtonsAdapter(val device: Device, data: List<ProductFunctions>) :
    BaseQuickAdapter<ProductFunctions, BaseViewHolder>(R.layout.device_buttons, data.toMutableList()) {

    companion object {
        val PAGE_UFO_SMART_CONTROL_NO_FIRST = "page_ufo_smart_control_not_first_time"
        val PAGE_LUNA_START_SETTINGS_NO_FIRST = "page_luna_start_settings_not_first_time"
        val PAGE_LUNA_START_MASSAGE_NO_FIRST = "page_luna_massage_not_first_time"
        val PAGE_LUNA_START_CLEANSING_NO_FIRST =
            "page_luna_start_cleansing_not_first_time"
    }

    override fun convert(holder: BaseViewHolder, item: ProductFunctions) {
        Glide.with(context).load(item.functionIcon)
            .into(holder.getView<ImageView>(R.id.device_button_image))
        // When myPhilologyRepository is null, the safe call passes null instead of looking up
        // text.
        holder.setText(
            R.id.device_button_text,
            DORREFENPhilologyRepositoryFactory.myPhilologyRepository?.getText(item.functionNameKey)
        )
    }
}
