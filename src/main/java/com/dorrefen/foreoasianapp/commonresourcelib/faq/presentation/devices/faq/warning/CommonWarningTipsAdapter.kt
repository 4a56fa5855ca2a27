/*
 * Binds a sectioned list of warning tips. Header beans render as a styled title. Every other bean
 * renders as a paragraph row that holds its own vertical RecyclerView, whose items are that bean's
 * content entries. All visible text is looked up by key through
 * CommonEventDisposeUtils.languageInterface. isFaqType switches the text colors between two
 * palettes for both the headers and the nested items.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq.warning

import android.graphics.Typeface
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.foreoasianapp.appresourcelib.utils.dip2px
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq.warning.bean.WarningTipsBean
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq.warning.bean.WarningTipsContent

/**
 * The base section adapter picks the header or paragraph layout for each bean. isFaqType is fixed
 * at construction, so switching palettes needs a new adapter.
 */
class CommonWarningTipsAdapter(
    val isFaqType: Boolean,
    data: MutableList<WarningTipsBean>
) :
    BaseSectionQuickAdapter<WarningTipsBean, BaseViewHolder>(
        R.layout.global_common_warning_tips_list_item_header,
        R.layout.global_common_warning_tips_list_item_paragraph,
        data
    ) {


    override fun convertHeader(helper: BaseViewHolder, item: WarningTipsBean) {
        val textColor =
            if (isFaqType) context.getColor(R.color.color_BBBBBB) else context.getColor(R.color.color_4a5d6a)
        helper.getView<TextView>(R.id.text_title).run {

            setTextColor(textColor)
            // A null keyName is looked up as an empty key. If languageInterface is null, the title
            // text is set to null.
            text =
                CommonEventDisposeUtils.languageInterface?.getText(item.keyName ?: "")
            val typeFace = ResourcesCompat.getFont(this@CommonWarningTipsAdapter.context, R.font.avenir_heavy)
            this.typeface = typeFace
            val layoutParams: ConstraintLayout.LayoutParams = layoutParams as ConstraintLayout.LayoutParams
            // The row at adapter position 0 gets a 10dp top margin and every later header gets
            // 30dp. The params are written back with setLayoutParams so the new margin takes
            // effect.
            val marginTop = if(helper.adapterPosition == 0){
                this@CommonWarningTipsAdapter.context.dip2px(10)
            }else{
                this@CommonWarningTipsAdapter.context.dip2px(30)
            }
            layoutParams.topMargin = marginTop
            setLayoutParams(layoutParams)
        }

    }

    override fun convert(holder: BaseViewHolder, item: WarningTipsBean) {
        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
        // toMutableList hands the inner adapter its own copy, so the bean's content list is never
        // touched by it. When content is null, contentList stays null.
        val contentList = item.content?.toMutableList()
        // A fresh layout manager and adapter are created on every bind, so a recycled row never
        // keeps the previous bean's items.
        recyclerView.run {
            layoutManager =
                LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)
            adapter = object : BaseQuickAdapter<WarningTipsContent, BaseViewHolder>(
                R.layout.global_common_warning_tips_list_item_paragraph_item, contentList
            ) {

                override fun convert(holder: BaseViewHolder, item: WarningTipsContent) {
                    val textColor =
                        if (isFaqType) context.getColor(R.color.color_BBBBBB) else context.getColor(R.color.color_4a5d6a)
                    // Font is loaded with the adapter's context, not the text view's
                    val typeFace =
                        ResourcesCompat.getFont(context, R.font.avenir_nexttltpro_regular)
                    holder.getView<TextView>(R.id.view_text_content).run {
                        setTextColor(textColor)
                        val textValue =
                            CommonEventDisposeUtils.languageInterface?.getText(item.keyName ?: "")
                        // Only bold == true gives a bold face. Both false and null fall back to
                        // normal.
                        val style = if (item.bold == true) {
                            Typeface.BOLD
                        } else {
                            Typeface.NORMAL
                        }
                        setTypeface(
                            typeFace,
                            style
                        )
                        text = textValue
                    }
                }
            }
        }
    }
}
