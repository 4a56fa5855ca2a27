/*
 * Groups the relax-mode and sunset-mode sleep target lists, either of which may be null.
 */
package com.dorrefen.common.model.ufopanel

data class UfoPanelSleepTargetResource(
    val relaxMode: List<RelaxResource>?,
    val sunsetMode: List<SunsetResource>?
    )
