/*
 * Binds blog articles to list rows through BaseQuickAdapter, which calls convert once for each
 * visible item. Each row shows a title decoded from HTML, a plain-text preview of the article
 * content, a localized date and a Glide-loaded image. A tap passes the article id and the decoded
 * title to the callback. Dates are parsed as UTC in one of two timestamp layouts and are formatted
 * in the blog's current language.
 */
package com.dorrefen.foreoapp.presentation.home.adapters

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.common.utils.htmlFromSafe
import com.dorrefen.foreoapp.blog.bean.BlogArticle
import com.dorrefen.foreoapp.blog.bean.BlogConfig
import com.dorrefen.foreoasianapp.appresourcelib.utils.removeImgTags
import com.dorrefen.foreoasianapp.appresourcelib.utils.replaceNewline
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoapp.presentation.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class HomeArticleListAdapter(
    private val onItemNewsClickCallback: (id: Int, title: String) -> Unit,
    var list: MutableList<BlogArticle>?
) : BaseQuickAdapter<BlogArticle, BaseViewHolder>(
    R.layout.homefragment_render_article_list_item,
    list
) {
    override fun convert(holder: BaseViewHolder, item: BlogArticle) {
        var title: String = item.title.orEmpty()
        // The title is decoded once and reused in the click callback, so the callback gets plain
        // text rather than HTML.
        title = htmlFromSafe(title).toString()
        holder.getView<TextView>(R.id.title).text = title
        val descriptionHtml = removeImgTags(item.content)
        // The description preview is limited to 300 characters
        val truncatedHTML = if (descriptionHtml != null && descriptionHtml.length > 300) {
            // The cut is made on the raw HTML before parsing, so a 450-character string keeps its
            // first 300 characters and may end part-way through a tag or entity.
            descriptionHtml.substring(0, 300)
        } else {
            descriptionHtml
        }
        var str = htmlFromSafe(truncatedHTML).toString()
        str = replaceNewline(str)
        holder.getView<TextView>(R.id.description).text = str
        holder.getView<TextView>(R.id.date).text =
            try {
                // A date string that neither pattern can parse shows as an empty date instead of
                // failing the bind.
                transformDateFormat(item.date_gmt.toString())
            } catch (e: ParseException) {
                ""
            }

        // Glide shows the placeholder while loading, the error image if loading fails and the
        // fallback image when og_image_url is null.
        Glide.with(context)
            .load(item.og_image_url)
            .error(com.dorrefen.foreoapp.blog.R.drawable.dorrefen_placeholder)
            .fallback(com.dorrefen.foreoapp.blog.R.drawable.dorrefen_placeholder)
            .placeholder(com.dorrefen.foreoapp.blog.R.drawable.dorrefen_placeholder)
            .into(holder.getView<ImageView>(R.id.image))

        holder.itemView.setSafeOnClickListener {
            item.id?.let { id1 -> onItemNewsClickCallback.invoke(id1, title) }
        }
    }

    /**
     * The formatter keeps the device's default time zone, so a UTC instant is shown as the local
     * calendar day. Month names come from the blog's current language code.
     */
    private fun transformDateFormat(date: String): String {
        val newDate = convertDate(date)
        val sourceWriteformat =
            SimpleDateFormat("MMMM dd yyyy", Locale(BlogConfig.blogUIStringProvider.currentLanguageCode))
        return sourceWriteformat.format(newDate.time)
    }

    fun convertDate(dateString: String): Date {
        // A "T", matched ignoring case, selects the ISO-style layout; anything else is parsed as
        // date and time separated by a space. Parsing reads from the start of the string, so
        // trailing text such as fractional seconds can be left unread.
        val simpleDateFormat = if (dateString.contains("T", true)) {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        } else {
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        }
        simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")

        return simpleDateFormat.parse(dateString)
    }
}
