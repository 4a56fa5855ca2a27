/*
 * Closed set of five treatment kinds, each a singleton object carrying a byte array.
 */
package com.dorrefen.common.model

/**
 * Being sealed, a when over these objects can be exhaustive without an else branch.
 */
sealed class MicrocurrentTreatment(val treatmentByes: ByteArray) {
    object FacialToning : MicrocurrentTreatment(byteArrayOf())

    object ForeHeadSmoothingAndLifting : MicrocurrentTreatment(byteArrayOf())

    object LaughLine : MicrocurrentTreatment(byteArrayOf())

    object Neck : MicrocurrentTreatment(byteArrayOf())

    object TargetedEye : MicrocurrentTreatment(byteArrayOf())
}
