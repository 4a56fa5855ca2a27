/*
 * Binds one Luna3Treatment to a list row. Text colours and the clock icon follow
 * CommonLibConfig.isGlobalType(), and membership treatments get a plan icon appended to the title.
 * The duration is shown in minutes with the number in bold, LED colours become small round
 * swatches, and one of two image views is loaded through Glide. RecyclerView reuses the holder, so
 * bind must reset every view it touches on each call, including the swatches left from the
 * previous item.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.adapters

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.method.ScrollingMovementMethod
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.getPlanIconUrl
import com.dorrefen.common.model.luna3.Luna3Treatment
import com.dorrefen.common.utils.DensityUtils
import com.dorrefen.foreoapp.faqcare.FaqCareConfig
import com.dorrefen.foreoasianapp.appresourcelib.ktext.textAppendImage
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.AutoAdjustTextSizeByRowsTextView
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setMargin
import java.text.DecimalFormatSymbols

/**
 * The row layout is inflated with attachToRoot false because RecyclerView attaches it itself.
 * device is only read to pick the plan form and the plan icon URL for membership treatments.
 */
class MassageViewHolder(inflater: LayoutInflater, parent: ViewGroup,val device: Device? = null,massageClickCallback: (massage: Luna3Treatment) -> Unit) : RecyclerView.ViewHolder(inflater.inflate(R.layout.global_luna3_massage_list_item, parent, false)) {

    /**
     * Set by bind. A click that lands before the first bind would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var mMassageInfo: Luna3Treatment

    init {
        // The listener is registered once per holder and reads mMassageInfo at click time, so
        // after reuse it reports whichever treatment was bound last.
        itemView.setOnClickListener { massageClickCallback(mMassageInfo) }
    }

    fun bind(massageInfo: Luna3Treatment) {
        mMassageInfo = massageInfo
        val context = itemView.context

        // Both branches style the same views and the clock drawable, differing only in the colour
        // and the icon resource.
        if (CommonLibConfig.isGlobalType()) {
            itemView.findViewById<AutoAdjustTextSizeByRowsTextView>(R.id.list_item_text_title).setTextColor(context.getColor(R.color.slate))
            itemView.findViewById<TextView>(R.id.list_item_text_duration).setCompoundDrawablesWithIntrinsicBounds(context.getDrawable(R.drawable.common_icon_time),null,null,null)
            itemView.findViewById<TextView>(R.id.list_item_text_duration).setTextColor(context.getColor(R.color.slate))
            itemView.findViewById<TextView>(R.id.led_color_text_desc).setTextColor(context.getColor(R.color.slate))
            itemView.findViewById<AppCompatTextView>(R.id.massage_description_text_view).setTextColor(context.getColor(R.color.slate))


        } else {
            itemView.findViewById<AutoAdjustTextSizeByRowsTextView>(R.id.list_item_text_title).setTextColor(context.getColor(R.color.white))
            itemView.findViewById<TextView>(R.id.list_item_text_duration).setCompoundDrawablesWithIntrinsicBounds(context.getDrawable(R.drawable.common_icon_white_time),null,null,null)
            itemView.findViewById<TextView>(R.id.list_item_text_duration).setTextColor(context.getColor(R.color.white))
            itemView.findViewById<TextView>(R.id.led_color_text_desc).setTextColor(context.getColor(R.color.white))
            itemView.findViewById<AppCompatTextView>(R.id.massage_description_text_view).setTextColor(context.getColor(R.color.white))
        }


        // The subscription's plan form wins. Otherwise the first plan's form is used, and it is
        // null when device is null or there are no plans.
        val planForm = device?.subscription?.planForm ?: device?.plans?.getOrNull(0)?.planForm
        // The plan icon resource and URL are passed only for membership treatments. Otherwise both
        // are null and only the localized title is shown. The title is null when languageInterface
        // is null.
        itemView.findViewById<AutoAdjustTextSizeByRowsTextView>(R.id.list_item_text_title).textAppendImage(
            CommonEventDisposeUtils.languageInterface?.getText(massageInfo.titleKey?:""),
            if (massageInfo.isMembership()) FaqCareConfig.getPlanIconResId(planForm) else null,
            iconUrl = if (massageInfo.isMembership()) device.getPlanIconUrl() else null,
            drawableWidth = 20,
            drawableHeight = 20
        )
        // 时长
        var timeStr = String.format("%.2f", massageInfo.time / 60.0)
        // Trims the minutes to at most one decimal. The first decimal decides: 90 s gives "1.50",
        // shown as "1.5". 120 s gives "2.00", shown as "2". 63 s gives "1.05", shown as "1"
        // because the second decimal is dropped. The default locale's separator is searched for.
        val pIndex = timeStr.indexOf(DecimalFormatSymbols.getInstance().decimalSeparator)
        if (pIndex != -1) {
            // This takes only the single digit right after the separator, and it alone decides
            // whether the fraction is kept.
            val d = timeStr.substring(pIndex + 1, pIndex + 2)
            timeStr = if ("0".equals(d, ignoreCase = true)) {
                timeStr.substring(0, pIndex)
            } else {
                timeStr.substring(0, pIndex + 2)
            }
        }
        // The template depends on the app type, and the trimmed minutes string is its format
        // argument.
        val durationStr = itemView.context.getString(if (CommonLibConfig.isGlobalType()) R.string.bear_treatments_duration_android else R.string.faq_treatments_duration, timeStr)
        val text:SpannableString = SpannableString(durationStr)
        // indexOf finds the first occurrence of timeStr in the formatted text, so the bold span
        // covers the first place those characters appear.
        text.setSpan(StyleSpan(Typeface.BOLD), text.indexOf(timeStr), text.indexOf(timeStr) + timeStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        itemView.findViewById<TextView>(R.id.list_item_text_duration).setText(text)

        // llLedColor
        if (massageInfo.color != null) {
            // A non-null but empty list still shows the LED row, with no swatches in it.
            addColorChildView(massageInfo.color!!)
        } else {
            itemView.findViewById<LinearLayout>(R.id.llLedColor).visibility = View.GONE
        }

        // 背景
        if (massageInfo.imageType == 2) {
            itemView.findViewById<ImageView>(R.id.backgroundImgType1).visibility = View.GONE
            itemView.findViewById<ImageView>(R.id.list_item_image_tyep2).visibility = View.VISIBLE
            Glide.with(itemView.findViewById<ImageView>(R.id.list_item_image_tyep2).context).load(massageInfo.image).into(itemView.findViewById<ImageView>(R.id.list_item_image_tyep2))
        } else {
            itemView.findViewById<ImageView>(R.id.backgroundImgType1).visibility = View.VISIBLE
            itemView.findViewById<ImageView>(R.id.list_item_image_tyep2).visibility = View.GONE
            Glide.with(itemView.findViewById<ImageView>(R.id.backgroundImgType1).context).load(massageInfo.image).into(itemView.findViewById<ImageView>(R.id.backgroundImgType1))
        }


        // The description is looked up by key on every bind. ScrollingMovementMethod lets long
        // text scroll inside the view instead of being cut off.
        itemView.findViewById<AppCompatTextView>(R.id.massage_description_text_view).text = CommonEventDisposeUtils.languageInterface?.getText(massageInfo.description?:"")?.toString()
        itemView.findViewById<AppCompatTextView>(R.id.massage_description_text_view).movementMethod = ScrollingMovementMethod()
    }

    /**
     * 添加颜色的 view
     */
    private fun addColorChildView(color: List<String>) {
        val context = itemView.context
        itemView.findViewById<LinearLayout>(R.id.llLedColor).visibility = View.VISIBLE
        // This clears the swatches added by the previous bind. Without it, a reused row would pile
        // up colours from earlier treatments.
        itemView.findViewById<LinearLayout>(R.id.llColorPlaceholder).removeAllViews()

        for (colorStr in color) {
            if (colorStr == null) continue

            val shape = GradientDrawable()
            shape.shape = GradientDrawable.RECTANGLE
            shape.gradientType = GradientDrawable.LINEAR_GRADIENT
            // A 60 px corner radius is at least half of any side up to 120 px, so the 10 dp square
            // is drawn as a circle.
            shape.cornerRadius = 60f

            val view = ImageView(context)
            val params =  LinearLayout.LayoutParams(DensityUtils.dp2px(10),DensityUtils.dp2px(10))
            view.layoutParams = params
            // The 10 dp end margin spaces the swatches apart in the horizontal row.
            view.setMargin(start = 0, top = 0, end = DensityUtils.dp2px(10), bottom = 0)
            view.background = shape

            // Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB" and throws
            // IllegalArgumentException for unknown text, which would abort the whole bind.
            shape.setColor(Color.parseColor(colorStr))
            itemView.findViewById<LinearLayout>(R.id.llColorPlaceholder).addView(view)
        }
    }

}
