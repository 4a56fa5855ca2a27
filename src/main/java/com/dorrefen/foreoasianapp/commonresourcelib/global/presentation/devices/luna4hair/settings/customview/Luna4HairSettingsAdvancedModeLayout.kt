package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4hair.settings.customview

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
import kotlinx.android.synthetic.main.layout_luna4hair_settings_advanced_mode.view.*

class Luna4HairSettingsAdvancedModeLayout constructor(
    context: Context, attrs: AttributeSet?
) :
    FrameLayout(context, attrs) {
    var currentPosition = 0 // 0,1,2,3, or -1 when no phase is selected
    var onTryNowClicked: ((position: Int) -> Unit)? =
        null // 0->top 1-right 2->back 3->left
    var onPhaseClicked: ((position: Int) -> Unit)? =
        null // 0->top 1-right 2->back 3->left
    var onChangedRedledLevel: ((position: Int, level: Int) -> Unit)? = null
    var onChangedTsonicLevel: ((position: Int, level: Int) -> Unit)? = null
    var onChangedDurationLevel: ((position: Int, level: Int) -> Unit)? = null
    private val secondsString: String
    // Set only through startTryNow. Phase clicks read it to decide whether to report try-now for
    // the old phase first.
    var tryNowWorking = false
    private var showTextImage = false
    private var areaImageResIdList: List<Int> = ArrayList()
    private var areaTextImagesList: List<String> = ArrayList()
    private var areaTextImageResIdList: List<Int> = ArrayList()
    private var enabledAction = true
    // Default true, so a freshly built view starts with top selected.
    private var currentSelectTop = true

    private var tsonicMin = 0
    private var redledMin = 0
    private var durationMin = 0

    // Kept so the next total update can end an unfinished count animation first.
    var animator: ValueAnimator? = null

    init {
        secondsString =context.getString(R.string.seconds_unit_final)
        LayoutInflater.from(context)
            .inflate(R.layout.layout_luna4hair_settings_advanced_mode, this, true)
        // Attributes missing from XML fall back to 0 for all three minimums.
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.SettingsModeLayout, 0, 0)
        try {
            tsonicMin = typedArray.getInt(
                R.styleable.SettingsModeLayout_sm_tsonic_intensityMin, 0
            )
            redledMin = typedArray.getInt(
                R.styleable.SettingsModeLayout_sm_light_intensityMin, 0
            )
            durationMin = typedArray.getInt(
                R.styleable.SettingsModeLayout_sm_durationMin, 0
            )
        } finally {
            // Recycled in finally so the typed array is released even if reading an attribute
            // throws.
            typedArray.recycle()
        }
        // Runs after the minimums are read, so all four phases start with the XML values.
        constructView()
    }

    private fun constructView() {
        // Every phase gets the same minimums. They must be set before setDefault and the listeners
        // act on the phases.
        top_phase_layout.setMinValue(
            redledMin, tsonicMin, durationMin
        )
        right_phase_layout.setMinValue(
            redledMin, tsonicMin, durationMin
        )
        back_phase_layout.setMinValue(
            redledMin, tsonicMin, durationMin
        )
        left_phase_layout.setMinValue(
            redledMin, tsonicMin, durationMin
        )
        // The colon is appended in code, so the string resource itself has no colon.
        total_duration_text.text = context.getString(R.string.total_duration) + ":"
        setDefault()
        setPhasesActions()
        setButtonActions()
    }

    private fun setButtonActions() {
        top_phase_layout.onTryNowClicked = {
            onTryNowClicked?.let { click ->
                click(currentPosition)
            }
        }
        right_phase_layout.onTryNowClicked = {
            onTryNowClicked?.let { click ->
                click(currentPosition)
            }
        }
        back_phase_layout.onTryNowClicked = {
            onTryNowClicked?.let { click ->
                click(currentPosition)
            }
        }
        left_phase_layout.onTryNowClicked = {
            onTryNowClicked?.let { click ->
                click(currentPosition)
            }
        }

    }

    private fun setDefault() {
        top_phase_layout.enabledAction = (true)
        right_phase_layout.enabledAction = (false)
        back_phase_layout.enabledAction = (false)
        left_phase_layout.enabledAction = (false)
        // When currentSelectTop is false, no phase is shown and currentPosition becomes -1. Top
        // still keeps enabled actions.
        if (currentSelectTop)
            setSelectedPhase(1)
        else {
            showHideView(top_phase_layout, false)
            showHideView(right_phase_layout, false)
            showHideView(back_phase_layout, false)
            showHideView(left_phase_layout, false)
            currentPosition = -1
        }
    }

    private fun setPhasesActions() {
        top_phase_layout.setOnClickListener {
            // This order matters: a running try-now is reported with the old position, and
            // startTryNow(false) resets that old phase's duration, because currentPosition only
            // changes later in setSelectedPhase.
            if (tryNowWorking)
                onTryNowClicked?.let { it(currentPosition) }
            startTryNow(false)
            top_phase_layout.enabledAction = (true)
            right_phase_layout.enabledAction = (false)
            back_phase_layout.enabledAction = (false)
            left_phase_layout.enabledAction = (false)
            // This compares the 0-based currentPosition, while setSelectedPhase below takes
            // 1-based values. Clicking the phase that is already selected stops try-now but skips
            // the image swap and onPhaseClicked.
            if (currentPosition != 0) {
                setSelectedPhase(1)
                changeAreaImages()
                onPhaseClicked?.invoke(currentPosition)
            }
        }
        right_phase_layout.setOnClickListener {
            if (tryNowWorking)
                onTryNowClicked?.let { it(currentPosition) }
            startTryNow(false)
            top_phase_layout.enabledAction = (false)
            right_phase_layout.enabledAction = (true)
            back_phase_layout.enabledAction = (false)
            left_phase_layout.enabledAction = (false)
            if (currentPosition != 1) {
                setSelectedPhase(2)
                changeAreaImages()
                onPhaseClicked?.invoke(currentPosition)
            }
        }
        back_phase_layout.setOnClickListener {
            if (tryNowWorking)
                onTryNowClicked?.let { it(currentPosition) }
            startTryNow(false)
            top_phase_layout.enabledAction = (false)
            right_phase_layout.enabledAction = (false)
            back_phase_layout.enabledAction = (true)
            left_phase_layout.enabledAction = (false)
            if (currentPosition != 2) {
                setSelectedPhase(3)
                changeAreaImages()
                onPhaseClicked?.invoke(currentPosition)
            }
        }
        left_phase_layout.setOnClickListener {
            if (tryNowWorking)
                onTryNowClicked?.let { it(currentPosition) }
            startTryNow(false)
            top_phase_layout.enabledAction = (false)
            right_phase_layout.enabledAction = (false)
            back_phase_layout.enabledAction = (false)
            left_phase_layout.enabledAction = (true)
            if (currentPosition != 3) {
                setSelectedPhase(4)
                changeAreaImages()
                onPhaseClicked?.invoke(currentPosition)
            }
        }

        image_area.setOnClickListener {
            switchTextImageAnimator()
        }
        // Reports currentPosition rather than the layout that fired, and gives -1 when nothing is
        // selected. Any duration change also re-animates the total.
        top_phase_layout.onChangedDurationLevel = { level ->
            onChangedDurationLevel?.let { it(currentPosition, level) }
            setTotalDurationValue()
        }
        right_phase_layout.onChangedDurationLevel = { level ->
            onChangedDurationLevel?.let { it(currentPosition, level) }
            setTotalDurationValue()
        }
        back_phase_layout.onChangedDurationLevel = { level ->
            onChangedDurationLevel?.let { it(currentPosition, level) }
            setTotalDurationValue()
        }
        left_phase_layout.onChangedDurationLevel = { level ->
            onChangedDurationLevel?.let { it(currentPosition, level) }
            setTotalDurationValue()
        }
        // The level is reported against currentPosition, not against the phase that fired.
        top_phase_layout.onChangedRedledLevel = { level ->
            onChangedRedledLevel?.let { it(currentPosition, level) }
        }
        right_phase_layout.onChangedRedledLevel = { level ->
            onChangedRedledLevel?.let { it(currentPosition, level) }
        }
        back_phase_layout.onChangedRedledLevel = { level ->
            onChangedRedledLevel?.let { it(currentPosition, level) }
        }
        left_phase_layout.onChangedRedledLevel = { level ->
            onChangedRedledLevel?.let { it(currentPosition, level) }
        }
        // The level is reported against currentPosition, not against the phase that fired.
        top_phase_layout.onChangedTsonicLevel = { level ->
            onChangedTsonicLevel?.let { it(currentPosition, level) }
        }
        right_phase_layout.onChangedTsonicLevel = { level ->
            onChangedTsonicLevel?.let { it(currentPosition, level) }
        }
        back_phase_layout.onChangedTsonicLevel = { level ->
            onChangedTsonicLevel?.let { it(currentPosition, level) }
        }
        left_phase_layout.onChangedTsonicLevel = { level ->
            onChangedTsonicLevel?.let { it(currentPosition, level) }
        }

        top_phase_layout.onTryNowClicked = {
            onTryNowClicked?.let { click ->
                click(currentPosition)
            }
        }
        right_phase_layout.onTryNowClicked = {
            onTryNowClicked?.let { click ->
                click(currentPosition)
            }
        }
        back_phase_layout.onTryNowClicked = {
            onTryNowClicked?.let { click ->
                click(currentPosition)
            }
        }
        left_phase_layout.onTryNowClicked = {
            onTryNowClicked?.let { click ->
                click(currentPosition)
            }
        }
    }

    private fun switchTextImageAnimator() {
        // Toggled before the animators are built, so the branch below and both listeners see the
        // new state.
        showTextImage = !showTextImage
        // The pivot uses text_image_phase's size, not image_phase's. The image shrinks toward the
        // horizontal centre and bottom edge of the text image.
        image_phase.pivotX = text_image_phase.measuredWidth / 2.toFloat()
        image_phase.pivotY = text_image_phase.measuredHeight.toFloat()
        val animatorSet = AnimatorSet()
        if (showTextImage) {
            animatorSet.playTogether(
                ObjectAnimator.ofFloat(image_phase, "ScaleX", 1f, 0.7f),
                ObjectAnimator.ofFloat(image_phase, "ScaleY", 1f, 0.7f),
                ObjectAnimator.ofFloat(text_image_phase, "alpha", 0f, 1f)
            )
        } else {
            animatorSet.playTogether(
                ObjectAnimator.ofFloat(image_phase, "ScaleX", 0.7f, 1f),
                ObjectAnimator.ofFloat(image_phase, "ScaleY", 0.7f, 1f),
                ObjectAnimator.ofFloat(text_image_phase, "alpha", 1f, 0f)
            )
        }
        animatorSet.duration = 200;
        animatorSet.interpolator = LinearInterpolator()
        animatorSet.addListener(object : Animator.AnimatorListener {
            // Sets alpha to the animation's start value at once, so a half-faded text image
            // doesn't jump when the fade begins.
            override fun onAnimationStart(animation: Animator) {
                text_image_phase.alpha = if (showTextImage) 0f else 1f
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            // The toggle icon changes only after the 200 ms animation ends, and then reflects the
            // new state.
            override fun onAnimationEnd(animation: Animator) {
                switch_button.setImageResource(if (showTextImage) R.mipmap.ic_luna4hair_area_close_image else R.mipmap.ic_luna4hair_area_open_image)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animatorSet.start()
    }

    private fun setSelectedPhase(position: Int) {
        showHideView(top_phase_layout, false)
        showHideView(right_phase_layout, false)
        showHideView(back_phase_layout, false)
        showHideView(left_phase_layout, false)
        // Callers pass 1..4 (top, right, back, left), but currentPosition is stored 0-based, so
        // selecting the right phase with 2 leaves currentPosition at 1.
        currentPosition = position - 1
        setImageRectangle(position)
        when (position) {
            1 -> showHideView(top_phase_layout, true)
            2 -> showHideView(right_phase_layout, true)
            3 -> showHideView(back_phase_layout, true)
            4 -> showHideView(left_phase_layout, true)
        }
    }

    private fun setImageRectangle(position: Int) {
        image_rectangle.setBackgroundResource(
            when (position) {
                1 -> R.mipmap.ic_luna4hair_bg_top_circle
                2 -> R.mipmap.ic_luna4hair_bg_right_circle
                3 -> R.mipmap.ic_luna4hair_bg_back_circle
                4 -> R.mipmap.ic_luna4hair_bg_left_circle
                else -> -1
            }
        )
    }

    private fun showHideView(view: Luna4HairSettingsAdjustValueLayout, show: Boolean) {
        // Calls selected() only when the state actually changes, so views already in the wanted
        // state are left alone.
        if (!show && view.selectedView) {
            view.selected(false)
        } else if (show && !view.selectedView) {
            view.selected(true)
        }
    }

    fun getRedledLevel(): Int {
        // Checks top, right, back and left in that order. When no phase is selected
        // (currentPosition -1), left's value is returned.
        if (top_phase_layout.getSelectedView()) {
            return top_phase_layout.redledLevel
        }
        if (right_phase_layout.getSelectedView()) {
            return right_phase_layout.redledLevel
        }
        if (back_phase_layout.getSelectedView()) {
            return back_phase_layout.redledLevel
        }
        return left_phase_layout.redledLevel
    }

    // area is 1-based (1..4), unlike currentPosition. Any other value gives 0.
    fun getRedledLevel(area: Int): Int {
        return when (area) {
            1 -> {
                top_phase_layout.redledLevel
            }
            2 -> {
                right_phase_layout.redledLevel
            }
            3 -> {
                back_phase_layout.redledLevel
            }
            4 -> {
                left_phase_layout.redledLevel
            }
            else -> {
                0
            }
        }
    }

    // Falls back to left's value when no phase is selected.
    fun getTsonicLevel(): Int {
        if (top_phase_layout.getSelectedView()) {
            return top_phase_layout.tsonicLevel
        }
        if (right_phase_layout.getSelectedView()) {
            return right_phase_layout.tsonicLevel
        }
        if (back_phase_layout.getSelectedView()) {
            return back_phase_layout.tsonicLevel
        }
        return left_phase_layout.tsonicLevel
    }

    // area is 1-based (1..4). Any other value gives 0.
    fun getTsonicLevel(area: Int): Int {
        return when (area) {
            1 -> {
                top_phase_layout.tsonicLevel
            }
            2 -> {
                right_phase_layout.tsonicLevel
            }
            3 -> {
                back_phase_layout.tsonicLevel
            }
            4 -> {
                left_phase_layout.tsonicLevel
            }
            else -> {
                0
            }
        }
    }

    // Falls back to left's value when no phase is selected.
    fun getDurationShowLevelNumber(): Int {
        if (top_phase_layout.getSelectedView()) {
            return top_phase_layout.getDurationShowLevelNumber()
        }
        if (right_phase_layout.getSelectedView()) {
            return right_phase_layout.getDurationShowLevelNumber()
        }
        if (back_phase_layout.getSelectedView()) {
            return back_phase_layout.getDurationShowLevelNumber()
        }
        return left_phase_layout.getDurationShowLevelNumber()
    }

    // area is 1-based (1..4). Any other value gives 0.
    fun getDurationShowLevelNumber(area: Int): Int {
        return when (area) {
            1 -> {
                top_phase_layout.getDurationShowLevelNumber()
            }
            2 -> {
                right_phase_layout.getDurationShowLevelNumber()
            }
            3 -> {
                back_phase_layout.getDurationShowLevelNumber()
            }
            4 -> {
                left_phase_layout.getDurationShowLevelNumber()
            }
            else -> {
                0
            }
        }
    }


    // While enabledAction is false, every touch is taken here, so no child phase layout receives
    // it.
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return !enabledAction
    }

    private fun setTotalDurationValue() {
        // Ending the running animation writes its final value to the text. The previous value
        // parsed below is then the last target, not a mid-animation number.
        if (animator?.isRunning == true)
            animator?.end()
        val sValue = getTotalDurationValue()
        // Takes the number before the seconds unit as the starting value. For example, "45"
        // followed by secondsString gives 45, and an empty or "0" prefix starts from 0.
        val s = duration_text_value.text.toString().split(secondsString)[0]
        val prevDurationValue = if (s.isEmpty() || s == "0")
            0
        else
            s.toInt()
        // Counts from the displayed total to the new total over 500 ms. For example, going from 90
        // to 120 shows every integer in between.
        animator = ValueAnimator.ofInt(prevDurationValue, sValue).apply {
            addUpdateListener { animation ->
                duration_text_value.text = String.format(context.getString(R.string.number_seconds_android),animation.animatedValue as Int,secondsString)
            }
        }
        animator?.duration = 500;
        animator?.start()
    }

    private fun getTotalDurationValue(): Int {
        // Sums all four phases whether or not they are selected. For example, 30 + 30 + 30 + 30
        // gives 120.
        return (top_phase_layout.getDurationShowLevelNumber() + right_phase_layout.getDurationShowLevelNumber() + back_phase_layout.getDurationShowLevelNumber() + left_phase_layout.getDurationShowLevelNumber())
    }

    // Lists may be empty. In that case changeAreaImages leaves the matching image views unchanged.
    fun setAreaImages(
        areaImageResIdList: List<Int> = listOf(),
        areaTextImageList: List<String> = listOf(),
        areaTextImageResIdList: List<Int> = listOf(),
        selectTop: Boolean = true,
    ) {
        // Stored before setDefault runs, since setDefault reads it to decide whether top is
        // selected.
        currentSelectTop = selectTop
        this.areaImageResIdList = areaImageResIdList
        areaTextImagesList = areaTextImageList
        this.areaTextImageResIdList = areaTextImageResIdList
        changeAreaImages()
        setDefault()
    }

    private fun changeAreaImages() {
        setAreaImage()
        setAreaTextImage()
        // Runs 200 ms later, the same length as the switch animation. The text image's measured
        // size is read when this block runs, not when images are set.
        postDelayed({
            if (showTextImage) {
                val animatorSet = AnimatorSet()
                animatorSet.playTogether(
                    ObjectAnimator.ofFloat(
                        image_phase,
                        "pivotX",
                        image_phase.pivotX,
                        text_image_phase.measuredWidth / 2.toFloat()
                    ),
                    ObjectAnimator.ofFloat(
                        image_phase,
                        "pivotY",
                        image_phase.pivotY,
                        text_image_phase.measuredHeight.toFloat()
                    )
                )
                animatorSet.duration = 200;
                animatorSet.interpolator = LinearInterpolator()
                animatorSet.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    // Forces the shown-text end state of scale 0.7 and alpha 1, whatever scale and
                    // alpha the view had before the phase change.
                    override fun onAnimationEnd(animation: Animator) {
                        switch_button.setImageResource(R.mipmap.ic_luna4hair_area_close_image)
                        image_phase.scaleX = 0.7f
                        image_phase.scaleY = 0.7f
                        text_image_phase.alpha = 1f
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
                animatorSet.start()
            } else {
                // With the text image hidden, the full-size state is applied right away without
                // animating.
                switch_button.setImageResource(R.mipmap.ic_luna4hair_area_open_image)
                image_phase.scaleX = 1f
                image_phase.scaleY = 1f
                text_image_phase.alpha = 0f
            }
        }, 200)
    }

    private fun setAreaImage() {
        // An out-of-range or -1 position falls back to entry 0. For example, currentPosition 3
        // with two images shows image 0.
        if (areaImageResIdList.isNotEmpty()) {
            var index =
                if (currentPosition >= 0 && currentPosition < areaImageResIdList.size) currentPosition else 0
            image_phase.setImageResource(
                areaImageResIdList[index]
            )
        }
    }

    private fun setAreaTextImage() {
        // URL strings take precedence over resource ids. Resource ids are used only when the
        // string list is empty.
        if (areaTextImagesList.isNotEmpty()) {
            var index =
                if (currentPosition >= 0 && currentPosition < areaTextImagesList.size) currentPosition else 0
            // DiskCacheStrategy.NONE keeps Glide from writing these images to its disk cache, so
            // each load goes back to the source.
            Glide.with(text_image_phase.context).load(areaTextImagesList[index])
                .diskCacheStrategy(DiskCacheStrategy.NONE).into(text_image_phase)
        } else if (areaTextImageResIdList.isNotEmpty()) {
            var index =
                if (currentPosition >= 0 && currentPosition < areaTextImageResIdList.size) currentPosition else 0
            text_image_phase.setImageResource(
                areaTextImageResIdList[index]
            )
        }
    }

    // Writes only into the selected phase. With currentPosition -1 nothing changes.
    fun setTryNowCounterValue(text: String) {
        when (currentPosition) {
            0 -> {
                top_phase_layout.setDurationValue(text)
            }
            1 -> {
                right_phase_layout.setDurationValue(text)

            }
            2 -> {
                back_phase_layout.setDurationValue(text)
            }
            3 -> {
                left_phase_layout.setDurationValue(text)
            }
        }
    }

    // Only the selected phase is reset. With currentPosition -1 this does nothing.
    private fun stopTryNow() {
        when (currentPosition) {
            0 -> {
                top_phase_layout.resetDurationValue()
            }
            1 -> {
                right_phase_layout.resetDurationValue()

            }
            2 -> {
                back_phase_layout.resetDurationValue()
            }
            3 -> {
                left_phase_layout.resetDurationValue()
            }
        }
    }

    // The button text changes before the flag is set. Stopping also resets the selected phase's
    // duration display.
    fun startTryNow(startTryNow: Boolean) {
        changeTryNowText(startTryNow)
        tryNowWorking = startTryNow
        if (!startTryNow)
            stopTryNow()
    }

    // With currentPosition -1, no phase's button text changes.
    private fun changeTryNowText(startTryNow: Boolean) {
        when (currentPosition) {
            0 -> {
                top_phase_layout.changeTryNowText(startTryNow)
            }
            1 -> {
                right_phase_layout.changeTryNowText(startTryNow)

            }
            2 -> {
                back_phase_layout.changeTryNowText(startTryNow)
            }
            3 -> {
                left_phase_layout.changeTryNowText(startTryNow)
            }
        }
    }

    // Applies the same theme to all four phases, selected or not.
    fun changeLightIntensityLayoutTheme(isLaserType: Boolean) {
        top_phase_layout.changeLightIntensityLayoutTheme(isLaserType)
        right_phase_layout.changeLightIntensityLayoutTheme(isLaserType)
        back_phase_layout.changeLightIntensityLayoutTheme(isLaserType)
        left_phase_layout.changeLightIntensityLayoutTheme(isLaserType)
    }

    // Values are indexes per phase. The total duration is re-animated afterwards.
    fun setValue(
        topRedledIndex: Int, topTsonicIndex: Int, topDurationIndex: Int,
        rightRedledIndex: Int, rightTsonicIndex: Int, rightDurationIndex: Int,
        backRedledIndex: Int, backTsonicIndex: Int, backDurationIndex: Int,
        leftRedledIndex: Int, leftTsonicIndex: Int, leftDurationIndex: Int
    ) {
        top_phase_layout.setValues(topRedledIndex, topTsonicIndex, topDurationIndex)
        right_phase_layout.setValues(rightRedledIndex, rightTsonicIndex, rightDurationIndex)
        back_phase_layout.setValues(backRedledIndex, backTsonicIndex, backDurationIndex)
        left_phase_layout.setValues(leftRedledIndex, leftTsonicIndex, leftDurationIndex)
        setTotalDurationValue()
    }

    // The stored minimums are the values constructView passes to the phases.
    fun setMinValue(redledMin: Int, tsonicMin: Int, durationMin: Int) {
        this.redledMin = redledMin
        this.tsonicMin = tsonicMin
        this.durationMin = durationMin
        top_phase_layout.setMinValue(redledMin, tsonicMin, durationMin)
        right_phase_layout.setMinValue(redledMin, tsonicMin, durationMin)
        back_phase_layout.setMinValue(redledMin, tsonicMin, durationMin)
        left_phase_layout.setMinValue(redledMin, tsonicMin, durationMin)
    }

    fun setMinShowText(redledText: String?, tsonicvText: String?) {
        top_phase_layout.setMinShowText(redledText, tsonicvText)
        right_phase_layout.setMinShowText(redledText, tsonicvText)
        back_phase_layout.setMinShowText(redledText, tsonicvText)
        left_phase_layout.setMinShowText(redledText, tsonicvText)
    }

    // The same lists go to all four phases, and null is passed through unchanged.
    fun setList(
        redledList: List<LevelValue>? = null,
        tsonicList: List<LevelValue>? = null,
        durationList: List<LevelValue>? = null
    ) {
        top_phase_layout.setList(redledList, tsonicList, durationList)
        right_phase_layout.setList(redledList, tsonicList, durationList)
        back_phase_layout.setList(redledList, tsonicList, durationList)
        left_phase_layout.setList(redledList, tsonicList, durationList)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Changing layoutParams requests another layout, so con is measured again at screen width.
        con.apply {
            if (measuredWidth <= 10) // width not measured properly, fall back to screen width
            {
                val param = layoutParams
                param.width = context.getScreenWidth()
                layoutParams = param
            }
        }
    }
}
