/*
 * Holds a row of ColorButtons and keeps at most one of them checked, tracked by id. Ids map to
 * child views through colorValueList indexes, so children must follow that list's order. onClick
 * fires for each new id, intercept can veto click-driven changes, and listener receives the newly
 * checked value.
 */
package com.dorrefen.foreoasianapp.appresourcelib.customview.colorbutton

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class ColorButtonGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var checkedId: Int? = null

    var intercept: ((Int?) -> Boolean)? = null

    var listener: ((ColorValue?) -> Unit)? = null

    var onClick: ((Int?) -> Unit)? = null

    var colorValueList: List<ColorValue> = listOf()

    fun setCheckId(id: Int?, allowIntercept: Boolean = false) {
        // Re-selecting the checked id, or passing a null id, returns early without firing any
        // callback.
        if (id == null || checkedId == id || colorValueList.isEmpty()) { return }

        onClick?.invoke(id)

        // Only clicks pass allowIntercept as true, so calls from code skip the veto. onClick has
        // already run in either case.
        if (allowIntercept && intercept?.invoke(id) == true) {
            return
        }

        // With nothing checked, indexOfFirst gives -1 and getChildAt returns null, so nothing is
        // unchecked.
        val preId = colorValueList.indexOfFirst { it.id == checkedId }
        val preView = getChildAt(preId) as? ColorButton

        val curId = colorValueList.indexOfFirst { it.id == id }
        // If the id is not in the list, return before checkedId changes.
        val curView = getChildAt(curId) as? ColorButton ?: return

        checkedId = id
        preView?.isChecked = false
        curView.isChecked = true
        listener?.invoke(curView.colorValue)
    }

    fun reset() {
        if (checkedId == null || colorValueList.isEmpty()) { return }

        val preId = colorValueList.indexOfFirst { it.id == checkedId }
        val preView = getChildAt(preId) as? ColorButton
        preView?.isChecked = false
        checkedId = null
    }

    fun getCheckView(): ColorButton? {
        val index = colorValueList.indexOfFirst {
            it.id == checkedId
        }
        val childAt = getChildAt(index)
        return childAt as? ColorButton
    }
}
