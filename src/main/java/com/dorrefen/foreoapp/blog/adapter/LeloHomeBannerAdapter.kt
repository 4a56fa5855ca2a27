/*
 * Binds SimilarBlogArticle items into a banner row. Each row shows a comment-count or read-more
 * label, an HTML-decoded title combined with a tag span, a shortened plain-text description, a
 * localized date and an image loaded through Glide. A click on the row passes the article id and
 * the same tag label to the constructor callback. TagSpan inflates and measures its own layout
 * once per instance, reports that width plus a gap to text layout, and on each draw turns the view
 * into a bitmap with view2Bitmap. Dates are parsed as UTC by convertDate, then formatted by
 * transformDateFormat in the language from BlogConfig, or English.
 */
package com.dorrefen.foreoapp.blog.adapter

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan
import android.view.LayoutInflater
import android.view.View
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
import com.dorrefen.foreoapp.blog.tools.TextAndPictureUtil
import com.zhpan.indicator.utils.IndicatorUtils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The callback takes the article id first and the tag label second.
 */
class LeloHomeBannerAdapter (private val onItemNewsClickCallback: (type:Int,tag: String) -> Unit) : BaseQuickAdapter<SimilarBlogArticle, BaseViewHolder>(
    R.layout.item_lelo_home_banner,
    null
) {

    override fun convert(holder: BaseViewHolder, item: SimilarBlogArticle) {

        // The read-more text is shown when _embedded is null, when replies is null, or when
        // replies is empty; otherwise the label is the count followed by the comments string, so 3
        // replies give "3 " plus that string.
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
        holder.itemView.findViewById<TextView>(R.id.tv_comments_count_banner).setText(commentCount)

        // A new TagSpan is built on every bind, so the tag layout is inflated and measured again
        // each time a row is bound.
        val title = htmlFromSafe(item.title.rendered).toString()
        holder.itemView.findViewById<TextView>(R.id.title)
            .setText(
                TextAndPictureUtil.getText(title,TagSpan(context.getString(
                    R.string.home_for_you))))

        // Image tags are removed first, then the raw markup is cut to its first 300 characters
        // before HTML decoding, so the visible text can be shorter than 300 characters.
        val contentDesSource : String? = item.content.rendered.removeImgTags()
        val contentDesSource1 : String? = if (contentDesSource!=null){
            if (contentDesSource.length>300){
                contentDesSource.substring(0,300)
            }else{
                contentDesSource
            }
        }else{
            null
        }
        val contentDes = htmlFromSafe(contentDesSource1).toString()

        holder.itemView.findViewById<TextView>(R.id.description)
            .setText(contentDes.replaceNewline())

        // There is no catch here, so a date string that neither pattern in convertDate can parse
        // lets ParseException escape from convert.
        holder.itemView.findViewById<TextView>(R.id.date)
            .text =
                transformDateFormat(item.date)

        holder.itemView.setSafeOnClickListener {
            onItemNewsClickCallback.invoke(item.id,context.getString(R.string.home_for_you))
        }

        // The same themed drawable is shown while loading and when loading fails.
        val placeholderResId = holder.itemView.getThemeAttrResId(R.attr.blogImagePlaceholder)
        Glide.with(context).load(item.image)
            .error(placeholderResId)
            .placeholder(placeholderResId)
            .into(holder.itemView.findViewById<ImageView>(R.id.image))
    }

    // Draws an inflated tag layout as a bitmap in front of the title text
    inner class TagSpan(tagStr:String) : ReplacementSpan() {
        /**
         * Measured width of the tag view in pixels, set once in init; getSize adds marginEnd to
         * it.
         */
        private var  mWidth:Int = 0

        private val marginEnd : Int
        /**
         * The view is inflated with no parent and is not attached to any window; in this class it
         * is only measured and then drawn through view2Bitmap.
         */
        private val view : View = LayoutInflater.from(context).inflate(R.layout.layout_home_foryou_tag, null)

        init {
            // 5 dp converted to pixels, kept as a gap between the tag and the title text.
            marginEnd = IndicatorUtils.dp2px(5f)
            view.findViewById<TextView>(R.id.tv_name_tag)
                .text = tagStr

            // UNSPECIFIED in both directions lets the tag take the size its label needs without
            // any limit.
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))

            mWidth = view.measuredWidth

        }

        override fun getSize(
            paint: Paint,
            text: CharSequence,
            start: Int,
            end: Int,
            fm: Paint.FontMetricsInt?
        ): Int {
            // Reserves the tag width plus the 5 dp gap on the line; fm is left untouched, so line
            // height still comes from the text font.
            return mWidth+marginEnd
        }

        override fun draw(
            canvas: Canvas,
            text: CharSequence,
            start: Int,
            end: Int,
            x: Float,
            top: Int,
            y: Int,
            bottom: Int,
            paint: Paint
        ) {
            // This sets anti-aliasing on the paint passed in by text layout, and the setting stays
            // on that paint after this call.
            paint.isAntiAlias = true

            // A new bitmap is produced on every draw call.
            val bitmap = view2Bitmap(view)
            if (bitmap != null) {
                // y is the baseline and ascent is negative, so baseline 40 with ascent -30 puts
                // the bitmap's top edge at 10.
                canvas.drawBitmap(bitmap, x, (y + paint.ascent()), paint)
            }
        }

    }

    /**
     * Formats as full month name, two-digit day and four-digit year. The formatter keeps the
     * device's default time zone while parsing used UTC, so near midnight the day shown can differ
     * from the day in the string.
     */
    private fun transformDateFormat(date:String):String{

        var date1 = convertDate(date)

        // Falls back to "en" when either the provider or its language code is null.
        val l = (BlogConfig.blogUIStringProvider?.currentLanguageCode?:"en")
        val sdf =
            SimpleDateFormat("MMMM dd yyyy", Locale(l))
        return sdf.format(date1.time)
    }

    /**
     * Picks the pattern by whether the string contains a T, in either case. Both patterns stop at
     * seconds, and parse reads from the start of the string, so trailing text after the seconds is
     * ignored.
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

    /**
     * Returns null for a null view; otherwise it restores the view's drawing-cache flags before
     * returning the bitmap.
     */
    fun view2Bitmap(view: View?): Bitmap? {
        if (null == view) return null
        // The original cache settings are saved so they can be restored once the bitmap is made.
        val cacheEnabled = view.isDrawingCacheEnabled
        val willNotCache = view.willNotCacheDrawing()
        view.isDrawingCacheEnabled = true
        view.setWillNotCacheDrawing(false)
        val cache = view.getDrawingCache()
        val result: Bitmap
        // With no usable cache, the view is measured and laid out at its natural size so a cache
        // can be built. If that still yields nothing, the view draws itself into a new RGB_565
        // bitmap, which has no alpha channel, so transparent areas come out opaque.
        result = if (null == cache || cache.isRecycled) {
            view.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight())
            view.buildDrawingCache()
            val cacheBitmap: Bitmap? = view.getDrawingCache()
            if (cacheBitmap == null || cacheBitmap.isRecycled) {
                val bitmap: Bitmap = Bitmap.createBitmap(
                    view.getMeasuredWidth(),
                    view.getMeasuredHeight(), Bitmap.Config.RGB_565
                )
                val canvas = Canvas(bitmap)
                view.draw(canvas)
                bitmap
            } else {
                Bitmap.createBitmap(cacheBitmap)
            }
        } else {
            Bitmap.createBitmap(cache)
        }
        view.setWillNotCacheDrawing(willNotCache)
        view.isDrawingCacheEnabled = cacheEnabled
        return result
    }
}
