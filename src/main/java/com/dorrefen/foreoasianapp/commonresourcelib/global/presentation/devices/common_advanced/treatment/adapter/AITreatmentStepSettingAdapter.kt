/*
 * Binds each treatment step into one of several row layouts, picked by item view type. Each row
 * has a left-hand timeline (icon, phase label, duration, dashed connectors) and a right-hand
 * settings panel for motor, microcurrent, pulsed-light and LED parameters. The constructor reads
 * the per-device parameter catalogs from the treatment once. Every pattern, level and label lookup
 * during binding uses those fields, and user edits are written straight back into the bound StepX
 * objects, with onValueChange called when a stored value actually changes. Tapping a row flips
 * isExpand on that step, clears it on every other step and rebinds the whole list, and
 * openCloseAnimator animates the row height. The current step gets a looping shadow and label
 * pulse from one ValueAnimator that is reused across binds and cancelled when the adapter
 * detaches.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.adapter

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.LinearInterpolator
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.animation.addListener
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyjingfish.shadowlayoutlib.ShadowLayout
import com.dorrefen.common.constants.GlobalEventValue
import com.dorrefen.common.model.Treatment
import com.dorrefen.common.model.common.Led
import com.dorrefen.common.model.common.Microcurrent
import com.dorrefen.common.model.common.Motor
import com.dorrefen.common.model.common.Pattern
import com.dorrefen.common.model.common.PulsedLight
import com.dorrefen.common.model.common.findPattern
import com.dorrefen.common.model.PatternDialogBean
import com.dorrefen.common.model.StepX
import com.dorrefen.common.utils.DensityUtils
import com.dorrefen.foreoasianapp.appresourcelib.customview.textview.DrawableTextView
import com.dorrefen.foreoasianapp.appresourcelib.utils.dip2px
import com.dorrefen.foreoasianapp.appresourcelib.utils.getScreenWidth
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.bean.LevelValue
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.segmentgroup.DynamicSegmentGroup
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family.dialog.Bear2PatternSelectDialog2
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.settings.BaseTreatmentStepSettingAdapter
import com.dorrefen.foreoasianapp.commonresourcelib.utils.getThemeAttrColorStateList
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible

/**
 * currentStep is compared with adapter positions to mark the highlighted row, and maxShowSize is
 * passed to the base adapter. When viewRoutine is non-null, tap-to-expand is disabled and some
 * pattern controls are hidden. isGlobalTheme overrides the device-type theme check, and themeResId
 * is used only to resolve preview tints. onValueChange fires after a user edit changes a stored
 * value, and eventNameCallback receives fixed event-name strings from row and shop taps.
 */
class AITreatmentStepSettingAdapter(
    val treatment: Treatment?,
    private val currentStep: Int? = null, //当前的step
    private val softwareVision: String? = null,
    val maxShowSize: Int? = null,
    val isPreView: Boolean = false,
    val viewRoutine: ViewRoutineType? = null,
    val isGlobalTheme:Boolean?=null,
    val themeResId:Int?=null,
    private val onValueChange: (() -> Unit)? = null,
    private val eventNameCallback: ((eventName: String) -> Unit)? = null,
) : BaseTreatmentStepSettingAdapter(treatment, maxShowSize) {

    /**
     * These point at the views of the row last bound as currentStep, and the shared valueAnimator
     * writes into whatever they reference. They are re-pointed on every current-step bind and
     * cleared when that same holder is rebound as a different step.
     */
    private var layoutShadow: ShadowLayout? = null
    private var textCurrent: TextView? = null
    /**
     * Created lazily on the first current-step bind and reused for all later binds. Only
     * onDetachedFromRecyclerView cancels it and sets it back to null.
     */
    private var valueAnimator: ValueAnimator? = null
    /**
     * Both button colors are fixed at construction from isDarkTheme, so they do not follow later
     * theme changes. Property initializers run in declaration order, and isGlobalTheme is a
     * constructor property, so it is already set when this line runs.
     */
    private var buttonInactiveColor = Color.parseColor(if (isDarkTheme()) "#666666" else "#7FCFD1")
    private var buttonActiveColor = Color.parseColor(if (isDarkTheme()) "#F7F0D6" else "#57778E")
    /**
     * These device-level catalogs are filled once in init. A module the treatment does not provide
     * stays null, which makes the related pattern and level lookups return null or an empty list.
     */
    private var motor: Motor? = null
    private var microcurrent: Microcurrent? = null
    private var led: Led? = null
    private var faq500Led: Led? = null
    private var fullSpectrumPulsedLight: PulsedLight? = null

    init {
        // Item view types per step
        setMultiTypeDelegate(AITreatmentStepSettingTypeDelegate(treatment,softwareVision))

        //获取需要的数据对象
        treatment?.getAIAdvancedData(softwareVision).let {
            // The call is a plain let, not ?.let, so this block also runs when the treatment or
            // its advanced data is null. In that case all five fields are simply assigned null.
            motor = it?.motor
            microcurrent = it?.microcurrent
            led = it?.led
            faq500Led = it?.faq500Led
            fullSpectrumPulsedLight = it?.fullSpectrumPulsedLight
        }
    }

    /**
     * An explicit isGlobalTheme wins: true means the light palette and false means the dark one.
     * With no explicit value, currentDeviceType 1 or 2 selects dark and every other value selects
     * light.
     */
    private fun isDarkTheme(): Boolean {
        return if(isGlobalTheme ==null){
            CommonLibConfig.currentDeviceType == 1 || CommonLibConfig.currentDeviceType == 2
        }else{
            !isGlobalTheme
        }
    }

    /**
     * Fixes the widths of the content and controller containers to the screen width minus a fixed
     * margin, which is 30dp larger for isFaqcare. For example, a 360dp-wide screen gives a content
     * width of 254dp and a controller width of 274dp when isFaqcare is false.
     */
    private fun setup(holder: BaseViewHolder) {
        val constContent = holder.getViewOrNull<ViewGroup>(R.id.const_content)
        constContent?.layoutParams?.width = getScreenWidth(context) - dip2px(
            context,
            if (isFaqcare) 136f else 106f
        )
        val layoutController = holder.getViewOrNull<ViewGroup>(R.id.layout_controller)
        layoutController?.layoutParams?.width = getScreenWidth(context) - dip2px(
            context,
            if (isFaqcare) 116f else 86f
        )
    }

    private fun renderLeft(holder: BaseViewHolder, item: StepX) {
        (holder.adapterPosition).let {
            // The first row never shows the upper connector. Any other row shows it only when it
            // is the current step.
            if (it == 0) {
                holder.setGone(R.id.view_dash_line_top, true)
            } else {
                holder.setGone(R.id.view_dash_line_top, it != currentStep)
            }
        }
        Glide.with(holder.itemView)
            .load(item.icon)
            .into(holder.getView<ImageView>(R.id.iv_icon))

        // getTextByKey falls back to the key itself, so phaseText is null only when item.title is
        // null. In that case the phase label is hidden.
        val phaseText = getTextByKey(item.title)
        if (phaseText != null) {
            holder.setGone(R.id.tv_phase, false)
            // An empty title keeps the label visible but skips setText. A non-empty one gets the
            // 1-based position appended, so a translated value of "Phase" at position 2 shows as
            // "Phase 3".
            if (phaseText.isNotEmpty()) {
                holder.setText(
                    R.id.tv_phase,
                    "$phaseText ${holder.adapterPosition + 1}",
                )
            }
        } else {
            holder.setGone(R.id.tv_phase, true)
        }

        holder.setText(R.id.tv_step_name, getTextByKey(item.subTitle))
        holder.setText(
            R.id.tv_step_time, item.time?.let { "$it ${context.getString(R.string.seconds_unit_final)}" } ?: ""
        )

        // Used both for the text colors below and, through the same comparison, by renderShadow
        // and openCloseAnimator. All three must agree on which row is current.
        val isCurrentStep =
            holder.adapterPosition == currentStep

        // The first color applies to the phase and time labels and the second to the subtitle.
        // Only the light theme's non-current row gives them different colors.
        val (textColor1, textColor2) = if (isDarkTheme()) {
//        前一个TextColor是phase和time的color
//        后一个TextColor是subtitle的color
            if (isCurrentStep) {
                //当前的样式
                Pair(
                    context.getColor(R.color.color_f7f0d6),
                    context.getColor(R.color.color_f7f0d6)
                )
            } else {
                //后面的样式
                Pair(
                    context.getColor(R.color.color_979797),
                    context.getColor(R.color.color_979797)
                )
            }
        } else {
            // In the light theme the current row uses one accent color for all three labels.
            if (isCurrentStep) {
                Pair(
                    context.getColor(R.color.color_43B8BB),
                    context.getColor(R.color.color_43B8BB)
                )
            } else {
                Pair(
                    context.getColor(R.color.color_445461),
                    context.getColor(R.color.color_979797)
                )
            }
        }

        holder.setTextColor(R.id.tv_phase, textColor1)
        holder.setTextColor(R.id.tv_step_name, textColor2)
        // The time label deliberately shares the phase color rather than the subtitle color.
        holder.setTextColor(R.id.tv_step_time, textColor1)

        // Dashed Line
        holder.setVisible(
            R.id.view_dash_line,
            holder.adapterPosition != data.size - 1
        )
    }

    /**
     * Preview mode retints only the content backgrounds of view types -1, 1, 2 and 10 through 14,
     * using the theme attribute resolved against themeResId. All other types keep the background
     * defined in their layout.
     */
    private fun renderPreview(holder: BaseViewHolder) {
        if (holder.itemViewType == -1 || holder.itemViewType == 1 || holder.itemViewType == 2 || (holder.itemViewType in 10..14)) {
            holder.getViewOrNull<ViewGroup>(R.id.const_content)?.backgroundTintList =
                context.getThemeAttrColorStateList(R.attr.commonBackgroundColor43,
                    themeResId)
            holder.getViewOrNull<View>(R.id.view_bg_2)?.backgroundTintList =
                context.getThemeAttrColorStateList(R.attr.commonBackgroundColor43,
                    themeResId)
        }
    }


    /**
     * Shared parts are applied first: preview tint, widths, timeline and the current-step shadow.
     * The type-specific panel comes next and the viewRoutine overrides run last, so those
     * overrides win over visibility set by the panel methods.
     */
    override fun convert(holder: BaseViewHolder, item: StepX) {
        if (isPreView) {
            renderPreview(holder)
        }
        setup(holder)
        renderLeft(holder, item)
        renderShadow(holder) //右下角当前步骤的阴影
        // Types 1 and 2 bind the prep and finish rows. Types 10 to 14 and 101 and 103 are
        // collapsed panels that only display values. Types 20 to 24, 102 and 104 are expanded
        // panels with working controls. Each non-prep branch ends with clickSwitchView so the row
        // can be toggled.
        when (holder.itemViewType) {
            //Step View
            1 -> {//准备阶段和结束阶段的ui不用区分是否是高级模式
                // Prep and finish rows get no settings panel, no height animation and no expand
                // toggle.
                convertPrep(holder, item)
            }

            2 -> {
                convertFinish(holder, item)
            }

            //运动马达和肌电刺激的步骤页面ui展示
            10 -> {
                // A false hasPattern moves the motor pattern display out of const_tsonic into the
                // separate const_tsonic_pattern container, when the layout has one.
                openCloseAnimator(holder, item, false)
                convertCollapsedTsonicPattern(holder, item, false)
                convertCollapsedEmsPattern(holder, item, false)
                clickSwitchView(holder, false)
            }

            // Type 11 shows both motor and microcurrent pattern rows inside their own containers.
            11 -> {
                openCloseAnimator(holder, item, false)
                convertCollapsedTsonicPattern(holder, item, true)
                convertCollapsedEmsPattern(holder, item, true)
                clickSwitchView(holder, false)
            }

            // Types 12 and 13 bind only the motor panel. Any microcurrent views in their layouts
            // are left as inflated.
            12 -> {
                openCloseAnimator(holder, item, false)
                convertCollapsedTsonicPattern(holder, item, false)
                clickSwitchView(holder, false)
            }

            13 -> {
                openCloseAnimator(holder, item, false)
                convertCollapsedTsonicPattern(holder, item, false)
                clickSwitchView(holder, false)
            }

            14 -> {
                openCloseAnimator(holder, item, false)
                convertCollapsedTsonicPattern(holder, item, false)
                convertCollapsedEmsPattern(holder, item, false)
                clickSwitchView(holder, false)
            }

            // The expanded counterparts bind the same sections as types 10 to 14 but attach
            // plus/minus and pattern-selector listeners. They also animate const_step_expanded
            // instead of const_step.
            20 -> {
                openCloseAnimator(holder, item, true)
                convertExpandedTsonicPattern(holder, item, false)
                convertExpandedEmsPattern(holder, item, false)
                clickSwitchView(holder, true)
            }

            21 -> {
                openCloseAnimator(holder, item, true)
                convertExpandedTsonicPattern(holder, item, true)
                convertExpandedEmsPattern(holder, item, true)
                clickSwitchView(holder, true)
            }

            22 -> {
                openCloseAnimator(holder, item, true)
                convertExpandedTsonicPattern(holder, item, false)
                clickSwitchView(holder, true)
            }

            23 -> {
                openCloseAnimator(holder, item, true)
                convertExpandedTsonicPattern(holder, item, false)
                clickSwitchView(holder, true)
            }

            24 -> {
                openCloseAnimator(holder, item, true)
                convertExpandedTsonicPattern(holder, item, false)
                convertExpandedEmsPattern(holder, item, false)
                clickSwitchView(holder, true)
            }

            // Type 101 is type 11 plus the LED color dot, which is bound before the height
            // animation starts.
            101 -> {
                convertLedColor(holder, item)
                openCloseAnimator(holder, item, false)
                convertCollapsedTsonicPattern(holder, item, true)
                convertCollapsedEmsPattern(holder, item, true)
                clickSwitchView(holder, false)
            }


            // Type 102 is the expanded form of 101 but binds no LED color dot.
            102 -> {
                openCloseAnimator(holder, item, true)
                convertExpandedTsonicPattern(holder, item, true)
                convertExpandedEmsPattern(holder, item, true)
                clickSwitchView(holder, true)
            }

            //桃子的脉冲光类型
            103 -> {
                // The pulsed-light rows pair the pulsed-light section with the second LED section,
                // and do not use the motor or microcurrent catalogs.
                openCloseAnimator(holder, item, false)
                convertCollapsedPulsedLight(holder, item)
                convertCollapsedFaq500LED(holder, item)
                clickSwitchView(holder, false)
            }

            //桃子的脉冲光类型
            104 -> {
                openCloseAnimator(holder, item, true)
                convertExpandedPulsedLight(holder, item)
                convertExpandedFaq500RED(holder, item)
                clickSwitchView(holder, true)
            }
        }
        // These overrides run after the panels are bound, so they hide views that the panel
        // methods may have just made visible.
        if (viewRoutine == ViewRoutineType.PATTERN_AND_INTENSITY) {
            holder.getViewOrNull<View>(R.id.ivManualArrowIcon)?.setVisible(false)
        } else if (viewRoutine == ViewRoutineType.ONLY_INTENSITY) {
            holder.getViewOrNull<View>(R.id.ivManualArrowIcon)?.setVisible(false)
            // ONLY_INTENSITY also hides the pattern group inside each of the three containers a
            // row may have, leaving just the intensity controls.
            holder.getViewOrNull<ConstraintLayout>(R.id.const_tsonic)
                ?.let { it.findViewById<View>(R.id.pattern_view_group).setVisible(false) }
            holder.getViewOrNull<ConstraintLayout>(R.id.const_tsonic_pattern)
                ?.let { it.findViewById<View>(R.id.pattern_view_group).setVisible(false) }
            holder.getViewOrNull<ConstraintLayout>(R.id.const_ems)
                ?.let { it.findViewById<View>(R.id.pattern_view_group).setVisible(false) }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        swapViews(holder)
    }

    private fun swapViews(holder: BaseViewHolder) {}

    private fun convertLedColor(holder: BaseViewHolder, item: StepX) {
        //color_dot
        holder.getViewOrNull<View>(R.id.led_color_view)?.let {
            // A missing color, or one without a leading '#', hides the dot with INVISIBLE rather
            // than GONE, so the surrounding layout keeps its space.
            val ledRgb = item.led_rgb
            if (ledRgb.isNullOrEmpty()|| !ledRgb.startsWith("#")) {
               it.visibility=View.INVISIBLE
            } else {
                it.visibility=View.VISIBLE
                // Once the string starts with '#', it must be a format Color.parseColor accepts,
                // because parseColor throws IllegalArgumentException on anything else.
                it.backgroundTintList=ColorStateList.valueOf(Color.parseColor(item.led_rgb))
            }
        }
    }

    /**
     * Binds the motor section with live plus/minus buttons and a tappable pattern selector.
     * hasPattern decides whether the selector sits inside const_tsonic or in the separate
     * const_tsonic_pattern container. Each edit writes into item.motor.execute and updates only
     * the affected views, without a rebind.
     */
    private fun convertExpandedTsonicPattern(
        holder: BaseViewHolder,
        item: StepX,
        hasPattern: Boolean = true,
    ) {
        holder.getView<ConstraintLayout>(R.id.const_tsonic).findViewById<Group>(R.id.intensity_view_group)
            ?.visibility = View.VISIBLE
        holder.getView<ConstraintLayout>(R.id.const_tsonic).findViewById<TextView>(R.id.tv_tsonic_title)
            .text =
            getTextByKey(motor?.title_key)
        holder.getView<ConstraintLayout>(R.id.const_tsonic).findViewById<TextView>(R.id.tv_intensity)
            .text =
            context.getString(R.string.treatment_setting_t_sonic_intensity)
        val tvIntensityValue =
            holder.getView<ConstraintLayout>(R.id.const_tsonic).findViewById<TextView>(R.id.tv_intensity_value)
        val duration_minus =
            holder.getView<ConstraintLayout>(R.id.const_tsonic).findViewById<ImageButton>(R.id.duration_minus)
        val duration_plus =
            holder.getView<ConstraintLayout>(R.id.const_tsonic).findViewById<ImageButton>(R.id.duration_plus)
        tvIntensityValue.text =
            getMotorIntensityValueText(item)

        // Both buttons start with the active tint and are greyed below only at the ends of the
        // range. A rebound recycled view therefore never keeps a stale grey state.
        activeColor(duration_minus)
        activeColor(duration_plus)

        // Level lists are treated as ordered: the first entry's intensity is the minimum and the
        // last one's is the maximum. A pattern with levels 10, 20 and 30 has a minimum of 10 and a
        // maximum of 30. With no pattern or no levels, both bounds become 0.
        val motorPattern = motor.findPattern(item.motor?.execute?.pattern)
        val motorPattern_minIntensity =
            motorPattern?.levels?.firstOrNull()?.intensity ?: 0
        val motorPattern_maxIntensity =
            motorPattern?.levels?.lastOrNull()?.intensity ?: 0
        val currentMotorIntensity = item.motor?.execute?.intensity ?: 0
        if (currentMotorIntensity == motorPattern_minIntensity) {
            inactiveColor(duration_minus)
        }
        if (currentMotorIntensity == motorPattern_maxIntensity) {
            inactiveColor(duration_plus)
        }

         // The current intensity is re-read from the item on every tap, because earlier taps have
         // already changed it. For levels 10, 20 and 30 at intensity 20, a tap moves to index 0
         // and stores 10. That reaches the minimum, so minus turns grey and plus turns active
         // again. An intensity found in no level gives index -1, and the tap does nothing.
         setViewOnClickListener(duration_minus) {
            val currentMotorIntensity = item.motor?.execute?.intensity ?: 0
            motorPattern?.levels?.apply {
                //获取当前选择的强度index
                val levelIndex =
                    this.indexOfFirst { it.intensity == currentMotorIntensity }
                //获取新的强度index
                if (levelIndex > 0) {
                    val newLevelIndex = levelIndex - 1
                    val levelModel = this[newLevelIndex]
                    tvIntensityValue.text =
                        getTextByKey(levelModel.key)
                    val newIntensity = levelModel.intensity ?: 0
                    if (newIntensity != currentMotorIntensity) {
                        onValueChange?.invoke()
                    }//更新主数据
                    // The item is the source of truth for later taps and rebinds. Only the label
                    // text is updated in place, so the row is not rebound.
                    item.motor?.execute?.intensity = newIntensity
                    if (newIntensity == motorPattern_minIntensity) {
                        inactiveColor(duration_minus)
                    }
                    if (newIntensity < motorPattern_maxIntensity) {
                        activeColor(duration_plus)
                    }
                }
            }
        }

        // This mirrors the minus handler. An intensity that matches no level gives index -1, which
        // passes the size check, so a tap selects the first level. For example, a stored value of
        // 15 with levels 10, 20 and 30 becomes 10.
        setViewOnClickListener(duration_plus) {
            val currentMotorIntensity = item.motor?.execute?.intensity ?: 0
            motorPattern?.levels?.apply {
                //获取当前选择的强度index
                val levelIndex =
                    this.indexOfFirst { it.intensity == currentMotorIntensity }
                //获取新的强度index
                if (levelIndex < this.size - 1) {
                    val newLevelIndex = levelIndex + 1
                    val levelModel = this[newLevelIndex]
                    tvIntensityValue.text =
                        getTextByKey(levelModel.key)
                    val newIntensity = levelModel.intensity ?: 0
                    if (newIntensity != currentMotorIntensity) {
                        onValueChange?.invoke()
                    }//更新主数据
                    item.motor?.execute?.intensity = newIntensity
                    if (newIntensity == motorPattern_maxIntensity) {
                        inactiveColor(duration_plus)
                    }
                    if (newIntensity > motorPattern_minIntensity) {
                        activeColor(duration_minus)
                    }
                }
            }
        }

        // When hasPattern is true, this group shows the pattern icon from the current selection
        // and opens the selection dialog when tapped.
        holder.getView<ConstraintLayout>(R.id.const_tsonic).findViewById<Group>(R.id.pattern_view_group)
            ?.let {
                if (hasPattern) {
                    it.visibility = View.VISIBLE
                    holder.getView<ConstraintLayout>(R.id.const_tsonic).findViewById<TextView>(R.id.tv_pattern).text =
                        context.getString(R.string.treatment_setting_pattern)
                    val ivPatternValue =
                        holder.getView<ConstraintLayout>(R.id.const_tsonic).findViewById<ImageView>(R.id.iv_pattern_value)
                    val motorPatternModel =
                        findPattern(FindPatternType.MOTOR, item)

                    Glide.with(holder.itemView)
                        .load(motorPatternModel?.pattern_icon)
                        .into(ivPatternValue)

                    // The dialog lists the motor catalog's patterns with their unselected icons.
                    // Confirming stores the chosen pattern id, reports a change only when the id
                    // differs, and reloads the icon from the resolved pattern.
                    setViewOnClickListener(holder.getView<ConstraintLayout>(R.id.const_tsonic).findViewById<View>(R.id.cl_pattern_select)) {
                        val pattern_list =
                            getPatternList(FindPatternType.MOTOR)
                        val selPattern = item.motor?.execute?.pattern
                        Bear2PatternSelectDialog2.show(
                            it.context,
                            selPattern,
                            context.getString(R.string.bear2_select_pattern),
                            pattern_list
                        ).confirmCallback = { pattern ->
                            if (item.motor?.execute?.pattern != pattern) {
                                onValueChange?.invoke()
                            }//更新主数据
                            item.motor?.execute?.pattern = pattern
                            val motorPatternModel =
                                findPattern(FindPatternType.MOTOR, item)
                            Glide.with(holder.itemView)
                                .load(motorPatternModel?.pattern_icon)
                                .into(ivPatternValue)
                        }
                    }
                } else {
                    it.visibility = View.GONE
                }
            }
        // The separate container shows the pattern row only when hasPattern is false, so exactly
        // one of the two containers offers the selector. Its intensity group is always hidden,
        // leaving just the title and pattern.
        holder.getViewOrNull<ConstraintLayout>(R.id.const_tsonic_pattern)?.let { pattern_view ->
            pattern_view.findViewById<Group>(R.id.intensity_view_group)?.visibility = View.GONE
            pattern_view.findViewById<TextView>(R.id.tv_tsonic_title).text =
                getTextByKey(motor?.title_key)
            pattern_view.findViewById<Group>(R.id.pattern_view_group)?.let {
                if (!hasPattern) {
                    it.visibility = View.VISIBLE
                    pattern_view.findViewById<TextView>(R.id.tv_pattern).text =
                        context.getString(R.string.treatment_setting_pattern)
                    val ivPatternValue =
                        pattern_view.findViewById<ImageView>(R.id.iv_pattern_value)
                    val motorPatternModel =
                        findPattern(FindPatternType.MOTOR, item)

                    Glide.with(holder.itemView)
                        .load(motorPatternModel?.pattern_icon)
                        .into(ivPatternValue)

                    setViewOnClickListener(pattern_view.findViewById<View>(R.id.cl_pattern_select)) {
                        val pattern_list =
                            getPatternList(FindPatternType.MOTOR)
                        val selPattern = item.motor?.execute?.pattern
                        Bear2PatternSelectDialog2.show(
                            it.context,
                            selPattern,
                            context.getString(R.string.bear2_select_pattern),
                            pattern_list
                        ).confirmCallback = { pattern ->
                            if (item.motor?.execute?.pattern != pattern) {
                                onValueChange?.invoke()
                            }//更新主数据
                            item.motor?.execute?.pattern = pattern
                            val motorPatternModel =
                                findPattern(FindPatternType.MOTOR, item)
                            Glide.with(holder.itemView)
                                .load(motorPatternModel?.pattern_icon)
                                .into(ivPatternValue)
                        }
                    }
                } else {
                    it.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Binds the microcurrent section the same way as the motor section. The pattern comes from the
     * first efficacy of the microcurrent catalog, and the selector is labelled as a mode.
     */
    private fun convertExpandedEmsPattern(
        holder: BaseViewHolder,
        item: StepX,
        hasPattern: Boolean = true,
    ) {
        // The red dot on the title depends on the step-independent led catalog, so every row bound
        // by this adapter gets the same decision.
        if (led?.selector_switch == 1) {
            holder.getView<ConstraintLayout>(R.id.const_ems)
                .findViewById<TextView>(R.id.tv_tsonic_title)?.apply {
                    compoundDrawablePadding = DensityUtils.dp2px(5)
                    setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(
                            this@AITreatmentStepSettingAdapter.context,
                            R.drawable.red_color_dot
                        ),
                        null
                    )
                }
        }
        holder.getView<ConstraintLayout>(R.id.const_ems).findViewById<TextView>(R.id.tv_tsonic_title)
            .text =
            getTextByKey(microcurrent?.title_key)
        holder.getView<ConstraintLayout>(R.id.const_ems).findViewById<Group>(R.id.intensity_view_group)
            ?.let {
                it.visibility = View.VISIBLE
                val tvIntensity =
                    holder.getView<ConstraintLayout>(R.id.const_ems)
                        .findViewById<TextView>(R.id.tv_intensity)
                tvIntensity.text =
                    context.getString(R.string.intensity)
                val tvIntensityValue =
                    holder.getView<ConstraintLayout>(R.id.const_ems)
                        .findViewById<TextView>(R.id.tv_intensity_value)
                tvIntensityValue.text =
                    getEmsIntensityValueText(item)

                val duration_minus =
                    holder.getView<ConstraintLayout>(R.id.const_ems)
                        .findViewById<ImageButton>(R.id.duration_minus)
                val duration_plus =
                    holder.getView<ConstraintLayout>(R.id.const_ems)
                        .findViewById<ImageButton>(R.id.duration_plus)
                activeColor(duration_minus)
                activeColor(duration_plus)
                // Only the first efficacy entry is used. If the imported findPattern extension
                // returns null for the stored id, the efficacy's first pattern is used instead,
                // matching getEmsIntensityValueText so the label and the range refer to the same
                // pattern.
                val emsEfficacy = microcurrent?.efficacy?.firstOrNull()
                val emsPattern = emsEfficacy.findPattern(item.ems?.execute?.pattern)
                    ?: emsEfficacy?.pattern?.firstOrNull()
                val emsPattern_minIntensity =
                    emsPattern?.levels?.firstOrNull()?.intensity ?: 0
                val emsPattern_maxIntensity =
                    emsPattern?.levels?.lastOrNull()?.intensity ?: 0
                val currentEmsIntensity = item.ems?.execute?.intensity ?: 0
                if (currentEmsIntensity == emsPattern_minIntensity) {
                    inactiveColor(duration_minus)
                }
                if (currentEmsIntensity == emsPattern_maxIntensity) {
                    inactiveColor(duration_plus)
                }


                // The microcurrent buttons step through the resolved pattern's levels with the
                // same rules as the motor buttons: the current value is re-read on each tap,
                // nothing happens at the range ends, and the opposite button is re-activated after
                // a step.
                setViewOnClickListener(duration_minus) {
                    val currentEmsIntensity = item.ems?.execute?.intensity ?: 0
                    emsPattern?.levels?.apply {
                        //获取当前选择的强度index
                        val levelIndex =
                            this.indexOfFirst { it.intensity == currentEmsIntensity }
                        //获取新的强度index
                        if (levelIndex > 0) {
                            val newLevelIndex = levelIndex - 1
                            val levelModel = this[newLevelIndex]
                            tvIntensityValue.text =
                                getTextByKey(levelModel.key)

                            val newIntensity = levelModel.intensity ?: 0
                            if (newIntensity != currentEmsIntensity) {
                                onValueChange?.invoke()
                            }
                            //更新主数据
                            item.ems?.execute?.intensity = newIntensity
                            if (newIntensity == emsPattern_minIntensity) {
                                inactiveColor(duration_minus)
                            }
                            if (newIntensity < emsPattern_maxIntensity) {
                                activeColor(duration_plus)
                            }
                        }
                    }
                }

                setViewOnClickListener(duration_plus) {
                    val currentEmsIntensity = item.ems?.execute?.intensity ?: 0
                    emsPattern?.levels?.apply {
                        //获取当前选择的强度index
                        val levelIndex =
                            this.indexOfFirst { it.intensity == currentEmsIntensity }
                        //获取新的强度index
                        if (levelIndex < this.size - 1) {
                            val newLevelIndex = levelIndex + 1
                            val levelModel = this[newLevelIndex]
                            tvIntensityValue.text =
                                getTextByKey(levelModel.key)

                            val newIntensity = levelModel.intensity ?: 0
                            if (newIntensity != currentEmsIntensity) {
                                onValueChange?.invoke()
                            }
                            //更新主数据
                            item.ems?.execute?.intensity = newIntensity
                            if (newIntensity == emsPattern_maxIntensity) {
                                inactiveColor(duration_plus)
                            }
                            if (newIntensity > emsPattern_minIntensity) {
                                activeColor(duration_minus)
                            }
                        }
                    }
                }
            }
        // Unlike the motor section, the microcurrent pattern row has no separate container, and
        // hasPattern false simply hides it.
        holder.getView<ConstraintLayout>(R.id.const_ems).findViewById<Group>(R.id.pattern_view_group)
            ?.let {
                if (hasPattern) {
                    it.visibility = View.VISIBLE
                    holder.getView<ConstraintLayout>(R.id.const_ems).findViewById<TextView>(R.id.tv_pattern)
                        .text =
                        context.getString(R.string.treatment_setting_Mode)

                    val ivPatternValue =
                        holder.getView<ConstraintLayout>(R.id.const_ems)
                            .findViewById<ImageView>(R.id.iv_pattern_value)

                    val emsPatternModel =
                        findPattern(FindPatternType.EMS_RED_LED, item)

                    Glide.with(holder.itemView)
                        .load(emsPatternModel?.pattern_icon)
                        .into(ivPatternValue)

                    // Confirming a new mode stores only the pattern id. The intensity stays as it
                    // was, whether or not it appears in the new pattern's levels.
                    setViewOnClickListener(holder.getView<ConstraintLayout>(R.id.const_ems).findViewById<View>(R.id.cl_pattern_select)) {
                        val pattern_list =
                            getPatternList(FindPatternType.EMS_RED_LED)
                        val selPattern = item.ems?.execute?.pattern
                        Bear2PatternSelectDialog2.show(
                            it.context,
                            selPattern,
                            context.getString(R.string.bear2_select_mode),
                            pattern_list
                        ).confirmCallback = { pattern ->
                            if (item.ems?.execute?.pattern != pattern) {
                                onValueChange?.invoke()
                            }
                            //更新主数据
                            item.ems?.execute?.pattern = pattern
                            val emsPatternModel =
                                findPattern(FindPatternType.EMS_RED_LED, item)
                            Glide.with(holder.itemView)
                                .load(emsPatternModel?.pattern_icon)
                                .into(ivPatternValue)
                        }
                    }
                } else {
                    it.visibility = View.GONE
                }
            }
    }

    /**
     * The collapsed motor section is read-only: it shows the title, the intensity label and the
     * pattern icon, with no listeners. hasPattern places the icon in const_tsonic or in
     * const_tsonic_pattern, using the same rule as the expanded form.
     */
    private fun convertCollapsedTsonicPattern(
        holder: BaseViewHolder,
        item: StepX,
        hasPattern: Boolean = true,
    ) {
        holder.getView<ConstraintLayout>(R.id.const_tsonic).findViewById<Group>(R.id.intensity_view_group)
            ?.visibility = View.VISIBLE
        holder.getView<ConstraintLayout>(R.id.const_tsonic).findViewById<TextView>(R.id.tv_tsonic_title)
            .text =
            getTextByKey(motor?.title_key)
        holder.getView<ConstraintLayout>(R.id.const_tsonic).findViewById<TextView>(R.id.tv_intensity)
            .text =
            context.getString(R.string.treatment_setting_t_sonic_intensity)
        holder.getView<ConstraintLayout>(R.id.const_tsonic).findViewById<TextView>(R.id.tv_intensity_value)
            .text =
            getMotorIntensityValueText(item)

        holder.getView<ConstraintLayout>(R.id.const_tsonic).findViewById<Group>(R.id.pattern_view_group)
            ?.let {
                if (hasPattern) {
                    it.visibility = View.VISIBLE
                    holder.getView<ConstraintLayout>(R.id.const_tsonic).findViewById<TextView>(R.id.tv_pattern).text =
                        context.getString(R.string.treatment_setting_pattern)
                    val motorPatternModel =
                        findPattern(FindPatternType.MOTOR, item)
                    Glide.with(holder.itemView)
                        .load(motorPatternModel?.pattern_icon)
                        .into(holder.getView<ConstraintLayout>(R.id.const_tsonic)
                            .findViewById<ImageView>(R.id.iv_pattern_value))
                } else {
                    it.visibility = View.GONE
                }
            }
        holder.getViewOrNull<ConstraintLayout>(R.id.const_tsonic_pattern)?.let { pattern_view ->
            pattern_view.findViewById<Group>(R.id.intensity_view_group)?.visibility = View.GONE
            pattern_view.findViewById<TextView>(R.id.tv_tsonic_title).text =
                getTextByKey(motor?.title_key)
            pattern_view.findViewById<Group>(R.id.pattern_view_group)?.let {
                if (!hasPattern) {
                    it.visibility = View.VISIBLE
                    pattern_view.findViewById<TextView>(R.id.tv_pattern).text =
                        context.getString(R.string.treatment_setting_pattern)
                    val motorPatternModel =
                        findPattern(FindPatternType.MOTOR, item)
                    Glide.with(holder.itemView)
                        .load(motorPatternModel?.pattern_icon)
                        .into(pattern_view.findViewById<ImageView>(R.id.iv_pattern_value))
                } else {
                    it.visibility = View.GONE
                }
            }
        }
    }
    /**
     * The collapsed microcurrent section shows the title, the intensity text and the mode icon,
     * with no controls. The title dot follows the same selector_switch check as the expanded form.
     */
    private fun convertCollapsedEmsPattern(
        holder: BaseViewHolder,
        item: StepX,
        hasPattern: Boolean = true,
    ) {
        if (led?.selector_switch == 1) {
            holder.getView<ConstraintLayout>(R.id.const_ems)
                .findViewById<TextView>(R.id.tv_tsonic_title)?.apply {
                    compoundDrawablePadding = DensityUtils.dp2px(5)
                    setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(
                            this@AITreatmentStepSettingAdapter.context,
                            R.drawable.red_color_dot
                        ),
                        null
                    )
                }
        }
        holder.getView<ConstraintLayout>(R.id.const_ems).findViewById<TextView>(R.id.tv_tsonic_title)
            .text =
            getTextByKey(microcurrent?.title_key)
        holder.getView<ConstraintLayout>(R.id.const_ems).findViewById<Group>(R.id.intensity_view_group)
            ?.let {
                it.visibility = View.VISIBLE
                holder.getView<ConstraintLayout>(R.id.const_ems).findViewById<TextView>(R.id.tv_intensity).text =
                    context.getString(R.string.intensity)
                holder.getView<ConstraintLayout>(R.id.const_ems).findViewById<TextView>(R.id.tv_intensity_value).text =
                    getEmsIntensityValueText(item)
            }
        holder.getView<ConstraintLayout>(R.id.const_ems).findViewById<Group>(R.id.pattern_view_group)
            ?.let {
                if (hasPattern) {
                    it.visibility = View.VISIBLE
                    holder.getView<ConstraintLayout>(R.id.const_ems).findViewById<TextView>(R.id.tv_pattern).text =
                        context.getString(R.string.treatment_setting_Mode)
                    val emsPatternModel =
                        findPattern(FindPatternType.EMS_RED_LED, item)
                    Glide.with(holder.itemView)
                        .load(emsPatternModel?.pattern_icon)
                        .into(holder.getView<ConstraintLayout>(R.id.const_ems)
                            .findViewById<ImageView>(R.id.iv_pattern_value))
                } else {
                    it.visibility = View.GONE
                }
            }
    }


    //#region 桃子的脉冲光

    /**
     * 折叠的脉冲光
     */
    private fun convertCollapsedPulsedLight(holder: BaseViewHolder, item: StepX) {
        // Shows the chosen parameter set and the intensity in one text, separated by five spaces.
        // For example, a basic-set label "Basic" and a level label "Level 2" display as "Basic
        // Level 2".
        holder.getView<ConstraintLayout>(R.id.constPulsedLight)?.let { const ->
            val tvTitle = const.findViewById<TextView>(R.id.tv_tsonic_title)
            tvTitle.text = getTextByKey(fullSpectrumPulsedLight?.title_key)
            // A null translation key makes getTextByKey return null, so the generic intensity
            // string is used instead.
            const.findViewById<TextView>(R.id.tv_intensity).text =
                getTextByKey(
                    fullSpectrumPulsedLight?.pulsedLight_intensity_title_key
                ) ?: context.getString(R.string.intensity)


            val basicProValueText = getPulsedLightBasicProValueText(item)
            val intensityValueText = getPulsedLightIntensityValueText(item)
            val tvIntensityValue = const.findViewById<TextView>(R.id.tv_intensity_value)
            tvIntensityValue.text = "$basicProValueText     $intensityValueText"
        }
    }

    /**
     * 展开的脉冲光
     */
    private fun convertExpandedPulsedLight(holder: BaseViewHolder, item: StepX) {
        // Binds the pulsed-light controls: a segment group picks between the pattern's basic and
        // pro parameter sets, and plus/minus buttons step through the chosen set's levels.
        // Choosing a segment rebinds the row so the buttons and text follow the new set.
        holder.getView<ConstraintLayout>(R.id.constPulsedLight)?.let { const ->
            val tvTitle = const.findViewById<TextView>(R.id.tvTitle)
            tvTitle.text = getTextByKey(fullSpectrumPulsedLight?.title_key)
            const.findViewById<TextView>(R.id.tvSubtitle).text =
                getTextByKey(
                    fullSpectrumPulsedLight?.pulsedLight_intensity_title_key
                ) ?: context.getString(R.string.intensity)
            // If the layout has no segmentGroup, the function stops here and the intensity
            // controls below are left unbound.
            val segmentGroup: DynamicSegmentGroup =
                const.findViewById(R.id.segmentGroup) ?: return
            // Re-layout the segments once the group has been measured
            segmentGroup.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself after the first layout with a non-zero size, so
                    // the extra requestLayout happens once per bind rather than on every layout
                    // pass.
                    if (segmentGroup.measuredWidth > 0 && segmentGroup.measuredHeight > 0) {
                        segmentGroup.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        segmentGroup.requestLayout()
                    }
                }
            })
            val pulsedLightPattern = findPattern(FindPatternType.PULSE_LIGHT, item)
            // Segment indexes follow this list, so with both sets present 0 is basic and 1 is pro.
            // If only one set exists, it gets index 0.
            val valueList = listOfNotNull(pulsedLightPattern?.basic, pulsedLightPattern?.pro)
                .mapIndexed { index, pulsedLightParameterModel ->
                    LevelValue(
                        levelIndex = index,
                        showLevelKey = pulsedLightParameterModel.key
                    )
                }
            segmentGroup.valueList = valueList
            segmentGroup.onValueChanged = { value ->
                value?.let {
                    // The change is computed before the write, so the callback and the rebind
                    // happen only when the selected index really differs from the stored basicPro.
                    val changed = (item.fullSpectrumPulsedLight?.execute?.basicPro ?: 0) != it.levelIndex
                    item.fullSpectrumPulsedLight?.execute?.basicPro = it.levelIndex
                    if (changed) {
                        onValueChange?.invoke()
                        // Rebind so the intensity text and buttons follow the selected levels.
                        val position = holder.adapterPosition
                        // The position is captured now, and the rebind is posted to the next
                        // main-thread message rather than run inside the segment callback. The
                        // rebind then recomputes the bounds, text and tints for the new set.
                        holder.itemView.post { notifyItemChanged(position) }
                    }
                }
            }
            // A null basicPro selects the first segment.
            segmentGroup.checkedIndex = item.fullSpectrumPulsedLight?.execute?.basicPro?:0

            val tvIntensityValue = const.findViewById<TextView>(R.id.tv_intensity_value)
            tvIntensityValue.text = getPulsedLightIntensityValueText(item)

            val duration_minus = const.findViewById<ImageButton>(R.id.duration_minus)
            val duration_plus = const.findViewById<ImageButton>(R.id.duration_plus)

            activeColor(duration_minus)
            activeColor(duration_plus)//亮色

            // basicPro holds the segment index, so a value of 1 selects the pro set and any other
            // value selects the basic set, under the name isBasic.
            val isBasic = item.fullSpectrumPulsedLight?.execute?.basicPro == 1

            var basicModel = findPattern(FindPatternType.PULSE_LIGHT, item)

            var intensityModel = if (isBasic) basicModel?.pro else basicModel?.basic

            var patternModels = intensityModel?.levels

            // These bounds are taken from the set chosen at bind time. They stay valid because a
            // segment change always rebinds the row.
            val pulsedLightPattern_maxIntensity =
                patternModels?.lastOrNull()?.intensity ?: 0

            val pulsedLightPattern_minIntensity =
                patternModels?.firstOrNull()?.intensity ?: 0

            val currentPulsedLightIntensity = item.fullSpectrumPulsedLight?.execute?.intensity ?: 0

            if (currentPulsedLightIntensity == pulsedLightPattern_minIntensity) {
                inactiveColor(duration_minus)//灰色
            }
            if (currentPulsedLightIntensity == pulsedLightPattern_maxIntensity) {
                inactiveColor(duration_plus)//灰色
            }


            // The pulsed-light buttons use the same stepping rules as the motor buttons, applied
            // to the levels of whichever parameter set is active.
            setViewOnClickListener(duration_minus) {
                val currentPulsedLightIntensity =
                    item.fullSpectrumPulsedLight?.execute?.intensity ?: 0
                patternModels?.apply {
                    //获取当前选择的强度index
                    val levelIndex =
                        this.indexOfFirst { it.intensity == currentPulsedLightIntensity }
                    //获取新的强度index
                    if (levelIndex > 0) {
                        val newLevelIndex = levelIndex - 1
                        val levelModel = this[newLevelIndex]
                        tvIntensityValue.text =
                            getTextByKey(levelModel.key)

                        val newIntensity = levelModel.intensity ?: 0
                        if (newIntensity != currentPulsedLightIntensity) {
                            onValueChange?.invoke()
                        }
                        //更新主数据
                        item.fullSpectrumPulsedLight?.execute?.intensity = newIntensity
                        if (newIntensity == pulsedLightPattern_minIntensity) {
                            inactiveColor(duration_minus)
                        }
                        if (newIntensity < pulsedLightPattern_maxIntensity) {
                            activeColor(duration_plus)
                        }
                    }
                }
            }

            setViewOnClickListener(duration_plus) {
                val currentPulsedLightIntensity =
                    item.fullSpectrumPulsedLight?.execute?.intensity ?: 0
                patternModels?.apply {
                    //获取当前选择的强度index
                    val levelIndex =
                        this.indexOfFirst { it.intensity == currentPulsedLightIntensity }
                    //获取新的强度index
                    if (levelIndex < this.size - 1) {
                        val newLevelIndex = levelIndex + 1
                        val levelModel = this[newLevelIndex]
                        tvIntensityValue.text =
                            getTextByKey(levelModel.key)

                        val newIntensity = levelModel.intensity ?: 0
                        if (newIntensity != currentPulsedLightIntensity) {
                            onValueChange?.invoke()
                        }

                        //更新主数据
                        item.fullSpectrumPulsedLight?.execute?.intensity = newIntensity
                        if (newIntensity == pulsedLightPattern_maxIntensity) {
                            inactiveColor(duration_plus)
                        }
                        if (newIntensity > pulsedLightPattern_minIntensity) {
                            activeColor(duration_minus)
                        }
                    }
                }
            }

        }
    }
    //#endregion

    //#region 桃子的FAQ500的LED灯
    /**
     * 折叠
     */
    private fun convertCollapsedFaq500LED(holder: BaseViewHolder, item: StepX) {
        // The collapsed LED row puts a dot tinted with led_rgb at the title's end. Without a valid
        // '#' color it removes all compound drawables, so a recycled view does not keep an old
        // dot.
        holder.getView<ConstraintLayout>(R.id.constLED)?.let { const ->
            const.findViewById<DrawableTextView>(R.id.tv_tsonic_title)?.let {
                val ledRgb = item.led_rgb
                if (ledRgb.isNullOrEmpty() || !ledRgb.startsWith("#")) {
                    it.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                } else {
                    val dotDrawable =
                        getColoredCircleDrawable(context, Color.parseColor(item.led_rgb))
                    it.setCompoundDrawablesWithIntrinsicBounds(null, null, dotDrawable, null)
                }
            }
            val tvTitle = const.findViewById<TextView>(R.id.tv_tsonic_title)
            tvTitle.text = getTextByKey(faq500Led?.title_key)
            val tvIntensity = const.findViewById<TextView>(R.id.tv_intensity)
            tvIntensity.text =
                getTextByKey(
                    faq500Led?.led_intensity_title_key
                ) ?: context.getString(R.string.intensity)
            // The intensity text falls back to the first level's label when the stored intensity
            // matches no level.
            val tvIntensityValue = const.findViewById<TextView>(R.id.tv_intensity_value)
            tvIntensityValue.text = getFaq500LedIntensityValueText(item)
        }
    }

    /**
     * 展开
     */
    private fun convertExpandedFaq500RED(holder: BaseViewHolder, item: StepX) {
        // Binds the LED section as a segment group with one segment per level of the resolved
        // pattern. The choice is stored as that level's intensity, not its index.
        holder.getView<ConstraintLayout>(R.id.constLED)?.let { const ->
            const.findViewById<DrawableTextView>(R.id.tvTitle)?.let {
                val ledRgb = item.led_rgb
                if (ledRgb.isNullOrEmpty() || !ledRgb.startsWith("#")) {
                    it.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                } else {
                    val dotDrawable =
                        getColoredCircleDrawable(context, Color.parseColor(item.led_rgb))
                    it.setCompoundDrawablesWithIntrinsicBounds(null, null, dotDrawable, null)
                }
            }
            val tvTitle = const.findViewById<TextView>(R.id.tvTitle)
            tvTitle.text = getTextByKey(faq500Led?.title_key)
            val tvIntensity = const.findViewById<TextView>(R.id.tvSubtitle)
            tvIntensity.text =
                getTextByKey(
                    faq500Led?.led_intensity_title_key
                ) ?: context.getString(R.string.intensity)
            val segmentGroup: DynamicSegmentGroup =
                const.findViewById(R.id.segmentGroup) ?: return
            // Re-layout the segments once the group has been measured
            segmentGroup.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (segmentGroup.measuredWidth > 0 && segmentGroup.measuredHeight > 0) {
                        segmentGroup.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        segmentGroup.requestLayout()
                    }
                }
            })
            // The level list comes from the faq500Led catalog pattern that matches the step's
            // pattern id, or from its first pattern.
            var patternModels = findPattern(FindPatternType.FAQ500_LED, item)?.levels
            val valueList = patternModels?.mapIndexed { index, levelModel ->
                LevelValue(
                    level = levelModel.intensity, levelIndex = index, showLevelKey = levelModel.key
                )
            }
            segmentGroup.valueList = valueList
            // The stored value is the segment's level, which holds the intensity. A segment
            // without a level stores 0.
            segmentGroup.onValueChanged = { value ->
                value?.let {
                    if ((item.faq500Led?.execute?.intensity ?: 0) != (it.level ?: 0)) {
                        onValueChange?.invoke()
                    }
                    item.faq500Led?.execute?.intensity = it.level?:0
                }
            }
            // The checked segment is found by matching the stored intensity against the level
            // intensities, so two levels with the same intensity resolve to the first one.
            segmentGroup.checkedIndex = (
                patternModels?.indexOfFirst { it.intensity == (item.faq500Led?.execute?.intensity ?: 0) }
                    ?: 0
            )
        }
    }
    //#endregion

    private fun clickSwitchView(
        holder: BaseViewHolder,
        boolean: Boolean = false
    ) {
        // When any viewRoutine is set, no toggle listener is attached and rows cannot be expanded
        // or collapsed.
        if (viewRoutine != null) {
            return
        }
        // Expanded rows collapse only through view_bg_1, so taps on their plus/minus buttons and
        // selectors do not toggle the row. Collapsed rows expand from a tap anywhere on the row.
        val clickView = if (boolean) {
            holder.getView<View>(R.id.view_bg_1)
        } else {
            holder.itemView
        }


        setViewOnClickListener(clickView) { v ->
            if (!boolean) {
                // The event is reported only for taps on collapsed rows.
                eventNameCallback?.invoke(
                    "treatmentAdvancedSetting_changeClick"
                )
            }


            // This works like an accordion. If row 1 is expanded and row 3 is tapped, row 3
            // becomes expanded and row 1 collapses. Tapping the expanded row 3 again leaves every
            // row collapsed.
            data.forEachIndexed { index, p ->
                if (holder.adapterPosition == index) {
                    p.isExpand = !data[index].isExpand
                } else {
                    p.isExpand = false
                }
            }
            // A full rebind is used because up to two rows change state, and each row's type and
            // height animation are chosen again during binding.
            notifyDataSetChanged()
        }
    }

    private fun convertFinish(holder: BaseViewHolder, item: StepX) {
        // Finish rows fall back to the raw desc key when no translation exists.
        holder.setText(R.id.tv_content, getTextByKey(item.desc))
    }

    private fun convertPrep(holder: BaseViewHolder, item: StepX) {
        // Unlike getTextByKey, this reads the language interface directly with no key fallback, so
        // a missing translation yields null text.
        holder.setText(
            R.id.tv_content, CommonEventDisposeUtils.languageInterface?.getText(item.desc)
        )
        // The group version decides how the shop link is read. The first branch hides the icon
        // only when both the link type and the link are empty. The two global versions rely on
        // linkingAvailable and getLinkPair. Any other version shows the icon with an empty tag and
        // URL.
        val (isGone, tag, url) = when (CommonLibConfig.groupVersion.value) {
            "dorrefen_app_china" -> {
                val isGone =
                    item.linking?.linkType.isNullOrEmpty() && item.linking?.link.isNullOrEmpty()
                val tag = item.linking?.linkType ?: ""
                val url = item.linking?.link ?: ""
                Triple(isGone, tag, url)
            }

            "dorrefen_app_global", "faq_app_global" -> {
                val isGone = !(item.linking?.linkingAvailable() ?: false)
                val tag = item.linking?.getLinkPair()?.first ?: ""
                val url = item.linking?.getLinkPair()?.second ?: ""
                Triple(isGone, tag, url)
            }

            else -> {
                Triple(false, "", "")
            }
        }
        // The icon's visibility and the click guard below both use the same isGone value.
        holder.setGone(R.id.iv_shop, isGone)
        // Open the shop link
        setViewOnClickListener(holder.itemView) {
            // The event is sent before the isGone check, so taps on rows without a link are still
            // reported.
            eventNameCallback?.invoke(
                "treatmentAdvancedSetting_shopClick",
            )
            if (isGone) {
                return@setViewOnClickListener
            }
            //适配字段，传参设置二级入口
            GlobalEventValue.secondentry = (
                "treatment routine"
            )
            // secondentry is assigned before the jump so the shop call can read it.
            CommonLibConfig.staticCommonEventDisposeUtils?.commonShopInterface
                ?.jumpToShopLink(
                    it.context,
                    tag,
                    url
                )
        }
    }

    private fun openCloseAnimator(
        holder: BaseViewHolder,
        item: StepX,
        boolean: Boolean,
    ) {
        // Collapsed bindings animate only while collapsedStepView is set. Expanded bindings always
        // animate, either opening or closing depending on that flag.
        if (!item.collapsedStepView && !boolean) {
            return
        }
        // The row gets the tallest sizes when both the second LED and the pulsed-light catalogs
        // exist. It gets the middle sizes when the step has motor and microcurrent settings and
        // both catalogs have hasPattern equal to 1.
        val hasFaq500RedAndPulseLight =
            faq500Led != null && fullSpectrumPulsedLight != null
        val factor3 = motor?.hasPattern == 1
        val factor4 = microcurrent?.hasPattern == 1
        val hasMotorMicro = (item.motor != null) && (item.ems != null) && factor3 && factor4
        val hasLed = item.led_rgb.isNullOrEmpty()

        // add 25dp when the step has an LED color and is not a pulsed light step
        val addHeight = if (hasFaq500RedAndPulseLight || hasLed) {
            0
        } else {
            25
        }
        // The collapsed height is 15dp larger for the current step and gets 25dp added when the
        // extra-height case applies. For example, a current motor and microcurrent step with an
        // LED color collapses to 165 + 25 = 190dp and expands to 267dp.
        var mStart = if (holder.adapterPosition == currentStep) {
            when {
                hasFaq500RedAndPulseLight -> 165
                hasMotorMicro -> 165

                else -> 155
            }
        } else {
            when {
                hasFaq500RedAndPulseLight -> 150
                hasMotorMicro -> 150
                else -> 140
            }
        }
        mStart = holder.itemView.dip2px(mStart + addHeight)
        // The expanded height has no extra LED padding and is likewise 15dp larger for the current
        // step. A non-current pulsed-light row expands to 335dp.
        val mEnd = if (hasFaq500RedAndPulseLight) {
            if (holder.adapterPosition == currentStep) 350 else 335
        } else if (hasMotorMicro) {
            if (holder.adapterPosition == currentStep) 267 else 252
        } else {
            if (holder.adapterPosition == currentStep) 198 else 183
        }
        val mEnds = holder.itemView.dip2px(mEnd)

        // Expanded bindings resize const_step_expanded and collapsed ones resize const_step. If
        // the layout lacks that view, the animation runs without effect.
        val view = holder.getViewOrNull<ConstraintLayout>(if (boolean) R.id.const_step_expanded else R.id.const_step)

        // Opening a row grows it from the collapsed height to the expanded one. Every other case,
        // including an expanded binding with collapsedStepView set, shrinks it from the expanded
        // height back to the collapsed one.
        val animator = ValueAnimator.ofFloat(
            if (boolean && !item.collapsedStepView) mStart.toFloat() else mEnds.toFloat(),
            if (boolean && !item.collapsedStepView) mEnds.toFloat() else mStart.toFloat()
        )
        animator.interpolator = LinearInterpolator()
        animator.duration = 250L
        // Each frame writes the height back through setLayoutParams so a new layout pass runs.
        // Over the 250ms linear run, 190dp to 267dp reaches about 228dp at the halfway point.
        animator.addUpdateListener {
            // Update Height
            val animatedValue = it.animatedValue as Float
            view?.let { v ->
                val layoutParams = v.layoutParams
                layoutParams.height = animatedValue.toInt()
                v.layoutParams = layoutParams
            }
        }
        // The position is captured before the animation because the holder may be recycled or
        // moved by the time the end callback runs.
        val position = holder.adapterPosition
        // When the collapse animation ends, the flag is cleared and the row is rebound. The next
        // bind of a collapsed type then returns early instead of animating again.
        animator.addListener(onEnd = {
            if (item.collapsedStepView) {
                item.collapsedStepView = false
                notifyItemChanged(position)
            }
        })
        animator.start()
    }


    /*
     * This code changes the value based on the Level in the step
     * */
    private fun getFaq500LedIntensityValueText(item: StepX): String? {
        // Looks up the label of the LED level whose intensity equals the stored one, falling back
        // to the first level's key. A stored value of 0 with no matching level therefore shows the
        // lowest level.
        val currentLedIntensity = item.faq500Led?.execute?.intensity ?: 0
        val ledPatternModel = findPattern(FindPatternType.FAQ500_LED, item)
        val tvIntensityValue = ledPatternModel?.levels?.firstOrNull {
            it.intensity == currentLedIntensity
        }?.key
        return getTextByKey(tvIntensityValue ?: ledPatternModel?.levels?.firstOrNull()?.key)
    }

    /*
     * This code changes the value based on the Level in the step
     * */
    private fun getMotorIntensityValueText(item: StepX): String? {
        // Unlike the LED and pulsed-light lookups, this has no first-level fallback. An unmatched
        // intensity passes a null key to getTextByKey.
        val currentMotorIntensity = item.motor?.execute?.intensity ?: 0

        val motorPattern=motor.findPattern(item.motor?.execute?.pattern)
        val tvIntensityValue = motorPattern?.levels?.firstOrNull {
                it.intensity == currentMotorIntensity
            }?.key

        val text = getTextByKey(tvIntensityValue)

        return text
    }

    /**
     * This code changes the value based on the Level in the step
     */
    private fun getEmsIntensityValueText(item: StepX): String? {
        // The pattern resolution here matches convertExpandedEmsPattern, so the label and the
        // button bounds describe the same pattern.
        val currentEmsIntensity =
            item.ems?.execute?.intensity ?: 0
        val emsEfficacy = microcurrent?.efficacy?.firstOrNull()
        val emsPattern = emsEfficacy.findPattern(item.ems?.execute?.pattern)
            ?: emsEfficacy?.pattern?.firstOrNull()
        val tvIntensityValue = emsPattern?.levels?.firstOrNull {
            it.intensity == currentEmsIntensity
        }?.key
        return getTextByKey(tvIntensityValue)
    }

    /**
     *基础的脉冲光
     */
    private fun getPulsedLightBasicProValueText(item: StepX): String? {
        // The label follows the segment index stored in basicPro: 1 gives the pro set's key and
        // anything else the basic set's key.
        val isBasic = item.fullSpectrumPulsedLight?.execute?.basicPro == 1
        var basicModel = findPattern(FindPatternType.PULSE_LIGHT, item)
        return getTextByKey(if (isBasic) basicModel?.pro?.key else basicModel?.basic?.key)
    }

    /**
     * 脉冲光的强度
     */
    private fun getPulsedLightIntensityValueText(item: StepX): String? {
        // Uses the same set selection as the expanded buttons, then the matching level's key, or
        // the set's first level when nothing matches.
        val isBasic = item.fullSpectrumPulsedLight?.execute?.basicPro == 1
        val currentEmsIntensity =
            item.fullSpectrumPulsedLight?.execute?.intensity ?: 0
        var basicModel = findPattern(FindPatternType.PULSE_LIGHT, item)
        var patternModels = if (isBasic) basicModel?.pro else basicModel?.basic
        val tvIntensityValue = patternModels?.levels?.firstOrNull {
            it.intensity == currentEmsIntensity
        }?.key
        return getTextByKey(tvIntensityValue ?: patternModels?.levels?.firstOrNull()?.key)
    }


    /**
     * Only the icon is tinted, and the button stays clickable. The index checks in the click
     * handlers are what stop stepping past either end.
     */
    private fun inactiveColor(imageButton: ImageButton?) {
        imageButton?.setColorFilter(buttonInactiveColor, PorterDuff.Mode.SRC_ATOP)
    }

    private fun activeColor(imageButton: ImageButton?) {
        imageButton?.setColorFilter(buttonActiveColor, PorterDuff.Mode.SRC_ATOP)
    }


    /**
     * Only the current row shows the "current" label and the pulsing shadow. Other rows are reset
     * to a fixed 10dp padding with no shadow and a transparent label, so recycled views do not
     * keep pulse state.
     */
    private fun renderShadow(holder: BaseViewHolder) {
        val isCurrentStep =
            holder.adapterPosition == currentStep
        holder.getView<TextView>(R.id.tv_current_phase).setVisible(isCurrentStep)
        val dp10 = DensityUtils.dp2px(10)
        if (isCurrentStep) {
            textCurrent = holder.getView(R.id.tv_current_phase)
            layoutShadow = holder.getView(R.id.layout_shadow)
            // The animator is built once, so later current-step binds only re-point layoutShadow
            // and textCurrent, and the running animation moves to the newly bound views.
            if (valueAnimator == null) {
                // Each 1500ms cycle goes 0 up to 10dp and back to 0. Padding and shadow length
                // follow that value, and the label's alpha goes 0, 1, 0. At 750ms the padding is
                // 10dp and the label is fully opaque.
                valueAnimator = ValueAnimator.ofFloat(0f, dp10.toFloat(), 0f)
                valueAnimator?.repeatMode = ValueAnimator.RESTART
                valueAnimator?.repeatCount = ValueAnimator.INFINITE
                valueAnimator?.interpolator = LinearInterpolator()
                valueAnimator?.duration = 1500
                valueAnimator?.addUpdateListener {
                    val animatedValue = it.animatedValue as Float
                    layoutShadow?.setPadding(
                        animatedValue.toInt(),
                        animatedValue.toInt(),
                        animatedValue.toInt(),
                        animatedValue.toInt()
                    )
                    layoutShadow?.shadowMaxLength = animatedValue
                    textCurrent?.alpha = animatedValue / dp10
                }
                // The first start is delayed by 600ms after binding. Because the animator is not
                // rebuilt, this delay applies only once per adapter attachment.
                holder.itemView.postDelayed({
                    valueAnimator?.start()
                }, 600L)
            }
        } else {
            // The references are cleared only when this recycled holder owns the shadow view they
            // point at. Binding an unrelated non-current row leaves the live current row's
            // references in place.
            if (layoutShadow != null && layoutShadow === holder.getViewOrNull<ShadowLayout>(R.id.layout_shadow)) {
                layoutShadow = null
                textCurrent = null
            }
            holder
                .getViewOrNull<View>(R.id.tv_current_phase)
                ?.alpha = 0f
            holder
                .getViewOrNull<ShadowLayout>(R.id.layout_shadow)
                ?.let {
                    it.setPadding(dp10, dp10, dp10, dp10)
                    it.shadowMaxLength = 0f
                }
        }
    }

    /**
     * After detaching, the animator is dropped so that the next current-step bind builds and
     * starts a new one.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        valueAnimator?.cancel()
        valueAnimator = null
    }

    /**
     * Selects the device catalog's pattern list and the step's stored pattern id for the requested
     * module, then returns the matching pattern. For example, a motor id with no match returns the
     * motor catalog's first pattern.
     */
    private fun findPattern(findPatternType: FindPatternType, item: StepX): Pattern? {
        val (patternList, targetPatternId) = when (findPatternType) {
            FindPatternType.MOTOR -> {
                motor?.pattern to item.motor?.execute?.pattern
            }

            FindPatternType.EMS_RED_LED -> {
                microcurrent?.efficacy?.firstOrNull()?.pattern to item.ems?.execute?.pattern
            }

            FindPatternType.FAQ500_LED -> {
                faq500Led?.pattern to item.faq500Led?.execute?.pattern
            }

            FindPatternType.PULSE_LIGHT -> {
                fullSpectrumPulsedLight?.efficacy?.firstOrNull()?.pattern to item.fullSpectrumPulsedLight?.execute?.pattern
            }

            FindPatternType.UNKNOWN, FindPatternType.RF -> {
                return null
            }
        }
        // The first pattern is the fallback, so a null or unknown id still resolves while the list
        // is non-empty. A null catalog or an empty list returns null.
        return patternList?.find { it?.pattern_id == targetPatternId } ?: patternList?.firstOrNull()

    }

    /**
     * Builds the dialog entries from the same catalog lists findPattern uses, with the unselected
     * icons. Only the first half of each pair is used. A missing catalog, UNKNOWN or RF gives an
     * empty list.
     */
    private fun getPatternList(findPatternType: FindPatternType): List<PatternDialogBean> {
        val (patternList) = when (findPatternType) {
            FindPatternType.MOTOR -> {
                motor?.pattern to null
            }

            FindPatternType.EMS_RED_LED -> {
                microcurrent?.efficacy?.firstOrNull()?.pattern to null
            }

            FindPatternType.FAQ500_LED -> {
                faq500Led?.pattern to null
            }

            FindPatternType.PULSE_LIGHT -> {
                fullSpectrumPulsedLight?.efficacy?.firstOrNull()?.pattern to null
            }

            FindPatternType.UNKNOWN, FindPatternType.RF -> {
                return emptyList()
            }
        }

        return patternList?.map {
            PatternDialogBean(
                it?.pattern_id,
                it?.pattern_title,
                it?.pattern_desc,
                it?.pattern_icon_unselected
            )
        } ?: emptyList()
    }

    /**
     * Returns the translation when it is non-blank, and otherwise the key itself. Untranslated
     * keys therefore appear as raw key text, and only a null key with no translation yields null.
     */
    private fun getTextByKey(key: String?): String? {
        return CommonEventDisposeUtils.languageInterface?.getText(key).let {
            if (it.isNullOrBlank()) {
                key
            } else {
                it
            }
        }
    }

    /**
     * 创建带指定颜色的圆形图标
     * @param context Context
     * @param color 颜色值（Color.parseColor("#FF0000")）
     * @return 带颜色的Drawable
     */
    fun getColoredCircleDrawable(context: Context, color: Int): Drawable? {
        // 加载原始Drawable
        val drawable: Drawable =
            ContextCompat.getDrawable(context, R.drawable.shape_circle_size_5dp)
                ?: return null

        // 强制独立副本（关键：避免全局染色）
        val mutableDrawable = drawable.mutate()

        // 应用颜色
        DrawableCompat.setTint(mutableDrawable, color)

        // Each call loads a fresh drawable and mutates it before tinting, so dots for different
        // steps keep their own colors. A missing resource makes the function return null, which
        // clears the end drawable.
        return mutableDrawable
    }
}
