/*
 * Binds ArticleHistorySort groups. Each row shows the group's date label and a nested RecyclerView
 * of that group's articles. A click in the nested list passes the clicked article's articleId to
 * the constructor callback. The divider line is hidden only on the last group.
 */
package com.dorrefen.foreoapp.blog.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.foreoapp.blog.R
import com.dorrefen.foreoapp.blog.bean.ArticleHistory
import com.dorrefen.foreoapp.blog.bean.ArticleHistorySort

class SortArticleHistoryAdapter(private val onItemNewsClickCallback: (id:Int) -> Unit) :
    BaseQuickAdapter<ArticleHistorySort, BaseViewHolder>(
    R.layout.item_article_history,
    null
) {
    override fun convert(holder: BaseViewHolder, item: ArticleHistorySort) {

        // A new inner adapter, layout manager and click listener are created on every bind, so a
        // recycled row never keeps the previous group's nested list.
        val articleHistoryAdapter = BlogArticleHistoryAdapter()

        holder.setText(R.id.date,item.lastAccessDateFormat)

        holder.getView<RecyclerView>(R.id.rv_history_item).run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = articleHistoryAdapter
        }

        articleHistoryAdapter.setList(item.articleList)
        // position refers to the nested list, not this adapter, and the cast expects
        // BlogArticleHistoryAdapter to hold ArticleHistory items.
        articleHistoryAdapter.setOnItemClickListener { adapter, view, position ->
            val article: ArticleHistory = adapter.data[position] as ArticleHistory
            onItemNewsClickCallback.invoke(article.articleId)
        }

        // With 3 groups, only position 2 hides the line.
        if (holder.layoutPosition == data.size-1){
            holder.setVisible(R.id.view_line,false)
        }else{
            holder.setVisible(R.id.view_line,true)
        }
    }
}
