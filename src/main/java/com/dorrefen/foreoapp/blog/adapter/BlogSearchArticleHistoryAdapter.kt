/*
 * Binds previously viewed articles into small list rows. Each row shows the stored title as-is, an
 * excerpt with image tags removed, cut to 300 characters and converted from HTML to plain text,
 * and the first image loaded through Glide with a themed placeholder.
 */
package com.dorrefen.foreoapp.blog.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.common.utils.htmlFromSafe
import com.dorrefen.foreoapp.blog.R
import com.dorrefen.foreoapp.blog.bean.ArticleHistory
import com.dorrefen.foreoasianapp.appresourcelib.utils.getThemeAttrResId
import com.dorrefen.foreoasianapp.appresourcelib.utils.removeImgTags

class BlogSearchArticleHistoryAdapter :
    BaseQuickAdapter<ArticleHistory, BaseViewHolder>(R.layout.item_blog_search_history_article_small, null) {
    override fun convert(holder: BaseViewHolder, item: ArticleHistory) {
        holder.setText(R.id.title, item.articleTitle)
        // Truncation happens on the markup, before HTML conversion, so the visible text may be
        // shorter than 300 characters.
        val description = removeImgTags(item.articleExcerpt)?.let {
            if (it.length > 300) {
                it.substring(0, 300)
            } else it
        }
        holder.setText(R.id.description, htmlFromSafe(description).toString())
        val ivThumb = holder.getView<ImageView>(R.id.image)
        val placeholder = holder.itemView.getThemeAttrResId(R.attr.blogImagePlaceholder)
        Glide.with(context)
            .load(item.articleFirstImage)
            .error(placeholder)
            .placeholder(placeholder)
            .into(ivThumb)
    }
}
