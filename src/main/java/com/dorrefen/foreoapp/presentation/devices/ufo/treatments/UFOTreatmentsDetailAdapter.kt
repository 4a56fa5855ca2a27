/*
 * Supplies the pages of a ViewPager2 from dataList, one detail fragment per treatment, with the
 * third page of a non-sheet-mask UFO2 device taken by a custom mode fragment. Replacing dataList
 * starts a new page generation. Every item id carries that generation, so pages built for an older
 * list are discarded rather than reused.
 */
package com.dorrefen.foreoapp.presentation.devices.ufo.treatments

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.presentation.devices.DevicesFragment
import com.dorrefen.foreoapp.presentation.devices.ufo.custommode.CustomModeFragment

class UFOTreatmentsDetailAdapter(
    fragment: Fragment,
    private val device: Device,
    private val isSheetMask: Boolean
) : FragmentStateAdapter(fragment) {

    var dataList: List<SelectUfoTreatmentsItem> = arrayListOf()
        set(value) {
            field = value
            // Increments before notifying, so the ids reported during the refresh already belong
            // to the new generation.
            pageGeneration++
            notifyDataSetChanged()
        }

    private var pageGeneration = 0L

    var customModeFragment: CustomModeFragment? = null

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun getItemId(position: Int): Long {
        // Generation goes in the high 32 bits and position in the low 32; generation 2 and
        // position 3 give 0x200000003.
        return (pageGeneration shl 32) or position.toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        // An id from an earlier generation, or one past the current size, is reported missing, so
        // its saved fragment is removed.
        return (itemId ushr 32) == pageGeneration && (itemId and 0xFFFFFFFFL) < itemCount
    }

    override fun createFragment(position: Int): Fragment {
        if (!isSheetMask) {
            // This page still counts toward dataList.size, but dataList[2] is never read for it.
            if (device.isUFO2Series() && position == 2) {
                // 如果是ufo2的设备，第三页为自定义模式
                val customModeFragment = CustomModeFragment()
                customModeFragment.arguments = DevicesFragment.createBundle(device)
                // Keeps the most recently created instance, replacing any earlier one.
                this.customModeFragment = customModeFragment
                return customModeFragment
            }
        }
        return UFOTreatmentsDetailFragment().also {
            it.arguments = Bundle().apply {
                putSerializable("treament", dataList[position].ufoTreatmentsItem)
                putSerializable("device", device)
                putBoolean("from_teatment_page", true)
            }
        }
    }
}
