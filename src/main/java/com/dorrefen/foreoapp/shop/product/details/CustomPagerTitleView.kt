/*
 * Pager tab title that keeps the parent's color transition and also changes its typeface with
 * selection: avenir_black when selected, avenir_roman when deselected, both loaded from
 * fontContext.
 */
package com.dorrefen.foreoapp.shop.product.details

import android.content.Context

import androidx.core.content.res.ResourcesCompat

import com.dorrefen.foreoasianapp.appresourcelib.R

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class CustomPagerTitleView(private val fontContext: Context) : ColorTransitionPagerTitleView(fontContext)
{
    override fun onSelected(index: Int, totalCount: Int)
    {
        super.onSelected(index, totalCount)
        // Set after super, so the selected font is applied on top of the parent's selected-state
        // handling.
        typeface = ResourcesCompat.getFont(fontContext, R.font.avenir_black)
    }


    override fun onDeselected(index: Int, totalCount: Int)
    {
        super.onDeselected(index, totalCount)
        typeface = ResourcesCompat.getFont(fontContext, R.font.avenir_roman)
    }
}
