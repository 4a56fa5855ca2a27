/*
 * Shows one square checkbox for each day label and records the positions of the checked ones in
 * selectedDays. setSelectedDays replaces that selection and rebinds every row, while user taps
 * edit the list in place and then call onCheckedChangeListener. In dialog mode the boxes do not
 * respond to taps and only display the selection. The cell size and margin are computed from the
 * screen width on the first bind and reused after that.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.appcompat.content.res.AppCompatResources
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.common.utils.DensityUtils
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.utils.screenWidth

class RecurringDaysRvAdapter(val deviceType: Int,val isDialog : Boolean,val days: List<String>,val onCheckedChangeListener : (() -> Unit)? = null):
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_recurringdays_rv_item, days.toMutableList()) {
    private var itemWidth = 0
    private var margin = 0
    /**
     * This holds adapter positions (indices into days), not labels, in the order they were added.
     */
    val selectedDays = mutableListOf<Int>()

    /**
     * Positions outside the list are kept but match no row.
     */
    fun setSelectedDays(selectedDays: List<Int>) {
        this.selectedDays.clear()
        this.selectedDays.addAll(selectedDays)
        notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: String) {

        // After the first call this does nothing, because itemWidth is already non-zero.
        getItemWidth()
        val cbDayOfWeek = holder.getView<CheckBox>(R.id.cb_day_of_week)
        if (deviceType == 0){
            cbDayOfWeek.setBackgroundResource(R.drawable.selector_cb_recurring_day_global)
            cbDayOfWeek.setTextColor(AppCompatResources.getColorStateList(context, R.color.selector_cb_recurring_day_text_color_global))
        } else {
            cbDayOfWeek.setBackgroundResource(R.drawable.selector_cb_recurring_day)
            cbDayOfWeek.setTextColor(AppCompatResources.getColorStateList(context, R.color.selector_cb_recurring_day_text_color))
        }

        cbDayOfWeek.layoutParams.width = itemWidth
        cbDayOfWeek.layoutParams.height = itemWidth
        (cbDayOfWeek.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin = margin
        (cbDayOfWeek.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin = margin
        cbDayOfWeek.text = item
        // Row i is shown checked when i is in selectedDays; for example, a selection of [0, 6]
        // checks the first and last labels.
        cbDayOfWeek.isChecked = selectedDays.contains(holder.adapterPosition)
        // When this is false in dialog mode, taps cannot toggle the box.
        cbDayOfWeek.isClickable = !isDialog
        cbDayOfWeek.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // This guard keeps each position in the list at most once.
                if (!selectedDays.contains(holder.adapterPosition)) {
                    selectedDays.add(holder.adapterPosition)
                }
            } else {
                if (selectedDays.contains(holder.adapterPosition)) {
                    // On a MutableList<Int>, remove takes an element, so this drops the value
                    // equal to the position rather than the item at that index.
                    selectedDays.remove(holder.adapterPosition)
                }
            }
            onCheckedChangeListener?.invoke()

        }
    }

    private fun getItemWidth() {
        // Zero means not yet computed. For example, if dp2px(80) is 240 and dp2px(100) is 300 on a
        // 1080 px screen, the dialog cell is (1080 - 240 - 300) / 7 = 77 px after integer
        // truncation.
        if (itemWidth == 0){
            val screenWidth = context.screenWidth
            itemWidth = if (isDialog){
                (screenWidth - DensityUtils.dp2px(80) - DensityUtils.dp2px(100) ) / 7
            }else{
                (screenWidth - DensityUtils.dp2px(96) - DensityUtils.dp2px(36)) / 7
            }
            margin = if (isDialog) DensityUtils.dp2px(5) else DensityUtils.dp2px(6)
        }
    }
}
