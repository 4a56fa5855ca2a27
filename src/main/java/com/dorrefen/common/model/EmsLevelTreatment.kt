/*
 * Holds three mutable EMS level values, plus a shared ERROR instance with all levels -1.
 */
package com.dorrefen.common.model

class EmsLevelTreatment(var regularEmsLevel: Int, var gentleEmsLevel: Int, var deepEmsLevel: Int) {
    companion object {
        val ERROR = EmsLevelTreatment(-1, -1, -1)
    }
}
