/*
 * Binds SimilarBlogArticle items into a small article row: an HTML-decoded title and description,
 * a comment-count label, a localized date and a Glide-loaded image. A click on the row passes the
 * article id to the constructor callback. The last row gets no bottom padding and every other row
 * gets 50 dp. Dates are parsed as UTC by convertDate and formatted by transformDateFormat, and a
 * string that cannot be parsed leaves the date empty.
 */
package com.dorrefen.foreoapp.blog.adapter

import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.common.utils.htmlFromSafe
import com.dorrefen.foreoapp.blog.R
import com.dorrefen.foreoapp.blog.bean.BlogConfig
import com.dorrefen.foreoapp.blog.bean.SimilarBlogArticle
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

class SimilarArticleItemAdapter(private val onItemNewsClickCallback: (id:Int) -> Unit) : BaseQuickAdapter<SimilarBlogArticle, BaseViewHolder>(
    R.layout.item_blog_article_small,
    null
) {

    override fun convert(holder: BaseViewHolder, item: SimilarBlogArticle) {

        // Padding is decided at bind time, so with 4 items only position 3 gets 0. A row that
        // stops being last keeps zero padding until it is bound again.
        if (holder.layoutPosition == data.size-1){
            holder.itemView.setPadding(0,0,0, SmartUtil.dp2px(0f))
        }else{
            holder.itemView.setPadding(0,0,0, SmartUtil.dp2px(50f))
        }

        // Title and content are read with safe calls, so a null field reaches htmlFromSafe or
        // removeImgTags as null.
        val titleTxt = htmlFromSafe(item.title?.rendered).toString()
        holder.itemView.findViewById<TextView>(R.id.title)
            .setText(titleTxt)

        // Image tags are removed, then at most the first 300 raw characters are kept before HTML
        // decoding; a null stays null.
        val contentDesSource : String? = item.content?.rendered.removeImgTags()
        val contentDesSource1 : String? = if (contentDesSource!=null){
            if (contentDesSource.length> 300){
                contentDesSource.substring(0, 300)
            }else{
                contentDesSource
            }
        }else{
            null
        }
        val contentDes = htmlFromSafe(contentDesSource1).toString()

        holder.itemView.findViewById<TextView>(R.id.description)
            .setText(contentDes.replaceNewline())

        // A null or empty replies list shows the read-more text; otherwise the label is the count
        // and the comments string, so 2 replies give "2 " plus that string.
        val commentCount : String = if (item._embedded != null &&
            item._embedded?.replies != null){
            val count = item._embedded?.replies?.size
            if (count==0){
                holder.itemView.context.getString(R.string.article_read_more)
            }else{
                "$count "+holder.itemView.context.getString(R.string.article_commends)
            }

        }else{
            holder.itemView.context.getString(R.string.article_read_more)
        }
        holder.itemView.findViewById<TextView>(R.id.view_text_comment_count).setText(commentCount)


        holder.itemView.findViewById<TextView>(R.id.date)
            .text =
            try {
                transformDateFormat(item.date.toString())
            } catch (e: ParseException) {
                ""
            }

        val placeholderResId = holder.itemView.getThemeAttrResId(R.attr.blogImagePlaceholder)
        Glide.with(context).load(item.image)
            .error(placeholderResId)
            .placeholder(placeholderResId)
            .into(holder.itemView.findViewById<ImageView>(R.id.image))

        holder.itemView.setSafeOnClickListener {
            onItemNewsClickCallback.invoke(item.id)
        }
    }

    /**
     * Formats as full month name, day and year in the language from BlogConfig, falling back to
     * "en". The output uses the device's default time zone, while the parse used UTC.
     */
    private fun transformDateFormat(date:String):String{

        var date1 = convertDate(date)

        val l = (BlogConfig.blogUIStringProvider?.currentLanguageCode?:"en")
        val sdf =
            SimpleDateFormat("MMMM dd yyyy", Locale(l))
        return sdf.format(date1.time)
    }

    /**
     * The T check picks either the ISO-style pattern or the space-separated one. Both read the
     * time as UTC and throw ParseException when the start of the string matches neither.
     */
    fun convertDate(dateString : String ):Date{

        var simpleDateFormat =
            if (dateString.contains("T",true))
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss" ,Locale.US)
            else
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.US)

        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        return simpleDateFormat.parse(dateString)
    }
}
