/*
 * Pager title view for a MagicIndicator navigator that changes its typeface whenever its selection
 * state changes, after the base class has done its own selected or deselected handling.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.settings

import android.content.Context
import androidx.core.content.res.ResourcesCompat
import com.dorrefen.foreoasianapp.commonresourcelib.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/** This custom tab title view will change text style b/w selected/ not selected states  */
private class TabTitleView(context: Context) : SimplePagerTitleView(context) {

    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        // The typeface is set after super, so it is the last change made when the tab becomes
        // selected.
        typeface = ResourcesCompat.getFont(context, R.font.avenir_heavy)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        // Likewise set after super, which restores the regular weight when the tab loses
        // selection.
        typeface = ResourcesCompat.getFont(context, R.font.avenir_roman)
    }

}
