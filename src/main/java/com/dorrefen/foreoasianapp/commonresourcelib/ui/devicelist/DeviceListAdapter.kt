/*
 * Binds a RecyclerView list of device cards followed by an add-devices footer, picking the layout
 * from each item's itemType. A full bind goes through convert and bindDevice, which read locally
 * stored product properties for the card colors and image, then fill in the battery indicator.
 * Assigning onlineMacs or batteryMap stores the new value and notifies only the device rows whose
 * mac appears in it, each with a string payload. onBindViewHolder catches those partial updates: a
 * battery payload rebinds just the battery view, and an online-status payload ends the bind
 * without touching the row. Battery data comes from batteryMap first and falls back to
 * CommonLibConfig.devicesBatteryInfoMap.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.ui.devicelist

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.manager.BatteryStatus
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.BatteryInfoView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.parseColorWithAlpha
import com.dorrefen.foreoasianapp.commonresourcelib.ui.devicelist.DeviceItem.Companion.TYPE_ADD
import com.dorrefen.foreoasianapp.commonresourcelib.ui.devicelist.DeviceItem.Companion.TYPE_DEVICE
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readProductPropertyFromLocal
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible

class DeviceListAdapter(data: MutableList<DeviceItem>?) :
    BaseMultiItemQuickAdapter<DeviceItem, BaseViewHolder>(data) {

    init {
        // A row's itemType picks its layout, so every DeviceItem must use one of these two
        // constants.
        addItemType(TYPE_DEVICE, R.layout.adapter_dorrefen_layout_device_list)
        addItemType(TYPE_ADD, R.layout.layout_global_add_devices_footer)
    }

    /**
     * Device MACs currently online. For rows [A, B, footer] with the set {B.mac}, only position 1
     * is notified. Rows whose mac is not in the new set get no notification.
     */
    var onlineMacs: Set<String> = emptySet()
        set(value) {
            field = value
            if (data.isNotEmpty()) {
                data.indices
                    .filter { i -> data[i].itemType == TYPE_DEVICE && value.contains(data[i].device?.mac) }
                    .forEach { i -> notifyItemChanged(i, PAYLOAD_ONLINE_STATUS) }
            }
        }

    /**
     * Battery state keyed by device mac, with the same notify rule as onlineMacs but using the
     * battery payload.
     */
    var batteryMap: Map<String, BatteryStatus> = emptyMap()
        set(value) {
            field = value
            if (data.isNotEmpty()) {
                data.indices
                    .filter { i -> data[i].itemType == TYPE_DEVICE && value.containsKey(data[i].device?.mac) }
                    .forEach { i -> notifyItemChanged(i, PAYLOAD_BATTERY) }
            }
        }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        // Footer rows and calls with empty payloads skip this branch and get a full bind.
        if (payloads.isNotEmpty() && data[position].itemType == TYPE_DEVICE) {
            // A device row without a Device gets no binding at all, not even a full bind.
            val device = data[position].device ?: return
            if (payloads.contains(PAYLOAD_BATTERY)) {
                bindBatteryView(holder, device.mac)
            }
            // Either known payload ends the bind here, so convert is not run again. Other payloads
            // go on to super.
            if (payloads.contains(PAYLOAD_ONLINE_STATUS) || payloads.contains(PAYLOAD_BATTERY)) {
                return
            }
        }
        super.onBindViewHolder(holder, position, payloads)
    }

    private fun bindBatteryView(holder: BaseViewHolder, mac: String?) {
        // With no mac, the battery view is left exactly as it was.
        mac ?: return
        val batteryView = holder.getView<BatteryInfoView>(R.id.iv_battery_info)
        val batteryStatus = batteryMap[mac]
        // When batteryMap has no entry, the global map is used instead. The view is hidden when
        // that map has nothing for this mac or its status is "NO_BATTERY_INFO".
        if (batteryStatus == null) {
            val batteryInfo = CommonLibConfig.devicesBatteryInfoMap?.get(mac)
            if (batteryInfo != null && batteryInfo.status != "NO_BATTERY_INFO") {
                batteryView.setGlobalBatteryPercent(batteryInfo.status, batteryInfo.batteryPercent)
                batteryView.setVisible(true)
            } else {
                batteryView.setVisible(false)
            }
            return
        }
        // A known level is shown unless the charging status says there is no info. Unknown always
        // hides the view.
        when (val percent = batteryStatus.percent) {
            is BatteryLevel.Value -> {
                if (batteryStatus.chargingStatus == "NO_BATTERY_INFO") {
                    batteryView.setVisible(false)
                } else {
                    batteryView.setGlobalBatteryPercent(
                        batteryStatus.chargingStatus,
                        percent.batteryLevel
                    )
                    batteryView.setVisible(true)
                }
            }

            is BatteryLevel.Unknown -> {
                batteryView.setVisible(false)
            }
        }
    }


    /**
     * Full bind. The footer has nothing to fill in, and a device row with a null device stays
     * unbound.
     */
    override fun convert(holder: BaseViewHolder, item: DeviceItem) {
        if (item.itemType == TYPE_DEVICE) {
            item.device?.let {
                bindDevice(holder, it)
            }
        }
    }

    private fun bindDevice(helper: BaseViewHolder, item: Device) {
        val ppc = context.readProductPropertyFromLocal(item.osProductId)
        val rawDeviceColor = ppc?.deviceColor
        // Uses a fixed grey unless the product color is non-blank and starts with "#". For
        // example, null gives grey and "#FF0000" gives red.
        val deviceBgColor = when {
            rawDeviceColor.isNullOrBlank() || !rawDeviceColor.startsWith("#") ->
                ColorStateList.valueOf(Color.parseColor("#CDD2D5"))

            else -> {
                ColorStateList.valueOf(Color.parseColor(rawDeviceColor))
            }
        }
        helper.getView<View>(R.id.viewDorrefenCardBackground).backgroundTintList = deviceBgColor

        // Only the first value of the pair tints the start-use label.
        val bgColor = parseColorWithAlpha(ppc?.deviceColor)
        helper.getView<TextView>(R.id.tv_start_use).backgroundTintList =
            ColorStateList.valueOf(bgColor.first)
        // 首先尝试使用 productImage
        ppc?.let {
            // The device's own photo is used only when readProductPropertyFromLocal returns null.
            Glide.with(context).load(ppc.productImage).into(helper.getView<ImageView>(R.id.list_item_image_tyep2))
        } ?: run {
            Glide.with(context).load(item.photo).into(helper.getView<ImageView>(R.id.list_item_image_tyep2))
        }
        helper.getView<TextView>(R.id.tv_name).textSize = 17f
        helper.setText(R.id.tv_name, item.showName)

        // The test icon shows only when testing is exactly 1.
        helper.setVisible(R.id.iv_test_icon_big, item.testing == 1)
        // Rebinding the battery here means a full bind always reflects the current batteryMap.
        bindBatteryView(helper, item.mac)
    }

    companion object {
        private const val PAYLOAD_ONLINE_STATUS = "online_status"
        private const val PAYLOAD_BATTERY = "battery"
    }
}
