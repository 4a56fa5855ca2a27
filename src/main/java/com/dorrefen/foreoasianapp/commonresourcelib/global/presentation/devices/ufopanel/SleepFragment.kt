/*
 * Declares a sleep page: its Fragment, pager teardown, a suspending stop, and reporting of an exit
 * pop-up and its button taps.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufopanel

import androidx.fragment.app.Fragment

interface SleepFragment {


    val fragment: Fragment


    fun destroyPager()

    suspend fun stopRunning()


    fun reportSleepLightExitPopUp()


    fun reportSleepLightExitPopUpButtonClick(    tag: String)
}
