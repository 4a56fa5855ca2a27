package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.startcleaning

/**  ️ ✯ saveLuna4Or4PlusCleansingData 调用 hideFullScreenLoading 💧 */
internal fun GlobalLunaFamilyCleaningFragment.saveLuna4Or4PlusHideLoading(){
    //hide
    hideFullScreenLoading()
}
