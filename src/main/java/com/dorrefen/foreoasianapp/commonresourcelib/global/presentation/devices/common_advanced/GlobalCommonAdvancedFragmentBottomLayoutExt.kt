/*
 * Drives the bottom treatment-start area of the advanced fragment by turning the download state
 * and the device's subscription status into ModeSwitcherLayout states, and by wiring the regular
 * and premium mode buttons. renderTreatmentDownloadState is the entry point for each download
 * state. On completion it goes through downloadCompleted, which uses the selected treatment's
 * premiumModeAvailable to choose a single-button or a two-mode layout. setStartLayoutVisible sets
 * commonArgs.isPremiumMode in the click handlers and then forwards the tap to the start button
 * with performClick. An UNLOCK state set by setupMembershipTreatmentStyle is kept, because
 * setStartLayoutVisible skips updateState while pendingState is UNLOCK.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced

import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import com.dorrefen.common.model.getPlanIconUrl
import com.dorrefen.common.model.getPlanType
import com.dorrefen.common.model.planIndexOfFirst
import com.dorrefen.common.model.showPlanPurchaseEntrance
import com.dorrefen.foreoapp.faqcare.FaqCareConfig
import com.dorrefen.foreoasianapp.appresourcelib.ktext.textAppendImage
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.ProgressButton
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.treatmentbutton.ModeSwitcherLayout
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.treatment.bean.TreatmentBean
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.getDownloadProgressString
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener
import com.kanyun.kace.AndroidExtensionsBase

// Looks up a view through the kace view cache of the fragment.
private fun <T : View> GlobalCommonAdvancedFragment.cachedView(id: Int, viewClass: Class<T>): T? {
    // The fragment must also be an AndroidExtensionsBase, or this cast throws.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, id, viewClass)
}

/**
 * Each accessor looks up the view again through the cache on every read; callers that use !! throw
 * if the view is not in the current layout.
 */
private val GlobalCommonAdvancedFragment.llRegularModeLayout: LinearLayout?
    get() = cachedView(R.id.llRegularModeLayout, LinearLayout::class.java)

private val GlobalCommonAdvancedFragment.llPremiumModeLayout: LinearLayout?
    get() = cachedView(R.id.llPremiumModeLayout, LinearLayout::class.java)

private val GlobalCommonAdvancedFragment.buttonStartTreatment: ProgressButton?
    get() = cachedView(R.id.button_start_treatment, ProgressButton::class.java)

private val GlobalCommonAdvancedFragment.tvStartRegularMode: TextView?
    get() = cachedView(R.id.tvStartRegularMode, TextView::class.java)

private val GlobalCommonAdvancedFragment.tvStartPremiumMode: TextView?
    get() = cachedView(R.id.tvStartPremiumMode, TextView::class.java)

/**
 * UNLOCK is shown only for a membership treatment on a device with no active subscription, testing
 * not equal to 1, and showPlanPurchaseEntrance returning true. Every other case sets EMPTY.
 */
fun GlobalCommonAdvancedFragment.setupMembershipTreatmentStyle(treatmentBean: TreatmentBean){
    if (treatmentBean.isMembership()){
        if (!(device.isSubscriptionActive() || device.testing == 1)) {
            setBottomLayoutVisible(device.showPlanPurchaseEntrance( "premium treatment mode"))

            // The display event is logged whenever the inactive-subscription branch runs, even
            // when the purchase entrance turns out hidden.
            firebaseLogEvent("treatmentExlusive_display", bundleOf(
                "device_name" to device.showName,
                "SN" to device.serialNumber
            ))
        } else {
            setBottomLayoutVisible(false)
        }
    } else {
        setBottomLayoutVisible(false)
    }
}

fun GlobalCommonAdvancedFragment.renderTreatmentDownloadState(state: CommomTreatmentDownloadState) {
    // All three views are made clickable again before branching, so every state leaves them
    // tappable.
    llRegularModeLayout!!.isClickable = true
    llPremiumModeLayout!!.isClickable = true
    buttonStartTreatment!!.isClickable = true
    // The completed state is compared by equality, while the other two are type checks;
    // DOWNLOADING carries a progress value, read below.
    if (state == CommomTreatmentDownloadState.DOWNLOAD_COMPLETED) {
        buttonStartTreatment?.setProgress(-1)
        buttonStartTreatment?.text =
            getString(R.string.start_treatment1)
        downloadCompleted()
    } else if (state is CommomTreatmentDownloadState.DOWNLOADING) {
        // The button is reset on every progress update before the new progress is applied.
        buttonStartTreatment?.reset()
        buttonStartTreatment?.setProgress(state.progress)
        buttonStartTreatment?.text =
            getDownloadProgressString(requireContext(), state.progress)
        // This gives a single-button layout and leaves isPremiumMode unchanged. The regular label
        // copies the progress text, and the state becomes REGULAR_ONLY or DOWNLOAD depending on
        // hasDownload.
        setStartLayoutVisible(false, null)
    } else if (state is CommomTreatmentDownloadState.NOT_DOWNLOADED) {
        buttonStartTreatment?.setProgress(-1)
        buttonStartTreatment?.text =
            getString(R.string.download_treatment)
        setStartLayoutVisible(false, null)
    }
}

/**
 * Passing false replaces a pending UNLOCK with EMPTY, which lets a later setStartLayoutVisible
 * apply its own state.
 */
fun GlobalCommonAdvancedFragment.setBottomLayoutVisible(unlockLayoutVisible: Boolean){
    if (unlockLayoutVisible) {
        updateState(ModeSwitcherLayout.State.UNLOCK)
    } else {
        updateState(ModeSwitcherLayout.State.EMPTY)
    }
}

/**
 * When isModeSelectLayoutType is true, both buttons pick a mode; otherwise both just trigger the
 * start button. In the single-button case, a null onlyUsePremiumMode leaves the current
 * isPremiumMode as it is.
 */
private fun GlobalCommonAdvancedFragment.setStartLayoutVisible(isModeSelectLayoutType: Boolean, onlyUsePremiumMode: Boolean?) {
    if (isModeSelectLayoutType) {
        tvStartRegularMode!!.text = resources.getString(R.string.start)
        // The mode flag is set before performClick, so the start button's own listener reads the
        // chosen mode.
        llRegularModeLayout!!.setSafeOnClickListener {
            commonArgs?.isPremiumMode = false
            // Only the regular button reports its click, and only when the treatment is already
            // downloaded.
            if (hasDownload()) {
                reportRegularModeClick()
            }
            buttonStartTreatment!!.performClick()
        }
        llPremiumModeLayout!!.setSafeOnClickListener {
            commonArgs?.isPremiumMode = true
            buttonStartTreatment!!.performClick()

        }
    } else {
        if (onlyUsePremiumMode != null) {
            commonArgs?.isPremiumMode = onlyUsePremiumMode == true
        }
        // The start button's text is copied only when non-blank, so a blank button text leaves the
        // regular label showing its previous text.
        val text = buttonStartTreatment!!.text
        if (!text.isNullOrBlank()) {
            tvStartRegularMode!!.text = text
            Log.d("switchToState1", text.toString())
        }
        llRegularModeLayout!!.setSafeOnClickListener {
            buttonStartTreatment!!.performClick()
        }
        llPremiumModeLayout!!.setSafeOnClickListener {
            buttonStartTreatment!!.performClick()
        }
    }
    // 不要覆盖锁定状态（UNLOCK状态已经在setupMembershipTreatmentStyle中设置）
    if (pendingState != ModeSwitcherLayout.State.UNLOCK){
        if (isModeSelectLayoutType){
            updateState(ModeSwitcherLayout.State.BOTH)
        } else {
            if (hasDownload()) {
                updateState(ModeSwitcherLayout.State.REGULAR_ONLY)
            } else {
                updateState(ModeSwitcherLayout.State.DOWNLOAD)
            }
        }
    }

}

fun GlobalCommonAdvancedFragment.downloadCompleted() {
    // the view model is accessed before the selected treatment is read
    mViewModelGlobal
    // Nothing happens when no treatment is selected.
    getSelectTreatment()?.let { treatmentBean ->
        if (treatmentBean.premiumModeAvailable == 1) {
            setStartLayoutVisible(false, true)
        } else if (treatmentBean.premiumModeAvailable == 2) {
            if (device.isSubscriptionActive()) {
                setStartLayoutVisible(true, false)
            } else if (device.testing == 1) {
                setStartLayoutVisible(true, false)
            } else {
                if (device.isSupportSubscription() && device.showPlanPurchaseEntrance( "premium treatment mode")) {
                    setStartLayoutVisible(true, false)
                } else {
                    // Without access to premium, the layout falls back to a single button and the
                    // premium flag is cleared.
                    setStartLayoutVisible(false, false)
                }
            }
            // Only in the value-2 case, the premium label gets the start text followed by the icon
            // of the first plan found for "device premium settings", from both a resource id and a
            // URL.
            val planIndex = device.planIndexOfFirst( "device premium settings")
            tvStartPremiumMode?.textAppendImage(
                resources.getString(R.string.start),
                FaqCareConfig.getPlanIconResId(device.getPlanType (planIndex)),
                device.getPlanIconUrl (planIndex), 15, 15)
        } else {
        setStartLayoutVisible(false, false)
    }
    }
}
