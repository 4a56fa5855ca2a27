/*
 * Pops the back stack only while the fragment still has a fragment manager.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.maskset

internal fun GlobalUfoMaskSetFragment.popBackStackIfAttached() {
    if (fragmentManager != null) {
        popBackStack()
    }
}
