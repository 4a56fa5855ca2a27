/*
 * Shows four Issa4TsonicDurationValueView children, one per Phase, around a tooth image, a circle
 * background and an animated total-time label. Setters for shared data (unit, option lists,
 * titles) push each value to all four children. Child callbacks are tagged with their Phase and
 * forwarded to the host's listeners. Selecting a phase, by tap or through selectedPhase, swaps
 * both images, rewires the ConstraintSet and marks the matching child as selected. Per-phase reads
 * and writes (tryNowWorking, getDuration, getTsonicIndex, setCountTime) go to the child of
 * selectedPhase and fall back to a default while it is Unknown.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.bean.LevelValue
import com.dorrefen.foreoasianapp.commonresourcelib.bean.Phase
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.Issa4CircularSettingLayoutBinding
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.getScreenWidth

/**
 * The four children are reached only through binding fields, so every per-phase when/if chain
 * below and MAX_PHASE have to change together if the phase count changes.
 */
class Issa4CircularSettingLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in init, which runs after the property initializers below; those initializers store
     * their values directly, so binding is not touched before it exists.
     */
    private lateinit var binding: Issa4CircularSettingLayoutBinding

    /**
     *  Duration选中时本期时间显示的单位
     */
    var unit: String = context.getString(R.string.seconds_unit_final)
        set(value) {
            // The declared default is written straight into the backing field without running this
            // setter, so the children only receive a unit once it is assigned from outside.
            field = value
            binding.firstPhase.unit = value
            binding.secondPhase.unit = value
            binding.thirdPhase.unit = value
            binding.fourthPhase.unit = value
        }

    /**
     *   时长选择器点击事件回调(监听被选中的时长项)
     */
    var onDurationValueChanged: ((Phase, LevelValue?) -> Unit)? = null

    /**
     *   Tsonic强度选择器点击事件回调(监听被选中的Tsonic强度项)
     */
    var onTsonicValueChanged: ((Phase, LevelValue?) -> Unit)? = null

    /**
     *   单个Phase点击事件回调(监听被点击的Phase)
     */
    var onPhaseClicked: ((Phase) -> Unit)? = null

    /**
     *   TryNow点击事件回调(监听需要播放的Phase)
     */
    var onTryNowListener: ((Phase) -> Unit)? = null

    /**
     *   时长选择器数据(用于构建时长的数据列表)
     */
    var durationList: List<LevelValue>? = null
        set(value) {
            // The same list is handed to every child, so all four phases offer the same duration
            // options.
            field = value
            binding.firstPhase.durationList = value
            binding.secondPhase.durationList = value
            binding.thirdPhase.durationList = value
            binding.fourthPhase.durationList = value
        }

    /**
     *   Tsonic选择器数据(用于构建Tsonic的数据列表)
     */
    var tsonicList: List<LevelValue>? = null
        set(value) {
            field = value
            binding.firstPhase.tsonicList = value
            binding.secondPhase.tsonicList = value
            binding.thirdPhase.tsonicList = value
            binding.fourthPhase.tsonicList = value
        }

    /**
     *   构建 Duration 数据的时候使用的标题,由外部传入
     */
    var durationTitle: String? = null
        set(value) {
            // Like the other fan-out setters, the value is kept here and pushed to every child
            // unchanged, null included.
            field = value
            binding.firstPhase.durationTitle = value
            binding.secondPhase.durationTitle = value
            binding.thirdPhase.durationTitle = value
            binding.fourthPhase.durationTitle = value
        }

    /**
     *   构建  Tsonic 数据的时候使用的标题,由外部传入
     */
    var tsonicTitle: String? = null
        set(value) {
            field = value
            binding.firstPhase.tsonicTitle = value
            binding.secondPhase.tsonicTitle = value
            binding.thirdPhase.tsonicTitle = value
            binding.fourthPhase.tsonicTitle = value
        }

    /**
     *   切换Phase时,若当前Phase正在TryNow则先停止并通知
     */
    var selectedPhase: Phase = Phase.Unknown
        set(value) {
            // Only a phase that differs from the current one and whose index lies in 0 until
            // MAX_PHASE is accepted; anything else leaves the selection, images and layout
            // untouched. For example, tapping the phase that is already selected does nothing.
            val currentPhase = field
            if (currentPhase != value && value.index >= 0 && value.index < MAX_PHASE) {
                // field still holds the old phase at this point, so tryNowWorking reads and clears
                // the old child; clearing also resets that child, and the host is then told which
                // phase stopped.
                if (tryNowWorking) {
                    tryNowWorking = false
                    onTryNowListener?.invoke(currentPhase)
                }

                // Stored before setSelectedPhaseIndex so that onPhaseClicked and any later
                // per-phase read already see the new selection.
                field = value
                setSelectedPhaseIndex(value)
            }
        }

    private var circleImagePhase: Phase = Phase.Unknown
        set(value) {
            field = value
            // Any phase outside the four maps to 0, which clears the background.
            val imageId = when (value) {
                Phase.First -> R.mipmap.ic_issa4_first_bg_circle
                Phase.Second -> R.mipmap.ic_issa4_second_bg_circle
                Phase.Third -> R.mipmap.ic_issa4_third_bg_circle
                Phase.Fourth -> R.mipmap.ic_issa4_fourth_bg_circle
                else -> 0
            }

            binding.imageCircle.setBackgroundResource(imageId)
        }

    private var toothImagePhase: Phase = Phase.Unknown
        set(phase: Phase) {
            field = phase
            // Each phase maps to one quadrant: First upper left, Second upper right, Third lower
            // right, Fourth lower left.
            val imageId: Int = when (phase) {
                Phase.First -> R.mipmap.ic_issa4_tooth_upper_left
                Phase.Second -> R.mipmap.ic_issa4_tooth_upper_right
                Phase.Third -> R.mipmap.ic_issa4_tooth_lower_right
                Phase.Fourth -> R.mipmap.ic_issa4_tooth_lower_left
                else -> 0
            }

            binding.toothPhase.setBackgroundResource(imageId)
        }

    private var resetPhase: Phase = Phase.Unknown
        set(value) {
            field = value
            // The setter runs on every assignment, even of the same phase, so each write resets
            // that child again; Unknown resets nothing.
            when (value) {
                Phase.First -> {
                    binding.firstPhase.reset()
                }

                Phase.Second -> {
                    binding.secondPhase.reset()
                }

                Phase.Third -> {
                    binding.thirdPhase.reset()
                }

                Phase.Fourth -> {
                    binding.fourthPhase.reset()
                }

                else -> {}
            }
        }

    var tryNowWorking: Boolean
        get() {
            // Reports only the selected child's flag; while the selection is Unknown it is false.
            when (selectedPhase) {
                Phase.First -> return binding.firstPhase.tryNowWorking
                Phase.Second -> return binding.secondPhase.tryNowWorking
                Phase.Third -> return binding.thirdPhase.tryNowWorking
                Phase.Fourth -> return binding.fourthPhase.tryNowWorking
                else -> return false
            }
        }
        set(tryNowWorking) {
            // Only the selected child is written; with an Unknown selection no child changes.
            if (selectedPhase == Phase.First) {
                binding.firstPhase.tryNowWorking = tryNowWorking
            } else if (selectedPhase == Phase.Second) {
                binding.secondPhase.tryNowWorking = tryNowWorking
            } else if (selectedPhase == Phase.Third) {
                binding.thirdPhase.tryNowWorking = tryNowWorking
            } else if (selectedPhase == Phase.Fourth) {
                binding.fourthPhase.tryNowWorking = tryNowWorking
            }

            // Stopping try-now also resets the selected child's display through resetPhase.
            if (!tryNowWorking) {
                resetPhase = selectedPhase
            }
        }

    var totalTime: Int
        get() {
            // Sum of the four child durations in whatever unit the children report, e.g. 30 + 30 +
            // 30 + 30 gives 120.
            val firstPhase = binding.firstPhase.duration
            val secondPhase = binding.secondPhase.duration
            val thirdPhase = binding.thirdPhase.duration
            val fourthPhase = binding.fourthPhase.duration
            return firstPhase + secondPhase + thirdPhase + fourthPhase
        }
        set(time: Int) {
            // Nothing is stored; writing only animates the label toward the value, so `totalTime =
            // totalTime` means recompute the sum and show it.
            setTotalTimeWithAnimator(time)
        }

    /**
     * Returns -1 while no phase is selected.
     */
    fun getTsonicIndex(): Int {
        when (selectedPhase) {
            Phase.First -> return binding.firstPhase.tsonicIndex
            Phase.Second -> return binding.secondPhase.tsonicIndex
            Phase.Third -> return binding.thirdPhase.tsonicIndex
            Phase.Fourth -> return binding.fourthPhase.tsonicIndex
            else -> return -1
        }
    }

    init {
        // Inflated and attached to this layout before initListeners, because the listeners are set
        // on the inflated children.
        binding = Issa4CircularSettingLayoutBinding.inflate(LayoutInflater.from(context), this, true)

        initListeners()

        // The title is the resource string followed by a colon.
        binding.totalTimeTitle.text = "${context.getString(R.string.total_duration)}:"
    }

    private fun initListeners() {
        // Taps go through the selectedPhase setter, so they obey its same-phase and index checks.
        binding.firstPhase.setOnClickListener {
            selectedPhase = Phase.First
        }

        binding.secondPhase.setOnClickListener {
            selectedPhase = Phase.Second
        }

        binding.thirdPhase.setOnClickListener {
            selectedPhase = Phase.Third
        }

        binding.fourthPhase.setOnClickListener {
            selectedPhase = Phase.Fourth
        }

        // Try-now clicks are forwarded with the child's phase and do not change the selection.
        binding.firstPhase.onTryNowClicked = {
            onTryNowListener?.invoke(Phase.First)
        }

        binding.secondPhase.onTryNowClicked = {
            onTryNowListener?.invoke(Phase.Second)
        }

        binding.thirdPhase.onTryNowClicked = {
            onTryNowListener?.invoke(Phase.Third)
        }

        binding.fourthPhase.onTryNowClicked = {
            onTryNowListener?.invoke(Phase.Fourth)
        }

        // Tsonic changes are forwarded as they are, with no local state updated.
        binding.firstPhase.onTsonicValueChanged = {
            onTsonicValueChanged?.invoke(Phase.First, it)
        }

        binding.secondPhase.onTsonicValueChanged = {
            onTsonicValueChanged?.invoke(Phase.Second, it)
        }

        binding.thirdPhase.onTsonicValueChanged = {
            onTsonicValueChanged?.invoke(Phase.Third, it)
        }

        binding.fourthPhase.onTsonicValueChanged = {
            onTsonicValueChanged?.invoke(Phase.Fourth, it)
        }

        // Duration changes go through durationValueChanged so the total label is refreshed before
        // the host hears about it.
        binding.firstPhase.onDurationValueChanged = {
            durationValueChanged(Phase.First, it)
        }

        binding.secondPhase.onDurationValueChanged = {
            durationValueChanged(Phase.Second, it)
        }

        binding.thirdPhase.onDurationValueChanged = {
            durationValueChanged(Phase.Third, it)
        }

        binding.fourthPhase.onDurationValueChanged = {
            durationValueChanged(Phase.Fourth, it)
        }
    }

    private fun durationValueChanged(phase: Phase, it: LevelValue?) {
        // Recomputes the sum of all four durations and animates the label to it, then notifies the
        // host.
        totalTime = totalTime
        onDurationValueChanged?.invoke(phase, it)
    }

    /**
     * 设置选中的Tab的位置
     */
    private fun setSelectedPhaseIndex(phase: Phase) {
        // Both images follow the new phase before the children's selection state changes.
        toothImagePhase = phase
        circleImagePhase = phase

        // Every child is cleared first and then the chosen one is set, so at most one child is
        // marked selected afterwards.
        selectedPhaseView(binding.firstPhase, false, phase)
        selectedPhaseView(binding.secondPhase, false, phase)
        selectedPhaseView(binding.thirdPhase, false, phase)
        selectedPhaseView(binding.fourthPhase, false,  phase)

        if (phase == Phase.First) {
            selectedPhaseView(binding.firstPhase, true, phase)
        } else if (phase == Phase.Second) {
            selectedPhaseView(binding.secondPhase, true, phase)
        } else if (phase == Phase.Third) {
            selectedPhaseView(binding.thirdPhase, true, phase)
        } else if (phase == Phase.Fourth) {
            selectedPhaseView(binding.fourthPhase, true, phase)
        }

        // Fires for selections set in code as well as for taps.
        onPhaseClicked?.invoke(phase)
    }

    /**
     * 设置TAB被选中后的样式
     */
    private fun selectedPhaseView(
        phaseView: Issa4TsonicDurationValueView, isSelected: Boolean, phase: Phase
    ) {
        // 使用约束布局移动UI的布局样式
        val set = ConstraintSet()
        // Starts from the layout's current constraints, so changes pile up across selections:
        // choosing First and then Third keeps the top links First set for the first two phases,
        // because the Third branch only touches third and fourth.
        set.clone(binding.settingLayout)
        if (phase == Phase.First) {
            // Id 0 is ConstraintSet.PARENT_ID. The selected upper phase is pinned to the parent
            // top with no bottom link, and its neighbour is pinned to the top with its bottom
            // aligned to the selected view's bottom. The tooth moves to 0.67 vertical bias for
            // either upper phase.
            set.clear(binding.firstPhase.id, ConstraintSet.BOTTOM)
            set.connect(binding.firstPhase.id, ConstraintSet.TOP, 0, ConstraintSet.TOP)
            set.connect(binding.secondPhase.id, ConstraintSet.TOP, 0, ConstraintSet.TOP)
            set.connect(binding.secondPhase.id, ConstraintSet.BOTTOM, binding.firstPhase.id, ConstraintSet.BOTTOM)
            set.setVerticalBias(binding.toothPhase.id, 0.67f)
        } else if (phase == Phase.Second) {
            set.clear(binding.secondPhase.id, ConstraintSet.BOTTOM)
            set.connect(binding.secondPhase.id, ConstraintSet.TOP, 0, ConstraintSet.TOP)
            set.connect(binding.firstPhase.id, ConstraintSet.TOP, 0, ConstraintSet.TOP)
            set.connect(binding.firstPhase.id, ConstraintSet.BOTTOM, binding.secondPhase.id, ConstraintSet.BOTTOM)

            set.setVerticalBias(binding.toothPhase.id, 0.67f)
        } else if (phase == Phase.Third) {
            // Mirror of the upper case: the selected lower phase is pinned to the parent bottom,
            // its neighbour's top follows it, and the tooth bias becomes 0.37.
            set.clear(binding.thirdPhase.id, ConstraintSet.TOP)
            set.connect(binding.thirdPhase.id, ConstraintSet.BOTTOM, 0, ConstraintSet.BOTTOM)
            set.connect(binding.fourthPhase.id, ConstraintSet.BOTTOM, 0, ConstraintSet.BOTTOM)
            set.connect(binding.fourthPhase.id, ConstraintSet.TOP, binding.thirdPhase.id, ConstraintSet.TOP)
            set.setVerticalBias(binding.toothPhase.id, 0.37f)
        } else if (phase == Phase.Fourth) {
            set.clear(binding.fourthPhase.id, ConstraintSet.TOP)
            set.connect(binding.fourthPhase.id, ConstraintSet.BOTTOM, 0, ConstraintSet.BOTTOM)
            set.connect(binding.thirdPhase.id, ConstraintSet.BOTTOM, 0, ConstraintSet.BOTTOM)
            set.connect(binding.thirdPhase.id, ConstraintSet.TOP, binding.fourthPhase.id, ConstraintSet.TOP)

            set.setVerticalBias(binding.toothPhase.id, 0.37f)
        }
        // The constraints depend only on phase, not on phaseView, so each of the five calls per
        // selection applies the same set.
        set.applyTo(binding.settingLayout)

        // The child's selectedView is written only when it actually changes.
        if (!isSelected && phaseView.selectedView) {
            phaseView.selectedView = false
        } else if (isSelected && !phaseView.selectedView) {
            phaseView.selectedView = true
        }
    }

    /**
     *   设置选中Duration的数值
     */
    fun setDurationIndex(
        firstDurationIndex: Int,
        secondDurationIndex: Int,
        thirdDurationIndex: Int,
        fourthDurationIndex: Int
    ) {
        // All four indices are applied before the total is refreshed once, so the label animates
        // straight to the final sum.
        binding.firstPhase.durationIndex = firstDurationIndex
        binding.secondPhase.durationIndex = secondDurationIndex
        binding.thirdPhase.durationIndex = thirdDurationIndex
        binding.fourthPhase.durationIndex = fourthDurationIndex
        totalTime = totalTime
    }

    /**
     *   设置选中Tsonic的数值
     */
    fun setTsonicIndex(
        firstTsonicIndex: Int,
        secondTsonicIndex: Int,
        thirdTsonicIndex: Int,
        fourthTsonicIndex: Int
    ) {
        // Tsonic indices do not enter the total, so no refresh follows.
        binding.firstPhase.tsonicIndex = firstTsonicIndex
        binding.secondPhase.tsonicIndex = secondTsonicIndex
        binding.thirdPhase.tsonicIndex = thirdTsonicIndex
        binding.fourthPhase.tsonicIndex = fourthTsonicIndex
    }

    /**
     * Only the selected child receives the string; with an Unknown selection it is dropped.
     */
    fun setCountTime(duration: String) {
        if (selectedPhase == Phase.First) {
            binding.firstPhase.setDurationValue(duration)
        } else if (selectedPhase == Phase.Second) {
            binding.secondPhase.setDurationValue(duration)
        } else if (selectedPhase == Phase.Third) {
            binding.thirdPhase.setDurationValue(duration)
        } else if (selectedPhase == Phase.Fourth) {
            binding.fourthPhase.setDurationValue(duration)
        }
    }

    /**
     * Returns 0 while no phase is selected.
     */
    fun getDuration(): Int {
        if (selectedPhase == Phase.First) {
            return binding.firstPhase.duration
        } else if (selectedPhase == Phase.Second) {
            return binding.secondPhase.duration
        } else if (selectedPhase == Phase.Third) {
            return binding.thirdPhase.duration
        } else if (selectedPhase == Phase.Fourth) {
            return binding.fourthPhase.duration
        }

        return 0
    }

    /**
     * Kept between calls so that a newer total can cancel an animation still running.
     */
    private var totalTimeAnimator: ValueAnimator? = null

    // 从当前显示的总时长动画过渡到新的总时长
    private fun setTotalTimeWithAnimator(time: Int) {
        // The start value is read back from the label, up to the first occurrence of unit. For
        // example, "90s" with unit "s" gives 90, and a label mid-animation yields the value it
        // currently shows. Text that does not parse starts from 0.
        var finalTime = 0
        binding.totalTime.text.toString().split(unit)[0].toIntOrNull()?.let {
            finalTime = it
        }
        // If the label already shows the target, no animator is created and a running one is
        // stopped where it is.
        if (finalTime == time) {
            totalTimeAnimator?.cancel()
            return
        }

        // ValueAnimator.cancel stops at the current frame; the new animator then starts from the
        // value parsed above.
        if (totalTimeAnimator != null && totalTimeAnimator!!.isRunning) {
            totalTimeAnimator?.cancel()
        }

        // Interpolates whole numbers; each frame formats the value and unit into the label through
        // the string resource.
        totalTimeAnimator = ValueAnimator.ofInt(finalTime, time)
        totalTimeAnimator?.addUpdateListener {
            val value = it.animatedValue as Int
            if (context == null) {
                return@addUpdateListener
            }

            binding.totalTime.text = context.getString(R.string.number_seconds_android).format(value, unit)
        }

        // 500 ms whatever the size of the change.
        totalTimeAnimator?.duration = 500
        totalTimeAnimator?.start()
    }

    /**
     *   设置区域尚未测量出宽度时使用屏幕宽度
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // A measured width above 10 px is kept as is.
        if (binding.settingLayout.measuredWidth > 10) {
            return
        }

        // Otherwise the settings area is given the screen width; assigning layoutParams requests a
        // new layout, so the change takes effect on the next pass.
        val layoutParams = binding.settingLayout.layoutParams
        layoutParams.width = getScreenWidth(context)
        binding.settingLayout.layoutParams = layoutParams
    }

    /**
     * Never intercepts, so touch events are dispatched to the phase views as usual and this layout
     * never takes over a gesture they started.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent) = false

    companion object {
        /**
         * Upper bound, exclusive, for the phase index accepted by selectedPhase.
         */
        private const val MAX_PHASE = 4
    }

}
