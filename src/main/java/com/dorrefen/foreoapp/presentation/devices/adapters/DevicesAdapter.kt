/*
 * Shows a RecyclerView of device cards plus an add-device card, built from a DeviceItem list.
 * Setting data diffs the old list against the new one by serial number and dispatches fine-grained
 * updates. Setting selectedDevice rebinds every row instead, so each card can compare itself to
 * the selection. The view type decides which DeviceItemViewHolder subclass is created, and that
 * subclass is what onBindViewHolder later casts to.
 */
package com.dorrefen.foreoapp.presentation.devices.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.presentation.devices.adapters.model.DeviceItem
import com.dorrefen.foreoapp.presentation.devices.adapters.model.DeviceItemViewHolder

class DevicesAdapter(
    private val addDeviceCallback: () -> Unit,
    private val deviceClickCallback: (Device) -> Unit
) : RecyclerView.Adapter<DeviceItemViewHolder>() {
    var data: List<DeviceItem> = emptyList()
        set(value) {
            // The old list has to be captured before field is replaced, because the diff needs
            // both the old and the new list.
            val oldData = field
            field = value
            DiffUtil.calculateDiff(DevicesDiffCallback(oldData, value)).dispatchUpdatesTo(this)
        }

    var selectedDevice: Device? = null
        set(value) {
            // Any assignment while nothing is selected, including null again, refreshes every row,
            // as does any change to a different device.
            if (field == null || field != value) {
                field = value
                notifyDataSetChanged()
            }
        }

    /**
     * Returns -1 when no Item row holds the selected device, for example when the selection is
     * null.
     */
    fun getSelectedDevicePosition() = data.indexOfFirst { it is DeviceItem.Item && it.device == selectedDevice }

    override fun getItemCount() = data.count()

    override fun getItemViewType(position: Int): Int {
        return when (data[position]) {
            is DeviceItem.AddDevice -> DeviceItemViewHolder.Companion.addDeviceViewType
            is DeviceItem.Item -> DeviceItemViewHolder.Companion.deviceItemViewType
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceItemViewHolder {
        return when (viewType) {
            DeviceItemViewHolder.Companion.addDeviceViewType -> DeviceItemViewHolder.AddDevice(
                parent,
                addDeviceCallback
            )
            DeviceItemViewHolder.Companion.deviceItemViewType -> DeviceItemViewHolder.Item(
                parent,
                deviceClickCallback
            )
            else -> error("Invalid view type: $viewType")
        }
    }

    override fun onBindViewHolder(holder: DeviceItemViewHolder, position: Int) {
        // The cast is valid because getItemViewType maps Item to deviceItemViewType, which creates
        // DeviceItemViewHolder.Item; AddDevice rows have nothing to bind.
        when (val item = data[position]) {
            is DeviceItem.AddDevice -> Unit
            is DeviceItem.Item -> (holder as DeviceItemViewHolder.Item).bind(item.device, selectedDevice == item.device)
        }
    }

    class DevicesDiffCallback(
        private val oldDevicesList: List<DeviceItem>,
        private val newDevicesList: List<DeviceItem>
    ) : DiffUtil.Callback() {

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // AddDevice never matches, not even itself, so the diff treats the add card as removed
            // and inserted each time data is set.
            return when (val first = oldDevicesList[oldItemPosition]) {
                is DeviceItem.Item -> when (val second = newDevicesList[newItemPosition]) {
                    is DeviceItem.Item -> first.device.serialNumber == second.device.serialNumber
                    is DeviceItem.AddDevice -> false
                }
                is DeviceItem.AddDevice -> false
            }
        }

        override fun getOldListSize(): Int = oldDevicesList.size

        override fun getNewListSize(): Int = newDevicesList.size

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Contents count as the same whenever serial numbers match, so a matched device gets
            // no change update even if its other fields differ.
            return areItemsTheSame(oldItemPosition, newItemPosition)
        }

    }
}
