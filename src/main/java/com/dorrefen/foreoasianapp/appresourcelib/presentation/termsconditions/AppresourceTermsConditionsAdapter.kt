/*
 * Binds each TermsConditions item to one row of appresource_terms_conditions_adapter, with its
 * name as the heading and its text shown as HTML in a RichTextView.
 */
package com.dorrefen.foreoasianapp.appresourcelib.presentation.termsconditions

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.common.model.TermsConditions
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.customview.RichTextView

class AppresourceTermsConditionsAdapter(
    val datas: List<TermsConditions>? = null,
) : BaseQuickAdapter<TermsConditions, BaseViewHolder>(R.layout.appresource_terms_conditions_adapter, datas?.toMutableList() ) {

    /**
     * Replaces the whole list by clearing it first, so null or empty input leaves no rows, then
     * redraws every row.
     */
    fun setList(datas: List<TermsConditions>? = null) {
        data.clear()
        if (!datas.isNullOrEmpty()) {
            data.addAll(datas)
        }
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: TermsConditions) {
        holder.setText(R.id.heading, item.name)

        with(holder.getViewOrNull<RichTextView>(R.id.richText)) {
            // Sets margin and padding on body and h1–h6 to zero. If the layout has no richText
            // view, the safe calls skip both settings.
            this?.resetCss = (
                """body,
h1,
h2,
h3,
h4,
h5,
h6 {
  margin: 0;
  padding: 0;
}"""
            )
            this?.htmlText = item.text
        }
    }
}
