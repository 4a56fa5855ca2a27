package com.dorrefen.foreoasianapp.appresourcelib.customview.colorgroup

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout

/**
 * A row of LedColorButtons, one per value, with at most one checked. A tap first asks the
 * intercept callback (true stops the change), then checks the button and reports its value.
 */
class DynamicColorGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var valueList: List<LedColorValue> = emptyList()
        private set

    var checkedIndex: Int = -1
        private set

    private var onColorChanged: ((LedColorValue?) -> Unit)? = null
    private var onIntercept: ((Int) -> Boolean)? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    fun setValueList(list: List<LedColorValue>?) {
        valueList = list.orEmpty()
        checkedIndex = -1
        removeAllViews()
        val size = (26 * resources.displayMetrics.density).toInt()
        val margin = (6 * resources.displayMetrics.density).toInt()
        valueList.forEachIndexed { index, value ->
            val button = LedColorButton(context)
            button.value = value
            button.setOnClickListener { onButtonClicked(index) }
            addView(button, LayoutParams(size, size).apply {
                marginStart = if (index == 0) 0 else margin
            })
        }
    }

    fun setOnColorChanged(listener: (LedColorValue?) -> Unit) {
        onColorChanged = listener
    }

    fun setOnIntercept(listener: (Int) -> Boolean) {
        onIntercept = listener
    }

    /**
     * Checks the button at [index] without asking the intercept callback; -1 unchecks all.
     */
    fun setCheckedIndex(index: Int) {
        checkedIndex = if (index in valueList.indices) index else -1
        for (i in 0 until childCount) {
            (getChildAt(i) as? LedColorButton)?.checked = i == checkedIndex
        }
        if (checkedIndex != -1) onColorChanged?.invoke(valueList[checkedIndex])
    }

    fun getCheckedView(): LedColorButton? = getChildAt(checkedIndex) as? LedColorButton

    /**
     * Marks the checked colour as switched off or on.
     */
    fun setOff(isOff: Boolean) {
        val value = valueList.getOrNull(checkedIndex) ?: return
        value.isOff = isOff
        getCheckedView()?.invalidate()
    }

    private fun onButtonClicked(index: Int) {
        if (onIntercept?.invoke(index) == true) return
        setCheckedIndex(index)
    }
}
