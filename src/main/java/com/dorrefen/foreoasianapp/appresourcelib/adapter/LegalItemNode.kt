/*
 * Holds one section's certification list as a childless node that SecondNodeProvider draws.
 */
package com.dorrefen.foreoasianapp.appresourcelib.adapter

import com.chad.library.adapter.base.entity.node.BaseNode
import com.dorrefen.common.model.RegulationCertification

data class LegalItemNode(val itemList: List<RegulationCertification>?) : BaseNode() {
    override val childNode: MutableList<BaseNode>? = null
}
