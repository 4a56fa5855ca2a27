/*
 * Supplies ViewPager2 pages for the treatment list: one detail fragment per position, except
 * position 2, which gets a custom-mode fragment when the item is not a sheet mask and the device
 * is in the UFO2 or UFO3 series. Assigning dataList raises a generation counter that getItemId and
 * containsItem use, so FragmentStateAdapter discards the fragments built for an earlier list.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.treatments

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.custommode.GlobalCustomModeFragment

class UFOTreatmentsDetailAdapter(
    fragment: Fragment,
    private val device: Device,
    private val treatmentDeviceToken: String,
    private val isSheetMask: Boolean,
    private val actionType: String? = ""
) :
    FragmentStateAdapter(fragment) {
    var dataList: List<SelectUfoTreatmentsItem> = mutableListOf()
        set(value) {
            field = value
            // The generation changes before notifyDataSetChanged so that every new ID differs from
            // the old ones.
            pageGeneration++
            notifyDataSetChanged()
        }

    private var pageGeneration = 0L

    var mCustomModeFragment: GlobalCustomModeFragment? = null

    override fun getItemCount(): Int {
        return dataList.count()
    }

    override fun getItemId(position: Int): Long {
        // The generation goes in the high 32 bits and the position in the low 32 bits. For
        // example, generation 1 and position 2 give 0x100000002.
        return (pageGeneration shl 32) or position.toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        // Only IDs from the current generation whose position is still within the list count as
        // present.
        return (itemId ushr 32) == pageGeneration && (itemId and 0xFFFFFFFFL) < itemCount
    }

    override fun createFragment(position: Int): Fragment {
        if (!isSheetMask) {
            if (position == 2 && (device.isUFO2Series() || device.isUFO3Series())) {
                return GlobalCustomModeFragment().apply {
                    mCustomModeFragment = this
                    val args = Bundle()
                    args.putString("actionType", actionType)
                    args.putString("treatment_device_token", treatmentDeviceToken)
                    this.arguments = args
                }
            }
        }
        return GlobalUFOTreatmentsDetailFragment().apply {
            val args = Bundle()
            args.putString("treatmentKey", dataList[position].ufoTreatmentsItem?.key)
            args.putString("treatment_device_token", treatmentDeviceToken)
            args.putBoolean("from_teatment_page", true)
            this.arguments = args
        }
    }
}
