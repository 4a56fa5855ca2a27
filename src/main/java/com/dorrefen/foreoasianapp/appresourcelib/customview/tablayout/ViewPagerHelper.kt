/*
 * Relays ViewPager page events to a MagicIndicator and, if given, a caller's listener, so the
 * indicator follows scrolling and selection. bind wraps both targets in one listener, keeps it in
 * the object's single shared field and registers it; unBind removes that stored listener and
 * clears the field. As one field is shared, a later bind overwrites the reference, so unBind
 * removes only the latest listener.
 */
package com.dorrefen.foreoasianapp.appresourcelib.customview.tablayout

import androidx.viewpager.widget.ViewPager
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * Forwards ViewPager page events to a MagicIndicator and an optional callback.
 */
object ViewPagerHelper {

    private var viewPagerCallback: ViewPager.OnPageChangeListener? = null

    fun bind(
        magicIndicator: MagicIndicator,
        viewPager: ViewPager,
        callback: ViewPager.SimpleOnPageChangeListener? = null
    ) {
        viewPagerCallback = object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
                callback?.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                magicIndicator.onPageSelected(position)
                callback?.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                magicIndicator.onPageScrollStateChanged(state)
                callback?.onPageScrollStateChanged(state)
            }
        }
        viewPager.addOnPageChangeListener(viewPagerCallback!!)
    }

    fun unBind(viewPager: ViewPager? = null) {
        val listener = viewPagerCallback
        // With no pager passed, the listener stays registered while its reference is still
        // dropped.
        if (listener != null && viewPager != null)
            viewPager.removeOnPageChangeListener(listener)
        viewPagerCallback = null
    }
}
