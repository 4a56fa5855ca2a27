/*
 * Leaves the treatment screen in one of two ways. A completed run goes to the completion screen
 * with the device and treatment details. Any other exit uses the plain back action.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faqledpanel.treatment

import androidx.core.os.bundleOf

import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder.CompletedTreatmentNavArgs

private suspend fun FAQPanelCommonTreatmentFragment.navigateBackInternal(autoComplete: Boolean) {
    if (autoComplete) {
        val device = args.device.copy()
        navigate(R.id.action_globalCommonTreatmentFragment_to_treatmentCompletedFragment,
            bundleOf(
                "device" to device,
                "device_type" to if (!CommonLibConfig.isGlobalType()) 1 else 0,
                "completed_treatment" to viewModel.state.value?.treatment?.let { treatment ->
                    CompletedTreatmentNavArgs(
                        fromIndex = "faq_panel_common",
                        treatmentId = treatment.id,
                        image = treatment.image,
                        description = treatment.description,
                        time = treatment.time,
                        titleKey = treatment.titleKey,
                        isReminder = treatment.isReminder,
                        source = args.commonArgs?.source,
                        targetIndex = args.commonArgs?.targetIndex,
                    )
                },
            )
        )
    } else {
        // Counts as from a push only when commonArgs exists and its fromPush is true. A null
        // commonArgs counts as false.
        actionBack(fromPush = commonArgs?.fromPush == true)
    }
}
