/*
 * An empty-state view with a title, a message and a button, inflated into itself through view
 * binding. The title, message and buttonText properties write straight through to their text
 * views, so setting one updates the screen at once. Their starting values come from XML attributes
 * read once in init.
 */
package com.dorrefen.foreoasianapp.appresourcelib.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.databinding.GlobalEmptyLayoutBinding

class GlobalEmptyLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Binding is attached to this layout, and because this initializer comes before init, the
     * property setters can use it there.
     */
    private val binding = GlobalEmptyLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    var title: CharSequence? = ""
        set(value) {
            field = value
            binding.titleView.text = value
        }
    var message: CharSequence? = ""
        set(value) {
            field = value
            binding.messageView.text = value
        }
    var buttonText: CharSequence? = ""
        set(value) {
            field = value
            binding.buttonView.text = value
        }
    /**
     * Exposed so that callers can attach a click listener or style the button directly.
     */
    val buttonView: AppCompatTextView
        get() = binding.buttonView

    init {
        context.theme.obtainStyledAttributes(
            attrs, R.styleable.GlobalEmptyLayout, 0, 0
        ).apply {
            try {
                // A resource reference wins; e.g. @string/x gives an id above 0 and is resolved, a
                // literal gives id 0 and getText returns it, and an absent attribute gives null.
                title = getResourceId(R.styleable.GlobalEmptyLayout_empty_title, 0)
                    .takeIf { it > 0 }
                    ?.let { resources.getText(it) }
                    ?: getText(R.styleable.GlobalEmptyLayout_empty_title)
                message = getResourceId(R.styleable.GlobalEmptyLayout_empty_message, 0)
                    .takeIf { it > 0 }
                    ?.let { resources.getText(it) }
                    ?: getText(R.styleable.GlobalEmptyLayout_empty_message)
                buttonText = getResourceId(R.styleable.GlobalEmptyLayout_empty_buttonText, 0)
                    .takeIf { it > 0 }
                    ?.let { resources.getText(it) }
                    ?: getText(R.styleable.GlobalEmptyLayout_empty_buttonText)
            } finally {
                // In finally, so that the TypedArray is returned even if a lookup throws.
                recycle()
            }
        }
    }
}
