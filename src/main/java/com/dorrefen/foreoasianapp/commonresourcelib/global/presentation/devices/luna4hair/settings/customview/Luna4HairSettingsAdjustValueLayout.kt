/*
 * Builds a selectable settings card with three stepper rows (tsonic, redled and duration). Each
 * row moves an index through a LevelValue list and reports the resulting level through a callback.
 * Callers load lists with setList, bounds with setMinValue and positions with setValues. Every
 * index setter clamps into [min, list size - 1] and then recomputes the tint and enabled state of
 * all six plus and minus buttons. selected switches between a compact and an expanded look with a
 * 200 ms animation whose target sizes come from onMeasure. While tryNowWorking is true, the
 * duration buttons are frozen and the duration text is written by setDurationValue instead of the
 * list.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4hair.settings.customview

import android.animation.Animator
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
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrefen.common.utils.DensityUtils
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.getScreenWidth

/**
 * Inflates its child layout, reads attributes of the SettingsModeLayout styleable, then binds
 * views and click handlers in constructView. Touches reach its buttons only while enabledAction is
 * true.
 */
class Luna4HairSettingsAdjustValueLayout(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private lateinit var areaTitleTextView: TextView
    private lateinit var areaTitleTextViewShow: TextView
    /**
     * Expanded group: its alpha follows the animation value, and it is set GONE at the end of a
     * deselect animation.
     */
    internal lateinit var containerInside: ConstraintLayout
    /**
     * Compact group: its alpha is 1 minus the animation value, so it fades out while
     * containerInside fades in; it is set GONE at the end of a select animation.
     */
    internal lateinit var constraintGroupOnlyShow: ConstraintLayout
    private lateinit var tryNowButton: TextView
    private var container: ConstraintLayout? = null

    /**
     * Read by onInterceptTouchEvent: while this is false the layout takes every touch before its
     * buttons see it. constructView sets it to false, so a caller must set it to true before the
     * controls respond.
     */
    var enabledAction = false
    /**
     * Invoked by the try-now button, and only while selectedView is true.
     */
    var onTryNowClicked: (() -> Unit)? = null
    /**
     * True while a try-now run is active; changeTryNowText sets it. It freezes the duration
     * buttons and decides which method may write the duration text: setDurationValue while true,
     * setDurationText and resetDurationValue while false.
     */
    var tryNowWorking = false

    //mode
    private var tsonicMin: Int = 0
    /**
     * A position in tsonicList, not the level itself; tsonicLevel maps the position to
     * LevelValue.level.
     */
    private var tsonicIndex: Int = 0
        private set(newValue) {
            // An unchanged value returns here, so the button refresh below is skipped too.
            if (field == newValue) {
                return
            }

            // Clamps into [tsonicMin, tsonicMax], testing the upper bound first. Example: a
            // five-entry list gives max 4, so a request of 7 becomes 4, and with min 1 a request
            // of 0 becomes 1. Because max comes from the list size, setList must run before
            // setValues.
            field = when {
                newValue > tsonicMax -> tsonicMax
                newValue < tsonicMin -> tsonicMin
                else -> newValue
            }
            // Every accepted change re-tints and re-enables all six stepper buttons.
            checkIfAreaMaxOrMin()
        }
    private var tsonicList: List<LevelValue> = emptyList()
        set(value) {
            field = value
        }

    /**
     * Text shown instead of the list's showLevel when the current level is 0; setMinShowText sets
     * it.
     */
    private var tsonicMinShowText: String? = null

    /**
     * Level reported to onChangedTsonicLevel; 0 when the list is empty or the index lies outside
     * it.
     */
    val tsonicLevel: Int
        get() = tsonicList.getOrNull(tsonicIndex)?.level ?: 0

    private val tsonicShowLevel: String
        get() = tsonicList.getOrNull(tsonicIndex)?.showLevel ?: ""

    /**
     * Highest valid index. An empty list and a one-entry list both give 0.
     */
    private val tsonicMax: Int
        get() {
            if (tsonicList.isEmpty()) {
                return 0
            }
            return tsonicList.size - 1
        }

    //light
    private var redledMin: Int = 0
    /**
     * Clamped and refreshed in the same way as tsonicIndex, using redledMin and redledMax.
     * setLightIntensityText reads this index directly when deciding whether to show
     * redledMinShowText.
     */
    private var redledIndex: Int = 0
        private set(newValue) {
            if (field == newValue) {
                return
            }

            field = when {
                newValue > redledMax -> redledMax
                newValue < redledMin -> redledMin
                else -> newValue
            }
            checkIfAreaMaxOrMin()
        }
    private var redledList: List<LevelValue> = emptyList()
        set(value) {
            field = value
        }

    /**
     * Shown instead of redledShowLevel while redledIndex is 0, but only if it is non-empty.
     */
    private var redledMinShowText: String? = null

    /**
     * Level passed to onChangedRedledLevel; 0 when no list entry exists at redledIndex.
     */
    val redledLevel: Int
        get() = redledList.getOrNull(redledIndex)?.level ?: 0

    private val redledShowLevel: String
        get() = redledList.getOrNull(redledIndex)?.showLevel ?: ""

    private val redledMax: Int
        get() {
            if (redledList.isEmpty()) {
                return 0
            }
            return redledList.size - 1
        }

    //duration
    private var durationMin: Int = 0
    /**
     * Clamped and refreshed in the same way as the other two indices, using durationMin and
     * durationMax.
     */
    private var durationIndex: Int = 0
        private set(newValue) {
            if (field == newValue) {
                return
            }

            field = when {
                newValue > durationMax -> durationMax
                newValue < durationMin -> durationMin
                else -> newValue
            }
            checkIfAreaMaxOrMin()
        }
    private var durationList: List<LevelValue> = emptyList()
        set(value) {
            field = value
        }

    /**
     * Null rather than blank when no entry exists; the callers that format it substitute an empty
     * string.
     */
    private val durationShowLevel: String?
        get() = durationList.getOrNull(durationIndex)?.showLevel

    /**
     * Parses showLevel as an integer. "30" gives 30, while a missing entry or text such as "3s"
     * gives 0, because runCatching absorbs the NumberFormatException.
     */
    val durationShowLevelNumber: Int
        get() = runCatching { durationShowLevel?.toInt() ?: 0 }.getOrDefault(0)

    /**
     * The value passed to onChangedDurationLevel; it is separate from the number shown, which
     * comes from showLevel.
     */
    private val durationLevel: Int
        get() = durationList.getOrNull(durationIndex)?.level ?: 0

    private val durationMax: Int
        get() {
            if (durationList.isEmpty()) {
                return 0
            }
            return durationList.size - 1
        }

    //other
    private val secondsString = context.getString(R.string.seconds_unit_final)

    /**
     * Gates every button action and picks the tints in checkIfAreaMaxOrMin. The setter refreshes
     * the buttons but does not animate; only selected() animates.
     */
    var selectedView: Boolean = true
        set(value) {
            field = value
            checkIfAreaMaxOrMin()
        }
    /**
     * buttonActiveColor tints buttons that can still step; buttonInactiveColor tints buttons that
     * sit at a bound or are frozen during a try-now run.
     */
    private var buttonActiveColor = Color.parseColor("#57778e")
    private var buttonInactiveColor = Color.parseColor("#7fcfd1")

    private var areaTitleText: CharSequence? = null
    /**
     * The flag image shows flagPhaseDrawable while deselected and flagPhaseCurrentDrawable while
     * selected. Both come from styled attributes and may be null.
     */
    private var flagPhaseDrawable: Drawable? = null
    private var flagPhaseCurrentDrawable: Drawable? = null

    /**
     * Each callback fires after a plus or minus press while selected, with the level after the
     * step. It also fires when the press was at a bound and nothing moved.
     */
    var onChangedTsonicLevel: ((Int) -> Unit)? = null
    var onChangedRedledLevel: ((Int) -> Unit)? = null
    var onChangedDurationLevel: ((Int) -> Unit)? = null

    init {
        // attachToRoot is true, so the child views exist before the index setters below call
        // findViewById.
        LayoutInflater.from(context)
            .inflate(R.layout.layout_luna4hair_setting_adjust_value, this, true)

        // These index writes go through the clamping setters while every list is still empty, so
        // their upper bound is 0 at this point.
        context.theme.obtainStyledAttributes(
            attrs, R.styleable.SettingsModeLayout, 0, 0
        ).apply {
            try {
                tsonicMin = getInt(R.styleable.SettingsModeLayout_sm_tsonic_intensityMin, 1)
                tsonicIndex = getInt(R.styleable.SettingsModeLayout_sm_tsonic_intensityDefault, 0)
                redledMin = getInt(R.styleable.SettingsModeLayout_sm_light_intensityMin, 0)
                redledIndex = getInt(R.styleable.SettingsModeLayout_sm_light_intensityDefault, 0)
                durationMin = getInt(R.styleable.SettingsModeLayout_sm_durationMin, 0)
                durationIndex = getInt(R.styleable.SettingsModeLayout_sm_durationDefault, 0)

                val titleResource = getResourceId(R.styleable.SettingsModeLayout_sm_titleText, 0)
                // A string resource reference is resolved through resources; otherwise the
                // attribute's literal text is used. An absent attribute leaves the title null.
                areaTitleText = if (titleResource > 0) {
                    resources.getText(titleResource)
                } else {
                    getText(R.styleable.SettingsModeLayout_sm_titleText)
                }

                findViewById<ImageView>(R.id.flag_phase).apply {
                    visibility =
                        if (getBoolean(R.styleable.SettingsModeLayout_sm_show_flagPhase, false)) {
                            View.VISIBLE
                        } else {
                            View.INVISIBLE
                        }
                }

                flagPhaseDrawable = getDrawable(R.styleable.SettingsModeLayout_sm_flagPhaseResId)
                flagPhaseCurrentDrawable =
                    getDrawable(R.styleable.SettingsModeLayout_sm_flagPhaseCurrentResId)
            } finally {
                // The TypedArray must be recycled after reading; the finally block recycles it
                // even if a read throws.
                recycle()
            }
        }

        // Runs last because it uses the title, the indices and the drawables read above.
        constructView()
    }

    /**
     * Assigns selectedView first, whose setter refreshes the buttons. The card then animates to
     * its expanded or compact form.
     */
    fun selected(value: Boolean) {
        selectedView = value
        if (selectedView) {
            viewSelected()
        } else {
            viewNotSelected()
        }
    }

    /**
     * For each row, greys the plus or minus button that sits at its bound. Because of the else-if,
     * an index equal to both min and max greys only the plus button.
     */
    private fun viewSelected() {
        if (redledIndex == redledMax) {
            findViewById<ImageButton>(R.id.light_intensity_plus_button).setColorFilter(
                buttonInactiveColor,
                PorterDuff.Mode.SRC_ATOP
            )
        } else if (redledIndex == redledMin) {
            findViewById<ImageButton>(R.id.light_intensity_minus_button).setColorFilter(
                buttonInactiveColor,
                PorterDuff.Mode.SRC_ATOP
            )
        }

        if (tsonicIndex == tsonicMax) {
            findViewById<ImageButton>(R.id.tsonic_intensity_plus_button).setColorFilter(
                buttonInactiveColor,
                PorterDuff.Mode.SRC_ATOP
            )
        } else if (tsonicIndex == tsonicMin) {
            findViewById<ImageButton>(R.id.tsonic_intensity_minus_button).setColorFilter(
                buttonInactiveColor,
                PorterDuff.Mode.SRC_ATOP
            )
        }

        if (durationIndex == durationMax) {
            findViewById<ImageButton>(R.id.duration_plus_button).setColorFilter(
                buttonInactiveColor,
                PorterDuff.Mode.SRC_ATOP
            )
        } else if (durationIndex == durationMin) {
            findViewById<ImageButton>(R.id.duration_minus_button).setColorFilter(
                buttonInactiveColor,
                PorterDuff.Mode.SRC_ATOP
            )
        }
        // Swaps in the current-phase flag and then starts the grow animation.
        findViewById<ImageView>(R.id.flag_phase).setImageDrawable(flagPhaseCurrentDrawable)
        scaleSize(isSelector = true)
    }

    private fun viewNotSelected() {
        // Restores the plain flag and shrinks the card; button tints come from the selectedView
        // setter.
        findViewById<ImageView>(R.id.flag_phase).setImageDrawable(flagPhaseDrawable)
        scaleSize(isSelector = false)
    }

    //run scale for 200ms
    private var animator: ValueAnimator? = null
    /**
     * smallWidthSize, smallHeightSize, diffW and diffH are set in onMeasure and stay 0 until the
     * first measure pass.
     */
    private var smallWidthSize = 0
    private var smallHeightSize = 0
    private var diffW = 0
    private var diffH = 0
    private fun scaleSize(isSelector: Boolean) {
        // Ending a running animation jumps it to its final value and fires its onAnimationEnd, so
        // the previous transition's visibility changes are applied before the next one starts.
        animator?.end()
        animator = if (isSelector) {
            // The text size is set in sp before the animation starts; the unit span is rebuilt for
            // this size when the animation ends.
            findViewById<TextView>(R.id.duration_number_view_show).setTextSize(25f)
            ValueAnimator.ofFloat(0f, 1f)
        } else {
            findViewById<TextView>(R.id.duration_number_view_show).setTextSize(18f)
            ValueAnimator.ofFloat(1f, 0f)
        }

        animator?.duration = 200
        animator?.addUpdateListener { animation ->
            val v = animation.animatedValue as Float
            // Example with the sizes traced in onMeasure (small 266x388, diffs 139x334): at v =
            // 0.5 the card is 266 + 69 = 335 wide and 388 + 167 = 555 high.
            val w = smallWidthSize + (v * diffW).toInt()
            val h = smallHeightSize + (v * diffH).toInt()
            layoutParams.width = w
            layoutParams.height = h
            // The two groups cross-fade, so their alphas always add up to 1.
            constraintGroupOnlyShow.alpha = 1 - v
            containerInside.alpha = v
            // The layoutParams fields are changed in place, so requestLayout is needed for the new
            // size to apply.
            requestLayout()
        }
        animator?.addListener(object : Animator.AnimatorListener {
            // The incoming group becomes visible at alpha 0 so it can fade in; the outgoing group
            // is hidden only when the animation ends.
            override fun onAnimationStart(animator: Animator) {
                if (isSelector) {
                    containerInside.visibility = View.VISIBLE
                    containerInside.alpha = 0f
                } else {
                    constraintGroupOnlyShow.visibility = View.VISIBLE
                    constraintGroupOnlyShow.alpha = 0f
                }
            }

            override fun onAnimationEnd(animator: Animator) {
                if (isSelector) {
                    constraintGroupOnlyShow.visibility = View.GONE
                } else {
                    containerInside.visibility = View.GONE
                }
                // AbsoluteSizeSpan holds a fixed pixel size, so the span is rebuilt for the text
                // size set at the start of scaleSize.
                scanUnitSize()
            }

            override fun onAnimationCancel(animator: Animator) {

            }

            override fun onAnimationRepeat(animator: Animator) {

            }
        })
        animator?.start()
    }

    /**
     * Only stores the bounds. Current indices are not clamped again until they next change, so
     * call this before setValues.
     */
    fun setMinValue(redledMin: Int, tsonicMin: Int, minDuration: Int) {
        this.tsonicMin = tsonicMin
        this.redledMin = redledMin
        this.durationMin = minDuration
    }

    /**
     * Stored for the next run of setLightIntensityText or setTsonicIntensityText; setting them
     * does not refresh the text.
     */
    fun setMinShowText(minRedledShowText: String?, minTsonicShowText: String?) {
        this.tsonicMinShowText = minTsonicShowText
        this.redledMinShowText = minRedledShowText
    }

    /**
     * A null list becomes an empty list, which makes that row's max 0. Replacing a list does not
     * clamp or redisplay the current index; call setValues afterwards.
     */
    fun setList(
        redledList: List<LevelValue>? = null,
        tsonicList: List<LevelValue>? = null,
        durationList: List<LevelValue>? = null
    ) {
        this.redledList = redledList ?: emptyList()
        this.tsonicList = tsonicList ?: emptyList()
        this.durationList = durationList ?: emptyList()
    }

    /**
     * Each index is stored before its text method runs, because those methods read the stored
     * index. The text is rewritten even when an unchanged index skips the button refresh.
     */
    fun setValues(redledIndex: Int, tsonicIndex: Int, durationIndex: Int) {
        this.redledIndex = redledIndex
        setLightIntensityText()
        this.tsonicIndex = tsonicIndex
        setTsonicIntensityText()
        this.durationIndex = durationIndex
        setDurationText()
    }

    /**
     * Recomputes the tint and enabled state of all six buttons from the three indices,
     * selectedView and tryNowWorking. In each row the min branch is matched before the max branch,
     * so when min equals max the minus button is disabled and the plus button enabled.
     */
    private fun checkIfAreaMaxOrMin() {
        when (redledIndex) {
            redledMin -> {
                findViewById<ImageButton>(R.id.light_intensity_minus_button).setColorFilter(
                    if (selectedView) buttonInactiveColor else buttonActiveColor,
                    PorterDuff.Mode.SRC_ATOP
                )
                findViewById<ImageButton>(R.id.light_intensity_minus_button).isEnabled = false
                findViewById<ImageButton>(R.id.light_intensity_plus_button).setColorFilter(
                    if (selectedView) buttonActiveColor else buttonActiveColor,
                    PorterDuff.Mode.SRC_ATOP
                )
                findViewById<ImageButton>(R.id.light_intensity_plus_button).isEnabled = true
            }
            redledMax -> {
                findViewById<ImageButton>(R.id.light_intensity_plus_button).setColorFilter(
                    if (selectedView) buttonInactiveColor else buttonActiveColor,
                    PorterDuff.Mode.SRC_ATOP
                )
                findViewById<ImageButton>(R.id.light_intensity_plus_button).isEnabled = false
                findViewById<ImageButton>(R.id.light_intensity_minus_button).setColorFilter(
                    if (selectedView) buttonActiveColor else buttonActiveColor,
                    PorterDuff.Mode.SRC_ATOP
                )
                findViewById<ImageButton>(R.id.light_intensity_minus_button).isEnabled = true
            }
            else -> {
                findViewById<ImageButton>(R.id.light_intensity_minus_button).setColorFilter(
                    if (selectedView) buttonActiveColor else buttonActiveColor,
                    PorterDuff.Mode.SRC_ATOP
                )
                findViewById<ImageButton>(R.id.light_intensity_plus_button).setColorFilter(
                    if (selectedView) buttonActiveColor else buttonActiveColor,
                    PorterDuff.Mode.SRC_ATOP
                )
                findViewById<ImageButton>(R.id.light_intensity_minus_button).isEnabled = true
                findViewById<ImageButton>(R.id.light_intensity_plus_button).isEnabled = true
            }
        }

        when (tsonicIndex) {
            tsonicMin -> {
                findViewById<ImageButton>(R.id.tsonic_intensity_minus_button).setColorFilter(
                    if (selectedView) buttonInactiveColor else buttonActiveColor,
                    PorterDuff.Mode.SRC_ATOP
                )
                findViewById<ImageButton>(R.id.tsonic_intensity_minus_button).isEnabled = false
                findViewById<ImageButton>(R.id.tsonic_intensity_plus_button).setColorFilter(
                    if (selectedView) buttonActiveColor else buttonActiveColor,
                    PorterDuff.Mode.SRC_ATOP
                )
                findViewById<ImageButton>(R.id.tsonic_intensity_plus_button).isEnabled = true

            }
            tsonicMax -> {
                findViewById<ImageButton>(R.id.tsonic_intensity_plus_button).setColorFilter(
                    if (selectedView) buttonInactiveColor else buttonActiveColor,
                    PorterDuff.Mode.SRC_ATOP
                )
                findViewById<ImageButton>(R.id.tsonic_intensity_plus_button).isEnabled = false
                findViewById<ImageButton>(R.id.tsonic_intensity_minus_button).setColorFilter(
                    if (selectedView) buttonActiveColor else buttonActiveColor,
                    PorterDuff.Mode.SRC_ATOP
                )
                findViewById<ImageButton>(R.id.tsonic_intensity_minus_button).isEnabled = true
            }
            else -> {
                findViewById<ImageButton>(R.id.tsonic_intensity_minus_button).setColorFilter(
                    if (selectedView) buttonActiveColor else buttonActiveColor,
                    PorterDuff.Mode.SRC_ATOP
                )
                findViewById<ImageButton>(R.id.tsonic_intensity_plus_button).setColorFilter(
                    if (selectedView) buttonActiveColor else buttonActiveColor,
                    PorterDuff.Mode.SRC_ATOP
                )
                findViewById<ImageButton>(R.id.tsonic_intensity_minus_button).isEnabled = true
                findViewById<ImageButton>(R.id.tsonic_intensity_plus_button).isEnabled = true
            }
        }

        // The duration buttons also grey out and disable while a try-now run is active, whatever
        // the selection. During a run at durationMin, for example, both buttons end up disabled.
        when (durationIndex) {
            durationMin -> {
                findViewById<ImageButton>(R.id.duration_minus_button).setColorFilter(
                    if (tryNowWorking)
                        buttonInactiveColor
                    else if (selectedView)
                        buttonInactiveColor
                    else
                        buttonActiveColor, PorterDuff.Mode.SRC_ATOP
                )
                findViewById<ImageButton>(R.id.duration_minus_button).isEnabled = false
                findViewById<ImageButton>(R.id.duration_plus_button).setColorFilter(
                    if (tryNowWorking)
                        buttonInactiveColor
                    else
                        buttonActiveColor, PorterDuff.Mode.SRC_ATOP
                )
                findViewById<ImageButton>(R.id.duration_plus_button).isEnabled = !tryNowWorking
            }
            durationMax -> {
                findViewById<ImageButton>(R.id.duration_plus_button).setColorFilter(
                    if (tryNowWorking)
                        buttonInactiveColor
                    else if (selectedView)
                        buttonInactiveColor
                    else
                        buttonActiveColor, PorterDuff.Mode.SRC_ATOP
                )
                findViewById<ImageButton>(R.id.duration_plus_button).isEnabled = false
                findViewById<ImageButton>(R.id.duration_minus_button).setColorFilter(
                    if (tryNowWorking)
                        buttonInactiveColor
                    else
                        buttonActiveColor, PorterDuff.Mode.SRC_ATOP
                )
                findViewById<ImageButton>(R.id.duration_minus_button).isEnabled = !tryNowWorking
            }
            else -> {
                findViewById<ImageButton>(R.id.duration_minus_button).setColorFilter(
                    if (tryNowWorking)
                        buttonInactiveColor
                    else
                        buttonActiveColor, PorterDuff.Mode.SRC_ATOP
                )
                findViewById<ImageButton>(R.id.duration_plus_button).setColorFilter(
                    if (tryNowWorking)
                        buttonInactiveColor
                    else
                        buttonActiveColor, PorterDuff.Mode.SRC_ATOP
                )
                findViewById<ImageButton>(R.id.duration_minus_button).isEnabled = !tryNowWorking
                findViewById<ImageButton>(R.id.duration_plus_button).isEnabled = !tryNowWorking
            }
        }
    }

    /**
     * Takes effect only during a try-now run, so outside text never replaces the chosen duration
     * while idle. The last character is drawn smaller by scanUnitSize.
     */
    fun setDurationValue(durationString: String) {
        if (tryNowWorking) {
            findViewById<TextView>(R.id.duration_number_view).text = durationString
            findViewById<TextView>(R.id.duration_number_view_show).text = durationString
            scanUnitSize()
        }
    }

    /**
     * Draws the last character of both duration texts at 60% of the text size, in pixels. Example:
     * a textSize of 75 px gives a 45 px final character. Each text needs at least one character,
     * because the span starts at length - 1.
     */
    internal fun scanUnitSize() {
        val ssb = SpannableString(findViewById<TextView>(R.id.duration_number_view).text)
        ssb.setSpan(
            AbsoluteSizeSpan((findViewById<TextView>(R.id.duration_number_view).textSize * 0.6).toInt()),
            findViewById<TextView>(R.id.duration_number_view).text.length - 1,
            findViewById<TextView>(R.id.duration_number_view).text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val ssb2 = SpannableString(findViewById<TextView>(R.id.duration_number_view_show).text)
        ssb2.setSpan(
            AbsoluteSizeSpan((findViewById<TextView>(R.id.duration_number_view_show).textSize * 0.6).toInt()),
            findViewById<TextView>(R.id.duration_number_view_show).text.length - 1,
            findViewById<TextView>(R.id.duration_number_view_show).text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        findViewById<TextView>(R.id.duration_number_view).text = ssb
        findViewById<TextView>(R.id.duration_number_view_show).text = ssb2
    }

    /**
     * Restores the list-driven duration text once a run has stopped; during a run it does nothing.
     */
    fun resetDurationValue() {
        if (!tryNowWorking)
            setDurationText()
    }

    private fun constructView() {
        container = findViewById(R.id.container)
        containerInside = findViewById(R.id.container_inside)
        constraintGroupOnlyShow = findViewById(R.id.constraint_group_only_show)

        areaTitleTextView = findViewById(R.id.area_title_view)
        areaTitleTextViewShow = findViewById(R.id.area_title_view_show)
        tryNowButton = findViewById(R.id.tryNowButton)

        areaTitleTextView.text = areaTitleText
        areaTitleTextViewShow.text = areaTitleText

        // durationList is still empty when this runs, so the number part stays blank until setList
        // and setValues are called.
        val s = String.format(context.getString(R.string.number_seconds_android2), durationShowLevel ?: "", secondsString)
        findViewById<TextView>(R.id.duration_number_view).text = s
        findViewById<TextView>(R.id.duration_number_view_show).text = s
        scanUnitSize()

        // Writes the light and tsonic texts, and through the index setters refreshes the buttons
        // when an index changes.
        setValues(redledIndex, tsonicIndex, durationIndex)

        // The controls start locked and selected. Assigning selectedView runs its setter, and so
        // checkIfAreaMaxOrMin, now that all views are bound.
        enabledAction = false
        selectedView = true

        setButtonActions()
    }

    /**
     * Keeps the parent's measured size and only derives the animation's start size and growth from
     * the screen width, using 100x146 and 152x271 proportions of a 375-wide layout. Example: a
     * newWidth of 1000 gives 266x388 small and 405x722 large, so diffW is 139 and diffH is 334.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val newWidth = getScreenWidth(context) - DensityUtils.dp2px(40)
        smallWidthSize = ((newWidth * 100f) / 375).toInt() // 100 from 375 screen
        smallHeightSize = ((smallWidthSize * 146f) / 100).toInt() // h: 146 from of w: 100
        val biggerW = ((newWidth * 152f) / 375).toInt() // w: 152 from 375 screen
        val biggerH = ((biggerW * 271f) / 152).toInt() // h: 271 from of w: 152
        diffW = biggerW - smallWidthSize
        diffH = biggerH - smallHeightSize
    }

    /**
     * All six steppers follow one pattern. Each acts only while selectedView is true, moves its
     * index one step within its bound, updates the text, adjusts the tints of its pair and then
     * reports the level.
     */
    private fun setButtonActions() {
        tryNowButton.setOnClickListener {
            if (selectedView) {
                onTryNowClicked?.invoke()
            }
        }

        findViewById<ImageButton>(R.id.light_intensity_minus_button).setOnClickListener {
            if (selectedView) {
                if (redledIndex > redledMin) {
                    redledIndex -= 1
                    setLightIntensityText()
                    if (redledIndex == redledMin) {
                        findViewById<ImageButton>(R.id.light_intensity_minus_button).setColorFilter(
                            buttonInactiveColor,
                            PorterDuff.Mode.SRC_ATOP
                        )
                    }
                    if (redledIndex == redledMax - 1) {
                        findViewById<ImageButton>(R.id.light_intensity_plus_button).setColorFilter(
                            buttonActiveColor,
                            PorterDuff.Mode.SRC_ATOP
                        )
                    }
                }
                // Reported even when the index was already at redledMin and did not move.
                onChangedRedledLevel?.invoke(redledLevel)
            }
        }
        findViewById<ImageButton>(R.id.light_intensity_plus_button).setOnClickListener {
            if (selectedView) {
                if (redledIndex < redledMax) {
                    redledIndex += 1
                    setLightIntensityText()
                    if (redledIndex == redledMax) {
                        findViewById<ImageButton>(R.id.light_intensity_plus_button).setColorFilter(
                            buttonInactiveColor,
                            PorterDuff.Mode.SRC_ATOP
                        )
                    }
                }
                if (redledIndex == redledMin + 1) {
                    findViewById<ImageButton>(R.id.light_intensity_minus_button).setColorFilter(
                        buttonActiveColor,
                        PorterDuff.Mode.SRC_ATOP
                    )
                }
                // Reported even when the index was already at redledMax and did not move.
                onChangedRedledLevel?.invoke(redledLevel)
            }
        }

        findViewById<ImageButton>(R.id.tsonic_intensity_minus_button).setOnClickListener {
            if (selectedView) {
                if (tsonicIndex > tsonicMin) {
                    tsonicIndex -= 1
                    setTsonicIntensityText()
                    if (tsonicIndex == tsonicMin) {
                        findViewById<ImageButton>(R.id.tsonic_intensity_minus_button).setColorFilter(
                            buttonInactiveColor,
                            PorterDuff.Mode.SRC_ATOP
                        )
                    }
                    if (tsonicIndex == tsonicMax - 1) {
                        findViewById<ImageButton>(R.id.tsonic_intensity_plus_button).setColorFilter(
                            buttonActiveColor,
                            PorterDuff.Mode.SRC_ATOP
                        )
                    }
                }
                onChangedTsonicLevel?.invoke(tsonicLevel)
            }
        }
        findViewById<ImageButton>(R.id.tsonic_intensity_plus_button).setOnClickListener {
            if (selectedView) {
                if (tsonicIndex < tsonicMax) {
                    tsonicIndex += 1
                    setTsonicIntensityText()
                    if (tsonicIndex == tsonicMax) {
                        findViewById<ImageButton>(R.id.tsonic_intensity_plus_button).setColorFilter(
                            buttonInactiveColor,
                            PorterDuff.Mode.SRC_ATOP
                        )
                    }
                }
                if (tsonicIndex == tsonicMin + 1) {
                    findViewById<ImageButton>(R.id.tsonic_intensity_minus_button).setColorFilter(
                        buttonActiveColor,
                        PorterDuff.Mode.SRC_ATOP
                    )
                }
                onChangedTsonicLevel?.invoke(tsonicLevel)
            }
        }

        findViewById<ImageButton>(R.id.duration_minus_button).setOnClickListener {
            if (selectedView) {
                if (durationIndex > durationMin) {
                    durationIndex -= 1
                    setDurationText()
                    if (durationIndex == durationMin) {
                        findViewById<ImageButton>(R.id.duration_minus_button).setColorFilter(
                            buttonInactiveColor,
                            PorterDuff.Mode.SRC_ATOP
                        )
                    }
                }
                if (durationIndex == durationMax - 1) {
                    findViewById<ImageButton>(R.id.duration_plus_button).setColorFilter(
                        buttonActiveColor,
                        PorterDuff.Mode.SRC_ATOP
                    )
                }
                // The duration callback receives LevelValue.level, not the showLevel number that
                // is displayed.
                onChangedDurationLevel?.invoke(durationLevel)
            }
        }

        findViewById<ImageButton>(R.id.duration_plus_button).setOnClickListener {
            if (selectedView) {
                if (durationIndex < durationMax) {
                    durationIndex += 1
                    setDurationText()
                    if (durationIndex == durationMax) {
                        findViewById<ImageButton>(R.id.duration_plus_button).setColorFilter(
                            buttonInactiveColor,
                            PorterDuff.Mode.SRC_ATOP
                        )
                    }
                }
                if (durationIndex == durationMin + 1) {
                    findViewById<ImageButton>(R.id.duration_minus_button).setColorFilter(
                        buttonActiveColor,
                        PorterDuff.Mode.SRC_ATOP
                    )
                }
                onChangedDurationLevel?.invoke(durationLevel)
            }
        }
    }

    /**
     * Both number views get the same text: tsonicMinShowText when the current entry's level is 0
     * and that text is non-empty, otherwise the entry's showLevel, which is blank when no entry
     * exists.
     */
    private fun setTsonicIntensityText() {
        findViewById<TextView>(R.id.tsonic_intensity_number_view).text = if (tsonicLevel == 0) {
            if (tsonicMinShowText.isNullOrEmpty().not()) tsonicMinShowText else tsonicShowLevel
        } else {
            tsonicShowLevel
        }
        findViewById<TextView>(R.id.tsonic_intensity_number_show_view).text =
            if (tsonicLevel == 0) {
                if (tsonicMinShowText.isNullOrEmpty().not()) tsonicMinShowText else tsonicShowLevel
            } else {
                tsonicShowLevel
            }
    }

    /**
     * Works like setTsonicIntensityText, except that the substitute text is chosen when
     * redledIndex is 0, not when the level value is 0.
     */
    private fun setLightIntensityText() {
        findViewById<TextView>(R.id.light_intensity_number_view).text =
            if (redledIndex == 0) {
                if (redledMinShowText.isNullOrEmpty().not()) redledMinShowText else redledShowLevel
            } else {
                redledShowLevel
            }
        findViewById<TextView>(R.id.light_intensity_number_show_view).text =
            if (redledIndex == 0) {
                if (redledMinShowText.isNullOrEmpty()
                        .not()
                ) redledMinShowText else redledShowLevel
            } else {
                redledShowLevel
            }
    }

    /**
     * Skipped during a try-now run, so an index change does not replace the running text written
     * by setDurationValue.
     */
    private fun setDurationText() {
        if (!tryNowWorking) {
            val s = String.format(context.getString(R.string.number_seconds_android2), durationShowLevel ?: "", secondsString)
            findViewById<TextView>(R.id.duration_number_view).text = s
            findViewById<TextView>(R.id.duration_number_view_show).text = s
            scanUnitSize()
        }
    }

    //block touch events unless actions are enabled
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Returning true takes the whole gesture away from the children and passes it to this
        // view's onTouchEvent, so the buttons get no clicks while enabledAction is false.
        return !enabledAction
    }

    /**
     * Sets the run flag before re-evaluating the buttons, so the duration row freezes or unfreezes
     * at once. The duration text is left as it is.
     */
    fun changeTryNowText(startTryNow: Boolean) {
        tryNowWorking = startTryNow
        if (startTryNow) {
            tryNowButton.text = context.getString(R.string.stop)
        } else {
            tryNowButton.text = context.getString(R.string.faq300_try_now)
        }
        checkIfAreaMaxOrMin()
    }

    /**
     * Swaps only the light row's title and icon; the levels, lists and callbacks stay the same.
     */
    fun changeLightIntensityLayoutTheme(isLaserType: Boolean) {
        if (isLaserType) {
            findViewById<TextView>(R.id.light_intensity_title).text =
                resources.getString(R.string.laser_intensity)
            findViewById<ImageView>(R.id.light_intensity_image_show)
                .setImageResource(R.drawable.icon_faq_laser_led)
        } else {
            findViewById<TextView>(R.id.light_intensity_title).text =
                resources.getString(R.string.red_led_intensity)
            findViewById<ImageView>(R.id.light_intensity_image_show)
                .setImageResource(R.drawable.icon_faq_led)
        }
    }
}
