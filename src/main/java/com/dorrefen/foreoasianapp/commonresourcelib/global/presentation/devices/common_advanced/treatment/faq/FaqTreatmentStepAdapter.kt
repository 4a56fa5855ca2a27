/*
 * Binds a list of StepX treatment steps to FaqMessagePhaseView cards sized so that three fit
 * across the screen. The full convert lays out and fills each card and applies its isExpand state.
 * The payload convert only reapplies a Boolean selection state. updateStepData changes the active
 * step: it stores currentStepPosition, leaves isExpand true on that item alone and rebinds
 * everything. getCurrentStep reads the same position back, and onAttach is invoked when the
 * adapter is attached to a RecyclerView.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.faq

import android.graphics.Color
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.common.model.StepX
import com.dorrefen.common.utils.DensityUtils
import com.dorrefen.foreoasianapp.appresourcelib.utils.screenWidth
import com.dorrefen.foreoasianapp.appresourcelib.utils.setWidthAndHeight
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.phaseview.FaqMessagePhaseView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.int2Rgb

/**
 * 所有的数据 phase
 */
class FaqTreatmentStepAdapter(
    stepList: MutableList<StepX>,
    val onAttach: () -> Unit
) :
    BaseQuickAdapter<StepX, BaseViewHolder>(
        R.layout.item_common_faq300_message_fragment_messagephase_view,
        stepList
    ) {
    /**
     * Set only by updateStepData; it starts at 0, so getCurrentStep returns the first item until a
     * step is chosen.
     */
    var currentStepPosition = 0

    override fun convert(holder: BaseViewHolder, item: StepX) {
        holder.setIsRecyclable(false)
        // Steps without a time keep their row but hide its content.
        if (item.time == null) {
            holder.setGone(R.id.const_content, true)
            return
        }

        holder.setGone(R.id.const_content, false)

        val constContentLayout = holder.getView<ConstraintLayout>(R.id.const_content)
        val horizontalPadding =
            if (itemCount <= 3) {
                DensityUtils.dp2px(8)
            } else {
                DensityUtils.dp2px(5)
            }
        constContentLayout.setPadding(horizontalPadding, 0, horizontalPadding, 0)
        val screenWidth = context.screenWidth
        // Screen width minus 44dp of margins (at most 3 items) or 80dp, split in three: a 1080px
        // screen at 3x density gives (1080 - 132) / 3 = 316px.
        val itemWidth =
            (screenWidth - (if (itemCount <= 3) DensityUtils.dp2px(22) * 2 else DensityUtils.dp2px(80))) / 3
        constContentLayout.setWidthAndHeight(itemWidth, ConstraintLayout.LayoutParams.WRAP_CONTENT)

        val phaseView = holder.getView<FaqMessagePhaseView>(R.id.phaseView)
        val time = item.time ?: 0
        // From 60 seconds up, the label shows minutes only, with no seconds part; below that it
        // shows plain seconds.
        val timeText: String =
            if (time >= 60) {
                getMinutesText(time.toLong()) + " " + context.getString(R.string.luna3_massage_min)
            } else {
                "${time % 60} s"
            }
        // A step colour string is parsed as is; without one, the fallback colour depends on
        // CommonLibConfig.isGlobalType().
        val borderColor = if (item.color != null) Color.parseColor(item.color!!)
        else if (CommonLibConfig.isGlobalType()) context.getColor(R.color.color_ff191a)
        else context.getColor(R.color.faq_led_color_1)

        val circlesColor = if (CommonLibConfig.isGlobalType()) {
            val rgb = borderColor.int2Rgb()
            // In the global type the unselected circles use the border colour at alpha 128, about
            // half opacity; otherwise null is passed.
            Color.argb(128, rgb[0], rgb[1], rgb[2])
        } else null

        phaseView.setData(
            title = getUiStringText(item.title) + " " + (holder.layoutPosition + 1),
            desc = item.subTitle.orEmpty(),
            time = timeText,
            colorFilter = borderColor,
            unselectedColor = circlesColor
        )
        updateStepBackgroundView(holder, item.isExpand)
    }


    private fun getMinutesText(count: Long): String {
        // Keeps only the minutes inside the current hour: 150 seconds give "2", and 3725 seconds
        // also give "2" because whole hours are dropped.
        val countStr = (count % 3600 / 60).toString()
        return if (countStr.length % 2 == 0) {
            countStr
        } else {
            countStr
        }
    }

    fun getSubTitle(position: Int): String {
        // Throws if position is outside data, since it indexes the list directly.
        return getUiStringText(data[position].subTitle)
    }

    /**
     * 通过多语言接口获取文案，获取不到时返回空字符串
     */
    fun getUiStringText(stringKey: String?): String {
        return CommonEventDisposeUtils.languageInterface?.getText(stringKey) ?: ""
    }

    override fun convert(holder: BaseViewHolder, item: StepX, payloads: List<Any>) {
        super.convert(holder, item, payloads)

        payloads.forEach {
            when (it) {
                // Long payloads are ignored; only a Boolean payload restores full alpha and
                // reapplies the selected state.
                !is Long -> {
                    if (it is Boolean) {
                        holder.itemView.alpha = 1f
                        updateStepBackgroundView(holder, it)
                    }
                }
            }
        }
    }

    private fun updateStepBackgroundView(holder: BaseViewHolder, isSelected: Boolean) {
        val phaseView = holder.getView<FaqMessagePhaseView>(R.id.phaseView)
        phaseView.updateState(isSelected)
        // Deselected cards also have their colour animation stopped, so only the selected card
        // animates.
        if (!isSelected) {
            phaseView.stopColorAnimation()
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        onAttach()
    }

    fun updateStepData(position: Int) {
        currentStepPosition = position
        data.forEachIndexed { index, stepX ->
            stepX.isExpand = index == position
        }
        // Rebinds every row through the full convert rather than the payload path, so sizes, texts
        // and selection are all redrawn.
        notifyDataSetChanged()
    }

    fun getCurrentStep(): StepX? {
        return data.getOrNull(currentStepPosition)
    }

}
