/*
 * Shows LegalRootNode headers at full span through RootNodeProvider and LegalItemNode bodies
 * through SecondNodeProvider.
 */
package com.dorrefen.foreoasianapp.appresourcelib.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.dorrefen.common.model.ThemeStyle

class NodeSectionAdapter(themeStyle: ThemeStyle? = null, val onSubItemClick: (String, String) -> Unit) :
    BaseNodeAdapter() {

    init {
        addFullSpanNodeProvider(RootNodeProvider(themeStyle))
        addNodeProvider(SecondNodeProvider(onSubItemClick))
    }

    /**
     * The types 0 and 1 must equal the providers' itemViewType values, and any other node gets -1.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        return when (val node = data[position]) {
            is LegalRootNode -> 0
            is LegalItemNode -> 1
            else -> -1
        }
    }
}
