/*
 * Custom ConstraintLayout card that lets the user step two values, an intensity level and a
 * duration, through lists of LevelValue entries with minus and plus buttons, and animates between
 * a small closed look and a larger open look. Callers give it lists with setList, then positions
 * with setValues, and read results back through tsonicLevel, durationShowLevelNumber and the
 * change callbacks. Each index setter clamps its value, then tints and enables the four buttons
 * through updatePlusOrMinusButtonOfIndex, which takes selectedView and tryNowWorking into account.
 * selected drives the size and fade animation, whose pixel sizes come from onMeasure.
 * changeTryNowText locks the duration buttons during a try-now run so that setDurationValue can
 * show a live value.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4playsmart.widget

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
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrefen.common.utils.DensityUtils
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.bean.LevelValue
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.Luna4playSmartSettingModeValueLayoutBinding
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.getScreenWidth

class Luna4playSmartSettingModeValueLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    internal val binding: Luna4playSmartSettingModeValueLayoutBinding
    /**
     * Found by id in constructView, which init calls, so setButtonActions and changeTryNowText
     * rely on that call having run.
     */
    private lateinit var tryNowButton: TextView

    // ################ Tsonic
    private var tsonicList: List<LevelValue> = emptyList()
    /**
     * -1 means no position yet; the first setTsonicIndex clamps it into range, and getOrNull turns
     * any index without an entry into level 0 and an empty label.
     */
    private var tsonicIndex = -1
    val tsonicLevel: Int
        get() {
            return tsonicList.getOrNull(tsonicIndex)?.level ?: 0
        }

    private val tsonicShowLevel: String
        get() {
            return tsonicList.getOrNull(tsonicIndex)?.showLevel ?: ""
        }
    private val tsonicMaxIndex: Int
        get() {
            // An empty list and a one-entry list both give 0, so with an empty list the index
            // clamps to 0 and reads as level 0.
            return if (tsonicList.isEmpty()) 0 else tsonicList.size - 1
        }
    private var tsonicMinIndex = 0
    /**
     * Clamps against the max first and the min second, so the min wins when it lies above the max.
     * In init, with an empty list and min 0, a default of -1 becomes 0, and so does a default of
     * 3. An equal value skips the button refresh entirely.
     */
    private fun setTsonicIndex(value: Int) {
        if (tsonicIndex != value) {
            tsonicIndex = when {
                value > tsonicMaxIndex -> tsonicMaxIndex
                value < tsonicMinIndex -> tsonicMinIndex
                else -> value
            }
            updatePlusOrMinusButtonOfIndex()
        }
    }
    // ################# Duration
    private var durationList: List<LevelValue> = emptyList()
    /**
     * Same -1 start and getOrNull fallback as the intensity index.
     */
    private var durationIndex = -1
    private val durationShowLevel: String?
        get() {
            return durationList.getOrNull(durationIndex)?.showLevel
        }
    /**
     * Parses the duration label as an integer and gives 0 when there is no entry or the label is
     * not a whole number: "30" gives 30, "1.5" gives 0.
     */
    val durationShowLevelNumber:Int
        get() {
           return runCatching {
               durationShowLevel?.toInt() ?: 0
           }.getOrDefault(0)
        }


    private val durationLevel: Int
        get() {
            return durationList.getOrNull(durationIndex)?.level ?: 0
        }

    private val durationMaxIndex: Int
        get() {
            return if (durationList.isEmpty()) 0 else durationList.size - 1
        }
    private var durationMinIndex = 0
    /**
     * Same clamping and refresh rule as setTsonicIndex, applied to the duration list and bounds.
     */
    private fun setDurationIndex(value: Int) {
        if (durationIndex != value) {
            durationIndex = when {
                value > durationMaxIndex -> durationMaxIndex
                value < durationMinIndex -> durationMinIndex
                else -> value
            }
            updatePlusOrMinusButtonOfIndex()
        }
    }

    /**
     * Unit text read in init and passed as the second argument to the duration format string.
     */
    private val secondsString: String
    var onChangedTsonicLevel: ((Int) -> Unit)? = null
    var onChangedDurationLevel: ((Int) -> Unit)? = null
    /**
     * Each assignment, including the one in constructView, refreshes the button states. It does
     * not start the size animation; only selected does that.
     */
    var selectedView: Boolean = true
        set(value) {
            field = value
            updatePlusOrMinusButtonOfIndex()
        }

    var onTryNowClicked: (() -> Unit)? = null

    // start / stop, possible values : true (start), false (stop)
    var tryNowWorking = false

    /**
     * While false, onInterceptTouchEvent takes every touch, so the child buttons only react after
     * a caller sets this to true.
     */
    var enabledAction = false

    /**
     * Sets selectedView first, which refreshes the buttons, then swaps the flag icon and runs the
     * grow or shrink animation.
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
     * Darker tint for usable buttons. The lighter inactive tint marks a bound that was reached
     * while the card is selected or while try-now is running.
     */
    private var buttonActiveColor: Int = Color.parseColor("#57778e")
    private var buttonInactiveColor: Int = Color.parseColor("#7fcfd1")

    /**
     * Re-tints the button at a reached bound with the inactive colour. Because this is an
     * if/else-if, only the plus button is re-tinted here when an index equals both bounds.
     */
    private fun viewSelected() {
        if (tsonicIndex == tsonicMaxIndex) {
            binding.tsonicPlusButton.setColorFilter(
                buttonInactiveColor, PorterDuff.Mode.SRC_ATOP
            )
        } else if (tsonicIndex == tsonicMinIndex) {
            binding.tsonicMinusButton.setColorFilter(
                buttonInactiveColor, PorterDuff.Mode.SRC_ATOP
            )
        }

        if (durationIndex == durationMaxIndex) {
            binding.durationPlusButton.setColorFilter(
                buttonInactiveColor, PorterDuff.Mode.SRC_ATOP
            )
        } else if (durationIndex == durationMinIndex) {
            binding.durationMinusButton.setColorFilter(
                buttonInactiveColor, PorterDuff.Mode.SRC_ATOP
            )
        }
        binding.flagPhase.setImageDrawable(flagPhaseCurrentDrawable)

        scaleSize(true)
    }

    private fun viewNotSelected() {
        binding.flagPhase.setImageDrawable(flagPhaseDrawable)
        scaleSize(false)

    }

    /**
     * Kept so that a new selection can end the previous animation before starting its own.
     */
    private var animator: ValueAnimator? = null
    private fun scaleSize(isSelector: Boolean) {
        // end() jumps the old animation to its final value and runs its end listener, so the old
        // layout is hidden and the sizes are final before the new run starts.
        animator?.end()
        if (isSelector) {
            // Sizes are in sp through TextView.setTextSize. The unit span is rebuilt from the new
            // size in onAnimationEnd through scanUnitSize.
            binding.durationClosedValue.textSize = 25f
            animator = ValueAnimator.ofFloat(0.0f, 1.0f)
        } else {
            binding.durationClosedValue.textSize = 18f
            animator = ValueAnimator.ofFloat(1.0f, 0.0f)
        }
        animator?.duration = 200

        // Interpolates from the small size to the small size plus the diff. With smallWidthSize
        // 277 and diffW 144, a value of 0.5 gives a width of 277 + 72 = 349 px. The two phase
        // layouts cross-fade with opposite alphas.
        animator?.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            val diffWPx = value * diffW
            val diffHPx = value * diffH
            layoutParams.width = smallWidthSize + diffWPx.toInt()
            layoutParams.height = smallHeightSize + diffHPx.toInt()
            binding.closedPhaseLayout.alpha = (1) - value
            binding.openPhaseLayout.alpha = value
            // Makes the parent apply the changed layoutParams on each frame.
            requestLayout()
        }
        animator?.addListener(object : Animator.AnimatorListener {
            // Shows the incoming layout at alpha 0 so its fade starts from transparent.
            override fun onAnimationStart(animation: Animator) {
                if (isSelector) {
                    binding.openPhaseLayout.visibility = View.VISIBLE
                    binding.openPhaseLayout.alpha = 0f
                } else {
                    binding.closedPhaseLayout.visibility = View.VISIBLE
                    binding.closedPhaseLayout.alpha = 0f
                }
            }

            // Hides the outgoing layout once it has faded out.
            override fun onAnimationEnd(animation: Animator) {
                if (isSelector) {
                    binding.closedPhaseLayout.visibility = View.GONE
                } else {
                    binding.openPhaseLayout.visibility = View.GONE
                }
                // The unit span is an absolute pixel size taken from the text size at call time,
                // so it must be rebuilt after the text size change above.
                scanUnitSize()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animator?.start()
    }

    /**
     * Only stores the lower bounds. The current indices are not re-clamped and the buttons are not
     * refreshed until the next index setter call, for example through setValues.
     */
    fun setMinIndex(tsonicMinIndex: Int, minDurationIndex: Int) {
        this.tsonicMinIndex = tsonicMinIndex
        this.durationMinIndex = minDurationIndex
    }

    private var tsonicMinShowText: String? = null
    /**
     * Label shown instead of the list label whenever the current intensity level is 0.
     */
    fun setMinShowText(minTsonicShowText: String?) {
        this.tsonicMinShowText = minTsonicShowText
    }


    /**
     * Both drawables come from attributes and may be null, which leaves the flag image empty.
     */
    private var flagPhaseDrawable: Drawable? = null
    private var flagPhaseCurrentDrawable: Drawable? = null

    /**
     * Kotlin runs property initialisers and init blocks in file order, so the colours,
     * selectedView and drawables declared above are already set here. The binding is inflated
     * first because the index setters below re-tint its buttons.
     */
    init {
        LayoutInflater.from(context).apply {
            binding = Luna4playSmartSettingModeValueLayoutBinding.inflate(this, this@Luna4playSmartSettingModeValueLayout, true)
        }
        secondsString = context.getString(R.string.seconds_unit_final)
        // Each minimum is read before its default index because the setter clamps against it. The
        // lists are still empty here, so the max bound is 0.
        context.theme.obtainStyledAttributes(attrs, R.styleable.SettingsModeLayout, 0, 0).apply {
            try {
                tsonicMinIndex = getInt(R.styleable.SettingsModeLayout_sm_tsonic_intensityMin, 0)
                setTsonicIndex(getInt(R.styleable.SettingsModeLayout_sm_tsonic_intensityDefault, -1))
                durationMinIndex = getInt(R.styleable.SettingsModeLayout_sm_durationMin, 0)
                setDurationIndex(getInt(R.styleable.SettingsModeLayout_sm_durationDefault, -1))
                binding.flagPhase.visibility = if (getBoolean(R.styleable.SettingsModeLayout_sm_show_flagPhase, false)) View.VISIBLE else View.INVISIBLE
                flagPhaseDrawable = getDrawable(R.styleable.SettingsModeLayout_sm_flagPhaseResId)
                flagPhaseCurrentDrawable = getDrawable(R.styleable.SettingsModeLayout_sm_flagPhaseCurrentResId)
            } finally {
                recycle()
            }
        }
        // Runs once here. The duration list is still empty at this point, so the first duration
        // label is formatted with an empty level.
        constructView()
    }

    /**
     * Stores the lists, turning null into empty, without re-clamping the indices or updating the
     * texts. Call setValues afterwards so the labels and buttons follow the new lists.
     */
    fun setList(
        tsonicList: List<LevelValue>? = null,
        durationList: List<LevelValue>? = null
    ) {
        this.tsonicList = tsonicList ?: listOf()
        this.durationList = durationList ?: listOf()
    }

    /**
     * Clamps and applies both positions, then rewrites the labels. The texts are rewritten even
     * when an index is unchanged and its button refresh is skipped.
     */
    fun setValues(
        tsonicIndex: Int,
        durationIndex: Int
    ) {
        setTsonicIndex(tsonicIndex)
        setTsonicIntensityText()
        setDurationIndex(durationIndex)
        setDurationText()
    }

    /**
     * Tints and enables the four buttons from the current indices. Because the min is checked
     * before the max, an index equal to both disables minus and enables plus; this happens with an
     * empty or one-entry list and min 0. The intensity buttons ignore tryNowWorking, and a button
     * at a bound is disabled in any case but tinted inactive only while selected.
     */
    private fun updatePlusOrMinusButtonOfIndex() {
        // Tsonic
        if (tsonicIndex == tsonicMinIndex) {
            binding.tsonicMinusButton.setColorFilter(
                if (selectedView) {
                    buttonInactiveColor
                } else {
                    buttonActiveColor
                }, PorterDuff.Mode.SRC_ATOP
            )
            binding.tsonicMinusButton.isEnabled = false
            binding.tsonicPlusButton.setColorFilter(
                if (selectedView) {
                    buttonActiveColor
                } else {
                    buttonActiveColor
                }, PorterDuff.Mode.SRC_ATOP
            )
            binding.tsonicPlusButton.isEnabled = true
        } else if (tsonicIndex == tsonicMaxIndex) {
            binding.tsonicPlusButton.setColorFilter(
                if (selectedView) {
                    buttonInactiveColor
                } else {
                    buttonActiveColor
                }, PorterDuff.Mode.SRC_ATOP
            )
            binding.tsonicPlusButton.isEnabled = false
            binding.tsonicMinusButton.setColorFilter(
                if (selectedView) {
                    buttonActiveColor
                } else {
                    buttonActiveColor
                }, PorterDuff.Mode.SRC_ATOP
            )
            binding.tsonicMinusButton.isEnabled = true
        } else {
            binding.tsonicMinusButton.setColorFilter(
                if (selectedView) {
                    buttonActiveColor
                } else {
                    buttonActiveColor
                }, PorterDuff.Mode.SRC_ATOP
            )
            binding.tsonicPlusButton.setColorFilter(
                if (selectedView) {
                    buttonActiveColor
                } else {
                    buttonActiveColor
                }, PorterDuff.Mode.SRC_ATOP
            )
            binding.tsonicMinusButton.isEnabled = true
            binding.tsonicPlusButton.isEnabled = true
        }

        // Duration
        if (durationIndex == durationMinIndex) {
            // While try-now runs, every duration button is tinted inactive and disabled, so the
            // duration cannot be stepped during a run.
            binding.durationMinusButton.setColorFilter(
                if (tryNowWorking || selectedView) {
                    buttonInactiveColor
                } else {
                    buttonActiveColor
                }, PorterDuff.Mode.SRC_ATOP
            )
            binding.durationMinusButton.isEnabled = false
            binding.durationPlusButton.setColorFilter(
                if (tryNowWorking) {
                    buttonInactiveColor
                } else {
                    buttonActiveColor
                }, PorterDuff.Mode.SRC_ATOP
            )
            binding.durationPlusButton.isEnabled = !tryNowWorking
        } else if (durationIndex == durationMaxIndex) {
            binding.durationPlusButton.setColorFilter(
                if (tryNowWorking || selectedView) {
                    buttonInactiveColor
                } else {
                    buttonActiveColor
                }, PorterDuff.Mode.SRC_ATOP
            )
            binding.durationPlusButton.isEnabled = false
            binding.durationMinusButton.setColorFilter(
                if (tryNowWorking) {
                    buttonInactiveColor
                } else {
                    buttonActiveColor
                }, PorterDuff.Mode.SRC_ATOP
            )
            binding.durationMinusButton.isEnabled = !tryNowWorking
        } else {
            binding.durationMinusButton.setColorFilter(
                if (tryNowWorking) {
                    buttonInactiveColor
                } else {
                    buttonActiveColor
                }, PorterDuff.Mode.SRC_ATOP
            )
            binding.durationPlusButton.setColorFilter(
                if (tryNowWorking) {
                    buttonInactiveColor
                } else {
                    buttonActiveColor
                }, PorterDuff.Mode.SRC_ATOP
            )
            binding.durationMinusButton.isEnabled = !tryNowWorking
            binding.durationPlusButton.isEnabled = !tryNowWorking
        }
    }

    /**
     * Shows a live duration only while try-now runs. Its last character is shrunk as the unit, so
     * the string should end with the unit.
     */
    fun setDurationValue(durationString: String) {
        if (tryNowWorking) {
            binding.durationValue.text = durationString
            binding.durationClosedValue.text = durationString
            scanUnitSize()
        }
    }

    // Shrinks the last character (the unit) of both duration texts
    internal fun scanUnitSize() {
        // The unit size is 60 percent of the current text size in pixels, so 60 px text gives a 36
        // px unit. Both texts must be non-empty because the span starts at length - 1.
        val tv = SpannableString(binding.durationValue.text)
        tv.setSpan(
            AbsoluteSizeSpan((binding.durationValue.textSize * 0.6).toInt()),
            binding.durationValue.text.length - 1,
            binding.durationValue.text.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.durationValue.text = tv

        val tvC = SpannableString(binding.durationClosedValue.text)
        tvC.setSpan(
            AbsoluteSizeSpan((binding.durationClosedValue.textSize * 0.6).toInt()),
            binding.durationClosedValue.text.length - 1,
            binding.durationClosedValue.text.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.durationClosedValue.text = tvC
    }

    /**
     * Brings back the list-based duration label, for example after try-now stops. It does nothing
     * while try-now is still marked as running.
     */
    fun resetDurationValue() {
        if (!tryNowWorking) {
            setDurationText()
        }
    }

    private fun constructView() {
        tryNowButton = findViewById(R.id.tryNowButton)
        context.getString(R.string.number_seconds_android2)
            .format(durationShowLevel ?: "", secondsString).apply {
                binding.durationValue.text = this
                binding.durationClosedValue.text = this
                scanUnitSize()
            }
        // Writes the labels and button states for the indices that were clamped from the
        // attributes.
        setValues(tsonicIndex, durationIndex)
        enabledAction = false
        selectedView = true
        setButtonActions()

    }

    /**
     * Pixel sizes set by onMeasure and read by the scale animation; all of them are 0 until the
     * first measure.
     */
    private var smallWidthSize = 0
    private var smallHeightSize = 0
    private var diffW = 0
    private var diffH = 0

    /**
     * Derives the collapsed and expanded sizes from the screen width minus 40 dp, scaled from a
     * 375 wide design, without changing the measured size itself. For a 1040 px width:
     * smallWidthSize is 277, smallHeightSize is 318, the max width is 421, diffW is 144, and diffH
     * is 421 * 233 / 152 = 645, minus 318, giving 327.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Sizes are scaled from a 375 wide design
        val screenWidth = (context.getScreenWidth() - DensityUtils.dp2px(40)).toFloat()
        val designScreenWidth = 375f
        smallWidthSize = (100f * screenWidth / designScreenWidth).toInt()
        smallHeightSize = (smallWidthSize * 115f / 100).toInt()
        val maxWidthSize = (screenWidth * 152f / designScreenWidth).toInt()
        diffW = maxWidthSize - smallWidthSize
        diffH = (maxWidthSize * 233f / 152).toInt() - smallHeightSize
    }

    /**
     * Every click handler does nothing unless selectedView is true. The change callbacks fire even
     * when a click at a bound changed nothing.
     */
    private fun setButtonActions() {
        tryNowButton.setOnClickListener {
            if (selectedView) {
                onTryNowClicked?.invoke()
            }
        }
        // Besides the full refresh done by setTsonicIndex, re-tints the two buttons when a step
        // down reaches the min or leaves the max.
        binding.tsonicMinusButton.setOnClickListener {
            if (selectedView) {
                if (tsonicIndex > tsonicMinIndex) {
                    setTsonicIndex(tsonicIndex - 1)
                    setTsonicIntensityText()
                    if (tsonicIndex == tsonicMinIndex) {
                        binding.tsonicMinusButton.setColorFilter(
                            buttonInactiveColor, PorterDuff.Mode.SRC_ATOP
                        )
                    }
                    if (tsonicIndex == tsonicMaxIndex - 1) {
                        binding.tsonicPlusButton.setColorFilter(
                            buttonActiveColor, PorterDuff.Mode.SRC_ATOP
                        )
                    }
                }
                onChangedTsonicLevel?.invoke(tsonicLevel)
            }

        }
        binding.tsonicPlusButton.setOnClickListener {
            if (selectedView) {
                if (tsonicIndex < tsonicMaxIndex) {
                    setTsonicIndex(tsonicIndex + 1)
                    setTsonicIntensityText()
                    if (tsonicIndex == tsonicMaxIndex) {
                        binding.tsonicPlusButton.setColorFilter(
                            buttonInactiveColor, PorterDuff.Mode.SRC_ATOP
                        )
                    }
                }
                // Checked outside the bound guard, so it also re-tints when the index already sat
                // one above the min.
                if (tsonicIndex == tsonicMinIndex +1) {
                    binding.tsonicMinusButton.setColorFilter(
                        buttonActiveColor, PorterDuff.Mode.SRC_ATOP
                    )
                }
                onChangedTsonicLevel?.invoke(tsonicLevel)
            }
        }
        binding.durationMinusButton.setOnClickListener {
            if (selectedView) {
                if (durationIndex > durationMinIndex) {
                    setDurationIndex(durationIndex - 1)
                    setDurationText()
                    if (durationIndex == durationMinIndex) {
                        binding.durationMinusButton.setColorFilter(
                            buttonInactiveColor, PorterDuff.Mode.SRC_ATOP
                        )
                    }
                }
                if (durationIndex == durationMaxIndex - 1) {
                    binding.durationPlusButton.setColorFilter(
                        buttonActiveColor, PorterDuff.Mode.SRC_ATOP
                    )
                }
                // Reports the list level value, not the shown label.
                onChangedDurationLevel?.invoke(durationLevel)
            }
        }
        binding.durationPlusButton.setOnClickListener {
            if (selectedView) {
                if (durationIndex < durationMaxIndex) {
                    setDurationIndex(durationIndex + 1)
                    setDurationText()
                    if (durationIndex == durationMaxIndex) {
                        binding.durationPlusButton.setColorFilter(
                            buttonInactiveColor, PorterDuff.Mode.SRC_ATOP
                        )
                    }
                }
                if (durationIndex == durationMinIndex +1) {
                    binding.durationMinusButton.setColorFilter(
                        buttonActiveColor, PorterDuff.Mode.SRC_ATOP
                    )
                }
                onChangedDurationLevel?.invoke(durationLevel)
            }
        }

    }

    /**
     * Shows the minimum label in place of the list label when the level is 0 and a minimum label
     * was set, so level 0 with a min label "Off" shows "Off". Otherwise it shows the list label,
     * or empty text when there is no entry.
     */
    private fun setTsonicIntensityText() {
        binding.tsonicValue.text = if (tsonicLevel == 0) {
            if (tsonicMinShowText.isNullOrEmpty()) tsonicShowLevel else tsonicMinShowText
        } else {
            tsonicShowLevel
        }
        binding.tsonicClosedValue.text = if (tsonicLevel == 0) {
            if (tsonicMinShowText.isNullOrEmpty()) tsonicShowLevel else tsonicMinShowText
        } else {
            tsonicShowLevel
        }
    }

    /**
     * Skipped while try-now runs, so list stepping does not overwrite the live value set by
     * setDurationValue.
     */
    private fun setDurationText() {
        if (!tryNowWorking) {
            context.getString(R.string.number_seconds_android2)
                .format(durationShowLevel ?: "", secondsString).apply {
                    binding.durationValue.text = this
                    binding.durationClosedValue.text = this
                    scanUnitSize()
                }
        }
    }

    /**
     * Returning true takes every touch from the children, so the buttons cannot be pressed until
     * enabledAction is true.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (enabledAction) {
            false
        } else {
            true
        }
    }

    /**
     * Sets tryNowWorking, relabels the button and refreshes the duration buttons. It does not
     * restore the duration label; resetDurationValue does that after a stop.
     */
    fun changeTryNowText(startTryNow: Boolean){
        this.tryNowWorking = startTryNow
        if(startTryNow){
            tryNowButton.text = this.context.getString(R.string.stop)
        } else{
            tryNowButton.text = this.context.getString(R.string.faq300_try_now)
        }
        updatePlusOrMinusButtonOfIndex()
    }
}
