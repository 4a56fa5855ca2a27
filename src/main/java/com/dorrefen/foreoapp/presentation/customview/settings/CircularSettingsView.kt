/*
 * Hosts a circular settings layout with four DurationIntensityView phase panels, a face image and
 * a total-duration label. Limits read from XML styled attributes are pushed into every panel.
 * Tapping a panel makes it the only selected one, sets currentPosition (0 to 3), swaps the face
 * image and reports the index. A duration change in any panel re-animates the total label, and
 * try-now calls are routed through currentPosition to the selected panel while all panels are
 * disabled. setPhaseImages supplies the placeholder and per-phase images and then applies the
 * default selection.
 */
package com.dorrefen.foreoapp.presentation.customview.settings

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.dorrefen.foreoapp.presentation.R
import kotlin.properties.Delegates

class CircularSettingsView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /*********************************
     * region PROPERTIES
     ********************************/

    private lateinit var phaseImage: ImageView
    private lateinit var phaseFaceImage: ImageView
    private lateinit var firstPhase: DurationIntensityView
    private lateinit var secondPhase: DurationIntensityView
    private lateinit var thirdPhase: DurationIntensityView
    private lateinit var fourthPhase: DurationIntensityView
    private lateinit var treatmentDurationTotal: TextView

    /**
     * Forwarded from whichever panel's own try-now button is pressed; when null the press does
     * nothing here.
     */
    var onTryNowClicked: (() -> Unit)? = null
    /**
     * Receives the zero-based index (0 to 3) of the newly selected panel, and only when a tap
     * actually changes the selection.
     */
    var onPhaseClicked: ((pos: Int) -> Unit)? = null

    private lateinit var view: ConstraintLayout
    /**
     * Kept so that a new duration change can end a running count animation before starting the
     * next one from the label's shown value.
     */
    var animator: ValueAnimator? = null
    /**
     * While true, panel taps are ignored so the selection cannot move during a try-now run;
     * startTryNow sets and clears it.
     */
    var tryNowWorking = false

    var intensityNumber = 8

    var durationNumber = 15

    /**
     * The notNull delegate throws IllegalStateException if this is read before setPhaseImages
     * assigns it. setPlaceholderImage and the fallback branch of changeImageForPhase are the
     * readers.
     */
    private var placeholderImage by Delegates.notNull<Int>()

    /**
     * Zero-based index of the selected panel. It is -1 after setDefault clears every selection,
     * and it drives try-now routing and which face image loads.
     */
    var currentPosition = 0

    private var enabledView = true
    /**
     * When false, onInterceptTouchEvent claims every touch, so the child panels receive none.
     */
    var enabledAction = true
    /**
     * Comes from setPhaseImages' selectTop and decides whether setDefault selects the first panel
     * or leaves all panels unselected.
     */
    private var currentSelectTop = true
    /**
     * Tint drawn over the face image with SRC_ATOP at the end of changeImageForPhase.
     */
    private var phaseColor = if (true) ContextCompat.getColor(context, R.color.lightCyan) else ContextCompat.getColor(context, R.color.lightest_grey_fofo)

    /**
     * One drawable resource per phase, indexed by currentPosition. If the list is empty, the face
     * image only gets its tint.
     */
    private var deviceCleansingImages = listOf<Int>()

    /**
     * Unit suffix written into the total label and later used to split the label back into its
     * number.
     */
    private val secondsString = context.getString(R.string.seconds_unit_final)

    /**
     * Limits copied into every panel through setDiMin and setDiMax, both at construction and by
     * the setters at the end of the class.
     */
    private var intensityMin = 0
    private var intensityMax = 0
    private var durationMin = 0
    private var durationMax = 0

    /*********************************
     * endregion PROPERTIES
     ********************************/

    /*********************************
     * region INITS
     ********************************/

    init {
        // Clears FrameLayout's default will-not-draw flag so the view's own drawing pass runs.
        setWillNotDraw(false)
        // An attribute missing from XML falls back to these defaults: intensity 1 to 10 with 8 as
        // the start value, and duration 10 to 60 with 15 as the start value.
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.DurationIntensity,
            0, 0).apply {

            try {
                intensityMin = getInt(R.styleable.DurationIntensity_diIntensityMin, 1)
                intensityMax = getInt(R.styleable.DurationIntensity_diIntensityMax, 10)
                intensityNumber = getInt(R.styleable.DurationIntensity_diIntensityDefault, 8)

                durationMin = getInt(R.styleable.DurationIntensity_diDurationMin, 10)
                durationMax = getInt(R.styleable.DurationIntensity_diDurationMax, 60)
                durationNumber = getInt(R.styleable.DurationIntensity_diDurationDefault, 15)
            } finally {
                // Recycling in finally returns the TypedArray even if a getInt call throws.
                recycle()
            }
        }

        val inflater = LayoutInflater.from(context)
        // Inflated with attachToRoot false and added by addView at the end of init, after
        // constructView has bound and wired its children.
        view = inflater.inflate(R.layout.circular_settings_view, this, false) as ConstraintLayout

        // constructView reassigns these four fields to the panels found in the inflated layout.
        // Those panels are the ones that get wired and displayed.
        firstPhase = DurationIntensityView(context, attrs)
        secondPhase = DurationIntensityView(context, attrs)
        thirdPhase = DurationIntensityView(context, attrs)
        fourthPhase = DurationIntensityView(context, attrs)
        constructView()
        addView(view)
    }

    /**
     * Must run after the attributes are read, otherwise the panels would receive the zero initial
     * limits. It binds the children, pushes the limits into each panel, then wires the click,
     * duration and try-now callbacks.
     */
    private fun constructView() {
        phaseImage = view.findViewById(R.id.image_phase)
        phaseFaceImage = view.findViewById(R.id.image_face_phase)

        firstPhase = view.findViewById(R.id.first_phase)
        secondPhase = view.findViewById(R.id.second_phase)
        thirdPhase = view.findViewById(R.id.third_phase)
        fourthPhase = view.findViewById(R.id.fourth_phase)

        firstPhase.setDiMax(intensityMax, durationMax)
        firstPhase.setDiMin(intensityMin, durationMin)

        secondPhase.setDiMax(intensityMax, durationMax)
        secondPhase.setDiMin(intensityMin, durationMin)

        thirdPhase.setDiMax(intensityMax, durationMax)
        thirdPhase.setDiMin(intensityMin, durationMin)

        fourthPhase.setDiMax(intensityMax, durationMax)
        fourthPhase.setDiMin(intensityMin, durationMin)

        treatmentDurationTotal = view.findViewById(R.id.duration_text_value)
        setPhasesActions()
        setButtonActions()
    }

    /**
     * Each lambda reads onTryNowClicked at press time, so a listener assigned after construction
     * still receives the press.
     */
    private fun setButtonActions() {
        firstPhase.onTryNowClicked = { this.onTryNowClicked?.invoke() }
        secondPhase.onTryNowClicked = { this.onTryNowClicked?.invoke() }
        thirdPhase.onTryNowClicked = { this.onTryNowClicked?.invoke() }
        fourthPhase.onTryNowClicked = { this.onTryNowClicked?.invoke() }
    }

    /**
     * Gives only the first panel its action. With currentSelectTop it selects panel 1
     * (currentPosition 0) and loads its face image. Otherwise it deselects all panels and sets
     * currentPosition to -1, so the try-now routing methods match no branch.
     */
    private fun setDefault() {
        firstPhase.enabledAction = true
        secondPhase.enabledAction = false
        thirdPhase.enabledAction = false
        fourthPhase.enabledAction = false
        if (currentSelectTop) {
            setSelectedPhase(1)
            changeImageForPhase()
        } else {
            showHideView(firstPhase, false)
            showHideView(secondPhase, false)
            showHideView(thirdPhase, false)
            showHideView(fourthPhase, false)
            currentPosition = -1
        }

    }

    /**
     * Each tap gives only the tapped panel its action, even if that panel is already selected. It
     * reselects, reloads the image and notifies only when the index differs. For example, tapping
     * the second panel at currentPosition 0 calls setSelectedPhase(2), which gives currentPosition
     * 1, and onPhaseClicked receives 1.
     */
    private fun setPhasesActions() {
        firstPhase.setOnClickListener {
            if (!tryNowWorking) {
                firstPhase.enabledAction = true
                secondPhase.enabledAction = false
                thirdPhase.enabledAction = false
                fourthPhase.enabledAction = false

                if (currentPosition != 0) {
                    setSelectedPhase(1)
                    changeImageForPhase()
                    onPhaseClicked?.invoke(currentPosition)
                }

            }
        }

        secondPhase.setOnClickListener {
            if (!tryNowWorking) {
                firstPhase.enabledAction = false
                secondPhase.enabledAction = true
                thirdPhase.enabledAction = false
                fourthPhase.enabledAction = false

                if (currentPosition != 1) {
                    setSelectedPhase(2)
                    changeImageForPhase()
                    onPhaseClicked?.invoke(currentPosition)
                }

            }
        }

        thirdPhase.setOnClickListener {
            if (!tryNowWorking) {
                firstPhase.enabledAction = false
                secondPhase.enabledAction = false
                thirdPhase.enabledAction = true
                fourthPhase.enabledAction = false
                if (currentPosition != 2) {
                    setSelectedPhase(3)
                    changeImageForPhase()
                    onPhaseClicked?.invoke(currentPosition)
                }
            }
        }

        fourthPhase.setOnClickListener {
            if (!tryNowWorking) {
                firstPhase.enabledAction = false
                secondPhase.enabledAction = false
                thirdPhase.enabledAction = false
                fourthPhase.enabledAction = true
                if (currentPosition != 3) {
                    setSelectedPhase(4)
                    changeImageForPhase()
                    onPhaseClicked?.invoke(currentPosition)
                }
            }
        }

        // Any duration change in any panel re-animates the total label from its shown number to
        // the new sum.
        firstPhase.onChangedDuration = {
            setTotalDurationValue()
        }

        secondPhase.onChangedDuration = {
            setTotalDurationValue()
        }

        thirdPhase.onChangedDuration = {
            setTotalDurationValue()
        }

        fourthPhase.onChangedDuration = {
            setTotalDurationValue()
        }

        firstPhase.onTryNowClicked = {
            onTryNowClicked?.invoke()
        }

        secondPhase.onTryNowClicked = {
            onTryNowClicked?.invoke()
        }

        thirdPhase.onTryNowClicked = {
            onTryNowClicked?.invoke()
        }

        fourthPhase.onTryNowClicked = {
            onTryNowClicked?.invoke()
        }
    }

    /*********************************
     * endregion INITS
     ********************************/

    /*********************************
     * region HANDLE PHASES
     ********************************/

    private fun setSelectedPhase(phase: Int) {
        // Takes a one-based phase, deselects every panel, then selects the match. currentPosition
        // becomes phase - 1 even for a value outside 1..4: for example, 5 gives 4 and leaves every
        // panel deselected.
        showHideView(firstPhase, false)
        showHideView(secondPhase, false)
        showHideView(thirdPhase, false)
        showHideView(fourthPhase, false)
        currentPosition = phase - 1
        when (phase) {
            1 -> {
                showHideView(firstPhase, true)
            }
            2 -> {
                showHideView(secondPhase, true)
            }
            3 -> {
                showHideView(thirdPhase, true)
            }
            4 -> {
                showHideView(fourthPhase, true)
            }
        }
    }

    /**
     * Calls selected only when the wanted state differs from the current one, so repeated calls do
     * not re-run the panel's selection change.
     */
    private fun showHideView(phase: DurationIntensityView, needToShow: Boolean) {
        if (!needToShow && phase.selectedView) {
            phase.selected(false)
        } else if (needToShow && !phase.selectedView) {
            phase.selected(true)
        }
    }

    /**
     * Same toggle as showHideView, but it first takes away the panel's action and reloads the face
     * image when the panel becomes selected.
     */
    private fun showHidePhase(phase: DurationIntensityView, needToShow: Boolean) {
        phase.enabledAction = false
        if (!needToShow && phase.selectedView) {
            phase.selected(false)
        } else if (needToShow && !phase.selectedView) {
            phase.selected(true)
            changeImageForPhase()
        }
    }

    /**
     * Returns the first selected panel in order 1 to 4. When none is selected, as after setDefault
     * with selectTop false, it falls back to the fourth panel's value.
     */
    fun getDurationValue(): Long {
        return when {
            firstPhase.selectedView -> firstPhase.getDuration().toLong()
            secondPhase.selectedView -> secondPhase.getDuration().toLong()
            thirdPhase.selectedView -> thirdPhase.getDuration().toLong()
            else -> fourthPhase.getDuration().toLong()
        }
    }

    /**
     * Same lookup order and fourth-panel fallback as getDurationValue, applied to intensity.
     */
    fun getIntensityValue(): Long {
        return when {
            firstPhase.selectedView -> firstPhase.getIntensity().toLong()
            secondPhase.selectedView -> secondPhase.getIntensity().toLong()
            thirdPhase.selectedView -> thirdPhase.getIntensity().toLong()
            else -> fourthPhase.getIntensity().toLong()
        }
    }

    /**
     * Each duration is narrowed with toInt, which wraps values outside the Int range. The total
     * label then animates to the new sum.
     */
    fun setAreaValues(
        firstPhaseValueIntensity: Int,
        firstPhaseValueDuration: Long,
        secondPhaseValueIntensity: Int,
        secondPhaseValueDuration: Long,
        thirdPhaseValueIntensity: Int,
        thirdPhaseValueDuration: Long,
        fourthPhaseValueIntensity: Int,
        fourthPhaseValueDuration: Long
    ) {
        firstPhase.setValues(firstPhaseValueIntensity, firstPhaseValueDuration.toInt())
        secondPhase.setValues(secondPhaseValueIntensity, secondPhaseValueDuration.toInt())
        thirdPhase.setValues(thirdPhaseValueIntensity, thirdPhaseValueDuration.toInt())
        fourthPhase.setValues(fourthPhaseValueIntensity, fourthPhaseValueDuration.toInt())
        setTotalDurationValue()
    }

    /**
     * area is one-based (1 to 4); any other value returns 0 instead of throwing.
     */
    fun getAreaIntensity(area: Int): Int {
        return when (area) {
            1 -> firstPhase.getIntensity().toInt()
            2 -> secondPhase.getIntensity().toInt()
            3 -> thirdPhase.getIntensity().toInt()
            4 -> fourthPhase.getIntensity().toInt()
            else -> 0
        }
    }

    /**
     * Same one-based mapping as getAreaIntensity; an unknown area returns 0L.
     */
    fun getAreaDuration(area: Int): Long {
        return when (area) {
            1 -> firstPhase.getDuration().toLong()
            2 -> secondPhase.getDuration().toLong()
            3 -> thirdPhase.getDuration().toLong()
            4 -> fourthPhase.getDuration().toLong()
            else -> 0L
        }
    }

    /**
     * Returning true takes the touch stream away from the child panels whenever enabledAction is
     * false.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return !enabledAction
    }

    /*********************************
     * endregion HANDLE PHASES
     ********************************/

    /*********************************
     * region CUSTOM
     ********************************/
    private fun setTotalDurationValue() {
        // Ending a running animator jumps it to its final value, so the label holds the previous
        // target before the new start value is parsed from it.
        if (animator?.isRunning == true) {
            animator?.end()
        }
        val animationDuration = 500L
        val maxSecond = getTotalDurationValue()
        // Takes the text before the seconds unit as the current number. For example, if the label
        // shows 30 and the panels now sum to 50, the count runs from 30 to 50 over 500 ms.
        val durationValue = treatmentDurationTotal.text.toString().split(secondsString)[0]
        // An empty prefix, as when the label has no text yet, starts the count from 0.
        animator = ValueAnimator.ofInt(if (durationValue.isEmpty()) 0 else durationValue.toInt(), maxSecond)
        animator?.addUpdateListener {
            // Each frame fills the resource pattern with the animated Int and the unit string.
            treatmentDurationTotal.text = java.lang.String.format(
                context.getString(R.string.number_seconds_android),
                it.animatedValue as Int,
                secondsString
            )
        }
        animator?.duration = animationDuration
        animator?.start()
    }

    /**
     * Plain sum of the four panels' durations; for example, four panels at 15 give 60.
     */
    private fun getTotalDurationValue(): Int {
        return (firstPhase.getDuration() + secondPhase.getDuration()
                + thirdPhase.getDuration()
                + fourthPhase.getDuration())
    }

    /**
     * Stores the selection mode and images, loads the placeholder and refreshes the face image.
     * setDefault then may select panel 1 and reload its image. selectTop defaults to true.
     */
    fun setPhaseImages(image: Int, images: List<Int>, selectTop: Boolean = true) {
        currentSelectTop = selectTop
        deviceCleansingImages = images
        placeholderImage = image
        setPlaceholderImage()
        changeImageForPhase()
        setDefault()
    }

    private fun setPlaceholderImage() {
        // The same resource is loaded and also shown as the placeholder while Glide loads it.
        Glide.with(phaseImage.context)
            .load(placeholderImage)
            .placeholder(placeholderImage)
            .into(phaseImage)
    }

    /**
     * Loads the image at currentPosition when the index is in range. Otherwise, for example at -1
     * or with fewer images than phases, it loads the first image with the placeholder. The tint is
     * applied even when the list is empty.
     */
    private fun changeImageForPhase() {
        if (deviceCleansingImages.isNotEmpty()) {
            if (currentPosition >= 0 && currentPosition < deviceCleansingImages.size) {
                Glide.with(phaseFaceImage.context)
                    .load(deviceCleansingImages[currentPosition])
                    .into(phaseFaceImage)
            } else {
                Glide.with(phaseFaceImage.context)
                    .load(deviceCleansingImages.first())
                    .placeholder(placeholderImage)
                    .into(phaseFaceImage)
            }
        }
        phaseFaceImage.setColorFilter(phaseColor, PorterDuff.Mode.SRC_ATOP)
    }

    /*********************************
     * endregion CUSTOM
     ********************************/

    /*********************************
     * region TRY NOW SETTINGS
     ********************************/

    fun setTryNowCounterValue(text: String) {
        // Sends the countdown text only to the panel at currentPosition; -1 or any other value
        // sends it nowhere.
        when (currentPosition) {
            0 -> {
                firstPhase.setDurationValue(text)
            }
            1 -> {
                secondPhase.setDurationValue(text)
            }
            2 -> {
                thirdPhase.setDurationValue(text)
            }
            3 -> {
                fourthPhase.setDurationValue(text)
            }
        }
    }

    /**
     * Resets the duration display of the selected panel only, using the same position routing as
     * setTryNowCounterValue.
     */
    private fun stopTryNow() {
        when (currentPosition) {
            0 -> {
                firstPhase.resetDurationValue()
            }
            1 -> {
                secondPhase.resetDurationValue()
            }
            2 -> {
                thirdPhase.resetDurationValue()
            }
            3 -> {
                fourthPhase.resetDurationValue()
            }
        }
    }

    /**
     * Applies the same disabled state to all four panels, whichever one is selected.
     */
    private fun disableViews(disable: Boolean) {
        firstPhase.disable(disable)
        secondPhase.disable(disable)
        thirdPhase.disable(disable)
        fourthPhase.disable(disable)
    }

    /**
     * The selected panel's button text changes first. When starting, the flag is set before the
     * panels are disabled. When stopping, the selected panel's duration is reset before the flag
     * clears and the panels are re-enabled.
     */
    fun startTryNow(startTryNow: Boolean) {
        changeTryNowText(startTryNow)
        if (startTryNow) {
            tryNowWorking = startTryNow
            disableViews(startTryNow)
        } else {
            stopTryNow()
            tryNowWorking = startTryNow
            disableViews(startTryNow)
        }
    }

    /**
     * Switches the try-now text only on the panel at currentPosition.
     */
    private fun changeTryNowText(startTryNow: Boolean) {
        when (currentPosition) {
            0 -> {
                firstPhase.changeTryNowText(startTryNow)
            }
            1 -> {
                secondPhase.changeTryNowText(startTryNow)
            }
            2 -> {
                thirdPhase.changeTryNowText(startTryNow)
            }
            3 -> {
                fourthPhase.changeTryNowText(startTryNow)
            }
        }
    }

    /*********************************
     * endregion TRY NOW SETTINGS
     ********************************/

    /*********************************
     * region SETTINGS
     ********************************/

    fun setIntensityMin(value: Int) {
        // Stores the new minimum and pushes it into every panel together with the current duration
        // minimum; the selection is left unchanged.
        intensityMin = value
        firstPhase.setDiMin(value, durationMin)
        secondPhase.setDiMin(intensityMin, durationMin)
        thirdPhase.setDiMin(intensityMin, durationMin)
        fourthPhase.setDiMin(intensityMin, durationMin)
    }

    /**
     * Besides updating every panel's maximum, this calls setDefault. The selection therefore
     * returns to panel 1, or to none, and only the first panel keeps its action.
     */
    fun setIntensityMax(value: Int) {
        intensityMax = value
        firstPhase.setDiMax(value, durationMax)
        secondPhase.setDiMax(intensityMax, durationMax)
        thirdPhase.setDiMax(intensityMax, durationMax)
        fourthPhase.setDiMax(intensityMax, durationMax)
        setDefault()
    }

    /*********************************
     * endregion SETTINGS
     ********************************/

}
