/*
 * Describes one sleep pager tab: its title, tab name, a nullable Int named available, and the
 * SleepFragment it shows.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufopanel.sleep

import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufopanel.SleepFragment

data class UfoPanelSleepPager(

        val title: String,

        val available: Int?,

        val pager: SleepFragment,

        val tabName: String) {
}
