/*
 * A FrameLayout that holds four FaqSettingsAdjustValueLayout panels (top, right, back, left), an
 * area image with a text image laid over it, and an animated total-duration readout. Only one
 * panel is shown as selected at a time. init reads minimum values from XML and passes them to
 * every panel, selects the top panel and installs the listeners. A panel click stops any running
 * try-now, selects that panel, reloads the area images and reports the new zero-based
 * currentPosition. Panel value callbacks are forwarded with currentPosition added in front, so
 * every per-panel dispatch depends on that shared index.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.settings

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.getScreenWidth
import kotlinx.android.synthetic.main.layout_faq_settings_advanced_mode.view.*

class FaqSettingsAdvancedModeLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    // These three lists are indexed by currentPosition; setAreaImages replaces them, and a
    // position outside a list falls back to index 0.
    private var areaTextImagesList: List<String> = ArrayList<String>()
    private var areaImageResIdList: List<Int> = ArrayList<Int>()
    private var areaTextImageResIdList: List<Int> = ArrayList<Int>()
    // Zero-based index of the selected panel: 0 top, 1 right, 2 back, 3 left. setSelectedPhase
    // stores its one-based phase minus one, and setDefault sets it to -1 when nothing is selected.
    var currentPosition = 0
    // onInterceptTouchEvent returns the negation of this flag, so while it is true the child
    // panels receive touches.
    private var enabledAction = true
    // Set by setAreaImages; when false, setDefault leaves all four panels deselected.
    private var currentSelectTop = true
    // Used both to format the duration text and to split that text back into its number in
    // setTotalDurationValue.
    private val secondsString = context.getString(R.string.seconds_unit_final)

    //from xml
    private var tsonicMin = 0
    // Each value is 0 when its attribute is absent, is passed to all four panels in constructView,
    // and is replaced by setMinValue.
    private var redledMin = 0
    private var durationMin = 0

    init {
        // Inflating with attachToRoot true must happen first, because the synthetic view
        // references used below resolve against this view's children.
        LayoutInflater.from(context).inflate(R.layout.layout_faq_settings_advanced_mode, this, true)
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SettingsModeLayout, 0, 0
        )

        try {
            tsonicMin = typedArray.getInt(R.styleable.SettingsModeLayout_sm_tsonic_intensityMin, 0)
            redledMin = typedArray.getInt(R.styleable.SettingsModeLayout_sm_light_intensityMin, 0)
            durationMin = typedArray.getInt(R.styleable.SettingsModeLayout_sm_durationMin, 0)
        } finally {
            // Recycling in finally returns the TypedArray even if a getInt call throws.
            typedArray.recycle()
        }

        // Runs after the minimum values are read, because constructView passes them to the panels.
        constructView()
    }

    // Each of the three level callbacks receives (currentPosition, the level the panel reported).
    var onChangedRedledLevel: ((Int, Int) -> Unit)? = null
    var onChangedTsonicLevel: ((Int, Int) -> Unit)? = null
    var onChangedDurationLevel: ((Int, Int) -> Unit)? = null
    // Both callbacks receive the zero-based currentPosition as it is when they fire.
    var onTryNowClicked: ((Int) -> Unit)? = null
    var onPhaseClicked: ((Int) -> Unit)? = null
    // Set by startTryNow. When true, a panel click first calls onTryNowClicked with the position
    // of the panel being left.
    var tryNowWorking = false

    // Applies the minimum values to the panels, sets the label, selects the default panel, and
    // only then installs the click and value listeners.
    private fun constructView() {

        top_phase_layout.setMinValue(
            redledMin,
            tsonicMin,
            durationMin
        )
        right_phase_layout.setMinValue(
            redledMin,
            tsonicMin,
            durationMin
        )
        back_phase_layout.setMinValue(
            redledMin,
            tsonicMin,
            durationMin
        )
        left_phase_layout.setMinValue(
            redledMin,
            tsonicMin,
            durationMin
        )

        // The localized label gets a colon appended; the number itself goes into
        // duration_text_value.
        total_duration_text.text = context.getString(R.string.total_duration) + ":"

        // Runs before the listeners are installed, so the initial selection fires no
        // onPhaseClicked.
        setDefault()
        setPhasesActions()
        setButtonActions()
    }

    // Each lambda reads currentPosition when the button is pressed, not when the lambda is
    // installed.
    private fun setButtonActions() {
        top_phase_layout.onTryNowClicked = {
            onTryNowClicked?.invoke(currentPosition)
        }
        right_phase_layout.onTryNowClicked = {
            onTryNowClicked?.invoke(currentPosition)
        }
        back_phase_layout.onTryNowClicked = {
            onTryNowClicked?.invoke(currentPosition)
        }
        left_phase_layout.onTryNowClicked = {
            onTryNowClicked?.invoke(currentPosition)
        }
    }

    // Only the top panel's actions are enabled, whichever branch runs. If currentSelectTop is
    // false, every panel is deselected and currentPosition becomes -1. The when-based dispatchers
    // then do nothing, and image lookups use index 0.
    private fun setDefault() {
        top_phase_layout.enabledAction = true
        right_phase_layout.enabledAction = false
        back_phase_layout.enabledAction = false
        left_phase_layout.enabledAction = false
        if (currentSelectTop) {
            setSelectedPhase(1)
        } else {
            showHideView(top_phase_layout, show = false)
            showHideView(right_phase_layout, show = false)
            showHideView(back_phase_layout, show = false)
            showHideView(left_phase_layout, show = false)
            currentPosition = -1
        }
    }

    // All four panel click handlers follow one pattern. The comparison uses the zero-based
    // position, while setSelectedPhase takes the one-based phase. For example, clicking right
    // checks currentPosition != 1 and calls setSelectedPhase(2).
    private fun setPhasesActions() {
        top_phase_layout.setOnClickListener {
            // Fires before the selection changes, so the listener gets the position of the panel
            // that was running try-now.
            if (tryNowWorking) {
                onTryNowClicked?.invoke(currentPosition)
            }
            // Runs while currentPosition still points at the old panel, so that panel's try-now
            // text and duration are reset.
            startTryNow(false)
            top_phase_layout.enabledAction = true
            right_phase_layout.enabledAction = false
            back_phase_layout.enabledAction = false
            left_phase_layout.enabledAction = false
            // Clicking the already-selected panel still stops try-now and resets the enabled
            // flags, but it skips the image reload and onPhaseClicked.
            if (currentPosition != 0) {
                setSelectedPhase(1)
                changeAreaImages()
                onPhaseClicked?.invoke(currentPosition)
            }
        }
        right_phase_layout.setOnClickListener {

            if (tryNowWorking) {
                onTryNowClicked?.invoke(currentPosition)
            }
            startTryNow(false)
            top_phase_layout.enabledAction = false
            right_phase_layout.enabledAction = true
            back_phase_layout.enabledAction = false
            left_phase_layout.enabledAction = false
            if (currentPosition != 1) {
                setSelectedPhase(2)
                changeAreaImages()
                onPhaseClicked?.invoke(currentPosition)
            }
        }
        back_phase_layout.setOnClickListener {
            if (tryNowWorking) {
                onTryNowClicked?.invoke(currentPosition)
            }
            startTryNow(false)
            top_phase_layout.enabledAction = false
            right_phase_layout.enabledAction = false
            back_phase_layout.enabledAction = true
            left_phase_layout.enabledAction = false
            if (currentPosition != 2) {
                setSelectedPhase(3)
                changeAreaImages()
                onPhaseClicked?.invoke(currentPosition)
            }
        }
        left_phase_layout.setOnClickListener {
            if (tryNowWorking) {
                onTryNowClicked?.invoke(currentPosition)
            }
            startTryNow(false)
            top_phase_layout.enabledAction = false
            right_phase_layout.enabledAction = false
            back_phase_layout.enabledAction = false
            left_phase_layout.enabledAction = true
            if (currentPosition != 3) {
                setSelectedPhase(4)
                changeAreaImages()
                onPhaseClicked?.invoke(currentPosition)
            }
        }

        // Tapping the area image toggles whether the text image is shown.
        image_area.setOnClickListener {
            switchTextImageAnimator()
        }

        // Only duration changes also refresh the total, because the total sums durations from all
        // panels.
        top_phase_layout.onChangedDurationLevel = {
            onChangedDurationLevel?.invoke(currentPosition, it)
            setTotalDurationValue()
        }

        right_phase_layout.onChangedDurationLevel = {
            onChangedDurationLevel?.invoke(currentPosition, it)
            setTotalDurationValue()
        }

        back_phase_layout.onChangedDurationLevel = {
            onChangedDurationLevel?.invoke(currentPosition, it)
            setTotalDurationValue()
        }

        left_phase_layout.onChangedDurationLevel = {
            onChangedDurationLevel?.invoke(currentPosition, it)
            setTotalDurationValue()
        }

        // Redled and tsonic changes are forwarded unchanged, with currentPosition added in front.
        top_phase_layout.onChangedRedledLevel = {

            onChangedRedledLevel?.invoke(currentPosition, it)

        }
        right_phase_layout.onChangedRedledLevel = {
            onChangedRedledLevel?.invoke(currentPosition, it)

        }
        back_phase_layout.onChangedRedledLevel = {
            onChangedRedledLevel?.invoke(currentPosition, it)

        }
        left_phase_layout.onChangedRedledLevel = {
            onChangedRedledLevel?.invoke(currentPosition, it)

        }

        top_phase_layout.onChangedTsonicLevel = {
            onChangedTsonicLevel?.invoke(currentPosition, it)

        }
        right_phase_layout.onChangedTsonicLevel = {
            onChangedTsonicLevel?.invoke(currentPosition, it)

        }
        back_phase_layout.onChangedTsonicLevel = {
            onChangedTsonicLevel?.invoke(currentPosition, it)

        }
        left_phase_layout.onChangedTsonicLevel = {
            onChangedTsonicLevel?.invoke(currentPosition, it)

        }

        // These assignments match the ones in setButtonActions, which runs afterwards and replaces
        // them with equivalent lambdas.
        top_phase_layout.onTryNowClicked = {
            onTryNowClicked?.invoke(currentPosition)
        }
        right_phase_layout.onTryNowClicked = {
            onTryNowClicked?.invoke(currentPosition)
        }
        back_phase_layout.onTryNowClicked = {
            onTryNowClicked?.invoke(currentPosition)
        }
        left_phase_layout.onTryNowClicked = {
            onTryNowClicked?.invoke(currentPosition)
        }
    }

    // Read and written by switchTextImageAnimator, and read by changeAreaImages to restore the
    // view state after images change.
    private var showTextImage = false
    // Flips showTextImage first, then animates toward the new state: image_phase shrinks to 0.7
    // while the text image fades in, or the reverse, over 300 ms.
    private fun switchTextImageAnimator() {
        showTextImage = !showTextImage

        // The pivot is the bottom centre of the text image's measured size. For a 200 by 100 text
        // image the pivot is (100, 100). Before layout both sizes are 0.
        image_phase.pivotX = text_image_phase.measuredWidth / 2f
        image_phase.pivotY = text_image_phase.measuredHeight.toFloat()

        val animator = AnimatorSet()
        // ObjectAnimator capitalizes the property name to find the setter, so "ScaleX" resolves to
        // setScaleX just as "scaleX" would.
        if (showTextImage) {
            animator.playTogether(
                ObjectAnimator.ofFloat(image_phase, "ScaleX", 1f, 0.7f),
                ObjectAnimator.ofFloat(image_phase, "ScaleY", 1f, 0.7f),
                ObjectAnimator.ofFloat(text_image_phase, "alpha", 0f, 1f)
            )
        } else {
            animator.playTogether(
                ObjectAnimator.ofFloat(image_phase, "ScaleX", 0.7f, 1f),
                ObjectAnimator.ofFloat(image_phase, "ScaleY", 0.7f, 1f),
                ObjectAnimator.ofFloat(text_image_phase, "alpha", 1f, 0f)
            )
        }
        animator.duration = 300
        animator.interpolator = LinearInterpolator()

        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator?) {
                // Forces the text image's alpha to its starting value so the fade begins from a
                // known state.
                text_image_phase.alpha = if (showTextImage) 0f else 1f
            }

            override fun onAnimationEnd(p0: Animator?) {

            }

            override fun onAnimationCancel(p0: Animator?) {

            }

            override fun onAnimationRepeat(p0: Animator?) {
            }

        })

        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(p0: Animator?) {
            }

            override fun onAnimationEnd(p0: Animator?) {
                // The switch button icon is only swapped once the animation ends.
                switch_button.setImageResource(
                    if (showTextImage)
                        R.mipmap.ic_area_image_button_close
                    else
                        R.mipmap.ic_area_image_button_open
                )
            }

            override fun onAnimationCancel(p0: Animator?) {

            }

            override fun onAnimationStart(p0: Animator?) {

            }
        })
        animator.start()
    }

    // Deselects all four panels, then selects the one matching phase (1 to 4). For a phase outside
    // 1..4 every panel stays deselected, but currentPosition is still set to phase minus one.
    private fun setSelectedPhase(phase: Int) {
        showHideView(top_phase_layout, show = false)
        showHideView(right_phase_layout, show = false)
        showHideView(back_phase_layout, show = false)
        showHideView(left_phase_layout, show = false)

        this.currentPosition = phase - 1

        setImageRectangle(phase)

        if (phase == 1) {
            //top
            showHideView(top_phase_layout, show = true)
        } else if (phase == 2) {
            //right
            showHideView(right_phase_layout, show = true)
        } else if (phase == 3) {
            //back
            showHideView(back_phase_layout, show = true)
        } else if (phase == 4) {
            //left
            showHideView(left_phase_layout, show = true)
        }
    }

    // Maps the one-based phase to the matching highlight background.
    private fun setImageRectangle(phase: Int) {
        image_rectangle.setBackgroundResource(
            when (phase) {
                1 -> R.mipmap.ic_faq_bg_top_circle
                2 -> R.mipmap.ic_faq_bg_right_circle
                3 -> R.mipmap.ic_faq_bg_back_circle
                4 -> R.mipmap.ic_faq_bg_left_circle
                else -> -1
            }
        )
    }


    // Calls selected only when the panel's current state differs from the requested one.
    private fun showHideView(view: FaqSettingsAdjustValueLayout, show: Boolean) {
        if (!show && view.selectedView) {
            view.selected(false)
        } else if (show && !view.selectedView) {
            view.selected(true)
        }
    }

    // Returns the level of the first selected panel, checked in the order top, right, back, left.
    // If none is selected, for example after setDefault with selectTop false, it returns the left
    // panel's level.
    fun getRedledLevel(): Int {
        return if (top_phase_layout.selectedView) {
            top_phase_layout.redledLevel
        } else if (right_phase_layout.selectedView) {
            right_phase_layout.redledLevel
        } else if (back_phase_layout.selectedView) {
            back_phase_layout.redledLevel
        } else {
            left_phase_layout.redledLevel
        }

    }

    // area is one-based (1 top to 4 left), unlike currentPosition, so the selected panel's level
    // is getRedledLevel(currentPosition + 1). Any other value returns 0.
    fun getRedledLevel(area: Int): Int {

        return if (area == 1) {
            top_phase_layout.redledLevel
        } else if (area == 2) {
            right_phase_layout.redledLevel
        } else if (area == 3) {
            back_phase_layout.redledLevel
        } else if (area == 4) {
            left_phase_layout.redledLevel
        } else {
            0
        }

    }

    // Same lookup order and left-panel fallback as getRedledLevel().
    fun getTsonicLevel(): Int {
        return if (top_phase_layout.selectedView) {
            top_phase_layout.tsonicLevel
        } else if (right_phase_layout.selectedView) {
            right_phase_layout.tsonicLevel
        } else if (back_phase_layout.selectedView) {
            back_phase_layout.tsonicLevel
        } else {
            left_phase_layout.tsonicLevel
        }
    }

    // One-based area as in getRedledLevel(area); values outside 1..4 return 0.
    fun getTsonicLevel(area: Int): Int {

        return if (area == 1) {
            top_phase_layout.tsonicLevel
        } else if (area == 2) {
            right_phase_layout.tsonicLevel
        } else if (area == 3) {
            back_phase_layout.tsonicLevel
        } else if (area == 4) {
            left_phase_layout.tsonicLevel
        } else {
            0
        }
    }

    // Same lookup order and left-panel fallback as getRedledLevel().
    fun getDurationShowLevelNumber(): Int {
        return if (top_phase_layout.selectedView) {
            top_phase_layout.durationShowLevelNumber
        } else if (right_phase_layout.selectedView) {
            right_phase_layout.durationShowLevelNumber
        } else if (back_phase_layout.selectedView) {
            back_phase_layout.durationShowLevelNumber
        } else {
            left_phase_layout.durationShowLevelNumber
        }
    }

    // One-based area; values outside 1..4 return 0.
    fun getDurationShowLevelNumber(area: Int): Int {

        return if (area == 1) {
            top_phase_layout.durationShowLevelNumber
        } else if (area == 2) {
            right_phase_layout.durationShowLevelNumber
        } else if (area == 3) {
            back_phase_layout.durationShowLevelNumber
        } else if (area == 4) {
            left_phase_layout.durationShowLevelNumber
        } else {
            0
        }
    }

    // Returning true takes the touch stream away from all child panels.
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return !enabledAction
    }


    // Kept as a field so that a new total update can end the previous count animation.
    var animator: ValueAnimator? = null
    private fun setTotalDurationValue() {

        // end() jumps a running animation to its final value, so the text already shows the last
        // total before it is read below.
        if (animator != null && animator!!.isRunning) {
            animator?.end()
        }
        // Sums all four panels, not only the selected one.
        val total = getTotalDurationValue()

        // Takes the text before the seconds unit as the starting number. If the text reads 120
        // followed by secondsString, the start is 120. Empty text, as before the first update,
        // starts the count at 0.
        var previousString = duration_text_value.text.toString().split(secondsString)[0]

        animator =
            ValueAnimator.ofInt(
                if (previousString.isEmpty()) 0 else previousString.toInt(),
                total
            )
        // Each frame rewrites the text with the current integer and the unit, so later calls can
        // parse the number back out.
        animator?.addUpdateListener {
            duration_text_value.text = String.format(
                context.getString(R.string.number_seconds_android),
                it.animatedValue as Int,
                secondsString
            )
        }
        // The count runs linearly from the previous total to the new one over 500 ms.
        animator?.duration = 500
        animator?.start()
    }

    private fun getTotalDurationValue(): Int {

        var total = 0
        total += top_phase_layout.durationShowLevelNumber
        total += right_phase_layout.durationShowLevelNumber
        total += back_phase_layout.durationShowLevelNumber
        total += left_phase_layout.durationShowLevelNumber

        return total
    }

    // Replaces all image sources and re-applies the default selection. The images are loaded after
    // setDefault runs, for the position it selects.
    fun setAreaImages(
        areaImageResIdList: List<Int> = emptyList(),
        areaTextImageList: List<String> = emptyList(),
        areaTextImageResIdList: List<Int> = emptyList(),
        selectTop: Boolean = true
    ) {
        // With selectTop false, setDefault sets currentPosition to -1, so the image loaders below
        // fall back to index 0.
        this.currentSelectTop = selectTop

        this.areaImageResIdList = areaImageResIdList
        this.areaTextImagesList = areaTextImageList
        this.areaTextImageResIdList = areaTextImageResIdList

        setDefault()
        changeAreaImages()
    }

    // Loads the area image and text image for currentPosition. After 200 ms it puts the scale,
    // alpha and switch icon back in line with showTextImage.
    private fun changeAreaImages() {
        //change image
        setAreaImage()
        //change text image
        setAreaTextImage()
        //restore the text image state after the images change
        this.postDelayed({
            // When the text image is shown, the pivot is animated to the new text image's measured
            // bottom centre. The end listener then fixes scale, alpha and icon in the shown state.
            if (showTextImage) {

                val animator = AnimatorSet()

                animator.playTogether(
                    ObjectAnimator.ofFloat(
                        image_phase, "pivotX",
                        image_phase.pivotX,
                        text_image_phase.measuredWidth / 2f
                    ),
                    ObjectAnimator.ofFloat(
                        image_phase, "pivotY",
                        image_phase.pivotY,
                        text_image_phase.measuredHeight.toFloat()
                    )
                )

                animator.duration = 200
                animator.interpolator = LinearInterpolator()
                animator.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(p0: Animator?) {

                    }

                    override fun onAnimationEnd(p0: Animator?) {
                        // The final values are set directly, so the shown state is restored even
                        // though only the pivots were animated.
                        switch_button.setImageResource(R.mipmap.ic_area_image_button_close)
                        image_phase.scaleX = 0.7f
                        image_phase.scaleY = 0.7f
                        text_image_phase.alpha = 1f
                    }

                    override fun onAnimationCancel(p0: Animator?) {

                    }

                    override fun onAnimationStart(p0: Animator?) {
                    }

                })
                animator.start()

            } else {
                // The hidden state is applied at once, without animation.
                switch_button.setImageResource(R.mipmap.ic_area_image_button_open)
                image_phase.scaleX = 1f
                image_phase.scaleY = 1f
                text_image_phase.alpha = 0f
            }
        }, 200)
    }

    // Leaves the image unchanged when the list is empty. With currentPosition 3 and only two
    // images, index 0 is used.
    private fun setAreaImage() {
        if (areaImageResIdList.isNotEmpty()) {


            val index =
                if (currentPosition in 0 until areaImageResIdList.size)
                    currentPosition
                else 0

            image_phase.setImageResource(areaImageResIdList[index])
        }
    }

    // The string list takes precedence over the resource list. Glide loads each string without
    // writing it to its disk cache, and the same index fallback to 0 applies.
    private fun setAreaTextImage() {
        if (areaTextImagesList.isNotEmpty()) {


            val index =
                if (currentPosition in 0 until areaTextImagesList.size)
                    currentPosition
                else 0

            Glide.with(text_image_phase.context)
                .load(areaTextImagesList[index])
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(text_image_phase)
        } else if (areaTextImageResIdList.isNotEmpty()) {


            val index =
                if (currentPosition in 0 until areaTextImageResIdList.size)
                    currentPosition
                else 0

            text_image_phase.setImageResource(areaTextImageResIdList[index])
        }
    }

    // Writes the counter text into the selected panel only; with currentPosition -1 nothing
    // happens.
    fun setTryNowCounterValue(text: String) {
        when (currentPosition) {
            0 -> top_phase_layout.setDurationValue(text)
            1 -> right_phase_layout.setDurationValue(text)
            2 -> back_phase_layout.setDurationValue(text)
            3 -> left_phase_layout.setDurationValue(text)
        }
    }

    // Resets the duration shown on the selected panel; does nothing when currentPosition is
    // outside 0..3.
    private fun stopTryNow() {
        when (currentPosition) {
            0 -> top_phase_layout.resetDurationValue()
            1 -> right_phase_layout.resetDurationValue()
            2 -> back_phase_layout.resetDurationValue()
            3 -> left_phase_layout.resetDurationValue()
        }
    }

    // Updates the selected panel's try-now text, records the state, and on stop also resets that
    // panel's duration. Every panel click calls this with false before changing selection.
    fun startTryNow(startTryNow: Boolean) {

        changeTryNowText(startTryNow)
        tryNowWorking = startTryNow

        if (!startTryNow) {
            stopTryNow()
        }
    }

    // Forwards to the selected panel only; with currentPosition -1 nothing happens.
    private fun changeTryNowText(isStart: Boolean) {
        when (currentPosition) {
            0 -> top_phase_layout.changeTryNowText(isStart)
            1 -> right_phase_layout.changeTryNowText(isStart)
            2 -> back_phase_layout.changeTryNowText(isStart)
            3 -> left_phase_layout.changeTryNowText(isStart)
        }
    }

    // Applied to all four panels so the theme stays the same whichever one is selected.
    fun changeLightIntensityLayoutTheme(isLaserType: Boolean) {
        top_phase_layout.changeLightIntensityLayoutTheme(isLaserType)
        right_phase_layout.changeLightIntensityLayoutTheme(isLaserType)
        back_phase_layout.changeLightIntensityLayoutTheme(isLaserType)
        left_phase_layout.changeLightIntensityLayoutTheme(isLaserType)
    }

    // Passes three indexes per area to the matching panel, then animates the total from the
    // currently displayed number to the new sum.
    fun setValue(
        topRedledIndex: Int,
        topTsonicIndex: Int,
        topDurationIndex: Int,
        rightRedledIndex: Int,
        rightTsonicIndex: Int,
        rightDurationIndex: Int,
        backRedledIndex: Int,
        backTsonicIndex: Int,
        backDurationIndex: Int,
        leftRedledIndex: Int,
        leftTsonicIndex: Int,
        leftDurationIndex: Int
    ) {
        top_phase_layout.setValues(
            topRedledIndex,
            topTsonicIndex,
            topDurationIndex
        )
        right_phase_layout.setValues(
            rightRedledIndex,
            rightTsonicIndex,
            rightDurationIndex
        )
        back_phase_layout.setValues(
            backRedledIndex,
            backTsonicIndex,
            backDurationIndex
        )
        left_phase_layout.setValues(
            leftRedledIndex,
            leftTsonicIndex,
            leftDurationIndex
        )

        setTotalDurationValue()
    }

    // Stores the new minimums and passes them to every panel; the total duration text is not
    // refreshed here.
    fun setMinValue(
        redledMin: Int,
        tsonicMin: Int,
        durationMin: Int
    ) {
        this.redledMin = redledMin
        this.tsonicMin = tsonicMin
        this.durationMin = durationMin

        top_phase_layout.setMinValue(
            redledMin,
            tsonicMin,
            durationMin
        )
        right_phase_layout.setMinValue(
            redledMin,
            tsonicMin,
            durationMin
        )
        back_phase_layout.setMinValue(
            redledMin,
            tsonicMin,
            durationMin
        )
        left_phase_layout.setMinValue(
            redledMin,
            tsonicMin,
            durationMin
        )
    }

    // The same two texts are applied to all four panels.
    fun setMinShowText(
        redledText: String,
        tsonicvText: String
    ) {
        top_phase_layout.setMinShowText(
            redledText,
            tsonicvText
        )
        right_phase_layout.setMinShowText(
            redledText,
            tsonicvText
        )
        back_phase_layout.setMinShowText(
            redledText,
            tsonicvText
        )
        left_phase_layout.setMinShowText(
            redledText,
            tsonicvText
        )
    }

    // All four panels receive the same lists, and null arguments are passed through unchanged.
    fun setList(
        redledList: List<LevelValue>? = null,
        tsonicList: List<LevelValue>? = null,
        durationList: List<LevelValue>? = null
    ) {
        top_phase_layout.setList(
            redledList, tsonicList, durationList
        )
        right_phase_layout.setList(
            redledList, tsonicList, durationList
        )
        back_phase_layout.setList(
            redledList, tsonicList, durationList
        )
        left_phase_layout.setList(
            redledList, tsonicList, durationList
        )
    }

    // After measuring, if con is 10 px wide or narrower, its width is set to the screen width.
    // Assigning layoutParams requests a new layout, so the change applies on the next pass.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (con.measuredWidth <= 10) {
            val lp = con.layoutParams
            lp.width = getScreenWidth(context)
            con.layoutParams = lp
        }
    }
}
