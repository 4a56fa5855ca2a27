/*
 * Hides the fragment's full-screen loading, then runs the given callback.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4hair.settings

private fun finishNorverexList(fragment: Luna4HairSettingsFragment, finishCallback: () -> Unit){
    fragment.hideFullScreenLoading()

    finishCallback()

}
