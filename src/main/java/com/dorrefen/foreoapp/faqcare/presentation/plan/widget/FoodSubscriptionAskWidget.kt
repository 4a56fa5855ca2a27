/*
 * Renders a pause or resume prompt for a food subscription with three modes, a 1 to 3 month picker
 * and an optional tip row. Property setters drive all rendering: assigning mode or
 * pausedIntervalsFormatted reruns renderMode, and assigning selectedMonths reruns
 * renderSelectedMonth, so callers set state rather than calling render methods. A click on a month
 * option goes through selectMonth, which stores the choice and then notifies onPickerListener
 * followed by onMonthChanged. Either confirm button reports the current selectedMonths through
 * onConfirmClick, and the widget's own visibility is decided after a layout pass with non-zero
 * size.
 */
package com.dorrefen.foreoapp.faqcare.presentation.plan.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoapp.faqcare.databinding.FoodSubscriptionAskWidgetBinding
import com.dorrefen.foreoapp.faqcare.utils.onClickDebounced
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

class FoodSubscriptionAskWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    enum class Mode {
        NeedBreak,
        EndPauseEarly,
        ResumeSubscription
    }

    private val binding = FoodSubscriptionAskWidgetBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Values outside 1..3 are clamped, so 0 becomes 1 and 5 becomes 3; assigning it directly
     * repaints the options but fires none of the callbacks, unlike a click.
     */
    var selectedMonths: Int = 1
        set(value) {
            field = value.coerceIn(1, 3)
            renderSelectedMonth()
        }

    var mode: Mode = Mode.NeedBreak
        set(value) {
            field = value
            renderMode()
        }

    /**
     * Optional tip text; its row is shown only when not blank.
     */
    var resumeTipText: CharSequence? = null
        set(value) {
            field = value
            binding.askTip.text = value
            binding.askTipRow.isVisible = !value.isNullOrBlank()
        }

    var onMonthChanged: ((Int) -> Unit)? = null

    /** Invoked whenever a month option is selected. */
    var onPickerListener: (() -> Unit)? = null

    /** Payload is the selected month count (1..3). */
    var onConfirmClick: ((Int) -> Unit)? = null

    /**
     * Formatted paused intervals.
     *
     * In [Mode.NeedBreak] the 1st/2nd/3rd entries reveal the 1/2/3 month options.
     */
    var pausedIntervalsFormatted: List<Any>? = null
        set(value) {
            field = value
            renderMode()
        }

    init {
        binding.oneMonth.onClickDebounced {
            selectMonth(1)
        }
        binding.twoMonths.onClickDebounced {
            selectMonth(2)
        }
        binding.threeMonths.onClickDebounced {
            selectMonth(3)
        }

        // Both confirm buttons report the same selection; renderMode shows pauseConfirmButton only
        // outside NeedBreak.
        binding.actionButton.onClickDebounced { onConfirmClick?.invoke(selectedMonths) }
        binding.pauseConfirmButton.onClickDebounced { onConfirmClick?.invoke(selectedMonths) }

        renderSelectedMonth()
        renderMode()
        // Running the setter here hides the tip row at start; the month callbacks are still null
        // at this point, so selectMonth(1) only sets the default selection.
        resumeTipText = null
        selectMonth(1)
    }

    private fun selectMonth(month: Int) {
        selectedMonths = month
        onPickerListener?.invoke()
        onMonthChanged?.invoke(selectedMonths)
    }

    private fun renderSelectedMonth() {
        val options = listOf(
            1 to binding.oneMonth,
            2 to binding.twoMonths,
            3 to binding.threeMonths
        )

        // selectedMonths is always within 1..3, so exactly one option is marked selected and gets
        // the highlight text color while the other two get the dimmed color.
        options.forEach { (month, tv) ->
            val selected = month == selectedMonths
            tv.isSelected = selected
            tv.setTextColor(
                Color.parseColor(if (selected) "#f7f0d6" else "#d0d0d0")
            )
        }
    }

    private fun renderMode() {
        val isNeedBreak = mode == Mode.NeedBreak
        binding.askTitle.text = context.getString(
            when (mode) {
                Mode.NeedBreak -> R.string.food_need_break_title
                Mode.EndPauseEarly -> R.string.food_end_pause_window_title
                Mode.ResumeSubscription -> R.string.food_resume_window_title
            }
        )

        binding.askDesc.isVisible = isNeedBreak
        binding.actionOptionsLayout.isVisible = isNeedBreak
        binding.pauseConfirmButton.isVisible = !isNeedBreak

        // Options are hidden first and then revealed by list position, so a two-entry list shows
        // only the 1 and 2 month options, entries past the third are ignored, and a null or empty
        // list leaves all three hidden.
        if (isNeedBreak) {
            binding.oneMonth.isVisible = false
            binding.twoMonths.isVisible = false
            binding.threeMonths.isVisible = false

            pausedIntervalsFormatted?.forEachIndexed { index, _ ->
                when (index) {
                    0 -> binding.oneMonth.isVisible = true
                    1 -> binding.twoMonths.isVisible = true
                    2 -> binding.threeMonths.isVisible = true
                }
            }
        }

        // Once measured, hide the whole widget in NeedBreak mode when there is no tip text.
        viewTreeObserver.addOnGlobalLayoutListener(object : android.view.ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (measuredWidth > 0 && measuredHeight > 0) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this)

                    // isNeedBreak is captured when renderMode ran, while the tip text is read when
                    // the layout happens, so a tip assigned between the two still keeps the widget
                    // visible.
                    val hideThisView = (isNeedBreak && resumeTipText.isNullOrBlank())

                    isVisible = !hideThisView
                }
            }
        })
    }
}
