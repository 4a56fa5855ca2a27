package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.startcleaning

/**  ️ ✯ saveLunaMini4CleansingData 调用 hideFullScreenLoading 💧 */
internal fun GlobalLunaFamilyCleaningFragment.saveLunaMini4HideLoading(){
    //hide
    hideFullScreenLoading()
}
