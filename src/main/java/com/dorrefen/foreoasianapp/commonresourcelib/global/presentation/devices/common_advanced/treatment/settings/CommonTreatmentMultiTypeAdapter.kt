/*
 * Binds the steps of a treatment as rows in a vertical timeline list. Each row's view type, chosen
 * by CommonTreatmentMultiTypeDelegate, selects a prep, finish, combined T-Sonic/EMS, T-Sonic-only
 * or EMS-only layout, and each device layout has a collapsed and an expanded form. convert always
 * draws the shared left column and the current-step shadow first, then runs the branch for the
 * row's type. Expanded rows let the user step intensity between the treatment's level min and max
 * and pick a pattern, writing the choice straight into the row's StepX. Tapping a row toggles the
 * isExpand flags across data and refreshes the list, and openCloseAnimator animates the height
 * change. One pulsing shadow animator, held in adapter fields, follows whichever row is the
 * current step; it is cancelled when the adapter is detached.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.settings

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyjingfish.shadowlayoutlib.ShadowLayout
import com.dorrefen.common.constants.GlobalEventValue
import com.dorrefen.common.model.EmsPatternX
import com.dorrefen.common.model.MotorPatternX
import com.dorrefen.common.model.PatternDialogBean
import com.dorrefen.common.model.StepX
import com.dorrefen.common.model.Treatment
import com.dorrefen.common.utils.DensityUtils
import com.dorrefen.foreoasianapp.appresourcelib.utils.dip2px
import com.dorrefen.foreoasianapp.appresourcelib.utils.getScreenWidth
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family.dialog.Bear2PatternSelectDialog2
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible

/**
 * Rows are compared with currentStep by adapter position, so it is a 0-based index; null matches
 * no row. eventNameCallback receives an event name when a row is tapped. When handleChangeClick
 * returns true, the tap on a collapsed row stops before any expand state changes.
 */
class CommonTreatmentMultiTypeAdapter(
    val treatment: Treatment?,
    private val currentStep: Int? = null,
    maxShowSize: Int? = null,
    private val eventNameCallback: ((String) -> Unit)? = null,
    private val handleChangeClick: (() -> Boolean)? = null
) :
    BaseTreatmentStepSettingAdapter(treatment, maxShowSize) {
    /**
     * The delegate is set in init so it is in place before any row is bound; it receives the
     * treatment and isFaqcare, which also pick the margins and heights used below.
     */
    init {
        setMultiTypeDelegate(
            CommonTreatmentMultiTypeDelegate(
                treatment,
                isFaqcare
            )
        )
    }

    /**
     * Shared by renderShadow and onDetachedFromRecyclerView: a single repeating animator for the
     * whole adapter, plus the shadow layout and label of the row that most recently bound as the
     * current step, which that animator updates.
     */
    private var valueAnimator: ValueAnimator? = null
    private var layoutShadow: ShadowLayout? = null
    private var textCurrent: TextView? = null


    /**
     * Tints for the plus and minus buttons: the inactive tint marks a button whose limit (level
     * min or max) has been reached, the active tint one that can still change the value.
     */
    private var buttonInactiveColor: Int = Color.parseColor("#80cfd1")
    private var buttonActiveColor: Int = Color.parseColor("#57778E")


    /**
     * Content width is the screen width minus a fixed dp margin. For example, if getScreenWidth
     * gives 1080 and dip2px gives 318 for 106f, a non-isFaqcare row gets 762. getViewOrNull lets
     * layouts that lack either view skip that step.
     */
    private fun setup(helper: BaseViewHolder) {
        helper.getViewOrNull<ViewGroup>(R.id.const_content)?.layoutParams?.width =
            getScreenWidth(context) - dip2px(context, if (isFaqcare) 136f else 106f)
        helper.getViewOrNull<ViewGroup>(R.id.layout_controller)?.layoutParams?.width =
            getScreenWidth(context) - dip2px(context, if (isFaqcare) 116f else 86f)
    }

    /**
     * Draws the timeline column shared by every row type: dashed connectors, step icon, phase
     * label, name and duration. Texts use the current-step colour when the row's position equals
     * currentStep.
     */
    private fun renderLeft(holder: BaseViewHolder, item: StepX) {
        // The first row never shows the connector above it. Any other row shows it only when it is
        // the current step.
        if (holder.adapterPosition == 0) {
            holder.setGone(R.id.view_dash_line_top, true)
        } else {
            holder.setGone(R.id.view_dash_line_top, holder.adapterPosition != currentStep)
        }

        val iconView = holder.getView<ImageView>(R.id.iv_icon)
        // Glide is bound to the row's view, so the load follows that view's lifecycle.
        Glide.with(holder.itemView).load(item.icon).into(iconView)
        // The phase label reads "<title> <n>" with a 1-based n. A null title hides the label; an
        // empty one shows the label with its text as it was.
        getTextByKey(item.title)?.let {
            holder.setGone(R.id.tv_phase, false)
            if (it.isNotEmpty())
                holder.setText(R.id.tv_phase, it + " " + (holder.adapterPosition + 1))
        } ?: kotlin.run {
            holder.setGone(R.id.tv_phase, true)
        }
        // Both title and subTitle are keys resolved through getTextByKey rather than shown
        // directly.
        holder.setText(R.id.tv_step_name, getTextByKey(item.subTitle))
        // A step with no time shows an empty duration instead of a unit on its own; a time of 30
        // shows 30, a space and the seconds unit string.
        holder.setText(R.id.tv_step_time, item.time?.let { it.toString() + " " + context.getString(R.string.seconds_unit_final) } ?: "")

        // Pair of (phase and time colour, step name colour). The current step uses the same colour
        // for both; other steps use a darker colour for the phase and time and a grey for the
        // name.
        val colors = if (holder.adapterPosition != currentStep) {
            kotlin.run {
                Pair(context.getColor(R.color.color_445461), context.getColor(R.color.color_979797))
            }
        } else {
            kotlin.run {
                Pair(context.getColor(R.color.color_43B8BB), context.getColor(R.color.color_43B8BB))
            }
        }
        holder.setTextColor(R.id.tv_phase, colors.first)
        holder.setTextColor(R.id.tv_step_name, colors.second)
        holder.setTextColor(R.id.tv_step_time, colors.first)

        // The connector below a row is hidden only on the last row; setVisible is expected to keep
        // the row's space, unlike setGone above.
        holder.setVisible(R.id.view_dash_line, holder.adapterPosition != data.size - 1)
    }

    /**
     * The order matters: the shared sizing, left column and shadow are drawn for every row type
     * before the type-specific branch overwrites or adds to the content.
     */
    override fun convert(holder: BaseViewHolder, item: StepX) {
        setup(holder)
        renderLeft(holder, item)
        renderShadow(holder)

        when (holder.itemViewType) {
            CommonTreatmentMultiTypeDelegate.TREATMENT_PREP -> {
                holder.setText(R.id.tv_content, CommonEventDisposeUtils.languageInterface?.getText(item.desc))
                // first: hide the shop entry (no link), second/third: arguments for the shop jump
                val hasShopLinkById = when (CommonLibConfig.groupVersion.value) {
                    "faq_app_global", "dorrefen_app_global" -> Triple(
                        !(item.linking?.linkingAvailable() ?: false),
                        item.linking?.getLinkPair()?.first ?: "",
                        item.linking?.getLinkPair()?.second ?: ""
                    )

                    "dorrefen_app_china" -> Triple(
                        item.linking?.linkType.isNullOrEmpty() && item.linking?.link.isNullOrEmpty(),
                        item.linking?.linkType ?: "",
                        item.linking?.link ?: ""
                    )

                    else -> Triple(false, "", "")
                }
                // The shop icon is hidden under the same condition that makes the click below
                // return early; for group versions outside the listed ones it is always shown.
                holder.setGone(R.id.iv_shop, hasShopLinkById.first)
                // The whole row is the click target for the prep step. The analytics event is sent
                // even when there is no link to open.
                setViewOnClickListener(holder.itemView) {
                    eventNameCallback?.invoke("treatmentAdvancedSetting_shopClick")
                    if (hasShopLinkById.first) {
                        return@setViewOnClickListener
                    }
                    // The entry label is written into a global before the jump, so the shop flow
                    // started next sees it.
                    GlobalEventValue.secondentry = "treatment routine"
                    // The jump uses the two strings chosen above: for the global group versions
                    // they come from getLinkPair, for the China version from linkType and link;
                    // missing values become empty strings.
                    CommonLibConfig.staticCommonEventDisposeUtils?.commonShopInterface?.jumpToShopLink(
                        it.context,
                        hasShopLinkById.second,
                        hasShopLinkById.third
                    )
                }
            }

            // Collapsed combined row. Passing false lets openCloseAnimator run only when the step
            // is flagged as collapsing, shrinking const_step; otherwise it returns at once.
            CommonTreatmentMultiTypeDelegate.TREATMENT_TSONIC_EMS -> {
                openCloseAnimator(holder, item, false)
                renderTsonicEms(holder, item)
                val tvTsonicTitle = holder.getView<ConstraintLayout>(R.id.const_tsonic)
                    .findViewById<TextView>(R.id.tv_intensity_value)
                val tvEmsTitle = holder.getView<ConstraintLayout>(R.id.const_ems)
                    .findViewById<TextView>(R.id.tv_intensity_value)

                val ivTonicPattern = holder.getView<ConstraintLayout>(R.id.const_tsonic)
                    .findViewById<ImageView>(R.id.iv_pattern_value)
                val ivEMSPattern = holder.getView<ConstraintLayout>(R.id.const_ems)
                    .findViewById<ImageView>(R.id.iv_pattern_value)
                val tsonicVal = item.motor?.execute?.intensity
                val emsValue = item.ems?.execute?.intensity
                // The off label is shown for an intensity of 0. Like the expanded branches, a
                // missing intensity is treated as 0.
                tvTsonicTitle.text = if ((tsonicVal ?: 0) == 0) context.getString(R.string.ems_off) else "$tsonicVal"
                tvEmsTitle.text = if ((emsValue ?: 0) == 0) context.getString(R.string.ems_off) else "$emsValue"
                // Collapsed rows show the pattern's unselected icon, while expanded rows show
                // patternIcon. When no pattern id matches, the image view is left as it is.
                treatment?.motor?.pattern?.firstOrNull { it.patternId == item.motor?.execute?.pattern }?.let {
                    Glide.with(holder.itemView).load(it.patternIconUnselected).into(ivTonicPattern)
                }
                treatment?.ems?.pattern?.firstOrNull { it?.patternId == item.ems?.execute?.pattern }
                    ?.let { Glide.with(holder.itemView).load(it.patternIconUnselected).into(ivEMSPattern) }
                // On a collapsed row the tap first reports the event, then lets handleChangeClick
                // veto the change, and only then toggles expansion.
                setViewOnClickListener(holder.itemView) {
                    eventNameCallback?.invoke("treatmentAdvancedSetting_changeClick")
                    if (handleChangeClick?.invoke() == true) return@setViewOnClickListener

                    // The tapped row's flag is flipped and every other row's flag is cleared, so
                    // after any tap at most one step is expanded. For example, with rows 0 to 2
                    // and row 0 expanded, tapping row 1 gives false, true, false; tapping row 1
                    // again gives all false.
                    data.forEachIndexed { index, stepX ->
                        if (holder.adapterPosition == index) {
                            data[index].isExpand = !data[index].isExpand
                        } else {
                            data[index].isExpand = false
                        }
                    }
                    // A full refresh rebinds every row, so each can be given its collapsed or
                    // expanded view type again through the delegate.
                    notifyDataSetChanged()
                }
            }

            // Expanded combined row with two control panels, const_tsonic and const_ems. Each
            // panel's views are looked up inside its container because both panels use the same
            // view ids.
            CommonTreatmentMultiTypeDelegate.TREATMENT_TSONIC_EMS_EXPENDED -> {
                openCloseAnimator(holder, item, true)
                renderTsonicEms(holder, item)
                val ivTonicPattern = holder.getView<ConstraintLayout>(R.id.const_tsonic)
                    .findViewById<ImageView>(R.id.iv_pattern_value)
                val ivEMSPattern = holder.getView<ConstraintLayout>(R.id.const_ems)
                    .findViewById<ImageView>(R.id.iv_pattern_value)

                val tvTSonicIntensity = holder.getView<ConstraintLayout>(R.id.const_tsonic)
                    .findViewById<TextView>(R.id.tv_intensity_value)
                val tvEMSIntensity = holder.getView<ConstraintLayout>(R.id.const_ems)
                    .findViewById<TextView>(R.id.tv_intensity_value)

                // Missing intensities count as 0, so they show the off label and are compared with
                // the levels as 0.
                val tsonicVal = item.motor?.execute?.intensity ?: 0
                val emsValue = item.ems?.execute?.intensity ?: 0
                tvTSonicIntensity.text = if (tsonicVal == 0) context.getString(R.string.ems_off) else "$tsonicVal"
                tvEMSIntensity.text = if (emsValue == 0) context.getString(R.string.ems_off) else "$emsValue"
                // findPattern returns Any?, so the type check both selects the motor pattern type
                // and skips the icon when nothing matches.
                val tsPattern = findPattern(true, item)
                if (tsPattern is MotorPatternX) {
                    updatePatternView(ivTonicPattern, holder, tsPattern.patternIcon)
                }

                val emsPattern = findPattern(false, item)
                if (emsPattern is EmsPatternX) {
                    updatePatternView(ivEMSPattern, holder, emsPattern.patternIcon)
                }

                val btnTSonicSub = holder.getView<ConstraintLayout>(R.id.const_tsonic)
                    .findViewById<ImageButton>(R.id.duration_minus)
                val btnTSonicAdd = holder.getView<ConstraintLayout>(R.id.const_tsonic)
                    .findViewById<ImageButton>(R.id.duration_plus)
                // Both buttons are tinted active first, because a recycled view may carry an
                // inactive tint from an earlier row; the bound checks below then dim a button that
                // is at its limit.
                activeColor(btnTSonicSub)
                activeColor(btnTSonicAdd)

                val current = item.motor?.execute?.intensity ?: 0
                // With no levels, min and max are both 0, so both buttons start inactive and
                // neither click handler changes the value.
                val min = treatment?.motor?.levels?.min ?: 0
                val max = treatment?.motor?.levels?.max ?: 0
                if (current == min) {
                    inactiveColor(btnTSonicSub)
                }
                if (current == max) {
                    inactiveColor(btnTSonicAdd)
                }
                // The handler reads the intensity from the item at click time, not the value
                // captured at bind time, so repeated taps build on each other. For example, with
                // value 3 and min 1: the first tap stores 2, the second stores 1 and dims minus;
                // plus is re-enabled when the new value is below max.
                setViewOnClickListener(btnTSonicSub) {
                    var value = item.motor?.execute?.intensity ?: 0
                    var min = treatment?.motor?.levels?.min ?: 0
                    val max = treatment?.motor?.levels?.max ?: 0
                    if (value > min) {
                        value = value - 1
                        item.motor?.execute?.intensity = value
                        tvTSonicIntensity.text = if (value == 0) context.getString(R.string.ems_off) else "$value"
                        if (value == min) {
                            inactiveColor(btnTSonicSub)
                        }

                        if (value < max) {
                            activeColor(btnTSonicAdd)
                        }
                    }
                }

                // Mirrors the minus handler. Going up from a value that is not negative gives at
                // least 1, so the plain number is shown without the off check. Reaching max dims
                // plus, and any value above min re-enables minus.
                setViewOnClickListener(btnTSonicAdd) {
                    var value = item.motor?.execute?.intensity ?: 0
                    var min = treatment?.motor?.levels?.min ?: 0
                    val max = treatment?.motor?.levels?.max ?: 0
                    if (value < max) {
                        value += 1
                        tvTSonicIntensity.text = "$value"
                        item.motor?.execute?.intensity = value
                        if (value == max) {
                            inactiveColor(btnTSonicAdd)
                        }
                        if (value > min) {
                            activeColor(btnTSonicSub)
                        }
                    }
                }

                // Same bound logic as the T-Sonic panel, but reading and writing item.ems and
                // treatment.ems levels.
                val btnEmsSub = holder.getView<ConstraintLayout>(R.id.const_ems)
                    .findViewById<ImageButton>(R.id.duration_minus)
                val btnEmsAdd = holder.getView<ConstraintLayout>(R.id.const_ems)
                    .findViewById<ImageButton>(R.id.duration_plus)
                activeColor(btnEmsSub)
                activeColor(btnEmsAdd)
                val emsCurrent = item.ems?.execute?.intensity ?: 0
                val emsMin = treatment?.ems?.levels?.min ?: 0
                val emsMax = treatment?.ems?.levels?.max ?: 0
                if (emsCurrent == emsMin) {
                    inactiveColor(btnEmsSub)
                }
                if (emsCurrent == emsMax) {
                    inactiveColor(btnEmsAdd)
                }
                // Same flow as the T-Sonic minus handler, applied to the EMS intensity. The text
                // is updated before the value is stored, which makes no visible difference.
                setViewOnClickListener(btnEmsSub) {
                    var value = item.ems?.execute?.intensity ?: 0
                    var min = treatment?.ems?.levels?.min ?: 0
                    val max = treatment?.ems?.levels?.max ?: 0
                    if (value > min) {
                        value = value - 1
                        tvEMSIntensity.text = if (value == 0) context.getString(R.string.ems_off) else "$value"
                        item.ems?.execute?.intensity = value
                        if (value == min) {
                            inactiveColor(btnEmsSub)
                        }
                        if (value < max) {
                            activeColor(btnEmsAdd)
                        }
                    }
                }

                // EMS counterpart of the T-Sonic plus handler; the text view and buttons it
                // updates belong to the const_ems panel.
                setViewOnClickListener(btnEmsAdd) {
                    var value = item.ems?.execute?.intensity ?: 0
                    var min = treatment?.ems?.levels?.min ?: 0
                    val max = treatment?.ems?.levels?.max ?: 0
                    if (value < max) {
                        value += 1
                        tvEMSIntensity.text = "$value"
                        item.ems?.execute?.intensity = value
                        if (value == max) {
                            inactiveColor(btnEmsAdd)
                        }
                        if (value > min) {
                            activeColor(btnEmsSub)
                        }
                    }
                }

                // Opens the pattern dialog with the step's current motor pattern id preselected
                // and every motor pattern of the treatment as options. On confirm, the chosen id
                // is written into the step and the icon is reloaded from the matching pattern.
                setViewOnClickListener(holder.getView<ConstraintLayout>(R.id.const_tsonic).findViewById<View>(R.id.cl_pattern_select)) {
                        val list = getPatternList(true)
                        Bear2PatternSelectDialog2.show(
                            it.context,
                            item.motor?.execute?.pattern,
                            context.getString(R.string.bear2_select_pattern),
                            list
                        )
                            .confirmCallback = {
                                item.motor?.execute?.pattern = it
                                val pattern = findPattern(true, item)
                                if (pattern is MotorPatternX) {
                                    updatePatternView(ivTonicPattern, holder, pattern.patternIcon)
                                }
                            }
                    }

                // EMS version of the pattern picker; it writes item.ems.execute.pattern and uses
                // the mode title string instead of the pattern one.
                setViewOnClickListener(holder.getView<ConstraintLayout>(R.id.const_ems).findViewById<View>(R.id.cl_pattern_select)) {
                        val list = getPatternList(false)
                        Bear2PatternSelectDialog2.show(
                            it.context,
                            item.ems?.execute?.pattern,
                            context.getString(R.string.bear2_select_mode),
                            list
                        )
                            .confirmCallback = {
                                item.ems?.execute?.pattern = it
                                val pattern = findPattern(false, item)
                                if (pattern is EmsPatternX) {
                                    updatePatternView(ivEMSPattern, holder, pattern.patternIcon)
                                }
                            }
                    }

                // In an expanded row only the view_bg_1 area toggles expansion. Unlike the
                // collapsed rows' listener, it sends no event and does not consult
                // handleChangeClick.
                setViewOnClickListener(holder.getView<View>(R.id.view_bg_1)) {
                    data.forEachIndexed { index, stepX ->
                        if (holder.adapterPosition == index) {
                            data[index].isExpand = !data[index].isExpand
                        } else {
                            data[index].isExpand = false
                        }
                    }
                    notifyDataSetChanged()
                }

            }

            // Collapsed T-Sonic-only row. Its single set of views is read directly from the holder
            // instead of from inside a panel container.
            CommonTreatmentMultiTypeDelegate.TREATMENT_TSONIC -> {
                openCloseAnimator(holder, item, false)
                val tvTsonicTitle = holder.getView<TextView>(R.id.tv_intensity_value)

                val ivTonicPattern = holder.getView<ImageView>(R.id.iv_pattern_value)
                val tsonicVal = item.motor?.execute?.intensity
                // The intensity is not defaulted here: only an exact 0 shows the off label, and
                // any other value, null included, is shown through string interpolation.
                tvTsonicTitle.text = if (tsonicVal == 0) context.getString(R.string.ems_off) else "$tsonicVal"
                treatment?.motor?.pattern?.firstOrNull { it.patternId == item.motor?.execute?.pattern }?.let {
                    Glide.with(holder.itemView).load(it.patternIconUnselected).into(ivTonicPattern)
                }
                setViewOnClickListener(holder.itemView) {
                    eventNameCallback?.invoke("treatmentAdvancedSetting_changeClick")

                    if (handleChangeClick?.invoke() == true) return@setViewOnClickListener

                    data.forEachIndexed { index, stepX ->
                        if (holder.adapterPosition == index) {
                            data[index].isExpand = !data[index].isExpand
                        } else {
                            data[index].isExpand = false
                        }
                    }
                    notifyDataSetChanged()
                }
            }

            // Expanded T-Sonic-only row. It follows the same bounds, click and pattern logic as
            // the T-Sonic panel of the combined row, using ids found directly on the holder.
            CommonTreatmentMultiTypeDelegate.TREATMENT_TSONIC_EXPENDED -> {
                openCloseAnimator(holder, item, true)
                val ivTonicPattern = holder.getView<ImageView>(R.id.iv_pattern_value)

                val tsonicVal = item.motor?.execute?.intensity ?: 0
                holder.getView<TextView>(R.id.tv_intensity_value).text = if (tsonicVal == 0) context.getString(R.string.ems_off) else "$tsonicVal"

                // tvIntensity is the same view as the one set just above; the click handlers below
                // update it in place instead of rebinding the row.
                val tsPattern = findPattern(true, item)
                val tvIntensity: TextView = holder.getView(R.id.tv_intensity_value)
                if (tsPattern is MotorPatternX) {
                    updatePatternView(ivTonicPattern, holder, tsPattern.patternIcon)
                }

                val btnTSonicSub = holder.getView<ImageButton>(R.id.duration_minus)

                val btnTSonicAdd = holder.getView<ImageButton>(R.id.duration_plus)
                activeColor(btnTSonicSub)
                activeColor(btnTSonicAdd)

                val current = item.motor?.execute?.intensity ?: 0
                val min = treatment?.motor?.levels?.min ?: 0
                val max = treatment?.motor?.levels?.max ?: 0
                if (current == min) {
                    inactiveColor(btnTSonicSub)
                }

                if (current == max) {
                    inactiveColor(btnTSonicAdd)
                }

                // Reads and writes item.motor.execute.intensity at click time, then tints the
                // buttons so that minus is dimmed at min and plus is re-enabled below max.
                setViewOnClickListener(btnTSonicSub) {
                    var value = item.motor?.execute?.intensity ?: 0
                    var min = treatment?.motor?.levels?.min ?: 0
                    val max = treatment?.motor?.levels?.max ?: 0
                    if (value > min) {
                        value = value - 1
                        item.motor?.execute?.intensity = value
                        tvIntensity.text = if (value == 0) context.getString(R.string.ems_off) else "$value"
                        if (value == min) {
                            inactiveColor(btnTSonicSub)
                        }
                        if (value < max) {
                            activeColor(btnTSonicAdd)
                        }
                    }
                }

                setViewOnClickListener(btnTSonicAdd) {
                    var value = item.motor?.execute?.intensity ?: 0
                    var min = treatment?.motor?.levels?.min ?: 0
                    val max = treatment?.motor?.levels?.max ?: 0
                    if (value < max) {
                        value += 1
                        tvIntensity.text = "$value"
                        item.motor?.execute?.intensity = value
                        if (value == max) {
                            inactiveColor(btnTSonicAdd)
                        }
                        if (value > min) {
                            activeColor(btnTSonicSub)
                        }
                    }
                }

                // The confirm callback captures this holder's image view, so the new icon goes to
                // the view that opened the dialog.
                setViewOnClickListener(holder.getView<View>(R.id.cl_pattern_select)) {
                    val list = getPatternList(true)
                    Bear2PatternSelectDialog2.show(
                        it.context,
                        item.motor?.execute?.pattern,
                        context.getString(R.string.bear2_select_pattern),
                        list
                    )
                        .confirmCallback = {
                            item.motor?.execute?.pattern = it
                            val pattern = findPattern(true, item)
                            if (pattern is MotorPatternX) {
                                updatePatternView(ivTonicPattern, holder, pattern.patternIcon)
                            }
                        }
                }
                setViewOnClickListener(holder.getView<View>(R.id.view_bg_1)) {
                    data.forEachIndexed { index, stepX ->
                        if (holder.adapterPosition == index) {
                            data[index].isExpand = !data[index].isExpand
                        } else {
                            data[index].isExpand = false
                        }
                    }
                    notifyDataSetChanged()
                }
            }

            // Collapsed EMS-only row. It reuses the T-Sonic-named layout ids, so the title and
            // pattern labels are overwritten with the microcurrent and mode strings on every bind.
            CommonTreatmentMultiTypeDelegate.TREATMENT_EMS -> {
                openCloseAnimator(holder, item, false)
                val ivTonicPattern = holder.getView<TextView>(R.id.tv_tsonic_title)
                val mode = holder.getView<TextView>(R.id.tv_pattern)
                val tvEMSTitle = holder.getView<TextView>(R.id.tv_intensity_value)
                val ivEMSPattern = holder.getView<ImageView>(R.id.iv_pattern_value)
                ivTonicPattern.text = context.getString(R.string.bear2_microcurrent)
                mode.text = context.getText(R.string.treatment_setting_Mode)
                val emsValue = item.ems?.execute?.intensity
                // As in the T-Sonic-only collapsed row, only an exact 0 maps to the off label.
                tvEMSTitle.text = if (emsValue == 0) context.getString(R.string.ems_off) else "$emsValue"
                treatment?.ems?.pattern?.firstOrNull { it?.patternId == item.ems?.execute?.pattern }
                    ?.let { Glide.with(holder.itemView).load(it.patternIconUnselected).into(ivEMSPattern) }
                setViewOnClickListener(holder.itemView) {
                    eventNameCallback?.invoke("treatmentAdvancedSetting_changeClick")

                    if (handleChangeClick?.invoke() == true) return@setViewOnClickListener

                    data.forEachIndexed { index, stepX ->
                        if (holder.adapterPosition == index) {
                            data[index].isExpand = !data[index].isExpand
                        } else {
                            data[index].isExpand = false
                        }
                    }
                    notifyDataSetChanged()
                }
            }

            // Expanded EMS-only row: the same controls as the expanded T-Sonic-only row, backed by
            // item.ems and treatment.ems levels, with the labels replaced by microcurrent and mode
            // strings.
            CommonTreatmentMultiTypeDelegate.TREATMENT_EMS_EXPENDED -> {
                openCloseAnimator(holder, item, true)
                holder.setText(R.id.tv_tsonic_title, context.getString(R.string.bear2_microcurrent))
                holder.setText(R.id.tv_pattern, context.getText(R.string.treatment_setting_Mode))
                val ivEMSPattern = holder.getView<ImageView>(R.id.iv_pattern_value)

                val tvEmsIntensity = holder.getView<TextView>(R.id.tv_intensity_value)
                val emsValue = item.ems?.execute?.intensity ?: 0
                tvEmsIntensity.text = if (emsValue == 0) context.getString(R.string.ems_off) else "$emsValue"
                val emsPattern = findPattern(false, item)
                if (emsPattern is EmsPatternX) {
                    updatePatternView(ivEMSPattern, holder, emsPattern.patternIcon)
                }

                val btnEmsSub = holder.getView<ImageButton>(R.id.duration_minus)
                val btnEmsAdd = holder.getView<ImageButton>(R.id.duration_plus)
                activeColor(btnEmsSub)
                activeColor(btnEmsAdd)

                val current = item.ems?.execute?.intensity ?: 0
                val min = treatment?.ems?.levels?.min ?: 0
                val max = treatment?.ems?.levels?.max ?: 0
                if (current == min) {
                    inactiveColor(btnEmsSub)
                }

                if (current == max) {
                    inactiveColor(btnEmsAdd)
                }
                // tvIntensity is the same view as tvEmsIntensity above; both handlers below write
                // their results to it.
                val tvIntensity: TextView = holder.getView(R.id.tv_intensity_value)
                // Steps the EMS intensity down within treatment.ems.levels, showing the off label
                // when it reaches 0, and re-enables plus when the value drops below max.
                setViewOnClickListener(btnEmsSub) {
                    var value = item.ems?.execute?.intensity ?: 0
                    var min = treatment?.ems?.levels?.min ?: 0
                    val max = treatment?.ems?.levels?.max ?: 0
                    if (value > min) {
                        value = value - 1
                        item.ems?.execute?.intensity = value
                        tvIntensity.text = if (value == 0) context.getString(R.string.ems_off) else "$value"
                        if (value == min) {
                            inactiveColor(btnEmsSub)
                        }
                        if (value < max) {
                            activeColor(btnEmsAdd)
                        }
                    }
                }

                // Steps the EMS intensity up to max, dims plus on reaching it, and re-enables
                // minus once the value is above min.
                setViewOnClickListener(btnEmsAdd) {
                    var value = item.ems?.execute?.intensity ?: 0
                    var min = treatment?.ems?.levels?.min ?: 0
                    val max = treatment?.ems?.levels?.max ?: 0
                    if (value < max) {
                        value += 1
                        tvIntensity.text = "$value"
                        item.ems?.execute?.intensity = value
                        if (value == max) {
                            inactiveColor(btnEmsAdd)
                        }
                        if (value > min) {
                            activeColor(btnEmsSub)
                        }
                    }
                }

                // Shows the EMS patterns as mode options with the step's current pattern
                // preselected; on confirm, the new id is stored and the mode icon is reloaded.
                setViewOnClickListener(holder.getView<View>(R.id.cl_pattern_select)) {
                    val list = getPatternList(false)
                    Bear2PatternSelectDialog2.show(
                        it.context,
                        item.ems?.execute?.pattern,
                        context.getString(R.string.bear2_select_mode),
                        list
                    )
                        .confirmCallback = {
                            item.ems?.execute?.pattern = it
                            val pattern = findPattern(false, item)
                            if (pattern is EmsPatternX) {
                                updatePatternView(ivEMSPattern, holder, pattern.patternIcon)
                            }
                        }
                }

                // Toggles expansion from the expanded EMS row with no event and no veto, clearing
                // every other row's flag, then rebinds all rows.
                setViewOnClickListener(holder.getView<View>(R.id.view_bg_1)) {
                    data.forEachIndexed { index, stepX ->
                        if (holder.adapterPosition == index) {
                            data[index].isExpand = !data[index].isExpand
                        } else {
                            data[index].isExpand = false
                        }
                    }
                    notifyDataSetChanged()
                }
            }

            // Finish step: only the description, resolved as a language key, is set.
            CommonTreatmentMultiTypeDelegate.TREATMENT_FINISH -> {
                holder.setText(R.id.tv_content, getTextByKey(item.desc))
            }
        }
    }

    /**
     * Animates a row's content height between a collapsed and an expanded size in dp. The sizes
     * depend on whether the row is the current step and on isFaqcare. With (collapsedStepView,
     * isExpand): (false, true) grows the expanded container; (true, true) shrinks the expanded
     * container and resets the flags when it ends; (true, false) shrinks const_step; (false,
     * false) does nothing.
     */
    private fun openCloseAnimator(holder: BaseViewHolder, step: StepX, isExpand: Boolean) {
        if (step.collapsedStepView.not() && isExpand.not()) return
        // The position is captured now because onAnimationEnd runs 250 ms later and must refresh
        // the row that started the animation.
        val itemPosition = holder.adapterPosition
        // For example, a non-current row with isFaqcare false animates between 150 and 253 dp, and
        // the current row of the same kind between 165 and 268 dp; the current row's extra height
        // matches its current-phase label.
        var startHeightDp =
            if (itemPosition != currentStep) if (isFaqcare) 137 else 150 else if (isFaqcare) 142 else 165
        var endHeightDp =
            if (itemPosition != currentStep) if (isFaqcare) 228 else 253 else if (isFaqcare) 233 else 268
        val startHeightPx = holder.itemView.dip2px(startHeightDp).toFloat()
        val endHeightPx = holder.itemView.dip2px(endHeightDp).toFloat()
        // The expanded and collapsed layouts use different container ids. If the container is
        // missing, the animator still runs but changes nothing.
        val stepContent =
            holder.getViewOrNull<ConstraintLayout>(if (isExpand) R.id.const_step_expanded else R.id.const_step)
        // The start and end values swap, so the same pair of heights serves both growing and
        // shrinking.
        ValueAnimator.ofFloat(
            if (isExpand && step.collapsedStepView.not()) startHeightPx else endHeightPx,
            if (isExpand && step.collapsedStepView.not()) endHeightPx else startHeightPx
        ).apply {
            interpolator = LinearInterpolator()
            duration = 250
            addUpdateListener {
                // Each frame writes the interpolated pixel height, truncated to an Int, into the
                // container's layout params.
                stepContent?.updateLayoutParams {
                    height = (it.animatedValue as Float).toInt()
                }
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    // Only a collapse that started from the expanded layout clears both flags and
                    // rebinds that single row, so it switches to the collapsed view type after the
                    // shrink has played in the expanded layout.
                    if (step.collapsedStepView && step.isExpand) {
                        step.collapsedStepView = false
                        step.isExpand = false
                        notifyItemChanged(itemPosition)
                    }
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })
        }.start()
    }

    /**
     * SRC_ATOP paints the tint over the icon's opaque pixels only, so the button keeps its shape
     * and changes colour.
     */
    private fun inactiveColor(view: ImageButton?) {
        view?.run {
            setColorFilter(buttonInactiveColor, PorterDuff.Mode.SRC_ATOP)
        }
    }

    private fun activeColor(view: ImageButton?) {
        view?.run {
            setColorFilter(buttonActiveColor, PorterDuff.Mode.SRC_ATOP)
        }
    }

    /**
     * Marks the current step with its label and a shadow whose padding and length pulse between 0
     * and 10 dp, with the label's alpha following. Other rows get a fixed padding of 10 dp and no
     * shadow.
     */
    private fun renderShadow(holder: BaseViewHolder) {
        val isCurrent = holder.adapterPosition == currentStep
        (holder.getView<TextView>(R.id.tv_current_phase)).setVisible(isCurrent)

        // The pulse range: for example, if dp2px(10) returns 30, the padding swings from 0 to 30
        // and back, and the alpha is value / 30, so it is 1 at the peak and 0 at the ends.
        val spacing = DensityUtils.dp2px(10).toFloat()
        if (isCurrent) {
            // These references are reassigned on every bind of the current row, so the one running
            // animator always drives the views bound most recently for that step.
            textCurrent = holder.getView<TextView>(R.id.tv_current_phase)
            layoutShadow = holder.getView<ShadowLayout>(R.id.layout_shadow)
            // The animator is built once per adapter lifetime (until onDetachedFromRecyclerView
            // clears it), so rebinding the current row never starts a second pulse.
            if (valueAnimator == null) {
                valueAnimator = ValueAnimator.ofFloat(
                    0f,
                    spacing,
                    0f
                )
                // One cycle covers 0 to spacing and back over 1200 ms, repeated indefinitely, so
                // with the linear interpolator each half takes 600 ms.
                valueAnimator?.repeatMode = ValueAnimator.RESTART
                valueAnimator?.repeatCount = ValueAnimator.INFINITE
                valueAnimator?.interpolator = LinearInterpolator()
                valueAnimator?.duration = 1200
                valueAnimator?.addUpdateListener {
                    val shadowMaxLength: Float = it.animatedValue as Float
                    layoutShadow?.setPadding(
                        shadowMaxLength.toInt(),
                        shadowMaxLength.toInt(),
                        shadowMaxLength.toInt(),
                        shadowMaxLength.toInt()
                    )
                    layoutShadow?.setShadowMaxLength(shadowMaxLength)
                    textCurrent?.alpha = shadowMaxLength / spacing
                }
                // The pulse starts 600 ms after the first bind of the current row, posted on that
                // row's view.
                holder.itemView.postDelayed({
                    valueAnimator?.start()
                }, 600)
            }
        } else {
            // If this holder's view is the one the animator is driving but now shows another step,
            // the references are dropped so the pulse stops affecting it. The identity check
            // leaves alone a different view that still shows the current step.
            if (layoutShadow != null && layoutShadow === holder.getViewOrNull<ShadowLayout>(R.id.layout_shadow)) {
                layoutShadow = null
                textCurrent = null
            }
            // A reset for non-current rows, including recycled views that last showed the pulse:
            // the label is hidden through alpha and the shadow is set to its resting state.
            holder.getViewOrNull<View>(R.id.tv_current_phase)?.alpha = 0f
            holder.getViewOrNull<ShadowLayout>(R.id.layout_shadow)?.apply {
                setPadding(
                    spacing.toInt(),
                    spacing.toInt(),
                    spacing.toInt(),
                    spacing.toInt(),
                )
                setShadowMaxLength(0f)
            }
        }
    }

    /**
     * Cancelling stops the infinite animation once the list is gone. Clearing the field lets a
     * later bind create a fresh animator if the adapter is attached again.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        valueAnimator?.cancel()
        valueAnimator = null
    }

    /**
     * Finds the treatment's pattern whose id equals the step's selected pattern, searching motor
     * or EMS patterns. The result is Any? because the two pattern types differ, and callers check
     * the type; it is null when nothing matches or any part is missing.
     */
    private fun findPattern(isMotor: Boolean, item: StepX): Any? {
        return if (isMotor) {
            treatment?.motor?.pattern?.firstOrNull { it.patternId == item.motor?.execute?.pattern }
        } else {
            treatment?.ems?.pattern?.firstOrNull { it?.patternId == item.ems?.execute?.pattern }
        }
    }

    private fun updatePatternView(
        iv: ImageView,
        holder: BaseViewHolder,
        patternIcon: String?
    ) {
        Glide.with(holder.itemView).load(patternIcon).into(iv)
    }

    /**
     * Builds the dialog options in the treatment's pattern order, using the unselected icon for
     * each. A missing treatment, channel or pattern list gives an empty list.
     */
    private fun getPatternList(isMotor: Boolean): List<PatternDialogBean> {
        val list: MutableList<PatternDialogBean> = ArrayList()
        if (isMotor) {
            treatment?.motor?.pattern?.forEach { x ->
                list.add(
                    PatternDialogBean(
                        x.patternId,
                        x.patternTitle,
                        x.patternDesc,
                        x.patternIconUnselected
                    )
                )
            }
        } else {
            // EMS pattern entries are nullable, so a null entry still adds an option whose fields
            // are all null.
            treatment?.ems?.pattern?.forEach { x ->
                list.add(
                    PatternDialogBean(
                        x?.patternId,
                        x?.patternTitle,
                        x?.patternDesc,
                        x?.patternIconUnselected
                    )
                )
            }
        }
        return list
    }

    /**
     * Fills the fixed labels of the combined layout's two panels. The intensity texts it sets are
     * overwritten by the off-aware texts in both combined branches that call it.
     */
    private fun renderTsonicEms(holder: BaseViewHolder, item: StepX) {
        val tvTsonicTitle = holder.getView<ConstraintLayout>(R.id.const_tsonic)
            .findViewById<TextView>(R.id.tv_intensity_value)

        tvTsonicTitle.text = "${item.motor?.execute?.intensity}"

        val tvEmsTitle = holder.getView<ConstraintLayout>(R.id.const_ems)
            .findViewById<TextView>(R.id.tv_tsonic_title)


        tvEmsTitle.text = context.getString(R.string.bear2_microcurrent)

        val tvEmsIntensity = holder.getView<ConstraintLayout>(R.id.const_ems)
            .findViewById<TextView>(R.id.tv_intensity)

        tvEmsIntensity.text = context.getString(R.string.bear2_ems_intensity)

        val tvEmsIntensityValue = holder.getView<ConstraintLayout>(R.id.const_ems)
            .findViewById<TextView>(R.id.tv_intensity_value)

        tvEmsIntensityValue.text = "${item.motor?.execute?.intensity}"

        val tvMode = holder.getView<ConstraintLayout>(R.id.const_ems)
            .findViewById<TextView>(R.id.tv_pattern)

        tvMode.text = context.getString(R.string.treatment_setting_Mode)
    }

    /**
     * Resolves a text key through the language interface and returns null when that interface is
     * not set, which renderLeft uses to hide the phase label.
     */
    private fun getTextByKey(fieldName: String?): String? =
        CommonEventDisposeUtils.languageInterface?.getText(fieldName)

}
