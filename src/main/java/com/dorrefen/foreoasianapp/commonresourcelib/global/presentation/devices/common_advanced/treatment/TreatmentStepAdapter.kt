/*
 * Shows the treatment steps as a list, one row per StepX, with one row marked as the current step
 * and a countdown that updates in place. A full bind fills the icon, subtitle and time, and takes
 * the expanded or collapsed look from item.isExpand. updateStepData and updateCurrentStepTime then
 * send Boolean and Long payloads, and the partial convert applies these without rebinding the
 * whole row. currentStepPosition links the two calls: updateStepData has to set it before
 * updateCurrentStepTime can reach the right row.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment

import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.common.model.StepX
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener

class TreatmentStepAdapter(
    data: MutableList<StepX>,
    private val onAttach: () -> Unit,
    private val onItemClick: (() -> Unit)? = null
) : BaseQuickAdapter<StepX, BaseViewHolder>(R.layout.item_treatment_step, data) {
    /**
     * This is the row that receives time payloads; only updateStepData changes it, and it is never
     * checked against the list size.
     */
    var currentStepPosition: Int = 0

    override fun convert(holder: BaseViewHolder, item: StepX) {
        // The content is hidden only when icon and title are both null or empty and time is null,
        // so a step that has only a time still shows.
        if ((item.icon.isNullOrEmpty() && item.title.isNullOrEmpty()) && item.time == null) {
            holder.setGone(R.id.const_content, true)
        } else {
            holder.setGone(R.id.const_content, false)
            updateStepBackgroundView(holder, !item.isExpand)

            Glide.with(holder.itemView)
                .load(item.icon)
                .into(holder.getView<ImageView>(R.id.current_step_icon))

            holder.setText(R.id.current_step_title, item.subTitle)
            // A time of 45 shows as 45 followed by the seconds unit string, and a null time shows
            // empty text.
            holder.setText(
                R.id.current_step_time,
                item.time?.let { it.toString() + holder.itemView.context.getString(R.string.seconds_unit_final) } ?: ""
            )
        }

        // The listener is set on every bind, even when the content is gone, and the callback
        // receives no position.
        holder.itemView.setSafeOnClickListener {
            onItemClick?.invoke()
        }
    }

    // payloads 只负责更新小部分，不触发完整重绘
    override fun convert(holder: BaseViewHolder, item: StepX, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        // Payloads change only the views, never item.isExpand or item.time, so a later full bind
        // restores whatever the data holds.
        payloads.forEach { payload ->
            when (payload) {
                is Long -> {
                    holder.setText(
                        R.id.current_step_time,
                        "$payload${holder.itemView.context.getString(R.string.seconds_unit_final)}"
                    )
                }

                is Boolean -> {
                    holder.itemView.alpha = 1f
                    updateStepBackgroundView(holder, !payload)
                }

                else -> {}
            }
        }
    }

    /**
     * When visibility is true the row is collapsed: the three views are gone and the icon ring
     * uses shape_oval_step_65 in both configurations. When it is false they show, and
     * shape_oval_step_current is used only when CommonLibConfig.isGlobalType() is true.
     */
    private fun updateStepBackgroundView(holder: BaseViewHolder, visibility: Boolean) {
        holder.setGone(R.id.current_step_title,  visibility)
        holder.setGone(R.id.current_step_time, visibility)
        holder.setGone(R.id.iv_step_bg, visibility)

        if (!visibility) {
            if (CommonLibConfig.isGlobalType()) {
                holder.setBackgroundResource(
                    R.id.current_step_icon_layout,
                    R.drawable.shape_oval_step_current
                )
            } else {
                holder.setBackgroundResource(
                    R.id.current_step_icon_layout,
                    R.drawable.shape_oval_step_65
                )
            }
        } else {
            if (CommonLibConfig.isGlobalType()) {
                holder.setBackgroundResource(R.id.current_step_icon_layout, R.drawable.shape_oval_step_65)
            } else {
                holder.setBackgroundResource(R.id.current_step_icon_layout, R.drawable.shape_oval_step_65)
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        onAttach.invoke()
    }

    /**
     * For position 3, rows 2 and 4 get false (collapsed look) and row 3 gets true (expanded look);
     * rows farther away keep the look they had.
     */
    fun updateStepData(position: Int) {
        currentStepPosition = position
        notifyItemChanged(position - 1, false)
        notifyItemChanged(position, true)
        notifyItemChanged(position + 1, false)
    }

    /**
     * Only the row at currentStepPosition is refreshed, and its Long payload rewrites just the
     * time text.
     */
    fun updateCurrentStepTime(time: Long) {
        notifyItemChanged(currentStepPosition, time)
    }

    /**
     * Returns null when currentStepPosition falls outside the list.
     */
    fun getCurrentStep() = data.getOrNull(currentStepPosition)
}
