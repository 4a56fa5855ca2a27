/*
 * Shows a four-phase treatment settings panel: one inflated layout holds four
 * DurationIntensityView phases, a phase image, a tinted face image and an animated total duration.
 * Intensity and duration bounds come from the DurationIntensity attributes at construction and go
 * to every phase, and the later bound setters push new values the same way. Tapping a phase marks
 * only it as selected and action-enabled, stores its zero-based index in currentPosition, swaps
 * the face image and reports the index through onPhaseClicked. Any phase duration change
 * re-animates the sum of all four, and the try-now flow acts only on the phase at currentPosition.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.settings

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.getScreenWidth
import kotlin.properties.Delegates

/**
 * Needs the DurationIntensity styleable on its attrs, and passes the same attrs to the phases, so
 * they read the same attribute set.
 */
class CircularSettingsView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    /**
     * Root of the inflated layout; every child lookup in constructView goes through it, not
     * through this FrameLayout.
     */
    private var view: ConstraintLayout
    private lateinit var phaseImage: ImageView
    private lateinit var phaseFaceImage: ImageView
    private lateinit var firstPhase: DurationIntensityView
    private lateinit var secondPhase: DurationIntensityView
    private lateinit var thirdPhase: DurationIntensityView
    private lateinit var fourthPhase: DurationIntensityView

    var intensityNumber = 8

    var durationNumber = 15

    private lateinit var treatmentDurationTotal: TextView

    private var intensityMin = 0
    private var intensityMax = 0
    private var durationMin = 0
    private var durationMax = 0

    /**
     * Receives currentPosition after a tap, so the value is zero-based (0 to 3), not the 1-based
     * number used by setSelectedPhase.
     */
    var onPhaseClicked: ((Int) -> Unit)? = null

    /**
     * Delegates.notNull throws if read before setPhaseImages assigns it; it is only read when
     * deviceCleansingImages is non-empty, and both are set together.
     */
    private var placeholderImage by Delegates.notNull<Int>()
    private var deviceCleansingImages: List<Int> = listOf()

    private val secondsString = context.getString(R.string.seconds_unit_final)

    /**
     * When false, onInterceptTouchEvent claims every touch, so none of the phases receive taps or
     * slider input.
     */
    var enabledAction = true

    /**
     * Chooses what setDefault does: true selects the first phase, false deselects all and sets
     * currentPosition to -1.
     */
    private var currentSelectTop = true

    var onTryNowClicked: (() -> Unit)? = null

    /**
     * Tint applied to the face image with SRC_ATOP after each image change, so only its opaque
     * pixels take this color.
     */
    private var color_2 = ContextCompat.getColor(context, R.color.lightCyan)
    /**
     * Kept so a new total animation can end the running one before reading the displayed text.
     */
    var animator: ValueAnimator? = null

    /**
     * Zero-based index of the selected phase, or -1 when none is selected; index-based methods
     * ignore any value outside 0 to 3.
     */
    var currentPosition = 0

    private var enabledView = true

    /**
     * While true, a tap on any phase first calls onTryNowClicked before the selection changes.
     */
    var tryNowWorking = false

    init {
        // FrameLayout skips onDraw by default; this turns drawing back on.
        setWillNotDraw(false)
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.DurationIntensity,
            0, 0
        ).apply {
            // recycle runs in finally so the TypedArray is released even when reading a value
            // throws.
            try {
                intensityMin = getInt(R.styleable.DurationIntensity_diIntensityMin, 1)
                intensityMax = getInt(R.styleable.DurationIntensity_diIntensityMax, 10)
                intensityNumber = getInt(R.styleable.DurationIntensity_diIntensityDefault, 8)
                durationMin = getInt(R.styleable.DurationIntensity_diDurationMin, 10)
                durationMax = getInt(R.styleable.DurationIntensity_diDurationMax, 60)
                durationNumber = getInt(R.styleable.DurationIntensity_diDurationDefault, 15)
            } finally {
                recycle()
            }
        }

        // attachToRoot is false so the inflated layout is returned rather than this view; addView
        // below attaches it after constructView has wired it.
        view = LayoutInflater.from(context)
            .inflate(R.layout.global_circular_settings_view,
                this,
                false) as ConstraintLayout
        firstPhase = DurationIntensityView(context, attrs)
        secondPhase = DurationIntensityView(context, attrs)
        thirdPhase = DurationIntensityView(context, attrs)
        fourthPhase = DurationIntensityView(context, attrs)
        constructView()
        addView(view)
    }

    private fun constructView() {
        phaseImage = view.findViewById(R.id.image_phase)
        phaseFaceImage = view.findViewById(R.id.image_face_phase)
        firstPhase = view.findViewById(R.id.first_phase)
        secondPhase = view.findViewById(R.id.second_phase)
        thirdPhase = view.findViewById(R.id.third_phase)
        fourthPhase = view.findViewById(R.id.fourth_phase)
        // Max is applied before min for each phase; every phase gets the same bounds.
        firstPhase.setDiMax(intensityMax, durationMax)
        firstPhase.setDiMin(intensityMin, durationMin)
        secondPhase.setDiMax(intensityMax, durationMax)
        secondPhase.setDiMin(intensityMin, durationMin)
        thirdPhase.setDiMax(intensityMax, durationMax)
        thirdPhase.setDiMin(intensityMin, durationMin)
        fourthPhase.setDiMax(intensityMax, durationMax)
        fourthPhase.setDiMin(intensityMin, durationMin)
        view.findViewById<TextView>(R.id.tv_total_duration).text =
            context.getString(R.string.total_duration) + ":"
        treatmentDurationTotal = view.findViewById(R.id.duration_text_value)
        setPhasesActions()
        setButtonActions()
    }

    private fun setButtonActions() {
        // Each lambda reads onTryNowClicked when invoked, so a callback assigned after
        // construction still receives the events.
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

    /**
     * Resets action rights to the first phase alone even when currentSelectTop is false and no
     * phase is shown as selected.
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
     * The four tap handlers differ only in index; each gives action rights to its own phase, and
     * skips reselection and the onPhaseClicked callback when that phase is already current.
     */
    private fun setPhasesActions() {
        firstPhase.setOnClickListener {
            if (tryNowWorking) {
                onTryNowClicked?.invoke()
            }
            firstPhase.enabledAction = true
            secondPhase.enabledAction = false
            thirdPhase.enabledAction = false
            fourthPhase.enabledAction = false
            // With currentPosition at -1 after a non-top setDefault, this check passes, so the
            // first tap on the first phase selects it.
            if (currentPosition != 0) {
                setSelectedPhase(1)
                changeImageForPhase()
                onPhaseClicked?.invoke(currentPosition)
            }
        }

        secondPhase.setOnClickListener {
            if (tryNowWorking) {
                onTryNowClicked?.invoke()
            }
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

        thirdPhase.setOnClickListener {
            if (tryNowWorking) {
                onTryNowClicked?.invoke()
            }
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

        fourthPhase.setOnClickListener {
            if (tryNowWorking) {
                onTryNowClicked?.invoke()
            }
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

        // Any single phase duration change recomputes and animates the total of all four.
        firstPhase.onChangedDuration = { setTotalDurationValue() }
        secondPhase.onChangedDuration = { setTotalDurationValue() }
        thirdPhase.onChangedDuration = { setTotalDurationValue() }
        fourthPhase.onChangedDuration = { setTotalDurationValue() }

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

    /**
     * Takes a 1-based number. Example: 3 deselects all, sets currentPosition to 2 and selects the
     * third phase. A number outside 1 to 4 leaves all deselected but still stores number minus 1.
     */
    private fun setSelectedPhase(number: Int) {
        showHideView(firstPhase, false)
        showHideView(secondPhase, false)
        showHideView(thirdPhase, false)
        showHideView(fourthPhase, false)
        currentPosition = number - 1
        when (number) {
            1 -> showHideView(firstPhase, true)
            2 -> showHideView(secondPhase, true)
            3 -> showHideView(thirdPhase, true)
            4 -> showHideView(fourthPhase, true)
            else -> return
        }
    }

    private fun showHideView(phase: DurationIntensityView, show: Boolean) {
        // Calls selected only when the state differs, so phases already in the requested state get
        // no repeated call.
        if (!show && phase.selectedView) {
            phase.selected(false)
        } else if (show && !phase.selectedView) {
            phase.selected(true)
        }
    }

    /**
     * Like showHideView, but also revokes the phase's action right and refreshes the face image
     * when it becomes selected.
     */
    private fun showHidePhase(phase: DurationIntensityView, show: Boolean) {
        phase.enabledAction = false
        if (!show && phase.selectedView) {
            phase.selected(false)
        } else if (show && !phase.selectedView) {
            phase.selected(true)
            changeImageForPhase()
        }
    }

    /**
     * Checks phases in order and returns the first selected one's duration; when none is selected
     * it falls back to the fourth phase.
     */
    fun getDurationValue(): Long {
        return if (firstPhase.selectedView) {
            firstPhase.duration.toLong()
        } else if (secondPhase.selectedView) {
            secondPhase.duration.toLong()
        } else if (thirdPhase.selectedView) {
            thirdPhase.duration.toLong()
        } else {
            fourthPhase.duration.toLong()
        }
    }

    fun getIntensityValue(): Long {
        return if (firstPhase.selectedView) {
            firstPhase.intensity.toLong()
        } else if (secondPhase.selectedView) {
            secondPhase.intensity.toLong()
        } else if (thirdPhase.selectedView) {
            thirdPhase.intensity.toLong()
        } else {
            fourthPhase.intensity.toLong()
        }
    }

    /**
     * Durations arrive as Long but each phase stores Int, so Long.toInt keeps only the low 32
     * bits; the total is refreshed once after all four are set.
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
     * Area is 1-based (1 to 4); any other value gives 0.
     */
    fun getAreaIntensity(area: Int): Int {
        return when (area) {
            1 -> {
                firstPhase.intensity
            }
            2 -> {
                secondPhase.intensity
            }
            3 -> {
                thirdPhase.intensity
            }
            4 -> {
                fourthPhase.intensity
            }
            else -> {
                0
            }
        }
    }

    /**
     * Same 1-based mapping as getAreaIntensity; the phase's Int duration is widened to Long, and
     * unknown areas give 0.
     */
    fun getAreaDuration(area: Int): Long {
        return (when (area) {
            1 -> {
                firstPhase.duration
            }

            2 -> {
                secondPhase.duration
            }

            3 -> {
                thirdPhase.duration
            }

            4 -> {
                fourthPhase.duration
            }

            else -> {
                0
            }
        }).toLong()
    }

    /**
     * Returning true takes the touch stream from the children, so the phases stay untappable while
     * enabledAction is false.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return !enabledAction
    }

    private fun setTotalDurationValue() {
        // Ending, not cancelling, jumps the old animation to its final value and updates the text,
        // so the parsed start value below is the previous total.
        if (animator?.isRunning == true) {
            animator?.end()
        }
        val totalValue = getTotalDurationValue()
        // Takes the text before the first secondsString as the current number; empty text starts
        // the animation from 0.
        val actualValue = treatmentDurationTotal.text.toString().split(secondsString)[0]
        // Example: durations 15, 20, 10 and 15 give a target of 60, animated from the shown number
        // to 60 over 500 ms.
        animator = ValueAnimator.ofInt(if (actualValue.isNotEmpty()) actualValue.toInt() else 0,
            totalValue)
        animator?.addUpdateListener {
            treatmentDurationTotal.text = String.format(context.getString(R.string.number_seconds_android),
                it.animatedValue as Int,
                secondsString)
        }
        animator?.duration = 500
        animator?.start()
    }

    private fun getTotalDurationValue(): Int {
        return firstPhase.duration + secondPhase.duration + thirdPhase.duration + fourthPhase.duration
    }

    fun setPhaseImages(
        image: Int,
        images: List<Int>,
        selectTop: Boolean = true,
    ) {
        // The flag and images must be stored before setDefault, which reads both.
        currentSelectTop = selectTop
        deviceCleansingImages = images
        this.placeholderImage = image
        // changeImageForPhase runs before setDefault, so it uses the currentPosition left from
        // before. With selectTop, setDefault then selects the first phase and shows its image.
        setPlaceholderImage()
        changeImageForPhase()
        setDefault()
    }

    private fun setPlaceholderImage() {
        // The same resource is used as image and placeholder, so the placeholder shows while Glide
        // loads it.
        val requestBuilder: RequestBuilder<Drawable> =
            Glide.with(phaseImage.context).load(placeholderImage).placeholder(placeholderImage)
        requestBuilder.into(phaseImage)
    }

    private fun changeImageForPhase() {
        // With an empty list nothing is loaded, but the tint below is still applied.
        if (deviceCleansingImages.isNotEmpty()) {
            // currentPosition is -1 when no phase is selected
            if (currentPosition >= 0 && currentPosition < (deviceCleansingImages.size)) {
                // Example: with four images and currentPosition 2, the third image is shown.
                val imageRes = deviceCleansingImages[currentPosition]
                val requestBuilder: RequestBuilder<Drawable> =
                    Glide.with(phaseFaceImage.context).load(imageRes)
                requestBuilder.into(phaseFaceImage)
            } else {
                // Out-of-range positions, such as -1 or an index past a short list, fall back to
                // the first image with the placeholder.
                val imageRes = deviceCleansingImages.first()
                val requestBuilder: RequestBuilder<Drawable> =
                    Glide.with(phaseFaceImage.context).load(imageRes)
                    .placeholder(placeholderImage)
                requestBuilder.into(phaseFaceImage)
            }
        }
        phaseFaceImage.setColorFilter(
            color_2,
            PorterDuff.Mode.SRC_ATOP
        )
    }

    /**
     * Writes the given text into the duration display of the current phase only; with no phase
     * selected nothing changes.
     */
    fun setTryNowCounterValue(text: String) {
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
            else -> return
        }
    }

    /**
     * Reverts only the current phase's duration display; other phases are left untouched.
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
            else -> return
        }
    }

    /**
     * Applies the same disabled state to all four phases at once.
     */
    private fun disableViews(isDisable:Boolean) {
       firstPhase.disable(isDisable)
        secondPhase.disable(isDisable)
        thirdPhase.disable(isDisable)
        fourthPhase.disable(isDisable)

    }

    /**
     * Changes the current phase's try-now text first; on stop, that phase's duration display is
     * reset before tryNowWorking is cleared.
     */
    fun startTryNow(startTryNow: Boolean) {
        changeTryNowText(startTryNow)
        if (startTryNow) {
            tryNowWorking = startTryNow
        } else {
            stopTryNow()
            tryNowWorking = startTryNow
        }
    }

    /**
     * Acts on the phase at currentPosition only, so changing the selection between start and stop
     * targets a different phase.
     */
    private fun changeTryNowText(value: Boolean) {
        when (currentPosition) {
            0 -> {
                firstPhase.changeTryNowText(value)
            }
            1 -> {
                secondPhase.changeTryNowText(value)
            }
            2 -> {
                thirdPhase.changeTryNowText(value)
            }
            3 -> {
                fourthPhase.changeTryNowText(value)
            }
            else -> return
        }
    }

    /**
     * Changes only the lower bounds and keeps the current selection, unlike the max setters.
     */
    fun setIntensityMin(value: Int) {
        intensityMin = value
        firstPhase.setDiMin(value, durationMin)
        secondPhase.setDiMin(intensityMin, durationMin)
        thirdPhase.setDiMin(intensityMin, durationMin)
        fourthPhase.setDiMin(intensityMin, durationMin)
    }

    /**
     * Ends in setDefault, so changing a maximum resets the selection to the first phase, or to
     * none when currentSelectTop is false.
     */
    fun setIntensityMax(value: Int) {
        intensityMax = value
        firstPhase.setDiMax(value, durationMax)
        secondPhase.setDiMax(intensityMax, durationMax)
        thirdPhase.setDiMax(intensityMax, durationMax)
        fourthPhase.setDiMax(intensityMax, durationMax)
        setDefault()
    }

    /**
     * Uses the stored intensityMin so each phase keeps its intensity lower bound while the
     * duration bound changes.
     */
    fun setDurationMin(value: Int) {
        durationMin = value
        firstPhase.setDiMin(intensityMin, value)
        secondPhase.setDiMin(intensityMin, durationMin)
        thirdPhase.setDiMin(intensityMin, durationMin)
        fourthPhase.setDiMin(intensityMin, durationMin)
    }

    /**
     * Like setIntensityMax, this resets the selection through setDefault after updating all four
     * phases.
     */
    fun setDurationMax(value: Int) {
        durationMax = value
        firstPhase.setDiMax(intensityMax, value)
        secondPhase.setDiMax(intensityMax, durationMax)
        thirdPhase.setDiMax(intensityMax, durationMax)
        fourthPhase.setDiMax(intensityMax, durationMax)
        setDefault()
    }
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Fall back to the screen width when the container has no usable width yet
        if (findViewById<ConstraintLayout>(R.id.con).measuredWidth <= 10) {
            // Assigning layoutParams requests a new layout, so the screen width takes effect on
            // the next measure pass, not this one.
            val layoutParams = findViewById<ConstraintLayout>(R.id.con).layoutParams
            layoutParams.width = getScreenWidth(context)
            findViewById<ConstraintLayout>(R.id.con).layoutParams = layoutParams
        }
    }
}
