/*
 * Implements a settings widget in which the user steps an intensity value by 1 and a duration
 * value by 5 seconds between bounds read from XML attributes, shown in two text views each (an
 * editing panel and a compact display group). The constructor reads the attributes, inflates the
 * layout and calls constructView, which binds the child views, writes the current numbers and
 * installs the click listeners. onMeasure derives a compact size and growth deltas from the
 * parent's width, and scaleSize animates the view between those sizes when the selection changes.
 * Button tints follow the values through checkIfAreaMaxOrMin, and changes are reported through the
 * onChanged callbacks.
 */
package com.dorrefen.foreoapp.presentation.customview.settings

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.dorrefen.foreoapp.presentation.R

class DurationIntensityView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Starts at the default so that an attribute default equal to it skips both clamping and the
     * tint refresh in setIntensityNumber.
     */
    private var intensityNumber = DEFAULT_INTENSITY
    private var durationNumber = DEFAULT_DURATION
    /**
     * Any assignment, including the one in constructView, re-tints the step buttons for the
     * current values.
     */
    var selectedView = true
        set(value) {
            field = value
            checkIfAreaMaxOrMin()
        }

    /**
     * While true, setDurationText is blocked and setDurationValue may overwrite the duration text,
     * so external text is not replaced by stepping.
     */
    var tryNowWorking = false
    private val secondsString = context.getString(R.string.seconds_unit_final)

    private lateinit var containerLayout: ConstraintLayout

    private lateinit var intensityImage: ImageView
    private lateinit var durationImage: ImageView
    private lateinit var containerInside: ConstraintLayout
    private lateinit var tryNowButton: TextView

    private lateinit var intensityMinus: ImageButton
    private lateinit var intensityPlus: ImageButton
    private lateinit var durationMinus: ImageButton
    private lateinit var durationPlus: ImageButton

    private lateinit var intensityNumberView: TextView
    private lateinit var intensityNumberViewShow: TextView

    private lateinit var durationNumberView: TextView
    private lateinit var durationNumberViewShow: TextView

    private lateinit var constraintGroupOnlyShow: ConstraintLayout

    /**
     * Active tint for step buttons; buttonInactiveColor tints a button whose value sits at a
     * bound.
     */
    private var buttonActiveColor = ContextCompat.getColor(context, R.color.slate)
    private var buttonInactiveColor = Color.parseColor("#80cfd1")

    private var intensityMin = 0
    private var intensityMax = 0
    private var durationMin = 0
    private var durationMax = 0

    private var animator: ValueAnimator? = null
    /**
     * Compact edge length in pixels, set in onMeasure; scaleSize adds diffW and diffH times the
     * animated fraction to it.
     */
    private var smallSize = 0

    private var diffW = 0
    private var diffH = 0

    /**
     * Read by onInterceptTouchEvent: while false this view intercepts touches, so the child
     * buttons do not receive them.
     */
    var enabledAction = false

    var onChangedIntensity: ((Int) -> Unit)? = null
    var onChangedDuration: ((Int) -> Unit)? = null

    var onTryNowClicked: (() -> Unit)? = null

    init {

        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.DurationIntensity, 0, 0)

        try {
            // The bounds are read before the defaults so that the setters clamp against the
            // configured range rather than against zero.
            intensityMin = a.getInt(R.styleable.DurationIntensity_diIntensityMin, 1)
            intensityMax = a.getInt(R.styleable.DurationIntensity_diIntensityMax, 10)
            // This only calls checkIfAreaMaxOrMin when the default differs from the field's
            // initial value; the buttons are not bound yet, so that call returns at once.
            setIntensityNumber(a.getInt(R.styleable.DurationIntensity_diIntensityDefault, DEFAULT_INTENSITY))
            durationMin = a.getInt(R.styleable.DurationIntensity_diDurationMin, 10)
            durationMax = a.getInt(R.styleable.DurationIntensity_diDurationMax, 60)
            setDurationNumber(a.getInt(R.styleable.DurationIntensity_diDurationDefault, DEFAULT_DURATION))
        } finally {
            a.recycle()
        }

        // Inflating with attachToRoot true places the layout inside this FrameLayout, which
        // constructView needs for its findViewById calls.
        LayoutInflater.from(context).inflate(R.layout.duration_itensity, this, true)
        constructView()
    }

    /**
     * Clamps to intensityMin..intensityMax, for example 12 with max 10 becomes 10; a value equal
     * to the current one returns without any work.
     */
    private fun setIntensityNumber(newNumber: Int) {
        if (intensityNumber != newNumber) {
            intensityNumber = when {
                newNumber > intensityMax -> intensityMax
                newNumber < intensityMin -> intensityMin
                else -> newNumber
            }

            checkIfAreaMaxOrMin()
        }
    }

    /**
     * Clamps to durationMin..durationMax; an in-range value that is not a multiple of valueStep is
     * rounded upward, for example 17 becomes 17 - 2 + 5 = 20.
     */
    private fun setDurationNumber(newNumber: Int) {
        if (durationNumber != newNumber) {
            durationNumber = when {
                newNumber > durationMax -> durationMax
                newNumber < durationMin -> durationMin
                else -> {
                    // round up to the next multiple of valueStep
                    if (newNumber % valueStep != 0) {
                        newNumber - (newNumber % valueStep) + valueStep
                    } else {
                        newNumber
                    }
                }
            }

            checkIfAreaMaxOrMin()
        }
    }

    /**
     * Public entry for switching modes: besides setting the state it retitles the try-now button
     * and starts the size animation.
     */
    fun selected(value: Boolean) {
        selectedView = value
        if (selectedView) {
            viewSelected()
        } else {
            viewNotSelected()
        }
    }

    private fun viewSelected() {
        // Only one end per value can match, so when min equals max only the plus button is tinted
        // here.
        if (intensityNumber == intensityMax) {
            intensityPlus.setColorFilter(buttonInactiveColor, PorterDuff.Mode.SRC_ATOP)
        } else if (intensityNumber == intensityMin) {
            intensityMinus.setColorFilter(buttonInactiveColor, PorterDuff.Mode.SRC_ATOP)
        }
        if (durationNumber == durationMax) {
            durationPlus.setColorFilter(buttonInactiveColor, PorterDuff.Mode.SRC_ATOP)
        } else if (durationNumber == durationMin) {
            durationMinus.setColorFilter(buttonInactiveColor, PorterDuff.Mode.SRC_ATOP)
        }

        tryNowButton.text = this.resources.getString(R.string.luna3_cleansing_start)
        scaleSize(true)
    }

    private fun viewNotSelected() {
        tryNowButton.text = this.resources.getString(R.string.settings_adjust)
        scaleSize(false)
    }

    /**
     * Needs layoutParams set and onMeasure to have run; before that diffW and diffH are 0 and the
     * view stays at smallSize.
     */
    private fun scaleSize(isSelector: Boolean) {
        // Ending the running animation first makes it apply its final frame and end listener, so
        // two animations never write the layout params at the same time.
        animator?.end()
        // Selecting plays 0 to 1 (grow, editing panel fades in); deselecting plays 1 to 0 (shrink,
        // display group fades in).
        animator = if (isSelector) {
            durationNumberViewShow.textSize = 25f
            ValueAnimator.ofFloat(0f, 1f)
        } else {
            durationNumberViewShow.textSize = 18f
            ValueAnimator.ofFloat(1f, 0f)
        }

        animator?.duration = 200
        animator?.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            val newW = value * diffW
            val newH = value * diffH
            // With diffW 55 and a fraction of 0.5 this gives smallSize + 27, since toInt
            // truncates.
            layoutParams.width = smallSize + newW.toInt()
            layoutParams.height = smallSize + newH.toInt()
            constraintGroupOnlyShow.alpha = (1 - value)
            containerInside.alpha = value
            requestLayout()
        }
        animator?.addListener(object : Animator.AnimatorListener {
            // The incoming group is made visible at alpha 0 here so that the update listener can
            // fade it in.
            override fun onAnimationStart(animator: Animator) {
                if (isSelector) {
                    containerInside.visibility = View.VISIBLE
                    containerInside.alpha = 0f
                } else {
                    constraintGroupOnlyShow.visibility = View.VISIBLE
                    constraintGroupOnlyShow.alpha = 0f
                }
            }

            // The outgoing group is hidden only at the end, after it has faded out.
            override fun onAnimationEnd(animator: Animator) {
                if (isSelector) {
                    constraintGroupOnlyShow.visibility = View.GONE
                } else {
                    containerInside.visibility = View.GONE
                }
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationRepeat(animator: Animator) {
            }
        })
        animator?.start()
    }

    /**
     * constructView runs again, which rebinds the views, reinstalls the listeners, resets
     * enabledAction to false and selectedView to true; the current values are not clamped to the
     * new bounds.
     */
    fun setDiMin(minIntensity: Int, minDuration: Int) {
        intensityMin = minIntensity
        durationMin = minDuration
        constructView()
    }

    fun setDiMax(maxIntensity: Int, maxDuration: Int) {
        intensityMax = maxIntensity
        durationMax = maxDuration
        constructView()
    }

    /**
     * Each setter is followed by its text update, since the setters change only the numbers and
     * the tints.
     */
    fun setValues(intensity: Int, duration: Int) {
        setIntensityNumber(intensity)
        setIntensityText()
        setDurationNumber(duration)
        setDurationText()
    }

    /**
     * Tints the minus button at the minimum and the plus button at the maximum, but only in the
     * selected state; a value in between gets both buttons active.
     */
    private fun checkIfAreaMaxOrMin() {
        // The buttons are not assigned yet while the constructor reads the attributes;
        // constructView refreshes them once they are.
        if (!::durationPlus.isInitialized) return
        if (intensityNumber == intensityMin) {
            intensityMinus.setColorFilter(
                if (selectedView) buttonInactiveColor else buttonActiveColor,
                PorterDuff.Mode.SRC_ATOP
            )
        } else if (intensityNumber == intensityMax) {
            intensityPlus.setColorFilter(
                if (selectedView) buttonInactiveColor else buttonActiveColor,
                PorterDuff.Mode.SRC_ATOP
            )
        } else {
            intensityMinus.setColorFilter(
                if (selectedView) buttonActiveColor else buttonActiveColor,
                PorterDuff.Mode.SRC_ATOP
            )
            intensityPlus.setColorFilter(
                if (selectedView) buttonActiveColor else buttonActiveColor,
                PorterDuff.Mode.SRC_ATOP
            )
        }

        if (durationNumber == durationMin) {
            durationMinus.setColorFilter(
                if (selectedView) buttonInactiveColor else buttonActiveColor,
                PorterDuff.Mode.SRC_ATOP
            )
        } else if (durationNumber == durationMax) {
            durationPlus.setColorFilter(
                if (selectedView) buttonInactiveColor else buttonActiveColor,
                PorterDuff.Mode.SRC_ATOP
            )
        } else {
            durationMinus.setColorFilter(
                if (selectedView) buttonActiveColor else buttonActiveColor,
                PorterDuff.Mode.SRC_ATOP
            )
            durationPlus.setColorFilter(
                if (selectedView) buttonActiveColor else buttonActiveColor,
                PorterDuff.Mode.SRC_ATOP
            )
        }
    }

    /**
     * Applied only while tryNowWorking is true, so external text cannot replace the formatted
     * duration outside that mode.
     */
    fun setDurationValue(durationString: String) {
        if (tryNowWorking) {
            durationNumberView.text = durationString
            durationNumberViewShow.text = durationString
        }
    }

    /**
     * Restores the formatted seconds text once try-now mode is off, for example after
     * changeTryNowText(false).
     */
    fun resetDurationValue() {
        if (!tryNowWorking) {
            setDurationText()
        }
    }

    fun getIntensity(): Int {
        return intensityNumber
    }

    fun getDuration(): Int {
        return durationNumber
    }

    /**
     * Can run more than once (from init, setDiMin and setDiMax); the text views are filled here
     * because the setters in init ran before the views were bound.
     */
    private fun constructView() {

        containerLayout = findViewById(R.id.container)
        intensityImage = findViewById(R.id.intensity_image)
        durationImage = findViewById(R.id.duration_image)
        containerInside = findViewById(R.id.container_inside)
        tryNowButton = findViewById(R.id.tryNowButton)

        intensityMinus = findViewById(R.id.intensity_minus)
        intensityPlus = findViewById(R.id.intensity_plus)
        durationMinus = findViewById(R.id.duration_minus)
        durationPlus = findViewById(R.id.duration_plus)

        intensityNumberView = findViewById(R.id.intensity_number)
        intensityNumberViewShow = findViewById(R.id.intensity_number_show)
        val numberIntensityText = intensityNumber.toString()
        intensityNumberView.text = numberIntensityText
        intensityNumberViewShow.text = numberIntensityText

        durationNumberView = findViewById(R.id.duration_number)
        durationNumberViewShow = findViewById(R.id.duration_number_show)
        // Fills the resource format with the number of seconds and the unit string, in that order.
        val numberDurationText = String.format(context.getString(R.string.number_seconds_android), durationNumber, secondsString)
        durationNumberView.text = numberDurationText
        durationNumberViewShow.text = numberDurationText

        constraintGroupOnlyShow = findViewById(R.id.constraint_group_only_show)

        enabledAction = false
        // Assigned after the buttons are bound, so the setter's checkIfAreaMaxOrMin now tints them
        // for the values read in init.
        selectedView = true

        setButtonActions()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Assumes the parent is a ViewGroup; the parent's current width, not the measure specs,
        // drives the sizes.
        val parentView = (parent as ViewGroup)

        val availableW = parentView.width - parentView.paddingStart - parentView.paddingEnd
        // For an available width of 412 px, smallSize is 109, the expanded width is 164 (0.4 × 412
        // truncated), diffW is 55, and the expanded height 164 × 218 / 168 truncates to 212, so
        // diffH is 103.
        smallSize = (availableW * 109 / 412f).toInt()

        val finalSizeW = (availableW * 0.4f).toInt()
        diffW = finalSizeW - smallSize
        diffH = (finalSizeW * 218f / 168).toInt() - smallSize
    }

    private fun setButtonActions() {

        // In the not-selected state every listener returns at once, so taps have no effect and no
        // callback fires.
        tryNowButton.setOnClickListener {
            if (!selectedView) {
                return@setOnClickListener
            }

            onTryNowClicked?.invoke()
        }

        intensityMinus.setOnClickListener {
            if (!selectedView) {
                return@setOnClickListener
            }

            // The bound checks stop stepping past the range; the callback still fires with the
            // unchanged value when a button is tapped at a bound.
            if (intensityNumber > intensityMin) {
                setIntensityNumber(intensityNumber - 1)
                setIntensityText()
                if (intensityNumber == intensityMin) {
                    intensityMinus.setColorFilter(buttonInactiveColor, PorterDuff.Mode.SRC_ATOP)
                }
                if (intensityNumber == intensityMax - 1) {
                    intensityPlus.setColorFilter(buttonActiveColor, PorterDuff.Mode.SRC_ATOP)
                }
            }
            onChangedIntensity?.invoke(intensityNumber)
        }

        intensityPlus.setOnClickListener {
            if (!selectedView) {
                return@setOnClickListener
            }
            if (intensityNumber < intensityMax) {
                setIntensityNumber(intensityNumber + 1)
                setIntensityText()
                if (intensityNumber == intensityMax) {
                    intensityPlus.setColorFilter(buttonInactiveColor, PorterDuff.Mode.SRC_ATOP)
                }
            }
            if (intensityNumber == intensityMin + 1) {
                intensityMinus.setColorFilter(buttonActiveColor, PorterDuff.Mode.SRC_ATOP)
            }
            onChangedIntensity?.invoke(intensityNumber)
        }

        durationMinus.setOnClickListener {
            if (!selectedView) {
                return@setOnClickListener
            }
            if (durationNumber > durationMin) {
                // Duration steps by 5 (valueStep); setDurationNumber clamps the result and rounds
                // an in-range result up to a multiple of 5.
                setDurationNumber(durationNumber - 5)
                setDurationText()
                if (durationNumber == durationMin) {
                    durationMinus.setColorFilter(buttonInactiveColor, PorterDuff.Mode.SRC_ATOP)
                }
            }
            if (durationNumber == durationMax - 1) {
                durationPlus.setColorFilter(buttonActiveColor, PorterDuff.Mode.SRC_ATOP)
            }
            onChangedDuration?.invoke(durationNumber)
        }

        durationPlus.setOnClickListener {
            if (!selectedView) {
                return@setOnClickListener
            }
            if (durationNumber < durationMax) {
                setDurationNumber(durationNumber + 5)
                setDurationText()
                if (durationNumber == durationMax) {
                    durationPlus.setColorFilter(buttonInactiveColor, PorterDuff.Mode.SRC_ATOP)
                }
            }
            if (durationNumber == durationMin + 1) {
                durationMinus.setColorFilter(buttonActiveColor, PorterDuff.Mode.SRC_ATOP)
            }
            onChangedDuration?.invoke(durationNumber)
        }
    }

    private fun setIntensityText() {
        val text = intensityNumber.toString()
        intensityNumberView.text = text
        intensityNumberViewShow.text = text
    }

    /**
     * Writes nothing while tryNowWorking is true, so stepping the duration then changes only the
     * stored number.
     */
    private fun setDurationText() {
        if (!tryNowWorking) {
            val text = String.format(context.getString(R.string.number_seconds_android), durationNumber, secondsString)
            durationNumberView.text = text
            durationNumberViewShow.text = text
        }
    }

    /**
     * Returning true consumes every touch at this level until enabledAction becomes true, which
     * only disable(false) sets.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return !enabledAction
    }

    /**
     * With true and in the selected state, the duration buttons are disabled and the intensity
     * buttons stay enabled; enabledAction changes only in the false branch.
     */
    fun disable(value: Boolean) {
        if (value) {
            if (selectedView) {
                durationMinus.isEnabled = false
                durationPlus.isEnabled = false
                intensityMinus.isEnabled = true
                intensityPlus.isEnabled = true
            }
        } else {
            if (selectedView) {
                durationMinus.isEnabled = true
                durationPlus.isEnabled = true
                intensityMinus.isEnabled = true
                intensityPlus.isEnabled = true
            }
            enabledAction = !value
        }
    }

    /**
     * Also switches tryNowWorking, which controls whether setDurationValue or setDurationText may
     * write the duration text.
     */
    fun changeTryNowText(startTryNow: Boolean) {
        tryNowWorking = startTryNow
        if (startTryNow) {
            tryNowButton.text = context.getString(R.string.stop)
        } else {
            tryNowButton.text = context.getString(R.string.luna3_cleansing_start)
        }
    }

    companion object {
        /**
         * Step for the duration buttons and the rounding unit in setDurationNumber.
         */
        const val valueStep = 5
        const val DEFAULT_INTENSITY = 8
        const val DEFAULT_DURATION = 15
    }
}
