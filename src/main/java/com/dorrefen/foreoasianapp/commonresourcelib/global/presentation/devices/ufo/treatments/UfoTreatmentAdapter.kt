/*
 * Binds treatment items to rows that show an optional image, a title, a short description and the
 * total step time as bold minutes. The image URL is looked up in mutableMap by the item's key. An
 * item with no treatment data hides the whole row. parseSecTimeToMinuteStr turns the summed
 * seconds into localized resource text.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.treatments

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.ui.customview.WrapBaseViewHolder
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible
import java.text.DecimalFormatSymbols

class UfoTreatmentAdapter(
    private val myContext: Context,
    private val mutableMap: Map<String, Pair<String, String>>
) :
    BaseQuickAdapter<SelectUfoTreatmentsItem, WrapBaseViewHolder>(
        layoutResId = R.layout.global_item_treatment_ufo,
        data = null
    ) {
    override fun convert(holder: WrapBaseViewHolder, item: SelectUfoTreatmentsItem) {
        // Rows are recycled, so the view is made visible again here because a previous item may
        // have hidden it.
        item.ufoTreatmentsItem?.apply {
            holder.itemView.setVisible(true)
            val pair = mutableMap[key]
            val imageUrl = pair?.second ?: ""
            // If the key is missing or the URL is empty, the image view is hidden and nothing is
            // loaded.
            if (imageUrl.isNotEmpty()) {
                holder.setGone(R.id.view_image, false)
                Glide.with(myContext).load(imageUrl)
                    .into(holder.getView<ImageView>(R.id.view_image))
            } else {
                holder.setGone(R.id.view_image, true)
            }
            var totalTime = 0
            // Adds up each step's time in seconds. An empty step list gives 0, which is shown as
            // "0".
            for (i in 0 until steps.size) {
                totalTime += steps[i].time
            }
            holder.setText(
                R.id.view_text_time_describe,
                parseSecTimeToMinuteStr(totalTime)
            )
            holder.setText(R.id.view_text_title, title)
            holder.setText(R.id.view_text_treatment_describe, short_description)  ?: holder.itemView.setVisible(false)
        } ?: holder.itemView.setVisible(false)

    }


    // Formats seconds as minutes with at most one decimal and bolds the number.
    private fun parseSecTimeToMinuteStr(totalTime: Int): SpannableString {
        // Keeps one decimal by truncating and drops it when it is 0. For example, 135 s gives
        // "2.25", then "2.2", and 125 s gives "2.08", then "2". The default locale's separator is
        // searched for.
        var min = String.format("%.2f", totalTime / 60.0)
        // If no separator is found, the two-decimal text is kept unchanged.
        val pointIndex = min.indexOf(DecimalFormatSymbols.getInstance().decimalSeparator)
        if (pointIndex != -1) {
            // The second decimal is dropped, never rounded, so 179 s gives "2.98" and then "2.9".
            val newNum = min.substring(pointIndex + 1, pointIndex + 2)
            if ("0".equals(newNum, true)) {
                min = min.substring(0, pointIndex)
            } else {
                min = min.substring(0, pointIndex + 2)
            }
        }
        val message = myContext.getString(
            R.string.bear_treatments_duration_android,
            min
        )
        val stringBuilder = SpannableString(message)
        // Bolds the first place min appears in the message. For example, in a message containing
        // "2.2", only those three characters are bold.
        stringBuilder.setSpan(
            StyleSpan(Typeface.BOLD),
            message.indexOf(min),
            message.indexOf(min) + min.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return stringBuilder
    }

}
