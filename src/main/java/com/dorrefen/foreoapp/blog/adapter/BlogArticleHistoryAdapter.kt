/*
 * Fills history rows from ArticleHistory items through BaseQuickAdapter's convert hook, which
 * supplies a holder for item_blog_item_article_history. Each row gets the title, a shortened
 * excerpt passed through htmlFromSafe, and the first article image loaded with Glide.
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

class BlogArticleHistoryAdapter :
    BaseQuickAdapter<ArticleHistory, BaseViewHolder>(R.layout.item_blog_item_article_history) {

    override fun convert(holder: BaseViewHolder, item: ArticleHistory) {
        holder.setText(R.id.title, item.articleTitle)
        // Image tags are stripped before the cut, so a 450-character excerpt keeps its first 300
        // characters. A null result skips the let block and reaches htmlFromSafe as null.
        holder.setText(
            R.id.description,
            htmlFromSafe(removeImgTags(item.articleExcerpt)?.let {
                if (it.length > 300) it.substring(0, 300) else it
            }).toString()
        )


        holder.getView<ImageView>(R.id.image).run {
            // The same theme-resolved drawable is shown while the image loads and again if loading
            // fails.
            val imagePlaceholder = getThemeAttrResId(this, R.attr.blogImagePlaceholder)
            Glide.with(this@BlogArticleHistoryAdapter.context).load(item.articleFirstImage).error(imagePlaceholder).placeholder(
                imagePlaceholder
            ).into(this)
        }
    }
}
