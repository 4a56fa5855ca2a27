/*
 * Custom ConstraintLayout that shows one microcurrent section: a title view, a pattern picker and
 * an intensity toggle, all inflated into itself through a view binding. Events from those child
 * views are passed on to public lambda properties that the host sets. render() fills the views
 * from a Device and an optional Microcurrent. It decides whether the intensity toggle is shown and
 * checked from the device's subscription and test state and from the chosen pattern's pro data,
 * then stores the pattern in the picker view last.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq400advance.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.common.Microcurrent
import com.dorrefen.common.model.common.Pattern
import com.dorrefen.common.model.common.findPattern
import com.dorrefen.common.model.common.isShowPlan
import com.dorrefen.common.model.common.isShowPlanIcon
import com.dorrefen.common.model.common.isShowTip
import com.dorrefen.common.model.common.planAvailable
import com.dorrefen.common.model.getPlanIconUrl
import com.dorrefen.common.model.getPlanType
import com.dorrefen.common.model.isTesting
import com.dorrefen.common.model.planIndexOfFirst
import com.dorrefen.common.model.showPlanPurchaseEntrance
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.language.AppResourcePhilologyRepositoryFactory
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.Faq400RegularMicrocurrentLayoutBinding

/**
 * Faq400 microcurrent layout
 */
class Faq400RegularMicrocurrentLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
 
    private val binding =
        Faq400RegularMicrocurrentLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Maps the intensity view's Int checked state to a Boolean: 1 reads as true and any other
     * value as false, while writing stores 1 or 0.
     */
    var isProChecked: Boolean
        get() = binding.intensity.checked == 1
        set(value) {
            binding.intensity.checked = if (value) 1 else 0
        }

    var pattern: Pattern?
        get() = binding.pattern.pattern
        set(value) {
            binding.pattern.pattern = value
        }

    /**
     * The backing field keeps the last value so the getter can return it, and the setter also
     * pushes that value to the title view.
     */
    var isTryNowRunning: Boolean = false
        set(value) {
            field = value
            binding.titleView.isTryNowRunning = value
        }

    var navigateToTip: (() -> Unit)? = null

    var onTryNowClicked: ((Pattern?) -> Unit)? = null

    /**
     * The Boolean this returns goes back to the intensity view; when no callback is set, the
     * listener below answers false.
     */
    var onIntensityChanged: ((key: String?, checked: Int) -> Boolean)? = null

    var onPatternSelectClicked: (() -> Unit)? = null

    init {
        initListeners()
    }

    private fun initListeners() {
        // These lambdas read the public properties only when an event fires, so callbacks assigned
        // after construction are still used; try-now receives whatever pattern the picker view
        // holds at that moment.
        binding.titleView.onTryNowClicked = {
            onTryNowClicked?.invoke(pattern)
        }
        binding.titleView.navigateToTip = {
            navigateToTip?.invoke()
        }
        binding.pattern.onPatternSelectClick = {
            onPatternSelectClicked?.invoke()
        }
        binding.intensity.onCheckedChanged = { key, checked ->
            onIntensityChanged?.invoke(key, checked) ?: false
        }

    }

    fun render(
        device: Device,
        microcurrent: Microcurrent? = null,
        patternId: Int? = null,
        isPro: Boolean = false,
    ) {
        binding.titleView.iconUrl = microcurrent?.icon
        // A null or empty title_key gives a null title; otherwise the translated text is used, or
        // the key itself when no translation is found.
        binding.titleView.title = microcurrent?.title_key.getTextByKey()

        binding.titleView.isShowTip = microcurrent.isShowTip()

        val showSubscription = device.showPlanPurchaseEntrance(
            "device premium settings"
        )
        val index = device.planIndexOfFirst("device premium settings")

        // Only the first efficacy entry is searched; with a null microcurrent or an empty efficacy
        // list, findPattern is called on a null receiver.
        val efficacy = microcurrent?.efficacy?.firstOrNull()
        val pattern = efficacy.findPattern(patternId)
        val pro = pattern?.pro

        // The first flag is "device supports subscription and the purchase entrance is shown", the
        // second is "subscription active or testing"; the same pair is passed to isShowPlanIcon
        // below.
        val proVisible = pro.isShowPlan(
            (device.isSupportSubscription() && showSubscription),
            (device.isSubscriptionActive() || device.isTesting())
        )
        binding.intensity.isVisible = proVisible
        binding.intensityDivider.isVisible = proVisible

        // isPro only requests the check: it takes effect only when the toggle is visible and
        // planAvailable agrees, so a hidden toggle is never left checked.
        if (isPro) {
            isProChecked = (proVisible && pro.planAvailable(
                device.isSubscriptionActive() || device.isTesting()
            ))
        } else {
            isProChecked = false
        }

        binding.intensity.setPlanIcon(
            pro.isShowPlanIcon(
                (device.isSupportSubscription() && showSubscription),
                (device.isSubscriptionActive() || device.isTesting())
            ),
            device.getPlanIconUrl(index),
            device.getPlanType(index)
        )

        // The local val shadows the property, so "this." is needed here for the setter to push the
        // pattern into the picker view.
        this.pattern = pattern
    }

    private fun String?.getTextByKey(): String? {
        return if (this.isNullOrEmpty()) {
            null
        } else {
            // Falls back to the raw key when the repository is null or returns no text for it.
            AppResourcePhilologyRepositoryFactory.myPhilologyRepository?.getTextOrNull(this)?.toString() ?: this
        }
    }
}
