/*
 * Draws a section body by giving the row's nested RecyclerView a new LegalItemListAdapter on every
 * bind. It shows the regulatory title only when the list holds an entry of type "1" or "2".
 */
package com.dorrefen.foreoasianapp.appresourcelib.adapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.common.model.RegulationCertification
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible

class SecondNodeProvider(val onSubItemClick: (String, String) -> Unit) : BaseNodeProvider() {
    override val itemViewType: Int = 1
    override val layoutId: Int = R.layout.item_section_content

    override fun convert(helper: BaseViewHolder, data: BaseNode) {
        val entity = data as LegalItemNode
        val itemList = entity.itemList
        // A null list, or one with only other types such as "3", hides the title.
        val item: RegulationCertification? = itemList?.find { it.cerType == "1" || it.cerType == "2" }
        helper.getView<View>(R.id.ll_regulatory_title).setVisible(item != null)
        val content = helper.getView<View>(R.id.rv_legal_section) as RecyclerView
        content.layoutManager = LinearLayoutManager(context)
        val adapter = LegalItemListAdapter(onSubItemClick)
        content.adapter = adapter
        // With a null itemList the new adapter stays empty, so a recycled row keeps none of its
        // old entries.
        if (itemList != null) {
            adapter.setList(itemList)
        }
    }


}
