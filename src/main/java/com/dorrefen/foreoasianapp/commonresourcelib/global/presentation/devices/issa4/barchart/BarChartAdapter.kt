/*
 * Binds each BarChartValue to one cell: the title goes to the text view, and the border flag and
 * bar list go to the cell's UsageProgressBarView.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.barchart

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.bean.BarChartValue

class BarChartAdapter : BaseQuickAdapter<BarChartValue, BaseViewHolder>(R.layout.bar_chart_adapter) {

    override fun convert(holder: BaseViewHolder, item: BarChartValue) {
        holder.setText(R.id.progressTitle, item.title)
        // When the layout has no progressBar, the bar setup is skipped; a null barValueList
        // arrives as an empty list, which draws nothing.
        holder.getViewOrNull<UsageProgressBarView>(R.id.progressBar)?.run {
            isDrawBorder = item.isDrawBorder
            barValueList = item.barValueList.orEmpty()
        }
    }
}
