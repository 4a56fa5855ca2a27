/*
 * Lists devices as DeviceItem rows, with a lone AddDevice row standing in when there are none, and
 * marks the selected device. Replacing data runs DiffUtil with HomeDevicesDiffCallback, which
 * matches rows by serial number. Changing selectedDevice rebinds the old and new selected rows.
 * Assigning batteryMap copies it into DeviceItemViewHolder and sends a battery payload, which the
 * three-argument onBindViewHolder handles by updating only the battery view. The add and click
 * callbacks are handed to the view holders created for each view type.
 */
package com.dorrefen.foreoapp.presentation.home.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.presentation.home.adapters.model.DeviceItem
import com.dorrefen.foreoapp.presentation.home.adapters.model.DeviceItemViewHolder
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.manager.BatteryStatus

class HomeDevicesAdapter(
    private val addDeviceCallback: () -> Unit,
    private val deviceClickCallback: (Device) -> Unit,
) :
    RecyclerView.Adapter<DeviceItemViewHolder>() {

    /**
     * Setting the value that is already selected returns early. The old row's position is read
     * before the field changes and the new one after, so both rows rebind and the highlight moves.
     */
    var selectedDevice: Device? = null
        set(value) {
            field?.let {
                if (it == value) return
            }
            val pos = selectedDevicePosition
            field = value
            notifyItemChanged(pos)
            notifyItemChanged(selectedDevicePosition)
        }

    /**
     * The map is also written into DeviceItemViewHolder.batteryMap, which all holders share. Only
     * rows whose device mac is a key in the new map are refreshed with PAYLOAD_BATTERY.
     */
    var batteryMap: Map<String, BatteryStatus> = mapOf()
        set(value) {
            field = value
            DeviceItemViewHolder.batteryMap = value
            if (data.isNotEmpty()) {
                for (i in data.indices) {
                    val mac = (data[i] as? DeviceItem.Item)?.device?.mac
                    if (mac != null && value.containsKey(mac)) {
                        notifyItemChanged(i, PAYLOAD_BATTERY)
                    }
                }
            }
        }

    /**
     * The list is never empty: an empty list becomes a lone AddDevice entry. When the size
     * changes, row 0 is also refreshed, which lets an AddDevice row there recompute its single
     * flag; the rest of the change is diffed by serial number.
     */
    var data: List<DeviceItem> = listOf(DeviceItem.AddDevice)
        set(value) {
            val oldData = field
            field = if (value.isEmpty()) {
                listOf(DeviceItem.AddDevice)
            } else {
                value
            }
            if (oldData.size != field.size) {
                notifyItemChanged(0)
            }
            val diffResult = DiffUtil.calculateDiff(HomeDevicesDiffCallback(oldData, field))
            diffResult.dispatchUpdatesTo(this)
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceItemViewHolder {
        return when (viewType) {
            1 -> DeviceItemViewHolder.AddDevice(parent, addDeviceCallback)
            2 -> DeviceItemViewHolder.Item(parent, deviceClickCallback)
            else -> throw IllegalStateException("Invalid view type: $viewType")
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * View types 1 and 2 here must match the branches in onCreateViewHolder, which throws on any
     * other value.
     */
    override fun getItemViewType(position: Int): Int =
        when (data[position]) {
            is DeviceItem.AddDevice -> 1
            is DeviceItem.Item -> 2
        }

    override fun onBindViewHolder(holder: DeviceItemViewHolder, position: Int) {
        when (val item = data[position]) {
            is DeviceItem.AddDevice -> {
                // single is true only when AddDevice is the only row.
                val single = itemCount == 1
                (holder as DeviceItemViewHolder.AddDevice).bind(
                    holder,
                    single
                )
            }
            is DeviceItem.Item -> {
                (holder as DeviceItemViewHolder.Item).bind(
                    holder,
                    item.device,
                    if (selectedDevice != null && item.device != null) selectedDevice == item.device else false
                )
            }
        }
    }

    override fun onBindViewHolder(
        holder: DeviceItemViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // A battery payload rebinds only the battery view of device rows; any other set of
        // payloads falls through to the full bind.
        if (payloads.isNotEmpty() && payloads.contains(PAYLOAD_BATTERY)) {
            if (data[position] is DeviceItem.Item) {
                (holder as? DeviceItemViewHolder.Item)?.bindBatteryView(holder)
            }
            return
        }
        super.onBindViewHolder(holder, position, payloads)
    }


    /**
     * A linear scan that returns the first device row equal to selectedDevice, or -1 if none
     * matches.
     */
    val selectedDevicePosition: Int
        get() {
            data.forEachIndexed { index, item ->
                if (item is DeviceItem.Item && item.device == selectedDevice) {
                    return index
                }
            }
            return -1
        }

    class HomeDevicesDiffCallback(
        private val oldDevicesList: List<DeviceItem>,
        private val newDevicesList: List<DeviceItem>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldDevicesList.size
        }

        override fun getNewListSize(): Int {
            return newDevicesList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldDevicesList[oldItemPosition]
            val newItem = newDevicesList[newItemPosition]
            return when {
                oldItem is DeviceItem.AddDevice && newItem is DeviceItem.AddDevice -> true
                oldItem is DeviceItem.Item && newItem is DeviceItem.Item -> {
                    oldItem.device.serialNumber == newItem.device.serialNumber
                }
                else -> false
            }
        }

        /**
         * Contents count as the same whenever the items do, so a row with an unchanged serial
         * number is not rebound by the diff even if other device fields differ.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            areItemsTheSame(oldItemPosition, newItemPosition)
    }

    companion object {
        private const val PAYLOAD_BATTERY = "battery"
    }

}
