/*
 * Binds a list of treatment steps into LED-panel phase views, sizing each cell to a third of the
 * screen width and turning each step's seconds, hex colour strings and text keys into display
 * values. A full bind in convert draws a step and applies its expanded state, while the payload
 * overload only re-applies expansion when given a Boolean payload. updateStepData marks exactly
 * one step as expanded, records its index for getCurrentStep, and redraws the whole list.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faqledpanel.treatment

import android.graphics.Color
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.common.model.StepX
import com.dorrefen.common.utils.DensityUtils
import com.dorrefen.foreoasianapp.appresourcelib.utils.getScreenWidth
import com.dorrefen.foreoasianapp.appresourcelib.utils.setWidthAndHeight
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faqledpanel.widget.FaqLedPanelMessagePhaseView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.int2Rgb

/**
 * The incoming list is copied into a mutable list, so later changes to the caller's list are not
 * seen here; onAttach fires each time the adapter is attached to a RecyclerView.
 */
class FaqPanelTreatmentStepAdapter(
    data: List<StepX>,
    val congtatsVisible: Boolean = false,
    val onAttach: () -> Unit,
) :
    BaseQuickAdapter<StepX, BaseViewHolder>(
        R.layout.item_common_faq_penal_message_fragment_messagephase_view,
        data.toMutableList()
    ) {

    /**
     * Index last passed to updateStepData; getCurrentStep returns null when it falls outside the
     * list.
     */
    var currentStepPosition = 0

    override fun convert(holder: BaseViewHolder, item: StepX) {
        holder.setIsRecyclable(false)
        val intime = item.time
        // A step with no time hides its whole content block and skips all the other binding work.
        if (intime == null) {
            holder.setGone(R.id.const_content, true)
        } else {
            holder.setGone(R.id.const_content, false)
            val constraintLayout = holder.getView<ConstraintLayout>(R.id.const_content)
            val paddingWidth =
                if (itemCount <= 3) DensityUtils.dp2px(8) else DensityUtils.dp2px(5)


            constraintLayout.setPadding(paddingWidth, 0, paddingWidth, 0)

            // With three or fewer steps the side margin is 44dp, otherwise 80dp, and what remains
            // is split three ways; e.g. if dp2px(22) is 66 on a 1080px screen, width = (1080 -
            // 132) / 3 = 316px.
            val margin = if (itemCount <= 3) DensityUtils.dp2px(22).times(2) else DensityUtils.dp2px(80)
            val width = (getScreenWidth(context) - margin) / 3


            constraintLayout.setWidthAndHeight(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            val messageView =
                holder.getView<FaqLedPanelMessagePhaseView>(R.id.phaseView)
            // Sixty seconds or more shows whole minutes, e.g. 150 gives "2" plus the minutes
            // label; under sixty shows the raw seconds, e.g. 45 gives "45 s".
            val time = if (intime >= 60) {
                "${getMinutesText(intime.toLong())} ${context.getString(R.string.luna3_massage_min)}"
            } else {
                "${intime % 60} s"
            }
            // Null or blank colour strings fall back to a colour resource picked by
            // CommonLibConfig.isGlobalType(); any other string goes to Color.parseColor, which
            // throws if it cannot parse it. A null colorList leaves colors null.
            val colors: List<Int>? = item.colorList?.map {
                if (!it.isNullOrBlank()) Color.parseColor(it) else
                    if (CommonLibConfig.isGlobalType()) {
                        context.getColor(R.color.color_ff191a)
                    } else context.getColor(R.color.faq_led_color_1)
            }
            val transGradients = colors?.map { num ->
                val rgb = num.int2Rgb()
                Color.argb(128, rgb[0], rgb[1], rgb[2])
            }
            messageView.setData(
                getUiStringText(item.stepText),
                getUiStringText(item.stepLedLightTitle),
                time,
                colors,
                unselectedColorFilter = null,
                selected = false,
                congtatsVisible = congtatsVisible
            )

            updateStepBackgroundView(holder, item.isExpand)
        }

    }


    /**
     * Keeps only the minutes inside the current hour, (count % 3600) / 60, so 125 seconds gives
     * "2".
     */
    private fun getMinutesText(count: Long): String {
        val minute: Long = (count % 3600) / 60
        return if ((minute.toString().length) % 2 == 0) {
            minute.toString()
        } else {
            minute.toString()
        }
    }

    fun getSubTitle(position: Int): String{
        return getUiStringText(getItem(position).subTitle)
    }

    /**
     * A null key is looked up as the empty string, and the result is empty when no language
     * interface is set or it returns null.
     */
    fun getUiStringText(stringKey: String?): String {
        return CommonEventDisposeUtils.languageInterface?.getText(stringKey ?: "") ?: ""
    }


    /**
     * Runs for partial updates; a Boolean payload is taken as the new expanded state and also
     * restores full opacity, while a Long payload changes nothing.
     */
    override fun convert(holder: BaseViewHolder, item: StepX, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        payloads.forEach { payload ->
            when (payload) {
                is Long -> {
                }
                is Boolean -> {
                    holder.itemView.alpha = 1f

                    updateStepBackgroundView(holder, payload)


                }
            }
        }
    }

    /**
     * Passes the expanded state to the phase view, and stops its colour animation when the step
     * collapses.
     */
    private fun updateStepBackgroundView(holder: BaseViewHolder, isExpand: Boolean) {
        val stepView = holder.getView<FaqLedPanelMessagePhaseView>(R.id.phaseView)
        stepView.updateState(isExpand)

        if (!isExpand) {
            stepView.stopColorAnimation()
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        onAttach()
    }


    /**
     * Only the step at position ends up expanded, and an out-of-range position collapses every
     * step. notifyDataSetChanged rebinds through the full convert, which reads isExpand from each
     * item rather than from a payload.
     */
    fun updateStepData(position: Int) {
        currentStepPosition = position
        data.forEachIndexed { index, stepX ->
            stepX.isExpand = (index == position)
        }

        notifyDataSetChanged()
    }

    fun getCurrentStep() = data.getOrNull(currentStepPosition)

}
