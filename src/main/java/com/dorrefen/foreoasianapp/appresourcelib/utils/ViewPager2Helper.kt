/*
 * Forwards a ViewPager2's scroll, selection and scroll-state events to a MagicIndicator, and
 * optionally to a caller's callback, by registering one combined OnPageChangeCallback. The
 * singleton remembers only the most recently bound callback. unBind removes just that one, and
 * only from the pager passed to it.
 */
package com.dorrefen.foreoasianapp.appresourcelib.utils

import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * ViewPager2扩展页面改变监听
 */
object ViewPager2Helper {
    /**
     * Holds the callback from the latest bind; a second bind overwrites it without unregistering
     * the first.
     */
    private var viewPager2Callback: OnPageChangeCallback? = null;
    fun bind(
        magicIndicator: MagicIndicator,
        viewPager: ViewPager2,
        callback: OnPageChangeCallback? = null
    ) {
        val viewPagerCallback = object : OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
                // The indicator is updated before the caller's callback, so the callback sees the
                // indicator already moved.
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
                callback?.onPageScrolled(
                    position,
                    positionOffset,
                    positionOffsetPixels
                )
            }

            override fun onPageSelected(position: Int) {
                magicIndicator.onPageSelected(position)
                callback?.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                magicIndicator.onPageScrollStateChanged(state)
                callback?.onPageScrollStateChanged(state)
            }
        };
        viewPager.registerOnPageChangeCallback(viewPagerCallback)
        viewPager2Callback = viewPagerCallback
    }

    /**
     * Without a pager argument, the stored reference is cleared but the callback stays registered
     * on its pager.
     */
    fun unBind(viewPager: ViewPager2? = null) {
        viewPager2Callback?.let {
            viewPager?.unregisterOnPageChangeCallback(it)
        }
        // Cleared even when no pager was given, so a later unBind call cannot reach the earlier
        // callback.
        viewPager2Callback = null
    }

}
