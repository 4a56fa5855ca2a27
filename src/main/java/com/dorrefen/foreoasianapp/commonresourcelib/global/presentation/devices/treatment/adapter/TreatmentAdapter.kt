/*
 * Binds each TreatmentBean to a row of the global_item_treatment layout through BaseQuickAdapter's
 * convert callback. Each bind first colours the row for the global or the other theme, then picks
 * one of two image views by imageType and builds the localized title with an optional plan icon.
 * It then fills either a time and phases pair or a single bolded duration line, and redraws the
 * LED colour dots. The device stored by updateDevice is read on every bind to choose the plan
 * icon; updateDevice triggers no rebind, so rows already on screen keep their old icon until they
 * are bound again. onLooKInfoClick fires only for items that have phases and advance data.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.treatment.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.getPlanIconUrl
import com.dorrefen.foreoapp.faqcare.FaqCareConfig
import com.dorrefen.foreoasianapp.appresourcelib.ktext.textAppendImage
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.AutoAdjustTextSizeByRowsTextView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.treatment.bean.TreatmentBean
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.dip2px
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setMargin
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener

class TreatmentAdapter(private val myContext:Context, data: MutableList<TreatmentBean>?,val onLooKInfoClick: ((TreatmentBean) -> Unit)? = null) :
    BaseQuickAdapter<TreatmentBean, BaseViewHolder>(
        R.layout.global_item_treatment, data
    ) {
    /**
     * Read in convert to find the plan form; while null, planForm is null too.
     */
    private var device:Device? = null

    fun updateDevice(device: Device? = null){
        this.device = device
    }

    override fun convert(holder: BaseViewHolder, item: TreatmentBean) {
        setThemeStyle(holder)
        // imageType 2 shows imageViewType1, while null or any other value shows imageViewType2.
        // Both branches set both views because rows are recycled and may still show the other
        // view. A null URL is loaded as an empty string.
        if (item.imageType == null || item.imageType != 2){
            holder.setGone(R.id.imageViewType1,true)
            holder.setGone(R.id.imageViewType2,false)
            Glide.with(myContext)
                .load(item.portraitImageUrl ?: "")
                .into(holder.getView<ImageView>(R.id.imageViewType2))
        }else{
            holder.setGone(R.id.imageViewType1,false)
            holder.setGone(R.id.imageViewType2,true)
            Glide.with(myContext)
                .load(item.portraitImageUrl ?: "")
                .into(holder.getView<ImageView>(R.id.imageViewType1))
        }

        // When the lookup returns the key itself, no translation exists, so the bean's own title
        // is used instead.
        var title = CommonEventDisposeUtils.languageInterface?.getText(item.titleKey)
        if (title == item.titleKey){
            title = item.title
        }
        // The subscription's plan form wins, and the first entry of plans is the fallback.
        // getOrNull returns null for an empty list instead of throwing.
        val planForm = device?.subscription?.planForm ?: device?.plans?.getOrNull(0)?.planForm
        val titleTextView = holder.itemView.findViewById<AutoAdjustTextSizeByRowsTextView>(R.id.view_text_title)
        // The plan icon is appended only for membership items; other items pass null for both the
        // resource id and the URL.
        titleTextView.textAppendImage(title,
            if(item.isMembership()) FaqCareConfig.getPlanIconResId(planForm) else null,
            if(item.isMembership()) device.getPlanIconUrl() else null,
            20,
            20
        )

        holder.setVisible(R.id.view_text_phases_describe,item.phasesNum != null)
        // Listeners are cleared before any are set, because a recycled row may still carry a click
        // handler for an earlier item. Without this, tapping a row without advance data could fire
        // the callback for that older item.
        holder.getView<View>(R.id.view_text_time_describe).setOnClickListener(null)
        holder.getView<View>(R.id.view_text_phases_describe).setOnClickListener(null)
        if (item.phasesNum != null){
            holder.itemView.findViewById<View>(R.id.divider0).visibility = View.VISIBLE
            // For example, a time of "15" gives "15" followed by the localized minutes string.
            holder.setText(R.id.view_text_time_describe,"${item.time} ${context.getString(R.string.luna3_massage_min)}")
            holder.setText(R.id.view_text_phases_describe,context.getString(R.string.treatment_routine_phases, item.phasesNum?.toString()))
            // The arrow is shown only when hasAdvanceData is true, and its variant follows the
            // theme. When the arrow is null, the call below also removes any arrow left over from
            // a recycled row.
            val drawableRight = if (item.hasAdvanceData == true){
                if (CommonLibConfig.isGlobalType()){
                    context.getDrawable(R.drawable.icon_arrow_right)
                }else{
                    context.getDrawable(R.drawable.ic_icon_arrow_right_white)
                }
            }else{
                null
            }
            holder.itemView.findViewById<AppCompatTextView>(R.id.view_text_phases_describe)
                .setCompoundDrawablesWithIntrinsicBounds(null, null,
                    drawableRight, null)
            // Both the time and phases views open the same info callback. setSafeOnClickListener
            // is used in place of a plain listener here.
            if (item.hasAdvanceData == true){
                holder.getView<View>(R.id.view_text_time_describe).setSafeOnClickListener {
                    onLooKInfoClick?.invoke(item)
                }
                holder.getView<View>(R.id.view_text_phases_describe).setSafeOnClickListener {
                    onLooKInfoClick?.invoke(item)
                }
            }
        }else{
            holder.itemView.findViewById<View>(R.id.divider0).visibility = View.GONE
            // This duration string is formatted with myContext, while the phased branch uses the
            // adapter's context.
            val timeText = myContext.getString(R.string.bear_treatments_duration_android, item.time)
            val spanString = SpannableString(timeText)
            // Bolds the first occurrence of time inside the formatted text. For example, for
            // "Duration: 15 min" with time "15", indexOf gives 10 and the span covers 10 to 12. If
            // the same digits appeared earlier in the text, that earlier match is the one made
            // bold.
            spanString.setSpan(StyleSpan(Typeface.BOLD), timeText.indexOf(item.time), timeText.indexOf(item.time) + item.time.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            holder.setText(R.id.view_text_time_describe,spanString)
        }

        // A null describeResId is looked up as an empty key.
        holder.setText(R.id.view_text_treatment_describe,CommonEventDisposeUtils.languageInterface?.getText(item.describeResId ?: ""))
        // A null list hides the whole LED block. An empty list shows the block with no dots.
        if (item.colors != null){
            addLedColorChildView(holder,item.colors)
        }else{
            holder.itemView.findViewById<ConstraintLayout>(R.id.view_led_colors).visibility = View.GONE
        }
    }

    /**
     * Rebuilds the colour dots from scratch on every bind. removeAllViews keeps recycled rows from
     * piling up dots from earlier items. Null entries are skipped. Color.parseColor throws
     * IllegalArgumentException on a string it cannot parse, such as a value without "#". Each dot
     * is a 10 dp oval with a 10 dp left margin, so "#FF0000" gives one red dot.
     */
    private fun addLedColorChildView(holder: BaseViewHolder,colors: List<String?>?){
        holder.itemView.findViewById<ConstraintLayout>(R.id.view_led_colors).visibility = View.VISIBLE
        holder.itemView.findViewById<LinearLayout>(R.id.led_color_placeholder).removeAllViews()
        colors?.forEach {
            it?.let {
                val gradientDrawable =  GradientDrawable()
                gradientDrawable.shape =  GradientDrawable.OVAL
                gradientDrawable.setColor(Color.parseColor(it))
                val imageView = ImageView(holder.itemView.context)
                imageView.layoutParams = LinearLayout.LayoutParams(holder.itemView.context.dip2px(10f),holder.itemView.context.dip2px(10f))
                imageView.setMargin(holder.itemView.context.dip2px(10f),0,0,0)
                imageView.background = gradientDrawable
                holder.itemView.findViewById<LinearLayout>(R.id.led_color_placeholder).addView(imageView)
            }
        }
    }
    /**
     * set ui theme
     */
    private fun setThemeStyle(holder: BaseViewHolder) {
        // Both branches style the same seven views, with slate for the global type and white
        // otherwise. Because every bind sets them all, a recycled row never keeps the other theme.
        // The time view's left icon is also set here, while convert only changes the phases view's
        // compound drawables.
        val context = holder.itemView.context
        if (CommonLibConfig.isGlobalType()) {
            holder.itemView.findViewById<AutoAdjustTextSizeByRowsTextView>(R.id.view_text_title)
                .setTextColor(context.getColor(R.color.slate))
            holder.itemView.findViewById<View>(R.id.divider0).setBackgroundColor(context.getColor(R.color.slate))
            holder.itemView.findViewById<AppCompatTextView>(R.id.view_text_time_describe).setTextColor(context.getColor(R.color.slate))
            holder.itemView.findViewById<AppCompatTextView>(R.id.view_text_time_describe)
                .setCompoundDrawablesWithIntrinsicBounds(context.getDrawable(R.drawable.common_icon_time), null, null, null)
            holder.itemView.findViewById<AppCompatTextView>(R.id.view_text_phases_describe)
                .setTextColor(context.getColor(R.color.slate))
            holder.itemView.findViewById<AppCompatTextView>(R.id.view_text_treatment_describe)
                .setTextColor(context.getColor(R.color.slate))
            holder.itemView.findViewById<TextView>(R.id.led_color_text_desc)
                .setTextColor(context.getColor(R.color.slate))
        }else{
            holder.itemView.findViewById<AutoAdjustTextSizeByRowsTextView>(R.id.view_text_title)
                .setTextColor(context.getColor(R.color.white))
            holder.itemView.findViewById<View>(R.id.divider0).setBackgroundColor(context.getColor(R.color.white))
            holder.itemView.findViewById<AppCompatTextView>(R.id.view_text_time_describe).setTextColor(context.getColor(R.color.white))
            holder.itemView.findViewById<AppCompatTextView>(R.id.view_text_time_describe)
                .setCompoundDrawablesWithIntrinsicBounds(context.getDrawable(R.drawable.common_icon_white_time), null, null, null)
            holder.itemView.findViewById<AppCompatTextView>(R.id.view_text_phases_describe)
                .setTextColor(context.getColor(R.color.white))
            holder.itemView.findViewById<AppCompatTextView>(R.id.view_text_treatment_describe)
                .setTextColor(context.getColor(R.color.white))
            holder.itemView.findViewById<TextView>(R.id.led_color_text_desc)
                .setTextColor(context.getColor(R.color.white))
        }
    }
}
