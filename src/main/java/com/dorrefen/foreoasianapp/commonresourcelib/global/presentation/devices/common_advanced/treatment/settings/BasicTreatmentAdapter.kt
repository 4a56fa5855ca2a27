/*
 * Builds one settings row for each basic treatment (T-Sonic, EMS, red LED or laser, RF) and
 * collects the user's choices into one shared status object. convert picks a render routine by the
 * row's type code. Each routine sets the icon and title and shows one of three controls: a
 * plus/minus stepper, an on/off radio pair or a slider. It attaches listeners to that control,
 * then seeds it from localBasicTreatmentStatusBean. Every listener writes into the adapter's
 * `bean` and calls onValueChange only when the stored value really changes. Listeners are replaced
 * on every bind because RecyclerView holders are reused.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.settings

import android.view.View
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import android.widget.RadioGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.bluetooth.CommonDevice
import com.dorrefen.common.model.EmsPatternX
import com.dorrefen.common.model.LevelsX
import com.dorrefen.common.model.MotorPatternX
import com.dorrefen.common.model.MyBasicTreatment
import com.dorrefen.common.model.PatternDialogBean
import com.dorrefen.common.model.treatment.BasicTreatmentStatusBean
import com.dorrefen.common.utils.DensityUtils
import com.dorrefen.foreoasianapp.appresourcelib.utils.setMargin
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.bean.ResourceType
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.sliders.SliderBottomNumberValue
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.utils.BearTreatmentMotorIntensityPolicy
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.BigMinusValuePlusView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family.dialog.Bear2PatternSelectDialog2
import com.dorrefen.foreoasianapp.commonresourcelib.utils.getThemeAttrColor
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener

/**
 * targetIndex is a page key that chooses the card layout and the info icon.
 * localBasicTreatmentStatusBean supplies the starting values and the "on" intensities for the
 * radio pair. isTelinkVersion chooses between the current and the Old level data.
 * basicTreatmentList is both the shown data and the list that getMotorIntensity searches.
 */
class BasicTreatmentAdapter(
    private val targetIndex: String? = null,
    private val localBasicTreatmentStatusBean: BasicTreatmentStatusBean,
    private val isTelinkVersion: Boolean,
    private val isNeedUpdateMotorIntensity: Boolean,
    private val basicTreatmentList: MutableList<MyBasicTreatment>?,
    private val isFullScreen: Boolean,
    private val navigateToTechnologies: ((ResourceType) -> Unit)? = null,
    private val onValueChange: (() -> Unit)? = null,
) :
    BaseQuickAdapter<MyBasicTreatment, BaseViewHolder>(R.layout.item_basic_treatment, basicTreatmentList) {
    /**
     * Working state that every row writes into, and what callers read after onValueChange. Fields
     * no row touches keep these constructor values, and getMotorIntensity(true) reads
     * defaultMotorIntensity from here, not from the local bean. Red LED and EMS rows both write
     * emsIntensity and emsPatternId, so when both are present the row bound last wins.
     */
    val bean = BasicTreatmentStatusBean(1, 1, 0, 1, 1, 0, 1, 1, 1)

    /**
     * Type codes outside 0..3 get only the divider and stepper colour set below; the other views
     * keep whatever the reused holder last showed.
     */
    override fun convert(holder: BaseViewHolder, item: MyBasicTreatment) {
        // Hides the divider only under the last row, e.g. with 4 rows, position 3.
        holder.setGone(R.id.view_line, holder.layoutPosition == data.size - 1)

        // Default enabled colour for the stepper. adjustLayout replaces it with another attribute,
        // and it can do so because the render routines run after this line.
        holder.getView<BigMinusValuePlusView>(R.id.view_basic_treatment_controller)
            .ableBackgroundColorFilter = (
                context.getThemeAttrColor(R.attr.commonBackgroundColor31)
            )

        // 0: T-Sonic, 1: EMS, 2: red LED / laser, 3: RF
        when (item.tSonicOrEms) {
            0 -> renderTsonic(holder, item)

            1 -> renderEms(holder, item)

            2 -> renderRedled(holder, item)

            3 -> renderRf(holder, item)
        }
    }

    /**
     * Turns the row into a separate rounded card. The sides get 15dp margins and the top gets
     * 10dp, except the first row, which gets 0 so the list starts flush. Padding is cleared and
     * the divider is hidden, because cards do not need one.
     */
    private fun adjustLayout(holder: BaseViewHolder) {
        holder.setGone(R.id.view_line, true)
        holder.itemView.setMargin(DensityUtils.dp2px(15),
            DensityUtils.dp2px(if (holder.layoutPosition == 0) 0 else 10),
            DensityUtils.dp2px(15),
            0)
        holder.itemView.setPadding(
            DensityUtils.dp2px(0),
            DensityUtils.dp2px(0),
            DensityUtils.dp2px(0),
            DensityUtils.dp2px(0)
        )
        holder.getView<BigMinusValuePlusView>(R.id.view_basic_treatment_controller)
            .ableBackgroundColorFilter = (
                context.getThemeAttrColor(R.attr.commonBackgroundColor20)
            )
        // A new drawable is built on every bind, so rows never share a mutable background.
        val d = GradientDrawable().apply {
            this.shape = GradientDrawable.RECTANGLE
            cornerRadius = DensityUtils.dp2px(4).toFloat()
            setColor(
                if (isFullScreen) {
                    context.getThemeAttrColor(R.attr.commonBackgroundColor)
                } else {
                    context.getThemeAttrColor(R.attr.commonBackgroundColor6)
                }
            )
        }
        holder.itemView.background = d
    }

    /**
     * The FAQ page keys get the card layout and a visible info icon. The luna4hair key shows the
     * icon but keeps the plain layout. Any other key hides the icon and uses the card only in
     * slider mode.
     */
    private fun renderTsonic(holder: BaseViewHolder, item: MyBasicTreatment) {
        when (targetIndex) {
            "page_treatments_faq100" -> {
                adjustLayout(holder)
                holder.setVisible(R.id.image_info_icon_view, true)
            }

            "page_treatments_faq300" -> {
                adjustLayout(holder)
                holder.setVisible(R.id.image_info_icon_view, true)
            }

            "page_treatments_faq301" -> {
                adjustLayout(holder)
                holder.setVisible(R.id.image_info_icon_view, true)
            }

            "page_treatments_faq302" -> {
                adjustLayout(holder)
                holder.setVisible(R.id.image_info_icon_view, true)
            }

            "page_treatments_luna4hair" -> {
                holder.setVisible(R.id.image_info_icon_view, true)
            }

            else -> {
                if (item.tsonic?.type == 3) {
                    adjustLayout(holder)
                }
                holder.setVisible(R.id.image_info_icon_view, false)
            }
        }
        // The click is bound even when the icon is hidden; it reports T-Sonic to the navigation
        // callback if one was given.
        holder.getView<View>(R.id.image_info_icon_view).setSafeOnClickListener {
            navigateToTechnologies?.invoke(ResourceType.Tsonic)
        }

        holder.setImageResource(R.id.iv_icon_basic_treatment, R.drawable.ic_t_sonic)
        holder.setText(R.id.tv_icon_basic_treatment, holder.itemView.resources.getString(R.string.tSonic_title))
        holder.setText(R.id.tv_title_basic_treatment, holder.itemView.resources.getString(R.string.intensity))

        // Type 1 shows the stepper, 2 the on/off radio pair and 3 the slider. Any other value, or
        // a null tsonic, hides all three controls and leaves only the title.
        val isSwitchStatus = item.tsonic?.type == 1
        val isButtonStatus = item.tsonic?.type == 2
        val isSeekbarStatus = item.tsonic?.type == 3

        // The plain title is hidden only in slider mode, and the motor description shows only with
        // the radio pair.
        holder.setGone(R.id.tv_title_basic_treatment, isSeekbarStatus)
        holder.setGone(R.id.view_basic_treatment_controller, !isSwitchStatus)
        holder.setGone(R.id.view_basic_treatment_switch, !isButtonStatus)
        holder.setGone(R.id.tv_basic_treatment_motor_desc, !isButtonStatus)
        holder.setGone(R.id.tv_title_basic_treatment_slide, !isSeekbarStatus)

        val tv = holder.getView<BigMinusValuePlusView>(R.id.view_basic_treatment_controller)
        // Compares before assigning, so onValueChange fires only on a real change; the stepper's
        // number is truncated with toInt.
        tv.listener = { number ->
            if (bean.motorIntensity != number.toInt()) onValueChange?.invoke()
            bean.motorIntensity = number.toInt()
        }

        val radioGroup = holder
            .getView<ConstraintLayout>(R.id.view_basic_treatment_switch)
            .getViewById(R.id.radio_group_basic_treatment) as RadioGroup
        // Button 0 means on and stores the setting intensity from getMotorIntensity(true). Button
        // 1 means off and stores 0.
        radioGroup.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.radio_button_0) {
                val settingIntensity = getMotorIntensity(true)
                if (bean.motorIntensity != settingIntensity) onValueChange?.invoke()
                bean.motorIntensity = settingIntensity
            } else if (checkedId == R.id.radio_button_1) {
                if (bean.motorIntensity != 0) onValueChange?.invoke()
                bean.motorIntensity = 0
            }
        }

        val seekBar = holder.getView<SliderBottomNumberValue>(R.id.tv_title_basic_treatment_slide)
        seekBar.onProgressChanged = { progress ->
            if (bean.motorIntensity != progress) onValueChange?.invoke()
            bean.motorIntensity = progress
        }

        // The same flag picks motor or motorOld in getPatternList and findPattern, so pattern ids
        // looked up there match the ones shown here.
        val motor = if (isTelinkVersion) {
            item.tsonic?.motor
        } else {
            item.tsonic?.motorOld
        }
        // Missing level data falls back to a 1..6 slider range. For example, levels with min 0 and
        // max 10 give a 0..10 slider.
        val sMin = motor?.levels?.min ?: 1
        seekBar.sMin = sMin

        val sMax = motor?.levels?.max ?: 6
        seekBar.setSMax(sMax)

        // The "off" caption at the slider's left end appears only in slider mode and only when the
        // real minimum is 0.
        val unitText = if (isSeekbarStatus && motor?.levels?.min == 0) {
            context.getString(R.string.off)
        } else {
            null
        }
        seekBar.setLeftSubTitleText(unitText)

        // The stepper has its own fallback in getIntensityList, 0..5, which differs from the
        // slider's 1..6 fallback above.
        tv.valueList = getIntensityList(motor?.levels)

        // A stored 0 stays 0 (off). Any other value goes through getMotorIntensity(false), which
        // may replace it with the policy speed.
        bean.motorIntensity = if (localBasicTreatmentStatusBean.motorIntensity == 0) {
            0
        } else {
            getMotorIntensity(false)
        }

        // The listeners are already attached, so seeding can run them. If this changes the checked
        // radio button to button 0, the listener replaces the seeded value with
        // getMotorIntensity(true) and calls onValueChange when the two differ.
        when (item.tsonic?.type) {
            1 -> {
                tv.setDefaultValue(bean.motorIntensity)
            }

            2 -> {
                if (bean.motorIntensity > 0) {
                    radioGroup.check(R.id.radio_button_0)
                } else {
                    radioGroup.check(R.id.radio_button_1)
                }
            }

            3 -> {
                seekBar.setProgress(bean.motorIntensity)
            }
        }

        // The pattern id starts from the first listed pattern, not from the local bean, and is 0
        // when there are no patterns.
        val patternX = motor?.pattern?.firstOrNull()
        bean.motorPatternId = patternX?.patternId ?: 0

        // The pattern picker appears only when hasPattern is exactly 1; otherwise both pattern
        // views are hidden.
        if (motor?.hasPattern == 1) {
            holder.setGone(R.id.view_regular_pattern, false)
            holder.setGone(R.id.cl_pattern_select, false)

            showMotorPattern(
                holder,
                patternX?.patternIcon,
                patternX?.patternTitle
            )
            holder.getView<View>(R.id.cl_pattern_select).setSafeOnClickListener {
                // Passing true makes getPatternList return the motor patterns of this row.
                val patternList = getPatternList(item, true)
                val currentId = patternX?.patternId ?: 0
                // The dialog's confirm returns a possibly null id, which is treated as 0. The
                // pattern is looked up by the row's type code, and only a MotorPatternX result
                // updates the bean and the shown icon and name.
                Bear2PatternSelectDialog2.show(
                    it.context,
                    currentId,
                    holder.itemView.resources.getString(R.string.bear2_select_pattern),
                    patternList
                )
                    .confirmCallback = {
                        val modelX = findPattern(item, item.tSonicOrEms, it ?: 0)
                        if (modelX is MotorPatternX) {
                            if (bean.motorPatternId != (it ?: 0)) onValueChange?.invoke()
                            bean.motorPatternId = it ?: 0
                            showMotorPattern(
                                holder,
                                modelX.patternIcon,
                                modelX.patternTitle
                            )
                        }
                    }
            }
        } else {
            holder.setGone(R.id.view_regular_pattern, true)
            holder.setGone(R.id.cl_pattern_select, true)
        }

    }

    /**
     * Only the faq100 page key gives RF the card layout and the info icon. Elsewhere the card is
     * used only in slider mode.
     */
    private fun renderRf(holder: BaseViewHolder, item: MyBasicTreatment) {
        when (targetIndex) {
            "page_treatments_faq100" -> {
                adjustLayout(holder)
                holder.setVisible(R.id.image_info_icon_view, true)
            }

            else -> {
                if (item.radioFrequency?.type == 3) {
                    adjustLayout(holder)
                }
                holder.setVisible(R.id.image_info_icon_view, false)
            }
        }
        holder.getView<View>(R.id.image_info_icon_view).setSafeOnClickListener {
            navigateToTechnologies?.invoke(ResourceType.Rf)
        }

        holder.setImageResource(R.id.iv_icon_basic_treatment, R.drawable.icon_faq_rf)
        holder.setText(R.id.tv_icon_basic_treatment, holder.itemView.resources.getString(R.string.rf))
        holder.setText(R.id.tv_title_basic_treatment, holder.itemView.resources.getString(R.string.intensity))

        // Uses the same 1/2/3 mapping to stepper, radio pair and slider as the other rows, read
        // from radioFrequency.
        val isSwitchStatus = item.radioFrequency?.type == 1
        val isButtonStatus = item.radioFrequency?.type == 2
        val isSeekbarStatus = item.radioFrequency?.type == 3

        holder.setGone(R.id.tv_title_basic_treatment, isSeekbarStatus)
        holder.setGone(R.id.tv_basic_treatment_motor_desc, !isButtonStatus)
        holder.setGone(R.id.view_basic_treatment_controller, !isSwitchStatus)
        holder.setGone(R.id.view_basic_treatment_switch, !isButtonStatus)
        holder.setGone(R.id.tv_title_basic_treatment_slide, !isSeekbarStatus)

        // isTelinkVersion chooses rf or rfOld as the source of the level range.
        val rf = if (isTelinkVersion) {
            item.radioFrequency?.rf
        } else {
            item.radioFrequency?.rfOld
        }
        val tv = holder.getView<BigMinusValuePlusView>(R.id.view_basic_treatment_controller)
        tv.listener = { number ->
            if (bean.rfIntensity != number.toInt()) onValueChange?.invoke()
            bean.rfIntensity = number.toInt()
        }
        // Unlike the other rows, the stepper values are set before the listeners are attached;
        // both steps happen before seeding, so the result is the same.
        tv.valueList = getIntensityList(rf?.levels)
        val radioGroup = holder
            .getView<ConstraintLayout>(R.id.view_basic_treatment_switch)
            .getViewById(R.id.radio_group_basic_treatment) as RadioGroup
        radioGroup.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.radio_button_0) {
                // "On" restores defaultRfIntensity from the local bean; RF does not use the motor
                // policy.
                val radioIntensity = localBasicTreatmentStatusBean.defaultRfIntensity
                if (bean.rfIntensity != radioIntensity) onValueChange?.invoke()
                bean.rfIntensity = radioIntensity
            } else if (checkedId == R.id.radio_button_1) {
                if (bean.rfIntensity != 0) onValueChange?.invoke()
                bean.rfIntensity = 0
            }
        }
        val seekBar = holder.getView<SliderBottomNumberValue>(R.id.tv_title_basic_treatment_slide)
        seekBar.onProgressChanged = { progress ->
            if (bean.rfIntensity != progress) onValueChange?.invoke()
            bean.rfIntensity = progress
        }
        // The same fallbacks apply here: a 1..6 slider range, and the "off" caption only when the
        // real minimum is 0 in slider mode.
        val sMin = rf?.levels?.min ?: 1
        seekBar.sMin = sMin

        val sMax = rf?.levels?.max ?: 6
        seekBar.setSMax(sMax)

        val unitText = if (isSeekbarStatus && rf?.levels?.min == 0) {
            context.getString(R.string.off)
        } else {
            null
        }
        seekBar.setLeftSubTitleText(unitText)

        // The intensity and pattern id are copied straight from the local bean. The pattern id is
        // kept even though RF never shows a pattern picker.
        bean.rfIntensity = localBasicTreatmentStatusBean.rfIntensity
        bean.rfPatternId = localBasicTreatmentStatusBean.rfPatternId
        when (item.radioFrequency?.type) {
            1 -> {
                tv.setDefaultValue(bean.rfIntensity)
            }

            2 -> {
                if (bean.rfIntensity > 0) {
                    radioGroup.check(R.id.radio_button_0)
                } else {
                    radioGroup.check(R.id.radio_button_1)
                }
            }

            3 -> {
                seekBar.setProgress(bean.rfIntensity)
            }
        }

        // RF rows always hide both pattern views.
        holder.setGone(R.id.view_regular_pattern, true)
        holder.setGone(R.id.cl_pattern_select, true)
    }

    /**
     * EMS gets the card layout and the info icon only on the faq100 page key. Elsewhere the card
     * is used only in slider mode.
     */
    private fun renderEms(holder: BaseViewHolder, item: MyBasicTreatment) {
        when (targetIndex) {
            "page_treatments_faq100" -> {
                adjustLayout(holder)
                holder.setVisible(R.id.image_info_icon_view, true)
            }

            else -> {
                if (item.microcurrent?.type == 3) {
                    adjustLayout(holder)
                }
                holder.setVisible(R.id.image_info_icon_view, false)
            }
        }
        holder.getView<View>(R.id.image_info_icon_view).setSafeOnClickListener {
            navigateToTechnologies?.invoke(ResourceType.Ems)
        }

        // The motor description is always hidden for EMS, including with the radio pair.
        holder.setGone(R.id.tv_basic_treatment_motor_desc, true)
        holder.setImageResource(R.id.iv_icon_basic_treatment, R.drawable.ic_ems)
        holder.setText(
            R.id.tv_icon_basic_treatment,
            holder.itemView.resources.getString(R.string.microcurrent_switch)
        )
        holder.setText(
            R.id.tv_title_basic_treatment,
            holder.itemView.resources.getString(R.string.intensity)
        )

        val isSwitchStatus = item.microcurrent?.type == 1
        val isButtonStatus = item.microcurrent?.type == 2
        val isSeekbarStatus = item.microcurrent?.type == 3

        holder.setGone(R.id.tv_title_basic_treatment, isSeekbarStatus)
        holder.setGone(R.id.view_basic_treatment_controller, !isSwitchStatus)
        holder.setGone(R.id.view_basic_treatment_switch, !isButtonStatus)
        holder.setGone(R.id.tv_title_basic_treatment_slide, !isSeekbarStatus)

        val tv = holder.getView<BigMinusValuePlusView>(R.id.view_basic_treatment_controller)
        tv.listener = { number ->
            if (bean.emsIntensity != number.toInt()) onValueChange?.invoke()
            bean.emsIntensity = number.toInt()
        }

        val radioGroup = holder
            .getView<ConstraintLayout>(R.id.view_basic_treatment_switch)
            .getViewById(R.id.radio_group_basic_treatment) as RadioGroup
        radioGroup.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.radio_button_0) {
                // "On" restores defaultEmsIntensity from the local bean.
                val emsIntensity = localBasicTreatmentStatusBean.defaultEmsIntensity
                if (bean.emsIntensity != emsIntensity) onValueChange?.invoke()
                bean.emsIntensity = emsIntensity
            } else if (checkedId == R.id.radio_button_1) {
                if (bean.emsIntensity != 0) onValueChange?.invoke()
                bean.emsIntensity = 0
            }
        }

        val seekBar = holder.getView<SliderBottomNumberValue>(R.id.tv_title_basic_treatment_slide)
        seekBar.onProgressChanged = { progress ->
            if (bean.emsIntensity != progress) onValueChange?.invoke()
            bean.emsIntensity = progress
        }

        // isTelinkVersion chooses ems or emsOld, matching the choice made in getPatternList and
        // findPattern.
        val ems = if (isTelinkVersion) {
            item.microcurrent?.ems
        } else {
            item.microcurrent?.emsOld
        }
        val sMin = ems?.levels?.min ?: 1
        seekBar.sMin = sMin

        val sMax = ems?.levels?.max ?: 6
        seekBar.setSMax(sMax)

        val unitText = if (isSeekbarStatus && ems?.levels?.min == 0) {
            context.getString(R.string.off)
        } else {
            null
        }
        seekBar.setLeftSubTitleText(unitText)

        tv.valueList = getIntensityList(ems?.levels)

        // The EMS intensity is copied directly, with no zero check or policy step as in the
        // T-Sonic row.
        bean.emsIntensity = localBasicTreatmentStatusBean.emsIntensity

        when (item.microcurrent?.type) {
            1 -> {
                tv.setDefaultValue(bean.emsIntensity)
            }

            2 -> {
                if (bean.emsIntensity > 0) {
                    radioGroup.check(R.id.radio_button_0)
                } else {
                    radioGroup.check(R.id.radio_button_1)
                }
            }

            3 -> {
                seekBar.setProgress(bean.emsIntensity)
            }
        }

        // Like T-Sonic, the EMS pattern starts from the first listed pattern and falls back to 0.
        val patternX = ems?.pattern?.firstOrNull()
        bean.emsPatternId = patternX?.patternId ?: 0
        if (ems?.hasPattern == 1) {
            holder.setGone(R.id.view_regular_pattern, false)
            holder.setGone(R.id.cl_pattern_select, false)

            showMotorPattern(
                holder,
                patternX?.patternIcon,
                patternX?.patternTitle
            )
            holder.getView<View>(R.id.cl_pattern_select).setSafeOnClickListener {
                // With isMotor false and a row type other than 2, getPatternList reads the
                // microcurrent patterns.
                val patternList = getPatternList(item, false)
                val currentId = patternX?.patternId ?: 0
                Bear2PatternSelectDialog2.show(
                    it.context,
                    currentId,
                    holder.itemView.resources.getString(R.string.bear2_select_pattern),
                    patternList
                )
                    .confirmCallback = {
                        val modelX = findPattern(item, item.tSonicOrEms, it ?: 0)
                        if (modelX is EmsPatternX) {
                            // Only an EmsPatternX result from findPattern is accepted; any other
                            // result leaves the bean and the shown pattern as they are.
                            if (bean.emsPatternId != (it ?: 0)) onValueChange?.invoke()
                            bean.emsPatternId = it ?: 0
                            showMotorPattern(
                                holder,
                                modelX.patternIcon,
                                modelX.patternTitle
                            )
                        }
                    }
            }
        } else {
            holder.setGone(R.id.view_regular_pattern, true)
            holder.setGone(R.id.cl_pattern_select, true)
        }
    }

    /**
     * The three FAQ page keys give the card layout and the info icon. The luna4hair key shows the
     * icon only. Elsewhere the card is used only in slider mode.
     */
    private fun renderRedled(holder: BaseViewHolder, item: MyBasicTreatment) {
        when (targetIndex) {
            "page_treatments_faq300" -> {
                adjustLayout(holder)
                holder.setVisible(R.id.image_info_icon_view, true)
            }

            "page_treatments_faq301" -> {
                adjustLayout(holder)
                holder.setVisible(R.id.image_info_icon_view, true)
            }

            "page_treatments_faq302" -> {
                adjustLayout(holder)
                holder.setVisible(R.id.image_info_icon_view, true)
            }

            "page_treatments_luna4hair" -> {
                holder.setVisible(R.id.image_info_icon_view, true)
            }

            else -> {
                if (item.light?.type == 3) {
                    adjustLayout(holder)
                }
                holder.setVisible(R.id.image_info_icon_view, false)
            }
        }
        holder.getView<View>(R.id.image_info_icon_view).setSafeOnClickListener {
            // The info target follows the laser flag, so any light row that is not a laser opens
            // the red LED resource.
            val type = if (item.light?.isLaserType == true) ResourceType.Laser else ResourceType.Redled
            navigateToTechnologies?.invoke(type)
        }
        // Clears any tint so the light icons draw in their own colours.
        holder.getView<ImageView>(R.id.iv_icon_basic_treatment).imageTintList = null
        holder.setText(
            R.id.tv_icon_basic_treatment,
            when {
                // The red LED check comes first, so a light flagged as both shows as red LED. If
                // neither flag is set, the label is empty and no icon is set, so the view keeps
                // its previous image.
                item.light?.isRedLedType == true -> {
                    holder.setImageResource(R.id.iv_icon_basic_treatment, R.drawable.ic_red_light)
                    holder.itemView.resources.getString(R.string.red_led_title)
                }
                item.light?.isLaserType == true -> {
                    holder.setImageResource(R.id.iv_icon_basic_treatment, R.drawable.icon_faq_laser_led)
                    holder.itemView.resources.getString(R.string.laser_title)
                }
                else -> {
                    ""
                }
            }
        )
        holder.setText(R.id.tv_title_basic_treatment, holder.itemView.resources.getString(R.string.intensity))

        val isSwitchStatus = item.light?.type == 1
        val isButtonStatus = item.light?.type == 2
        val isSeekbarStatus = item.light?.type == 3

        holder.setGone(R.id.tv_title_basic_treatment, isSeekbarStatus)
        holder.setGone(R.id.view_basic_treatment_controller, !isSwitchStatus)
        holder.setGone(R.id.view_basic_treatment_switch, !isButtonStatus)
        holder.setGone(R.id.tv_basic_treatment_motor_desc, !isButtonStatus)
        holder.setGone(R.id.tv_title_basic_treatment_slide, !isSeekbarStatus)
        holder.setGone(R.id.tv_title_basic_treatment, isSeekbarStatus)

        // Light rows store their intensity in the EMS fields of `bean`, the same fields the EMS
        // row uses.
        val tv = holder.getView<BigMinusValuePlusView>(R.id.view_basic_treatment_controller)
        tv.listener = { number ->
            if (bean.emsIntensity != number.toInt()) onValueChange?.invoke()
            bean.emsIntensity = number.toInt()
        }

        val radioGroup = holder
            .getView<ConstraintLayout>(R.id.view_basic_treatment_switch)
            .getViewById(R.id.radio_group_basic_treatment) as RadioGroup
        radioGroup.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.radio_button_0) {
                // "On" restores the EMS default intensity from the local bean, as the EMS row
                // does.
                val intensity = localBasicTreatmentStatusBean.defaultEmsIntensity
                if (bean.emsIntensity != intensity) onValueChange?.invoke()
                bean.emsIntensity = localBasicTreatmentStatusBean.defaultEmsIntensity
            } else if (checkedId == R.id.radio_button_1) {
                if (bean.emsIntensity != 0) onValueChange?.invoke()
                bean.emsIntensity = 0
            }
        }

        val seekBar = holder.getView<SliderBottomNumberValue>(R.id.tv_title_basic_treatment_slide)
        seekBar.onProgressChanged = { progress ->
            if (bean.emsIntensity != progress) onValueChange?.invoke()
            bean.emsIntensity = progress
        }

        // Light level and pattern data come from getEmsBeanData and do not depend on
        // isTelinkVersion.
        val ems = item.light?.getEmsBeanData()
        val sMin = ems?.levels?.min ?: 1
        seekBar.sMin = sMin

        val sMax = ems?.levels?.max ?: 6
        seekBar.setSMax(sMax)

        val unitText = if (isSeekbarStatus && ems?.levels?.min == 0) {
            context.getString(R.string.off)
        } else {
            null
        }
        seekBar.setLeftSubTitleText(unitText)

        tv.valueList = getIntensityList(ems?.levels)

        // Seeded from the local EMS intensity, so a light row and an EMS row on the same list
        // start from the same value.
        bean.emsIntensity = localBasicTreatmentStatusBean.emsIntensity

        when (item.light?.type) {
            1 -> {
                tv.setDefaultValue(bean.emsIntensity)
            }

            2 -> {
                if (bean.emsIntensity > 0) {
                    radioGroup.check(R.id.radio_button_0)
                } else {
                    radioGroup.check(R.id.radio_button_1)
                }
            }

            3 -> {
                seekBar.setProgress(bean.emsIntensity)
            }
        }

        // The first light pattern becomes the starting id, which also overwrites any id an EMS row
        // bound earlier.
        val patternX = ems?.pattern?.firstOrNull()
        bean.emsPatternId = patternX?.patternId ?: 0
        if (ems?.hasPattern == 1) {
            holder.setGone(R.id.view_regular_pattern, false)
            holder.setGone(R.id.cl_pattern_select, false)

            showMotorPattern(
                holder,
                patternX?.patternIcon,
                patternX?.patternTitle
            )
            holder.getView<View>(R.id.cl_pattern_select).setSafeOnClickListener {
                // Because this row's type code is 2, getPatternList reads the light data here.
                val patternList = getPatternList(item, false)
                val currentId = patternX?.patternId ?: 0
                Bear2PatternSelectDialog2.show(
                    it.context,
                    currentId,
                    holder.itemView.resources.getString(R.string.bear2_select_pattern),
                    patternList
                )
                    .confirmCallback = {
                        val modelX = findPattern(item, item.tSonicOrEms, it ?: 0)
                        if (modelX is EmsPatternX) {
                            // A null id from the dialog is stored as 0, and the change is reported
                            // only when it differs from the current id.
                            if (bean.emsPatternId != (it ?: 0)) onValueChange?.invoke()
                            bean.emsPatternId = it ?: 0
                            showMotorPattern(
                                holder,
                                modelX.patternIcon,
                                modelX.patternTitle
                            )
                        }
                    }
            }
        } else {
            holder.setGone(R.id.view_regular_pattern, true)
            holder.setGone(R.id.cl_pattern_select, true)
        }
    }

    /**
     * Builds the stepper's allowed values in ascending order. It adds from max down to min and
     * then reverses the list, so min 1 and max 4 give [1, 2, 3, 4]. A missing min counts as 0 and
     * a missing max as 5. If min is not below max the list is empty, e.g. min 3 and max 3 give [].
     * Null levels give 0..5.
     */
    private fun getIntensityList(intensityList: LevelsX?): List<Int> {
        return if (intensityList != null) {
            val sMin = intensityList.min ?: 0
            val sMax = intensityList.max ?: 5
            val arrayList = ArrayList<Int>()
            if (sMin < sMax) {
                for (i in sMax downTo sMin) {
                    arrayList.add(i)
                }
            }
            arrayList.reversed()
        } else {
            listOf(0, 1, 2, 3, 4, 5)
        }
    }

    /**
     * Shows a pattern's image and name. The icon value is loaded with Glide into iv_pattern over a
     * fixed background shape. The name is looked up by key through the shared language interface;
     * when that interface is null, the text is set to null.
     */
    private fun showMotorPattern(holder: BaseViewHolder, patternIcon: String?, patternIconKey: String?) {
        holder.setBackgroundResource(
            R.id.iv_pattern, R.drawable.shape_massage_pattern_bg
        )
        Glide.with(holder.itemView)
            .load(
                patternIcon
            )
            .into(holder.getView<ImageView>(R.id.iv_pattern))
        holder.setText(
            R.id.tv_pattern_name, CommonEventDisposeUtils.languageInterface?.getText(patternIconKey)
        )
    }

    /**
     * Lists T-Sonic motor patterns when isMotor is true, otherwise the EMS patterns of the row:
     * light data for a red LED or laser row, microcurrent for the others. The dialog uses the
     * unselected icon variant.
     */
    private fun getPatternList(item: MyBasicTreatment, isMotor: Boolean): List<PatternDialogBean> {
        // The dialog beans are built in the same order as the source pattern list.
        val patternList = arrayListOf<PatternDialogBean>()
        //Motor
        if (isMotor) {
            val motor = if (isTelinkVersion) {
                item.tsonic?.motor
            } else {
                item.tsonic?.motorOld
            }
            motor?.pattern?.forEach {
                patternList.add(
                    PatternDialogBean(
                        it.patternId,
                        it.patternTitle,
                        it.patternDesc,
                        it.patternIconUnselected,
                    )
                )
            }
        } else {
            //EMS
            val ems = if (item.tSonicOrEms == 2) {
                item.light?.getEmsBeanData()
            } else if (isTelinkVersion) {
                item.microcurrent?.ems
            } else {
                item.microcurrent?.emsOld
            }
            // EMS pattern entries are nullable, so a null entry still adds a bean, with every
            // field null, instead of being skipped.
            ems?.pattern?.forEach {
                patternList.add(
                    PatternDialogBean(
                        it?.patternId,
                        it?.patternTitle,
                        it?.patternDesc,
                        it?.patternIconUnselected,
                    )
                )
            }
        }
        return patternList
    }

    /**
     * Finds the first pattern with the given id in the row's data. Type 0 returns a motor pattern,
     * while types 1 and 2 return EMS-style patterns from the microcurrent and light data. RF (3)
     * and unknown types return null. Callers tell the result apart with `is` checks, so the return
     * type stays Any?.
     */
    private fun findPattern(
        item: MyBasicTreatment,
        itemType: Int,
        patternId: Int,
    ): Any? {
        when (itemType) {
            0 -> {
                val motor = if (isTelinkVersion) {
                    item.tsonic?.motor
                } else {
                    item.tsonic?.motorOld
                }
                return motor?.pattern?.find {
                    it.patternId == patternId
                }
            }

            1 -> {
                val ems = if (isTelinkVersion) {
                    item.microcurrent?.ems
                } else {
                    item.microcurrent?.emsOld
                }
                return ems?.pattern?.find {
                    it?.patternId == patternId
                }
            }

            2 -> {
                val ems = item.light?.getEmsBeanData()
                return ems?.pattern?.find {
                    it?.patternId == patternId
                }
            }
        }
        return null
    }

    /**
     * Works out the T-Sonic intensity. With isNeedUpdateMotorIntensity set, it asks
     * BearTreatmentMotorIntensityPolicy for a speed based on the device's current motor values,
     * and a non-null answer is used for both the default and the stored case. Otherwise isDefault
     * chooses this adapter's bean default (the radio "on" value), and false chooses the local
     * bean's stored intensity.
     */
    private fun getMotorIntensity(isDefault: Boolean): Int {
        if (isNeedUpdateMotorIntensity) {
            // Searches the whole list for the first T-Sonic row. The policy applies only when that
            // row uses the radio pair (type 2), whichever row is being bound.
            val treatmentInfoX = basicTreatmentList?.firstOrNull { it.tSonicOrEms == 0 }
            if (treatmentInfoX != null && treatmentInfoX.tsonic?.type == 2) {
                val motor =
                    if (isTelinkVersion) {
                        treatmentInfoX.tsonic?.motor
                    } else {
                        treatmentInfoX.tsonic?.motorOld
                    }
                val newSpeed = BearTreatmentMotorIntensityPolicy.mapSettingSpeed(
                    motor,
                    CommonDevice.bearSeriesMotorPatternValue,
                    CommonDevice.bearSeriesMotorValue
                )
                if (newSpeed != null) {
                    return newSpeed
                }
            }
        }
        return if (isDefault) {
            bean.defaultMotorIntensity
        } else {
            localBasicTreatmentStatusBean.motorIntensity
        }
    }
}
