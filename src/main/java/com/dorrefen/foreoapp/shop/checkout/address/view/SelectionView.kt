/*
 * Draws a bordered, tappable box that shows either a placeholder or a chosen value, with a
 * background that switches to an error look on request. The constructor inflates the layout into
 * itself, starts in the placeholder state with the idle background, and adds a selectable
 * foreground. Callers switch between the two text views with setSelected and setUnselected. They
 * switch backgrounds with setErrorAppearance and clearErrorAppearance, which set hasError and go
 * through refreshAppearance to setAppearance.
 */
package com.dorrefen.foreoapp.shop.checkout.address.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoasianapp.appresourcelib.utils.isVisible
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSelectableItemForeground

class SelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Each state holds the drawable that becomes the whole view's background.
     */
    private enum class Appearance(@DrawableRes val background: Int) {
        IDLE(R.drawable.shape_rect_corner3_e8e8e8),
        ERROR(R.drawable.shape_rect_corner3_ff69a2)
    }

    private var appearance: Appearance? = null

    private var hasError = false

    init {
        // Passing this with attachToRoot true places the layout's children directly under this
        // FrameLayout, which every later findViewById call depends on.
        LayoutInflater.from(context)
            .inflate(R.layout.selection_view, this, true)
        findViewById<TextView>(R.id.valueTextView).isVisible = false
        findViewById<TextView>(R.id.placeholderTextView).isVisible = true
        setAppearance(Appearance.IDLE)
        setSelectableItemForeground()
    }

    /**
     * Only one of the two text views is visible at a time: this hides the placeholder and shows
     * the given value, and setUnselected does the reverse.
     */
    fun setSelected(selectionText: String) {
        findViewById<TextView>(R.id.placeholderTextView).isVisible = false
        findViewById<TextView>(R.id.valueTextView).isVisible = true
        findViewById<TextView>(R.id.valueTextView).text = selectionText
    }

    fun setUnselected(placeholderText: String) {
        findViewById<TextView>(R.id.valueTextView).isVisible = false
        findViewById<TextView>(R.id.placeholderTextView).isVisible = true
        findViewById<TextView>(R.id.placeholderTextView).text = placeholderText
    }

    fun setErrorAppearance() {
        hasError = true
        refreshAppearance()
    }

    fun clearErrorAppearance() {
        hasError = false
        refreshAppearance()
    }

    fun setDropdownIconVisibility(visible: Boolean) {
        findViewById<ImageView>(R.id.dropdownIcon).isVisible = visible
    }

    private fun setAppearance(newAppearance: Appearance) {
        appearance = newAppearance
        setBackgroundResource(newAppearance.background)
    }

    /**
     * hasError alone decides the state: true gives ERROR, false returns to IDLE.
     */
    private fun refreshAppearance() {
        val newAppearance = if (hasError) {
            Appearance.ERROR
        } else {
            Appearance.IDLE
        }

        setAppearance(newAppearance)
    }
}
