/*
 * Shows a settings screen with four phase panels (top, right, back, left), and only one of them is
 * selected at a time. Tapping a panel stops any running try-now on the old panel. It then makes
 * the tapped panel the only one that takes actions, and updates the outline image and the tinted
 * face overlay to match. Each panel's duration, intensity and try-now events are passed on through
 * this view's callbacks, tagged with the 0-based currentPosition. Any duration change animates the
 * shown total across all four panels. Minimum indices come from XML attributes in init; the later
 * setters pass values, lists and texts to all four panels.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4playsmart.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.bean.LevelValue
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.Luna4playSmartSettingModeLayoutBinding
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.getScreenWidth

class Luna4playSmartSettingModeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context, attrs,
    defStyleAttr
) {

    /**
     * Inflated with attachToRoot true, so the panels become children of this layout. It is
     * declared before init, so the binding already exists when constructView runs.
     */
    private val binding: Luna4playSmartSettingModeLayoutBinding =
        Luna4playSmartSettingModeLayoutBinding.inflate(
            LayoutInflater.from(context), this, true
        )

    /**
     * Minimum indices read from the SettingsModeLayout attributes and given to every panel;
     * setMinIndex can replace them later.
     */
    private var tsonicMinIndex = 0
    private var durationMinIndex = 0
    /**
     * Tint that setFacePhaseImage applies to the face overlay after every image change.
     */
    private var color_2 = 0

    /**
     * Set only through startTryNow. While true, tapping a panel first reports onTryNowClicked for
     * the panel being left, then stops it.
     */
    var tryNowWorking = false

    //Page list
    //1. Top
    //2. Right
    //3. Back
    //4. Left
    var currentPosition = 0

    /**
     * In all three callbacks, phase is the 0-based currentPosition (0 top … 3 left).
     * setSelectedPhase uses 1-based numbers instead.
     */
    var onChangedTsonicLevel: ((phase: Int, index: Int) -> Unit)? = null
    var onChangedDurationLevel: ((phase: Int, index: Int) -> Unit)? = null
    var onTryNowClicked: ((phase: Int) -> Unit)? = null
    private var enabledAction = true
    /**
     * Picks the branch in setDefault: select the top panel, or deselect all four and set
     * currentPosition to -1.
     */
    private var currentSelectTop = true

    /**
     * Null or non-positive ids are ignored, so the field and the shown face keep their previous
     * values.
     */
    var faceImageResId: Int? = null
        set(value) {
            value?.let {
                if (it > 0) {
                    field = value
                    binding.face.setImageResource(it)
                }
            }
        }

    /**
     * Shows the entry for the current panel right away. getOrNull gives null for a short list or
     * for position -1, and then the overlay image is left as it was.
     */
    var facePhaseImageResIdList: List<Int>? = null
        set(value) {
            field = value
            setFacePhaseImage(imageResId = value?.getOrNull(index = currentPosition))
        }

    /**
     * Used both to format the total duration and to cut the number back out of that text when the
     * next animation starts.
     */
    private val secondsString: String

    init {
        // Set before constructView, because setSelectedPhase there calls setFacePhaseImage, which
        // reads color_2.
        color_2 = ContextCompat.getColor(context, R.color.light_turquoise)

        secondsString = context.getString(R.string.seconds_unit_final)

        // The typed array is recycled in finally so it is released even if reading an attribute
        // throws.
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.SettingsModeLayout, 0, 0)

        try {
            tsonicMinIndex = typedArray.getInt(R.styleable.SettingsModeLayout_sm_tsonic_intensityMin, 0)
            durationMinIndex = typedArray.getInt(R.styleable.SettingsModeLayout_sm_durationMin, 0)
        } finally {
            typedArray.recycle()
        }
        // Runs after the minimum indices are read, so the panels get the XML values and not the
        // defaults.
        constructView()
    }

    private fun constructView() {
        // Every panel gets the same minimum tsonic and duration indices.
        binding.topPhaseLayout.setMinIndex(
            tsonicMinIndex = tsonicMinIndex,
            minDurationIndex = durationMinIndex
        )
        binding.rightPhaseLayout.setMinIndex(
            tsonicMinIndex = tsonicMinIndex,
            minDurationIndex = durationMinIndex
        )
        binding.backPhaseLayout.setMinIndex(
            tsonicMinIndex = tsonicMinIndex,
            minDurationIndex = durationMinIndex
        )
        binding.leftPhaseLayout.setMinIndex(
            tsonicMinIndex = tsonicMinIndex,
            minDurationIndex = durationMinIndex
        )

        binding.totalDurationName.text = context.getString(R.string.total_duration) + ":"

        // The initial selection is made before the listeners are attached, so it fires no click
        // handling and no callbacks.
        setDefault()
        setPhasesActions()
    }

    /**
     * Only the top panel starts with enabledAction true. When currentSelectTop holds,
     * setSelectedPhase(1) sets currentPosition to 0.
     */
    private fun setDefault() {
        binding.topPhaseLayout.enabledAction = true
        binding.rightPhaseLayout.enabledAction = false
        binding.backPhaseLayout.enabledAction = false
        binding.leftPhaseLayout.enabledAction = false

        if (currentSelectTop) {
            setSelectedPhase(1)
        } else {
            showHideView(binding.topPhaseLayout, false)
            showHideView(binding.rightPhaseLayout, false)
            showHideView(binding.backPhaseLayout, false)
            showHideView(binding.leftPhaseLayout, false)
            currentPosition = -1
        }
    }

    /**
     * The four click handlers follow the same order. First they report and stop try-now on the
     * panel being left, while currentPosition still points at it. Then they make the tapped panel
     * the only one with enabledAction, and select it unless it is already current. Example: right
     * tapped while top is running try-now gives onTryNowClicked(0), top's duration is reset, then
     * setSelectedPhase(2) sets currentPosition to 1.
     */
    private fun setPhasesActions() {
        binding.topPhaseLayout.setOnClickListener {
            if (tryNowWorking) onTryNowClicked?.invoke(currentPosition)
            startTryNow(false)
            binding.topPhaseLayout.enabledAction = true
            binding.rightPhaseLayout.enabledAction = false
            binding.backPhaseLayout.enabledAction = false
            binding.leftPhaseLayout.enabledAction = false
            if (currentPosition != 0) setSelectedPhase(1)
        }
        binding.rightPhaseLayout.setOnClickListener {
            if (tryNowWorking) onTryNowClicked?.invoke(currentPosition)
            startTryNow(false)
            binding.topPhaseLayout.enabledAction = false
            binding.rightPhaseLayout.enabledAction = true
            binding.backPhaseLayout.enabledAction = false
            binding.leftPhaseLayout.enabledAction = false
            if (currentPosition != 1) setSelectedPhase(2)
        }
        binding.backPhaseLayout.setOnClickListener {
            if (tryNowWorking) onTryNowClicked?.invoke(currentPosition)
            startTryNow(false)
            binding.topPhaseLayout.enabledAction = false
            binding.rightPhaseLayout.enabledAction = false
            binding.backPhaseLayout.enabledAction = true
            binding.leftPhaseLayout.enabledAction = false
            if (currentPosition != 2) setSelectedPhase(3)
        }
        binding.leftPhaseLayout.setOnClickListener {
            if (tryNowWorking) onTryNowClicked?.invoke(currentPosition)
            startTryNow(false)
            binding.topPhaseLayout.enabledAction = false
            binding.rightPhaseLayout.enabledAction = false
            binding.backPhaseLayout.enabledAction = false
            binding.leftPhaseLayout.enabledAction = true
            if (currentPosition != 3) setSelectedPhase(4)
        }

        // A duration change is passed on with the current position, then the total of all four
        // panels is animated again.
        binding.topPhaseLayout.onChangedDurationLevel = {
            onChangedDurationLevel?.invoke(currentPosition, it)
            setTotalDurationValue()
        }
        binding.rightPhaseLayout.onChangedDurationLevel = {
            onChangedDurationLevel?.invoke(currentPosition, it)
            setTotalDurationValue()
        }
        binding.backPhaseLayout.onChangedDurationLevel = {
            onChangedDurationLevel?.invoke(currentPosition, it)
            setTotalDurationValue()
        }
        binding.leftPhaseLayout.onChangedDurationLevel = {
            onChangedDurationLevel?.invoke(currentPosition, it)
            setTotalDurationValue()
        }

        // An intensity change is only passed on; it does not affect the total.
        binding.topPhaseLayout.onChangedTsonicLevel = {
            onChangedTsonicLevel?.invoke(currentPosition, it)
        }
        binding.rightPhaseLayout.onChangedTsonicLevel = {
            onChangedTsonicLevel?.invoke(currentPosition, it)
        }
        binding.backPhaseLayout.onChangedTsonicLevel = {
            onChangedTsonicLevel?.invoke(currentPosition, it)
        }
        binding.leftPhaseLayout.onChangedTsonicLevel = {
            onChangedTsonicLevel?.invoke(currentPosition, it)
        }

        // A panel's own try-now button only reports the position. tryNowWorking changes only when
        // the caller calls startTryNow.
        binding.topPhaseLayout.onTryNowClicked = {
            onTryNowClicked?.invoke(currentPosition)
        }
        binding.rightPhaseLayout.onTryNowClicked = {
            onTryNowClicked?.invoke(currentPosition)
        }
        binding.backPhaseLayout.onTryNowClicked = {
            onTryNowClicked?.invoke(currentPosition)
        }
        binding.leftPhaseLayout.onTryNowClicked = {
            onTryNowClicked?.invoke(currentPosition)
        }
    }

    /**
     * phase 从1开始
     */
    private fun setSelectedPhase(phase: Int) {
        // All four are cleared first, so exactly one panel is selected afterwards for phase 1–4.
        // Any other phase leaves none selected.
        showHideView(binding.topPhaseLayout, false)
        showHideView(binding.rightPhaseLayout, false)
        showHideView(binding.backPhaseLayout, false)
        showHideView(binding.leftPhaseLayout, false)
        // Converts the 1-based phase to the 0-based position used by the callbacks and by the
        // try-now helpers.
        currentPosition = phase - 1
        setImageRectangle(phase)

        when (phase) {
            1 -> {
                showHideView(binding.topPhaseLayout, true)
            }

            2 -> {
                showHideView(binding.rightPhaseLayout, true)
            }

            3 -> {
                showHideView(binding.backPhaseLayout, true)
            }

            4 -> {
                showHideView(binding.leftPhaseLayout, true)
            }
        }

        // Reloads the overlay for the new position from facePhaseImageResIdList, if it has an
        // entry.
        setFacePhaseImage(
            imageResId = facePhaseImageResIdList?.getOrNull(index = currentPosition)
        )
    }

    /**
     * Maps phases 1–4 to the circle image highlighting the matching side.
     */
    private fun setImageRectangle(phase: Int) {
        binding.imageRectangle.setBackgroundResource(
            when (phase) {
                1 -> {
                    R.mipmap.ic_luna4hairsmart_setting_top_circle
                }

                2 -> {
                    R.mipmap.ic_luna4hairsmart_setting_right_circle
                }

                3 -> {
                    R.mipmap.ic_luna4hairsmart_setting_back_circle
                }

                4 -> {
                    R.mipmap.ic_luna4hairsmart_setting_left_circle
                }

                else -> {
                    -1
                }
            }
        )
    }

    /**
     * Calls selected only when the state really changes, so panels already in the wanted state are
     * not touched.
     */
    private fun showHideView(view: Luna4playSmartSettingModeValueLayout, show: Boolean) {
        if (!show && view.selectedView) {
            view.selected(false)
        } else if (show && !view.selectedView) {
            view.selected(true)
        }
    }

    /**
     * Returns the first selected panel in the order top, right, back, left. If none is selected,
     * it falls through to the left panel.
     */
    fun getTsonicLevel(): Int {
        when {
            binding.topPhaseLayout.selectedView -> {
                return binding.topPhaseLayout.tsonicLevel
            }

            binding.rightPhaseLayout.selectedView -> {
                return binding.rightPhaseLayout.tsonicLevel
            }

            binding.backPhaseLayout.selectedView -> {
                return binding.backPhaseLayout.tsonicLevel
            }

            else -> {
                return binding.leftPhaseLayout.tsonicLevel
            }
        }
    }

    /**
     * Uses the same selection order and left-panel fallback as getTsonicLevel.
     */
    fun getDurationShowLevelNumber(): Int {
        when {
            binding.topPhaseLayout.selectedView -> {
                return binding.topPhaseLayout.durationShowLevelNumber
            }

            binding.rightPhaseLayout.selectedView -> {
                return binding.rightPhaseLayout.durationShowLevelNumber
            }

            binding.backPhaseLayout.selectedView -> {
                return binding.backPhaseLayout.durationShowLevelNumber
            }

            else -> {
                return binding.leftPhaseLayout.durationShowLevelNumber
            }
        }
    }

    /**
     * While enabledAction is false, this layout intercepts every touch, so no panel receives taps.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return !enabledAction
    }

    /**
     * Kept so that the next update can end an animation still running.
     */
    var animator: ValueAnimator? = null

    private fun setTotalDurationValue() {
        // Ending the running animation first jumps the text to its final value, so the next
        // animation starts from the last total and not from a value halfway through.
        if (animator?.isRunning == true) {
            animator?.end()
        }
        val totalValueNum = getTotalDurationValue()
        // The text before secondsString must be a plain integer; empty text counts as 0. Example:
        // the total shows 40, and the durations become 10+15+15+15, so the text counts from 40 to
        // 55 over 500 ms.
        val oldValue =
            binding.totalDurationValue.text.toString().split(secondsString)[0]
                .let { if (it.isNotEmpty()) it.toInt() else 0 }
        animator = ValueAnimator.ofInt(oldValue, totalValueNum)
        animator?.addUpdateListener {
            binding.totalDurationValue.text = String.format(
                context.getString(R.string.number_seconds_android),
                it.animatedValue as Int,
                secondsString
            )
        }
        animator?.duration = 500
        animator?.start()
    }

    /**
     * Sums all four panels whether or not they are selected.
     */
    private fun getTotalDurationValue(): Int {
        return binding.topPhaseLayout.durationShowLevelNumber +
                binding.rightPhaseLayout.durationShowLevelNumber +
                binding.backPhaseLayout.durationShowLevelNumber +
                binding.leftPhaseLayout.durationShowLevelNumber
    }

    /**
     * A non-blank URL wins and is loaded by Glide with no disk cache. Otherwise a positive
     * resource id is used, and otherwise the image stays. The tint is applied in every case.
     */
    private fun setFacePhaseImage(imageUrl: String? = null, imageResId: Int? = null) {
        imageUrl?.takeIf { it.isNotBlank() }?.also {
            Glide.with(context)
                .load(it)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(binding.facePhase)
        } ?: run {
            imageResId?.takeIf { (it > 0) }?.also {
                binding.facePhase.setImageResource(it)
            }
        }
        binding.facePhase.setColorFilter(color_2, PorterDuff.Mode.SRC_ATOP)
    }

    /**
     * Writes the counter text into the current panel only; when currentPosition is -1, nothing
     * changes.
     */
    fun setTryNowCounterValue(text: String) {
        when (currentPosition) {
            0 -> binding.topPhaseLayout.setDurationValue(text)
            1 -> binding.rightPhaseLayout.setDurationValue(text)
            2 -> binding.backPhaseLayout.setDurationValue(text)
            3 -> binding.leftPhaseLayout.setDurationValue(text)
        }
    }

    /**
     * Resets the displayed duration of the current panel, undoing the try-now counter text.
     */
    private fun stopTryNow() {
        when (currentPosition) {
            0 -> binding.topPhaseLayout.resetDurationValue()
            1 -> binding.rightPhaseLayout.resetDurationValue()
            2 -> binding.backPhaseLayout.resetDurationValue()
            3 -> binding.leftPhaseLayout.resetDurationValue()
        }
    }

    /**
     * The button text is switched before the flag. Only stopping resets the panel's duration text.
     */
    fun startTryNow(startTryNow: Boolean) {
        changeTryNowText(startTryNow)
        tryNowWorking = startTryNow
        if (!startTryNow) {
            stopTryNow()
        }
    }

    private fun changeTryNowText(startTryNow: Boolean) {
        when (currentPosition) {
            0 -> binding.topPhaseLayout.changeTryNowText(startTryNow)
            1 -> binding.rightPhaseLayout.changeTryNowText(startTryNow)
            2 -> binding.backPhaseLayout.changeTryNowText(startTryNow)
            3 -> binding.leftPhaseLayout.changeTryNowText(startTryNow)
        }
    }

    /**
     * Sets all four panels at once, then animates the total from the shown number to the new sum.
     */
    fun setValue(
        topTsonicIndex: Int, topDurationIndex: Int,
        rightTsonicIndex: Int, rightDurationIndex: Int,
        backTsonicIndex: Int, backDurationIndex: Int,
        leftTsonicIndex: Int, leftDurationIndex: Int,
    ) {
        binding.topPhaseLayout.setValues(topTsonicIndex, topDurationIndex)
        binding.rightPhaseLayout.setValues(rightTsonicIndex, rightDurationIndex)
        binding.backPhaseLayout.setValues(backTsonicIndex, backDurationIndex)
        binding.leftPhaseLayout.setValues(leftTsonicIndex, leftDurationIndex)

        setTotalDurationValue()
    }

    /**
     * Stores the new minimums and passes them to each panel.
     */
    fun setMinIndex(tsonicMinIndex: Int, durationMinIndex: Int) {
        this.tsonicMinIndex = tsonicMinIndex
        this.durationMinIndex = durationMinIndex
        binding.topPhaseLayout.setMinIndex(
            tsonicMinIndex = tsonicMinIndex,
            minDurationIndex = durationMinIndex
        )
        binding.rightPhaseLayout.setMinIndex(
            tsonicMinIndex = tsonicMinIndex,
            minDurationIndex = durationMinIndex
        )
        binding.backPhaseLayout.setMinIndex(
            tsonicMinIndex = tsonicMinIndex,
            minDurationIndex = durationMinIndex
        )
        binding.leftPhaseLayout.setMinIndex(
            tsonicMinIndex = tsonicMinIndex,
            minDurationIndex = durationMinIndex
        )
    }

    /**
     * The same text is given to all four panels.
     */
    fun setMinShowText(tsonicText: String?) {
        binding.topPhaseLayout.setMinShowText(tsonicText)
        binding.rightPhaseLayout.setMinShowText(tsonicText)
        binding.backPhaseLayout.setMinShowText(tsonicText)
        binding.leftPhaseLayout.setMinShowText(tsonicText)
    }

    /**
     * All four panels share the same intensity and duration option lists; null is passed through
     * to them as is.
     */
    fun setList(tsonicList: List<LevelValue>? = null, durationList: List<LevelValue>? = null) {
        binding.topPhaseLayout.setList(tsonicList, durationList)
        binding.rightPhaseLayout.setList(tsonicList, durationList)
        binding.backPhaseLayout.setList(tsonicList, durationList)
        binding.leftPhaseLayout.setList(tsonicList, durationList)
    }

    /**
     * After the normal measure, a phase area 10 px wide or less is forced to the screen width.
     * Setting layoutParams again asks for another layout pass.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (binding.phaseLayout.measuredWidth <= 10) {
            val layoutParams = binding.phaseLayout.layoutParams
            layoutParams.width = getScreenWidth(context)
            binding.phaseLayout.layoutParams = layoutParams
        }
    }
}
