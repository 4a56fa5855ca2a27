/*
 * Shows a vertical column of checkboxes, one per treatment model, and reports each toggle to the
 * listener. The first bind builds the checkboxes, and later binds of the same length only refresh
 * their text, enabled and checked state. Each checkbox's callback sends a copy of the model it was
 * created with, with checked replaced by the new state.
 */
package com.dorrefen.foreoapp.shop.filters

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.widget.CheckBox
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatCheckBox

import com.dorrefen.foreoapp.shop.R

class TreatmentsFilterView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attributeSet, defStyleAttr) {
    var listener: Listener? = null

    init {
        orientation = VERTICAL
    }

    fun bind(treatmentsToBind: List<TreatmentFilterViewModel>) {
        // The child count picks the path: with no children yet the boxes are created, with a
        // matching count they are only updated, and any other count throws.
        when (childCount) {
            0 -> {
                treatmentsToBind.forEach {
                    addView(createCheckbox(it))
                }
                bindDataToView(treatmentsToBind)
            }
            treatmentsToBind.size -> {
                bindDataToView(treatmentsToBind)
            }
            else -> {
                throw IllegalStateException("Changing treatments count not supported.")
            }
        }
    }

    private fun bindDataToView(treatmentsToBind: List<TreatmentFilterViewModel>) {
        treatmentsToBind.forEachIndexed { index, treatment ->
            val checkbox = getChildAt(index) as CheckBox
            checkbox.text = treatment.label
            checkbox.isEnabled = treatment.enabled
            // Setting isChecked to a different value fires the change listener, so a bind can
            // report changes to the listener.
            checkbox.isChecked = treatment.checked
        }
    }

    private fun createCheckbox(treatmentFilterViewModel: TreatmentFilterViewModel): CheckBox {
        return AppCompatCheckBox(ContextThemeWrapper(getContext(), R.style.FilterCheckbox)).apply {
            // The callback captures the model from the first bind, so the copies it sends keep
            // that model's other fields.
            setOnCheckedChangeListener { button, isChecked ->
                listener?.onChecked(treatmentFilterViewModel.copy(checked = isChecked))
            }
        }
    }

    interface Listener {
        fun onChecked(treatmentViewModel: TreatmentFilterViewModel)
    }
}
