/*
 * Extension that dismisses the cleaning fragment's full-screen loading overlay.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.startcleaning

/**  ️ ✯ saveData 调用 hideFullScreenLoading (1) 💧 */
internal fun GlobalLunaFamilyCleaningFragment.saveDataHideLoading1(){
    hideFullScreenLoading()
}
