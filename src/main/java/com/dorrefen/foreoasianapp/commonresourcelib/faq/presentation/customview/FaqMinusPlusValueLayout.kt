/*
 * Builds a card that steps through a list of LevelValue entries with minus and plus buttons,
 * showing the current entry's showLevel text and dimming whichever button sits at an end of the
 * list. Texts, icon, the visibility of the info and try-now views and the showOff flag come from
 * XML attributes read once in init. The position lives in index, shared by the buttons,
 * setShowLevel and changeValue, and renderView redraws from it. Since init runs with an empty
 * list, callers assign valueList and then call setShowLevel; listener hears only user steps.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.bean.LevelValue
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.utils.getColorStateListOrNull
import com.dorrefen.foreoasianapp.commonresourcelib.ui.base.BaseConstraintLayout
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener

class FaqMinusPlusValueLayout constructor(
        context: Context, attrs: AttributeSet?
) : BaseConstraintLayout(context, attrs) {

    /**
     * The setter passes the stored value to getColorStateListOrNull and applies the result as the
     * card's background tint; the getter only returns the last value set, not what the view shows.
     */
    var cardBackgroundColor = 0
        set(value) {
            field = value
            ViewCompat.setBackgroundTintList(
                    findViewById<ConstraintLayout>(R.id.card_layout),
                    context.getColorStateListOrNull(value)
            )
        }

    /**
     * This and the text, color and drawable properties below keep no state of their own: each
     * access looks up the child view and reads or writes it directly, so they only work after the
     * layout is inflated in init.
     */
    var titleText: CharSequence?
        get() {
            return findViewById<TextView>(R.id.titleview).text
        }
        set(value) {
            findViewById<TextView>(R.id.titleview).text = value
        }
    var subtitleText: CharSequence?
        get() {
            return findViewById<TextView>(R.id.subtitle).text
        }
        set(value) {
            findViewById<TextView>(R.id.subtitle).text = value
        }
    var descText: CharSequence?
        get() {
            return findViewById<TextView>(R.id.desc_text).text
        }
        set(value) {
            findViewById<TextView>(R.id.desc_text).text = value
        }

    var titleColor: ColorStateList?
        get() {
            return findViewById<TextView>(R.id.titleview).textColors
        }
        set(value) {
            findViewById<TextView>(R.id.titleview).setTextColor(value)
        }

    var subtitleColor: ColorStateList?
        get() {
            return findViewById<TextView>(R.id.subtitle).textColors
        }
        set(value) {
            findViewById<TextView>(R.id.subtitle).setTextColor(value)
        }

    var iconDrawable: Drawable?
        get() {
            return findViewById<ImageView>(R.id.icon).drawable
        }
        set(value) {
            findViewById<ImageView>(R.id.icon).setImageDrawable(value)
        }

    var infoDrawable: Drawable?
        get() {
            return findViewById<ImageView>(R.id.infoIcon).drawable
        }
        set(value) {
            findViewById<ImageView>(R.id.infoIcon).setImageDrawable(value)
        }


    /**
     * Private, so only the mpv_show_infoIcon attribute decides whether the info icon shows; GONE
     * also frees its space in the layout.
     */
    private var isShowInfoIcon: Boolean
        get() {
            return findViewById<ImageView>(R.id.infoIcon).visibility == VISIBLE
        }
        set(value) {
            findViewById<ImageView>(R.id.infoIcon).visibility = if (value) VISIBLE else GONE
        }

    private var isShowTryNow: Boolean
        get() {
            return findViewById<TextView>(R.id.tryNowButton).visibility == VISIBLE
        }
        set(value) {
            findViewById<TextView>(R.id.tryNowButton).visibility = if (value) VISIBLE else GONE
        }
    var isShowDesc: Boolean
        get() {
            return findViewById<TextView>(R.id.desc_text).visibility == VISIBLE
        }
        set(value) {
            findViewById<TextView>(R.id.desc_text).visibility = if (value) VISIBLE else GONE
        }

    /**
     * Assigning a new list neither resets index nor redraws, so follow it with setShowLevel to
     * pick a position and refresh the buttons.
     */
    var valueList: List<LevelValue> = emptyList()

    private var index = 0
    var listener: ((LevelValue) -> Unit)? = null

    var onTryNowClicked: (() -> Unit)? = null
    var navigateToInfo: (() -> Unit)? = null

    /**
     * Icon and background colors read once at construction: the disable pair marks a button at an
     * end of the list, the able pair every other button.
     */
    private var disableColorFilter = resources.getColor(R.color.color_3a3a3a)
    private var disableBackgroundColorFilter = resources.getColor(R.color.color_292929)

    private var ableColorFilter = resources.getColor(R.color.color_F7F0D6)
    private var ableBackgroundColorFilter =
            resources.getColor(com.dorrefen.foreoasianapp.appresourcelib.R.color.color_303030)
    /**
     * When true, an entry with level 0 shows text looked up through getUiStringText instead of its
     * raw showLevel.
     */
    private var showOff = false

    init {
        LayoutInflater.from(context)
                .inflate(R.layout.layout_faq_minus_plus_value, this, true)
        context.theme.obtainStyledAttributes(
                attrs, R.styleable.CommonMinusPlusValueLayout, 0, 0
        ).apply {
            // recycle sits in finally so the TypedArray is returned even if reading an attribute
            // throws.
            try {
                iconDrawable = getDrawable(R.styleable.CommonMinusPlusValueLayout_mpv_iconResId)


                // Each text attribute may be a resource reference or a literal: a positive
                // resource id is resolved with resources.getText, otherwise getText reads the
                // literal, which is null when the attribute is absent.
                val titleId = getResourceId(
                        R.styleable.CommonMinusPlusValueLayout_mpv_titleText, 0
                )
                titleText =
                        if (titleId > 0) resources.getText(titleId) else getText(R.styleable.CommonMinusPlusValueLayout_mpv_titleText)

                val subTitleId = getResourceId(
                        R.styleable.CommonMinusPlusValueLayout_mpv_subtitleText, 0
                )
                subtitleText =
                        if (subTitleId > 0) resources.getText(subTitleId) else getText(R.styleable.CommonMinusPlusValueLayout_mpv_subtitleText)

                val descId = getResourceId(
                        R.styleable.CommonMinusPlusValueLayout_mpv_descText, 0
                )
                descText =
                        if (descId > 0) resources.getText(descId) else getText(R.styleable.CommonMinusPlusValueLayout_mpv_descText)

                isShowInfoIcon = getBoolean(
                        R.styleable.CommonMinusPlusValueLayout_mpv_show_infoIcon,
                        true
                )

                isShowTryNow =
                        getBoolean(R.styleable.CommonMinusPlusValueLayout_mpv_show_tryNow, false)

                showOff = getBoolean(R.styleable.CommonMinusPlusValueLayout_mpv_show_off, false)
            } finally {
                recycle()
            }
        }
        initView()
    }

    private fun initView() {
        // Callbacks are read at click time, so they may be assigned after construction; a null
        // callback makes the click do nothing.
        findViewById<ImageView>(R.id.infoIcon).setSafeOnClickListener {
            navigateToInfo?.invoke()
        }
        findViewById<TextView>(R.id.tryNowButton).setSafeOnClickListener {
            onTryNowClicked?.invoke()
        }
        findViewById<ImageView>(R.id.view_action_minus).setOnClickListener {
            // Steps back first and undoes it at the start: at index 0 the click moves to -1,
            // resets to 0 and returns without redrawing or calling listener.
            index--
            if (index < 0) {
                index = 0
                return@setOnClickListener
            }
            val currentValue = changeValue() ?: return@setOnClickListener
            listener?.invoke(currentValue)
        }
        findViewById<ImageView>(R.id.view_action_plus).setOnClickListener {
            // Mirrors minus: with three entries lastIndex is 2, so a click at index 2 moves to 3,
            // is reset to 2 and returns silently.
            index++
            if (index > valueList.lastIndex) {
                index = valueList.lastIndex
                return@setOnClickListener
            }
            val currentValue = changeValue() ?: return@setOnClickListener
            listener?.invoke(currentValue)
        }
        // The list is still empty here, so nothing matches, index becomes 0 and changeValue
        // disables both buttons.
        setShowLevel("")
    }

    /**
     * Sets both buttons' enabled state from whether the list is empty, then renders the entry at
     * index; getOrNull turns an out-of-range index into null without redrawing, and the click
     * handlers treat null as nothing to report.
     */
    private fun changeValue(): LevelValue? {
        if (valueList.isEmpty()) {
            findViewById<ImageView>(R.id.view_action_minus).isEnabled = false
            findViewById<ImageView>(R.id.view_action_plus).isEnabled = false
            return null
        } else {
            findViewById<ImageView>(R.id.view_action_minus).isEnabled = true
            findViewById<ImageView>(R.id.view_action_plus).isEnabled = true
        }
        valueList.getOrNull(index)?.let { value ->
            renderView(value)
            return value
        }
        return null
    }

    /**
     * Picks the first entry whose showLevel equals the argument, so duplicates resolve to the
     * earliest; with no match it uses defaultIndex if it lies in the list, else 0. Example:
     * showLevels "1","2","3" and setShowLevel("5", 7) give -1, 7 is outside 0..2, so index is 0
     * and "1" shows. It redraws but never calls listener.
     */
    fun setShowLevel(showLevel: String? = null, defaultIndex: Int? = null) {
        val targetIndex =
                valueList.indexOfFirst { levelValue -> levelValue.showLevel == showLevel }
        index = targetIndex
        if (targetIndex == -1) {
            index = if (defaultIndex != null)
                if (defaultIndex in valueList.indices)
                    defaultIndex
                else
                    0
            else
                0
        }
        changeValue()
    }

    /**
     * Only the button label changes; clicks still go to onTryNowClicked, so the caller keeps the
     * started state and passes it in.
     */
    fun setTryNowState(isStart: Boolean) {
        if (isStart) {
            findViewById<TextView>(R.id.tryNowButton).text = context.getString(R.string.stop)
        } else {
            findViewById<TextView>(R.id.tryNowButton).text =
                    context.getString(R.string.faq300_try_now)
        }

    }

    /**
     * Dims minus on the first entry and plus on the last. Both checks compare by index, so with
     * one entry both buttons are dimmed.
     */
    private fun renderView(
            currentValue: LevelValue
    ) {
        val minusIndex = 0
        val plusIndex = valueList.lastIndex
        var minusColorFilter = ableColorFilter
        var minusBackgroundColorFilter = ableBackgroundColorFilter

        var plusColorFilter = ableColorFilter
        var plusBackgroundFilter = ableBackgroundColorFilter

        if (index == minusIndex) {
            minusColorFilter = disableColorFilter
            minusBackgroundColorFilter = disableBackgroundColorFilter
        }
        if (index == plusIndex) {
            plusColorFilter = disableColorFilter
            plusBackgroundFilter = disableBackgroundColorFilter
        }
        // With showOff set and level 0 the looked-up text replaces showLevel, falling back to
        // showLevel when the lookup returns null.
        findViewById<AppCompatTextView>(R.id.view_text_value).text =
                if (showOff && currentValue.level == 0) getUiStringText(currentValue.showLevel)
                        ?: currentValue.showLevel
                else currentValue.showLevel
        // setColorFilter tints the icon itself; the background gets its own filter in SRC_ATOP
        // mode, which paints the color only over the background's opaque pixels.
        findViewById<ImageView>(R.id.view_action_minus).setColorFilter(minusColorFilter)
        findViewById<ImageView>(R.id.view_action_minus).background.colorFilter =
                PorterDuffColorFilter(minusBackgroundColorFilter, PorterDuff.Mode.SRC_ATOP)
        findViewById<ImageView>(R.id.view_action_plus).setColorFilter(plusColorFilter)
        findViewById<ImageView>(R.id.view_action_plus).background.colorFilter =
                PorterDuffColorFilter(plusBackgroundFilter, PorterDuff.Mode.SRC_ATOP)
    }
}
