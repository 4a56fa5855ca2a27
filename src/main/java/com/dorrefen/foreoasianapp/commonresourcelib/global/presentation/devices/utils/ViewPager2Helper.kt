/*
 * Keeps a MagicIndicator in step with a ViewPager2 by registering a page-change callback. That
 * callback forwards each scroll, state and selection event to the indicator first and then to an
 * optional extra callback. The singleton remembers only the callback it last registered, which
 * unBind unregisters and clears.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.utils

import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

object ViewPager2Helper {
    /**
     * This is shared by all callers, and each bind overwrites it, so unBind only ever reaches the
     * most recent callback.
     */
    private var viewPager2Callback: ViewPager2.OnPageChangeCallback? = null

    /**
     * 关联 MagicIndicator 和 ViewPager2
     */
    fun bind(
        magicIndicator: MagicIndicator,
        viewPager: ViewPager2,
        callback: ViewPager2.OnPageChangeCallback? = null
    ) {

        val bindCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
                callback?.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageScrollStateChanged(state: Int) {
                magicIndicator.onPageScrollStateChanged(state)
                callback?.onPageScrollStateChanged(state)
            }

            override fun onPageSelected(position: Int) {
                magicIndicator.onPageSelected(position)
                callback?.onPageSelected(position)
            }
        }

        viewPager.registerOnPageChangeCallback(bindCallback)
        viewPager2Callback = bindCallback
    }

    /**
     * With a null viewPager nothing is unregistered, but the stored reference is still cleared.
     */
    fun unBind(viewPager: ViewPager2? = null) {
        viewPager2Callback?.let {
            viewPager?.unregisterOnPageChangeCallback(it)
        }
        viewPager2Callback = null
    }
}
