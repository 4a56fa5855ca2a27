/*
 * Binds the steps of a treatment routine into a RecyclerView, one row per StepX, with the row type
 * chosen by the FaqTreatmentStepSettingDelegate set in init. For each row, convert sizes the
 * content, draws the left timeline column and the pulsing highlight of the current step, then
 * fills the body for that type: description text with an optional shop link, or collapsed or
 * expanded intensity panels for pairs of T-Sonic, EMS and RF. Tapping a row flips its isExpand
 * flag, clears the flag on every other step and rebinds the whole list. The plus and minus buttons
 * in expanded panels edit the step's execute intensity in place, kept within the level bounds of
 * the treatment. A single shared animator pulses the current step and is cancelled when the
 * adapter is detached.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq.settings

import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.interpolator.view.animation.FastOutLinearInInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyjingfish.shadowlayoutlib.ShadowLayout
import com.dorrefen.common.constants.GlobalEventValue
import com.dorrefen.common.model.Ems
import com.dorrefen.common.model.Motor
import com.dorrefen.common.model.RfCmd
import com.dorrefen.common.model.StepX
import com.dorrefen.common.model.Treatment
import com.dorrefen.common.utils.DensityUtils
import com.dorrefen.foreoasianapp.appresourcelib.utils.dip2px
import com.dorrefen.foreoasianapp.appresourcelib.utils.getScreenWidth
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.settings.BaseTreatmentStepSettingAdapter
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible

/**
 * currentStep is compared with adapterPosition, so it is a 0-based row index, and null highlights
 * no row. When handleChangeClick returns true, an expand or collapse tap is blocked.
 * eventNameCallback receives fixed event-name strings from the click handlers.
 */
class FaqTreatmentStepSettingAdapter(
    val treatment: Treatment? = null,
    private val isTelinkVersion: Boolean = true,
    private val currentStep: Int? = null,
    maxShowSize: Int? = null,
    private val eventNameCallback: ((String) -> Unit)? = null,
    private val handleChangeClick: (() -> Boolean)? = null,
) : BaseTreatmentStepSettingAdapter(treatment, maxShowSize) {

    /**
     * Views of the row currently bound as the current step; the shared pulse animator reads these
     * fields on every frame, so they must follow whichever holder shows that step.
     */
    private var layoutShadow : ShadowLayout? = null
    private var textCurrent : TextView? = null
    /**
     * Created once, on the first bind of the current step, and released only in
     * onDetachedFromRecyclerView.
     */
    private var valueAnimator : ValueAnimator? = null

    /**
     * The delegate gets the same treatment and the inherited isFaqcare flag, so its row types
     * match the layouts that convert expects.
     */
    init {
        setMultiTypeDelegate(FaqTreatmentStepSettingDelegate(treatment, isFaqcare))
    }

    /**
     * Widths are the screen width minus a fixed dp margin, and the margin is 30dp larger when
     * isFaqcare is set. For example, if the screen is 1080 px and dip2px turns 106dp into 318 px,
     * const_content becomes 762 px wide.
     */
    private fun setup(holder: BaseViewHolder) {
        holder.getViewOrNull<ViewGroup>(R.id.const_content)?.layoutParams?.apply {
            width = getScreenWidth(context) - context.dip2px(if (isFaqcare) 136f else 106f)
        }
        holder.getViewOrNull<ViewGroup>(R.id.layout_controller)?.layoutParams?.apply {
            width = getScreenWidth(context) - context.dip2px(if (isFaqcare) 116f else 86f)
        }
    }

    /**
     * Draws the timeline column: dash lines, icon, phase label, name and duration. Text on the
     * current step is coloured differently.
     */
    private fun renderLeft(holder: BaseViewHolder, model: StepX) {
        // The first row never shows the top dash line. Any other row shows it only when it is the
        // current step, so with currentStep 2 only row 2 has a line above it.
        if (holder.adapterPosition == 0) {
            holder.setGone(R.id.view_dash_line_top, true)
        } else {
            holder.setGone(R.id.view_dash_line_top, currentStep == null || holder.adapterPosition != currentStep)
        }

        Glide.with(holder.itemView).load(model.icon).into(holder.getView<ImageView>(R.id.iv_icon))
        val phaseTitle = getTextByKey(model.title)
        // With no translated title, the phase label is hidden. Otherwise the 1-based position is
        // appended, so row 0 reads "<title> 1".
        if (!phaseTitle.isNullOrEmpty()) {
            holder.setGone(R.id.tv_phase, false)
            holder.setText(R.id.tv_phase, "$phaseTitle ${holder.adapterPosition + 1}")
        } else {
            holder.setGone(R.id.tv_phase, true)
        }
        holder.setText(R.id.tv_step_name, getTextByKey(model.subTitle))
        holder.setText(R.id.tv_step_time, "${model.time} ${context.getString(R.string.seconds_unit_final)}")

        // Both entries of the pair hold the same colour and only the first is used: F7F0D6 for the
        // current step and 979797 for every other row.
        val triple = if (currentStep == null || holder.adapterPosition != currentStep) {
            Pair(context.getColor(R.color.color_979797), context.getColor(R.color.color_979797))
        } else {
            Pair(context.getColor(R.color.color_F7F0D6), context.getColor(R.color.color_F7F0D6))
        }
        holder.setTextColor(R.id.tv_phase, triple.first)
        holder.setTextColor(R.id.tv_step_name, triple.first)
        holder.setTextColor(R.id.tv_step_time, triple.first)

        // The bottom dash line is hidden on the last row only, so the timeline ends at the final
        // step.
        holder.setVisible(R.id.view_dash_line, holder.adapterPosition != data.size - 1)
    }

    private fun renderLedColor(
        holder: BaseViewHolder,
        model: StepX
    ) {
        // The LED swatch is set to INVISIBLE rather than gone, so it keeps its space whenever
        // led_rgb is missing, empty or lacks a leading '#'.
        holder.getViewOrNull<View>(R.id.led_color_view)?.let {
            if (model.led_rgb.isNullOrEmpty() || (model.led_rgb?.startsWith("#") == false)) {
                it.visibility = View.INVISIBLE
            } else {
                it.visibility = View.VISIBLE
                it.backgroundTintList = ColorStateList.valueOf(Color.parseColor(model.led_rgb))
            }
        }
    }

    /**
     * Row size, timeline and shadow are rendered for every row type first, then the body for the
     * specific type.
     */
    override fun convert(holder: BaseViewHolder, item: StepX) {
        setup(holder)
        renderLeft(holder, item)
        renderShadow(holder)
        // View types come from FaqTreatmentStepSettingDelegate
        when (holder.itemViewType) {
            1 -> {
                holder.setText(R.id.tv_content, getTextByKey(item.desc))
                // The shop icon can appear only under the "faq_app_global" group version and only
                // when the step's linking is available. triple.first means "hide the shop icon and
                // ignore the shop click".
                val triple = when (CommonLibConfig.groupVersion.value) {
                    "faq_app_global" -> {
                        val flag = item.linking?.linkingAvailable() == true
                        val shopHref = item.linking?.getLinkPair()?.first ?: ""
                        val shopTitle = item.linking?.getLinkPair()?.second ?: ""
                        Triple(!flag, shopHref, shopTitle)
                    }
                    else -> {
                        Triple(true, "", "")
                    }

                }
                holder.setGone(R.id.iv_shop, triple.first)
                // The shop-click event is reported on every tap, even when there is no link,
                // before the handler returns early.
                setViewOnClickListener(holder.itemView) {
                    eventNameCallback?.invoke("treatmentAdvancedSetting_shopClick")
                    if (triple.first) return@setViewOnClickListener
                    // secondentry is set before jumpToShopLink is called, so that entry value is
                    // already set when the jump happens.
                    GlobalEventValue.secondentry = "treatment routine"
                    CommonLibConfig.staticCommonEventDisposeUtils?.commonShopInterface?.jumpToShopLink(it.context, triple.second, triple.third)
                }
            }
            // Types 2, 4 and 6 are collapsed rows showing read-only values for two channels:
            // T-Sonic and EMS, T-Sonic and RF, or EMS and RF. The whole item toggles expansion.
            2 -> {
                renderLedColor(holder, item)
                collapsedTsonic(holder.getView(R.id.const_step_intensity1), item)
                collapsedEms(holder.getView(R.id.const_step_intensity2), item)
                switchState(holder)
            }
            // Types 3, 5 and 7 are the expanded forms of the same pairs. They animate the panel
            // height and show steppers, and only view_bg_1 toggles expansion, so taps on the
            // steppers are not treated as a collapse.
            3 -> {
                expandedAnimator(
                    holder.getView(R.id.const_step_expanded),
                    holder.adapterPosition
                )
                expandedTsonic(holder.getView(R.id.const_step_intensity1), item)
                expandedEms(holder.getView(R.id.const_step_intensity2), item)
                switchState(holder, holder.getView(R.id.view_bg_1))
            }
            4 -> {
                renderLedColor(holder, item)
                collapsedTsonic(holder.getView(R.id.const_step_intensity1), item)
                collapsedRf(holder.getView(R.id.const_step_intensity2), item)
                switchState(holder)
            }
            5 -> {
                expandedAnimator(
                    holder.getView(R.id.const_step_expanded),
                    holder.adapterPosition
                )
                expandedTsonic(holder.getView(R.id.const_step_intensity1), item)
                expandedRf(holder.getView(R.id.const_step_intensity2), item)
                switchState(holder, holder.getView(R.id.view_bg_1))
            }
            6 -> {
                renderLedColor(holder, item)
                collapsedEms(holder.getView(R.id.const_step_intensity1), item)
                collapsedRf(holder.getView(R.id.const_step_intensity2), item)
                switchState(holder)
            }
            7 -> {
                expandedAnimator(
                    holder.getView(R.id.const_step_expanded),
                    holder.adapterPosition
                )
                expandedEms(holder.getView(R.id.const_step_intensity1), item)
                expandedRf(holder.getView(R.id.const_step_intensity2), item)
                switchState(holder, holder.getView(R.id.view_bg_1))
            }
            // Type 8 shows only the description and sets no click listener here.
            8 -> {
                holder.setText(R.id.tv_content, getTextByKey(item.desc))
            }
        }
    }

    /**
     * The listener reads adapterPosition at click time, not at bind time, so it stays correct
     * after rows move.
     */
    private fun switchState(
        holder: BaseViewHolder,
        clickView: View? = null
    ) {
        setViewOnClickListener((clickView ?: holder.itemView)) {
            // The change event fires only when the tapped step is collapsed, and it fires before
            // handleChangeClick runs, so it is reported even when that callback blocks the toggle.
            data.getOrNull(holder.adapterPosition)?.let {
                if (!it.isExpand) {
                    eventNameCallback?.invoke("treatmentAdvancedSetting_changeClick")
                }
            }
            if (handleChangeClick?.invoke() == true) return@setViewOnClickListener
            // Toggle the clicked step and collapse all others
            data.forEachIndexed { index, _ ->
                if (holder.adapterPosition == index) {
                    // Example: with steps [A expanded, B], tapping B gives [false, true]; tapping
                    // B again gives [false, false], leaving every step collapsed.
                    data[index].isExpand = !data[index].isExpand
                } else {
                    data[index].isExpand = false
                }
            }
            // Every row is rebound, so expanded heights, the shadow state and the listeners are
            // all rebuilt from the new flags.
            notifyDataSetChanged()
        }
    }

    /**
     * Grows the expanded panel from a start height to an end height, in dp, over 200 ms. The
     * current step uses taller heights, and the isFaqcare layout uses shorter ones. For example, a
     * current step without isFaqcare goes from 155dp to 198dp.
     */
    private fun expandedAnimator(
        view: View,
        index: Int
    ) {
        val startValue = when (index) {
            currentStep -> {
                if (isFaqcare) {
                    143
                } else {
                    155
                }
            }
            else -> {
                if (isFaqcare) {
                    128
                } else {
                    140
                }
            }
        }
        val endValue = when (index) {
            currentStep -> {
                if (isFaqcare) {
                    181
                } else {
                    198
                }
            }
            else -> {
                if (isFaqcare) {
                    166
                } else {
                    183
                }
            }
        }
        val valueAnimator = ValueAnimator.ofFloat(DensityUtils.dp2px(startValue).toFloat(), DensityUtils.dp2px(endValue).toFloat())
        valueAnimator.interpolator = FastOutLinearInInterpolator()
        valueAnimator.duration = 200
        // Each frame writes the animated pixel height back through layoutParams so the layout is
        // requested again.
        valueAnimator.addUpdateListener {
            val params = view.layoutParams
                ?: throw  NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
            val height = it.animatedValue as Float
            params.height = height.toInt()
            view.layoutParams = params
        }
        valueAnimator.start()
    }

    /**
     * An intensity of 0 is shown as the ems_off text on all three channels. Any other value is
     * shown as a number.
     */
    private fun getIntensityValueText(intensityValue: Int): String {
        return if (intensityValue == 0) {
            context.getString(R.string.ems_off)
        } else {
            intensityValue.toString()
        }
    }

    /**
     * The collapsed panels only display values. A missing motor, ems, rf or execute counts as
     * intensity 0 and shows the off text.
     */
    private fun collapsedTsonic(tsonicView: View, stepX: StepX) {
        tsonicView.findViewById<TextView>(R.id.tv_intensity_title)
            .setText(context.getString(R.string.t_sonic_tm2))
        tsonicView.findViewById<TextView>(R.id.tv_intensity)
            .setText(context.getString(R.string.bear2_motor_intensity))
        tsonicView.findViewById<TextView>(R.id.tv_intensity_value).text = getIntensityValueText(stepX.motor?.execute?.intensity ?: 0)
    }

    private fun collapsedEms(emsView: View, stepX: StepX) {
        emsView.findViewById<TextView>(R.id.tv_intensity_title)
            .setText(context.getString(R.string.bear2_microcurrent))
        emsView.findViewById<TextView>(R.id.tv_intensity)
            .setText(context.getString(R.string.bear2_motor_intensity))
        emsView.findViewById<TextView>(R.id.tv_intensity_value).text = getIntensityValueText(stepX.ems?.execute?.intensity ?: 0)
    }

    private fun collapsedRf(rfView: View, stepX: StepX) {
        rfView.findViewById<TextView>(R.id.tv_intensity_title)
            .setText(context.getString(R.string.setting_rf))
        rfView.findViewById<TextView>(R.id.tv_intensity)
            .setText(context.getString(R.string.bear2_motor_intensity))
        rfView.findViewById<TextView>(R.id.tv_intensity_value).text = getIntensityValueText(stepX.rf?.execute?.intensity ?: 0)
    }

    private fun expandedTsonic(tsonicView: View, stepX: StepX) {
        // The level bounds come from the treatment, not the step: motor when isTelinkVersion is
        // set, and motorOld otherwise. Missing levels make both bounds 0.
        val motorData: Motor? = if (isTelinkVersion) treatment?.motor else treatment?.motorOld
        val tsonicTitleTv = tsonicView.findViewById<TextView>(R.id.tv_intensity_title)
        tsonicTitleTv.setText(context.getString(R.string.t_sonic_tm2))
        val tsonicDetailTv = tsonicView.findViewById<TextView>(R.id.tv_intensity)
        tsonicDetailTv.setText(context.getString(R.string.bear2_motor_intensity))
        val tsonicValueTv = tsonicView.findViewById<TextView>(R.id.tv_intensity_value)
        val tsonicValueMinus = tsonicView.findViewById<ImageButton>(R.id.duration_minus)
        val tsonicValuePlus = tsonicView.findViewById<ImageButton>(R.id.duration_plus)
        tsonicValueTv.text = getIntensityValueText(stepX.motor?.execute?.intensity ?: 0)
        // Both buttons start active, then the one at its bound is greyed. With min 0, max 3 and
        // intensity 3, only plus is greyed. If both bounds are 0 at intensity 0, both are greyed
        // and neither click changes anything.
        activeColor(tsonicValueMinus)
        activeColor(tsonicValuePlus)
        val intensity = stepX.motor?.execute?.intensity ?: 0
        val minIntensity = motorData?.levels?.min ?: 0
        val maxIntensity = motorData?.levels?.max ?: 0
        if (intensity == minIntensity) {
            inactiveColor(tsonicValueMinus)
        }
        if (intensity == maxIntensity) {
            inactiveColor(tsonicValuePlus)
        }

        // Each click reads the intensity from stepX again instead of using the value captured at
        // bind time, so repeated taps build on each other. The new value is written into the
        // shared step model and is still there after a rebind.
        setViewOnClickListener(tsonicValueMinus) {
            var intensity = stepX.motor?.execute?.intensity ?: 0
            val minIntensity = motorData?.levels?.min ?: 0
            val maxIntensity = motorData?.levels?.max ?: 0
            // Example with min 1 and max 5: from 2, a minus tap gives 1, greys minus and makes
            // plus active again. At 1, further taps do nothing.
            if (intensity > minIntensity) {
                intensity -= 1
                stepX.motor?.execute?.intensity = intensity
                tsonicValueTv.text = if (intensity == 0) {
                    context.getString(R.string.ems_off)
                } else {
                    intensity.toString()
                }
                if (intensity == minIntensity) {
                    inactiveColor(tsonicValueMinus)
                }
                if (intensity < maxIntensity) {
                    activeColor(tsonicValuePlus)
                }
            }
        }

        // The plus step mirrors minus. It stops at max, greys plus there and makes minus active
        // again once the value is above min.
        setViewOnClickListener(tsonicValuePlus) {
            var intensity = stepX.motor?.execute?.intensity ?: 0
            val minIntensity = motorData?.levels?.min ?: 0
            val maxIntensity = motorData?.levels?.max ?: 0
            if (intensity < maxIntensity) {
                intensity += 1
                tsonicValueTv.text = intensity.toString()
                stepX.motor?.execute?.intensity = intensity
                if (intensity == maxIntensity) {
                    inactiveColor(tsonicValuePlus)
                }
                if (intensity > minIntensity) {
                    activeColor(tsonicValueMinus)
                }
            }
        }
    }

    private fun expandedEms(emsView: View, stepX: StepX) {
        // The same stepper logic as expandedTsonic, with bounds from ems or emsOld chosen by
        // isTelinkVersion and the value stored in stepX.ems.execute.
        val emsData: Ems? = if (isTelinkVersion) treatment?.ems else treatment?.emsOld
        emsView.findViewById<TextView>(R.id.tv_intensity_title)
            .setText(context.getString(R.string.bear2_microcurrent))
        emsView.findViewById<TextView>(R.id.tv_intensity)
            .setText(context.getString(R.string.bear2_ems_intensity))
        val emsValueTv = emsView.findViewById<TextView>(R.id.tv_intensity_value)
        val emsValueMinus = emsView.findViewById<ImageButton>(R.id.duration_minus)
        val emsValuePlus = emsView.findViewById<ImageButton>(R.id.duration_plus)
        emsValueTv.text = getIntensityValueText(stepX.ems?.execute?.intensity ?: 0)
        activeColor(emsValueMinus)
        activeColor(emsValuePlus)
        val intensity = stepX.ems?.execute?.intensity ?: 0
        val minIntensity = emsData?.levels?.min ?: 0
        val maxIntensity = emsData?.levels?.max ?: 0
        if (intensity == minIntensity) {
            inactiveColor(emsValueMinus)
        }
        if (intensity == maxIntensity) {
            inactiveColor(emsValuePlus)
        }

        setViewOnClickListener(emsValueMinus) {
            var intensity = stepX.ems?.execute?.intensity ?: 0
            val minIntensity = emsData?.levels?.min ?: 0
            val maxIntensity = emsData?.levels?.max ?: 0
            if (intensity > minIntensity) {
                intensity -= 1

                emsValueTv.text = if (intensity == 0) {
                    context.getString(R.string.ems_off)
                } else {
                    intensity.toString()
                }

                stepX.ems?.execute?.intensity = intensity
                if (intensity == minIntensity) {
                    inactiveColor(emsValueMinus)
                }
                if (intensity < maxIntensity) {
                    activeColor(emsValuePlus)
                }
            }
        }

        setViewOnClickListener(emsValuePlus) {
            var intensity = stepX.ems?.execute?.intensity ?: 0
            val minIntensity = emsData?.levels?.min ?: 0
            val maxIntensity = emsData?.levels?.max ?: 0
            if (intensity < maxIntensity) {
                intensity += 1
                emsValueTv.text = intensity.toString()
                stepX.ems?.execute?.intensity = intensity
                if (intensity == maxIntensity) {
                    inactiveColor(emsValuePlus)
                }
                if (intensity > minIntensity) {
                    activeColor(emsValueMinus)
                }
            }
        }
    }

    /**
     * The same stepper logic for RF, with bounds from rf or rfOld chosen by isTelinkVersion and
     * the value stored in stepX.rf.execute.
     */
    private fun expandedRf(emsView: View, stepX: StepX) {
        val rfData: RfCmd? = if (isTelinkVersion) treatment?.rf else treatment?.rfOld
        emsView.findViewById<TextView>(R.id.tv_intensity_title)
            .setText(context.getString(R.string.setting_rf))
        emsView.findViewById<TextView>(R.id.tv_intensity)
            .setText(context.getString(R.string.bear2_ems_intensity))
        val rfValueTv = emsView.findViewById<TextView>(R.id.tv_intensity_value)
        val rfValueMinus = emsView.findViewById<ImageButton>(R.id.duration_minus)
        val rfValuePlus = emsView.findViewById<ImageButton>(R.id.duration_plus)
        rfValueTv.text = getIntensityValueText(stepX.rf?.execute?.intensity ?: 0)
        activeColor(rfValueMinus)
        activeColor(rfValuePlus)
        val intensity = stepX.rf?.execute?.intensity ?: 0
        val minIntensity = rfData?.levels?.min ?: 0
        val maxIntensity = rfData?.levels?.max ?: 0
        if (intensity == minIntensity) {
            inactiveColor(rfValueMinus)
        }
        if (intensity == maxIntensity) {
            inactiveColor(rfValuePlus)
        }

        setViewOnClickListener(rfValueMinus) {
            var intensity = stepX.rf?.execute?.intensity ?: 0
            val minIntensity = rfData?.levels?.min ?: 0
            val maxIntensity = rfData?.levels?.max ?: 0
            if (intensity > minIntensity) {
                intensity -= 1

                rfValueTv.text = if (intensity == 0) {
                    context.getString(R.string.ems_off)
                } else {
                    intensity.toString()
                }

                stepX.rf?.execute?.intensity = intensity
                if (intensity == minIntensity) {
                    inactiveColor(rfValueMinus)
                }
                if (intensity < maxIntensity) {
                    activeColor(rfValuePlus)
                }
            }
        }

        setViewOnClickListener(rfValuePlus) {
            var intensity = stepX.rf?.execute?.intensity ?: 0
            val minIntensity = rfData?.levels?.min ?: 0
            val maxIntensity = rfData?.levels?.max ?: 0
            if (intensity < maxIntensity) {
                intensity += 1
                rfValueTv.text = intensity.toString()
                stepX.rf?.execute?.intensity = intensity
                if (intensity == maxIntensity) {
                    inactiveColor(rfValuePlus)
                }
                if (intensity > minIntensity) {
                    activeColor(rfValueMinus)
                }
            }
        }
    }

    /**
     * These tints are drawn with SRC_ATOP over the button image, so the greyed and active states
     * only change the icon colour.
     */
    private var buttonInactiveColor = Color.parseColor("#666666")
    private var buttonActiveColor = Color.parseColor("#F7F0D6")
    private fun inactiveColor(button: ImageButton?) {
        button?.setColorFilter(buttonInactiveColor, PorterDuff.Mode.SRC_ATOP)
    }

    private fun activeColor(button: ImageButton?) {
        button?.setColorFilter(buttonActiveColor, PorterDuff.Mode.SRC_ATOP)
    }

    /**
     * Only one row is tracked at a time. The animator runs 0 → 10dp → 0 every 1200 ms and repeats
     * forever, and it starts 600 ms after the first bind of the current step.
     */
    private fun renderShadow(holder: BaseViewHolder) {
        val isCurrentStep = holder.adapterPosition == currentStep
        holder.getView<TextView>(R.id.tv_current_phase).setVisible(isCurrentStep)
        val lenght = DensityUtils.dp2px(10).toFloat()
        if (isCurrentStep) {
            // The fields are reassigned on every bind of the current step, so when that step moves
            // to another holder the same running animator moves with it.
            textCurrent = holder.getView<TextView>(R.id.tv_current_phase)
            layoutShadow = holder.getView<ShadowLayout>(R.id.layout_shadow)
            if (valueAnimator == null) {
                valueAnimator = ValueAnimator.ofFloat(0f, lenght, 0f)
                valueAnimator?.repeatMode = ValueAnimator.RESTART
                valueAnimator?.repeatCount = ValueAnimator.INFINITE
                valueAnimator?.interpolator = LinearInterpolator()
                valueAnimator?.duration = 1200
                valueAnimator?.addUpdateListener {
                    // Padding and shadow length follow the animated value, and the label alpha is
                    // that value divided by 10dp. Halfway up, at 5dp, the label is at alpha 0.5
                    // with 5dp padding on each side.
                    val proportion = it.animatedValue as Float
                    layoutShadow?.apply {
                        (this as View).setPadding(proportion.toInt(), proportion.toInt(), proportion.toInt(), proportion.toInt())
                    }
                    layoutShadow?.setShadowMaxLength(proportion)
                    textCurrent?.alpha = proportion / lenght
                }
                holder.itemView.postDelayed({
                    valueAnimator?.start()
                }, 600)
            }
        } else {
            // A recycled holder that used to show the current step is now bound to another step.
            // The fields are cleared only when they point at this holder's own views, so the
            // animator stops drawing on it.
            if (layoutShadow != null && layoutShadow === holder.getViewOrNull<ShadowLayout>(R.id.layout_shadow)) {
                layoutShadow = null
                textCurrent = null
            }
            // Rows that are not current get the label hidden, full 10dp padding and no shadow.
            // This also undoes any pulse frame that a recycled view still shows.
            holder.getViewOrNull<View>(R.id.tv_current_phase)?.alpha = 0f
            holder.getViewOrNull<ShadowLayout>(R.id.layout_shadow)?.apply {
                (this as View).setPadding(lenght.toInt(),lenght.toInt(),lenght.toInt(),lenght.toInt())
                setShadowMaxLength(0f)
            }
        }
    }

    /**
     * Clearing the field lets the next bind after a new attach build and start a fresh animator.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        valueAnimator?.cancel()
        valueAnimator = null
    }

    /**
     * A null key is passed on as an empty string. When languageInterface is unset the result is
     * null, and renderLeft then hides the phase label.
     */
    private fun getTextByKey(key: String?): String? {
        return CommonEventDisposeUtils.languageInterface?.getText(key ?: "")
    }
}
