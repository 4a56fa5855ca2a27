/*
 * Shows filter types as radio buttons, each tagged with its type id, and reports the user's choice
 * as that id. The select method checks a button by id while the listener is detached, so a
 * selection made in code is not reported.
 */
package com.dorrefen.foreoapp.shop.filters

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.appcompat.widget.AppCompatRadioButton

import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.filters.model.Type

class TypesFilterView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : RadioGroup(context,attributeSet) {
    var listener: Listener? = null

    init {
        setOnCheckedChangeListener { radioGroup, checkedId ->
            val checked = findViewById<RadioButton>(checkedId)
            listener?.onTypeSelected(checked.tag as String)
        }
    }

    fun bind(types: Set<Type>) {
        // Each call appends buttons after any that already exist, in the set's iteration order.
        types.forEach {
            addView(createRadioButton(it))
        }
    }

    fun select(type: Type) {
        val radioButton = findViewWithTag<RadioButton>(type.id)
        val currentListener = this.listener
        // The listener is cleared around check so the change listener set in init finds nothing to
        // notify.
        this.listener = null
        check(radioButton.id)
        this.listener = currentListener
    }

    private fun createRadioButton(type: Type): RadioButton {
        return AppCompatRadioButton(ContextThemeWrapper(getContext(), R.style.FilterRadioButton)).apply {
            text = type.label
            tag = type.id
            // A unique view id is needed because RadioGroup checks and reports buttons by id.
            id = View.generateViewId()
        }
    }

    interface Listener {
        fun onTypeSelected(typeId: String)
    }
}
