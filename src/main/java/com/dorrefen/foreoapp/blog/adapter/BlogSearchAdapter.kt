/*
 * Binds blog search results into list rows. In each row the first case-insensitive match of the
 * keyword is coloured red, in both the title and a plain-text excerpt, and the article image loads
 * with a themed placeholder. The keyword is stored on the adapter, so it must be set before rows
 * are bound or rebound for the highlight to follow a new search. Tapping a row hands its article
 * to the constructor callback.
 */
package com.dorrefen.foreoapp.blog.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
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
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class BlogSearchAdapter(
    private val onItemNewsClickCallback: (info: BlogArticle) -> Unit
) : BaseQuickAdapter<BlogArticle, BaseViewHolder>(R.layout.item_blog_search, null) {
    /**
     * Every row bound after this is set uses it. An empty value makes indexOf return 0, which
     * gives a span covering zero characters.
     */
    var keyword: String = ""

    override fun convert(holder: BaseViewHolder, item: BlogArticle) {
        val data = htmlFromSafe(item.title).toString()
        // Only the first occurrence is highlighted. Characters are compared case-insensitively one
        // by one, so the match does not depend on the device language.
        val index: Int =
            data.indexOf(keyword, ignoreCase = true)
        // Example: the title "Skin Care Tips" with keyword "care" gives index 5 and endIndex 9, so
        // characters 5 to 8 turn red. With no match the index is -1 and no span is added.
        val endIndex = index + keyword.length
        val text =
            SpannableString(data)
        if (index >= 0) {
            text.setSpan(ForegroundColorSpan(Color.RED), index, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        holder.itemView.findViewById<TextView>(R.id.title).text = text

        // The raw markup is cut to 300 characters before HTML becomes text. The visible excerpt
        // can therefore be shorter than 300, and the keyword is searched only within it.
        val tags = removeImgTags(item.content)?.let {
            if (it.length > 300) {
                it.substring(0, 300)
            } else it
        }

        val tagsString = htmlFromSafe(tags).toString()

        val descriptionIndex: Int =
            tagsString.indexOf(keyword, ignoreCase = true)
        val descriptionEndIndex = descriptionIndex + keyword.length
        val descriptionText =
            SpannableString(tagsString)
        if (descriptionIndex >= 0) {
            descriptionText.setSpan(ForegroundColorSpan(Color.RED), descriptionIndex, descriptionEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        holder.itemView.findViewById<TextView>(R.id.description).text = descriptionText
        val placeholder = holder.itemView.getThemeAttrResId(R.attr.blogImagePlaceholder)
        // The same theme drawable shows while the image loads and when the load fails.
        Glide.with(context)
            .load(item.og_image_url)
            .error(placeholder)
            .placeholder(placeholder)
            .into(holder.itemView.findViewById<ImageView>(R.id.image))
        holder.itemView.setSafeOnClickListener {
            onItemNewsClickCallback(item)
        }
    }

    fun setSearchKeyword(keyword: String) {
        this.keyword = keyword
    }

    private fun transformDateFormat(date: String): String {
        val date1 = convertDate(date)
        return SimpleDateFormat(
            "MMMM dd yyyy",
            Locale(BlogConfig.blogUIStringProvider.currentLanguageCode)
        ).format(date1.time)
    }

    fun convertDate(dateString: String): Date {
        val inputFormat: SimpleDateFormat
        // The presence of a T, checked case-insensitively, picks the ISO form with a literal T.
        // Otherwise the space-separated form is used. Both patterns read seconds but no fraction
        // or zone.
        inputFormat = if (dateString.contains("T", true)) {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        } else {
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        }

        // Input is read as UTC, so the returned Date is that instant whatever the device zone.
        inputFormat.timeZone = TimeZone.getTimeZone("UTC")
        return inputFormat.parse(dateString)
    }
}
