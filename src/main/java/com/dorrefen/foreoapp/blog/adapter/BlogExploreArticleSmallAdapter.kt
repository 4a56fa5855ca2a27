/*
 * Binds a list of Articles into compact blog rows, each with a title, a plain-text preview, a
 * localized date, a comments or read-more label and an optional cover image. onBindViewHolder does
 * all the per-row work. It strips HTML from the title and content, runs date_gmt through
 * convertDate and then transformDateFormat, and loads the image with Glide. Tapping a row passes
 * its article and the subTitle given at construction to onItemNewsClickCallback.
 */
package com.dorrefen.foreoapp.blog.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorrefen.common.utils.htmlFromSafe
import com.dorrefen.foreoapp.blog.R
import com.dorrefen.foreoapp.blog.bean.Articles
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

class BlogExploreArticleSmallAdapter(
    private val subTitle: String?,
    var data: List<Articles>,
    private val onItemNewsClickCallback: (Articles, String?) -> Unit,
) :
    RecyclerView.Adapter<BlogExploreArticleSmallAdapter.ViewHolder>() {
    companion object {
        val IMAGEOBJECT_KEY = "ImageObject"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_blog_article_small, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val title = data[position].title.htmlFromSafe().toString()
        // Image tags are removed before the cut below, so image markup does not count toward the
        // 300-character preview.
        var contentBody = data[position].content?.removeImgTags()
        // Preview text is limited to the first 300 characters
        contentBody = contentBody?.let { if (it.length > 300) it.substring(0, 300) else it }
        holder.itemView.findViewById<TextView>(R.id.title).text = title
        holder.itemView.findViewById<TextView>(R.id.description).text =
            contentBody.htmlFromSafe().toString().replaceNewline()
        holder.itemView.findViewById<TextView>(R.id.date).text =
            try {
                // date_gmt is placed in a template string, so a null value becomes the text null.
                // That text fails to parse, and the date is left blank.
                transformDateFormat("${data[position].date_gmt}")
            } catch (e: ParseException) {
                ""
            }

        val replies = data[position].replies_total?.let {
            // A missing total or a total of exactly "0" shows the read-more label. Any other
            // value, such as "12", is shown as "12 " followed by the comments string.
            if (it == "0") {
                holder.itemView.context.getString(R.string.article_read_more)
            } else {
                "$it ${holder.itemView.context.getString(R.string.article_commends)}"
            }
        } ?: holder.itemView.context.getString(R.string.article_read_more)
        holder.itemView.findViewById<TextView>(R.id.view_text_comment_count).text = replies

        // With no image URL, the pending Glide load on the view is cleared, so a recycled row does
        // not keep a previous article's picture.
        data[position].og_image_url?.let {
            val placeHolder = holder.itemView.getThemeAttrResId(R.attr.blogImagePlaceholder)
            Glide.with(holder.itemView.context).load(it).error(placeHolder)
                .placeholder(placeHolder)
                .into(holder.itemView.findViewById<ImageView>(R.id.image))
        } ?: Glide.with(holder.itemView.context)
            .clear(holder.itemView.findViewById<ImageView>(R.id.image))
        holder.itemView.findViewById<View>(R.id.line).visibility = View.GONE
        holder.itemView.setSafeOnClickListener {
            // position is captured at bind time, so the callback reads data at that index when
            // tapped.
            onItemNewsClickCallback(data[position], subTitle)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Formats the date as full month name, two-digit day and year in the current blog language, or
     * in "en" when no language code is set.
     */
    private fun transformDateFormat(date: String) =
        SimpleDateFormat(
            "MMMM dd yyyy",
            Locale(BlogConfig.blogUIStringProvider.currentLanguageCode ?: "en")
        ).format(
            convertDate(
                date
            ).time
        )


    fun convertDate(dateString: String): Date {
        val dateFormat =
            if (dateString.contains("T", ignoreCase = true)) {
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
            } else {
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
            }
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        return dateFormat.parse(dateString)!!
    }

}
