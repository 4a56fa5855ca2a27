/*
 * Wraps a phase number. EMPTY (-1) and END (-100) are shared sentinels, compared by reference
 * because this is not a data class.
 */
package com.dorrefen.common.model.luna3

class MassageProgramPhase(val phaseNumber: Int) {
    companion object {
        val EMPTY = MassageProgramPhase(-1)
        val END = MassageProgramPhase(-100)
    }
}
