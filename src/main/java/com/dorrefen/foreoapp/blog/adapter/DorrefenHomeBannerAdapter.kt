/*
 * Binds featured articles into home banner rows: a title preceded by a "latest" badge, a
 * plain-text excerpt, a comment count or read-more label, a localized date and a Glide image. The
 * badge is a TagSpan, which inflates a tag layout and measures it once for its width. On each draw
 * it renders that view to a bitmap through view2Bitmap. convertDate returns null on a parse
 * failure, and transformDateFormat then formats time zero instead. Tapping a row that has an id
 * reports the id and the latest label.
 */
package com.dorrefen.foreoapp.blog.adapter

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan
import android.view.LayoutInflater
import android.view.View
import android.view.View.MeasureSpec
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.common.utils.htmlFromSafe
import com.dorrefen.foreoapp.blog.R
import com.dorrefen.foreoapp.blog.bean.BlogArticle
import com.dorrefen.foreoapp.blog.bean.BlogConfig
import com.dorrefen.foreoapp.blog.tools.TextAndPictureUtil
import com.dorrefen.foreoasianapp.appresourcelib.utils.getThemeAttrResId
import com.dorrefen.foreoasianapp.appresourcelib.utils.removeImgTags
import com.dorrefen.foreoasianapp.appresourcelib.utils.replaceNewline
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.zhpan.indicator.utils.IndicatorUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DorrefenHomeBannerAdapter(
    private val onItemNewsClickCallback: (id: Int, title: String) -> Unit
) : BaseQuickAdapter<BlogArticle, BaseViewHolder>(R.layout.item_dorrefen_home_banner, null) {

    override fun convert(holder: BaseViewHolder, item: BlogArticle) {
        val title = htmlFromSafe(item.title).toString()
        val span = holder.itemView.findViewById<TextView>(R.id.title)
        span.text = TextAndPictureUtil.getText(
            title,
            TagSpan(context.getString(R.string.home_latest))
        )

        val tags = removeImgTags(item.content)?.let {
            if (it.length > 300) {
                it.substring(0, 300)
            } else it
        }
        holder.itemView.findViewById<TextView>(R.id.description).text =
            replaceNewline(htmlFromSafe(tags).toString())
        // A null count and a count of "0" both end in the read-more label. Otherwise, for example,
        // "12" becomes "12", a space and the comments label.
        var comment: String? = null
        item.replies_total?.let {
            comment =
                if (it == "0") holder.itemView.context.getString(R.string.article_read_more) else "$it ${holder.itemView.context.getString(R.string.article_commends)}"
        }

        holder.itemView.findViewById<TextView>(R.id.view_text_comment_count).text =
            comment ?: holder.itemView.context.getString(R.string.article_read_more)
        // A null date_gmt becomes the text "null", which fails to parse, so the epoch is
        // formatted.
        holder.itemView.findViewById<TextView>(R.id.date).text =
            transformDateFormat("${item.date_gmt}")

        val placeholder = holder.itemView.getThemeAttrResId(R.attr.blogImagePlaceholder)
        Glide.with(context)
            .load(item.og_image_url)
            .error(placeholder)
            .placeholder(placeholder)
            .into(holder.itemView.findViewById<ImageView>(R.id.image))
        // Taps on rows whose article has no id do nothing.
        holder.itemView.setSafeOnClickListener {
            item.id?.let { id -> onItemNewsClickCallback(id, context.getString(R.string.home_latest)) }
        }
    }


    private fun transformDateFormat(date: String): String {
        val date1 = convertDate(date)
        // Month names follow the blog's language code. Output uses the formatter's default zone,
        // whereas input was read as UTC.
        return SimpleDateFormat(
            "MMMM dd yyyy",
            Locale(BlogConfig.blogUIStringProvider.currentLanguageCode)
        ).format(date1?.time ?: 0L)
    }

    fun convertDate(dateString: String): Date? {
        val inputFormat: SimpleDateFormat
        inputFormat = if (dateString.contains("T", true)) {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        } else {
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        }

        inputFormat.timeZone = TimeZone.getTimeZone("UTC")
        // A ParseException yields null instead of propagating, so a malformed date does not stop
        // the row from binding.
        return try {
            inputFormat.parse(dateString)
        } catch (e: ParseException) {
            null
        }
    }

    /**
     * 将view转为bitmap对象
     */
    fun view2Bitmap(view: View?): Bitmap? {
        if (view == null) {
            return null
        }
        val cacheEnable = view.isDrawingCacheEnabled
        val quality = view.willNotCacheDrawing()
        view.isDrawingCacheEnabled = true
        view.setWillNotCacheDrawing(false)
        val oriCache = view.drawingCache
        // Three attempts run in order. First, copy an existing valid drawing cache. Next, measure
        // at natural size, lay out at the origin and rebuild the cache. If that still gives
        // nothing, draw the view into a new RGB_565 bitmap of its measured size, which has no
        // alpha channel.
        val result = if (oriCache != null && !oriCache.isRecycled) {
            Bitmap.createBitmap(oriCache)
        } else {
            view.measure(
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
            view.buildDrawingCache()
            val cache = view.drawingCache
            if (cache != null && !cache.isRecycled) {
                Bitmap.createBitmap(cache)
            } else {
                val bitmap = Bitmap.createBitmap(
                    view.measuredWidth,
                    view.measuredHeight, Bitmap.Config.RGB_565
                )
                val canvas = Canvas(bitmap)
                view.draw(canvas)
                bitmap
            }
        }
        // Restore the view's original drawing cache settings
        view.setWillNotCacheDrawing(quality)
        view.isDrawingCacheEnabled = cacheEnable
        return result
    }

    inner class TagSpan(tagStr: String) : ReplacementSpan() {
        /**
         * Inflated once per span without a parent. The same view is used for measuring and for
         * every draw.
         */
        private val view: View = LayoutInflater.from(context)
            .inflate(R.layout.layout_home_foryou_tag, null)
        private val mWidth: Int

        init {
            view.findViewById<TextView>(R.id.tv_name_tag).text = tagStr
            view.measure(
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
            // Measuring with UNSPECIFIED gives the view's natural width for the given tag text.
            mWidth = view.measuredWidth
        }

        override fun getSize(
            paint: Paint,
            text: CharSequence,
            start: Int,
            end: Int,
            fm: Paint.FontMetricsInt?
        ): Int {
            // Reserves the badge width plus a 5 dp gap before the title. fm is left untouched, so
            // the span does not change the line height.
            return mWidth + marginEnd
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
            paint.isAntiAlias = true
            // The bitmap is rebuilt on each draw. Adding the ascent, which is negative, to
            // baseline y puts the bitmap's top at the top of the text's ascent.
            val bitmap = view2Bitmap(view)
            bitmap?.let { canvas.drawBitmap(it, x, y + paint.ascent(), paint) }
        }

        /**
         * Assigned in the second init block, which runs during construction after mWidth is set,
         * so it has its value before getSize can be called.
         */
        private val marginEnd: Int

        init {
            marginEnd = IndicatorUtils.dp2px(5f)
        }
    }

}
