/*
 * Lists the treatment UI versions; V2 and V3 enable direct AI treatment entry, and V1 does not.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced

enum class TreatmentUiVersion(val usesDirectAiTreatmentEntry: Boolean) {
    V1(usesDirectAiTreatmentEntry = false),
    V2(usesDirectAiTreatmentEntry = true),
    V3(usesDirectAiTreatmentEntry = true)
}
