/*
 * A stepper widget that shows one entry of a list of LevelValue items between a minus and a plus
 * button, and reports changes to the caller. Every change of selection goes through the index
 * setter, which checks bounds, lets intercept veto the change, stores the index, repaints through
 * renderLevel and then calls onValueChanged. The list is either assigned to valueList directly or
 * built from minLevel..maxLevel by updateValueList, and replacing the list clears the selection.
 * Styled attributes set the label, the button colors and the ratio once in init, and renderLevel
 * paints with the colors chosen there.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.dorrefen.foreoapp.faqcare.utils.setPlanIcon
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.language.AppResourcePhilologyRepositoryFactory
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.bean.LevelValue
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.MinusPlusValueViewBinding

class MinusPlusValueView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Called with the proposed index before a change is stored; returning true rejects the change,
     * so nothing is repainted and onValueChanged is not called.
     */
    var intercept: ((Int) -> Boolean)? = null

    private val binding = MinusPlusValueViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var isShowOffText = false
    var name: CharSequence? = null
        set(value) {
            field = value
            binding.name.text = value
        }

    /**
     * The disabled colors are applied as soon as they are set in init, so both buttons look
     * disabled before any level is selected.
     */
    private var disableBackgroundColor: Int = 0
        set(value) {
            field = value
            binding.minusButton.background.colorFilter = PorterDuffColorFilter(value, PorterDuff.Mode.SRC_ATOP)
            binding.plusButton.background.colorFilter = PorterDuffColorFilter(value, PorterDuff.Mode.SRC_ATOP)
        }

    private var disableColor: Int = 0
        set(value) {
            field = value
            binding.minusButton.setColorFilter(value)
            binding.plusButton.setColorFilter(value)
        }

    /**
     * Plain fields read only by renderLevel; they must hold their values before a level is
     * rendered.
     */
    private var ableBackgroundColor: Int = 0
    private var ableColor: Int = 0

    /**
     * Rebuilds valueList from the current minLevel, so minLevel must be assigned first; changing
     * minLevel alone rebuilds nothing.
     */
    var maxLevel: Int = 0
        set(value) {
            field = value
            updateValueList()
        }
    var minLevel: Int = 0

    /**
     * Replacing the list goes through the reset path of index, which clears the selection and
     * disables both buttons without calling onValueChanged.
     */
    var valueList: List<LevelValue> = emptyList()
        set(value) {
            field = value
            index = Int.MAX_VALUE
        }

    val valueSize: Int
        get():Int = valueList.size

    /**
     * for selected level
     */
    var checkLevelKey: String?
        get() = valueList.getOrNull(index)?.showLevelKey
        set(value) {
            // indexOfFirst gives -1 when no entry matches, and the index setter ignores negatives,
            // so an unknown key leaves the current selection as it is.
            index = valueList.indexOfFirst { it.showLevelKey == value }
        }

    /**
     * for selected level
     */
    var checkLevel: Int?
        get() = valueList.getOrNull(index)?.level
        set(value) {
            // An unmatched level likewise yields -1 and keeps the current selection.
            index = valueList.indexOfFirst { it.level == value }
        }

    var index: Int = -1
        set(value) {
            // Int.MAX_VALUE is a sentinel, not a position: it stores -1 and renders the empty
            // state, where both buttons are disabled and the text becomes the showLevel of null.
            if (value == RESET_INDEX) {
                field = -1
                renderLevel(null)
                return
            }

            // Steps past either end are dropped here: at index 0 a minus click asks for -1, and at
            // the last entry a plus click asks for size. With no selection (-1), plus asks for 0
            // and selects the first entry.
            if (field == value || value < 0 || value > valueList.lastIndex) return

            intercept?.let {
                if (it(value)) {
                    return
                }
            }

            field = value
            valueList[value].let {
                renderLevel(it)
                onValueChanged?.invoke(it)
            }
        }

    var onValueChanged: ((LevelValue) -> Unit)? = null

    private var showName = true
        set(value) {
            field = value
            binding.name.visibility = if (value) View.VISIBLE else View.GONE
        }

    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.MinusPlusValueView, 0, 0).apply {
            try {
                isShowOffText = getBoolean(R.styleable.MinusPlusValueView_minusPlusView_showOffText, false)

                val resName = getResourceId(R.styleable.MinusPlusValueView_minusPlusView_name, 0)
                // A resource id is resolved through resources; otherwise the attribute's literal
                // text is used, which may be null.
                name = if (resName > 0) resources.getText(resName) else getText(R.styleable.MinusPlusValueView_minusPlusView_name)

                disableBackgroundColor = getColor(R.styleable.MinusPlusValueView_minusPlusView_disableBackgroundColor, resources.getColor(R.color.white_f0f2f3, context.theme))
                disableColor = getColor(R.styleable.MinusPlusValueView_minusPlusView_disableColor, resources.getColor(R.color.gray_d0d4d8, context.theme))
                ableBackgroundColor = getColor(R.styleable.MinusPlusValueView_minusPlusView_ableBackgroundColor, resources.getColor(R.color.blue_aff0f0, context.theme))
                ableColor = getColor(R.styleable.MinusPlusValueView_minusPlusView_ableColor, resources.getColor(R.color.blue_425563, context.theme))

                val d = getString(R.styleable.MinusPlusValueView_minusPlusView_dimensionRatio)
                if (!d.isNullOrBlank()) {
                    binding.valueLayout.layoutParams = (binding.valueLayout.layoutParams as ConstraintLayout.LayoutParams).apply {
                        dimensionRatio = d
                    }
                }

                // Defaults to false, so the label is hidden unless the attribute enables it, even
                // though the field starts as true.
                showName = getBoolean(R.styleable.MinusPlusValueView_minusPlusView_showName, false)
            } finally {
                // Recycling in finally releases the TypedArray even when reading an attribute
                // throws.
                recycle()
            }
        }

        // Copies the current constraints of this layout, centers binding.root vertically against
        // the parent and applies the result back.
        val constraintSet = ConstraintSet()
        constraintSet.clone(this)
        constraintSet.centerVertically(binding.root.id, ConstraintSet.PARENT_ID)
        constraintSet.applyTo(this)

        setListener()
    }

    private fun updateValueList() {
        // Example: minLevel 1 and maxLevel 3 give levels 1, 2 and 3, with keys "1", "2" and "3"
        // and levelIndex 0, 1 and 2; if maxLevel is below minLevel, the range and the list are
        // empty.
        valueList = (minLevel..maxLevel).mapIndexed { index, level ->
            LevelValue(
                level = level,
                showLevelKey = "${level}",
                showLevel = "${level}",
                levelIndex = index
            )
        }
    }

    private fun setListener() {
        // Both buttons go through the index setter, so the bounds checks, intercept and
        // onValueChanged apply to clicks just as they do to code.
        binding.minusButton.setOnClickListener { index -= 1 }
        binding.plusButton.setOnClickListener { index += 1 }
    }

    fun setPlanIcon(isShow: Boolean = false, url: String? = null, planType: String? = null) {
        if (isShow) {
            binding.planIcon.visibility = View.VISIBLE
            binding.planIcon.setPlanIcon(url, planType)
        } else {
            binding.planIcon.visibility = View.GONE
        }
    }

    /**
     * Paints the text and both buttons for one entry; null means no selection and disables both
     * buttons.
     */
    private fun renderLevel(levelValue: LevelValue?) {
        val minusColor: Int
        val minusBackgroundColor: Int
        val plusColor: Int
        val plusBackgroundColor: Int

        if (levelValue == null) {
            minusColor = disableColor
            minusBackgroundColor = disableBackgroundColor
            plusColor = disableColor
            plusBackgroundColor = disableBackgroundColor
        } else {
            // The branches compare by equality with the first and last entries, so an entry equal
            // to the first is treated as the first wherever it sits.
            when (levelValue) {
                // The first entry is matched before the last, so a one-entry list is handled here
                // and shows both buttons disabled.
                valueList.firstOrNull() -> {
                    minusColor = disableColor
                    minusBackgroundColor = disableBackgroundColor
                    plusColor = if (valueList.size == 1) disableColor else ableColor
                    plusBackgroundColor = if (valueList.size == 1) disableBackgroundColor else ableBackgroundColor
                }

                valueList.lastOrNull() -> {
                    minusColor = ableColor
                    minusBackgroundColor = ableBackgroundColor
                    plusColor = disableColor
                    plusBackgroundColor = disableBackgroundColor
                }

                else -> {
                    minusColor = ableColor
                    minusBackgroundColor = ableBackgroundColor
                    plusColor = ableColor
                    plusBackgroundColor = ableBackgroundColor
                }
            }
        }

        // With a blank key, the text is showLevel, or the looked-up "off" text when isShowOffText
        // is set and the level is 0. Otherwise the key itself is looked up, which for lists built
        // by updateValueList means looking up the digits.
        if (levelValue?.showLevelKey.isNullOrBlank()) {
            binding.currentValue.text = if (isShowOffText && levelValue?.level.takeIf { it != null } == 0) getTextByKey("off") else levelValue?.showLevel
        } else {
            binding.currentValue.text = getTextByKey(levelValue?.showLevelKey) ?: ""
        }

        // minus view render
        binding.minusButton.setColorFilter(minusColor)
        binding.minusButton.background.colorFilter = PorterDuffColorFilter(minusBackgroundColor, PorterDuff.Mode.SRC_ATOP)

        // plus view render
        binding.plusButton.setColorFilter(plusColor)
        binding.plusButton.background.colorFilter = PorterDuffColorFilter(plusBackgroundColor, PorterDuff.Mode.SRC_ATOP)
    }

    /**
     * Returns null for a null or empty key, and returns the key itself when there is no repository
     * or the repository has no text for it.
     */
    private fun getTextByKey(textKey: String?): String? {
        if (textKey.isNullOrEmpty()) return null

        val t = AppResourcePhilologyRepositoryFactory.getMyPhilologyRepository()?.getTextOrNull(textKey)
        return t?.toString() ?: textKey
    }

    companion object {
        private const val RESET_INDEX = Int.MAX_VALUE
    }
}
