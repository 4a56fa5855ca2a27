/*
 * Ends the AI treatment screen in one of two ways. On auto-completion it builds
 * completed-treatment arguments from the current view state and navigates to the completed page.
 * On a manual exit it pops the back stack and records a back event.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.host

import androidx.core.os.bundleOf
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.GlobalCommonTreatmentViewState
import com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder.CompletedTreatmentNavArgs

internal fun GlobalAICommonTreatmentFragment.finishTreatment(isAutoCompleted: Boolean) {
    if (isAutoCompleted) {
        // Auto-completed: go to the treatment completed page.
        val navArgs = (mViewModelGlobal.state.value as GlobalCommonTreatmentViewState?)?.treatment?.let { treatment ->
            CompletedTreatmentNavArgs(
                fromIndex = "common",
                treatmentId = treatment.id,
                image = treatment.image,
                description = treatment.description,
                time = treatment.time,
                titleKey = treatment.titleKey,
                isReminder = treatment.isReminder,
                source = args.commonArgs?.source,
            )
        }
        // navArgs is null when the state value or its treatment is null, and the completed page
        // then receives a null completed_treatment.
        navigate(
            R.id.action_globalAICommonTreatmentFragment_to_treatmentCompletedFragment,
            bundleOf(
                "device" to args.device.copy(),
                "device_type" to when {
                    // The device type is 0 for the global build type and 1 for any other.
                    CommonLibConfig.isGlobalType() -> 0
                    else -> 1
                },
                "completed_treatment" to navArgs,
            ),
        )
    } else {
        // Manual back: pop the back stack and log it.
        popBackStack()
        // The back event is logged only after the screen has been popped.
        logTreatmentBack("treatment_back")
    }
}
