/*
 * Shows one option at a time from a list of LevelOption entries and moves between them with the
 * minus and plus buttons. The label comes from an override string or the option's showText, sized
 * through buildSplitNumberUnitText. Every write to selectedIndex clamps the index and then redraws
 * the label and both buttons. Only button taps call onValueChanged; bind and selectValue change
 * the selection without it. The locked and highlighted flags decide whether taps are accepted and
 * how the buttons are tinted and enabled.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets.controlkit

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageButton
import android.widget.LinearLayout
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.ControlkitStepCounterBinding
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets.LevelOption
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets.SplitTextSizes
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets.StepCounterSpec
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets.buildSplitNumberUnitText
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets.resolvedIndex

/**
 * 共用步進器：以減 / 加按鈕在選項清單間逐格切換。
 * 呼叫端以 [selectValue] 依值同步目前選項。
 */
class StepCounter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding = ControlkitStepCounterBinding.inflate(LayoutInflater.from(context), this)

    private val activeColor = Color.parseColor("#57778e")
    private val inactiveColor = Color.parseColor("#7fcfd1")

    private var options: List<LevelOption> = emptyList()
    private var locked = false
    private var highlighted = true
    private var valueOverride: String? = null
    private var splitTextSizes: SplitTextSizes? = null

    var selectedIndex = 0
        /**
         * Clamps into 0..maxIndex before rendering. With five options, 7 becomes 4; with an empty
         * list, any value becomes 0.
         */
        private set(value) {
            field = value.coerceIn(0, maxIndex)
            renderSelected()
        }

    val selectedValue: Int?
        get() = options.getOrNull(selectedIndex)?.value

    val selectedOption: LevelOption?
        get() = options.getOrNull(selectedIndex)

    /**
     * Receives the newly selected option and its index after the view has already re-rendered.
     */
    var onValueChanged: ((LevelOption, Int) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        binding.minusButton.setOnClickListener { step(-1) }
        binding.plusButton.setOnClickListener { step(1) }
    }

    /**
     * 套用新的選項清單與尺寸設定，並選取依 spec 解析出的索引。
     */
    fun bind(spec: StepCounterSpec?) {
        // Options must be assigned before selectedIndex, because the setter clamps against
        // maxIndex and renders using highlighted and splitTextSizes.
        options = spec?.options ?: emptyList()
        highlighted = spec?.highlighted ?: true
        splitTextSizes = spec?.splitTextSizes
        selectedIndex = spec.resolvedIndex
    }

    /** 依值選取對應選項，找不到時回到第一項；不會觸發 [onValueChanged]。 */
    fun selectValue(value: Int?) {
        // A null value or no match gives -1, which falls back to 0. With values [10, 20, 30], 20
        // selects index 1 and 25 selects index 0.
        selectedIndex = options.indexOfFirst { value != null && it.value == value }.takeIf { it >= 0 } ?: 0
    }

    fun setLocked(locked: Boolean) {
        // Skips the redraw when the state is unchanged.
        if (this.locked == locked) return
        this.locked = locked
        renderSelected()
    }

    fun setHighlighted(highlighted: Boolean) {
        this.highlighted = highlighted
        renderSelected()
    }

    /** 以外部字串暫時覆蓋顯示文字。 */
    fun overrideValueText(text: String) {
        valueOverride = text
        // Updates only the label. The override also wins in every later renderSelected until
        // clearValueOverride runs.
        binding.currentValue.text = renderText(text)
    }

    fun clearValueOverride() {
        valueOverride = null
        renderSelected()
    }

    private fun step(delta: Int) {
        if (locked || !highlighted) return
        if (options.isEmpty()) return
        val nextIndex = selectedIndex + delta
        // A step past either end is dropped rather than clamped, so no callback fires at the
        // limits.
        if (nextIndex !in 0..maxIndex) return

        selectedIndex = nextIndex
        options.getOrNull(selectedIndex)?.let { option ->
            onValueChanged?.invoke(option, selectedIndex)
        }
    }

    private val maxIndex: Int
        get() = if (options.isEmpty()) 0 else options.size - 1

    private fun renderSelected() {
        binding.currentValue.text = renderText(valueOverride ?: options.getOrNull(selectedIndex)?.showText.orEmpty())
        // Each button checks only its own limit. With three options at index 2, plus is disabled
        // and minus stays enabled.
        applyButtonState(binding.minusButton, reachedMin = selectedIndex <= 0, reachedMax = false)
        applyButtonState(binding.plusButton, reachedMin = false, reachedMax = selectedIndex >= maxIndex)
    }

    private fun renderText(text: String): CharSequence =
        buildSplitNumberUnitText(text, splitTextSizes)

    private fun applyButtonState(button: ImageButton, reachedMin: Boolean, reachedMax: Boolean) {
        // A limit disables a button only while highlighted. When not highlighted, the end buttons
        // stay enabled, but step still ignores their taps.
        val reachedLimitForThisDirection = highlighted && (reachedMin || reachedMax)
        val finalLocked = locked || reachedLimitForThisDirection
        val nextColor = if (finalLocked) inactiveColor else activeColor
        button.setColorFilter(nextColor, PorterDuff.Mode.SRC_ATOP)
        button.isEnabled = !finalLocked
    }
}
