/*
 * A stepper control that shows one level from a range, with minus and plus buttons, a title, a
 * name, an icon and optional tip, "try now" and plan views. Styled attributes are read once in
 * init to set the text, visibility and button colours, and then the click listeners are attached.
 * Setting maxLevel rebuilds valueList from minLevel..maxLevel, so minLevel has to be set first.
 * The buttons move index by one. The index setter checks bounds, asks intercept, calls renderLevel
 * to recolour the buttons and show the value, and then reports onValueChanged.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrefen.foreoapp.faqcare.utils.setPlanIcon
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.language.AppResourcePhilologyRepositoryFactory
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.bean.LevelValue
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.MinusPlusValueLayoutBinding
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener

class MinusPlusValueLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The binding is attached to this layout and built before init runs, so init can use its
     * views.
     */
    private val binding: MinusPlusValueLayoutBinding =
        MinusPlusValueLayoutBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    private var iconDrawable: Drawable? = null

    var isShowTip = false
        set(value) {
            field = value
            if (value) {
                binding.tipIcon.visibility = View.VISIBLE
            } else {
                binding.tipIcon.visibility = View.GONE
            }
        }

    var isShowTryNow = false
        set(value) {
            field = value
            if (value) {
                binding.tryNow.visibility = View.VISIBLE
            } else {
                // Hiding uses INVISIBLE here, so the button keeps its space, while the tip and the
                // pro group use GONE and give theirs up.
                binding.tryNow.visibility = View.INVISIBLE
            }
        }

    var isShowWhatIsPro = false
        set(value) {
            field = value
            if (value) {
                binding.whatIsProGroup.visibility = View.VISIBLE
            } else {
                binding.whatIsProGroup.visibility = View.GONE
            }
        }

    private var name: CharSequence? = null

    var title: CharSequence? = null
        set(value) {
            field = value
            binding.title.text = value
        }

    var isTryNowRunning = false
        set(value) {
            field = value
            binding.tryNow.text = if (value) {
                context.getString(R.string.stop)
            } else {
                context.getString(R.string.try_now)
            }
        }

    /**
     * Has no setter, so changing it alone does not rebuild valueList; assign it before maxLevel.
     */
    var minLevel: Int = 0

    var maxLevel: Int = 0
        set(value) {
            field = value
            // Example: minLevel 1 and maxLevel 3 give levels 1, 2 and 3 at indices 0, 1 and 2. The
            // current index is not reset.
            updateValueList()
        }

    /**
     * Public, so it can be replaced directly; index and renderLevel use whatever list is present.
     */
    var valueList: List<LevelValue> = emptyList()

    /**
     * -1 means nothing is selected. Nothing is rendered until a valid index is assigned, so until
     * then both buttons keep the disabled colours set in init.
     */
    var index: Int = -1
        set(value) {
            // Assigning the same value again, or one outside the list, does nothing. Pressing
            // minus at index 0 asks for -1 and is ignored, so neither end fires a callback.
            if (field != value && value in valueList.indices) {
                // The intercept sees the requested level before the index is stored; returning true
                // leaves the index, the rendering and onValueChanged untouched.
                if (intercept?.invoke(valueList[value].level ?: (minLevel + value)) == true) return
                field = value
                val levelValue = valueList[field]
                // Rendering comes before the callback, so the listener sees the view already
                // updated.
                renderLevel(levelValue)
                onValueChanged?.invoke(levelValue)
            }
        }

    private var disableColor: Int = 0

    private var disableBackgroundColor: Int = 0

    private var ableColor: Int = 0

    private var ableBackgroundColor: Int = 0

    private var isShowOffText = false

    /**
     * 进入到达level时拦截并自定义处理，true表示拦截，否则进入正常流程。
     */
    var intercept: ((level: Int) -> Boolean)? = null

    /**
     * 值改变后的回调，level>=minLevel
     */
    var onValueChanged: ((LevelValue) -> Unit)? = null

    var navigateToTip: (() -> Unit)? = null

    var onTryNowClicked: (() -> Unit)? = null

    init {
        // Passes 0 for both the default style attribute and the default style resource, so the
        // constructor's defStyleAttr does not affect these values.
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.MinusPlusValueLayout, 0, 0)
        try {
            setIconDrawable(a.getDrawable(R.styleable.MinusPlusValueLayout_minusPlusValue_iconResId))
            setTitle(
                resourceId = a.getResourceId(R.styleable.MinusPlusValueLayout_minusPlusValue_title, 0),
                value = a.getText(R.styleable.MinusPlusValueLayout_minusPlusValue_title)
            )
            isShowTip = a.getBoolean(R.styleable.MinusPlusValueLayout_minusPlusValue_showTip, false)
            isShowTryNow = a.getBoolean(R.styleable.MinusPlusValueLayout_minusPlusValue_showTryNow, false)
            setShowOffText(a.getBoolean(R.styleable.MinusPlusValueLayout_minusPlusValue_showOffText, false))
            setName(
                resourceId = a.getResourceId(R.styleable.MinusPlusValueLayout_minusPlusValue_name, 0),
                value = a.getText(R.styleable.MinusPlusValueLayout_minusPlusValue_name)
            )

            // The disabled colours are applied to both buttons straight away. The enabled colours
            // below are only stored, for use in renderLevel.
            setDisableBackgroundColor(
                a.getColor(
                    R.styleable.MinusPlusValueLayout_minusPlusValue_disableBackgroundColor,
                    resources.getColor(R.color.white_f0f2f3, context.theme)
                )
            )

            setDisableColor(
                a.getColor(
                    R.styleable.MinusPlusValueLayout_minusPlusValue_disableColor,
                    resources.getColor(R.color.gray_d0d4d8, context.theme)
                )
            )

            ableBackgroundColor = a.getColor(
                R.styleable.MinusPlusValueLayout_minusPlusValue_ableBackgroundColor,
                resources.getColor(R.color.blue_aff0f0, context.theme)
            )

            ableColor = a.getColor(
                R.styleable.MinusPlusValueLayout_minusPlusValue_ableColor,
                resources.getColor(R.color.blue_425563, context.theme)
            )


        } finally {
            // Recycled in finally, so the TypedArray is released even if reading an attribute
            // throws.
            a.recycle()
        }
        setListener()
    }

    private fun setShowOffText(value: Boolean) {
        isShowOffText = value
    }

    private fun setDisableBackgroundColor(value: Int) {
        disableBackgroundColor = value
        // SRC_ATOP paints the colour only where the background drawable already has pixels,
        // keeping its shape.
        binding.minusButton.background.colorFilter = PorterDuffColorFilter(
            value,
            PorterDuff.Mode.SRC_ATOP
        )

        binding.plusButton.background.colorFilter = PorterDuffColorFilter(
            value,
            PorterDuff.Mode.SRC_ATOP
        )
    }

    private fun setDisableColor(value: Int) {
        disableColor = value
        // Tints the image content of each button, separately from its background.
        binding.minusButton.setColorFilter(value)
        binding.plusButton.setColorFilter(value)
    }

    private fun setIconDrawable(value: Drawable?) {
        iconDrawable = value
        binding.icon.setImageDrawable(value)
    }

    private fun setTitle(@StringRes resourceId: Int, value: CharSequence?) {
        // A string resource id wins over the plain text; an id of 0 means the attribute is missing
        // or holds a literal string.
        title = if (resourceId > 0) {
            resources.getText(resourceId)
        } else {
            value
        }
    }

    private fun setName(@StringRes resourceId: Int, value: CharSequence?) {
        name = if (resourceId > 0) {
            resources.getText(resourceId)
        } else {
            value
        }
        binding.name.text = name
    }

    private fun updateValueList() {
        // If maxLevel is below minLevel the range is empty, valueList becomes empty, and every
        // index assignment is then ignored.
        valueList = (minLevel..maxLevel).mapIndexed { index, level ->
            LevelValue(
                level,
                level.toString(),
                level.toString(),
                index
            )
        }
    }

    private fun setListener() {
        binding.tipIcon.setSafeOnClickListener {
            navigateToTip?.invoke()
        }
        binding.tryNow.setSafeOnClickListener {
            onTryNowClicked?.invoke()
        }
        // Each tap steps through the index setter, which does the bounds check, the intercept, the
        // rendering and the callback.
        binding.minusButton.setOnClickListener {
            index--
        }
        binding.plusButton.setOnClickListener {
            index++
        }
    }
    /**
     * When isShow is false the view is only hidden; the last url and planType stay on it.
     */
    fun setPlanIcon(isShow: Boolean = false, url: String? = null, planType: String? = null) {
        if (isShow) {
            binding.planIcon.visibility = VISIBLE
            binding.planIcon.setPlanIcon(url, planType)
        } else {
            binding.planIcon.visibility = GONE
        }
    }
    /**
     * 展示参数p水平的minus plus button, 正常情况minusButton和plusButton都显示，
     * 在p为[minLevel]时，minusButton会置灰，如果最大值p为[maxLevel]时，plusButton也置灰。
     */
    private fun renderLevel(p: LevelValue) {
        val minusButtonColor: Int
        val minusButtonColorBackground: Int
        val plusButtonColor: Int
        val plusButtonColorBackground: Int
        // The first entry is checked before the last. With a single-entry list, minus is drawn
        // disabled and plus enabled.
        when (p) {
            valueList.firstOrNull() -> {
                minusButtonColor = disableColor
                minusButtonColorBackground = disableBackgroundColor
                plusButtonColor = ableColor
                plusButtonColorBackground = ableBackgroundColor
            }

            valueList.lastOrNull() -> {
                minusButtonColor = ableColor
                minusButtonColorBackground = ableBackgroundColor
                plusButtonColor = disableColor
                plusButtonColorBackground = disableBackgroundColor
            }

            else -> {
                minusButtonColor = ableColor
                minusButtonColorBackground = ableBackgroundColor
                plusButtonColor = ableColor
                plusButtonColorBackground = ableBackgroundColor
            }
        }
        // Example: with minLevel 0 and show-off-text on, index 0 shows the text for "off" instead
        // of "0".
        binding.currentValue.text = if (isShowOffText && p.level == 0) {
            getTextByKey("off")
        }else {
            p.showLevel
        }

        binding.minusButton.setColorFilter(minusButtonColor)
        binding.minusButton.background.colorFilter = PorterDuffColorFilter(
            minusButtonColorBackground,
            PorterDuff.Mode.SRC_ATOP
        )

        binding.plusButton.setColorFilter(plusButtonColor)
        binding.plusButton.background.colorFilter = PorterDuffColorFilter(
            plusButtonColorBackground,
            PorterDuff.Mode.SRC_ATOP
        )
    }
    /**
     * Returns null only for a null or empty key. If the repository is absent or has no text for
     * the key, the key itself is returned.
     */
    private fun getTextByKey(textKey: String?): String? {
        if (textKey.isNullOrEmpty()) {
            return null
        }
        val result = AppResourcePhilologyRepositoryFactory.myPhilologyRepository?.getTextOrNull(textKey)?.toString()
        if (result == null) {
            return textKey
        }
        return result
    }
}
