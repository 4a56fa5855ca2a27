/*
 * Leaves the treatment screen in one of two ways. After an automatic completion, it navigates to
 * the completed screen with the device, the device type and the completed-treatment arguments.
 * Otherwise, it pops the back stack and logs a treatment_back event.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment

import androidx.core.os.bundleOf
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder.CompletedTreatmentNavArgs

fun GlobalCommonTreatmentFragment.navigateBack(isAutoCompleted: Boolean) {
    if (isAutoCompleted) {
        // device_type is 0 when CommonLibConfig reports the global type and 1 otherwise.
        // completed_treatment is null when the view model state or its treatment is null, because
        // the let block then never runs.
        navigate(
            R.id.action_globalCommonTreatmentFragment_to_treatmentCompletedFragment,
            bundleOf(
                // A copy of the device is put into the bundle
                "device" to args.device.copy(),
                "device_type" to if (!CommonLibConfig.isGlobalType()) 1 else 0,
                "completed_treatment" to mViewModelGlobal.state.value?.treatment?.let {
                    // The fields are read from the current treatment. The source comes from the
                    // nav args instead and is null when commonArgs is null.
                    val treatmentId = it.id
                    val image = it.image
                    val description = it.description
                    val time = it.time
                    val titleKey = it.titleKey
                    val isReminder = it.isReminder
                    val from = args.commonArgs?.source
                    CompletedTreatmentNavArgs(
                        fromIndex = "common",
                        treatmentId = treatmentId,
                        image = image,
                        description = description,
                        time = time,
                        titleKey = titleKey,
                        isReminder = isReminder,
                        source = from,
                    )
                }
            )
        )
    } else {
        popBackStack()

        logTreatmentBack("treatment_back")
    }
}
