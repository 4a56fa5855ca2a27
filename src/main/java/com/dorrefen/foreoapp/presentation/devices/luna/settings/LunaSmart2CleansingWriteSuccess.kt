/*
 * Applies a successful Luna Smart 2 cleansing write by posting both treatments into the cleansing
 * view state, forwarding success to the optional callback and hiding the loading overlay.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.settings

import com.clj.fastble.callback.BleWriteCallback
import com.dorrefen.common.model.CleansingTreatment
import com.dorrefen.common.model.luna3.GlowTreatment
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost

internal suspend fun LunaSmart2CleansingWriteSuccess(
    fragment: LunaFamilySettingsFragment,
    cleansingTreatment: CleansingTreatment,
    glowTreatment: GlowTreatment,
    callback: BleWriteCallback?,
    current: Int,
    total: Int,
    justWrite: ByteArray
) {
    fragment.viewModel.cleansingViewStateEvent.mutatePost {
        copy(cleansingTreatment = cleansingTreatment, glowTreatment = glowTreatment)
    }
    callback?.onWriteSuccess(current, total, justWrite)
    fragment.hideFullScreenLoading()
    // isAdded guards getString and showMessage, which need an attached fragment; with no callback,
    // the user sees the save message instead.
    if (fragment.isAdded && callback == null) {
        fragment.showMessage(
            fragment.getString(R.string.custom_mode_setting_hint_title),
            fragment.getString(R.string.android_fofo_measuring_result_save_warn, fragment.device.name),
            true
        )
    }
}
