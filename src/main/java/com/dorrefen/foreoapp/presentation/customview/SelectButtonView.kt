/*
 * Shows a horizontal row of equally wide radio buttons, at least two, with one selected at a time
 * and highlighted by tinting its background. The constructor reads the button count, colours and
 * initial 1-based selection from styled attributes, then builds the buttons with generated ids and
 * records each id's position in indexMap. Every selection change, whether from a tap or from
 * setSelectNum, runs the checked-change listener, which maps the id back to a position, reports it
 * to selectListener and recolours the buttons.
 */
package com.dorrefen.foreoapp.presentation.customview

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.Gravity
import android.widget.RadioButton
import android.widget.RadioGroup
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.utils.dip2px

/**
 * A SelectButtonView with multiple sub views.
 */
class SelectButtonView(
    context: Context,
    attributeSet: AttributeSet?
) : RadioGroup(context, attributeSet) {

    /**
     * Receives the 1-based position of the newly checked button; it is still null while the
     * constructor runs.
     */
    var selectListener: ((Int) -> Unit)? = null
    /**
     * Maps each generated view id to its button's 1-based position, for example the third button's
     * id to 3.
     */
    private val indexMap = mutableMapOf<Int, Int>()
    private val childViewCount: Int
    private val selectorColor: Int
    private val normalColor: Int
    private var selectNum = 0

    /**
     * Zero width with weight 1 gives each button an equal share of the row; every button but the
     * last gets a 1 dp end margin as a gap.
     */
    private fun createLayoutParams(isLastBtn: Boolean): LayoutParams {
        return LayoutParams(
            0,
            LayoutParams.MATCH_PARENT
        ).apply {
            weight = 1f
            if (!isLastBtn) {
                marginEnd = dip2px(1)
            }
        }
    }

    /**
     * Clamps num into 1..childViewCount before checking that button, so 0 becomes 1, and 5 with
     * three buttons becomes 3.
     */
    fun setSelectNum(num: Int) {
        this.selectNum = if (num < 1) {
            1
        } else {
            if (num > childViewCount) {
                childViewCount
            } else {
                num
            }
        }
        check(childViewId)
    }

    private val childViewId: Int
        get() = getChildAt(selectNum - 1).id

    /**
     * Labels buttons by position, with list[0] on the leftmost; buttons past the list's end keep
     * their numeric labels.
     */
    fun setSelectDataList(list: List<String>) {
        for (i in list.indices) {
            val childView = getChildAt(i)
            (childView as RadioButton).text = list[i]
        }
    }

    init {
        val array = context.theme.obtainStyledAttributes(attributeSet, R.styleable.SelectButtonView, 0, 0)
        try {
            // Counts below 2 are raised to 2, so the first and last buttons are distinct and both
            // edge backgrounds appear.
            childViewCount =
                array.getInt(R.styleable.SelectButtonView_childViewCount, 2).let {
                    if (it >= 2) {
                        it
                    } else {
                        2
                    }
                }
            selectorColor = array.getColor(
                R.styleable.SelectButtonView_selectColor,
                array.resources.getColor(R.color.blue_8fdddf, null)
            )
            normalColor = array.getColor(
                R.styleable.SelectButtonView_normalColor,
                array.resources.getColor(R.color.gray_f0f2f3, null)
            )
            selectNum = array.getInt(R.styleable.SelectButtonView_selectNum, 1).let {
                if (it < 1) {
                    1
                } else if (it > childViewCount) {
                    childViewCount
                } else {
                    it
                }
            }

        } finally {
            array.recycle()
        }
        orientation = HORIZONTAL
        for (i in 1..childViewCount) {
            RadioButton(context).apply {
                setBackgroundResource(
                    when (i) {
                        1 -> R.drawable.radio_button_curve_edge_left
                        childViewCount -> R.drawable.radio_button_curve_edge_right
                        else -> R.drawable.radio_button_curve_edge_midle
                    }
                )
                buttonDrawable = null
                val id = generateViewId()
                indexMap[id] = i
                this.id = id
                this.text = i.toString()
                this.gravity = Gravity.CENTER
                this.setTextColor(resources.getColor(R.color.blue_425563, null))
                this.textSize = 14f
            }.also {
                val params = createLayoutParams(i == childViewCount)
                this.addView(it, params)
            }
        }
        // An unmapped id falls back to position 1. Each child gets a SRC_ATOP filter over its
        // background: selectorColor for the checked one and normalColor for the rest.
        setOnCheckedChangeListener { _, checkedId ->
            val index = indexMap[checkedId] ?: 1
            selectListener?.invoke(index)
            (0 until childViewCount).forEach { i ->
                if (i == index - 1) {
                    this.getChildAt(i).background.colorFilter =
                        PorterDuffColorFilter(selectorColor, PorterDuff.Mode.SRC_ATOP)
                } else {
                    this.getChildAt(i).background.colorFilter =
                        PorterDuffColorFilter(normalColor, PorterDuff.Mode.SRC_ATOP)
                }
            }
        }

        // The listener is registered before this call, so the initial selection is already tinted;
        // selectListener is still null, so that selection is not reported.
        check(childViewId)
    }
}
