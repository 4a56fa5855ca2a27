/*
 * Maps a list of level options onto a SeekBar whose progress is an option index, and shows the
 * selected option's text with an optional unit plus min and max labels. bind loads a spec and
 * pushes options, the SeekBar max, the unit, the selected index and the enabled state, in that
 * order. User drags go through the SeekBar listener, which updates selectedIndex and fires the
 * change, start and commit callbacks. Disabling recolours the texts, thumb and track, and swallows
 * touches so the bar cannot move.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets.controlkit

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.SeekBar

import androidx.core.content.ContextCompat

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.ControlkitValueSliderBinding
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.widget.DisableWidget
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets.LevelOption
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets.SplitTextSizes
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets.ValueSliderSpec
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets.buildValueUnitText
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets.maxOption
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets.minOption
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets.resolvedIndex
import com.dorrefen.foreoasianapp.commonresourcelib.utils.getThemeAttrColor

class ValueSlider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), DisableWidget {

    private val binding = ControlkitValueSliderBinding.inflate(LayoutInflater.from(context), this)

    private var spec: ValueSliderSpec = ValueSliderSpec.EMPTY
    private var options: List<LevelOption> = emptyList()
    /**
     * True between start and stop of a user drag, so that renderSelected does not write progress
     * back into the bar mid-drag.
     */
    private var isTrackingByUser = false

    private var disableThumbColor = 0
    private var disableProgressColor = 0
    private var disableProgressBackgroundColor = 0
    private var disableTextColor = 0

    var onValueCommit: ((LevelOption, Int) -> Unit)? = null
    var onValueChanged: ((LevelOption, Int) -> Unit)? = null
    var onValueStartTracking: (() -> Unit)? = null

    var unitText: CharSequence? = null
        set(value) {
            field = value
            renderTexts()
        }


    override var disable = false
        set(value) {
            field = value
            applyDisableStyle()
        }

    var selectedIndex = 0
        private set(value) {
            // Clamps to the valid option range. With 3 options, 7 becomes 2 and -1 becomes 0. With
            // no options maxIndex is 0, so the index is always 0.
            field = value.coerceIn(0, maxIndex)
            renderSelected()
        }

    val selectedValue: Int?
        get() {
            return options.getOrNull(selectedIndex)?.value
        }

    val selectedOption: LevelOption?
        get() {
            return options.getOrNull(selectedIndex)
        }

    private val maxIndex: Int
        get() {
            if (options.isEmpty()) {
                return 0
            }
            return options.size - 1
        }



    private var splitTextSizes: SplitTextSizes? = null

    /**
     * Resolved from the theme on every read, so each applyDisableStyle call picks up the current
     * theme colour.
     */
    private val enabledTextColor: Int
        get() = context.getThemeAttrColor(R.attr.deviceresourceSeekbarTextColor1)

    private val enabledBoundTextColor: Int
        get() = context.getThemeAttrColor(R.attr.deviceresourceSeekbarTextColor2)

    init {
        orientation = VERTICAL
        // Each disabled colour falls back to a colour resource when the attribute is absent.
        // recycle runs in finally so the TypedArray is released even if a lookup throws.
        context.theme.obtainStyledAttributes(attrs, R.styleable.ValueSlider, 0, 0).apply {
            try {
                disableThumbColor = getColor(
                    R.styleable.ValueSlider_ck_slider_disableThumbColor,
                    getColor(R.color.color_d6d6d6)
                )
                disableProgressColor = getColor(
                    R.styleable.ValueSlider_ck_slider_disableProgressColor,
                    getColor(R.color.color_d6d6d6)
                )
                disableProgressBackgroundColor = getColor(
                    R.styleable.ValueSlider_ck_slider_disableProgressBackgroundColor,
                    getColor(R.color.color_e9ebec)
                )
                disableTextColor = getColor(
                    R.styleable.ValueSlider_ck_slider_disableColor,
                    getColor(R.color.color_b6b5b5)
                )
            } finally {
                recycle()
            }
        }
        setupListeners()
        // disable is still false here, so this applies the enabled colours once at construction.
        applyDisableStyle()
    }

    fun bind(spec: ValueSliderSpec?) {
        this.spec = spec ?: ValueSliderSpec.EMPTY
        options = this.spec.options
        // Must follow the options assignment. For 5 options the bar runs 0..4, one step per
        // option.
        binding.seekBar.max = maxIndex
        splitTextSizes = this.spec.splitTextSizes
        unitText = this.spec.unitText
        // Set after max and options so that the setter's clamp and the progress write use the new
        // range.
        selectedIndex = this.spec.resolvedIndex
        disable = !this.spec.enabled
    }

    fun selectValue(value: Int?) {
        // An unmatched or null value falls back to index 0. For values [10, 20, 30], 20 selects
        // index 1 and 25 selects index 0.
        selectedIndex = options.indexOfFirst { it.value == value }.takeIf { it >= 0 } ?: 0
    }

    private fun renderSelected() {
        renderTexts()
        // A programmatic progress change reaches onProgressChanged with fromUser false and returns
        // early, so it never fires the callbacks.
        if (binding.seekBar.progress != selectedIndex && !isTrackingByUser) {
            binding.seekBar.progress = selectedIndex
        }
    }

    private fun renderTexts() {
        // A blank unit is treated as none, so no trailing space is added to the min and max
        // labels.
        val unit = unitText?.takeIf { it.isNotBlank() }
        val unitSuffix = unit?.let { " $it" }.orEmpty()
        binding.currentValue.text = buildValueUnitText(
            options.getOrNull(selectedIndex)?.showText,
            unit,
            splitTextSizes,
        )
        binding.minValue.text = String.format(
            "%s%s",
            spec.minOption?.showText.orEmpty(),
            unitSuffix,
        )
        binding.maxValue.text = String.format(
            "%s%s",
            spec.maxOption?.showText.orEmpty(),
            unitSuffix,
        )
    }

    private fun setupListeners() {
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Ignores programmatic changes, such as those made by renderSelected, so callbacks
                // only report user input.
                if (!fromUser) return
                selectedIndex = progress
                options.getOrNull(selectedIndex)?.let { option ->
                    onValueChanged?.invoke(option, selectedIndex)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                isTrackingByUser = true
                onValueStartTracking?.invoke()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                isTrackingByUser = false
                // Commits the index last set by onProgressChanged during the drag.
                options.getOrNull(selectedIndex)?.let { option ->
                    onValueCommit?.invoke(option, selectedIndex)
                }
            }
        })
        // Returning true while disabled consumes every touch before the SeekBar handles it.
        binding.seekBar.setOnTouchListener { _, _ -> disable }
    }

    private fun applyDisableStyle() {
        binding.currentValue.setTextColor(if (disable) disableTextColor else enabledTextColor)
        binding.minValue.setTextColor(if (disable) disableTextColor else enabledBoundTextColor)
        binding.maxValue.setTextColor(if (disable) disableTextColor else enabledBoundTextColor)
        if (disable) {
            // SRC_IN paints the thumb's opaque pixels in the disabled colour.
            binding.seekBar.thumb?.colorFilter = PorterDuffColorFilter(disableThumbColor, PorterDuff.Mode.SRC_IN)
            binding.seekBar.progressTintList = ColorStateList.valueOf(disableProgressColor)
            binding.seekBar.progressBackgroundTintList = ColorStateList.valueOf(disableProgressBackgroundColor)
        } else {
            binding.seekBar.thumb?.clearColorFilter()
            // Null tint lists drop the disabled tints set above.
            binding.seekBar.progressTintList = null
            binding.seekBar.progressBackgroundTintList = null
        }
    }

    private fun getColor(id: Int): Int {
        return ContextCompat.getColor(context, id)
    }

}
