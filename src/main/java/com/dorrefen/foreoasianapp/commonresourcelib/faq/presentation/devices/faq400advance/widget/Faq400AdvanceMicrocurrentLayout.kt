/*
 * Renders a microcurrent settings section: a title with an optional tip, an HTML subtitle, a
 * description with a clickable details span, a PRO intensity toggle and a horizontal row of
 * pattern views joined by arrow images. Calling render() fills it: it stores the Microcurrent for
 * later tip clicks, sets the toggle's visibility and checked state from the device's subscription
 * state and the selected pattern's pro data, then rebuilds the pattern row. Child pattern views
 * relay their events through this layout's public callback properties, so hosts only need to
 * assign those properties.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq400advance.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.getPlanIconUrl
import com.dorrefen.common.model.getPlanType
import com.dorrefen.common.model.isTesting
import com.dorrefen.common.model.planIndexOfFirst
import com.dorrefen.common.model.showPlanPurchaseEntrance
import com.dorrefen.common.model.common.Efficacy
import com.dorrefen.common.model.common.Microcurrent
import com.dorrefen.common.model.common.Pattern
import com.dorrefen.common.model.common.Technical
import com.dorrefen.common.model.common.findPattern
import com.dorrefen.common.model.common.isShowTip
import com.dorrefen.common.model.common.isShowPlan
import com.dorrefen.common.model.common.isShowPlanIcon
import com.dorrefen.common.model.common.planAvailable
import com.dorrefen.common.utils.fromHtmlSafe
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.language.AppResourcePhilologyRepositoryFactory
import com.dorrefen.foreoasianapp.appresourcelib.utils.SpanUtils
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.Faq400AdvanceMicrocurrentLayoutBinding
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.dip2px

class Faq400AdvanceMicrocurrentLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: Faq400AdvanceMicrocurrentLayoutBinding =
        Faq400AdvanceMicrocurrentLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Kept from the last render so a title tip click can pass its technical_desc; it stays null
     * until render is called.
     */
    private var microcurrent: Microcurrent? = null
    var navigateToTip: ((Technical?) -> Unit)? = null
    var onViewDetailsClicked: (() -> Unit)? = null
    var onTryNowClicked: ((Int, Pattern?) -> Unit)? = null
    var onPatternSelectClicked: ((Efficacy?, Int?) -> Unit)? = null
    /**
     * Its Boolean result is handed back to the intensity toggle's handler, which receives false
     * when no callback is set.
     */
    var onIntensityChanged: ((String?, Int) -> Boolean)? = null

    /**
     * Listeners are attached once and read the callback properties only when an event fires, so
     * hosts may assign callbacks after construction.
     */
    init {
        initListeners()
    }

    /**
     * The toggle stores an Int, and only 1 reads as true here.
     */
    var isProChecked: Boolean
        get() = binding.intensity.checked == 1
        set(value) {
            binding.intensity.checked = if (value) 1 else 0
        }

    /**
     * Targets the first pattern view in select mode; with none, the getter returns null and the
     * setter does nothing.
     */
    var pattern: Pattern?
        get() = selectModePatternView?.pattern
        set(value) {
            selectModePatternView?.pattern = value
        }

    /**
     * Rebuilt on every access from the row's current children, and the arrow ImageViews are
     * filtered out, so list positions count pattern views only.
     */
    private val patternViewList: List<AdvanceMicrocurrentPatternView>
        get() = binding.pattentLayout.children.mapNotNull { it as? AdvanceMicrocurrentPatternView }
            .toList()

    private val selectModePatternView: AdvanceMicrocurrentPatternView?
        get() = patternViewList.firstOrNull { it.isSelectMode }

    fun setTryNowRunning(index: Int, isRunning: Boolean) {
        // The index matches the efficacy position used in render because arrows are skipped; an
        // out-of-range index is ignored.
        patternViewList.getOrNull(index)?.isTryNowRunning = isRunning
    }

    private fun initListeners() {
        binding.titleView.navigateToTip = {
            navigateToTip?.let { callback ->
                callback(microcurrent?.technical_desc)
            }
        }

        binding.intensity.onCheckedChanged = { deviceId, intensity ->
            onIntensityChanged?.invoke(deviceId, intensity) ?: false
        }
    }

    fun render(
        device: Device,
        microcurrent: Microcurrent? = null,
        patternId: Int? = null,
        isPro: Boolean = false,
    ) {
        this.microcurrent = microcurrent

        // 渲染标题
        binding.titleView.run {
            iconUrl = microcurrent?.icon
            title = getTextByKey(microcurrent?.title_key)
            isShowTip = microcurrent.isShowTip()
        }
        binding.subtitleView.text =
            getTextByKey(microcurrent?.extentedModeMicrocurrentDesc).fromHtmlSafe()

        // 渲染文本描述
        SpanUtils.with(binding.descriptionView).apply {
            append(resources.getString(R.string.emsMode_ledIndicator_desc))
            append(resources.getString(R.string.emsMode_ledIndicator_viewDetails)).setClickSpan(
                resources.getColor(
                    R.color.color_ffffff, context?.theme
                ), true
            ) {
                onViewDetailsClicked?.invoke()
            }
        }.create()

        // 判断是否需要显示 PRO 标识
        val showPlanPurchaseEntrance =
            device.showPlanPurchaseEntrance("device premium settings")
        val planIndexOfFirst =
            device.planIndexOfFirst("device premium settings")
        // Prefers the efficacy whose popupType is "select_mode" and otherwise falls back to the
        // first one; the result is null when the list is null or empty.
        val efficacy = microcurrent?.efficacy?.firstOrNull { efficacy ->
            efficacy.popupType == "select_mode"
        } ?: microcurrent?.efficacy?.firstOrNull()

        val pattern = efficacy.findPattern(patternId = patternId)
        // Subscription support needs both device support and the purchase entrance for "device
        // premium settings", and a testing device counts as subscribed; the result controls both
        // the toggle and its divider.
        val isShowPlan = pattern?.pro.isShowPlan(
            isSupportSubscription = device.isSupportSubscription() && showPlanPurchaseEntrance,
            isSubscriptionActive = device.isSubscriptionActive() || device.isTesting()
        )

        binding.intensity.run {
            visibility = if (isShowPlan) VISIBLE else GONE
        }
        binding.intensityDivider.run {
            visibility = if (isShowPlan) VISIBLE else GONE
        }

        // The toggle starts checked only when isPro is requested, the toggle is shown and the plan
        // is available; for example, isPro true with the toggle hidden still sets it to 0.
        if (isPro) {
            val isPlanAvailable = pattern?.pro.planAvailable(
                device.isSubscriptionActive() || device.isTesting()
            )
            binding.intensity.checked = if (isShowPlan && isPlanAvailable) 1 else 0
        } else {
            binding.intensity.checked = 0
        }

        // The plan icon's URL and type come from the first plan matched for "device premium
        // settings".
        binding.intensity.setPlanIcon(
            isShow = pattern?.pro.isShowPlanIcon(
                isSupportSubscription = device.isSupportSubscription() && showPlanPurchaseEntrance,
                isSubscriptionActive = device.isSubscriptionActive() || device.isTesting()
            ),
            url = device.getPlanIconUrl(planIndexOfFirst),
            planType = device.getPlanType(planIndexOfFirst),
        )

        renderPatternList(
            patternId = patternId, efficacyList = microcurrent?.efficacy
        )

    }

    private fun renderPatternList(patternId: Int?, efficacyList: List<Efficacy>?) {
        // Clearing first stops repeated render calls from stacking duplicate rows.
        binding.pattentLayout.removeAllViews()
        val notNullList = efficacyList ?: listOf()
        notNullList.forEachIndexed { index, efficacy ->
            addPatternView(
                index = index, efficacy = efficacy, patternId = patternId
            )
            // Arrows go only between views, so three efficacies give the sequence view, arrow,
            // view, arrow, view.
            if (index != notNullList.size - 1) {
                addPatternArrowView()
            }

        }
    }

    private fun addPatternView(
        index: Int, efficacy: Efficacy, patternId: Int? = null
    ): AdvanceMicrocurrentPatternView {
        return AdvanceMicrocurrentPatternView(context).apply {
            render(
                index = index, efficacy = efficacy, patternId = patternId
            )
            // Callbacks are forwarded to this layout's listeners, not the child view's own
            navigateToTip = {
                this@Faq400AdvanceMicrocurrentLayout.navigateToTip?.invoke(it)
            }
            // The row index is captured when the view is built, so the host learns which pattern
            // position was tried.
            onTryNowClicked = {
                this@Faq400AdvanceMicrocurrentLayout.onTryNowClicked?.invoke(index, it)
            }
            onPatternSelectClicked = { selectedEfficacy, selectedPatternId ->
                this@Faq400AdvanceMicrocurrentLayout.onPatternSelectClicked?.invoke(
                    selectedEfficacy, selectedPatternId
                )
            }
        }.also {
            // A width of 0 with weight 1 splits the row's width evenly among the pattern views at
            // 152dp high, while arrows wrap their width and take only their own space.
            binding.pattentLayout.addView(
                it, LinearLayout.LayoutParams(
                    0, dip2px(152), 1f
                )
            )
        }
    }

    private fun addPatternArrowView(): ImageView {
        return ImageView(context).apply {
            setImageResource(R.drawable.ic_deviceresource_pattern_arrow)
        }.also {
            binding.pattentLayout.addView(it, LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, it.dip2px(115)
            ))
        }
    }

    /**
     * A null or empty key gives null; otherwise the key is looked up in the language repository,
     * and the raw key is returned when the repository is absent or has no entry.
     */
    private fun getTextByKey(textKey: String?): String? {
        if (textKey.isNullOrEmpty()) return null
        val language =
            AppResourcePhilologyRepositoryFactory.myPhilologyRepository?.getTextOrNull(textKey)
                ?.toString()

        return language ?: textKey
    }

}
