/*
 * Mutable relax settings: duration and intensity indexes, plus rhythm and light pattern ids.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufopanel.sleep.relax

data class RelaxViewState(
    var durationIndex: Int = 0,
    var lightIntensityIndex: Int = 1,
    var rhythmPatternId: Int = 1,
    var lightPatternId: Int = 1
)
