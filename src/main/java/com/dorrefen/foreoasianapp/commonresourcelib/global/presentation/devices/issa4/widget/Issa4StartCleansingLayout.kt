/*
 * A ConstraintLayout that shows a cleansing session: four phase views, a single combined phase
 * view, a tooth image, a total-duration label and a live count label. Callers push a duration and
 * tSonic for each phase index 0–3, and `selectedPhase` highlights one phase and picks its tooth
 * image from `toothPhaseImageResId`, so that list must be filled before the phase is selected.
 * `pagerMode` decides whether `totalTime` reads the combined view (SensitiveCare, Whitening) or
 * sums the four phases, and it sets the tip text. `showSensitiveWhiteningModeLayout` and
 * `showDeepModeLayout` switch between the two layouts by moving the four phase views off or back
 * onto the screen with an animated ConstraintSet change.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.transition.AutoTransition
import android.transition.Transition
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.dorrefen.foreoasianapp.appresourcelib.utils.SpanUtils
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.Issa4StartCleansingLayoutBinding
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.PagerMode
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.dip2px

class Issa4StartCleansingLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout's children become children of this view. It
     * is created in a property initializer, which runs before the init block and before any setter
     * can reach it.
     */
    private var binding: Issa4StartCleansingLayoutBinding =
        Issa4StartCleansingLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Holds the index of the last phase whose own tooth image was applied. It is left unchanged
     * when the default image is shown.
     */
    private var toothImagePhase: Int = 0

    // 每阶段牙齿的显示
    var toothPhaseImageResId: MutableList<Int> = mutableListOf()

    /**
     * Every assignment, even of the same value, reapplies the highlight and the tooth image.
     * Values 0–3 highlight one phase view. Any other value, such as -1, highlights none.
     */
    var selectedPhase: Int = -1
        set(value) {
            field = value
            setSelectedPhaseIndex(value)
        }

    /**
     * Derived from the views on each read and never stored. For example, in deep mode with phase
     * durations 30, 30, null and 60 it returns 30+30+0+60 = 120.
     */
    var totalTime: Int
        get() {
            return if (pagerMode == PagerMode.SensitiveCare || pagerMode == PagerMode.Whitening) {
                binding.phase.duration
            } else {
                (binding.firstPhase.duration ?: 0) + (binding.secondPhase.duration
                    ?: 0) + (binding.thirdPhase.duration ?: 0) + (binding.fourthPhase.duration ?: 0)
            }
        }
        set(value) {
            // The setter only writes the formatted text and stores nothing, so later reads still
            // come from the phase views.
            binding.totalDurationValue.text = String.format(
                context.getString(R.string.number_seconds_android),
                value,
                context.getString(R.string.seconds_unit_final)
            )
        }

    init {
        binding.totalDurationTitle.text =
            context.getString(R.string.total_duration) + ":"
        // Runs the setter during construction. The image list is still empty here, so the default
        // tooth image is shown and all four phases are unhighlighted.
        selectedPhase = -1 //需要对数据进行初始化
    }

    // 设置牙齿显示
    private fun setToothImagePhase(phase: Int) {
        // `getOrNull` returns null for a negative or too-large index instead of throwing. Together
        // with the `> 0` check, this sends -1, an out-of-range index or a zero entry to the
        // default image.
        val resourceId = toothPhaseImageResId.getOrNull(phase)
        if (null != resourceId && resourceId > 0) {
            toothImagePhase = phase
            binding.toothPhase.setBackgroundResource(resourceId)
        } else {
            binding.toothPhase.setBackgroundResource(R.mipmap.ic_issa4_tooth_default)
        }
    }

    /**
     * The initial DeepCleaning value is stored directly, without the setter. `setTipText`
     * therefore runs only on later assignments, and until then the tip keeps whatever visibility
     * the layout gives it.
     */
    var pagerMode: PagerMode = PagerMode.DeepCleaning
        set(value) {
            field = value
            setTipText()
        }

    /**
     * Reads only the four phase views, never the combined view. A null duration or an index
     * outside 0–3 gives 0.
     */
    fun getDuration(phase: Int): Int {
        return when (phase) {
            0 -> binding.firstPhase.duration ?: 0
            1 -> binding.secondPhase.duration ?: 0
            2 -> binding.thirdPhase.duration ?: 0
            3 -> binding.fourthPhase.duration ?: 0
            else -> 0
        }
    }

    /**
     * An index outside 0–3 changes no view but still refreshes the total label.
     */
    fun setTime(phase: Int, duration: Int? = 0) {
        when (phase) {
            0 -> binding.firstPhase.duration = duration
            1 -> binding.secondPhase.duration = duration
            2 -> binding.thirdPhase.duration = duration
            3 -> binding.fourthPhase.duration = duration
        }
        // The self-assignment runs the getter and then the setter, which rewrites the total text.
        // For example, in deep mode with durations 30, 0 and 15 on the other phases, `setTime(1,
        // 45)` shows 90.
        totalTime = totalTime
    }

    /**
     * Reaches only the four phase views. The combined view's tSonic is set in
     * `setSensitiveWhiteningModeValue`.
     */
    fun setTsonic(phase: Int, tSonic: String?) {
        when (phase) {
            0 -> binding.firstPhase.tSonic = tSonic
            1 -> binding.secondPhase.tSonic = tSonic
            2 -> binding.thirdPhase.tSonic = tSonic
            3 -> binding.fourthPhase.tSonic = tSonic
        }
    }

    /**
     * Passes the count to `setDurationValue` of the chosen phase and assigns each other phase its
     * own duration, which runs their duration setters again with unchanged values. The total label
     * is not refreshed. A call with a single Int argument, such as `setCountTime(5)`, resolves to
     * the one-parameter overload below, because Kotlin prefers the candidate that needs no default
     * arguments.
     */
    fun setCountTime(phase: Int = 0, duration: Int? = 0) {
        when (phase) {
            0 -> {
                binding.firstPhase.setDurationValue(duration)
                binding.secondPhase.duration = binding.secondPhase.duration
                binding.thirdPhase.duration = binding.thirdPhase.duration
                binding.fourthPhase.duration = binding.fourthPhase.duration
            }
            1 -> {
                binding.secondPhase.setDurationValue(duration)
                binding.firstPhase.duration = binding.firstPhase.duration
                binding.thirdPhase.duration = binding.thirdPhase.duration
                binding.fourthPhase.duration = binding.fourthPhase.duration
            }
            2 -> {
                binding.thirdPhase.setDurationValue(duration)
                binding.firstPhase.duration = binding.firstPhase.duration
                binding.secondPhase.duration = binding.secondPhase.duration
                binding.fourthPhase.duration = binding.fourthPhase.duration
            }
            3 -> {
                binding.fourthPhase.setDurationValue(duration)
                binding.firstPhase.duration = binding.firstPhase.duration
                binding.secondPhase.duration = binding.secondPhase.duration
                binding.thirdPhase.duration = binding.thirdPhase.duration
            }
        }
    }

    // 显示计时时间
    fun setCountTime(time: Int) {
        // The label stays visible until `reset` hides it again.
        binding.countTimeValue.visibility = View.VISIBLE
        binding.countTimeValue.text =
            context?.resources?.getString(
                R.string.luna_cleansing_count_time,
                time.toString(),
                context.getString(R.string.seconds_unit_final)
            )
    }

    /**
     * The default -1 clears all highlights and shows the default tooth image. The self-assignments
     * rerun the duration setters of all five phase views, including the combined one.
     */
    fun reset(phase: Int = -1) {
        selectedPhase = phase
        binding.firstPhase.duration = binding.firstPhase.duration
        binding.secondPhase.duration = binding.secondPhase.duration
        binding.thirdPhase.duration = binding.thirdPhase.duration
        binding.fourthPhase.duration = binding.fourthPhase.duration
        // INVISIBLE rather than GONE keeps the label's space, so the views constrained to it do
        // not shift.
        binding.countTimeValue.visibility = View.INVISIBLE
        binding.phase.duration = binding.phase.duration
    }

    /**
     * The tooth image is set first. All four views are then cleared, so that at most one stays
     * highlighted. An index outside 0–3 leaves none highlighted.
     */
    private fun setSelectedPhaseIndex(phase: Int) {
        setToothImagePhase(phase)
        binding.firstPhase.selectedView = false
        binding.secondPhase.selectedView = false
        binding.thirdPhase.selectedView = false
        binding.fourthPhase.selectedView = false
        when (phase) {
            0 -> binding.firstPhase.selectedView = true
            1 -> binding.secondPhase.selectedView = true
            2 -> binding.thirdPhase.selectedView = true
            3 -> binding.fourthPhase.selectedView = true
        }
    }

    /**
     * Only SensitiveCare and Whitening show a tip, built from a localized prefix followed by a
     * fixed English mode name at size 16. Every other mode hides the tip but keeps its space.
     */
    private fun setTipText() {
        when (pagerMode) {
            PagerMode.SensitiveCare -> {
                binding.tip.visibility = View.VISIBLE
                SpanUtils.with(binding.tip)
                    .append(context.getString(R.string.cleansing_mode_prefix))
                    .append(" Sensitive care mode")
                    .setFontSize(16, true)
                    .create()
            }

            PagerMode.Whitening -> {
                binding.tip.visibility = View.VISIBLE
                SpanUtils.with(binding.tip)
                    .append(context.getString(R.string.cleansing_mode_prefix))
                    .append(" Whitening mode")
                    .setFontSize(16, true)
                    .create()
            }

            else -> {
                binding.tip.visibility = View.INVISIBLE
            }
        }
    }

    // 修改美白模式或敏感模式的值
    fun setSensitiveWhiteningModeValue(
        newTsonic: String?,
        oldDuration: Int,
        newDuration: Int,
        onEndAnimation: (() -> Unit)? = null
    ) {
        // ObjectAnimator looks up a setter from the name "Duration" on the combined phase view. It
        // then calls that setter on each frame with integers interpolated over 300 ms, for example
        // stepping from 30 up to 60.
        val animatorSet = AnimatorSet()
        animatorSet.duration = 300L
        animatorSet.playTogether(
            ObjectAnimator.ofInt(
                binding.phase,
                "Duration",
                oldDuration,
                newDuration
            )
        )
        // The new tSonic appears as soon as the count animation starts, not after it ends.
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {
                binding.phase.tSonic = newTsonic
            }

            override fun onAnimationEnd(animation: Animator?) {

            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationRepeat(animation: Animator?) {
            }
        })
        // `onAnimationEnd` also fires after a cancel, so the callback runs either way. The total
        // label is not updated here.
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {

            }

            override fun onAnimationEnd(animation: Animator?) {
                onEndAnimation?.invoke()
            }

            override fun onAnimationCancel(animation: Animator?) {

            }

            override fun onAnimationRepeat(animation: Animator?) {

            }
        })
        animatorSet.start()
    }

    // 切换到敏感美白模式各项数据显示
    fun showSensitiveWhiteningModeLayout(onEndAnimation: (() -> Unit)? = null) {
        // Cloning starts from the current constraints, so only the ones changed below differ from
        // the present layout.
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.cleaningLayout)
        constraintSet.clear(binding.firstPhase.id, ConstraintSet.START)
        // Tying the first view's END to the parent's START places it fully past the left edge. The
        // second and third views go past the right edge, and the fourth past the left edge.
        constraintSet.connect(
            binding.firstPhase.id,
            ConstraintSet.END,
            ConstraintLayout.LayoutParams.PARENT_ID,
            ConstraintSet.START,
        )
        constraintSet.clear(binding.secondPhase.id, ConstraintSet.END)
        constraintSet.connect(
            binding.secondPhase.id,
            ConstraintSet.START,
            ConstraintLayout.LayoutParams.PARENT_ID,
            ConstraintSet.END
        )
        constraintSet.clear(binding.thirdPhase.id, ConstraintSet.END)
        constraintSet.connect(
            binding.thirdPhase.id,
            ConstraintSet.START,
            ConstraintLayout.LayoutParams.PARENT_ID,
            ConstraintSet.END
        )
        constraintSet.clear(binding.fourthPhase.id, ConstraintSet.START)
        constraintSet.connect(
            binding.fourthPhase.id,
            ConstraintSet.END,
            ConstraintLayout.LayoutParams.PARENT_ID,
            ConstraintSet.START
        )
        // 修改垂直的比例
        constraintSet.setVerticalBias(binding.toothPhase.id, 0.2f)
        // The combined phase view sits low at 0.8 while the tooth image moves up to 0.2, leaving
        // room between them for the combined view.
        constraintSet.setVerticalBias(binding.phase.id, 0.8f)
        // 设置此句代码，然后就会执行下面的动画
        val sceneRoot = binding.cleaningLayout
        val sceneTransition: Transition
        // Shared by the transition and by the fade and translation animators, so that all of them
        // finish together.
        val animationTime = 350L
        sceneTransition = AutoTransition()
        sceneTransition.duration = animationTime
        // When the layout change starts, the circle image is swapped for the rectangle image and
        // the combined view is made visible at alpha 0 before fading in. A single target value
        // animates from the current translation, so the total and count labels each rise to 35 dp
        // above their resting place.
        sceneTransition.addListener(object : Transition.TransitionListener {
            override fun onTransitionStart(transition: Transition) {
                binding.imageCircle.visibility = View.INVISIBLE
                binding.imageRectangle.visibility = View.VISIBLE
                binding.phase.visibility = View.VISIBLE
                AnimatorSet().apply {
                    duration = animationTime
                    playTogether(
                        ObjectAnimator.ofFloat(binding.phase, "Alpha", 0F, 1F),
                        ObjectAnimator.ofFloat(
                            binding.totalDurationLayout,
                            "TranslationY",
                            -context.dip2px(35).toFloat()
                        ),
                        ObjectAnimator.ofFloat(
                            binding.countTimeValue,
                            "TranslationY",
                            -context.dip2px(35).toFloat()
                        )
                    )
                }.start()
            }

            override fun onTransitionEnd(transition: Transition) {

            }

            override fun onTransitionCancel(transition: Transition) {

            }

            override fun onTransitionPause(transition: Transition) {

            }

            override fun onTransitionResume(transition: Transition) {

            }
        })
        // At the end the tooth image becomes a fixed one, replacing the per-phase image, and then
        // the caller's callback runs.
        sceneTransition.addListener(object : Transition.TransitionListener {
            override fun onTransitionStart(transition: Transition) {

            }

            override fun onTransitionEnd(transition: Transition) {
                binding.toothPhase.setBackgroundResource(R.mipmap.ic_issa4_tooth)
                onEndAnimation?.invoke()
            }

            override fun onTransitionCancel(transition: Transition) {

            }

            override fun onTransitionPause(transition: Transition) {

            }

            override fun onTransitionResume(transition: Transition) {

            }
        })
        // This must come before `applyTo`, because the transition captures the starting bounds
        // here. In the other order the views would jump without animating.
        TransitionManager.beginDelayedTransition(sceneRoot, sceneTransition)
        constraintSet.applyTo(binding.cleaningLayout)
    }

    // 切换到深层模式各项数据显示
    fun showDeepModeLayout() {
        // The reverse of the other layout change. The first and fourth views are tied to the
        // parent's START, and the second and third to its END, which brings all four back inside
        // the screen.
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.cleaningLayout)
        constraintSet.clear(binding.firstPhase.id, ConstraintSet.END)
        constraintSet.connect(
            binding.firstPhase.id,
            ConstraintSet.START,
            ConstraintSet.PARENT_ID,
            ConstraintSet.START
        )
        constraintSet.clear(binding.secondPhase.id, ConstraintSet.START)
        constraintSet.connect(
            binding.secondPhase.id,
            ConstraintSet.END,
            ConstraintSet.PARENT_ID,
            ConstraintSet.END
        )
        constraintSet.clear(binding.thirdPhase.id, ConstraintSet.START)
        constraintSet.connect(
            binding.thirdPhase.id,
            ConstraintSet.END,
            ConstraintSet.PARENT_ID,
            ConstraintSet.END
        )
        constraintSet.clear(binding.fourthPhase.id, ConstraintSet.END)
        constraintSet.connect(
            binding.fourthPhase.id,
            ConstraintSet.START,
            ConstraintSet.PARENT_ID,
            ConstraintSet.START
        )
        // 修改垂直的比例
        constraintSet.setVerticalBias(binding.toothPhase.id, 0.5f)
        // The combined view returns to the bottom at bias 1, and the tooth image to the center at
        // 0.5.
        constraintSet.setVerticalBias(binding.phase.id, 1f)
        // 设置此句代码，然后就会执行下面的动画
        val sceneRoot = binding.cleaningLayout
        val sceneTransition: Transition
        val animationTime = 350L
        sceneTransition = AutoTransition()
        sceneTransition.duration = animationTime
        sceneTransition.addListener(object : Transition.TransitionListener {
            // The circle image returns at once. The combined view fades out, and both labels slide
            // back to a translation of 0 over the same 350 ms.
            override fun onTransitionStart(transition: Transition) {
                binding.imageCircle.visibility = View.VISIBLE
                binding.imageRectangle.visibility = View.INVISIBLE
                AnimatorSet().apply {
                    duration = animationTime
                    playTogether(
                        ObjectAnimator.ofFloat(binding.phase, "Alpha", 1F, 0F),
                        ObjectAnimator.ofFloat(binding.totalDurationLayout, "TranslationY", 0F),
                        ObjectAnimator.ofFloat(binding.countTimeValue, "TranslationY", 0F)
                    )
                }.start()
            }

            override fun onTransitionEnd(transition: Transition) {

            }

            override fun onTransitionCancel(transition: Transition) {

            }

            override fun onTransitionPause(transition: Transition) {

            }

            override fun onTransitionResume(transition: Transition) {

            }
        })
        sceneTransition.addListener(object : Transition.TransitionListener {
            override fun onTransitionStart(transition: Transition) {

            }

            // The per-phase tooth image is restored from `selectedPhase`. The combined view is
            // hidden only now, after its fade has finished.
            override fun onTransitionEnd(transition: Transition) {
                setToothImagePhase(selectedPhase)
                binding.phase.visibility = View.INVISIBLE
            }

            override fun onTransitionCancel(transition: Transition) {

            }

            override fun onTransitionPause(transition: Transition) {

            }

            override fun onTransitionResume(transition: Transition) {

            }
        })
        TransitionManager.beginDelayedTransition(sceneRoot, sceneTransition)
        constraintSet.applyTo(binding.cleaningLayout)
    }
}
