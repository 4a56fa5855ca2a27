package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.startcleaning

/**  ️ ✯ saveLuna3PlusSoftVersionType2CleansingData 调用 hideFullScreenLoading 💧 */
internal fun GlobalLunaFamilyCleaningFragment.saveLuna3PlusType2HideLoading(){
    //hide
    hideFullScreenLoading()
}
