/*
 * A ConstraintLayout that shows an LED panel's light controls. render fills it with four
 * Glide-loaded images, one child group view per wavelength, a NIR switch and an intensity segment.
 * Each child group reports pattern changes back here. While isRunning is true, a change to
 * intensity, NIR or pattern restarts an alpha fade on the group icons. Setting isRunning fades
 * those icons in or out, with a duration picked from the Led's breathing times by the level key at
 * intensityIndex, so render should run first.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faqledpanel.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.view.isVisible

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ViewTarget
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.common.Led
import com.dorrefen.common.model.common.LedImage
import com.dorrefen.common.model.common.Pattern
import com.dorrefen.common.model.common.getPatternColor
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.language.AppResourcePhilologyRepositoryFactory
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.bean.LevelValue
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.FaqLedPanelSmartControlLedLightLayoutBinding
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.dip2px

class FaqLedPanelSmartControlLedLightLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the bound views are children of this layout right
     * away.
     */
    private val binding =
        FaqLedPanelSmartControlLedLightLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Set by render and read by getBreathingDuration; while null, every breathing duration is 0
     * ms.
     */
    private var ledLight: Led? = null
    /**
     * Position in a pattern's levels list; a value of -1 or one past the end makes getOrNull
     * return null, which gives a 0 ms duration.
     */
    private var intensityIndex: Int = 0
    /**
     * The setter calls startBreathing on every assignment, even when the value is unchanged: true
     * fades the icons in and false fades them out.
     */
    var isRunning: Boolean = false
        set(value) {
            field = value
            startBreathing()
        }
    var onPatternChanged: ((Int, Pattern?) -> Unit)? = null
    var onNirIntensityChanged: ((Boolean) -> Unit)? = null
    var onIntensityChanged: ((LevelValue?) -> Unit)? = null
    /**
     * Copied into each child group view when it is created, so it must be assigned before render
     * to reach those children.
     */
    var navigateToPreviewDialog : (() -> Unit)? = null

    init {
        binding.nirIntensity.setSwitchTextStyle(context.getColor(R.color.color_989898), R.font.avenir_medium)
        // A null segment value leaves intensityIndex unchanged but is still forwarded to the
        // listener.
        binding.ledLightSegment.onValueChanged = {
            if (it != null) {
                setIntensityIndex(it.levelIndex ?: -1)
            }
            onIntensityChanged?.invoke(it)
        }
        // The NIR state is not stored here; toggling it only restarts the fade and forwards the
        // new value.
        binding.nirIntensity.onCheckedChange = {
            //开灯状态重新启动动画
            if (isRunning) {
                startBreathingAnimator()
            }
            onNirIntensityChanged?.invoke(it)
        }
    }

    /**
     * Keeps only SmartControlLedLightLayout children, in the order they were added, so index 0 is
     * group 0 from render.
     */
    private fun getWavelengthViewList() =
        binding.ledWavelengthLayout.children.mapNotNull { it as? SmartControlLedLightLayout }
            .toList()

    /**
     * Returns null when render created no groups, and the animation code then skips that group.
     */
    private fun getGroup1WavelengthView() = getWavelengthViewList().getOrNull(0)
    private fun getGroup2WavelengthView() = getWavelengthViewList().getOrNull(1)


    /**
     * The index is stored before the restart so the new fade reads the level key at the new index.
     */
    private fun setIntensityIndex(value: Int) {
        intensityIndex = value
        //开灯状态重新启动动画
        if (isRunning) {
            startBreathingAnimator()
        }
    }

    fun render(
        device: Device,
        ledLight: Led?,
        ledWavelength: Int = 2,
        ledWavelength1PatternId: Int? = null,
        ledWavelength2PatternId: Int? = null,
        nirChecked: Boolean = false,
        intensityIndex: Int = 0
    ) {
        // A null Led returns early and leaves the previous content, including intensityIndex, as
        // it was.
        ledLight ?: return
        // This runs before ledLight and the children are replaced, so a restart here reads the
        // previous Led and the previous group views.
        setIntensityIndex(intensityIndex)
        this.ledLight = ledLight
        // apply runs even when no image matches the product id, and then every image view gets a
        // null load.
        ledLight.images?.firstOrNull { it.product_id == device.osProductId }
            .apply { renderImageList(this) }
        // Old group views are removed first so repeated render calls do not stack groups.
        binding.ledWavelengthLayout.removeAllViews()
        // For example, 2 creates groups 0 and 1 with the two pattern ids; 3 adds a third group
        // with a null id; 0 creates no groups, so no fade runs.
        repeat(ledWavelength) {
            addLedWavelengthView(
                it, device, ledLight, when (it) {
                    0 -> ledWavelength1PatternId
                    1 -> ledWavelength2PatternId
                    else -> null
                }
            )
        }
        // getTextByKey returns the key itself when no translation is found.
        binding.groupName3.text = getTextByKey(ledLight.group3_title_key)
        binding.nirIntensity.name = getTextByKey(ledLight.nir_title)
        binding.nirIntensity.checked = nirChecked
        binding.nirIntensity.isDescViewVisible = false
        binding.ledLightSegment.let {
            it.name = getTextByKey(ledLight.led_intensity_title_key)
            // The levels come only from the first free pattern, and each level's list position
            // becomes its levelIndex.
            it.valueList = ledLight.free_patterns?.firstOrNull()?.levels?.mapIndexed { index, levelItem ->
                LevelValue(
                    levelIndex = index, showLevelKey = levelItem.showKey
                )
            }
            it.checkedIndex = this.intensityIndex
            // The segment is hidden when there are no levels, and the divider follows its
            // visibility.
            it.isVisible = binding.ledLightSegment.valueSize > 0
        }
        binding.intensityDivider.isVisible = binding.ledLightSegment.isVisible
    }

    /**
     * render ignores the returned target of the bead image.
     */
    private fun renderImageList(images: LedImage?): ViewTarget<ImageView, Drawable> {
        Glide.with(context).load(images?.bg_image).into(binding.ledLightBg)
        Glide.with(context).load(images?.group1_image).into(binding.ledWavelength1Icon)
        Glide.with(context).load(images?.group2_image).into(binding.ledWavelength2Icon)
        return Glide.with(context).load(images?.lampBead_image).into(binding.ledBeadIcon)
    }

    /**
     * Maps a level key to the Led's breathing time, which is used as a duration in milliseconds; a
     * null or unknown key gives 0, so the fade is instant.
     */
    private fun getBreathingDuration(key: String?): Int {
        return when (key) {
            "low" -> ledLight?.breathing_time_low ?: 0
            "medium" -> ledLight?.breathing_time_medium ?: 0
            "high" -> ledLight?.breathing_time_high ?: 0
            else -> 0
        }
    }

    //是否启动控制灯光变化
    private fun startBreathingAnimator() {
        // A group with no selected pattern is skipped. For example, a "high" key with
        // breathing_time_high 1500 gives a 1500 ms fade out, then the tint, then a 1500 ms fade
        // in.
        getGroup1WavelengthView()?.selectedPattern?.let { pattern ->
            val key = pattern.levels?.getOrNull(intensityIndex)?.key
            val durationTime = getBreathingDuration(key)
            switchContent(binding.ledWavelength1Icon, durationTime, durationTime) {
                binding.ledWavelength1Icon.setColorFilter(
                    pattern.getPatternColor(),
                    PorterDuff.Mode.SRC_ATOP
                )
            }
        }
        getGroup2WavelengthView()?.selectedPattern?.let { pattern ->
            val key = pattern.levels?.getOrNull(intensityIndex)?.key
            val durationTime = getBreathingDuration(key)
            switchContent(binding.ledWavelength2Icon, durationTime, durationTime) {
                binding.ledWavelength2Icon.setColorFilter(
                    pattern.getPatternColor(),
                    PorterDuff.Mode.SRC_ATOP
                )
            }
        }
    }

    // 定义一个方法来切换内容
    private fun switchContent(
        view: View,
        outDuration: Int,
        inDuration: Int,
        switchAction: () -> Unit,
    ) {
        // The icon fades only to 0.1 alpha, not to fully transparent.
        val hideAnimator = ObjectAnimator.ofFloat(view, "alpha", 1f, 0.1f)
        hideAnimator.duration = outDuration.toLong()
        hideAnimator.addListener(object : AnimatorListenerAdapter() {
            // The tint is swapped while the icon is at its dimmest, and then it fades back from
            // 0.1 to 1.
            override fun onAnimationEnd(animation: Animator) {
                switchAction()
                view.alpha = 0f
                val showAnimator = ObjectAnimator.ofFloat(view, "alpha", 0.1f, 1f)
                showAnimator.duration = inDuration.toLong()
                showAnimator.start()
            }
        })
        hideAnimator.start()

    }

    /**
     * Called only from the isRunning setter, and it runs a single one-way fade rather than the
     * out-and-in cycle.
     */
    private fun startBreathing() {
        getGroup1WavelengthView()?.selectedPattern?.let { pattern ->
            val key = pattern.levels?.getOrNull(intensityIndex)?.key
            val durationTime = getBreathingDuration(key)
            switchContent2(
                binding.ledWavelength1Icon,
                isRunning,
                durationTime
            ) {
                binding.ledWavelength1Icon.setColorFilter(
                    pattern.getPatternColor(),
                    PorterDuff.Mode.SRC_ATOP
                )
            }
        }
        getGroup2WavelengthView()?.selectedPattern?.let { pattern ->
            val key = pattern.levels?.getOrNull(intensityIndex)?.key
            val durationTime = getBreathingDuration(key)
            switchContent2(
                binding.ledWavelength2Icon,
                isRunning,
                durationTime
            ) {
                binding.ledWavelength2Icon.setColorFilter(
                    pattern.getPatternColor(),
                    PorterDuff.Mode.SRC_ATOP
                )
            }
        }
    }

    private fun switchContent2(
        view: View, isStart: Boolean, durationTime: Int, onStartCallback: () -> Unit,
    ) {
        // true fades alpha from 0 to 1 and false from 1 to 0; the tint callback runs when the fade
        // starts in both cases, so turning off re-applies the color as well.
        val animator: ObjectAnimator = if (isStart) {
            ObjectAnimator.ofFloat(view, "alpha", 0f, 1f).apply {
                duration = durationTime.toLong()
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        onStartCallback()
                    }
                })
            }
        } else {
            ObjectAnimator.ofFloat(view, "alpha", 1f, 0f).apply {
                duration = durationTime.toLong()
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        onStartCallback()
                    }
                })
            }
        }
        animator.start()
    }

    /**
     * The child gets its group index, the pattern id and the current intensityIndex, and is added
     * to the list with a 30 dp bottom margin.
     */
    private fun addLedWavelengthView(
        groupIndex: Int, device: Device, ledLight: Led, patternId: Int?
    ): SmartControlLedLightLayout {
        return SmartControlLedLightLayout(
            context
        ).apply {
            render(groupIndex, device, ledLight, patternId, this@FaqLedPanelSmartControlLedLightLayout.intensityIndex)
            // The fade restarts only while the light is running, and the group index and pattern
            // are always forwarded.
            onPatternChanged = { index, pattern ->
                //光模式开灯时光模式切换重新启动动画
                if (this@FaqLedPanelSmartControlLedLightLayout.isRunning) {
                    this@FaqLedPanelSmartControlLedLightLayout.startBreathingAnimator()
                }
                this@FaqLedPanelSmartControlLedLightLayout.onPatternChanged?.invoke(index, pattern)
            }
            navigateToPreviewDialog = this@FaqLedPanelSmartControlLedLightLayout.navigateToPreviewDialog
        }.also {
            binding.ledWavelengthLayout.addView(it, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                bottomMargin = this@FaqLedPanelSmartControlLedLightLayout.dip2px(30f)
            })
        }
    }

    /**
     * A null or empty key gives null; a missing repository or a missing entry gives back the key
     * itself.
     */
    private fun getTextByKey(textKey: String?): String? {
        if (textKey.isNullOrEmpty()) return null
        val result = AppResourcePhilologyRepositoryFactory.myPhilologyRepository?.getTextOrNull(textKey)?.toString()
        return if (result == null) {
            textKey
        } else {
            result
        }
    }
}
