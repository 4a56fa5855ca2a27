/*
 * Fills each item_treatment row from a TreatmentBean. Glide loads the portrait image from its URL.
 * The duration text is formatted with the time value shown in bold. The title and description are
 * resolved at runtime from string resource names stored in the bean. A name that matches no
 * resource in the app package falls back to a fixed default string.
 */
package com.dorrefen.foreoapp.presentation.devices.treatment.adapter

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.devices.treatment.bean.TreatmentBean

class TreatmentAdapter(private val myContext: Context, data: MutableList<TreatmentBean>?)
    : BaseQuickAdapter<TreatmentBean, BaseViewHolder>(R.layout.item_treatment, data) {


    override fun convert(holder: BaseViewHolder, item: TreatmentBean) {
        Glide.with(myContext).load(item.portraitImageUrl)
                .into(holder.getView<ImageView>(R.id.view_image_portrait_treatment))

        // The formatted duration contains item.time, so indexOf finds where the span starts; the
        // span runs to one character past the end of the time text.
        val itemTime = myContext.getString(R.string.bear_treatments_duration_android, item.time)
        val spannableString = SpannableString(itemTime)
        val createTypeSpan = StyleSpan(Typeface.BOLD)
        spannableString.setSpan(createTypeSpan, itemTime.indexOf(item.time)
                , itemTime.indexOf(item.time) + item.time.length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // getIdentifier returns 0 when no string resource has the given name, so a null or unknown
        // name gets the default text below.
        val describeId: Int = myContext.resources.getIdentifier(item.describeResId ?: "", "string", myContext.packageName)
        val titleId: Int = myContext.resources.getIdentifier(item.titleKey ?: "", "string", myContext.packageName)

        holder.setText(R.id.view_text_title, myContext.getString(if (titleId > 0) titleId else R.string.devices_bear_massage))
                .setText(R.id.view_text_time_describe, spannableString)
                .setText(R.id.view_text_treatment_describe
                        , if (describeId > 0) describeId else R.string.bear_total_facial_knockout_desc)
    }
}
