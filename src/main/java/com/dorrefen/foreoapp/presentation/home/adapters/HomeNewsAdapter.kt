/*
 * Binds blog articles to the small home rows. For each row, convert sets the bottom spacing, loads
 * the article image with Glide and renders the title and a shortened description as HTML. It then
 * picks a comment-count or read-more label, formats the date and sends taps to the callback with
 * the article id. Dates pass through convertDate, which parses the raw string as UTC, and then
 * through transformDateFormat, which renders it in the blog's current language. The list given to
 * the base adapter is also read for the last-row check.
 */
package com.dorrefen.foreoapp.presentation.home.adapters

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.common.utils.htmlFromSafe
import com.dorrefen.foreoapp.blog.bean.BlogArticle
import com.dorrefen.foreoapp.blog.bean.BlogConfig
import com.dorrefen.foreoasianapp.appresourcelib.utils.removeImgTags
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.scwang.smart.refresh.layout.util.SmartUtil
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import com.dorrefen.foreoapp.blog.R as BlogR

class HomeNewsAdapter(
    data: MutableList<BlogArticle>,
    private val onItemNewsClickCallback: (articleId: Int) -> Unit
) :
    BaseQuickAdapter<BlogArticle, BaseViewHolder>(
        R.layout.item_blog_article_small_home,
        data
    ) {

    override fun convert(holder: BaseViewHolder, item: BlogArticle) {
        // The last row gets no bottom padding and every other row gets 50dp. With 3 articles,
        // positions 0 and 1 are spaced and position 2 sits flush.
        if (holder.layoutPosition == data.size - 1) {
            holder.itemView.setPadding(0, 0, 0, SmartUtil.dp2px(0f))
        } else {
            holder.itemView.setPadding(0, 0, 0, SmartUtil.dp2px(50f))
        }

        // One drawable serves as both the loading placeholder and the error image.
        val errorDrawable = ResourcesCompat.getDrawable(
            context.resources,
            BlogR.drawable.dorrefen_placeholder,
            null
        )

        Glide.with(context).load(item.og_image_url)
            .error(errorDrawable).placeholder(errorDrawable)
            .into(holder.itemView.findViewById<ImageView>(R.id.image))
        item.title?.let {
            holder.itemView.findViewById<TextView>(R.id.title).text =
                htmlFromSafe(it)
        }

        val content = removeImgTags(item.content)
        // After img tags are removed, content longer than 300 characters is cut to its first 300,
        // so 450 characters become 300. Null content gives a null description.
        val description = if (content != null) {
            if (content.length > 300) content.substring(
                startIndex = 0,
                endIndex = 300
            ) else content
        } else {
            null
        }

        holder.itemView.findViewById<TextView>(R.id.description).text =
            htmlFromSafe(description)

        holder.itemView.findViewById<TextView>(R.id.view_text_comment_count).text =
            if (item.replies_total != null) {
                if (item.replies_total == "0") {
                    holder.itemView.context.getString(BlogR.string.article_read_more)
                } else {
                    "${item.replies_total} ${holder.itemView.context.getString(BlogR.string.article_commends)}"
                }
            } else {
                holder.itemView.context.getString(BlogR.string.article_read_more)
            }

        holder.itemView.findViewById<TextView>(R.id.date).text =
            try {
                // If convertDate throws a ParseException, the date text is left blank instead of
                // failing the bind.
                item.date_gmt.toString().transformDateFormat()
            } catch (e: ParseException) {
                ""
            }

        holder.itemView.setSafeOnClickListener {
            // A null article id makes the tap do nothing.
            item.id?.let { it1 -> onItemNewsClickCallback(it1) }
        }
    }

    private fun String.transformDateFormat(): String {
        val currentDate = this.convertDate()
        // The output has the full month name, a two-digit day and a four-digit year in the blog's
        // language. No zone is set on this formatter, so it formats in the device's default time
        // zone.
        val formatter =
            SimpleDateFormat(
                "MMMM dd yyyy",
                Locale(BlogConfig.blogUIStringProvider.currentLanguageCode)
            )
        return formatter.format(currentDate.time)
    }

    private fun String.convertDate(): Date {
        lateinit var simpleDateFormat: SimpleDateFormat
        // A "T" in either case selects the pattern with a literal T, and anything else expects a
        // space separator. Both patterns parse in the US locale as UTC. parse reads from the start
        // of the text, so trailing text such as fractional seconds is ignored.
        if (this.contains("T", ignoreCase = true)) {
            simpleDateFormat = SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss",
                Locale.US
            )
        } else {
            simpleDateFormat = SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss",
                Locale.US
            )
        }

        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"))
        return simpleDateFormat.parse(this)
    }

    /**
     * Only the data rows are counted, so any header, footer or empty view that the base adapter
     * would add is left out of the count.
     */
    override fun getItemCount(): Int {
        return data.size
    }
}
