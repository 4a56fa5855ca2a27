/*
 * View that inflates layout_how_to_subscribe and fills its description text once during
 * construction with two headed method blocks.
 */
package com.dorrefen.foreoapp.faqcare.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoasianapp.appresourcelib.utils.SpanUtils

class HowToSubscribeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Nullable because findViewById returns null when the layout lacks this id; setupViews then
     * leaves the text untouched.
     */
    private var howToSubscribeDescriptionView: TextView? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_how_to_subscribe, this, true)
        howToSubscribeDescriptionView = findViewById(R.id.how_To_Subscribe_Description_View)

        setupViews()
    }

    private fun setupViews() {
        howToSubscribeDescriptionView?.let {
            SpanUtils.with(it)
                .appendLine("${context.getString(R.string.how_to_subscribe_method1)} \uff1a")
                .setBold()
                .appendLine(context.getString(R.string.how_to_subscribe_method1_desc))
                .appendLine()
                .appendLine("${context.getString(R.string.how_to_subscribe_method2)} \uff1a")
                .setBold()
                .appendLine(context.getString(R.string.how_to_subscribe_method2_desc))
                .create()
        }
    }
}
