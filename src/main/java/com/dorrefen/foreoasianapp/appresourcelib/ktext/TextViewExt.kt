package com.dorrefen.foreoasianapp.appresourcelib.ktext

import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dorrefen.foreoasianapp.appresourcelib.utils.dip2px
import com.dorrefen.foreoasianapp.appresourcelib.utils.VerticalImageSpan

/**
 * ## Description
 * 为 TextView 的文本添加图片（支持 Drawable 或 URL）。
 *
 * ## Parameters
 * @param text - 要添加的文本（可选）
 * @param drawableResId - 图片资源 ID（与 iconUrl 二选一，-1 表示无图片）
 * @param iconUrl - 图片 URL（与 drawableResId 二选一）
 * @param drawableWidth - 图片宽度（dp，默认使用图片原始宽度）
 * @param drawableHeight - 图片高度（dp，默认使用图片原始高度）
 * @param start - 图片是否在文本开头（true = 开头，false = 结尾）
 *
 * ## Behavior
 * - iconUrl 非空：使用 iconUrl 加载图片
 * - drawableResId 为 null 或 -1：仅设置文本
 * - 图片与文本之间有空格间距
 */
fun TextView?.textAppendImage(
    text: String? = null,
    @DrawableRes drawableResId: Int? = null,
    iconUrl: String? = null,
    drawableWidth: Int? = null,
    drawableHeight: Int? = null,
    start: Boolean = false
) {
    this ?: return
    // A non-blank iconUrl takes priority, so drawableResId is ignored whenever both are given.
    if (!iconUrl.isNullOrBlank()) {
        // 使用 URL 加载图片
        textAppendUrlImage(
            text = text,
            iconUrl = iconUrl,
            drawableWidth = drawableWidth,
            drawableHeight = drawableHeight,
            start = start
        )
    } else {
        // 使用 Drawable 资源
        val drawable = if (drawableResId == -1 || drawableResId == null) {
            // Both null and -1 mean no image. The text is still set with no image.
            null // 仅文本
        } else {
            ContextCompat.getDrawable(context, drawableResId)
        }
        textAppendDrawable(
            text = text,
            drawable = drawable,
            drawableWidth = drawableWidth,
            drawableHeight = drawableHeight,
            start = start
        )
    }
}

/**
 * ## Description
 * 为 TextView 的文本添加 Drawable 图片。
 *
 * ## Parameters
 * @param text - 要添加的文本（可选）
 * @param drawable - 图片 Drawable（可选，null 表示无图片）
 * @param drawableWidth - 图片宽度（dp，默认使用图片原始宽度）
 * @param drawableHeight - 图片高度（dp，默认使用图片原始高度）
 * @param start - 图片是否在文本开头（true = 开头，false = 结尾）
 */
fun TextView?.textAppendDrawable(
    text: String? = null,
    drawable: Drawable? = null,
    drawableWidth: Int? = null,
    drawableHeight: Int? = null,
    start: Boolean = false
) {
    this ?: return
    // The image is attached only when the text is non-blank. A drawable with blank text is dropped
    // and only the text is set.
    val spannableStringBuilder = if (!text.isNullOrBlank() && drawable != null) {
        // Sizes are given in dp and converted to px. A null size falls back to the drawable's
        // intrinsic size.
        val width = drawableWidth?.let { context.dip2px(it) } ?: drawable.intrinsicWidth
        val height = drawableHeight?.let { context.dip2px(it) } ?: drawable.intrinsicHeight
        // These bounds set the image size inside the line. They are applied to the drawable
        // instance that was passed in.
        drawable.setBounds(0, 0, width, height)
        if (start) {
            SpannableStringBuilder().apply {
                // This first space is the character the span replaces, so the image sits at index
                // 0. The next two spaces form the gap before the text.
                append(" ")
                setSpan(VerticalImageSpan(drawable), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                append("  ")
                append(text)
            }
        } else {
            // For example, "Hi" becomes "Hi" plus two spaces, length 4. The span covers index 3 to
            // 4, so one visible space separates text and image.
            SpannableStringBuilder(text).apply {
                // 追加 2 个空格，最后一个替换为图片
                append("  ")
                setSpan(
                    VerticalImageSpan(drawable),
                    length - 1,
                    length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }
    } else {
        // A null text becomes an empty string, so the view is cleared rather than left unchanged.
        SpannableStringBuilder(text ?: "")
    }
    setText(spannableStringBuilder, TextView.BufferType.SPANNABLE)
}

/**
 * ## Description
 * 为 TextView 的文本添加 URL 图片（异步加载）。
 *
 * ## Parameters
 * @param text - 要添加的文本（可选）
 * @param iconUrl - 图片 URL（可选）
 * @param drawableWidth - 图片宽度（dp，默认使用图片原始宽度）
 * @param drawableHeight - 图片高度（dp，默认使用图片原始高度）
 * @param start - 图片是否在文本开头（true = 开头，false = 结尾）
 */
private fun TextView?.textAppendUrlImage(
    text: String? = null,
    iconUrl: String? = null,
    drawableWidth: Int? = null,
    drawableHeight: Int? = null,
    start: Boolean = false
) {
    this ?: return
    // With no text or no URL, the text is set directly and no load is started.
    if (text.isNullOrBlank() || iconUrl.isNullOrBlank()) {
        setText(text)
        return
    }
    // The text is set only in onResourceReady. Until the image arrives, the view keeps its
    // previous text. A late result overwrites any text set in the meantime.
    Glide.with(context).load(iconUrl).into(
        object : CustomTarget<Drawable>() {
            override fun onResourceReady(
                drawable: Drawable,
                transition: Transition<in Drawable>?
            ) {
                textAppendDrawable(text, drawable, drawableWidth, drawableHeight, start)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                // 资源清理时不需要操作
            }
        }
    )
}
