/*
 * Binds a list of Step items to fixed-size phase cards in a RecyclerView. Each card is sized from
 * the item count and screen width and gets localized texts, a duration label and a colour through
 * FaqMessagePhaseView. Expansion is kept on each Step's isExpand flag. updateStepData expands
 * every step up to a position, records it as current and rebinds all rows, while a Boolean payload
 * only restores alpha and reapplies the expanded look. Only the current expanded row keeps its
 * colour animation.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq202.message

import android.graphics.Color
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.common.model.Step
import com.dorrefen.common.utils.DensityUtils
import com.dorrefen.foreoasianapp.appresourcelib.utils.getScreenWidth
import com.dorrefen.foreoasianapp.appresourcelib.utils.setWidthAndHeight
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.phaseview.FaqMessagePhaseView

class Faq202TreatmentStepAdapter(data: MutableList<Step>, val onAttach: () -> (Unit)) :
    BaseQuickAdapter<Step, BaseViewHolder>(
        R.layout.item_common_faq300_message_fragment_messagephase_view,
        data
    ) {
    // 当前步骤位置
    var currentStepPosition = 0
    override fun convert(holder: BaseViewHolder, item: Step) {
        // Rows are not recycled, so every bound row keeps its own view.
        holder.setIsRecyclable(false)
        val time = item.time
        holder.setGone(R.id.const_content, false)
        val constContent = holder.getView<ConstraintLayout>(R.id.const_content)
        // Fewer items get wider side padding: 18dp for up to two items, 8dp for three and 5dp
        // otherwise.
        val paddingA = if (itemCount <= 2) {
            DensityUtils.dp2px(18)
        } else if (itemCount == 3) {
            DensityUtils.dp2px(8)
        } else {
            DensityUtils.dp2px(5)
        }
        constContent.setPadding(paddingA, 0, paddingA, 0)
        val moveA = if (itemCount <= 2) {
            DensityUtils.dp2px(0)
        } else if (itemCount == 3) {
            DensityUtils.dp2px(22) * 2
        } else {
            DensityUtils.dp2px(80)
        }

        // Three cards span the screen width minus moveA. For example, on a 1080px screen at
        // density 3 with four items, moveA is 240, the width is 280 and the height is
        // 280/0.7421875, about 377.
        val widthA = (getScreenWidth(context) - moveA) / 3
        constContent.setWidthAndHeight(widthA, (widthA / 0.7421875).toInt())
        //1.圆环颜色
        val phaseView = holder.getView<FaqMessagePhaseView>(R.id.phaseView)
        //2.中间文字
        var subTitle = if (time >= 60) {
            getMinutesText(time.toLong()) + " " + context.getString(R.string.luna3_massage_min)
        } else {
            "${time % 60} s"
        }
        val color = item.color ?: "#FFFFFF"
        val parseColor = Color.parseColor(color)
        phaseView.setData(
            getUiStringText(item.step_text),
            getUiStringText(item.text),
            subTitle,
            parseColor,
            null,
            false
        )

        updateStepBackgroundView(holder, item.isExpand)
    }

    /**
     * Keeps only the minutes within the hour, so 3700 s gives 1, not 61.
     */
    private fun getMinutesText(longTime: Long): String {
        var minutes = ((longTime) % 3600 / 60).toString()
        if (minutes.length % 2 == 0) {
            return "$minutes"
        } else {
            return "$minutes"
        }
    }

    fun getSubTitle(position: Int): String {
        return getUiStringText(getItem(position).text)
    }

    fun getSubTitleColor(position: Int): Int {
        // A null colour falls back to white. A malformed colour throws.
        return Color.parseColor(getItem(position).color ?: "#FFFFFF")
    }

    fun getUiStringText(stringKey: String?): String {
        // With no language interface, or a null result from it, the text is empty.
        return CommonEventDisposeUtils.languageInterface?.getText(stringKey ?: "") ?: ""
    }

    override fun convert(holder: BaseViewHolder, item: Step, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        payloads.forEach {
            if (it !is Long && it is Boolean) {
                holder.itemView.alpha = 1f
                updateStepBackgroundView(holder, it)
            }
        }
    }

    private fun updateStepBackgroundView(holder: BaseViewHolder, isExpand: Boolean) {
        val phaseView = holder.getView<FaqMessagePhaseView>(R.id.phaseView)
        phaseView.updateState(isExpand)
        // The animation keeps running only on the current step's row while that row is expanded.
        if (!isExpand || holder.layoutPosition != currentStepPosition) {
            phaseView.stopColorAnimation()
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Calls the owner's callback after the base attach work is done.
        onAttach.invoke()
    }

    fun updateStepData(position: Int) {
        currentStepPosition = position
        // Steps from 0 through position are expanded and later steps are collapsed. For example,
        // position 1 with three steps expands the first two.
        data.forEachIndexed { index, step ->
            step.isExpand = index <= position
        }
        // A full rebind, so every row rereads isExpand and the new current position.
        notifyDataSetChanged()
    }
}
