/*
 * Extension that dismisses the cleaning fragment's full-screen loading overlay by a separate entry
 * point.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.startcleaning

/**  ️ ✯ saveData 调用 hideFullScreenLoading (2) 💧 */
internal fun GlobalLunaFamilyCleaningFragment.saveDataHideLoading2(){
    hideFullScreenLoading()
}
