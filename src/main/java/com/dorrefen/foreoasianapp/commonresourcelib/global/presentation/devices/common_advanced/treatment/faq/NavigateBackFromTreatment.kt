/*
 * Leaves the treatment screen. An auto-completed run opens the completion screen with the device,
 * a device type flag and the finished treatment's details. Any other exit goes back through
 * actionBack.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.faq

import androidx.core.os.bundleOf
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder.CompletedTreatmentNavArgs

internal fun FAQCommonTreatmentFragment.navigateBackFromTreatment(
    isAutoCompleted: Boolean
) {
    if (isAutoCompleted) {
        // device_type is 1 when the config is not the global type, else 0. completed_treatment is
        // null when the state holds no treatment.
        navigate(
            R.id.action_globalCommonTreatmentFragment_to_treatmentCompletedFragment,
            bundleOf(
                "device" to args.device?.copy(),
                "device_type" to (if (!CommonLibConfig.isGlobalType()) 1 else 0),
                "completed_treatment" to mViewModelGlobal.state.value?.treatment?.let {
                    CompletedTreatmentNavArgs(
                        fromIndex = "faq_common",
                        treatmentId = it.id,
                        image = it.image,
                        description = it.description,
                        time = it.time,
                        titleKey = it.titleKey,
                        isReminder = it.isReminder,
                        source = args.commonArgs?.source,
                    )
                },
            )
        )
    } else {
        // fromPush counts only when commonArgs exists and fromPush is true.
        actionBack(commonArgs?.fromPush == true)
    }
}
