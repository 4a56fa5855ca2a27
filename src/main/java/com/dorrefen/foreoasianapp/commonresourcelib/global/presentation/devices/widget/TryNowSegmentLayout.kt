/*
 * Shows a labeled level segment with a Try Now button, and the whole group can be greyed out. XML
 * supplies the label, the divider and button visibility, and the disabled, label and
 * disabled-background colors; init then applies the enabled look through disable. Assigning
 * levelList turns each level into an indexed value for the segment and makes the segment check
 * disable before acting. isTryNowRunning only swaps the button text, and button clicks are
 * reported through onTryNowClicked.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.dorrefen.common.model.common.LevelsParameter
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.bean.LevelValue
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.TryNowSegmentLayoutBinding
import com.dorrefen.foreoasianapp.commonresourcelib.utils.getThemeAttrColor
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener

class TryNowSegmentLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), DisableWidget {
    private val binding = TryNowSegmentLayoutBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
    /**
     * Setting true greys the label, the button text, the button tint and the four segment colors,
     * and it disables the button so it stops taking clicks; false restores the theme and normal
     * colors. The setter reads disableColor, labelColor and disableBackgroundColor, so those must
     * be loaded before the first assignment.
     */
    override var disable = false
        set(value) {
            field = value
            binding.label.setTextColor(if (value) disableColor else labelColor)
            binding.tryNow.setTextColor(
                if (value)
                    disableColor
                else context.getThemeAttrColor(
                    R.attr.deviceresourceMinusPlusTextColor2
                )
            )

            binding.tryNow.backgroundTintList =
                ColorStateList.valueOf(
                    if (value)
                        disableBackgroundColor
                    else context.getColor(R.color.color_8fdddf)
                )


            binding.lightSegment.setupColors(
                context.getColor(if (value) R.color.color_e4e5e6 else R.color.color_90dddf),
                context.getColor(if (value) R.color.color_e9ebec else R.color.color_eaecee),
                context.getColor(if (value) R.color.color_a3a3a3 else R.color.color_314451),
                context.getColor(if (value) R.color.color_b6b5b5 else R.color.color_57778E)
            )
            binding.tryNow.isEnabled = !value
        }

    // 禁用时的颜色
    private var disableColor: Int = 0

    // label 的颜色
    private var labelColor: Int = 0

    // 禁用时try now 的背景颜色
    private var disableBackgroundColor: Int = 0

    var label: CharSequence?
        get() = binding.label.text
        set(value) {
            binding.label.text = value
        }


    /**
     * Every assignment re-renders the segment, including an assignment of null.
     */
    var levelList: List<LevelsParameter>? = null
        set(value) {
            field = value
            render()
        }

    /**
     * Changes only the button text between the stop and try now strings; it notifies nothing.
     */
    var isTryNowRunning: Boolean = false
        set(value) {
            field = value
            binding.tryNow.text = if (value)
                context.getString(R.string.stop)
            else context.getString(R.string.try_now)
        }

    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.TryNowSegmentLayout, 0, 0).run {
            try {
                // 是否显示分割线
                binding.divider.isVisible =
                    getBoolean(R.styleable.TryNowSegmentLayout_tryNow_segment_showDivider, true)
                // Inside run, the one-argument getColor is this class's ContextCompat helper,
                // which supplies the fallback color when the attribute is absent.
                disableColor = getColor(
                    R.styleable.TryNowSegmentLayout_tryNow_segment_disableColor,
                    getColor(R.color.color_b6b5b5)
                )
                labelColor = getColor(
                    R.styleable.TryNowSegmentLayout_tryNow_segment_labelColor,
                    getColor(R.color.color_445461)
                )
                disableBackgroundColor = getColor(
                    R.styleable.TryNowSegmentLayout_tryNow_segment_disableBackgroundColor,
                    getColor(R.color.color_e4e5e6)
                )
                getResourceId(R.styleable.TryNowSegmentLayout_tryNow_segment_label, 0).let {
                    label = if (it > 0) resources.getText(it)
                    else getText(R.styleable.TryNowSegmentLayout_tryNow_segment_label)

                }
                // 是否显示 try now
                binding.tryNow.isInvisible =
                    !getBoolean(R.styleable.TryNowSegmentLayout_tryNow_segment_showTryNow, true)

                // The property initializer does not run the setter, so this call applies the
                // enabled colors and tint once the colors above are known.
                disable = false
            } finally {
                recycle()
            }
        }
        setListener()
    }

    /**
     * Indexes follow list order from 0; for example, two levels become levelIndex 0 and 1, each
     * carrying its lightParameters and showKey. A null list sets valueList to null.
     */
    private fun render() {
        var index = 0
        binding.lightSegment.valueList = levelList?.map {
            LevelValue(
                value = it.lightParameters,
                levelIndex = index++,
                showLevelKey = it.showKey
            )

        }
        // The lambda reads disable on each call, so later changes to disable apply without
        // re-rendering; it is installed only once levelList has been set.
        binding.lightSegment.onIntercept = {
            disable
        }
    }

    /**
     * Gives callers the segment view directly; render overwrites its valueList and onIntercept
     * each time levelList changes.
     */
    val segment get() = binding.lightSegment


    private fun setListener() {
        binding.tryNow.setSafeOnClickListener {
            onTryNowClicked?.invoke()
        }
    }

    var onTryNowClicked: (() -> Unit)? = null

    /**
     * Looks up a color resource through ContextCompat, for the attribute fallbacks in init.
     */
    private fun getColor(@ColorRes id: Int) = ContextCompat.getColor(context, id)

}
