/*
 * Reacts to the wake-up guide showing and closing. While the guide is shown, the target view is
 * disabled and a preference records that the guide was seen. On dismiss, the view is enabled again
 * and the reminder card appears if the fragment still asks for it.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufopanel.wakeup

import android.view.View

import com.dorrefen.foreoasianapp.appresourcelib.customview.guideview.GuideBuilder
import com.dorrefen.foreoasianapp.appresourcelib.utils.PreferencesUtil

class GuideVisibilityListener(
    private val targetView: View,
    private val fragment: UfoPanelWakeUpFragment
) : GuideBuilder.OnVisibilityChangedListener {
    override fun onDismiss() {
        targetView.isEnabled = true
        // DisplayReminderTransitionListener clears this flag once the card starts showing.
        if (fragment.displayReminderViewAfterDismissGuideView) {
            fragment.displayReminderCardView()
        }
    }

    override fun onShown() {
        targetView.isEnabled = false
        PreferencesUtil.saveValue("ufopanel_wakeup_light_guide", true)
    }
}
