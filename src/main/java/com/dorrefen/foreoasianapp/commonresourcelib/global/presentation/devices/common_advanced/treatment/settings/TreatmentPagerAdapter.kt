/*
 * ViewPager2 adapter whose pages come from the dialog's fragments list, read on each call; a
 * position outside that list yields a new empty Fragment.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.settings

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

private class TreatmentPagerAdapter(private val dialog: GlobalCommonTreatmentSettingsDialog) : FragmentStateAdapter(dialog) {
    override fun getItemCount() = dialog.fragments.count()
    override fun createFragment(position: Int) = dialog.fragments.getOrElse(position) { Fragment() }
}
