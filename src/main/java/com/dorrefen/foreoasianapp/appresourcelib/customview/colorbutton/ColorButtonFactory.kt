/*
 * Rebuilds a ColorButtonGroup's children from a list of ColorValue. It clears the checked state
 * and the views, stores the list on the group, then adds one 26 dp ColorButton per entry in list
 * order. That order matters because the group turns a list index into a child index.
 */
package com.dorrefen.foreoasianapp.appresourcelib.customview.colorbutton

import android.graphics.Color
import android.view.ViewGroup
import com.dorrefen.foreoasianapp.appresourcelib.utils.dip2px
import com.dorrefen.foreoasianapp.appresourcelib.utils.setMargin

object ColorButtonFactory {

    fun createColorButtonList(
        colorButtonGroup: ColorButtonGroup,
        colorValueList: List<ColorValue>? = null,
        hasStartMargin: Boolean = false
    ) {
        // reset must run before removeAllViews and before the list is replaced, because it looks
        // up the old checked child through the old list.
        colorButtonGroup.reset()
        colorButtonGroup.removeAllViews()
        // Null or empty input leaves the group with no views and an empty list.
        colorButtonGroup.colorValueList = listOf()

        if (!colorValueList.isNullOrEmpty()) {

            colorButtonGroup.colorValueList = colorValueList

            colorValueList.forEachIndexed { index, colorValue ->
                createColorButton(index, hasStartMargin, colorButtonGroup, colorValue)
            }
        }
    }

    private fun createColorButton(
        index: Int,
        hasStartMargin: Boolean = false,
        colorButtonGroup: ColorButtonGroup,
        colorValue: ColorValue
    ) {
        val context = colorButtonGroup.context
        val colorButton = ColorButton(context)

        colorButton.colorValue = colorValue

        colorButton.layoutParams = ViewGroup.MarginLayoutParams(context.dip2px(26), context.dip2px(26))
        val horizontalMargin = context.dip2px(6)

        // The first button gets no start margin unless hasStartMargin is set. Every button keeps a
        // 6 dp end margin.
        colorButton.setMargin(
            if (index == 0 && !hasStartMargin) 0 else horizontalMargin,
            0,
            horizontalMargin,
            0
        )

        colorButton.insideColor = colorValue.color
        colorButton.outsideColor = Color.parseColor("#f7f0d6")
        // Both values are in dp, and the setters convert them to pixels.
        colorButton.outsideStrokeWidth = 2f
        colorButton.gapWidth = 3f

        colorButtonGroup.addView(colorButton)
    }
}
