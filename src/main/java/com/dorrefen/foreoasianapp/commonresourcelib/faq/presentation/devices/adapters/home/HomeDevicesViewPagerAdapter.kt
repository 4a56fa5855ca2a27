/*
 * Adapter for device cards of two item types: 1 is a device card and 2 is an add-device card. Two
 * fields set from outside drive refreshes. batteryMap triggers partial rebinds tagged with a
 * battery payload that redraw only the battery view. onlineMacs rebuilds the list with isOnline
 * flags and submits it through DiffUtil. setNewInstance and setList stamp isOnline from the
 * current onlineMacs, so online state carries over when the list is replaced. convert binds device
 * cards from locally stored product properties, or falls back to the item's own drawable and color
 * resources.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.adapters.home

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.bean.FaqDeviceItem
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.manager.BatteryStatus
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.BatteryInfoView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.parseColorWithAlpha
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readProductPropertyFromLocal
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible

class HomeDevicesViewPagerAdapter(
    data: MutableList<FaqDeviceItem>?
) : BaseMultiItemQuickAdapter<FaqDeviceItem, BaseViewHolder>(data) {

    companion object {
        /**
         * Tag passed to notifyItemChanged; onBindViewHolder looks for it to choose the
         * battery-only rebind.
         */
        private const val PAYLOAD_BATTERY = "battery"
    }

    /**
     * Keyed by device mac. Example: keys A and C over data [A(type 1), B(type 1), add(type 2)]
     * notify only index 0. A device whose key is dropped from the map is not notified, so its
     * battery view keeps its old state until a full rebind.
     */
    var batteryMap: Map<String, BatteryStatus> = emptyMap()
        set(value) {
            field = value
            // 只刷新有电量变化的设备 item
            if (data.isNotEmpty()) {
                val changedIndices = data.indices.filter { i ->
                    val item = data[i]
                    item.itemType == 1 &&
                            item.devide?.mac in value
                }
                changedIndices.forEach { notifyItemChanged(it, PAYLOAD_BATTERY) }
            }
        }

    /**
     * A null mac is never in the set, so such a device is marked offline. Because the list goes
     * through setDiffNewData, only items whose isOnline actually changed fail areContentsTheSame
     * and get rebound.
     */
    var onlineMacs: Set<String> = emptySet()
        set(value) {
            field = value
            if (data.isNotEmpty()) {
                val newList = data.map { item ->
                    if (item.itemType == 1) {
                        item.copy(isOnline = item.devide?.mac in value)
                    } else {
                        item
                    }
                }.toMutableList()
                setDiffNewData(newList)
            }
        }

    /**
     * A battery payload redraws only the battery view and skips reloading the image and colors.
     * Any other payload list is passed on to the base adapter.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        val item = data[position].devide
        if (item == null) {
            // 没有设备的 item 不绑定
            return
        }
        // payload 为空或不含电量时走完整绑定
        if (payloads.isEmpty() || PAYLOAD_BATTERY !in payloads) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }
        // Only device cards have a battery view to refresh.
        if (data[position].itemType != 1) {
            return
        }
        // ✅ 只刷新电量
        bindBatteryView(holder, item.mac)
    }

    /**
     * Lookup order: first the batteryMap entry, then CommonLibConfig.devicesBatteryInfoMap. The
     * view is hidden when neither has data or the status is "NO_BATTERY_INFO". A null mac returns
     * before visibility is touched, so a recycled holder keeps its previous battery view state.
     */
    private fun bindBatteryView(holder: BaseViewHolder, mac: String?) {
        if (mac == null) {
            return
        }
        val batteryView = holder.getView<BatteryInfoView>(R.id.iv_battery_info)

        val newStatus = batteryMap[mac]
        if (newStatus == null) {
            val battery = CommonLibConfig.devicesBatteryInfoMap?.get(mac)
            if (battery != null && battery.status != "NO_BATTERY_INFO") {
                batteryView.setFAQBatteryPercent(
                    battery.status,
                    battery.batteryPercent
                )
                batteryView.setVisible(true)
            } else {
                batteryView.setVisible(false)
            }
            return
        }
        // Only a Value level with a real charging status is shown; Unknown always hides the view.
        when (newStatus.percent) {
            is BatteryLevel.Value -> {
                if (newStatus.chargingStatus == "NO_BATTERY_INFO") {
                    batteryView.setVisible(false)
                } else {
                    batteryView.setFAQBatteryPercent(
                        newStatus.chargingStatus,
                        (newStatus.percent as BatteryLevel.Value).batteryLevel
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
     * convert binds only type 1, so the add-device layout is shown as inflated.
     */
    init {
        addItemType(
            1,
            R.layout.common_faq_vierpager2_home_list_item
        )
        addItemType(
            2,
            R.layout.faq_home_list_add_device_item
        )

        // 开启 DiffUtil
        setDiffCallback(object : DiffUtil.ItemCallback<FaqDeviceItem>() {
            // Two items with null devices and the same itemType, such as two add-device cards,
            // count as the same item here.
            override fun areItemsTheSame(
                oldItem: FaqDeviceItem,
                newItem: FaqDeviceItem
            ): Boolean {
                // 以 mac + itemType 判重
                return oldItem.devide?.mac == newItem.devide?.mac &&
                        oldItem.itemType == newItem.itemType
            }

            // Whole-item equality means a change in isOnline alone is enough to rebind the card.
            override fun areContentsTheSame(
                oldItem: FaqDeviceItem,
                newItem: FaqDeviceItem
            ): Boolean {
                // 内容完全一致才不刷新
                return oldItem == newItem
            }
        })
    }


    /**
     * Without this stamping, a new list would drop the online flags that onlineMacs set earlier. A
     * null list becomes an empty one.
     */
    override fun setNewInstance(list: MutableList<FaqDeviceItem>?) {
        if (list != null) {
            val newList = list.map { item ->
                if (item.itemType == 1) {
                    item.copy(isOnline = item.devide?.mac in onlineMacs)
                } else {
                    item
                }
            }.toMutableList()
            super.setNewInstance(newList)
        } else {
            super.setNewInstance(mutableListOf())
        }
    }

    /**
     * Applies the same isOnline stamping and null handling to setList.
     */
    override fun setList(list: Collection<FaqDeviceItem>?) {
        if (list != null) {
            val newList = list.map { item ->
                if (item.itemType == 1) {
                    item.copy(isOnline = item.devide?.mac in onlineMacs)
                } else {
                    item
                }
            }.toMutableList()
            super.setList(newList)
        } else {
            super.setList(mutableListOf())
        }
    }

    override fun convert(helper: BaseViewHolder, item: FaqDeviceItem) {
        if (item.itemType != 1) return
        bindDevice(helper, item)
    }

    private fun bindDevice(helper: BaseViewHolder, item: FaqDeviceItem) {
        // The large test icon shows only when testing is exactly 1.
        helper.setVisible(R.id.iv_test_icon_big, item.testing == 1)
        bindBatteryView(helper, item.devide?.mac)

        val deviceBean = item.devide

        // bound is true only when there is a device and its product properties are found locally.
        // Color.parseColor throws for a deviceColor string it cannot parse. A blank color leaves
        // the card tint and button text color as they were.
        val bound = deviceBean?.let { device ->
            val ppc = context.readProductPropertyFromLocal(device.osProductId)
            if (ppc != null) {
                Glide.with(context)
                    .load(ppc.productImage)
                    .into(helper.getView<ImageView>(R.id.list_item_image_tyep2))
                if (!ppc.deviceColor.isNullOrBlank()) {
                    val color = Color.parseColor(ppc.deviceColor)
                    val backgroundColorStateList = ColorStateList.valueOf(color)
                    helper.getView<View>(R.id.viewFaqCardBackground)
                        .backgroundTintList = backgroundColorStateList
                    helper.setTextColor(R.id.tv_start_use, color)
                }
                helper.setText(R.id.tv_name, device.showName)
                true
            } else {
                false
            }
        } ?: false

        // When productDrawableRes or textColorRes is null, the matching views keep whatever a
        // recycled holder last showed.
        if (!bound) {
            item.productDrawableRes?.let { helper.setImageResource(R.id.list_item_image_tyep2, it) }
            item.textColorRes?.let { textColorRes ->
                val backgroundColorStateList = ColorStateList.valueOf(context.resources.getColor(textColorRes))
                helper.getView<View>(R.id.viewFaqCardBackground).backgroundTintList = backgroundColorStateList
                helper.setTextColor(R.id.tv_start_use, context.resources.getColor(textColorRes))
            }
            helper.setText(R.id.tv_name, item.showName)
        }

        // This runs after both branches, so the start button's background tint is always set from
        // "#303030". The button's text color, by contrast, follows the device or resource color.
        val darkColor = parseColorWithAlpha("#303030")
        val textColorStateList = ColorStateList.valueOf(darkColor.component1())
        helper.getView<TextView>(R.id.tv_start_use).backgroundTintList = textColorStateList
    }
}
