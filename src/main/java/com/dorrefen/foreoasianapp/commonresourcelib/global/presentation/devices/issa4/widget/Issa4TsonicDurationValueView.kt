/*
 * Shows a selectable card with two stepped settings, a tsonic level and a duration, each picked
 * from a list of LevelValue entries by an index that plus and minus buttons move one step at a
 * time. Assigning a list resets its index to -1 through the Int.MAX_VALUE sentinel. That reset
 * clears the shown value and disables both steppers without firing the change callback. Later
 * in-range index changes update the selected and unselected labels, re-render the steppers and
 * notify the callback. The selectedView flag runs a 200 ms animation that resizes the card between
 * screen-width-based sizes computed in onMeasure and cross-fades two inner layouts, and
 * tryNowWorking locks the duration steppers.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.animation.doOnEnd
import androidx.core.animation.doOnStart
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.language.AppResourcePhilologyRepositoryFactory
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.bean.LevelValue
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.Issa4TsonicDurationValueViewBinding
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.getScreenWidth

class Issa4TsonicDurationValueView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Assigned in init, which runs after the property initializers above it; every render and
     * value method writes through it.
     */
    internal var binding: Issa4TsonicDurationValueViewBinding
    private var title: CharSequence? = null

    // Callback
    var onTryNowClicked: (() -> Unit)? = null
    /**
     * Called only when the index moves to a new in-range value, with the entry at that index; list
     * assignments reset the index without calling it.
     */
    var onTsonicValueChanged: ((value: LevelValue?) -> Unit)? = null
    /**
     * Same rule as the tsonic callback: fired only on an in-range change, never on a reset.
     */
    var onDurationValueChanged: ((value: LevelValue?) -> Unit)? = null

    // Try Now
    var tryNowWorking: Boolean = false
        set(value) {
            field = value
            if (value) {
                binding.tryNow.text = context.getString(R.string.stop)
            } else {
                binding.tryNow.text = context.getString(R.string.try_now)
            }
            // Re-render so the duration steppers lock while running and unlock afterwards
            // according to the current index.
            renderDurationPlusMinusView()
        }

    // Tsonic
    var tsonicList: List<LevelValue>? = null
        set(value) {
            field = value
            // Sentinel reset, even when the same list is assigned again: the index setter turns it
            // into -1, redraws the value and disables both steppers.
            tsonicIndex = Int.MAX_VALUE
        }

    private val tsonicLevelValue: LevelValue?
        get() {
            // Null when the list is null or the index is -1 or past the end.
            tsonicList?.getOrNull(tsonicIndex)?.let { return it }
            return null
        }

    private val tsonicLevel: Int
        get() {
            tsonicList?.getOrNull(tsonicIndex)?.level?.let { return it }
            return 0
        }

    private val tsonicShowLevel: String
        get() {
            tsonicList?.getOrNull(tsonicIndex)?.showLevel?.let { return it }
            return ""
        }

    private val tsonicShowLevelkey: String
        get() {
            tsonicList?.getOrNull(tsonicIndex)?.showLevelKey?.let { return it }
            return ""
        }

    private val tsonicMin: Int = 0
    /**
     * Highest valid index, or 0 for a null or empty list; with one entry min and max are both 0.
     */
    private val tsonicMax: Int
        get() {
            tsonicList?.let {
                if (it.isNotEmpty()) {
                    return it.lastIndex
                }
            }
            return 0
        }

    var tsonicTitle: String? = null
        set(value) {
            field = value
            binding.tsonicTitle.text = value
        }

    // Duration
    var durationList: List<LevelValue>? = null
        set(value) {
            field = value
            durationIndex = Int.MAX_VALUE
        }

    val duration: Int
        get() {
            // Parses the entry's showLevel as whole seconds, e.g. "30" gives 30; a non-numeric
            // label, null list or index -1 gives 0.
            durationList?.getOrNull(durationIndex)?.showLevel?.toIntOrNull()?.let { return it }
            return 0
        }

    private val durationLevelValue: LevelValue?
        get() {
            durationList?.getOrNull(durationIndex)?.let { return it }
            return null
        }

    private val durationMin: Int = 0
    private val durationMax: Int
        get() {
            durationList?.let {
                if (it.isNotEmpty()) {
                    return it.lastIndex
                }
            }
            return 0
        }

    var durationTitle: String? = null
        set(value) {
            field = value
            binding.durationTitle.text = value
        }

    private val buttonActiveColor: Int = Color.parseColor("#57778e")
    private val buttonInactiveColor: Int = Color.parseColor("#7fcfd1")

    /**
     * Inserted into the duration text by setDurationValue; changing it redraws nothing until the
     * next call.
     */
    var unit: String = context.getString(R.string.seconds_unit_final)

    /**
     * Moves only within tsonicMin..tsonicMax and only to a new value; e.g. minus at index 0 asks
     * for -1, which is out of range and ignored, so no callback fires.
     */
    var tsonicIndex = -1
        set(value) {
            // Int.MAX_VALUE is the reset request, not a real index.
            if (value == Int.MAX_VALUE) {
                field = -1
                setTsonicValue()
                renderTsonicPlusMinusView()
            } else if (field != value && value in tsonicMin..tsonicMax) {
                field = value
                setTsonicValue()
                renderTsonicPlusMinusView()
                onTsonicValueChanged?.invoke(tsonicLevelValue)
            }
        }

    var durationIndex = -1
        set(value) {
            if (value == Int.MAX_VALUE) {
                field = -1
                // A reset shows "0" seconds rather than blank text.
                setDurationValue("0")
                renderDurationPlusMinusView()
            } else if (field != value && value in durationMin..durationMax) {
                field = value
                // Uses the parsed duration, so an entry whose showLevel is not numeric shows 0.
                setDurationValue(duration.toString())
                renderDurationPlusMinusView()
                onDurationValueChanged?.invoke(durationLevelValue)
            }
        }

    /**
     * Collapsed size and expansion deltas in pixels, recomputed on every measure and read by the
     * scale animation.
     */
    private var smallWidthSize: Int = 0
    private var smallHeightSize: Int = 0
    private var diffW: Int = 0
    private var diffH: Int = 0
    private var flagSelectedDrawable: Drawable? = null
    private var flagUnselectedDrawable: Drawable? = null

    /**
     * Starts true, but the setter does not run at construction, so no flag drawable or animation
     * applies until it is assigned.
     */
    var selectedView = true
        set(value) {
            field = value
            if (value) viewSelected() else viewUnselected()
        }

    private fun viewSelected() {
        binding.flag.setImageDrawable(flagSelectedDrawable)
        // Re-render the steppers so they match any index or tryNowWorking change made while
        // collapsed.
        renderTsonicPlusMinusView()
        renderDurationPlusMinusView()
        scaleViewSize(true)
    }

    private fun viewUnselected() {
        binding.flag.setImageDrawable(flagUnselectedDrawable)
        scaleViewSize(false)
    }

    private var animator: ValueAnimator? = null

    private fun scaleViewSize(execSelectedAction: Boolean) {
        // Ending a running animation jumps it to its final frame and runs its end action, so its
        // layout is hidden before the new run starts.
        if (animator?.isRunning == true) {
            animator?.end()
        }
        animator = if (execSelectedAction) {
            ValueAnimator.ofFloat(0f, 1f)
        } else {
            ValueAnimator.ofFloat(1f, 0f)
        }
        animator?.duration = 200
        animator?.addUpdateListener {
            // The fraction goes 0 to 1 when selecting and 1 to 0 when deselecting, moving size and
            // both alphas together; e.g. at 0.5 with diffW 104 the width is smallWidthSize + 52.
            val animatedFraction = it.animatedValue as Float
            val dw = diffW * animatedFraction
            val dh = diffH * animatedFraction
            layoutParams.width = smallWidthSize + dw.toInt()
            layoutParams.height = smallHeightSize + dh.toInt()
            binding.unselectedLayout.alpha = 1 - animatedFraction
            binding.selectedLayout.alpha = animatedFraction
            requestLayout()
        }
        animator?.doOnEnd {
            // Hide the outgoing layout so only one layout stays visible after the transition.
            if (execSelectedAction) {
                binding.unselectedLayout.visibility = View.GONE
            } else {
                binding.selectedLayout.visibility = View.GONE
            }
            // Re-applies the smaller unit span to both duration labels once the transition
            // finishes.
            adjustUnitTextSize()
        }
        animator?.doOnStart {
            // The incoming layout starts at alpha 0 so it fades in instead of appearing fully on
            // the first frame.
            if (execSelectedAction) {
                binding.selectedLayout.visibility = View.VISIBLE
                binding.selectedLayout.alpha = 0f
            } else {
                binding.unselectedLayout.visibility = View.VISIBLE
                binding.unselectedLayout.alpha = 0f
            }
        }
        animator?.start()
    }


    private fun setTitle(value: CharSequence?) {
        // Both layouts show the same title.
        title = value
        binding.selectedTitle.text = value
        binding.unselectedTitle.text = value
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Sizes scale from a 375-wide reference: a 750 px screen gives collapsed 200×274 and
        // expanded 304×478, so diffW is 104 and diffH is 204.
        smallWidthSize = (context.getScreenWidth() * 100f / 375).toInt()
        smallHeightSize = (smallWidthSize * 137f / 100).toInt()
        val expandWidth = (context.getScreenWidth() * 152f / 375).toInt()
        val expandHeight = (expandWidth * 239f / 152).toInt()
        diffW = expandWidth - smallWidthSize
        diffH = expandHeight - smallHeightSize
    }

    private fun initListeners() {
        binding.tryNow.setOnClickListener {
            onTryNowClicked?.invoke()
        }
        binding.tsonicMinus.setOnClickListener {
            // Goes through the index setter, which ignores results outside the valid range.
            tsonicIndex -= 1
        }
        binding.tsonicPlus.setOnClickListener {
            tsonicIndex += 1
        }

        binding.durationMinus.setOnClickListener {
            durationIndex -= 1
        }
        binding.durationPlus.setOnClickListener {
            durationIndex += 1
        }
    }

    private fun setTsonicValue() {
        // A blank key shows showLevel directly, except that level 0 shows the localized "off"
        // text; a non-blank key is looked up and shown instead.
        val value = if (tsonicShowLevelkey.isBlank()) {
            if (tsonicLevel == 0) getTextByKey("off") else tsonicShowLevel
        } else {
            getTextByKey(tsonicShowLevelkey)
        }
        binding.selectedTsonicValue.text = value
        binding.unselectedTsonicValue.text = value
    }

    private fun getTextByKey(textKey: String?): String? {
        // Null or empty key gives null text; with no repository or no entry for the key, the key
        // itself is shown.
        if (textKey.isNullOrEmpty()) return null
        val value = AppResourcePhilologyRepositoryFactory.getMyPhilologyRepository()
            ?.getTextOrNull(textKey)?.toString()
        return value ?: textKey
    }

    fun reset() {
        // Redraws the duration text from the current index, showing 0 when none is chosen.
        setDurationValue(duration.toString())
    }

    fun setDurationValue(duration: String?) {
        // The string resource is a format pattern taking the duration first and the unit second.
        val text = context.getString(R.string.number_seconds_android2).format(duration, unit)
        binding.selectedDurationValue.text = text
        binding.unselectedDurationValue.text = text
        adjustUnitTextSize()
    }

    internal fun adjustUnitTextSize() {
        // The last character (the unit) is drawn at this fraction of the text size
        val spanFontSizeDuration = 0.6

        // Both labels get the same treatment: blank text stays blank, otherwise the span covers
        // just the final character; e.g. 40 px text gives a 24 px last character.
        val durationText = binding.selectedDurationValue.text ?: ""
        val durationSpan = if (durationText.isBlank()) "" else {
            val span = SpannableString(durationText)
            span.setSpan(
                AbsoluteSizeSpan((binding.selectedDurationValue.textSize * spanFontSizeDuration).toInt()),
                durationText.length - 1,
                durationText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            span
        }
        binding.selectedDurationValue.text = durationSpan

        val durationText2 = binding.unselectedDurationValue.text ?: ""
        val durationSpan2 = if (durationText2.isBlank()) "" else {
            val span = SpannableString(binding.unselectedDurationValue.text)
            span.setSpan(
                AbsoluteSizeSpan((binding.unselectedDurationValue.textSize * spanFontSizeDuration).toInt()),
                durationText2.length - 1,
                durationText2.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            span
        }
        binding.unselectedDurationValue.text = durationSpan2
    }

    //////////////////////////////////////////////////////////////////////////////////////////////
    ////////////////  Render Activate or Inactive UI  ////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////////////////////

    private fun renderTsonicPlusMinusView() {
        // Branch order matters: with one entry min and max are both 0, so this branch applies and
        // plus stays disabled because 0 < 0 is false; -1 equals neither bound, so it reaches its
        // own branch.
        if (tsonicIndex == tsonicMin) {
            binding.tsonicMinus.setColorFilter(buttonInactiveColor, PorterDuff.Mode.SRC_ATOP)
            binding.tsonicMinus.isEnabled = false
            binding.tsonicPlus.setColorFilter(
                if (tsonicIndex < tsonicMax) buttonActiveColor else buttonInactiveColor,
                PorterDuff.Mode.SRC_ATOP
            )
            binding.tsonicPlus.isEnabled = tsonicIndex < tsonicMax
        } else if (tsonicIndex == tsonicMax) {
            binding.tsonicPlus.setColorFilter(buttonInactiveColor, PorterDuff.Mode.SRC_ATOP)
            binding.tsonicPlus.isEnabled = false
            binding.tsonicMinus.setColorFilter(buttonActiveColor, PorterDuff.Mode.SRC_ATOP)
            binding.tsonicMinus.isEnabled = true
        } else if (tsonicIndex == -1) {
            binding.tsonicMinus.setColorFilter(buttonInactiveColor, PorterDuff.Mode.SRC_ATOP)
            binding.tsonicMinus.isEnabled = false
            binding.tsonicPlus.setColorFilter(buttonInactiveColor, PorterDuff.Mode.SRC_ATOP)
            binding.tsonicPlus.isEnabled = false
        } else {
            binding.tsonicMinus.setColorFilter(buttonActiveColor, PorterDuff.Mode.SRC_ATOP)
            binding.tsonicMinus.isEnabled = true
            binding.tsonicPlus.setColorFilter(buttonActiveColor, PorterDuff.Mode.SRC_ATOP)
            binding.tsonicPlus.isEnabled = true
        }
    }

    private fun renderDurationPlusMinusView() {
        // Same branch order as the tsonic steppers, but every duration change is blocked while
        // tryNowWorking is true; minus at the minimum stays disabled either way.
        if (durationIndex == durationMin) {
            binding.durationMinus.setColorFilter(buttonInactiveColor, PorterDuff.Mode.SRC_ATOP)
            binding.durationMinus.isEnabled = false
            // While try now is working, the value can not be changed
            binding.durationPlus.setColorFilter(
                if (tryNowWorking || durationIndex >= durationMax) buttonInactiveColor else buttonActiveColor,
                PorterDuff.Mode.SRC_ATOP
            )
            binding.durationPlus.isEnabled = !tryNowWorking && durationIndex < durationMax
        } else if (durationIndex == durationMax) {
            binding.durationPlus.setColorFilter(buttonInactiveColor, PorterDuff.Mode.SRC_ATOP)
            binding.durationPlus.isEnabled = false
            // While try now is working, the value can not be changed
            binding.durationMinus.setColorFilter(
                if (tryNowWorking) buttonInactiveColor else buttonActiveColor,
                PorterDuff.Mode.SRC_ATOP
            )
            binding.durationMinus.isEnabled = !tryNowWorking
        } else if (durationIndex == -1) {
            binding.durationMinus.setColorFilter(buttonInactiveColor, PorterDuff.Mode.SRC_ATOP)
            binding.durationMinus.isEnabled = false
            binding.durationPlus.setColorFilter(buttonInactiveColor, PorterDuff.Mode.SRC_ATOP)
            binding.durationPlus.isEnabled = false
        } else {
            binding.durationMinus.setColorFilter(
                if (tryNowWorking) buttonInactiveColor else buttonActiveColor,
                PorterDuff.Mode.SRC_ATOP
            )
            binding.durationMinus.isEnabled = !tryNowWorking
            binding.durationPlus.setColorFilter(
                if (tryNowWorking) buttonInactiveColor else buttonActiveColor,
                PorterDuff.Mode.SRC_ATOP
            )
            binding.durationPlus.isEnabled = !tryNowWorking
        }
    }

    init {
        // Attaches the inflated views to this view, so they become its children.
        binding = Issa4TsonicDurationValueViewBinding.inflate(LayoutInflater.from(context), this, true)

        initListeners()

        context.theme.obtainStyledAttributes(
            attrs, R.styleable.Issa4TsonicDurationValueView, 0, 0
        ).apply {
            try {
                // title
                val titleSystem = getResourceId(
                    R.styleable.Issa4TsonicDurationValueView_issa4TsonicDuration_title,
                    0
                )
                // A resource reference is resolved through resources; otherwise the raw attribute
                // text, which may be null, is used.
                setTitle(
                    if (titleSystem > 0) {
                        resources.getText(titleSystem)
                    } else {
                        getText(R.styleable.Issa4TsonicDurationValueView_issa4TsonicDuration_title)
                    }
                )
                // flag
                val isSelected = getBoolean(
                    R.styleable.Issa4TsonicDurationValueView_issa4TsonicDuration_show_flag,
                    false
                )
                // INVISIBLE keeps the flag's space in the layout when it is hidden.
                binding.flag.visibility = if (isSelected) View.VISIBLE else View.INVISIBLE
                flagUnselectedDrawable = getDrawable(
                    R.styleable.Issa4TsonicDurationValueView_issa4TsonicDuration_flagUnselectedResId
                )
                flagSelectedDrawable = getDrawable(
                    R.styleable.Issa4TsonicDurationValueView_issa4TsonicDuration_flagSelectedResId
                )

            } finally {
                // Recycling in finally releases the TypedArray even if reading an attribute
                // throws.
                recycle()
            }
        }
    }

    companion object {
        /**
         * Same value the index setters treat as a reset request.
         */
        private const val RESET_INDEX: Int = Int.MAX_VALUE
    }
}
