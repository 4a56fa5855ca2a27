/*
 * Supplies a ViewPager2 with exactly two pages, built once in the constructor and kept in a public
 * list so the host can reach the page fragments directly.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.children.CameraPreViewFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.children.VideoPreViewFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.children.base.BaseAITreatmentPreViewFragment

/**
 * The two media pages of the AI treatment: page 0 plays the treatment video, page 1 shows the
 * camera.
 */
class AITreatmenrFragmentAdapter(
    fragment: Fragment,
    filePath: String
) : FragmentStateAdapter(fragment) {

    val fragments: List<BaseAITreatmentPreViewFragment> = listOf(
        VideoPreViewFragment(filePath),
        CameraPreViewFragment()
    )

    override fun getItemCount(): Int = fragments.size

    /**
     * Returns the stored instance for the position rather than a new fragment; any position other
     * than 0 or 1 throws.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
}
