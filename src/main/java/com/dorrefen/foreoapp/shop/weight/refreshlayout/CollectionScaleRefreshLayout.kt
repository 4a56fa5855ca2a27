/*
 * Pull-to-refresh layout that adds its own header, keeps content still while pulling, and disables
 * load-more.
 */
package com.dorrefen.foreoapp.shop.weight.refreshlayout

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import com.scwang.smart.refresh.layout.SmartRefreshLayout

class CollectionScaleRefreshLayout(context: Context, attrs: AttributeSet?) :
    SmartRefreshLayout(context, attrs) {

    init {
        addView(CollectionScaleHeaderView(context), 0, ViewGroup.LayoutParams(-1, -2))
        setEnableHeaderTranslationContent(false)
        // The pull must reach 3000 times the header height to trigger a refresh.
        setHeaderTriggerRate(3000f)
        setEnableLoadMore(false)
        setEnableRefresh(true)

        setOnRefreshListener {
            // Ends each refresh at once, with no loading work.
            finishRefresh()
        }
    }

}
