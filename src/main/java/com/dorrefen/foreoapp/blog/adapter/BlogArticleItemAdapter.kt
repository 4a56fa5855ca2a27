/*
 * Binds BlogArticle items into vertical list rows with a comment-count label and a gap between
 * rows. convert sets the spacing, title, shortened content, label, reformatted date and Glide
 * image. It then registers a click that passes the article id and a one-based position to the
 * callback. convertDate parses the date in UTC, and transformDateFormat reformats it in the UI
 * language.
 */
package com.dorrefen.foreoapp.blog.adapter

import android.annotation.SuppressLint
import android.util.Log
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.common.utils.htmlFromSafe
import com.dorrefen.foreoapp.blog.R
import com.dorrefen.foreoapp.blog.bean.BlogArticle
import com.dorrefen.foreoapp.blog.bean.BlogConfig
import com.dorrefen.foreoasianapp.appresourcelib.utils.getThemeAttrResId
import com.dorrefen.foreoasianapp.appresourcelib.utils.removeImgTags
import com.dorrefen.foreoasianapp.appresourcelib.utils.replaceNewline
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.scwang.smart.refresh.layout.util.SmartUtil

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class BlogArticleItemAdapter(
    private val onItemNewsClickCallback: (Int, position: Int) -> Unit
) :
    BaseQuickAdapter<BlogArticle, BaseViewHolder>(R.layout.item_blog_article_small) {

    override fun convert(holder: BaseViewHolder, item: BlogArticle) {

        // The last row gets no bottom padding and every other row gets 50dp, so gaps appear only
        // between rows. This reads data.size at bind time, so a row bound as last keeps zero
        // padding until it is rebound.
        if (holder.layoutPosition == data.size - 1) {
            holder.itemView.setPadding(0, 0, 0, SmartUtil.dp2px(0f))
        } else {
            holder.itemView.setPadding(0, 0, 0, SmartUtil.dp2px(50f))
        }
        Log.d(this::class.java.simpleName, "${holder.layoutPosition}")

        val title = htmlFromSafe(item.title).toString()
        holder.itemView.findViewById<TextView>(R.id.title).text = title

        val description = htmlFromSafe(removeImgTags(item.content)?.let {
            if (it.length > 300) it.substring(0, 300) else it
        }).toString()
        holder.itemView.findViewById<TextView>(R.id.description).text = description.replaceNewline()

        // A null or "0" replies_total shows the read-more string. A value such as 3 shows 3
        // followed by the article_commends string.
        val albumId = item.replies_total?.let {
            if (it == "0") {
                holder.itemView.context.getString(R.string.article_read_more)
            } else {
                "$it ${holder.itemView.context.getString(R.string.article_commends)}"
            }
        } ?: (holder.itemView.context.getString(R.string.article_read_more))


        holder.itemView.findViewById<TextView>(R.id.view_text_comment_count).text = albumId
        holder.itemView.findViewById<TextView>(R.id.date).text =
            try {
                transformDateFormat(item.date_gmt.toString())
            } catch (e: ParseException) {
                ""
            }



        holder.itemView.run {
            val imagePlaceholder = getThemeAttrResId(this, R.attr.blogImagePlaceholder)
            Glide.with(this@BlogArticleItemAdapter.context).load(item.og_image_url).error(imagePlaceholder).placeholder(
                imagePlaceholder
            ).into(this.findViewById<ImageView>(R.id.image))

            setSafeOnClickListener {
                item.id?.run {
                    // The position is layoutPosition plus one, so the first row reports 1.
                    onItemNewsClickCallback(this, holder.layoutPosition + 1)
                }

            }
        }


    }


    /**
     * BlogConfig.blogUIStringProvider must be set, because the !! throws NullPointerException,
     * which the ParseException catch in convert does not handle. Output such as March 05 2021 uses
     * the device time zone.
     */
    private fun transformDateFormat(date: String): String {
        val oldDate = convertDate(date)
        val format = SimpleDateFormat("MMMM dd yyyy",
            Locale(BlogConfig.blogUIStringProvider!!.currentLanguageCode))
        return format.format(oldDate.time)

    }

    @SuppressLint("SimpleDateFormat")
    fun convertDate(dateString: String): Date {
        // Any T or t selects the ISO pattern. Parsing is in UTC and throws ParseException when the
        // text does not match, for example a null date rendered as null.
        val format: SimpleDateFormat = if (dateString.contains("T", true)) {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        } else {
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        }

        format.timeZone = TimeZone.getTimeZone("UTC")
        return format.parse(dateString)
    }

}
