/*
 * Stacks a plan's usage conditions vertically as one plain TextView per entry, and setData
 * rebuilds them.
 */
package com.dorrefen.foreoapp.faqcare.presentation.plan.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.dorrefen.common.model.UsageConditionsEntity
import com.dorrefen.foreoapp.faqcare.FaqCareConfig

/**
 * The list of a plan's usage conditions, one line each.
 */
class PlanUsageConditionsListLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
    }

    fun setData(list: List<UsageConditionsEntity>?) {
        // Clearing first makes each call replace the rows rather than append to them; a null list
        // leaves the layout empty.
        removeAllViews()
        list.orEmpty().forEach { condition ->
            addView(TextView(context).apply {
                // An entry with null text falls back to the text looked up by its textKey.
                text = condition.text ?: FaqCareConfig.getTextByKey(condition.textKey)
            })
        }
    }
}
