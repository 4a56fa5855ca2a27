/*
 * Inflates the row's layout into itself and fills the icon, title and title colour from XML
 * attributes. The subtitle starts hidden until setSubtitle gets text.
 */
package com.dorrefen.foreoapp.presentation.customview.menu_item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.dorrefen.foreoapp.presentation.R

/**
 * A profile menu row: an icon, a title and an optional subtitle. The layout attributes give the
 * icon (image), the title (titleContent) and its colour (textColor).
 */
class MyProfileMenuItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val imageItemIc: ImageView
    private val textItemTitle: TextView
    private val textItemSubtitle: TextView

    init {
        // With attachToRoot true, the inflated views become children of this layout, so the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.my_profile_menu_item, this, true)
        imageItemIc = findViewById(R.id.image_item_ic)
        textItemTitle = findViewById(R.id.text_item_title)
        textItemSubtitle = findViewById(R.id.text_item_subtitle)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyProfileMenuItem)
        typedArray.getDrawable(R.styleable.MyProfileMenuItem_image)?.let { imageItemIc.setImageDrawable(it) }
        // Only an explicit textColor overrides the colour the layout file gives the title, so the
        // 0 fallback is never applied.
        if (typedArray.hasValue(R.styleable.MyProfileMenuItem_textColor)) {
            textItemTitle.setTextColor(typedArray.getColor(R.styleable.MyProfileMenuItem_textColor, 0))
        }
        // A missing titleContent yields null, which leaves the title empty.
        setTitle(typedArray.getString(R.styleable.MyProfileMenuItem_titleContent))
        typedArray.recycle()
        setSubtitle(null)
    }

    fun setTitle(title: String?) {
        textItemTitle.text = title
    }

    fun setSubtitle(subtitle: String?) {
        textItemSubtitle.text = subtitle
        // Null or empty text hides the subtitle view, not just its text.
        textItemSubtitle.isVisible = !subtitle.isNullOrEmpty()
    }

    fun setImageResource(resId: Int) {
        imageItemIc.setImageResource(resId)
    }
}
