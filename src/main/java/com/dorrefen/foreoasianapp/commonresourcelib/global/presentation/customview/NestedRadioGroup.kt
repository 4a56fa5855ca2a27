package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioButton

/**
 * A radio group whose buttons may sit inside nested layouts: checking one button unchecks every
 * other RadioButton below this group, at any depth.
 */
class NestedRadioGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    fun interface OnCheckedChangeListener {
        fun onCheckedChanged(group: NestedRadioGroup?, checkedId: Int)
    }

    private var onCheckedChangeListener: OnCheckedChangeListener? = null
    private var updating = false

    /** Id of the checked button, or View.NO_ID. */
    var checkedRadioButtonId: Int = View.NO_ID
        private set

    private val childCheckedListener = CompoundButton.OnCheckedChangeListener { button, isChecked ->
        if (isChecked && !updating) check(button.id)
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        onCheckedChangeListener = listener
    }

    /** Checks the button with [id] and unchecks the others; the listener hears of a change. */
    fun check(id: Int) {
        if (id == checkedRadioButtonId) return
        updating = true
        radioButtons(this).forEach { it.isChecked = it.id == id }
        updating = false
        checkedRadioButtonId = id
        onCheckedChangeListener?.onCheckedChanged(this, id)
    }

    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
        child?.let { view -> radioButtons(view).forEach { it.setOnCheckedChangeListener(childCheckedListener) } }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        radioButtons(this).forEach { button ->
            button.setOnCheckedChangeListener(childCheckedListener)
            if (button.isChecked) checkedRadioButtonId = button.id
        }
    }

    private fun radioButtons(view: View): List<RadioButton> = when (view) {
        is RadioButton -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { radioButtons(view.getChildAt(it)) }
        else -> emptyList()
    }
}
