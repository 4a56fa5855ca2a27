/*
 * Binds each treatment step (StepX) into a list row whose layout comes from a type delegate. Each
 * row gets a left-hand timeline, a pulsing shadow when it is the current step, and a
 * view-type-specific block of per-channel intensity and pattern controls. Level bounds and pattern
 * catalogues come from the treatment's advanced settings and are picked once at construction, from
 * either the Telink or the old fields. Plus/minus buttons and pattern dialogs write straight into
 * the step's execute fields and call onValueChange first. Tapping a row flips its isExpand, clears
 * it on every other row and rebinds the whole list. A theme override chosen from targetIndex can
 * recolour buttons, left-hand texts and, last of all, the whole row.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.adapter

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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.animation.addListener
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyjingfish.shadowlayoutlib.ShadowLayout
import com.dorrefen.common.constants.GlobalEventValue
import com.dorrefen.common.model.Ems
import com.dorrefen.common.model.EmsPatternX
import com.dorrefen.common.model.Motor
import com.dorrefen.common.model.MotorPatternX
import com.dorrefen.common.model.PatternDialogBean
import com.dorrefen.common.model.RfCmd
import com.dorrefen.common.model.StepX
import com.dorrefen.common.model.Treatment
import com.dorrefen.common.utils.DensityUtils
import com.dorrefen.foreoasianapp.appresourcelib.utils.dip2px
import com.dorrefen.foreoasianapp.appresourcelib.utils.getScreenWidth
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.SwapChildLinearLayout
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family.dialog.Bear2PatternSelectDialog2
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.settings.BaseTreatmentStepSettingAdapter
import com.dorrefen.foreoasianapp.commonresourcelib.utils.getThemeAttrColorStateList
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible

/**
 * currentStep is compared with each row's adapter position to pick the highlighted row, and null
 * highlights none. A non-null viewRoutine turns off row tapping and may hide pattern controls.
 * isPreView retints the backgrounds of some row types. targetIndex selects the theme override.
 * onValueChange fires before every intensity or pattern change is written. eventNameCallback
 * receives the click event names sent from row and shop taps.
 */
class GlobalTreatmentStepSettingAdapter(
    val treatment: Treatment?,
    private val currentStep: Int? = null,
    private val isTelinkVersion: Boolean = true,
    val maxShowSize: Int? = null,
    val isFaq100: Boolean = false,
    val isPreView:Boolean = false,
    val viewRoutine: ViewRoutineType? = null,
    val isGlobalTheme: Boolean? = null,
    val themeResId: Int? = null,
    val targetIndex: String? = null,
    private val onValueChange: (() -> Unit)? = null,
    private val eventNameCallback: ((String) -> Unit)? = null
) : BaseTreatmentStepSettingAdapter(treatment, maxShowSize) {

    /**
     * Colour-filter tints for the plus/minus buttons. They start from fixed literals picked in
     * init and may be replaced once by applySemanticColors on the first bind.
     */
    private var buttonInactiveColor: Int = 0
    /**
     * Paired with buttonInactiveColor; a button at its level bound gets the inactive tint, and
     * every other button gets this one.
     */
    private var buttonActiveColor: Int = 0
    /**
     * Null means no override at all: applySemanticColors returns early, renderLeft keeps its
     * default colours and convert skips applyTo.
     */
    private val themeOverride: TreatmentStepSettingThemeOverride?
    private var semanticColorsApplied = false

    init {
        // The delegate decides each row's itemViewType from the treatment, isTelinkVersion and
        // isFaq100, and convert switches on that value.
        setMultiTypeDelegate(GlobalTreatmentStepSettingTypeDelegate(treatment, isTelinkVersion,isFaq100))

        // Picked once at construction from isDarkTheme, so a later change of theme or device type
        // does not re-tint the buttons of this adapter.
        buttonInactiveColor = Color.parseColor(if (isDarkTheme()) "#666666" else "#7FCFD1")
        buttonActiveColor = Color.parseColor(if (isDarkTheme()) "#F7F0D6" else "#57778E")

        // May return null, for instance when targetIndex is null or has no registered override;
        // every use below is null-guarded.
        themeOverride = TreatmentStepSettingThemeOverrides.resolve(targetIndex)
    }

    /**
     * An explicit isGlobalTheme wins, with true meaning light and false meaning dark. Only when it
     * is null does the device type decide. Example: isGlobalTheme = null and currentDeviceType = 2
     * gives dark; isGlobalTheme = true gives light for any device type.
     */
    private fun isDarkTheme(): Boolean {
        val currentDeviceType = CommonLibConfig.currentDeviceType
        return isGlobalTheme?.not() ?: (currentDeviceType == 1 || currentDeviceType == 2)
    }

    /**
     * These three checks read the treatment's advanced block and return false when the treatment
     * or its advanced block is null. Several binders test them in the order red LED, laser, EMS,
     * so the first match sets the labels.
     */
    fun advancedIsEmsTypeType(): Boolean {
        return treatment?.advanced?.isEmsType() == true
    }

    fun advancedIsRedLedType(): Boolean {
        return treatment?.advanced?.isRedLedType() == true
    }

    fun advancedIsLaserype(): Boolean {
        return treatment?.advanced?.isLaserype() == true
    }


    /**
     * Motor settings for the whole treatment, shared by all rows. Its levels.min and levels.max
     * bound the motor plus/minus buttons, and its pattern list feeds icons and the pattern dialog.
     * If it is null, both bounds read as 0.
     */
    private var tMotor: Motor? = null

    /**
     * Second-channel settings (EMS, red LED or laser), used exactly like tMotor by the EMS
     * binders, findPattern and getPatternList.
     */
    private var tEmsRedLedBean: Ems? = null

    /**
     * RF settings; only their levels bound the RF buttons in faqConvertExpandedRf.
     */
    private var tRf: RfCmd? = null

    /**
     * Kotlin runs initialisers in declaration order, so this block runs after the three fields
     * above have been set to null and its assignments persist. A null treatment leaves all three
     * null.
     */
    init {
        treatment?.let {
            // Telink builds read motor, getEmsBeanData() and rf; other builds read the *Old
            // fields. The choice is fixed for the adapter's lifetime.
            if (isTelinkVersion) {
                tMotor = it.advanced?.motor
                tEmsRedLedBean = it.advanced?.getEmsBeanData()
                tRf = it.advanced?.rf
            } else {
                tMotor = it.advanced?.motorOld
                tEmsRedLedBean = it.advanced?.emsOld
                tRf = it.advanced?.rfOld
            }
        }
    }

    /**
     * Sizes two optional containers from the screen width minus a fixed horizontal margin. Example
     * with isFaqcare, a 1080 px screen and density 3: const_content gets 1080 − 136 dp × 3 = 672
     * px and layout_controller gets 1080 − 116 dp × 3 = 732 px. Without isFaqcare the margins are
     * 106 dp and 86 dp.
     */
    private fun setup(holder: BaseViewHolder) {
        val screenWidth = getScreenWidth(context)
        holder.getViewOrNull<ViewGroup>(R.id.const_content)?.let {
            // The margins are written as per-side values doubled, so 68*2 is 68 dp on each side.
            val outerHorizontalDpUnit: Int = if (isFaqcare) 68*2 else 53*2
            it.layoutParams?.width = screenWidth - dip2px(context, outerHorizontalDpUnit.toFloat())
        }
        holder.getViewOrNull<ViewGroup>(R.id.layout_controller)?.let {
            val innerHorizontalDpUnit: Int = if (isFaqcare) 58*2 else 43*2
            it.layoutParams?.width = screenWidth - dip2px(context, innerHorizontalDpUnit.toFloat())
        }
    }

    private fun renderLeft(holder: BaseViewHolder, item: StepX) {
        // The row is current only when currentStep equals its adapter position, so a null
        // currentStep leaves every row non-current.
        val viewPosition = holder.adapterPosition
        val isCurrentItem = (currentStep == viewPosition)

        // The top dash line is always hidden on the first row. On every other row it shows only
        // for the current step, which links that step to the line above it.
        if (viewPosition == 0) {
            holder.setGone(R.id.view_dash_line_top, true)
        } else {
            holder.setGone(R.id.view_dash_line_top, !(isCurrentItem))
        }

        // Loads the step icon into iv_icon. Glide is bound to the item view, so the load is tied
        // to that view's lifecycle.
        Glide.with(holder.itemView)
            .load(item.icon)
            .into(holder.getView<ImageView>(R.id.iv_icon))

        val textByKey: String? = getTextByKey(item.title)

        // A null title hides the phase label. An empty title shows the label and leaves its text
        // untouched.
        textByKey?.let {
            holder.setGone(R.id.tv_phase, false)
            if (it.isNotEmpty()) {
                // The label is the localised title followed by the 1-based position. Example: a
                // title resolving to "Step" at position 2 shows "Step 3".
                holder.setText(R.id.tv_phase, it + " " + (holder.adapterPosition + 1))
            }
        } ?: holder.setGone(R.id.tv_phase, true)

        // The subtitle also goes through languageInterface; a null result is passed straight to
        // setText.
        holder.setText(R.id.tv_step_name, getTextByKey(item.subTitle))

        // A null time shows an empty string; a time of 30 shows "30" followed by the localised
        // seconds unit.
        holder.setText(
            R.id.tv_step_time,
            item.time?.let { "$it ${context.getString(R.string.seconds_unit_final)}" } ?: ""
        )

        // phaseNameColor colours tv_phase and tv_step_time, while phaseValueColor colours
        // tv_step_name. In the dark theme the two colours always match. In the light theme a
        // non-current row uses a darker name colour and a grey value colour, and the current row
        // uses one accent for both.
        var (phaseNameColor, phaseValueColor) = if (isDarkTheme()) {
            if (!isCurrentItem)  context.getColor(R.color.color_979797) to context.getColor(
                R.color.color_979797
            )
            else context.getColor(R.color.color_f7f0d6) to context.getColor(R.color.color_f7f0d6)
        } else {
            if (!isCurrentItem)  context.getColor(R.color.color_445461) to context.getColor(
                R.color.color_979797
            )
            else context.getColor(R.color.color_43B8BB) to context.getColor(R.color.color_43B8BB)
        }
        // Only colours that resolve replace the defaults, so a partial override keeps the theme
        // colours for the rest. A current row uses the accent colour for both texts.
        themeOverride?.leftTextColors?.let { override ->
            if (!isCurrentItem) {
                phaseNameColor = override.normal.resolveOrNull(context, themeResId) ?: phaseNameColor
                phaseValueColor = override.normalName.resolveOrNull(context, themeResId) ?: phaseValueColor
            } else {
                val accentColor = override.accent.resolveOrNull(context, themeResId)
                phaseNameColor = accentColor ?: phaseNameColor
                phaseValueColor = accentColor ?: phaseValueColor
            }
        }

        // The texts are coloured on every bind, because a recycled holder still carries the
        // colours of its previous row.
        holder.setTextColor(R.id.tv_phase, phaseNameColor)
        holder.setTextColor(R.id.tv_step_name, phaseValueColor)
        holder.setTextColor(R.id.tv_step_time, phaseNameColor)

        // The trailing dash line is hidden only on the last row, which compares the position with
        // data.size − 1.
        holder.setVisible(R.id.view_dash_line, holder.adapterPosition != data.size - 1)
    }

    /**
     * Used only when isPreView is set. It tints const_content and view_bg_2 with the themed
     * commonBackgroundColor43 for the listed collapsed, prep and finish types. Types 20–24 and
     * 30–42 are left untinted.
     */
    private fun renderPreview(holder: BaseViewHolder) {
        when (holder.itemViewType) {
            -1, 1, 2, 10, 11, 12, 13, 14 -> {
                holder.getViewOrNull<ViewGroup>(R.id.const_content)?.let {
                    it.backgroundTintList = context.getThemeAttrColorStateList(R.attr.commonBackgroundColor43,themeResId)
                }
                holder.getViewOrNull<View>(R.id.view_bg_2)?.let {
                    it.backgroundTintList = context.getThemeAttrColorStateList(R.attr.commonBackgroundColor43,themeResId)
                }
            }
        }
    }

    /**
     * The order matters. Semantic colours are resolved first so that every
     * activeColor/inactiveColor below uses the override tints. Width, timeline and shadow are
     * common to all types, then the type-specific binders run. The viewRoutine hiding and
     * themeOverride.applyTo run last so they win over what the binders set.
     */
    override fun convert(holder: BaseViewHolder, item: StepX) {
        // Does real work only on the first bind, because it latches semanticColorsApplied.
        applySemanticColors()
        if (isPreView) {
            renderPreview(holder)
        }
        // Runs on every bind because recycled holders keep the widths set for earlier rows.
        setup(holder)
        renderLeft(holder, item)
        renderShadow(holder)
        // Types 1 and 2 are the prep and finish rows. Types 10–14 are read-only summaries and
        // 20–24 are editable, with animated height. Types 30–32 are read-only and 40–42 are
        // editable rows built on the const_step_intensity1 and const_step_intensity2 slots. Any
        // other type gets only the common rendering.
        when (holder.itemViewType) {
            1 -> {              //准备步骤
                convertPrep(holder, item)
            }

            2 -> {       //收尾步骤
                convertFinish(holder, item)
            }

            //region 普通类型模式
            10 -> {         //T-Sonic ems都有
                // With false this animates only when the step's collapsedStepView flag is set;
                // otherwise it returns at once.
                openCloseAnimator(holder, item, false)
                convertCollapsedTsonicPattern(holder, item, false)
                convertCollapsedEmsPattern(holder, item, false)
                clickSwitchView(holder)

            }

            // Type 11 passes true, so the motor pattern shows inside const_tsonic and the EMS mode
            // picker shows. The other 1x types pass false, which moves the motor pattern to
            // const_tsonic_pattern and hides the EMS mode.
            11 -> {
                openCloseAnimator(holder, item, false)
                convertCollapsedTsonicPattern(holder, item, true)
                convertCollapsedEmsPattern(holder, item, true)
                clickSwitchView(holder)

            }

            12 -> {        //T-Sonic
                openCloseAnimator(holder, item, false)
                convertCollapsedTsonicPattern(holder, item, false)
                clickSwitchView(holder)
            }

            13 -> {
                openCloseAnimator(holder, item, false)
                convertCollapsedTsonicPattern(holder, item, false)
                clickSwitchView(holder)
            }

            14 -> {              //T-Sonic  ems都有
                openCloseAnimator(holder, item, false)
                convertCollapsedTsonicPattern(holder, item, false)
                convertCollapsedEmsPattern(holder, item, false)
                clickSwitchView(holder)
            }
            //endregion
            //region 展开类型-有动效模式
            20 -> {         //T-Sonic ems都有
                // Expanded rows pass true, so their height animation runs on every bind, not only
                // when collapsedStepView is set.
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

            22 -> {        //T-Sonic
                openCloseAnimator(holder, item, true)
                convertExpandedTsonicPattern(holder, item, false)
                clickSwitchView(holder, true)
            }

            23 -> {
                openCloseAnimator(holder, item, true)
                convertExpandedTsonicPattern(holder, item, false)
                clickSwitchView(holder, true)
            }

            24 -> {              //T-Sonic  ems都有
                openCloseAnimator(holder, item, true)
                convertExpandedTsonicPattern(holder, item, false)
                convertExpandedEmsPattern(holder, item, false)
                clickSwitchView(holder, true)
            }
            //endregion
            30 -> {
                // The LED swatch is drawn first. Slot 1 and slot 2 then hold motor + EMS here,
                // motor + RF in 31 and EMS + RF in 32, and the 4x types mirror the same pairs.
                convertLedColor(holder, item)
                openCloseAnimator(holder, item, false)
                faqConvertCollapsedTsonic(holder.getView(R.id.const_step_intensity1), item)
                faqConvertCollapsedEms(holder.getView(R.id.const_step_intensity2), item)
                clickSwitchView(holder)
            }

            // Slot 2 shows RF instead of the EMS channel.
            31 -> {
                convertLedColor(holder, item)
                openCloseAnimator(holder, item, false)
                faqConvertCollapsedTsonic(holder.getView(R.id.const_step_intensity1), item)
                faqConvertCollapsedRf(holder.getView(R.id.const_step_intensity2), item)
                clickSwitchView(holder)
            }

            // In this pairing the EMS channel moves into slot 1 and RF fills slot 2.
            32 -> {
                convertLedColor(holder, item)
                openCloseAnimator(holder, item, false)
                faqConvertCollapsedEms(holder.getView(R.id.const_step_intensity1), item)
                faqConvertCollapsedRf(holder.getView(R.id.const_step_intensity2), item)
                clickSwitchView(holder)
            }

            // The tap target for expanded types is view_bg_1, not the whole row, so that the
            // plus/minus and pattern controls keep their own clicks.
            40 -> {
                clickSwitchView(holder, true)
                openCloseAnimator(holder, item, true)
                faqConvertExpandedTsonic(holder.getView(R.id.const_step_intensity1), item)
                faqConvertExpandedEms(holder.getView(R.id.const_step_intensity2), item)
            }

            41 -> {
                clickSwitchView(holder, true)
                openCloseAnimator(holder, item, true)
                faqConvertExpandedTsonic(holder.getView(R.id.const_step_intensity1), item)
                faqConvertExpandedRf(holder.getView(R.id.const_step_intensity2), item)
            }

            42 -> {
                clickSwitchView(holder, true)
                openCloseAnimator(holder, item, true)
                faqConvertExpandedEms(holder.getView(R.id.const_step_intensity1), item)
                faqConvertExpandedRf(holder.getView(R.id.const_step_intensity2), item)
            }

            else -> {
            }
        }
        // PATTERN_AND_INTENSITY only hides the manual arrow. ONLY_INTENSITY also hides the pattern
        // group inside each pattern container present in the row. Each of those containers must
        // contain a pattern_view_group when it exists, because findViewById is used unguarded
        // there.
        if (viewRoutine == ViewRoutineType.PATTERN_AND_INTENSITY) {
            holder.getViewOrNull<View>(R.id.ivManualArrowIcon)?.let { v ->
                v.setVisible(false)
            }
        } else if (viewRoutine == ViewRoutineType.ONLY_INTENSITY) {
            holder.getViewOrNull<View>(R.id.ivManualArrowIcon)?.let { v ->
                v.setVisible(false)
            }

            // This hides the group after the binders above have set it visible, so it overrides
            // them for this routine.
            holder.getViewOrNull<ConstraintLayout>(R.id.const_tsonic)?.let { v ->
                v.findViewById<View>(R.id.pattern_view_group).setVisible(false)
            }

            holder.getViewOrNull<ConstraintLayout>(R.id.const_tsonic_pattern)?.let { v ->
                v.findViewById<View>(R.id.pattern_view_group).setVisible(false)
            }

            holder.getViewOrNull<ConstraintLayout>(R.id.const_ems)?.let { v ->
                v.findViewById<View>(R.id.pattern_view_group).setVisible(false)
            }
        }

        // Runs last so the override's colours and visibility win over everything set above.
        themeOverride?.let { it.applyTo(holder, context, themeResId) }
    }


    /**
     * A missing value or one without a leading '#' makes the swatch INVISIBLE, which keeps its
     * space. Otherwise it is tinted with the parsed colour, and Color.parseColor throws
     * IllegalArgumentException for malformed text such as "#12".
     */
    private fun convertLedColor(holder: BaseViewHolder, item: StepX) {
        holder.getViewOrNull<View>(R.id.led_color_view)?.let { view ->
            val ledColor = item.led_rgb
            if (ledColor.isNullOrEmpty() || !ledColor.startsWith("#")) {
                view.visibility = View.INVISIBLE
            } else {
                view.visibility = View.VISIBLE
                // ColorStateList.valueOf gives one colour for every state of the swatch.
                view.backgroundTintList = ColorStateList.valueOf(Color.parseColor(ledColor))
            }
        }
    }

    /**
     * Read-only motor summary for the FAQ slots. The value comes from the step's motor execute
     * intensity, and a missing motor shows 0.
     */
    private fun faqConvertCollapsedTsonic(tsonicView: View, item: StepX) {
        tsonicView.findViewById<TextView>(R.id.tv_intensity_title).text =
            context.getString(R.string.treatment_setting_t_sonic)

        tsonicView.findViewById<TextView>(R.id.tv_intensity).text =
            context.getString(R.string.treatment_setting_t_sonic_intensity)

        // getIntensityValueText turns 0 into the off label; any other number is shown as digits.
        tsonicView.findViewById<TextView>(R.id.tv_intensity_value).let { view ->
            val value = item.motor?.execute?.intensity ?: 0
            view.text = getIntensityValueText(value)
        }
    }

    /**
     * Read-only second-channel summary. When the advanced type is red LED or laser, a red dot is
     * drawn at the end of the tv_tsonic_title view if the slot has one.
     */
    private fun faqConvertCollapsedEms(emsView: View, item: StepX) {
        // The advanced type is fixed for this adapter, so every row makes the same choice here.
        if (advancedIsRedLedType() || advancedIsLaserype()) {
            emsView.findViewById<TextView>(R.id.tv_tsonic_title)?.let {
                it.compoundDrawablePadding = DensityUtils.dp2px(5)
                it.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(context, R.drawable.red_color_dot),
                    null
                )
            }
        }

        // Red LED is tested first, then laser, then EMS. A treatment matching none of them gets
        // empty labels.
        emsView.findViewById<TextView>(R.id.tv_intensity_title).text = when {
            advancedIsRedLedType() -> context.getString(R.string.treatment_setting_red_led)
            advancedIsLaserype() -> context.getString(R.string.treatment_setting_laser)
            advancedIsEmsTypeType() -> context.getString(R.string.bear2_microcurrent)
            else -> ""
        }

        // The collapsed EMS label uses bear2_motor_intensity, while the expanded binder uses the
        // plain intensity string.
        emsView.findViewById<TextView>(R.id.tv_intensity).text = when {
            advancedIsRedLedType() -> context.getString(R.string.treatment_setting_red_led_intensity)
            advancedIsLaserype() -> context.getString(R.string.treatment_setting_laser_intensity)
            advancedIsEmsTypeType() -> context.getString(R.string.bear2_motor_intensity)
            else -> ""
        }

        // Reads item.ems even when the channel is red LED or laser; those types share the ems
        // execute block.
        emsView.findViewById<TextView>(R.id.tv_intensity_value).let { view ->
            val value = item.ems?.execute?.intensity ?: 0
            view.text = getIntensityValueText(value)
        }
    }

    /**
     * Read-only RF summary; the value is the step's rf execute intensity, or 0 when the step has
     * no rf.
     */
    private fun faqConvertCollapsedRf(rfView: View, item: StepX) {
        rfView.findViewById<TextView>(R.id.tv_intensity_title).text =
            context.getString(R.string.setting_rf)

        rfView.findViewById<TextView>(R.id.tv_intensity).text =
            context.getString(R.string.bear2_motor_intensity)

        rfView.findViewById<TextView>(R.id.tv_intensity_value).let { view ->
            val value = item.rf?.execute?.intensity ?: 0
            view.text = getIntensityValueText(value)
        }
    }


    /**
     * Editable motor intensity for FAQ slots. Both buttons start with the active tint and are
     * greyed at the treatment-wide bounds from tMotor. The listeners re-read the step's intensity
     * on each tap, so repeated taps keep stepping. Example with min 0 and max 3: from 1, tapping
     * minus stores 0, shows the off label, greys minus and re-activates plus.
     */
    private fun faqConvertExpandedTsonic(tsonicView: View, item: StepX) {
        tsonicView.findViewById<TextView>(R.id.tv_intensity_title).text =
            context.getString(R.string.treatment_setting_t_sonic)

        tsonicView.findViewById<TextView>(R.id.tv_intensity).text =
            context.getString(R.string.treatment_setting_t_sonic_intensity)

        tsonicView.findViewById<TextView>(R.id.tv_intensity_value).let { view ->
            val duration_minus = tsonicView.findViewById<ImageButton>(R.id.duration_minus)
            val duration_plus = tsonicView.findViewById<ImageButton>(R.id.duration_plus)
            // A null motor or execute block counts as 0, which equals the default min and greys
            // minus at once.
            val currentValue = item.motor?.execute?.intensity ?: 0
            view.text = getIntensityValueText(currentValue)
            activeColor(duration_minus)
            activeColor(duration_plus)

            // The bounds are captured when the row binds; null levels give 0..0, and then both
            // buttons are greyed and no tap changes anything.
            val (min, max) = (tMotor?.levels?.min ?: 0) to (tMotor?.levels?.max ?: 0)
            if (currentValue == min) {
                inactiveColor(duration_minus)
            }

            if (currentValue == max) {
                inactiveColor(duration_plus)
            }

            // The tap is ignored at min, and onValueChange fires before the new value is stored.
            // If the step has no motor block, the display still moves but nothing is written.
            setViewOnClickListener(duration_minus) {
                var value = item.motor?.execute?.intensity ?: 0
                // The strict comparison keeps the stored value within [min, max] as long as the
                // bind-time value was inside it.
                if (value > min) {
                    onValueChange?.invoke()
                    value--

                    item.motor?.execute?.intensity = value
                    view.text = getIntensityValueText(value)
                    if (value == min) {
                        inactiveColor(duration_minus)
                    }

                    if (value < max) {
                        activeColor(duration_plus)
                    }
                }
            }

            // Mirror of the minus listener: nothing happens at max, and minus is re-activated once
            // the value moves above min.
            setViewOnClickListener(duration_plus) {
                var value = item.motor?.execute?.intensity ?: 0
                // Re-reads the same bounds from tMotor; they cannot change between bind and tap
                // because tMotor is only assigned in init.
                val (min, max) = (tMotor?.levels?.min ?: 0) to (tMotor?.levels?.max ?: 0)

                if (value < max) {
                    onValueChange?.invoke()
                    value++
                    view.text = value.toString()
                    item.motor?.execute?.intensity = value
                    if (value == max) {
                        inactiveColor(duration_plus)
                    }
                    if (value > min) {
                        activeColor(duration_minus)
                    }
                }
            }


        }
    }

    /**
     * Editable second-channel intensity for FAQ slots, labelled like faqConvertCollapsedEms and
     * bounded by tEmsRedLedBean levels. Stepping follows the same pattern as the motor slot.
     */
    private fun faqConvertExpandedEms(emsView: View, item: StepX) {
        if (advancedIsRedLedType() || advancedIsLaserype()) {
            emsView.findViewById<TextView>(R.id.tv_tsonic_title)?.let {
                it.compoundDrawablePadding = DensityUtils.dp2px(5)
                it.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(context, R.drawable.red_color_dot),
                    null
                )
            }
        }

        emsView.findViewById<TextView>(R.id.tv_intensity_title).text = when {
            advancedIsRedLedType() -> context.getString(R.string.treatment_setting_red_led)
            advancedIsLaserype() -> context.getString(R.string.treatment_setting_laser)
            advancedIsEmsTypeType() -> context.getString(R.string.bear2_microcurrent)
            else -> ""
        }

        emsView.findViewById<TextView>(R.id.tv_intensity).text = when {
            advancedIsRedLedType() -> context.getString(R.string.treatment_setting_red_led_intensity)
            advancedIsLaserype() -> context.getString(R.string.treatment_setting_laser_intensity)
            // Unlike the collapsed binder, the EMS label here is the plain intensity string.
            advancedIsEmsTypeType() -> context.getString(R.string.intensity)
            else -> ""
        }

        emsView.findViewById<TextView>(R.id.tv_intensity_value).let { view ->
            val duration_minus = emsView.findViewById<ImageButton>(R.id.duration_minus)
            val duration_plus = emsView.findViewById<ImageButton>(R.id.duration_plus)
            val currentValue = item.ems?.execute?.intensity ?: 0
            view.text = getIntensityValueText(currentValue)
            activeColor(duration_minus)
            activeColor(duration_plus)

            // The bounds come from the channel picked in init; null levels give 0..0 and leave
            // both buttons inert.
            val (min, max) = (tEmsRedLedBean?.levels?.min ?: 0) to (tEmsRedLedBean?.levels?.max ?: 0)
            if (currentValue == min) {
                inactiveColor(duration_minus)
            }

            if (currentValue == max) {
                inactiveColor(duration_plus)
            }

            // The new value is computed without changing the read value, and the text shows the
            // off label when it reaches 0.
            setViewOnClickListener(duration_minus) {
                val value = item.ems?.execute?.intensity ?: 0
                if (value > min) {
                    onValueChange?.invoke()
                    val newValue = value - 1

                    // Only 0 maps to the off label; any other value, including one below 0 if min
                    // is negative, is shown as digits.
                    view.text = if (newValue == 0) context.getString(R.string.ems_off) else newValue.toString()
                    item.ems?.execute?.intensity = newValue

                    if (newValue == min) {
                        inactiveColor(duration_minus)
                    }

                    if (newValue < max) {
                        activeColor(duration_plus)
                    }
                }
            }

            // Nothing happens at max; otherwise the value goes up by one, is stored, and the
            // button tints are refreshed against both bounds.
            setViewOnClickListener(duration_plus) {
                var value = item.ems?.execute?.intensity ?: 0

                if (value < max) {
                    onValueChange?.invoke()
                    value++
                    view.text = value.toString()
                    item.ems?.execute?.intensity = value

                    if (value == max) {
                        inactiveColor(duration_plus)
                    }

                    if (value > min) {
                        activeColor(duration_minus)
                    }
                }
            }

        }
    }

    /**
     * Editable RF intensity with the same stepping as the other channels, bounded by tRf levels
     * and written to the step's rf execute block.
     */
    private fun faqConvertExpandedRf(rfView: View, item: StepX) {
        rfView.findViewById<TextView>(R.id.tv_intensity_title).text =
            context.getString(R.string.setting_rf)

        rfView.findViewById<TextView>(R.id.tv_intensity).text =
            context.getString(R.string.intensity)

        rfView.findViewById<TextView>(R.id.tv_intensity_value).let { view ->
            val duration_minus = rfView.findViewById<ImageButton>(R.id.duration_minus)
            val duration_plus = rfView.findViewById<ImageButton>(R.id.duration_plus)
            val currentValue = item.rf?.execute?.intensity ?: 0
            view.text = getIntensityValueText(currentValue)
            activeColor(duration_minus)
            activeColor(duration_plus)

            // A treatment without RF levels yields 0..0, which greys both buttons.
            val (min, max) = (tRf?.levels?.min ?: 0) to (tRf?.levels?.max ?: 0)
            if (currentValue == min) {
                inactiveColor(duration_minus)
            }

            if (currentValue == max) {
                inactiveColor(duration_plus)
            }

            // Like the EMS minus button: nothing happens at min, and reaching 0 shows the off
            // label.
            setViewOnClickListener(duration_minus) {
                val value = item.rf?.execute?.intensity ?: 0
                if (value > min) {
                    onValueChange?.invoke()
                    val newValue = value - 1

                    // The text is updated before the value is stored. If the step has no rf block,
                    // the text changes while nothing is saved.
                    view.text = if (newValue == 0) context.getString(R.string.ems_off) else newValue.toString()
                    item.rf?.execute?.intensity = newValue

                    if (newValue == min) {
                        inactiveColor(duration_minus)
                    }

                    if (newValue < max) {
                        activeColor(duration_plus)
                    }
                }
            }

            setViewOnClickListener(duration_plus) {
                var value = item.rf?.execute?.intensity ?: 0

                if (value < max) {
                    onValueChange?.invoke()
                    value++
                    view.text = value.toString()
                    item.rf?.execute?.intensity = value

                    if (value == max) {
                        inactiveColor(duration_plus)
                    }

                    if (value > min) {
                        activeColor(duration_minus)
                    }
                }
            }

        }
    }

    //region TYPE_20~24
    private fun convertExpandedTsonicPattern(holder: BaseViewHolder, item: StepX, isEMS: Boolean = true) {
        //tsonic
        val tSonic = holder.getView<ConstraintLayout>(R.id.const_tsonic)
        // Editable motor block for types 20–24. The intensity controls in const_tsonic are always
        // shown. isEMS decides where the pattern picker lives: true puts it inside const_tsonic;
        // false hides it there and shows it in the optional const_tsonic_pattern container
        // instead.
        val intensityGroup = tSonic.findViewById<Group>(R.id.intensity_view_group)
        intensityGroup?.visibility = View.VISIBLE
        tSonic.findViewById<TextView>(R.id.tv_tsonic_title).text =
            context.getString(R.string.treatment_setting_t_sonic)

        //强度
        tSonic.findViewById<TextView>(R.id.tv_intensity).text =
            context.getString(R.string.treatment_setting_t_sonic_intensity)
        // The stepping here is the same as in the FAQ motor slot: bounds from tMotor, the current
        // value re-read on each tap, and onValueChange before each write.
        tSonic.findViewById<TextView>(R.id.tv_intensity_value).let { view ->
            val currentValue = item.motor?.execute?.intensity ?: 0
            view.text = getIntensityValueText(currentValue)
            val duration_minus = tSonic.findViewById<ImageButton>(R.id.duration_minus)
            val duration_plus = tSonic.findViewById<ImageButton>(R.id.duration_plus)

            activeColor(duration_minus)
            activeColor(duration_plus)
            // Example: with levels 1..5 and a stored 5, plus starts greyed and minus active.
            val (min, max) = (tMotor?.levels?.min ?: 0) to (tMotor?.levels?.max ?: 0)
            if (currentValue == min) {
                inactiveColor(duration_minus)
            }

            if (currentValue == max) {
                inactiveColor(duration_plus)
            }
            //duration_minus
            setViewOnClickListener(duration_minus) {
                // Reads the stored value again, not the bind-time one, so consecutive taps without
                // a rebind step correctly.
                var value = item.motor?.execute?.intensity ?: 0
                if (value > min) {
                    onValueChange?.invoke()
                    value--
                    item.motor?.execute?.intensity = value
                    view.text = getIntensityValueText(value)
                    if (value == min) {
                        inactiveColor(duration_minus)
                    }

                    if (value < max) {
                        activeColor(duration_plus)
                    }

                }
            }
            //duration_plus
            setViewOnClickListener(duration_plus) {
                var value = item.motor?.execute?.intensity ?: 0
                if (value < max) {
                    onValueChange?.invoke()
                    value++
                    item.motor?.execute?.intensity = value
                    view.text = value.toString()
                    if (value == max) {
                        inactiveColor(duration_plus)
                    }

                    if (value > min) {
                        activeColor(duration_minus)
                    }
                }
            }
        }


        // The group is shown or hidden explicitly in both branches, because a recycled holder may
        // carry the other state.
        tSonic.findViewById<Group>(R.id.pattern_view_group)?.let { patternGroup ->
            if (isEMS) {
                patternGroup.visibility = View.VISIBLE
                tSonic.findViewById<TextView>(R.id.tv_pattern).text =
                    context.getString(R.string.treatment_setting_pattern)

                val imageView = tSonic.findViewById<ImageView>(R.id.iv_pattern_value)

                (findPattern(FindPatternType.MOTOR, item) as? MotorPatternX)?.let {
                    // Uses the selected icon variant. If the step's pattern id matches nothing,
                    // findPattern falls back to the catalogue's first pattern.
                    Glide.with(holder.itemView)
                        .load(it.patternIcon)
                        .into(imageView)
                }

                // Opens the selection dialog with the step's current pattern preselected and the
                // motor catalogue as its entries. On confirm, onValueChange fires only for a
                // different pattern, the pattern is always written, and the icon is reloaded from
                // the new match.
                setViewOnClickListener(tSonic.findViewById<View>(R.id.cl_pattern_select)) { view ->
                    Bear2PatternSelectDialog2.show(
                        view.context,
                        item.motor?.execute?.pattern,
                        context.getString(R.string.bear2_select_pattern),
                        getPatternList(FindPatternType.MOTOR),
                    ).confirmCallback = { pattern ->
                        if (item.motor?.execute?.pattern != pattern) {
                            onValueChange?.invoke()
                        }
                        item.motor?.execute?.pattern = pattern
                        (findPattern(FindPatternType.MOTOR, item) as? MotorPatternX)?.let {
                            Glide.with(holder.itemView)
                                .load(it.patternIcon)
                                .into(imageView)
                        }
                    }
                }
            } else {
                patternGroup.visibility = View.GONE
            }
        }


        // This container is optional. When it is present its intensity group is always hidden, so
        // it carries only a title and, for isEMS false, the pattern picker.
        holder.getViewOrNull<ConstraintLayout>(R.id.const_tsonic_pattern)?.let { tSonicPattern ->

            tSonicPattern.findViewById<Group>(R.id.intensity_view_group)?.visibility = View.GONE

            tSonicPattern.findViewById<TextView>(R.id.tv_tsonic_title).text =
                context.getString(R.string.t_sonic_massage)

            // The condition is the inverse of the one above, so exactly one of the two containers
            // shows the motor pattern.
            tSonicPattern.findViewById<Group>(R.id.pattern_view_group)?.let { patternGroup ->
                if (!isEMS) {
                    patternGroup.visibility = View.VISIBLE
                    tSonicPattern.findViewById<TextView>(R.id.tv_pattern).text =
                        context.getString(R.string.treatment_setting_pattern)

                    val imageView = tSonicPattern.findViewById<ImageView>(R.id.iv_pattern_value)

                    (findPattern(FindPatternType.MOTOR, item) as? MotorPatternX)?.let {
                        Glide.with(holder.itemView)
                            .load(it.patternIcon)
                            .into(imageView)
                    }

                    setViewOnClickListener(tSonicPattern.findViewById<View>(R.id.cl_pattern_select)) { view ->
                        Bear2PatternSelectDialog2.show(
                            view.context,
                            item.motor?.execute?.pattern,
                            context.getString(R.string.bear2_select_pattern),
                            getPatternList(FindPatternType.MOTOR),
                        ).confirmCallback = { pattern ->
                            if (item.motor?.execute?.pattern != pattern) {
                                onValueChange?.invoke()
                            }
                            item.motor?.execute?.pattern = pattern
                            (findPattern(FindPatternType.MOTOR, item) as? MotorPatternX)?.let {
                                Glide.with(holder.itemView)
                                    .load(it.patternIcon)
                                    .into(imageView)
                            }
                        }
                    }
                } else {
                    patternGroup.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Editable second-channel block for the expanded types; isRedLed shows the mode picker and
     * false hides it. The titles and labels follow the red LED, laser, EMS precedence, and the red
     * dot is added only for red LED or laser.
     */
    private fun convertExpandedEmsPattern(holder: BaseViewHolder, item: StepX, isRedLed: Boolean = true) {
        //ems
        val ems = holder.getView<ConstraintLayout>(R.id.const_ems)

        // This is the same end-of-title red dot as in the FAQ binders; the padding is 5 dp
        // converted to pixels.
        if (advancedIsRedLedType() || advancedIsLaserype()) {
            ems.findViewById<TextView>(R.id.tv_tsonic_title)?.let {
                it.compoundDrawablePadding = DensityUtils.dp2px(5)
                it.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(context, R.drawable.red_color_dot),
                    null
                )
            }
        }

        // An unmatched advanced type leaves an empty title.
        ems.findViewById<TextView>(R.id.tv_tsonic_title).text = when {
            advancedIsRedLedType() -> context.getString(R.string.treatment_setting_red_led)
            advancedIsLaserype() -> context.getString(R.string.treatment_setting_laser)
            advancedIsEmsTypeType() -> context.getString(R.string.bear2_microcurrent)
            else -> ""
        }

        //强度
        ems.findViewById<Group>(R.id.intensity_view_group)?.let { group ->
            group.visibility = View.VISIBLE

            ems.findViewById<TextView>(R.id.tv_intensity).text =
                when {
                    advancedIsRedLedType() -> context.getString(R.string.treatment_setting_red_led_intensity)
                    advancedIsLaserype() -> context.getString(R.string.treatment_setting_laser_intensity)
                    advancedIsEmsTypeType() -> context.getString(R.string.intensity)
                    else -> ""
                }

            ems.findViewById<TextView>(R.id.tv_intensity_value).let { view ->
                val currentValue = item.ems?.execute?.intensity ?: 0
                view.text = getIntensityValueText(currentValue)

                val duration_minus = ems.findViewById<ImageButton>(R.id.duration_minus)
                val duration_plus = ems.findViewById<ImageButton>(R.id.duration_plus)

                activeColor(duration_minus)
                activeColor(duration_plus)

                // Bounds are shared with the FAQ EMS slot through tEmsRedLedBean, so both editors
                // cap values the same way.
                val (min, max) = (tEmsRedLedBean?.levels?.min ?: 0) to (tEmsRedLedBean?.levels?.max ?: 0)
                if (currentValue == min) {
                    inactiveColor(duration_minus)
                }

                if (currentValue == max) {
                    inactiveColor(duration_plus)
                }

                //duration_minus
                setViewOnClickListener(duration_minus) {
                    // The value is read from item.ems on each tap; a missing ems block counts as
                    // 0.
                    val value = item.ems?.execute?.intensity ?: 0
                    if (value > min) {

                        onValueChange?.invoke()
                        val newValue = value - 1
                        view.text = if (newValue != 0) newValue.toString()
                        else context.getString(R.string.ems_off)
                        item.ems?.execute?.intensity = newValue

                        if (newValue == min) {
                            inactiveColor(duration_minus)
                        }
                        if (newValue < max) {
                            activeColor(duration_plus)
                        }
                    }
                }
                //duration_plus
                setViewOnClickListener(duration_plus) {
                    var value = item.ems?.execute?.intensity ?: 0
                    if (value < max) {
                        onValueChange?.invoke()
                        value++
                        item.ems?.execute?.intensity = value
                        view.text = value.toString()
                        if (value == max) {
                            inactiveColor(duration_plus)
                        }

                        if (value > min) {
                            activeColor(duration_minus)
                        }
                    }
                }
            }
        }

        // The mode picker reuses the pattern dialog with the EMS/red-LED catalogue and the
        // bear2_select_mode title. A change again triggers onValueChange only when the chosen
        // pattern differs.
        ems.findViewById<Group>(R.id.pattern_view_group)?.let { patternGroup ->
            if (isRedLed) {
                patternGroup.visibility = View.VISIBLE
                ems.findViewById<TextView>(R.id.tv_pattern).text =
                    context.getString(R.string.treatment_setting_Mode)

                val imageView = ems.findViewById<ImageView>(R.id.iv_pattern_value)

                (findPattern(FindPatternType.EMS_RED_LED, item) as? EmsPatternX)?.let {
                    Glide.with(holder.itemView)
                        .load(it.patternIcon)
                        .into(imageView)
                }

                // imageView is captured from this bind, so the confirm callback reloads the icon
                // into the view the dialog was opened from.
                setViewOnClickListener(ems.findViewById<View>(R.id.cl_pattern_select)) { view ->
                    Bear2PatternSelectDialog2.show(
                        view.context,
                        item.ems?.execute?.pattern,
                        context.getString(R.string.bear2_select_mode),
                        getPatternList(FindPatternType.EMS_RED_LED),
                    ).confirmCallback = { pattern ->
                        if (item.ems?.execute?.pattern != pattern) {
                            onValueChange?.invoke()
                        }
                        item.ems?.execute?.pattern = pattern
                        (findPattern(FindPatternType.EMS_RED_LED, item) as? EmsPatternX)?.let {
                            Glide.with(holder.itemView)
                                .load(it.patternIcon)
                                .into(imageView)
                        }
                    }
                }
            } else {
                patternGroup.visibility = View.GONE
            }
        }
    }
    //endregion


    private fun convertCollapsedTsonicPattern(holder: BaseViewHolder, item: StepX, isEMS: Boolean = true) {
        //tsonic
        val tSonic = holder.getView<ConstraintLayout>(R.id.const_tsonic)
        // Read-only counterpart of convertExpandedTsonicPattern: the same visibility split on
        // isEMS, no listeners, and the unselected icon variant.
        val intensityGroup = tSonic.findViewById<Group>(R.id.intensity_view_group)
        intensityGroup?.visibility = View.VISIBLE
        tSonic.findViewById<TextView>(R.id.tv_tsonic_title).text =
            context.getString(R.string.treatment_setting_t_sonic)

        //强度
        tSonic.findViewById<TextView>(R.id.tv_intensity).text =
            context.getString(R.string.treatment_setting_t_sonic_intensity)
        tSonic.findViewById<TextView>(R.id.tv_intensity_value).let { view ->
            val currentValue = item.motor?.execute?.intensity ?: 0
            view.text = getIntensityValueText(currentValue)
        }


        // No click listener is set here, but a recycled holder could still hold one from an
        // expanded bind only if the same view were reused across types. Each type inflates its own
        // layout, so that reuse does not occur.
        tSonic.findViewById<Group>(R.id.pattern_view_group)?.let { patternGroup ->
            if (isEMS) {
                patternGroup.visibility = View.VISIBLE
                tSonic.findViewById<TextView>(R.id.tv_pattern).text =
                    context.getString(R.string.treatment_setting_pattern)

                val imageView = tSonic.findViewById<ImageView>(R.id.iv_pattern_value)

                (findPattern(FindPatternType.MOTOR, item) as? MotorPatternX)?.let {
                    // Shows patternIconUnselected, while the expanded binder shows patternIcon.
                    Glide.with(holder.itemView)
                        .load(it.patternIconUnselected)
                        .into(imageView)
                }
            } else {
                patternGroup.visibility = View.GONE
            }
        }


        // The hiding rules match the expanded binder, so switching between collapsed and expanded
        // keeps the pattern in the same container.
        holder.getViewOrNull<ConstraintLayout>(R.id.const_tsonic_pattern)?.let { tSonicPattern ->
            tSonicPattern.findViewById<Group>(R.id.intensity_view_group)?.visibility = View.GONE

            tSonicPattern.findViewById<TextView>(R.id.tv_tsonic_title).text =
                context.getString(R.string.t_sonic_massage)

            tSonicPattern.findViewById<Group>(R.id.pattern_view_group)?.let { patternGroup ->
                if (!isEMS) {
                    patternGroup.visibility = View.VISIBLE
                    tSonicPattern.findViewById<TextView>(R.id.tv_pattern).text =
                        context.getString(R.string.treatment_setting_pattern)

                    val imageView = tSonicPattern.findViewById<ImageView>(R.id.iv_pattern_value)

                    (findPattern(FindPatternType.MOTOR, item) as? MotorPatternX)?.let {
                        Glide.with(holder.itemView)
                            .load(it.patternIconUnselected)
                            .into(imageView)
                    }

                } else {
                    patternGroup.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Read-only second-channel summary for types 10–14: the same labels and red dot as the
     * expanded version, the stored intensity, and the unselected mode icon when isRedLed is true.
     */
    private fun convertCollapsedEmsPattern(holder: BaseViewHolder, item: StepX, isRedLed: Boolean = true) {
        //ems
        val ems = holder.getView<ConstraintLayout>(R.id.const_ems)

        if (advancedIsRedLedType() || advancedIsLaserype()) {
            ems.findViewById<TextView>(R.id.tv_tsonic_title)?.let {
                it.compoundDrawablePadding = DensityUtils.dp2px(5)
                it.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(context, R.drawable.red_color_dot),
                    null
                )
            }
        }

        // The title is set after the drawable, so the text change keeps the red dot.
        ems.findViewById<TextView>(R.id.tv_tsonic_title).text = when {
            advancedIsRedLedType() -> context.getString(R.string.treatment_setting_red_led)
            advancedIsLaserype() -> context.getString(R.string.treatment_setting_laser)
            advancedIsEmsTypeType() -> context.getString(R.string.bear2_microcurrent)
            else -> ""
        }

        //强度
        ems.findViewById<Group>(R.id.intensity_view_group)?.let { group ->
            group.visibility = View.VISIBLE

            ems.findViewById<TextView>(R.id.tv_intensity).text =
                when {
                    advancedIsRedLedType() -> context.getString(R.string.treatment_setting_red_led_intensity)
                    advancedIsLaserype() -> context.getString(R.string.treatment_setting_laser_intensity)
                    advancedIsEmsTypeType() -> context.getString(R.string.intensity)
                    else -> ""
                }

            ems.findViewById<TextView>(R.id.tv_intensity_value).let { view ->
                val currentValue = item.ems?.execute?.intensity ?: 0
                view.text = getIntensityValueText(currentValue)
            }
        }

        // isRedLed false hides the mode group entirely, even when the step has an EMS pattern.
        ems.findViewById<Group>(R.id.pattern_view_group)?.let { patternGroup ->
            if (isRedLed) {
                patternGroup.visibility = View.VISIBLE
                ems.findViewById<TextView>(R.id.tv_pattern).text =
                    context.getString(R.string.treatment_setting_Mode)

                val imageView = ems.findViewById<ImageView>(R.id.iv_pattern_value)

                (findPattern(FindPatternType.EMS_RED_LED, item) as? EmsPatternX)?.let {
                    Glide.with(holder.itemView)
                        .load(it.patternIconUnselected)
                        .into(imageView)
                }
            } else {
                patternGroup.visibility = View.GONE
            }
        }
    }

    /**
     * Wires the tap that toggles expansion. Collapsed types use the whole item view and report a
     * change-click event. Expanded types use view_bg_1, which must exist, and report nothing.
     */
    private fun clickSwitchView(holder: BaseViewHolder, isSwitchType2: Boolean = false) {
        // With any view routine, rows cannot be expanded or collapsed.
        if (viewRoutine != null) {
            return
        }
        // The expanded layout is expected to contain view_bg_1, because getView is used here
        // without a null check.
        val clickView: View = if (isSwitchType2) holder.getView<View>(R.id.view_bg_1) else holder.itemView
        // The position is read when the tap happens, so it reflects any moves made after binding.
        setViewOnClickListener(clickView) {
            if (!isSwitchType2) {
                eventNameCallback?.invoke("treatmentAdvancedSetting_changeClick")
            }
            // The tapped row flips its flag and every other row is cleared, so at most one row is
            // expanded. Example: with row 1 expanded, tapping row 1 clears all flags, and tapping
            // row 2 leaves only row 2 expanded.
            data.forEachIndexed { index, treatStepItem ->
                treatStepItem.isExpand = holder.adapterPosition == index && !treatStepItem.isExpand
            }
            // A full rebind is used because the tap can change the flag on two rows at once.
            notifyDataSetChanged()
        }
    }


    /**
     * The finish row shows only its localised description.
     */
    private fun convertFinish(holder: BaseViewHolder, item: StepX) {
        holder.setText(R.id.tv_content, getTextByKey(item.desc))

    }

    /**
     * The prep row shows its description and an optional shop link. Tapping anywhere on the row
     * reports the shop click, and jumps to the link only when the icon is shown.
     */
    private fun convertPrep(holder: BaseViewHolder, item: StepX) {
        val text = CommonEventDisposeUtils.languageInterface?.getText(item.desc)

        holder.setText(R.id.tv_content, text)

        // Each group version decides both the icon visibility and the link. The two global
        // versions use the linking helpers. The China version hides the icon only when both
        // linkType and link are empty. Any other version shows the icon with an empty link.
        val (isHideShopIcon: Boolean, linkType: String, linkUrl: String) = when (CommonLibConfig.groupVersion.value) {
            "dorrefen_app_global", "faq_app_global" -> {
                // A missing linking object counts as unavailable, which hides the icon.
                val isHideShopIcon = !(item.linking?.linkingAvailable() ?: false)
                Triple(isHideShopIcon, item.linking?.getLinkPair()?.first ?: "", item.linking?.getLinkPair()?.second ?: "")
            }

            "dorrefen_app_china" -> {
                // Example: with linkType empty and link set, the icon is shown.
                val isHideShopIcon = item.linking?.linkType.isNullOrEmpty() && item.linking?.link.isNullOrEmpty()
                Triple(isHideShopIcon, item.linking?.linkType ?: "", item.linking?.link ?: "")
            }

            else -> Triple(false, "", "")
        }

        // Set on every bind, since a recycled prep row may have had the icon hidden.
        holder.setGone(R.id.iv_shop, isHideShopIcon)

        // The whole row is the tap target, not just the shop icon.
        setViewOnClickListener(holder.itemView) {
            eventNameCallback?.invoke("treatmentAdvancedSetting_shopClick")
            // The event is sent before this check, so taps are counted even when no link is
            // opened.
            if (isHideShopIcon) {
                return@setViewOnClickListener
            }
            // The entry marker is set before the jump so the shop side can read it.
            GlobalEventValue.secondentry = "treatment routine"

            CommonLibConfig.staticCommonEventDisposeUtils?.commonShopInterface?.jumpToShopLink(it.context, linkType, linkUrl)

        }

    }

    /**
     * Animates the height of const_step (collapsed) or const_step_expanded (expanded) between two
     * dp heights. Rows whose steps have both motor and EMS, and whose catalogues both offer
     * patterns, use the taller pair. The current row adds 15 dp to both heights.
     */
    private fun openCloseAnimator(holder: BaseViewHolder, item: StepX, isExpandView: Boolean) {
        // A collapsed view animates only while collapsedStepView is set; an expanded view always
        // animates.
        if (!item.collapsedStepView && !isExpandView) return

        // hasPattern is treated as a flag where only 1 counts as on.
        val motorOpen = tMotor?.hasPattern == 1
        val emsOpen = tEmsRedLedBean?.hasPattern == 1
        // All four conditions are needed; a step without EMS uses the shorter heights even when
        // EMS patterns exist.
        val boo = item.motor != null && item.ems != null && motorOpen && emsOpen

        val viewPosition = holder.adapterPosition
        val isCurrentItem = (currentStep == viewPosition)

        // Example: a non-current row with both channels collapses to 150 dp and expands to 252 dp.
        // A current one uses 165 dp and 267 dp.
        val collapsedHeightDpUnit: Int = if (!isCurrentItem) {
            if (boo) 150 else 140
        } else {
            if (boo) 165 else 155
        }

        // Without both channels the expanded height is 183 dp, or 198 dp for the current row.
        val expandedHeightDpUnit: Int = if (!isCurrentItem) {
            if (boo) 252 else 183
        } else {
            if (boo) 267 else 198
        }

        // The dp values are converted through the item view's density and then to float for the
        // animator.
        val collapsedHeight = holder.itemView.dip2px(collapsedHeightDpUnit.toFloat()).toFloat()

        val expandedHeight = holder.itemView.dip2px(expandedHeightDpUnit.toFloat()).toFloat()

        // getViewOrNull allows layouts without the container; then the animator still runs and its
        // onEnd still fires, but nothing is resized.
        val openView =
            holder.getViewOrNull<ConstraintLayout>(
                if (isExpandView) R.id.const_step_expanded else R.id.const_step
            )

        // An expanded view with the flag clear grows from the collapsed to the expanded height.
        // Every other case shrinks from the expanded to the collapsed height. Example: a current,
        // two-channel expanded row binding normally animates 165 dp to 267 dp over 250 ms.
        val valueAnimator = ValueAnimator.ofFloat(
            if (isExpandView && !item.collapsedStepView) collapsedHeight else expandedHeight,
            if (isExpandView && !item.collapsedStepView) expandedHeight else collapsedHeight
        )
        // A linear curve over 250 ms gives a constant resize speed.
        valueAnimator.interpolator = LinearInterpolator()
        valueAnimator.duration = 250

        // The height is written on each frame and the params are assigned back so the view is laid
        // out again.
        valueAnimator.addUpdateListener { valueAnimator ->
            openView?.apply {
                (layoutParams as ViewGroup.LayoutParams).apply {
                    height = (valueAnimator.animatedValue as Float).toInt()
                    layoutParams = this
                }
            }
        }

        // once the collapse animation has run, clear the flag and rebind the row
        valueAnimator.addListener(onEnd = {
            if (item.collapsedStepView) {
                // Android also calls onEnd after a cancel, so a cancelled collapse still clears
                // the flag. viewPosition was captured at bind time, so the position that is
                // rebound is the one the row had when the animation started.
                item.collapsedStepView = false
                notifyItemChanged(viewPosition)
            }
        })

        // A new animator is created and started on every qualifying bind. None is stored, so a
        // rebind does not cancel one that is still running.
        valueAnimator.start()
    }

    /**
     * Example: 0 gives the localised off label and 3 gives "3".
     */
    private fun getIntensityValueText(intensityValue: Int): String {
        return if (intensityValue == 0) context.getString(R.string.ems_off) else intensityValue.toString()
    }

    /**
     * The swap must follow super, because binding must first create and fill the child views that
     * get reordered.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        swapViews(holder)
    }

    /**
     * For red LED and laser treatments, the motor and second-channel blocks trade places in both
     * containers that support swapping. Containers of another class, or missing either child, are
     * left as they are.
     */
    private fun swapViews(holder: BaseViewHolder) {
        if (advancedIsRedLedType() || advancedIsLaserype()) {
            // This marks the holder as not recyclable, so RecyclerView will not hand the reordered
            // view hierarchy to a different row.
            holder.setIsRecyclable(false)

            // 处理 fl_tsonic_ems 布局
            holder.getViewOrNull<ViewGroup>(R.id.fl_tsonic_ems)?.let { container ->
                if (container is SwapChildLinearLayout) {
                    val tsonicView = container.findViewById<View>(R.id.const_tsonic)
                    val emsView = container.findViewById<View>(R.id.const_ems)

                    if (tsonicView != null && emsView != null) {
                        container.swapChildViews(tsonicView, emsView)
                    }
                }
            }
            // 处理 ll_un_expand 布局
            holder.getViewOrNull<ViewGroup>(R.id.ll_un_expand)?.let { container ->
                if (container is SwapChildLinearLayout) {
                    val tsonicView = container.findViewById<View>(R.id.const_tsonic)
                    val emsView = container.findViewById<View>(R.id.const_ems)

                    if (tsonicView != null && emsView != null) {
                        container.swapChildViews(tsonicView, emsView)
                    }
                }
            }
        }
    }

    /**
     * SRC_ATOP tints only the opaque pixels of the button image. A null button, as from a layout
     * without it, is ignored.
     */
    private fun inactiveColor(view: ImageButton?, ) {
        view?.setColorFilter(buttonInactiveColor, PorterDuff.Mode.SRC_ATOP)
    }

    /**
     * Reads the field at call time, so it picks up colours replaced by applySemanticColors.
     */
    private fun activeColor(view: ImageButton?) {
        view?.setColorFilter(buttonActiveColor, PorterDuff.Mode.SRC_ATOP)
    }


    /**
     * Replaces the default button tints with the override's colours, at most once per adapter. It
     * needs context, so it runs on the first bind instead of in init.
     */
    private fun applySemanticColors() {
        // This latch is set even when no colour resolved, so later binds never retry.
        if (semanticColorsApplied) return
        // Without an override the flag stays false, and later binds repeat only this cheap check.
        val override = themeOverride ?: return
        override.buttonActiveColor?.let { act ->
            act.resolveOrNull(context, themeResId)?.let { buttonActiveColor = it }
        }
        override.buttonInactiveColor?.let { inactH ->
            inactH.resolveOrNull(context, themeResId)?.let { buttonInactiveColor = it }
        }
        // Set after both lookups, so any colour that failed to resolve keeps its default literal.
        semanticColorsApplied = true
    }

    /**
     * The current row's shadow container, driven by the single shared pulse animator; renderShadow
     * clears it when its holder is rebound as another row.
     */
    private var layoutShadow: ShadowLayout? = null

    /**
     * One pulse animator per adapter, created on the first bind of the current row and cancelled
     * when the adapter is detached.
     */
    private var valueAnimator: ValueAnimator? = null

    /**
     * The current row's "current phase" label, whose alpha follows the pulse.
     */
    private var textCurrent: TextView? = null

    /**
     * Highlights the current step with a pulsing shadow and label, and resets both on every other
     * row. Each bind of the current row re-points the shared references, so the single animator
     * always drives whichever holder shows that step.
     */
    private fun renderShadow(holder: BaseViewHolder) {
        val viewPosition = holder.adapterPosition
        val isCurrentItem = (currentStep == viewPosition)

        // getView is unguarded, so every row layout must contain tv_current_phase and, for the
        // current row, layout_shadow.
        holder.getView<TextView>(R.id.tv_current_phase).setVisible(isCurrentItem)

        // The pulse peak and the resting padding are both 10 dp, in pixels.
        val shadowDpValue: Int = DensityUtils.dp2px(10)
        if (isCurrentItem) {
            textCurrent = holder.getView<TextView>(R.id.tv_current_phase)
            layoutShadow = holder.getView<ShadowLayout>(R.id.layout_shadow)

            // Later binds of the current row only update the references and never start a second
            // animator.
            if (valueAnimator == null) {
                // The pulse goes 0 → 10 dp → 0 every 1500 ms, repeating forever. Example: a
                // quarter of the way in the value is 5 dp, so the label's alpha is 0.5.
                valueAnimator = ValueAnimator.ofFloat(0f, shadowDpValue.toFloat(), 0f).apply {
                    repeatMode = ValueAnimator.RESTART
                    repeatCount = ValueAnimator.INFINITE
                    interpolator = LinearInterpolator()
                    duration = 1500

                    // Each frame sets the padding, the shadow length and the label alpha from the
                    // same value, so the shadow grows while the content insets match.
                    addUpdateListener {
                        val shadowStatus = it.animatedValue as Float
                        layoutShadow?.setPadding(shadowStatus.toInt(), shadowStatus.toInt(), shadowStatus.toInt(), shadowStatus.toInt())
                        layoutShadow?.setShadowMaxLength(shadowStatus)
                        // The alpha is the pixel value divided by the pixel peak, so it stays
                        // within 0..1.
                        textCurrent?.alpha = shadowStatus / shadowDpValue
                    }
                }
                // Starting after 600 ms gives the row time to lay out. If the adapter is detached
                // first, the field is already null and the safe call does nothing.
                holder.itemView.postDelayed({
                    valueAnimator?.start()
                }, 600)
            }
        } else {
            // When the holder that was tracked as current is now bound to another row, the
            // references are dropped so the pulse stops drawing on it. A holder other than the
            // tracked one leaves them untouched.
            if (layoutShadow != null && layoutShadow === holder.getViewOrNull<ShadowLayout>(R.id.layout_shadow)) {
                layoutShadow = null
                textCurrent = null
            }
            // The label stays hidden through setVisible, and its alpha is reset so it does not
            // keep a mid-pulse value.
            holder.getViewOrNull<View>(R.id.tv_current_phase)?.apply {
                alpha = 0f
            }

            // Resting state: the full 10 dp padding with no shadow, which matches the pulse's peak
            // inset so the layout does not jump.
            holder.getViewOrNull<ShadowLayout>(R.id.layout_shadow)?.apply {
                setPadding(shadowDpValue, shadowDpValue, shadowDpValue, shadowDpValue)
                setShadowMaxLength( 0f)
            }

        }
    }

    /**
     * Stops the endless pulse when the adapter leaves its RecyclerView.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Clearing the field lets the next bind of the current row build a new animator after
        // reattachment.
        valueAnimator?.cancel()
        valueAnimator = null
    }




    /**
     * Looks up the step's selected pattern in the treatment-wide catalogue by patternId. If
     * nothing matches, it falls back to the first entry. It returns null when the catalogue is
     * null or empty, and for the UNKNOWN, FAQ500_LED and PULSE_LIGHT types. Example: with patterns
     * 2, 5, 7 and a step pattern of 9, the result is pattern 2.
     */
    private fun findPattern(findPatternType: FindPatternType, item: StepX): Any? {
        return when (findPatternType) {
            FindPatternType.UNKNOWN -> null

            FindPatternType.MOTOR -> {
                val patternId = item.motor?.execute?.pattern

                // A null step pattern matches no entry with a non-null id, so the first pattern is
                // used.
                tMotor?.pattern?.find { motorPattern ->
                    motorPattern.patternId == patternId
                } ?: tMotor?.pattern?.firstOrNull()
            }

            FindPatternType.EMS_RED_LED -> {
                val patternId = item.ems?.execute?.pattern

                tEmsRedLedBean?.pattern?.find { emsPattern ->
                    emsPattern?.patternId == patternId
                } ?: tEmsRedLedBean?.pattern?.firstOrNull()
            }

            FindPatternType.RF -> {
                val patternId = item.ems?.execute?.pattern

                tRf?.pattern?.find { pattern ->
                    pattern?.patternId == patternId
                } ?: tRf?.pattern?.firstOrNull()
            }

            // No catalogue is consulted for these types.
            FindPatternType.FAQ500_LED -> {
                null
            }

            FindPatternType.PULSE_LIGHT -> {
                null
            }
        }
    }

    /**
     * Builds the dialog entries from the MOTOR or EMS_RED_LED catalogue, in catalogue order, each
     * with the unselected icon. Every other type returns an empty list, and so does a null
     * catalogue.
     */
    private fun getPatternList(findPatternType: FindPatternType): List<PatternDialogBean> {
        val dialogPatternList = mutableListOf<PatternDialogBean>()
        when (findPatternType) {
            FindPatternType.UNKNOWN -> {}

            FindPatternType.MOTOR -> {
                tMotor?.pattern?.forEach { pattern ->
                    dialogPatternList.add(PatternDialogBean(pattern.patternId, pattern.patternTitle, pattern.patternDesc, pattern.patternIconUnselected))
                }
            }

            FindPatternType.EMS_RED_LED -> {
                tEmsRedLedBean?.pattern?.forEach { pattern ->
                    dialogPatternList.add(PatternDialogBean(pattern?.patternId, pattern?.patternTitle, pattern?.patternDesc, pattern?.patternIconUnselected))
                }
            }

            FindPatternType.RF -> {

            }

            FindPatternType.FAQ500_LED -> {

            }

            FindPatternType.PULSE_LIGHT -> {

            }

        }
        return dialogPatternList
    }

    /**
     * Returns null when no language interface is registered; callers treat null as "hide" or pass
     * it to setText.
     */
    private fun getTextByKey(key: String?): String? {
        return CommonEventDisposeUtils.languageInterface?.getText(key)
    }
}
