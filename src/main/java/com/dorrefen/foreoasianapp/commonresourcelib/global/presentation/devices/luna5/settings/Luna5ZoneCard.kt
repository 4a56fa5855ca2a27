/*
 * A card that switches between a compact closed layer and an expanded open layer with intensity
 * and duration steppers, resizing itself to dp metrics scaled against a base width. bind() loads a
 * spec into both layers, then sets the size for the current expanded state. setExpanded either
 * sets size and layer visibility at once, or animates the size and cross-fades the two layers over
 * 200 ms. Stepper callbacks copy the chosen option text into the closed layer before calling the
 * listeners. The try-now flag decides which duration method has effect: overrideDurationText works
 * only while it is on and clearDurationOverride only while it is off, so changeTryNowText(false)
 * must run before the clear.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna5.settings

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.dorrefen.foreoasianapp.commonresourcelib.databinding.Luna5ZoneCardBinding
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets.LevelOption
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets.buildSplitNumberUnitText
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets.controlkit.ZoneDpSize
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets.controlkit.ZoneExpandable
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets.controlkit.ZonePxSize
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets.controlkit.toNaturalPxSize
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets.controlkit.toPxSize
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener

import kotlin.math.roundToInt

class Luna5ZoneCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ZoneExpandable {
    /**
     * Inflated with attachToRoot true, so the layout's views become direct children of this
     * LinearLayout.
     */
    private val binding = Luna5ZoneCardBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Picks the open button's label and decides whether the override or the clear duration method
     * has effect.
     */
    private var tryNowWorking: Boolean = false
    /**
     * Together with baseWidth this scales the dp metrics in targetSize. Changing either field
     * directly has no visible effect until the next bind, applyBaseWidth or setExpanded.
     */
    var designBaseWidthDp: Float = 335f
    var baseWidth: Int = 0
    var closedMetrics: ZoneDpSize = ZoneDpSize(99f, 142f)
    var expandedMetrics: ZoneDpSize = ZoneDpSize(143f, 209f)
    var isExpanded = false
        private set
    var spec: Luna5ZoneCardSpec? = null
        private set

    private var animator: ValueAnimator? = null
    /**
     * Maps a duration option's value to the number exposed as durationShowNumber. A missing key or
     * null entry gives 0.
     */
    private var durationValueByLevel: Map<Int, Int?> = emptyMap()
    private var durationOverride: String? = null
    /**
     * Remembers the last image set on flagView so the same resource is not reloaded. 0 means none
     * has been set.
     */
    private var lastFlagResId: Int = 0

    var durationShowNumber: Int = 0
        private set

    var onIntensityChanged: ((LevelOption, Int) -> Unit)? = null
    var onDurationChanged: ((LevelOption, Int) -> Unit)? = null
    var onActionClicked: ((Boolean) -> Unit)? = null
    var onCardClicked: (() -> Unit)? = null

    init {
        orientation = VERTICAL

        binding.openIntensityStepper.onValueChanged = { option, value ->
            val safeValue = value.toInt()
            binding.closedIntensityValue.text = option.showText
            onIntensityChanged?.invoke(option, safeValue)
        }
        // Updates the closed duration text and looks up the shown number. For example, if the map
        // holds 2 to 10, choosing the option with value 2 makes durationShowNumber 10.
        binding.openDurationStepper.onValueChanged = { option, value ->
            val safeValue = value.toInt()
            applyDurationSelection(option.showText)
            durationShowNumber = durationValueByLevel[option.value] ?: 0
            onDurationChanged?.invoke(option, safeValue)
        }
        // The open button sends true and the closed button sends false, so one listener can tell
        // which layer was tapped.
        binding.openButton.setSafeOnClickListener { onActionClicked?.invoke(true) }
        binding.closedButton.setSafeOnClickListener { onActionClicked?.invoke(false) }
        binding.cardBody.setSafeOnClickListener { onCardClicked?.invoke() }
    }

    /**
     * Keeps the current isExpanded. A blank title or a null step hides the matching title or
     * stepper.
     */
    fun bind(spec: Luna5ZoneCardSpec) {
        this.spec = spec
        applyFlag()

        binding.closedTitle.text = spec.titleText
        binding.openTitle.text = spec.titleText

        binding.closedIntensityValue.text = spec.staticIntensityText

        durationValueByLevel = spec.durationValueByLevel
        durationShowNumber = spec.durationValue ?: 0
        applyDurationSelection(spec.staticDurationText)

        // Intensity stepper
        binding.openIntensityTitle.visibility =
            if (spec.intensityTitleText.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.openIntensityTitle.text = spec.intensityTitleText
        binding.openIntensityStepper.visibility = if (spec.intensityStep != null) VISIBLE else GONE
        spec.intensityStep?.let { binding.openIntensityStepper.bind(it) }

        // Duration stepper
        binding.openDurationTitle.visibility =
            if (spec.durationTitleText.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.openDurationTitle.text = spec.durationTitleText
        binding.openDurationStepper.visibility = if (spec.durationStep != null) VISIBLE else GONE
        spec.durationStep?.let { binding.openDurationStepper.bind(it) }

        binding.closedButton.text = spec.adjustText
        applyTryNowText()

        // Before attachment layoutParams can be null, and then setSize does nothing. The size is
        // applied again once attached, and the listener removes itself so this runs only once.
        if (!isAttachedToWindow) {
            addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    v.removeOnAttachStateChangeListener(this)
                    setExpanded(isExpanded, animate = false)
                }

                override fun onViewDetachedFromWindow(v: View) = Unit
            })
        }

        setExpanded(isExpanded, animate = false)
    }

    /**
     * Stores the new base width and sets the size for the current state at once, with no
     * animation.
     */
    fun applyBaseWidth(width: Int, designBaseWidthDp: Float = this.designBaseWidthDp) {
        baseWidth = width
        this.designBaseWidthDp = designBaseWidthDp
        setExpanded(isExpanded, animate = false)
    }

    /**
     * Takes the immediate path when animation is off or the state is unchanged. end() runs first,
     * so a running animation's end listener sets its old target before the new size is applied.
     */
    override fun setExpanded(expanded: Boolean, animate: Boolean) {
        val changed = isExpanded != expanded
        isExpanded = expanded
        applyFlag()
        binding.openIntensityStepper.setHighlighted(expanded)
        binding.openDurationStepper.setHighlighted(expanded)

        val targetSize = targetSize(expanded)
        if (!animate || !changed) {
            animator?.end()
            setSize(targetSize)
            binding.openLayer.visibility = if (expanded) View.VISIBLE else View.GONE
            binding.closedLayer.visibility = if (expanded) View.GONE else View.VISIBLE
            binding.openLayer.alpha = 1f
            binding.closedLayer.alpha = 1f
            return
        }

        // Start from the current laid-out size, or the opposite state's size if not measured yet
        val startSize = ZonePxSize(width, height).takeIf { it.width > 0 && it.height > 0 }
            ?: targetSize(!expanded)

        // Ending the previous animator jumps it to its own target before this one starts from the
        // start size captured above.
        animator?.end()
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 200L
            addUpdateListener { va ->
                val p = va.animatedValue as Float
                // Linear interpolation. For example, from width 300 to 400 at p = 0.5 the width is
                // 350.
                setSize(
                    ZonePxSize(
                        width = (startSize.width + (targetSize.width - startSize.width) * p).roundToInt(),
                        height = (startSize.height + (targetSize.height - startSize.height) * p).roundToInt()
                    )
                )
                // The incoming layer fades in while the outgoing layer fades out.
                binding.openLayer.alpha = if (expanded) p else 1f - p
                binding.closedLayer.alpha = if (expanded) 1f - p else p
            }
            addListener(object : Animator.AnimatorListener {
                // Both layers stay visible during the cross-fade. Only the end listener hides the
                // outgoing one.
                override fun onAnimationStart(animation: Animator) {
                    binding.openLayer.visibility = View.VISIBLE
                    binding.closedLayer.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {
                    // Sets the exact target at the end, regardless of rounding in the last frame.
                    setSize(targetSize)
                    binding.openLayer.visibility = if (expanded) View.VISIBLE else View.GONE
                    binding.closedLayer.visibility = if (expanded) View.GONE else View.VISIBLE
                }

                override fun onAnimationCancel(animation: Animator) = Unit
                override fun onAnimationRepeat(animation: Animator) = Unit
            })
            start()
        }
    }

    /**
     * While try-now runs, the duration stepper is locked so the user cannot change the duration.
     */
    fun changeTryNowText(startTryNow: Boolean){
        tryNowWorking = startTryNow
        applyTryNowText()
        binding.openDurationStepper.setLocked(startTryNow)
    }

    private fun applyTryNowText() {
        // While working, this shows stopText, falling back to tryNowText when stopText is null.
        binding.openButton.text =
            if (tryNowWorking) (spec?.stopText ?: spec?.tryNowText) else spec?.tryNowText
    }

    /**
     * Does nothing before the first bind. The flag is hidden when flagVisible is false or the
     * chosen id is 0.
     */
    private fun applyFlag() {
        val currentSpec = spec ?: return
        val targetFlagResId = if (isExpanded) {
            currentSpec.flagSelectedResId
        } else {
            currentSpec.flagUnselectedResId
        }

        binding.flagView.visibility =
            if (currentSpec.flagVisible && targetFlagResId != 0) View.VISIBLE else View.GONE

        if (targetFlagResId != 0 && targetFlagResId != lastFlagResId) {
            lastFlagResId = targetFlagResId
            binding.flagView.setImageResource(targetFlagResId)
        }
    }

    /**
     * Ignored unless try-now is on. The text replaces the shown duration in both the closed layer
     * and the stepper.
     */
    fun overrideDurationText(text: String) {
        if (!tryNowWorking) return
        durationOverride = text
        binding.closedDurationValue.text = renderDurationText(text)
        binding.openDurationStepper.overrideValueText(text)
    }

    /**
     * Ignored while try-now is on. The number comes from the selected value's map entry, then the
     * spec's durationValue, then 0. The text comes from the selected option, then the spec's
     * static text.
     */
    fun clearDurationOverride() {
        if (tryNowWorking) return
        durationOverride = null
        binding.openDurationStepper.clearValueOverride()
        durationShowNumber = binding.openDurationStepper.selectedValue?.let { durationValueByLevel[it] } ?: spec?.durationValue ?: 0
        applyDurationSelection(binding.openDurationStepper.selectedOption?.showText ?: spec?.staticDurationText)
    }

    /**
     * Selects the value on the stepper, then copies that selection's text into the closed layer.
     */
    fun refreshIntensity(selectValue:Int?) {
        binding.openIntensityStepper.selectValue(selectValue)
        binding.closedIntensityValue.text = binding.openIntensityStepper.selectedOption?.showText
    }
    fun refreshDuration(selectValue:Int?) {
        binding.openDurationStepper.selectValue(selectValue)
        // A null selection looks up key -1, which usually misses and falls back to the spec's
        // durationValue or 0.
        durationShowNumber = durationValueByLevel[selectValue ?: -1] ?: spec?.durationValue ?: 0
        applyDurationSelection(binding.openDurationStepper.selectedOption?.showText)
    }

    private fun applyDurationSelection(showText: String?) {
        binding.closedDurationValue.text = renderDurationText(showText)
    }

    /**
     * Always uses the duration step's split sizes, so it renders text only for the duration
     * values.
     */
    private fun renderDurationText(text: String?): CharSequence {
        return buildSplitNumberUnitText(text, spec?.durationStep?.splitTextSizes)
    }

    /**
     * Scales the metrics for the given state against baseWidth. If that returns null, it falls
     * back to the metrics times the screen density.
     */
    private fun targetSize(expanded: Boolean): ZonePxSize =
        (if (expanded) expandedMetrics else closedMetrics).toPxSize(
            containerWidthPx = baseWidth,
            designBaseWidthDp = designBaseWidthDp
        ) ?: (if (expanded) expandedMetrics else closedMetrics).toNaturalPxSize(resources.displayMetrics.density)

    /**
     * Reassigning layoutParams makes the view lay itself out again with the new size.
     */
    private fun setSize(size: ZonePxSize) {
        val currentLayoutParams = layoutParams ?: return
        currentLayoutParams.width = size.width
        currentLayoutParams.height = size.height
        layoutParams = currentLayoutParams
    }

    /**
     * Stops any running animation and drops the animator when the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.cancel()
        animator = null
    }
}
