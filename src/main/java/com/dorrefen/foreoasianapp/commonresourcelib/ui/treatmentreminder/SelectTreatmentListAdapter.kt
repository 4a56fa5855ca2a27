/*
 * Binds each NewTreatment row of a selectable list. convert first applies the colours and
 * background chosen by deviceType, then render fills in the image, the title with an optional plan
 * icon, the duration text, the selected state and the sheet-mask layout. The selected row is kept
 * in selectPosition, which starts from the constructor argument. A click stores the holder's
 * adapter position there and passes it to onSelectedCallback. The click handler calls no notify
 * method, so a row only shows the new selection once it is bound again.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.getPlanIconUrl
import com.dorrefen.common.model.treatment.NewTreatment
import com.dorrefen.foreoapp.faqcare.FaqCareConfig
import com.dorrefen.foreoasianapp.appresourcelib.ktext.textAppendImage
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.dip2px
import com.dorrefen.foreoasianapp.commonresourcelib.ui.customview.WrapBaseViewHolder
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener
import java.text.DecimalFormatSymbols

/**
 * Select treatment list
 */
class SelectTreatmentListAdapter(
    private val device: Device,
    val deviceType: Int,
    selectedPosition: Int = 0,
    private val onSelectedCallback: (Int) -> Unit
) :
    BaseQuickAdapter<NewTreatment, WrapBaseViewHolder>(R.layout.layout_select_treatment_rv_item) {

    /**
     * Position of the row drawn as selected. Each bind compares it with the holder's
     * adapterPosition, and every click overwrites it.
     */
    private var selectPosition = selectedPosition

    override fun convert(holder: WrapBaseViewHolder, item: NewTreatment) {
        setThemeStyle(holder)
        render(holder, item)
    }

    private fun render(holder: WrapBaseViewHolder, item: NewTreatment) {
        val ivTreatmentImg = holder.getView<ImageView>(R.id.iv_treatment_img)

        // A positive imageId is loaded in preference to image. A null or 0 imageId falls back to
        // item.image.
        if ((item.imageId ?: 0) > 0) {
            Glide.with(context).load(item.imageId).into(ivTreatmentImg)
        } else {
            Glide.with(context).load(item.image).into(ivTreatmentImg)
        }

        // The plan comes from the subscription first, then from the first entry of plans. It stays
        // null when both are missing.
        val plan = device.subscription?.planForm ?: device.plans?.getOrNull(0)?.planForm
        // Membership treatments get a 15x15 plan icon appended to the title, taken from a resource
        // id or a URL. Other treatments pass null for both.
        holder.itemView.findViewById<TextView>(R.id.tv_title).textAppendImage(
            text = holder.getTextByKey(item.titleKey, item.showTitle),
            drawableResId = if (item.isMembership()) FaqCareConfig.getPlanIconResId(plan) else null,
            iconUrl = if (item.isMembership()) device.getPlanIconUrl() else null,
            drawableWidth = 15,
            drawableHeight = 15,
        )

        holder.setText(
            R.id.tv_duration,
            parseSecTimeToMinuteStr(context, item.duration ?: 0)
        )
        // Selection is expressed only through the root view's selected flag, which is recomputed
        // on every bind.
        holder.getView<ConstraintLayout>(R.id.cl_item_root).isSelected =
            holder.adapterPosition == selectPosition

        val isSheetMask = item.isSheetMask ?: false
        // Sheet-mask rows move the image to an 18 dp start margin instead of 20 and show the mask
        // label.
        val layoutParams =  holder.itemView.findViewById<ImageView>(R.id.iv_treatment_img).layoutParams as? ViewGroup.MarginLayoutParams
        layoutParams?.apply {
            marginStart = holder.itemView.context.dip2px(if(isSheetMask) 18 else 20)
        }
        holder.setVisible(R.id.view_sheet_mask_label, isSheetMask)

        holder.itemView.setSafeOnClickListener {
            // adapterPosition is read when the click happens rather than at bind time, so it
            // reflects any moves since the row was bound.
            selectPosition = holder.adapterPosition
            onSelectedCallback(holder.adapterPosition)
        }
    }

    private fun setThemeStyle(holder: BaseViewHolder) {
        // deviceType 0 gets the first palette and background. Every other value gets the second.
        if (deviceType == 0) {
            holder.setBackgroundResource(
                R.id.cl_item_root,
                R.drawable.selector_select_treatment_bg_global
            )
            holder.setTextColor(R.id.tv_title, context.resources.getColor(R.color.slate))
            holder.setTextColor(R.id.tv_duration, context.resources.getColor(R.color.color_869097))
        } else {
            holder.setBackgroundResource(
                R.id.cl_item_root,
                R.drawable.selector_select_treatment_bg_faq
            )
            holder.setTextColor(R.id.tv_title, context.resources.getColor(R.color.white))
            holder.setTextColor(R.id.tv_duration, context.resources.getColor(R.color.color_C6C6C6))
        }
    }

    private fun parseSecTimeToMinuteStr(context: Context, totalTime: Int): SpannableString {
        // %.2f rounds to two decimals using the default locale's separator, so the separator is
        // looked up from that same default locale rather than assumed to be '.'.
        val newDuration = String.format("%.2f", totalTime.toDouble() / 60)
        var realMinute = newDuration
        val position = realMinute.indexOf(DecimalFormatSymbols.getInstance().decimalSeparator)
        if (position != -1) {
            // Only the first decimal digit is kept, and it is cut rather than rounded. For
            // example, 125 s gives 2.08, the digit is 0, so the result is "2"; 90 s gives 1.50, so
            // the result is "1.5".
            val added = realMinute.substring(position + 1, position + 2)
            realMinute = if ("0".equals(added, ignoreCase = true)) {
                realMinute.substring(0, position)
            } else {
                realMinute.substring(0, position + 2)
            }
        }
        val content = context.resources.getString(R.string.bear_treatments_duration_android, realMinute)
        val spannableString = SpannableString(content)
        // Bolds the first occurrence of the minutes text inside the formatted string.
        spannableString.setSpan(StyleSpan(Typeface.BOLD), (content.indexOf(realMinute)), (content.indexOf(realMinute)) + realMinute.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }
}
