/*
 * Binds each TechnicalContent into a row with a localized subtitle and a nested, non-scrolling
 * list of rich-text paragraphs, one for each key in its technical_subdesc_key list. Every text
 * shown is a key resolved through getTextByKey, which falls back to the raw key when no text is
 * found.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.technologies

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.common.model.common.TechnicalContent
import com.dorrefen.foreoasianapp.appresourcelib.customview.RichTextView
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.language.AppResourcePhilologyRepositoryFactory
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R

class TechnologiesAdapter :
    BaseQuickAdapter<TechnicalContent, BaseViewHolder>(R.layout.adapter_technologies_layout) {

    /**
     * Runs for each bound row and builds a new inner adapter each time, so a recycled holder shows
     * the paragraphs of the item now bound.
     */
    override fun convert(holder: BaseViewHolder, item: TechnicalContent) {
        holder.setText(R.id.title, getTextByKey(item.technical_subtitle_key))
        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView).apply {
            isNestedScrollingEnabled = false
            layoutManager = object : LinearLayoutManager(this@TechnologiesAdapter.context, RecyclerView.VERTICAL, false) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            // The constructor argument is evaluated in the outer scope, so item here is still the
            // TechnicalContent; inside convert below, item is the String key.
            adapter = object : BaseQuickAdapter<String, BaseViewHolder>(
                R.layout.adapter_technologies_content_layout,
                item.technical_subdesc_key?.toMutableList()
            ) {
                override fun convert(holder: BaseViewHolder, item: String) {
                    val richTextView = holder.getView<RichTextView>(R.id.richTextView)
                    richTextView.isDarkTheme = !CommonLibConfig.isGlobalType()
                    richTextView.htmlText = getTextByKey(item) ?: ""
                }
            }
        }
        // Hides the divider on the last row only: with itemCount 3, just the holder at layout
        // position 2 hides it.
        holder.setGone(R.id.divider, holder.layoutPosition == itemCount - 1)
    }

    /**
     * Null or empty keys give null. Otherwise a missing repository or missing text falls back to
     * the key itself, so an untranslated key "abc" is shown as "abc".
     */
    private fun getTextByKey(textKey: String?): String? {
        return if (!textKey.isNullOrEmpty()) {
            (AppResourcePhilologyRepositoryFactory.getMyPhilologyRepository()
                ?.getTextOrNull(textKey)
                ?.toString()) ?: textKey
        } else null
    }
}
