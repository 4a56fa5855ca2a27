/*
 * Binds BlogArticle items into small horizontal cards. In convert, the title and shortened content
 * go through htmlFromSafe, the GMT date is reparsed by convertDate and then reformatted by
 * transformDateFormat, and the og image is loaded with Glide. A click on the card passes the
 * article id to the callback.
 */
package com.dorrefen.foreoapp.blog.adapter

import android.annotation.SuppressLint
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

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The callback receives only the article id, and a row whose id is null ignores clicks.
 */
internal class BlogArticleHorizontalItemAdapter(
    private val onItemNewsClickCallback: (Int) -> Unit
) : BaseQuickAdapter<BlogArticle, BaseViewHolder>(R.layout.item_blog_article_horizontal_small) {


    override fun convert(holder: BaseViewHolder, item: BlogArticle) {
        val title = htmlFromSafe(item.title).toString()
        holder.itemView.findViewById<TextView>(R.id.title).text = title

        val description = htmlFromSafe(removeImgTags(item.content)?.let {
            if (it.length > 300) it.substring(0, 300) else it
        }).toString()
        holder.itemView.findViewById<TextView>(R.id.description).text =
            description.replaceNewline()

        holder.itemView.findViewById<TextView>(R.id.date).text =
            try {
                // A null date_gmt becomes the text null, which fails to parse, so the catch branch
                // shows an empty date.
                transformDateFormat(item.date_gmt.toString())
            } catch (e: ParseException) {
                ""
            }


        holder.itemView.run {
            val imagePlaceholder = getThemeAttrResId(this, R.attr.blogImagePlaceholder)
            Glide.with(this@BlogArticleHorizontalItemAdapter.context).load(item.og_image_url).error(imagePlaceholder).placeholder(
                imagePlaceholder
            ).into(this.findViewById<ImageView>(R.id.image))

            setSafeOnClickListener {
                item.id?.run {
                    onItemNewsClickCallback(this)
                }

            }
        }


    }


    /**
     * Formats the date as month name, day and year in the currentLanguageCode locale, or in en
     * when no provider is set. For example, 2021-03-05T10:20:30 becomes March 05 2021. Only
     * parsing is pinned to UTC, so the output uses the device time zone and may fall on another
     * day.
     */
    private fun transformDateFormat(date: String): String {
        val oldDate = convertDate(date)
        val format = SimpleDateFormat(
            "MMMM dd yyyy",
            Locale(BlogConfig.blogUIStringProvider?.currentLanguageCode ?: "en")
        )
        return format.format(oldDate.time)

    }

    @SuppressLint("SimpleDateFormat")
    fun convertDate(dateString: String): Date {
        // The T check ignores case, so T or t selects the ISO pattern, while 2021-03-05 10:20:30
        // uses the space pattern.
        val format: SimpleDateFormat = if (dateString.contains("T", true)) {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        } else {
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        }
        format.timeZone = TimeZone.getTimeZone("UTC")
        return format.parse(dateString)
    }

}
