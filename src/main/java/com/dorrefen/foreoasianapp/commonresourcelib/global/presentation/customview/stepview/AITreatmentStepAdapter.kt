/*
 * Shows a horizontal list of treatment steps in which only the focused step shows its title, time
 * and background bar, while the others are dimmed icons. Full binds in convert fill the icon,
 * subtitle and time, and choose the look from currentStepPosition. Partial binds carry a Long
 * payload that rewrites the time text or a Boolean payload that switches focus. updateStepData is
 * the entry point when the step changes: it stores the new position, pushes that step's time, and
 * then sends a focus flag to every row.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.stepview

import android.content.res.ColorStateList
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.common.model.StepX
import com.dorrefen.common.model.luna3.MassageProgramPhase
import com.dorrefen.foreoasianapp.commonresourcelib.R

class AITreatmentStepAdapter(data: MutableList<StepX>) :
    BaseQuickAdapter<StepX, BaseViewHolder>(R.layout.item_ai_treatment_step, data) {

    /**
     * Index of the focused step. It is read on each full bind and by getCurrentStep, so it must be
     * set before the notify calls that redraw the rows.
     */
    var currentStepPosition = 0


    override fun convert(holder: BaseViewHolder, item: StepX) {
        // A step with no icon, no title and no time counts as empty, and its content is hidden.
        // The early return skips focus styling and image loading for that row.
        if (item.icon.isNullOrEmpty() &&item.title.isNullOrEmpty() &&  item.time==null) {
            holder.setGone(R.id.const_content, true)
            return
        }

        holder.setGone(R.id.const_content, false)
        // 加载步骤模型
        val isFocus = currentStepPosition == holder.layoutPosition
        // The row is focused when its layout position matches currentStepPosition, so stale
        // bindings show the right look after a full rebind.
        updateStepBackgroundView(holder, !isFocus)

        // 加载步骤图标
        val ivIcon = holder.getView<ImageView>(R.id.current_step_icon)
        Glide.with(holder.itemView).load(item.icon).into(ivIcon)

        //步骤标题
        holder.setText(R.id.current_step_title, item.subTitle)

        //时间
        holder.setText(
            R.id.current_step_time,
            item.time?.let { it.toString() + holder.itemView.context.getString(R.string.seconds_unit_final) } ?: ""
        )
    }

    /**
     * Payloads arrive from updateStepTime as a Long and from updateStepData as a Boolean. A Long
     * of 30 shows "30" followed by the seconds unit string.
     */
    override fun convert(holder: BaseViewHolder, item: StepX, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        payloads.forEach { payload ->
            when (payload) {
                //步骤时间
                is Long -> {
                    val time = String.format(
                        "%s%s",
                        payload,
                        holder.itemView.context.getString(R.string.seconds_unit_final)
                    )
                    holder.setText(R.id.current_step_time, time)
                }
                //焦点
                is Boolean -> updateStepBackgroundView(holder, !payload)
            }
        }
    }

    /**
     * Passing true collapses the title, time and bar, sets the icon to 60% opacity and gives the
     * icon frame the white_20 tint. Passing false shows them at full opacity with white_30 tints.
     */
    private fun updateStepBackgroundView(holder: BaseViewHolder, isGone: Boolean) {
        //标题文字
        holder.setGone(R.id.current_step_title, isGone)

        //时间文字
        holder.setGone(R.id.current_step_time, isGone)

        //背景条
        holder.setGone(R.id.iv_step_bg, isGone)

        val backgroundView: ImageView = holder.getView(R.id.iv_step_bg)

        //Icon模型
        val iconView: ImageView = holder.getView(R.id.current_step_icon)
        val iconLayoutView: FrameLayout = holder.getView(R.id.current_step_icon_layout)

        if (!isGone) {
            iconView.alpha = 1f
            backgroundView.backgroundTintList =
                ColorStateList.valueOf(context.getColor(R.color.white_30))
            iconLayoutView.backgroundTintList =
                ColorStateList.valueOf(context.getColor(R.color.white_30))
        } else {
            iconView.alpha = 0.6f
            backgroundView.backgroundTintList = 
                ColorStateList.valueOf(context.getColor(R.color.transparent))
            iconLayoutView.backgroundTintList =
                ColorStateList.valueOf(context.getColor(R.color.white_20))
        }
    }

    /**
     * The position must be a valid index, because data[position] throws otherwise. With 5 rows and
     * position 2, row 2 gets true and rows 0, 1, 3 and 4 get false.
     */
    fun updateStepData(position: Int) {
        currentStepPosition = position

        // step 时间
        val time = data[position].time?.toLong() ?: 0L
        updateStepTime(position, time)

        data.forEachIndexed { index, _ ->
            notifyItemChanged(index, position == index)
        }
    }

    fun updateStepTime(position: Int, time: Long) {
        // Positions that equal the EMPTY or END phase numbers get no time update.
        if (position == MassageProgramPhase.EMPTY.phaseNumber.toInt() ||
            position == MassageProgramPhase.END.phaseNumber.toInt()
        ) return
        notifyItemChanged(position, time)
    }

    fun getCurrentStep(): StepX? {
        // Returns null instead of throwing when the stored position is outside the list.
        return data.getOrNull(currentStepPosition)
    }
}
