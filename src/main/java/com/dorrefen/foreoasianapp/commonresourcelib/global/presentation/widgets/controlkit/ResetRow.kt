/*
 * A vertical row holding a title text and an action text; a click anywhere on the row calls
 * onResetClicked. Both texts can come from XML attributes read in init, or be set later through
 * their properties. Each setter writes straight into its TextView.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets.controlkit

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.ControlkitResetRowBinding
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener

/** 复位行：标题 + 操作文字，点击整行触发复位。可复用。 */
class ResetRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ControlkitResetRowBinding =
        ControlkitResetRowBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The custom setter runs on the assignment in init too, so XML values reach the view.
     */
    var titleText: CharSequence? = null
        set(value) {
            field = value
            binding.resetTitle.text = value
        }

    var actionText: CharSequence? = null
        set(value) {
            field = value
            binding.resetActionText.text = value
        }

    var onResetClicked: (() -> Unit)? = null

    init {
        orientation = VERTICAL
        val ta = context.theme.obtainStyledAttributes(attrs, R.styleable.ResetRow, 0, 0)
        try {
            val titleRes = ta.getResourceId(R.styleable.ResetRow_ck_reset_title, 0)
            // A resource id above 0 is resolved through resources. Otherwise the attribute's
            // literal text is used, which is null when the attribute is absent.
            titleText = if (titleRes > 0) resources.getText(titleRes) else ta.getText(R.styleable.ResetRow_ck_reset_title)
            val actionRes = ta.getResourceId(R.styleable.ResetRow_ck_reset_action, 0)
            actionText = if (actionRes > 0) resources.getText(actionRes) else ta.getText(R.styleable.ResetRow_ck_reset_action)
        } finally {
            // Recycled in finally, so the TypedArray is released even if a lookup throws.
            ta.recycle()
        }
        // The listener is on the whole row, not on the action text alone.
        setSafeOnClickListener { onResetClicked?.invoke() }
    }
}
