/*
 * Shows each NewProductFunctions entry as a button whose label is looked up by functionNameKey
 * through the shared language interface.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.common.model.NewProductFunctions
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils

class IndexPageButtonAdapter(data: MutableList<NewProductFunctions>) : BaseQuickAdapter<NewProductFunctions, BaseViewHolder>(
    R.layout.item_index_page_button, data) {

    override fun convert(holder: BaseViewHolder, item: NewProductFunctions) {
        // When languageInterface is null, the label is set to null rather than to the key, which
        // leaves the text empty.
        holder.setText(R.id.device_button_text, CommonEventDisposeUtils.languageInterface?.getText(item.functionNameKey))
    }
}
