/*
 * Renders a settings card that steps three values (red LED or laser intensity, T-Sonic intensity
 * and duration) through lists of LevelValue and reports each change through a callback. The
 * constructor inflates the layout, reads XML defaults and calls constructView, which wires the
 * views and click handlers. Each value is an index into its list, clamped between a configurable
 * minimum index and the last list index; every index change re-runs checkIfAreaMaxOrMin to tint
 * and enable the plus and minus buttons. Callers set the lists and minimums and then call
 * setValues, because only the index setters clamp and refresh. selected() animates the card
 * between a small summary form and a larger editable form, and changeTryNowText locks the duration
 * controls while a try-now run is active.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.settings

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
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
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrefen.common.utils.DensityUtils
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.getScreenWidth
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.screenWidth
import kotlinx.android.synthetic.main.layout_faq_setting_adjust_value.view.*

class FaqSettingsAdjustValueLayout : FrameLayout {

    // Resolved once, when the view is created, and passed as the second argument to the seconds
    // format string used for the duration text.
    private val secondsString = context.getString(R.string.seconds_unit_final)
    private lateinit var containerInside: ConstraintLayout
    private lateinit var constraintGroupOnlyShow: ConstraintLayout
    private var flagPhaseDrawable: Drawable? = null
    private var flagPhaseCurrentDrawable: Drawable? = null
    private lateinit var areaTitleTextView: TextView
    private lateinit var areaTitleTextViewShow: TextView
    private lateinit var tryNowButton: TextView
    private var areaTitleText: CharSequence? = null
    // Writing this directly does not refresh the buttons; changeTryNowText sets it and then
    // re-runs checkIfAreaMaxOrMin.
    var tryNowWorking = false

    private var redledIndex: Int = 0

    private var redledList: List<LevelValue> = listOf()
    // Falls back to an empty text when the index lies outside the list, for example while the list
    // is still empty.
    private val redledShowLevel
        get() =
            redledList.getOrNull(redledIndex)?.showLevel ?: ""

    private var redledMin: Int = 0

    // The last valid index, or 0 for an empty list, so an empty list gives a range with a maximum
    // of 0.
    private val redledMax
        get() = if (redledList.isEmpty()) 0 else redledList.size - 1

    var onChangedRedledLevel: ((Int) -> Unit)? = null

    // Clamps against the maximum before the minimum. With 5 entries (max 4) and min 1, a value of
    // 7 becomes 4 and 0 becomes 1. With an empty list (max 0) and min 1, a value of 0 becomes 1.
    private fun setRedledIndex(value: Int) {
        var property = value
        // An unchanged index returns early, so the button states are not refreshed in that case.
        if (redledIndex == property)
            return
        if (property > redledMax)
            property = redledMax
        else if (property < redledMin)
            property = redledMin
        redledIndex = property
        checkIfAreaMaxOrMin()
    }

    private var tsonicIndex: Int = 0
    private var tsonicList: List<LevelValue> = listOf()
    private val tsonicShowLevel
        get() =
            tsonicList.getOrNull(tsonicIndex)?.showLevel ?: ""

    private var tsonicMin: Int = 0
    private val tsonicMax
        get() = if (tsonicList.isEmpty()) 0 else tsonicList.size - 1

    private var tsonicMinShowText: String? = null
    private var redledMinShowText: String? = null

    var onChangedTsonicLevel: ((Int) -> Unit)? = null

    // Unlike the other two setters it has no equality check, so it refreshes the buttons even when
    // the index is unchanged.
    private fun setTsonicIndex(value: Int) {
        var property = value
        if (property > tsonicMax)
            property = tsonicMax
        else if (property < tsonicMin)
            property = tsonicMin
        tsonicIndex = property
        checkIfAreaMaxOrMin()
    }

    private var durationIndex: Int = 0
    private var durationList: List<LevelValue> = listOf()
    private val durationShowLevel
        get() =
            durationList.getOrNull(durationIndex)?.showLevel

    // Parses the displayed duration as an integer; a missing entry or text that is not a number
    // both give 0.
    val durationShowLevelNumber
        get() = kotlin.runCatching {
            durationShowLevel?.toInt() ?: 0
        }.getOrDefault(0)

    private val durationLevel
        get() =
            durationList.getOrNull(durationIndex)?.level ?: 0

    private var durationMin: Int = 0
    private val durationMax
        get() = if (durationList.isEmpty()) 0 else durationList.size - 1

    var onChangedDurationLevel: ((Int) -> Unit)? = null

    // Same clamping and early return as setRedledIndex, applied to the duration list.
    private fun setDurationIndex(value: Int) {
        var property = value
        if (durationIndex == property)
            return
        if (property > durationMax)
            property = durationMax
        else if (property < durationMin)
            property = durationMin
        durationIndex = property
        checkIfAreaMaxOrMin()
    }

    // Each assignment re-runs checkIfAreaMaxOrMin, because the tint of a disabled end button
    // depends on this flag.
    var selectedView = true
        set(value) {
            field = value
            checkIfAreaMaxOrMin()
        }

    var enabledAction = false

    val redledLevel: Int
        get() {
            return redledList.getOrNull(redledIndex)?.level ?: 0
        }

    val tsonicLevel: Int
        get() {
            return tsonicList.getOrNull(tsonicIndex)?.level ?: 0
        }

    // Greys the end buttons, swaps the flag image and starts the size animation for the chosen
    // state.
    fun selected(value: Boolean) {
        selectedView = value
        if (selectedView)
            viewSelected()
        else
            viewNotSelected()
    }

    private fun viewSelected() {
        // Only the plus or the minus button of each value is greyed. The max check comes first, so
        // when one index equals both max and min, only plus is greyed.
        if (redledIndex == redledMax)
            light_intensity_plus_button.setColorFilter(buttonInactiveColor, PorterDuff.Mode.SRC_ATOP)
        else if (redledIndex == redledMin)
            light_intensity_minus_button.setColorFilter(buttonInactiveColor, PorterDuff.Mode.SRC_ATOP)

        if (tsonicIndex == tsonicMax)
            tsonic_intensity_plus_button.setColorFilter(buttonInactiveColor, PorterDuff.Mode.SRC_ATOP)
        else if (tsonicIndex == tsonicMin)
            tsonic_intensity_minus_button.setColorFilter(buttonInactiveColor, PorterDuff.Mode.SRC_ATOP)

        if (durationIndex == durationMax)
            duration_plus_button.setColorFilter(buttonInactiveColor, PorterDuff.Mode.SRC_ATOP)
        else if (durationIndex == durationMin)
            duration_minus_button.setColorFilter(buttonInactiveColor, PorterDuff.Mode.SRC_ATOP)

        flag_phase.setImageDrawable(flagPhaseCurrentDrawable)
        scaleSize(true)
    }

    private fun viewNotSelected() {
        flag_phase.setImageDrawable(flagPhaseDrawable)
        scaleSize(false)
    }

    // diffW and diffH are computed in onMeasure, and smallWidthSize and smallHeightSize are the
    // collapsed size; the animator interpolates between the collapsed and expanded sizes.
    private var animator: ValueAnimator? = null
    private var diffW = 0
    private var diffH = 0
    private var smallWidthSize = 0
    private var smallHeightSize = 0
    private fun scaleSize(isSelector: Boolean) {
        // end() moves any running animation to its final frame, so its end listener still hides
        // the right container before a new animation starts.
        animator?.end()
        animator = if (isSelector) {
            // The text size is set in sp here, before the animation; the end listener then calls
            // scanUnitSize so the smaller last character is sized from the new value.
            duration_number_view_show.textSize = 25F
            ValueAnimator.ofFloat(0f, 1f)
        } else {
            duration_number_view_show.textSize = 18F
            ValueAnimator.ofFloat(1f, 0f)
        }
        animator?.duration = 200
        animator?.addUpdateListener {
            val value = it.animatedValue as Float
            // Worked example: if onMeasure gave small 100×146 and big 152×271, then diffW is 52
            // and diffH is 125, and at value 0.5 the card is 126×208.
            val diffWValue = diffW * value
            val diffHValue = diffH * value
            layoutParams.width = smallWidthSize + diffWValue.toInt()
            layoutParams.height = smallHeightSize + diffHValue.toInt()
            // Cross-fades the two containers: the summary fades out as the detail view fades in,
            // and the reverse when collapsing.
            constraintGroupOnlyShow.alpha = 1 - value
            containerInside.alpha = value
            requestLayout()
        }
        animator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                // Hides the container that faded out, so only one of the two containers stays
                // visible once the animation is over.
                if (isSelector)
                    constraintGroupOnlyShow.visibility = View.GONE
                else
                    containerInside.visibility = View.GONE
                scanUnitSize()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {
                // Makes the incoming container visible at alpha 0 before the first frame, so it
                // fades in rather than appearing at once.
                if (isSelector) {
                    containerInside.visibility = View.VISIBLE
                    containerInside.alpha = 0F
                } else {
                    constraintGroupOnlyShow.visibility = View.VISIBLE
                    constraintGroupOnlyShow.alpha = 0F
                }
            }

        })
        animator?.start()
    }

    // Stores only the minimum indices; nothing is re-clamped or redrawn until setValues or a
    // button press calls an index setter.
    fun setMinValue(redledMin: Int, tsonicMin: Int, minDuration: Int) {
        this.tsonicMin = tsonicMin
        this.redledMin = redledMin
        durationMin = minDuration
    }

    fun setMinShowText(minRedledShowText: String?, minTsonicShowText: String?) {
        tsonicMinShowText = minTsonicShowText
        redledMinShowText = minRedledShowText
    }

    // A null argument becomes an empty list, which makes that value's max index 0. Like
    // setMinValue it does not refresh the display.
    fun setList(redledList: List<LevelValue>? = null, tsonicList: List<LevelValue>? = null, durationList: List<LevelValue>? = null) {
        this.redledList = redledList ?: listOf()
        this.tsonicList = tsonicList ?: listOf()
        this.durationList = durationList ?: listOf()
    }

    // Each index is set before its text is written, because the text reads the index that was just
    // clamped.
    fun setValues(redledIndex: Int, tsonicIndex: Int, durationIndex: Int) {
        setRedledIndex(redledIndex)
        setLightIntensityText()
        setTsonicIndex(tsonicIndex)
        setTsonicIntensityText()
        setDurationIndex(durationIndex)
        setDurationText()
    }

    private var buttonActiveColor = Color.parseColor("#f7f0d6")
    private var buttonInactiveColor = Color.parseColor("#777777")

    // Tints and enables the plus and minus buttons for each value. At an end, the button that
    // cannot move is disabled; it is grey while selectedView is true and uses the active colour
    // otherwise.
    private fun checkIfAreaMaxOrMin() {
        //redled
        if (redledIndex == redledMin) {
            light_intensity_minus_button.setColorFilter(if (selectedView) buttonInactiveColor else buttonActiveColor, PorterDuff.Mode.SRC_ATOP)
            light_intensity_minus_button.isEnabled = false

            light_intensity_plus_button.setColorFilter(buttonActiveColor, PorterDuff.Mode.SRC_ATOP)
            light_intensity_plus_button.isEnabled = true
        } else if (redledIndex == redledMax) {
            light_intensity_plus_button.setColorFilter(if (selectedView) buttonInactiveColor else buttonActiveColor, PorterDuff.Mode.SRC_ATOP)
            light_intensity_plus_button.isEnabled = false

            light_intensity_minus_button.setColorFilter(buttonActiveColor, PorterDuff.Mode.SRC_ATOP)
            light_intensity_minus_button.isEnabled = true
        } else {
            light_intensity_minus_button.setColorFilter(buttonActiveColor, PorterDuff.Mode.SRC_ATOP)
            light_intensity_plus_button.setColorFilter(buttonActiveColor, PorterDuff.Mode.SRC_ATOP)
            light_intensity_minus_button.isEnabled = true
            light_intensity_plus_button.isEnabled = true
        }

        //tsonic
        if (tsonicIndex == tsonicMin) {
            tsonic_intensity_minus_button.setColorFilter(if (selectedView) buttonInactiveColor else buttonActiveColor, PorterDuff.Mode.SRC_ATOP)
            tsonic_intensity_minus_button.isEnabled = false

            tsonic_intensity_plus_button.setColorFilter(buttonActiveColor, PorterDuff.Mode.SRC_ATOP)
            tsonic_intensity_plus_button.isEnabled = true
        } else if (tsonicIndex == tsonicMax) {
            tsonic_intensity_plus_button.setColorFilter(if (selectedView) buttonInactiveColor else buttonActiveColor, PorterDuff.Mode.SRC_ATOP)
            tsonic_intensity_plus_button.isEnabled = false

            tsonic_intensity_minus_button.setColorFilter(buttonActiveColor, PorterDuff.Mode.SRC_ATOP)
            tsonic_intensity_minus_button.isEnabled = true
        } else {
            tsonic_intensity_minus_button.setColorFilter(buttonActiveColor, PorterDuff.Mode.SRC_ATOP)
            tsonic_intensity_plus_button.setColorFilter(buttonActiveColor, PorterDuff.Mode.SRC_ATOP)
            tsonic_intensity_minus_button.isEnabled = true
            tsonic_intensity_plus_button.isEnabled = true
        }

        //duration
        if (durationIndex == durationMin) {
            duration_minus_button.setColorFilter(if (tryNowWorking || selectedView) buttonInactiveColor else buttonActiveColor, PorterDuff.Mode.SRC_ATOP)
            duration_minus_button.isEnabled = false

            duration_plus_button.setColorFilter(if (tryNowWorking) buttonInactiveColor else buttonActiveColor, PorterDuff.Mode.SRC_ATOP)
            duration_plus_button.isEnabled = !tryNowWorking
        } else if (durationIndex == durationMax) {
            duration_plus_button.setColorFilter(if (tryNowWorking || selectedView) buttonInactiveColor else buttonActiveColor, PorterDuff.Mode.SRC_ATOP)
            duration_plus_button.isEnabled = false

            duration_minus_button.setColorFilter(if (tryNowWorking) buttonInactiveColor else buttonActiveColor, PorterDuff.Mode.SRC_ATOP)
            duration_minus_button.isEnabled = !tryNowWorking
        } else {
            duration_minus_button.setColorFilter(if (tryNowWorking) buttonInactiveColor else buttonActiveColor, PorterDuff.Mode.SRC_ATOP)
            duration_plus_button.setColorFilter(if (tryNowWorking) buttonInactiveColor else buttonActiveColor, PorterDuff.Mode.SRC_ATOP)
            duration_minus_button.isEnabled = !tryNowWorking
            duration_plus_button.isEnabled = !tryNowWorking
        }
    }

    var onTryNowClicked: (() -> Unit)? = null

    // The layout is inflated before any styled attribute is read, because the index setters call
    // checkIfAreaMaxOrMin, which uses the inflated buttons.
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.layout_faq_setting_adjust_value, this, true)
        val ta: TypedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.SettingsModeLayout, 0, 0)
        try {
            // The T-Sonic minimum defaults to 1, and the other two minimums default to 0.
            tsonicMin = ta.getInt(R.styleable.SettingsModeLayout_sm_tsonic_intensityMin, 1)
            setTsonicIndex(ta.getInt(R.styleable.SettingsModeLayout_sm_tsonic_intensityDefault, 0))

            redledMin = ta.getInt(R.styleable.SettingsModeLayout_sm_light_intensityMin, 0)
            setRedledIndex(ta.getInt(R.styleable.SettingsModeLayout_sm_light_intensityDefault, 0))

            durationMin = ta.getInt(R.styleable.SettingsModeLayout_sm_durationMin, 0)
            setDurationIndex(ta.getInt(R.styleable.SettingsModeLayout_sm_durationDefault, 0))

            val topTextRes = ta.getResourceId(R.styleable.SettingsModeLayout_sm_titleText, 0)
            // Prefers a referenced string resource; otherwise it uses the raw text from the
            // attribute, which may be null.
            areaTitleText = if (topTextRes > 0) ta.resources.getText(topTextRes) else ta.getText(R.styleable.SettingsModeLayout_sm_titleText)

            flag_phase.visibility = if (!ta.getBoolean(R.styleable.SettingsModeLayout_sm_show_flagPhase, false)) View.INVISIBLE else View.VISIBLE
            flagPhaseDrawable = ta.getDrawable(R.styleable.SettingsModeLayout_sm_flagPhaseResId)
            flagPhaseCurrentDrawable = ta.getDrawable(R.styleable.SettingsModeLayout_sm_flagPhaseCurrentResId)

        } finally {
            // Recycled in finally, so the TypedArray is returned even if reading an attribute
            // throws.
            ta.recycle()
        }

        constructView()
    }

    private fun constructView() {
        containerInside = container_inside
        constraintGroupOnlyShow = constraint_group_only_show
        areaTitleTextView = area_title_view
        areaTitleTextViewShow = area_title_view_show
        tryNowButton = findViewById(R.id.tryNowButton)
        areaTitleTextView.text = areaTitleText
        areaTitleTextViewShow.text = areaTitleText

        // durationList is empty during construction, so the level is null at this point and an
        // empty text stands in for it.
        val unitString = String.format(context.getString(R.string.number_seconds_android2), durationShowLevel ?: "", secondsString)
        duration_number_view.text = unitString
        duration_number_view_show.text = unitString
        scanUnitSize()
        // Applies the index values read from XML to the buttons and texts. enabledAction is then
        // false, so onInterceptTouchEvent keeps child views from getting touches.
        setValues(redledIndex, tsonicIndex, durationIndex)
        enabledAction = false
        selectedView = true
        setButtonActions()
    }

    // Sizes come from the screen width minus 40 dp, scaled against a base width of 375. With 375
    // px: small 100×146, big 152×271.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val screenWidth = context.screenWidth.toFloat() - DensityUtils.dp2px(40)
        smallWidthSize = (100 * screenWidth / 375F).toInt()
        smallHeightSize = (smallWidthSize * 146F / 100).toInt()
        val big_width_size = (152 * screenWidth / 375F).toInt()
        // The expanded height keeps a 271:152 ratio to the expanded width.
        val big_height_size = (271 * big_width_size / 152F).toInt()

        diffW = big_width_size - smallWidthSize
        diffH = big_height_size - smallHeightSize
    }

    // Every handler does nothing unless selectedView is true, so the collapsed card ignores
    // presses.
    private fun setButtonActions() {

        tryNowButton.setOnClickListener {
            if (selectedView)
                onTryNowClicked?.invoke()
        }

        light_intensity_minus_button.setOnClickListener {
            // The change callback runs even when the index is already at the minimum, so listeners
            // can get a repeated level.
            if (selectedView) {
                if (redledIndex > redledMin) {
                    setRedledIndex(redledIndex - 1)
                    setLightIntensityText()
                    if (redledIndex == redledMin)
                        light_intensity_minus_button.setColorFilter(buttonInactiveColor, PorterDuff.Mode.SRC_ATOP)
                    if (redledIndex == redledMax - 1)
                        light_intensity_plus_button.setColorFilter(buttonActiveColor, PorterDuff.Mode.SRC_ATOP)
                }
                onChangedRedledLevel?.invoke(redledLevel)
            }
        }
        light_intensity_plus_button.setOnClickListener {
            if (selectedView) {
                if (redledIndex < redledMax) {
                    setRedledIndex(redledIndex + 1)
                    setLightIntensityText()
                    if (redledIndex == redledMax)
                        light_intensity_plus_button.setColorFilter(buttonInactiveColor, PorterDuff.Mode.SRC_ATOP)
                }
                // Also runs when the index did not move, to re-activate minus after stepping up
                // from the minimum.
                if (redledIndex == redledMin + 1)
                    light_intensity_minus_button.setColorFilter(buttonActiveColor, PorterDuff.Mode.SRC_ATOP)
                onChangedRedledLevel?.invoke(redledLevel)
            }
        }

        tsonic_intensity_minus_button.setOnClickListener {
            if (selectedView) {
                if (tsonicIndex > tsonicMin) {
                    setTsonicIndex(tsonicIndex - 1)
                    setTsonicIntensityText()
                    if (tsonicIndex == tsonicMin)
                        tsonic_intensity_minus_button.setColorFilter(buttonInactiveColor, PorterDuff.Mode.SRC_ATOP)
                    if (tsonicIndex == tsonicMax - 1)
                        tsonic_intensity_plus_button.setColorFilter(buttonActiveColor, PorterDuff.Mode.SRC_ATOP)
                }
                onChangedTsonicLevel?.invoke(tsonicLevel)
            }
        }
        tsonic_intensity_plus_button.setOnClickListener {
            if (selectedView) {
                if (tsonicIndex < tsonicMax) {
                    setTsonicIndex(tsonicIndex + 1)
                    setTsonicIntensityText()
                    if (tsonicIndex == tsonicMax)
                        tsonic_intensity_plus_button.setColorFilter(buttonInactiveColor, PorterDuff.Mode.SRC_ATOP)
                }
                if (tsonicIndex == tsonicMin + 1)
                    tsonic_intensity_minus_button.setColorFilter(buttonActiveColor, PorterDuff.Mode.SRC_ATOP)
                onChangedTsonicLevel?.invoke(tsonicLevel)
            }
        }

        duration_minus_button.setOnClickListener {
            if (selectedView) {
                if (durationIndex > durationMin) {
                    setDurationIndex(durationIndex - 1)
                    setDurationText()
                    if (durationIndex == durationMin)
                        duration_minus_button.setColorFilter(buttonInactiveColor, PorterDuff.Mode.SRC_ATOP)
                }
                if (durationIndex == durationMax - 1)
                    duration_plus_button.setColorFilter(buttonActiveColor, PorterDuff.Mode.SRC_ATOP)
                // Reports the level field of the duration entry, not its display text.
                onChangedDurationLevel?.invoke(durationLevel)
            }
        }
        duration_plus_button.setOnClickListener {
            if (selectedView) {
                if (durationIndex < durationMax) {
                    setDurationIndex(durationIndex + 1)
                    setDurationText()
                    if (durationIndex == durationMax)
                        duration_plus_button.setColorFilter(buttonInactiveColor, PorterDuff.Mode.SRC_ATOP)
                }
                if (durationIndex == durationMin + 1)
                    duration_minus_button.setColorFilter(buttonActiveColor, PorterDuff.Mode.SRC_ATOP)
                onChangedDurationLevel?.invoke(durationLevel)
            }
        }
    }

    // Shows the configured minimum text instead of the level when the T-Sonic entry's level value
    // is 0.
    private fun setTsonicIntensityText() {
        tsonic_intensity_number_view.text = if (tsonicLevel == 0 && !tsonicMinShowText.isNullOrEmpty()) tsonicMinShowText!! else tsonicShowLevel
        tsonic_intensity_number_show_view.text = if (tsonicLevel == 0 && !tsonicMinShowText.isNullOrEmpty()) tsonicMinShowText!! else tsonicShowLevel
    }

    // This check tests the index being 0, not the level, before showing the minimum text.
    private fun setLightIntensityText() {
        light_intensity_number_view.text = if (redledIndex == 0 && !redledMinShowText.isNullOrEmpty()) redledMinShowText!! else redledShowLevel
        light_intensity_number_show_view.text = if (redledIndex == 0 && !redledMinShowText.isNullOrEmpty()) redledMinShowText!! else redledShowLevel
    }

    private fun setDurationText() {
        // While a try-now run is active, the duration text comes from setDurationValue, so
        // list-based updates are skipped.
        if (tryNowWorking) return
        val unitString = String.format(context.getString(R.string.number_seconds_android2), durationShowLevel ?: "", secondsString)
        duration_number_view.text = unitString
        duration_number_view_show.text = unitString
        scanUnitSize()
    }

    // Shrinks the last character of each duration text to 60% of the view's current text size in
    // pixels, using an absolute-size span.
    internal fun scanUnitSize() {
        val spannable = SpannableString(duration_number_view.text)
        val spannableshow = SpannableString(duration_number_view_show.text)
        spannable.setSpan(AbsoluteSizeSpan((duration_number_view.textSize * 0.6).toInt()), duration_number_view.text.length - 1, duration_number_view.text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableshow.setSpan(AbsoluteSizeSpan((duration_number_view_show.textSize * 0.6).toInt()), duration_number_view_show.text.length - 1, duration_number_view_show.text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        duration_number_view.text = spannable
        duration_number_view_show.text = spannableshow
    }

    // Accepted only during a try-now run; at other times the text stays tied to the selected list
    // entry.
    fun setDurationValue(durationString: String) {
        if (!tryNowWorking) return
        duration_number_view.text = durationString
        duration_number_view_show.text = durationString
        scanUnitSize()
    }

    // Has an effect only after the try-now run has stopped, when it redraws the duration from the
    // current list entry.
    fun resetDurationValue() {
        if (!tryNowWorking) {
            setDurationText()
        }
    }

    // Returns true while enabledAction is false, so this layout takes every touch and its buttons
    // receive none.
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return !enabledAction
    }

    // Switches the button label between stop and try-now, then refreshes the buttons so the
    // duration controls lock or unlock.
    fun changeTryNowText(startTryNow: Boolean) {
        tryNowWorking = startTryNow
        if (tryNowWorking) {
            tryNowButton.text = context.getString(R.string.stop)
        } else {
            tryNowButton.text = context.getString(R.string.faq300_try_now)
        }
        checkIfAreaMaxOrMin()
    }

    // Swaps only the title text and icon of the light-intensity row; the values and lists stay as
    // they are.
    fun changeLightIntensityLayoutTheme(isLaserType: Boolean) {
        if (isLaserType) {
            light_intensity_title.text = resources.getString(R.string.laser_intensity)
            light_intensity_image_show.setImageResource(R.drawable.icon_faq_laser_led)
        } else {
            light_intensity_title.text = resources.getString(R.string.red_led_intensity)
            light_intensity_image_show.setImageResource(R.drawable.icon_faq_led)
        }
    }

}
