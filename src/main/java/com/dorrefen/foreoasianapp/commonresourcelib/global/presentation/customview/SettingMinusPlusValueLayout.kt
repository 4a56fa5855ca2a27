/*
 * Shows a titled setting row whose value is stepped down and up through a caller-supplied list of
 * LevelValue entries, with optional intro, try-now and pattern-selection controls. XML attributes
 * fill the static labels at construction. Callers then assign valueList and set level: the level
 * setter maps the level to a list position, and setIndex clamps it, renders it and reports it.
 * Minus and plus clicks move that private position by one through the same setIndex path, so
 * button tinting and onValueChanged stay in step with the shown value. Click events leave the view
 * only through the nullable callback properties declared at the end.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrefen.common.model.common.Pattern
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.language.AppResourcePhilologyRepositoryFactory
import com.dorrefen.foreoasianapp.appresourcelib.ktext.loadImage
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.bean.LevelValue
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.SettingMinusPlusValueLayoutBinding
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener

class SettingMinusPlusValueLayout  @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned first in init, because every property setter below writes into it and none may run
     * before inflation.
     */
    private lateinit var binding: SettingMinusPlusValueLayoutBinding

    var title: CharSequence? = null
        set(value) {
            field = value
            binding.title.text = value
        }

    /** 圖標 */
    private var iconDrawable: Drawable? = null
        set(value) {
            field = value
            binding.icon.setImageDrawable(value)
        }

    private var isShowIntroIcon = false
        set(value) {
            field = value
            binding.introIcon.visibility = if (value) VISIBLE else GONE
        }

    /**
     * INVISIBLE rather than GONE keeps the button's space in the layout while it is hidden.
     */
    private var isShowTryNow = false
        set(value) {
            field = value
            binding.tryNow.visibility = if (value) VISIBLE else INVISIBLE
        }

    private var isShowTextOff = false

    /**
     * Only relabels the try-now button between the stop and try-now texts; it starts or stops
     * nothing itself.
     */
    var isTryNow = false
        set(value) {
            field = value
            binding.tryNow.text =
                if (value) context.getString(R.string.stop) else context.getString(R.string.luna4hair_try_now)
        }

    /** 名字 */
    private var name: CharSequence? = null
        set(value) {
            field = value
            binding.name.text = value
        }

    private var patternName: CharSequence? = null
        set(value) {
            field = value
            binding.patternName.text = value
        }

    /**
     * Position in valueList of the shown entry; it changes only through setIndex.
     */
    private var index: Int = 0
    /**
     * Assigning a list renders nothing; set level afterwards so the matching entry is shown and
     * the buttons are tinted.
     */
    var valueList: List<LevelValue> = listOf()

    /**
     * A level absent from valueList makes indexOfFirst return -1, which setIndex turns into
     * position 0 without rendering or calling onValueChanged.
     */
    var level: Int = 0
        set(value) {
            field = value

            setIndex(valueList.indexOfFirst { it.level == value })
        }

    /**
     * Colour ints loaded in init: the disable pair tints a button at an end of the range, and the
     * able pair tints it otherwise.
     */
    private var disableColorFilter = 0
    private var disableBackgroundColorFilter = 0
    private var ableColorFilter = 0
    private var ableBackgroundColorFilter = 0

    init {
        // 宣告佈局配置
        binding = SettingMinusPlusValueLayoutBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

        disableColorFilter = resources.getColor(R.color.gray_d0d4d8)
        disableBackgroundColorFilter = resources.getColor(R.color.white_f0f2f3)
        ableColorFilter = resources.getColor(R.color.blue_425563)
        ableBackgroundColorFilter = resources.getColor(R.color.blue_aff0f0)
        valueList = listOf()

        // Each text attribute may be a string resource or a literal: a positive resource id is
        // resolved through resources, otherwise the raw attribute text is used, which is null when
        // the attribute is absent.
        context.theme.obtainStyledAttributes(
            attrs, R.styleable.SettingMinusPlusValueLayout, 0, 0
        ).apply {
            try {
                iconDrawable =
                    getDrawable(R.styleable.SettingMinusPlusValueLayout_settingMinusPlus_iconResId)
                title = getResourceId(
                    R.styleable.SettingMinusPlusValueLayout_settingMinusPlus_title,
                    0
                ).let {
                    if (it > 0) {
                        resources.getText(it)
                    } else {
                        getText(R.styleable.SettingMinusPlusValueLayout_settingMinusPlus_title)
                    }
                }
                isShowIntroIcon =
                    getBoolean(R.styleable.SettingMinusPlusValueLayout_settingMinusPlus_showIntro, false)
                isShowTryNow =
                    getBoolean(R.styleable.SettingMinusPlusValueLayout_settingMinusPlus_showTryNow, false)

                name = getResourceId(
                    R.styleable.SettingMinusPlusValueLayout_settingMinusPlus_name,
                    0
                ).let {
                    if (it > 0) {
                        resources.getText(it)
                    } else {
                        getText(R.styleable.SettingMinusPlusValueLayout_settingMinusPlus_name)
                    }
                }

                patternName = getResourceId(
                    R.styleable.SettingMinusPlusValueLayout_settingMinusPlus_patternName,
                    0
                ).let {
                    if (it > 0) {
                        resources.getText(it)
                    } else {
                        getText(R.styleable.SettingMinusPlusValueLayout_settingMinusPlus_patternName)
                    }
                }
            } finally {
                // Recycled in finally so the typed array is released even if reading an attribute
                // throws.
                recycle()
            }
        }
        setListener()
        // valueList is still empty here, so this only resets index to 0 without rendering
        // anything.
        level = 0
    }

    /**
     * Clamps the requested position to the list: below 0 gives 0 and above lastIndex gives
     * lastIndex, and in both cases nothing is rendered or reported, so pressing minus on the first
     * entry is silent. Only an in-range position renders the entry and fires onValueChanged, even
     * when it equals the current one. Example: with three entries and index 2, plus calls
     * setIndex(3), which stores 2 and does nothing else.
     */
    private fun setIndex(value: Int) {
        val indexMax = valueList.lastIndex

        index = when {
            value < 0 -> 0
            value > indexMax -> indexMax
            else -> {
                valueList.getOrNull(value)?.let {
                    render(it)
                    onValueChanged?.invoke(it)
                }
                value
            }
        }
    }

    private fun setListener() {
        binding.introIcon.setSafeOnClickListener {
            navigateToIntro?.invoke()
        }

        binding.tryNow.setSafeOnClickListener {
            onTryNowClicked?.invoke()
        }

        // Steps move by list position, not by level number, so any gaps between level values are
        // skipped.
        binding.minusButton.setSafeOnClickListener {
            setIndex(index - 1)
        }

        binding.plusButton.setSafeOnClickListener {
            setIndex(index + 1)
        }
        binding.patternSelectLayout.setSafeOnClickListener {
            onPatternSelectClick?.invoke()
        }
    }

    /**
     * A null pattern, the default, clears the title and passes a null url to loadImage.
     */
    fun renderPattern(pattern: Pattern? = null) {
        binding.patternTitle.text = getTextByKey(pattern?.pattern_title)
        binding.patternIcon.loadImage(url = pattern?.pattern_icon)
    }

    /**
     * Tints the minus and plus buttons by comparing the entry's level with the first and last
     * levels in the list. Example: for levels [1, 2, 3], level 1 greys minus, level 3 greys plus
     * and level 2 leaves both enabled. A one-entry list matches the first check, so only minus is
     * greyed.
     */
    private fun render(levelValue: LevelValue) {

        // level 最小level 最大*
        val (minusColorFilter, minusBackgroundColorFilter, plusColorFilter, plusBackgroundColorFilter) = run {
            var minusColorFilter = ableColorFilter
            var minusBackgroundColorFilter = ableBackgroundColorFilter
            var plusColorFilter = ableColorFilter
            var plusBackgroundColorFilter = ableBackgroundColorFilter
            if (levelValue.level == valueList.firstOrNull()?.level) {
                // 最小level
                minusColorFilter = disableColorFilter
                minusBackgroundColorFilter = disableBackgroundColorFilter

                plusColorFilter = ableColorFilter
                plusBackgroundColorFilter = ableBackgroundColorFilter
            } else if (levelValue.level == valueList.lastOrNull()?.level) {
                // 最大level
                minusColorFilter = ableColorFilter
                minusBackgroundColorFilter = ableBackgroundColorFilter

                plusColorFilter = disableColorFilter
                plusBackgroundColorFilter = disableBackgroundColorFilter
            }

            listOf(
                minusColorFilter,
                minusBackgroundColorFilter,
                plusColorFilter,
                plusBackgroundColorFilter
            )
        }

        binding.currentValue.text = if (isShowTextOff && levelValue.level == 0) {
            getTextByKey(levelValue.showLevel) ?: levelValue.showLevel
        } else {
            levelValue.showLevel
        }
        binding.minusButton.setColorFilter(minusColorFilter)
        // The background drawable is tinted with SRC_ATOP so the colour covers only its drawn
        // pixels.
        binding.minusButton.background.setColorFilter(
            PorterDuffColorFilter(
                minusBackgroundColorFilter, PorterDuff.Mode.SRC_ATOP
            )
        )
        binding.plusButton.setColorFilter(plusColorFilter)
        binding.plusButton.background.setColorFilter(
            PorterDuffColorFilter(
                plusBackgroundColorFilter, PorterDuff.Mode.SRC_ATOP
            )
        )
    }

    /**
     * Returns null for a null or empty key, when no repository instance exists, or when the key
     * has no text.
     */
    private fun getTextByKey(textKey: String?): String? {
        return if (textKey.isNullOrEmpty()) {
            null
        } else {
            AppResourcePhilologyRepositoryFactory.myPhilologyRepository?.getTextOrNull(textKey)?.toString()
        }
    }

    /**
     * Callbacks stay null until assigned, and every call site uses ?.invoke, so an unset one makes
     * its event a no-op.
     */
    var onValueChanged: ((LevelValue) -> Unit)? = null
    var onPatternSelectClick: (() -> Unit)? = null
    var onTryNowClicked: (() -> Unit)? = null
    var navigateToIntro: (() -> Unit)? = null
}
