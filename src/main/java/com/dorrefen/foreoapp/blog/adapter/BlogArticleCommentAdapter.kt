/*
 * Binds a list of article comments into RecyclerView rows inflated from item_blog_article_comment,
 * showing the author, a quoted description and a bracketed date. Rows are not cached by the
 * holder, so each bind looks up its TextViews with findViewById on the row.
 */
package com.dorrefen.foreoapp.blog.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoapp.blog.R
import com.dorrefen.foreoapp.blog.bean.ArticleCommentItem
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.drasano.ktoast.debugShow

/**
 * getItemCount and onBindViewHolder read data directly, so after a new list is assigned the
 * adapter must be notified before rows refresh.
 */
internal class BlogArticleCommentAdapter(val context:Context,
    var data:List<ArticleCommentItem>)
:RecyclerView.Adapter<BlogArticleCommentAdapter.ViewHolder>() {

    internal class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_blog_article_comment,parent,false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.findViewById<TextView>(R.id.author).text = data[position].author

        holder.itemView.findViewById<TextView>(R.id.description).text ="\""+ data[position].description+"\""

        // For example, a description of hi displays as "hi", and a date of 2021-03-05 displays as
        // ( 2021-03-05 ).
        holder.itemView.findViewById<TextView>(R.id.date).text = "( ${data[position].date} )"

        holder.itemView.findViewById<TextView>(R.id.reply).setSafeOnClickListener {
            "TODO".debugShow()
        }
    }

    override fun getItemCount() = data.size
}
