/*
 * Binds language entries to list rows: each row shows the entry's language text and shows the
 * selection mark only when the entry is flagged as selected.
 */
package com.dorrefen.foreoasianapp.appresourcelib.presentation.selectlanguage

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.common.model.SelectLanguageEntity
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.language.AppResourcePhilologyRepositoryFactory

/**
 * The language list is fetched once, when the adapter is constructed.
 */
class LanguageListRVAdapter : BaseQuickAdapter<SelectLanguageEntity, BaseViewHolder>(
    R.layout.layout_language_list_item,AppResourcePhilologyRepositoryFactory.getAllLanguageList()
) {

    override fun convert(holder: BaseViewHolder, item: SelectLanguageEntity) {
        holder.setText(R.id.tv_language_text,item.language)
        holder.setVisible(R.id.iv_selected,item.isSelect)

    }
}
