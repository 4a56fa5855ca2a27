/*
 * Gives a pager page its Fragment and a suspending device-value reload.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.hairbrush.flipled.devicesettings

import androidx.fragment.app.Fragment

interface HairbrushFragment {
    fun thisFragment(): Fragment
    suspend fun readDeviceValue()
}
