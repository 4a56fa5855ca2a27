/*
 * Supplies the common navigator with one tab per entry in list. Each tab is a CustomPagerTitleView
 * that shows that product's title with the theme's selected and deselected indicator colors.
 * Tapping a tab updates activity.source and then asks the activity to open that product's details.
 * The indicator is a line drawn with color 0.
 */
package com.dorrefen.foreoapp.shop.product.details

import android.content.Context

import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.getThemeAttrColor
import com.dorrefen.foreoapp.shop.product.model.Product
import com.dorrefen.foreoapp.shop.utils.DensityTool

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class ProductTitleNavigatorAdapter(private val list: List<Product?>, private val activity: ProductDetailsActivityV3) : CommonNavigatorAdapter()
{
    override fun getCount(): Int = list.size

    override fun getTitleView(context: Context, index: Int): IPagerTitleView
    {
        val colorTransitionPagerTitleView = CustomPagerTitleView(context)
        colorTransitionPagerTitleView.apply {
            // Horizontal padding is 20 dp and vertical padding is 0 dp, each converted to pixels
            // and truncated by toInt.
            setPadding(DensityTool.dp2px(activity.resources, 20f).toInt(),
                       DensityTool.dp2px(activity.resources, 0f).toInt(),
                       DensityTool.dp2px(activity.resources, 20f).toInt(),
                       DensityTool.dp2px(activity.resources, 0f).toInt())
            setAllCaps(false)
            textSize = 12f
            setNormalColor(activity.getThemeAttrColor(R.attr.shopIndicatorDeSelectedColor))
            setSelectedColor(activity.getThemeAttrColor(R.attr.shopIndicatorSelectedColor))
            // A null entry in list gives the tab a null title.
            text = list[index]?.title

        }
        colorTransitionPagerTitleView.setOnClickListener {

            // Index 0 restores the saved source. Any other index first saves the current source
            // into originalSource and then labels the visit as coming from the top bar.
            if(index == 0)
                activity.source = activity.originalSource
            else
            {
                activity.originalSource = activity.source
                activity.source = "product detail top bar"
            }
            // The product passed here can be null, since list allows null entries.
            activity.startNewProductDetailsActivity(list[index])
        }
        return colorTransitionPagerTitleView
    }


    override fun getIndicator(context: Context?): IPagerIndicator
    {
        val linePagerIndicator = LinePagerIndicator(context)
        // Color 0 as an ARGB int is fully transparent, so the indicator line is not visible.
        linePagerIndicator.setColors(0)
        return linePagerIndicator
    }
}
