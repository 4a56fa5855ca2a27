/*
 * Wraps a SeekBar in a ConstraintLayout with an icon, title, description, intro icon, unit labels
 * and min, max and current value texts from NumberSeekbarLayoutBinding. The constructors read
 * styled attributes for the icon, title, unit, font and the enabled and disabled colors, then
 * apply the enabled look and attach listeners. Callers map the bar's zero-based position into the
 * min..max range through min, max and progress, and receive touch results through the lambda
 * properties. The disable flag recolors every label and the bar and also blocks touches on the
 * bar.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.dorrefen.foreoasianapp.appresourcelib.ktext.loadImage
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.bean.LevelValue
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.NumberSeekbarLayoutBinding
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.widget.DisableWidget
import com.dorrefen.foreoasianapp.commonresourcelib.utils.getThemeAttrColor
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener

class NumberSeekbarLayout : ConstraintLayout, DisableWidget {
    /**
     * Inflated in the initializer, which runs before any constructor body, so the property setters
     * called from the constructor can already reach the child views.
     */
    private var binding: NumberSeekbarLayoutBinding =
        NumberSeekbarLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    var iconDrawable: Drawable? = null
        set(value) {
            field = value
            binding.icon.visibility = if (value != null) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.icon.setImageDrawable(value)
        }

    var iconUrl: String? = null
        set(value) {
            field = value
            // The icon is hidden for a null or blank URL, but loadImage is still called with the
            // value.
            binding.icon.visibility = if (value.isNullOrBlank()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            binding.icon.loadImage(url = value)
        }

    var title: CharSequence? = null
        set(value) {
            field = value
            binding.title.text = value
        }

    var description: CharSequence? = null
        set(value) {
            field = value
            binding.description.text = value
            // A null or blank description removes the view from layout with GONE rather than
            // leaving an empty line.
            binding.description.visibility = if (value.isNullOrBlank()) GONE else VISIBLE
        }

    private var isShowIntroIcon: Boolean = false
    private fun setShowIntroIcon(value: Boolean) {
        isShowIntroIcon = value
        binding.introIcon.visibility = if (value) View.VISIBLE else View.GONE
    }

    var unit: CharSequence? = null
        set(value) {
            field = value
            binding.currentUnit.text = value
            binding.minUnit.text = value
            binding.maxUnit.text = value
        }

    /**
     * The step is fixed at 1, so one bar position equals one unit of progress.
     */
    private val step = 1
    /**
     * min has no setter, so it must be assigned before max; changing it afterwards leaves the
     * bar's range stale.
     */
    var min = 0

    var max: Int = 100
        set(value) {
            field = value
            // The bar runs from 0 to max minus min; for example, min 10 and max 50 give
            // seekBar.max 40.
            binding.seekBar.max = (max - min)
        }

    var progress: Int
        get() = min + (binding.seekBar.progress * step)
        set(value) {
            // Setting 25 with min 10 moves the bar to 15; the SeekBar clamps results outside
            // 0..seekBar.max.
            binding.seekBar.progress = value - min
        }

    var minShowText: String? = null
        set(value) {
            field = value
            binding.minValue.text = value
        }

    var maxShowText: String? = null
        set(value) {
            field = value
            binding.maxValue.text = value
        }

    var currentShowText: String? = null
        set(value) {
            field = value
            binding.currentValue.text = value
        }

    var navigateToIntro: (() -> Unit)? = null

    private val deviceresourceSeekbarTextColor2: Int
        get() = context.getThemeAttrColor(R.attr.deviceresourceSeekbarTextColor2)

    private val deviceresourceSeekbarTextColor1: Int
        get() = context.getThemeAttrColor(R.attr.deviceresourceSeekbarTextColor1)

    /**
     * The color fields stay 0 until the constructor fills them from attributes or fallback
     * resources.
     */
    private var thumbColor = 0
    private var disableThumbColor = 0
    private var progressColor = 0
    private var disableProgressColor = 0
    private var progressBackgroundColor = 0
    private var disableProgressBackgroundColor = 0

    private var disableColor: Int = 0

    var onValueChanged: ((LevelValue?) -> Unit)? = null
    var onProgressChanged: ((Int) -> Unit)? = null
    var onStartTrackingTouch: ((Int) -> Unit)? = null
    var onStopTrackingTouch: ((Int) -> Unit)? = null
    /**
     * Indexed by progress in onStopTrackingTouch, so entry i matches progress i.
     */
    var valueList: List<LevelValue>? = null

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        // Uses 0 for defStyleAttr and defStyleRes, so the defStyle passed to super does not affect
        // these attributes.
        context.theme.obtainStyledAttributes(attrs, R.styleable.NumberSeekbarLayout, 0, 0).apply {
            try {
                iconDrawable =
                    getDrawable(R.styleable.NumberSeekbarLayout_numberSeekbar_iconResId)
                // Inside apply, the single-argument getColor is the layout's own helper, which
                // resolves the fallback color resource through ContextCompat.
                thumbColor =
                    getColor(
                        R.styleable.NumberSeekbarLayout_numberSeekbar_thumbColor,
                        getColor(R.color.color_8fdddf)
                    )
                disableThumbColor =
                    getColor(
                        R.styleable.NumberSeekbarLayout_numberSeekbar_disableThumbColor,
                        getColor(R.color.color_d6d6d6)
                    )
                progressColor = getColor(
                    R.styleable.NumberSeekbarLayout_numberSeekbar_progressColor,
                    getColor(R.color.color_8fdddf)
                )
                disableProgressColor = getColor(
                    R.styleable.NumberSeekbarLayout_numberSeekbar_disableProgressColor,
                    getColor(R.color.color_d6d6d6)
                )
                progressBackgroundColor = getColor(
                    R.styleable.NumberSeekbarLayout_numberSeekbar_progressBackgroundColor,
                    getColor(R.color.color_f0f0f0)
                )
                disableProgressBackgroundColor = getColor(
                    R.styleable.NumberSeekbarLayout_numberSeekbar_disableProgressBackgroundColor,
                    getColor(R.color.color_e9ebec)
                )
                disableColor =
                    getColor(
                        R.styleable.NumberSeekbarLayout_numberSeekbar_disableColor,
                        getColor(R.color.color_b6b5b5)
                    )
                val titleId = getResourceId(R.styleable.NumberSeekbarLayout_numberSeekbar_title, 0)
                // A resource reference is resolved through the layout's resources; otherwise the
                // literal attribute text is used, or null if the attribute is absent.
                title = if (titleId > 0) this@NumberSeekbarLayout.resources.getText(titleId) else getText(
                    R.styleable.NumberSeekbarLayout_numberSeekbar_title
                )
                setShowIntroIcon(
                    getBoolean(R.styleable.NumberSeekbarLayout_numberSeekbar_showIntro, false)
                )
                val unitId = getResourceId(R.styleable.NumberSeekbarLayout_numberSeekbar_unit, 0)
                unit = if (unitId > 0) this@NumberSeekbarLayout.resources.getText(unitId) else getText(
                    R.styleable.NumberSeekbarLayout_numberSeekbar_unit
                )
                // TypedArray.getFont exists only from API 26, so older devices keep the default
                // title typeface.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val typeface = getFont(R.styleable.NumberSeekbarLayout_numberSeekbar_titleFont)
                    if (typeface != null) {
                        binding.title.typeface = typeface
                    }
                }
            } finally {
                // Recycled in finally, so the TypedArray is returned even if a read throws.
                recycle()
            }
        }
        // The property initializer does not run the setter, so this assignment is what applies the
        // enabled colors.
        disable = false
        setListeners()
        // Runs the setter so the empty description view starts GONE.
        description = null
    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : this(
        context, attrs, 0
    )

    constructor(context: Context) : this(
        context,
        null
    )

    private fun setListeners() {
        binding.introIcon.setSafeOnClickListener {
            navigateToIntro?.invoke()
        }
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, seekBarProgress: Int, fromUser: Boolean) {
                // A caller-supplied callback replaces the automatic update of the current value
                // text.
                if (onProgressChanged != null) {
                    onProgressChanged?.invoke(progress)
                } else {
                    currentShowText = "${this@NumberSeekbarLayout.progress}"
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                onStartTrackingTouch?.invoke(progress)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                if (onStopTrackingTouch != null) {
                    onStopTrackingTouch?.invoke(progress)
                } else {
                    // With no stop callback, the value at index progress is reported; for example,
                    // progress 2 gives valueList[2], and a missing list or out-of-range index
                    // gives null.
                    onValueChanged?.invoke(valueList?.getOrNull(progress))
                }
            }
        })
        // Returning true while disabled consumes every touch, so the bar cannot be dragged;
        // returning false lets the SeekBar handle it normally.
        binding.seekBar.setOnTouchListener { _, _ -> disable }
    }

    /**
     * Resolves a color resource ID to an ARGB int, using the layout's context.
     */
    private fun getColor(id: Int): Int = ContextCompat.getColor(context, id)


    /**
     * 设置是否启用
     */

    override var disable: Boolean = false
        set(value) {
        // Every label and all three bar parts switch together between their disabled color and
        // their enabled theme or attribute color.
        field = value
        binding.title.setTextColor(if (value) disableColor else deviceresourceSeekbarTextColor1)
        binding.currentValue.setTextColor(if (value) disableColor else deviceresourceSeekbarTextColor1)
        binding.currentUnit.setTextColor(if (value) disableColor else deviceresourceSeekbarTextColor1)
        binding.minValue.setTextColor(if (value) disableColor else deviceresourceSeekbarTextColor2)
        binding.minUnit.setTextColor(if (value) disableColor else deviceresourceSeekbarTextColor2)
        binding.maxValue.setTextColor(if (value) disableColor else deviceresourceSeekbarTextColor2)
        binding.maxUnit.setTextColor(if (value) disableColor else deviceresourceSeekbarTextColor2)
        // SRC_IN replaces the thumb's pixels with the chosen color while keeping its shape.
        binding.seekBar.thumb.colorFilter = PorterDuffColorFilter(
            if (value) disableThumbColor else thumbColor,
            PorterDuff.Mode.SRC_IN
        )
        binding.seekBar.progressBackgroundTintList =
            ColorStateList.valueOf(if (value) disableProgressBackgroundColor else progressBackgroundColor)
        binding.seekBar.progressTintList =
            ColorStateList.valueOf(if (value) disableProgressColor else progressColor)
    }
}
