/*
 * A FrameLayout control that lets the user step an intensity value and a duration in seconds up
 * and down, reading bounds and starting values from XML attributes before inflating its layout.
 * Both values pass through clamping setters, and each change re-tints the plus/minus buttons
 * through checkIfAreaMaxOrMin. constructView must run after inflation because it looks up the
 * child views, writes the labels and installs the click listeners. selected() animates between a
 * compact summary group and the full controls, using sizes computed in onMeasure, while
 * tryNowWorking decides whether the duration labels show the stored number or caller text.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.settings

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dorrefen.common.utils.DensityUtils
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.getScreenWidth

class DurationIntensityView : FrameLayout {
    /**
     * Called with the current intensity after each minus/plus click while the view is selected,
     * even when the value sat at a limit and did not change.
     */
    var onChangedIntensity: ((Int) -> Unit)? = null
    var onChangedDuration: ((Int) -> Unit)? = null
    var onTryNowClicked: (() -> Unit)? = null

    /**
     * Read-only views of the clamped values, which change through setValues and the buttons.
     */
    val intensity: Int
        get() = intensityNumber

    val duration: Int
        get() = durationNumber

    private lateinit var containerLayout: ConstraintLayout
    private lateinit var intensityImage: ImageView
    private lateinit var durationImage: ImageView
    internal lateinit var containerInside: ConstraintLayout
    private lateinit var tryNowButton: TextView
    private lateinit var intensityMinus: ImageButton
    private lateinit var intensityPlus: ImageButton
    private lateinit var durationMinus: ImageButton
    private lateinit var durationPlus: ImageButton
    private lateinit var intensityNumberView: TextView
    private lateinit var intensityNumberViewShow: TextView
    private lateinit var durationNumberView: TextView
    private lateinit var durationNumberViewShow: TextView
    internal lateinit var constraintGroupOnlyShow: ConstraintLayout

    /**
     * The running size animation, kept so that scaleSize can finish it before starting the next
     * one.
     */
    private var animator: ValueAnimator? = null

    /**
     * When false, onInterceptTouchEvent takes every touch so no child button gets clicks;
     * constructView resets it to false and only disable(false) sets it true.
     */
    var enabledAction = false
    /**
     * Assigning the current value returns early, so nothing is re-clamped or re-tinted; otherwise
     * out-of-range values snap to the nearer bound, e.g. with range 1..10 a 12 is stored as 10.
     */
    private var intensityNumber: Int = DEFAULT_INTENSITY
        set(value) {
            if (field != value) {
                field = if (value <= intensityMax) {
                    if (value < intensityMin) intensityMin else value
                } else {
                    intensityMax
                }
                checkIfAreaMaxOrMin()
            }
        }
    // Clamped to the allowed range and rounded up to the next multiple of valueStep
    private var durationNumber: Int = DEFAULT_DURATION
        set(value) {
            if (field != value) {
                field = if (value <= durationMax) {
                    if (value >= durationMin) {
                        // Worked example with valueStep 5: 12 % 5 = 2, so 12 becomes 12 - 2 + 5 =
                        // 15, while 15 stays 15.
                        if (value % valueStep != 0) value - value % valueStep + valueStep else value
                    } else {
                        durationMin
                    }
                } else {
                    durationMax
                }
                checkIfAreaMaxOrMin()
            }
        }
    /**
     * Resolved once at construction and passed as the second argument to the
     * number_seconds_android format.
     */
    private val secondsString = context.getString(R.string.seconds_unit_final)

    /**
     * Setting this directly re-tints the buttons but does not animate; selected() does both. It
     * also gates every click listener.
     */
    var selectedView = true
        set(value) {
            field = value
            checkIfAreaMaxOrMin()
        }
    fun selected(value: Boolean) {
        selectedView = value
        if (selectedView) {
            viewSelected()
        } else {
            viewNotSelected()
        }
    }

    /**
     * Button tints, applied with SRC_ATOP so only the icon's drawn pixels take the colour.
     */
    private var buttonActiveColor: Int = ContextCompat.getColor(context, R.color.slate)
    private var buttonInactiveColor: Int = Color.parseColor("#80cfd1")

    /**
     * Zero only until the constructor reads the attributes, which it does before assigning the
     * starting values so the setters clamp against real bounds.
     */
    private var intensityMin: Int = 0
    private var intensityMax: Int = 0
    private var durationMin: Int = 0
    private var durationMax: Int = 0

    /**
     * While true, setDurationText leaves the duration labels alone and setDurationValue may write
     * them; changeTryNowText is the method in this class that sets it.
     */
    var tryNowWorking: Boolean = false

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Missing attributes fall back to the literal defaults below (intensity 1..10, duration
        // 10..60) or to the companion constants.
        val typedArray = context.theme.obtainStyledAttributes(attrs,
            R.styleable.DurationIntensity, 0, 0
        )
        try {
            intensityMin = typedArray.getInt(R.styleable.DurationIntensity_diIntensityMin, 1)
            intensityMax = typedArray.getInt(R.styleable.DurationIntensity_diIntensityMax, 10)
            // If the attribute equals the field's current value DEFAULT_INTENSITY, the setter's
            // early return skips clamping.
            intensityNumber =
                typedArray.getInt(R.styleable.DurationIntensity_diIntensityDefault, DEFAULT_INTENSITY)
            durationMin = typedArray.getInt(R.styleable.DurationIntensity_diDurationMin, 10)
            durationMax = typedArray.getInt(R.styleable.DurationIntensity_diDurationMax, 60)
            durationNumber =
                typedArray.getInt(R.styleable.DurationIntensity_diDurationDefault, DEFAULT_DURATION)
        } finally {
            // A TypedArray must be recycled after use, so this runs even if a read throws.
            typedArray.recycle()
        }
        // Attaches the inflated layout as children of this view; constructView must follow because
        // it finds those children by id.
        LayoutInflater.from(context).inflate(R.layout.global_duration_itensity, this, true)
        constructView()
    }

    /**
     * Dims only a button at a reached limit; because the branches are exclusive, a value equal to
     * both its minimum and maximum dims only the plus button.
     */
    private fun viewSelected() {
        if (intensityNumber == intensityMax) {
            intensityPlus.setColorFilter(buttonInactiveColor, android.graphics.PorterDuff.Mode.SRC_ATOP)
        } else if (intensityNumber == intensityMin) {
            intensityMinus.setColorFilter(buttonInactiveColor, android.graphics.PorterDuff.Mode.SRC_ATOP)
        }

        if (durationNumber == durationMax) {
            durationPlus.setColorFilter(buttonInactiveColor, android.graphics.PorterDuff.Mode.SRC_ATOP)
        } else if (durationNumber == durationMin) {
            durationMinus.setColorFilter(buttonInactiveColor, android.graphics.PorterDuff.Mode.SRC_ATOP)
        }
        tryNowButton.text = resources.getString(R.string.try_now)

        scaleSize(true)
    }

    /**
     * Button tints are left to checkIfAreaMaxOrMin, which the selectedView setter already ran.
     */
    private fun viewNotSelected() {
        tryNowButton.text = resources.getString(R.string.settings_adjust)
        scaleSize(false)
    }

    private fun scaleSize(isSelector: Boolean) {
        // Ending the previous animator jumps it to its final value and runs its end listener, so
        // its GONE change happens before the new run starts.
        animator?.end()

        animator = if (isSelector) {
            // AbsoluteSizeSpan holds a fixed pixel size, so the span for the last character is
            // rebuilt in the end listener after this size change.
            durationNumberViewShow.textSize = 25.0f
            ValueAnimator.ofFloat(0f, 1f)
        } else {
            durationNumberViewShow.textSize = 18.0f
            ValueAnimator.ofFloat(1f, 0f)
        }
        animator?.duration = 200

        animator?.addUpdateListener {
            val value = it.animatedValue as Float
            // value runs 0 to 1 when expanding and 1 to 0 when shrinking; e.g. smallSize 264,
            // diffW 136 and value 0.5 give width 264 + 68 = 332.
            val scaleW = (diffW * value).toInt()
            val scaleH = (diffH * value).toInt()

            layoutParams.width = smallSize + scaleW
            layoutParams.height = smallSize + scaleH

            // The summary group and the full controls cross-fade, their alphas summing to 1 on
            // each frame.
            constraintGroupOnlyShow.alpha = 1 - value
            containerInside.alpha = value

            // Editing layoutParams fields in place has no effect until a new layout pass is
            // requested.
            requestLayout()
        }

        animator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                if (isSelector) {
                    constraintGroupOnlyShow.visibility = View.GONE
                } else {
                    containerInside.visibility = View.GONE
                }

                scanUnitSize()
            }

            override fun onAnimationCancel(animation: Animator) {}
            // The appearing group is made visible at zero alpha before the first frame; the
            // disappearing one is hidden in onAnimationEnd.
            override fun onAnimationStart(animation: Animator) {
                if (isSelector) {
                    containerInside.visibility = View.VISIBLE
                    containerInside.alpha = 0f
                } else {
                    constraintGroupOnlyShow.visibility = View.VISIBLE
                    constraintGroupOnlyShow.alpha = 0f
                }

            }
        })

        animator?.start()

    }

    /**
     * Rebuilds through constructView, which rewrites the labels, resets enabledAction to false and
     * selectedView to true and re-registers listeners; the current values are not re-clamped to
     * the new bounds.
     */
    fun setDiMin(minIntensity: Int, minDuration: Int) {
        this.intensityMin = minIntensity
        this.durationMin = minDuration
        constructView()
    }

    fun setDiMax(maxIntensity: Int, maxDuration: Int) {
        this.intensityMax = maxIntensity
        this.durationMax = maxDuration
        constructView()
    }

    /**
     * Both assignments go through the clamping setters, e.g. a duration of 42 is stored as 45; the
     * duration labels are not rewritten while tryNowWorking is true.
     */
    fun setValues(intensity: Int, duration: Int) {
        intensityNumber = intensity
        setIntensityText()
        durationNumber = duration
        setDurationText()
    }

    /**
     * A button at a limit is dimmed only while selectedView is true. For intensity the limit
     * button is also disabled and the other enabled; for duration only the tint changes. When min
     * equals max the min branch matches first.
     */
    private fun checkIfAreaMaxOrMin() {
        // The buttons are not assigned yet while the constructor reads the attributes;
        // constructView refreshes them once they are.
        if (!::durationPlus.isInitialized) return
        // For intensity
        when (intensityNumber) {
            intensityMin -> {
                intensityMinus.setColorFilter(
                    if (selectedView) buttonInactiveColor else buttonActiveColor,
                    android.graphics.PorterDuff.Mode.SRC_ATOP
                )
                intensityMinus.isEnabled = false
                intensityPlus.setColorFilter(buttonActiveColor, android.graphics.PorterDuff.Mode.SRC_ATOP)
                intensityPlus.isEnabled = true
            }
            intensityMax -> {
                intensityPlus.setColorFilter(
                    if (selectedView) buttonInactiveColor else buttonActiveColor,
                    android.graphics.PorterDuff.Mode.SRC_ATOP
                )
                intensityPlus.isEnabled = false
                intensityMinus.setColorFilter(buttonActiveColor, android.graphics.PorterDuff.Mode.SRC_ATOP)
                intensityMinus.isEnabled = true
            }
            else -> {
                intensityMinus.setColorFilter(buttonActiveColor, android.graphics.PorterDuff.Mode.SRC_ATOP)
                intensityPlus.setColorFilter(buttonActiveColor, android.graphics.PorterDuff.Mode.SRC_ATOP)
                intensityMinus.isEnabled = true
                intensityPlus.isEnabled = true
            }
        }
        // For duration
        when (durationNumber) {
            durationMin -> {
                durationMinus.setColorFilter(
                    if (selectedView) buttonInactiveColor else buttonActiveColor,
                    android.graphics.PorterDuff.Mode.SRC_ATOP
                )
            }
            durationMax -> {
                durationPlus.setColorFilter(
                    if (selectedView) buttonInactiveColor else buttonActiveColor,
                    android.graphics.PorterDuff.Mode.SRC_ATOP
                )
            }
            else -> {
                durationMinus.setColorFilter(buttonActiveColor, android.graphics.PorterDuff.Mode.SRC_ATOP)
                durationPlus.setColorFilter(buttonActiveColor, android.graphics.PorterDuff.Mode.SRC_ATOP)
            }
        }
    }

    /**
     * Puts caller-supplied text in both duration labels while tryNowWorking is true; ignored
     * otherwise.
     */
    fun setDurationValue(durationString: String) {
        if (tryNowWorking) {
            durationNumberView.text = durationString
            durationNumberViewShow.text = durationString

            scanUnitSize()
        }
    }

    /**
     * Shrinks the last character of each duration label to 60% of its current text size, e.g. a 50
     * px label gets a 30 px final character; textSize is in pixels, matching AbsoluteSizeSpan's
     * default unit. The labels must be non-empty, since the span starts at length - 1.
     */
    fun scanUnitSize() {
        SpannableString(durationNumberView.text).apply {
            val span = AbsoluteSizeSpan((durationNumberView.textSize * 0.6).toInt())
            setSpan(span, durationNumberView.text.length - 1, durationNumberView.text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            durationNumberView.text = this
        }

        SpannableString(durationNumberViewShow.text).apply {
            val span = AbsoluteSizeSpan((durationNumberViewShow.textSize * 0.6).toInt())
            setSpan(span, durationNumberViewShow.text.length - 1, durationNumberViewShow.text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            durationNumberViewShow.text = this
        }
    }

    /**
     * Does nothing until changeTryNowText(false) has cleared tryNowWorking, so that call must come
     * first.
     */
    fun resetDurationValue() {
        if (!tryNowWorking) {
            setDurationText()
        }
    }

    /**
     * Runs after inflation and again from setDiMin/setDiMax; each run re-finds the children,
     * rewrites the labels from the stored values and replaces the click listeners.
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
        intensityNumberViewShow.text = intensityNumber.toString()
        intensityNumberView.text = intensityNumber.toString()
        durationNumberView = findViewById(R.id.duration_number)
        durationNumberViewShow = findViewById(R.id.duration_number_show)

        durationNumberView.text = String.format(context.getString(R.string.number_seconds_android), durationNumber, secondsString)
        durationNumberViewShow.text = String.format(context.getString(R.string.number_seconds_android), durationNumber, secondsString)

        // Needs the labels filled just above, since it spans their last character.
        scanUnitSize()

        constraintGroupOnlyShow = findViewById(R.id.constraint_group_only_show)


        // Touches stay intercepted until disable(false); setting selectedView also runs the first
        // tint pass, now that the buttons are assigned.
        enabledAction = false
        selectedView = true

        setButtonActions()
    }

    /**
     * Compact edge length and the extra width and height of the expanded state, set in onMeasure
     * and read by the update listener in scaleSize.
     */
    private var smallSize = 0
    private var diffW = 0
    private var diffH = 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Sizes follow the screen width, not the measure specs; e.g. an available width of 1000 px
        // gives smallSize 264, fullWidth 400 and fullHeight 400 * 270 / 168 = 642, so diffW 136
        // and diffH 378.
        val availableWidth = (getScreenWidth(context) - DensityUtils.dp2px(20)).toFloat()

        smallSize = (109f * availableWidth / 412).toInt()
        val fullWidth = (availableWidth * 0.4f).toInt()
        val fullHeight = fullWidth * 270 / 168

        diffW = fullWidth - smallSize
        diffH = fullHeight - smallSize
    }

    private fun setButtonActions() {
        tryNowButton.setOnClickListener {
            if (selectedView) {
                onTryNowClicked?.invoke()
            }
        }

        intensityMinus.setOnClickListener {
            if (selectedView) {
                if (intensityNumber > intensityMin) {
                    // The decrement goes through the setter, which clamps and re-tints via
                    // checkIfAreaMaxOrMin.
                    intensityNumber--
                    setIntensityText()

                    if (intensityNumber == intensityMin) {
                        intensityMinus.setColorFilter(buttonInactiveColor, android.graphics.PorterDuff.Mode.SRC_ATOP)
                    }
                    if (intensityNumber == intensityMax - 1) {
                        intensityPlus.setColorFilter(buttonActiveColor, android.graphics.PorterDuff.Mode.SRC_ATOP)
                    }
                }
                onChangedIntensity?.invoke(intensityNumber)
            }
        }

        intensityPlus.setOnClickListener {
            if (selectedView) {
                if (intensityNumber < intensityMax) {
                    intensityNumber++
                    setIntensityText()

                    if (intensityNumber == intensityMax) {
                        intensityPlus.setColorFilter(buttonInactiveColor, android.graphics.PorterDuff.Mode.SRC_ATOP)
                    }
                }
                if (intensityNumber == intensityMin + 1) {
                    intensityMinus.setColorFilter(buttonActiveColor, android.graphics.PorterDuff.Mode.SRC_ATOP)
                }
                onChangedIntensity?.invoke(intensityNumber)
            }
        }

        durationMinus.setOnClickListener {
            if (selectedView) {
                if (durationNumber > durationMin) {
                    // The setter clamps the step, e.g. with durationMin 12 a step down from 15
                    // gives 10, stored as 12.
                    durationNumber -= valueStep
                    setDurationText()

                    if (durationNumber == durationMin) {
                        durationMinus.setColorFilter(buttonInactiveColor, android.graphics.PorterDuff.Mode.SRC_ATOP)
                    }
                }
                if (durationNumber == durationMax - 1) {
                    durationPlus.setColorFilter(buttonActiveColor, android.graphics.PorterDuff.Mode.SRC_ATOP)
                }
                onChangedDuration?.invoke(durationNumber)
            }
        }

        durationPlus.setOnClickListener {
            if (selectedView) {
                if (durationNumber < durationMax) {
                    // With durationMax 58, 55 + 5 = 60 is stored as 58, after which the
                    // durationNumber < durationMax check stops further steps.
                    durationNumber += valueStep
                    setDurationText()

                    if (durationNumber == durationMax) {
                        durationPlus.setColorFilter(buttonInactiveColor, android.graphics.PorterDuff.Mode.SRC_ATOP)
                    }
                }
                if (durationNumber == durationMin + 1) {
                    durationMinus.setColorFilter(buttonActiveColor, android.graphics.PorterDuff.Mode.SRC_ATOP)
                }
                onChangedDuration?.invoke(durationNumber)
            }
        }
    }

    private fun setIntensityText() {
        intensityNumberView.text = intensityNumber.toString()
        intensityNumberViewShow.text = intensityNumber.toString()
    }

    private fun setDurationText() {
        if (!tryNowWorking) {
            durationNumberView.text = String.format(context.getString(R.string.number_seconds_android), durationNumber, secondsString)
            durationNumberViewShow.text = String.format(context.getString(R.string.number_seconds_android), durationNumber, secondsString)

            scanUnitSize()
        }
    }

    /**
     * Returning true routes every touch to this view instead of its children, so the buttons
     * cannot be pressed until enabledAction is true.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return !enabledAction
    }

    /**
     * Changes the buttons' enabled flags only while selected; enabledAction is set only in the
     * false branch, where it becomes true.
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
     * Besides relabelling the button, this flips the gate that decides whether the duration labels
     * show the stored number or caller text.
     */
    fun changeTryNowText(startTryNow: Boolean) {
        tryNowWorking = startTryNow

        if (startTryNow) {
            tryNowButton.text = context.getString(R.string.stop)
        } else {
            tryNowButton.text = context.getString(R.string.try_now)
        }
    }

    companion object {
        const val DEFAULT_INTENSITY = 8
        const val DEFAULT_DURATION = 15
        /**
         * Step for the duration buttons and the multiple the duration setter rounds up to.
         */
        const val valueStep = 5
    }
}
