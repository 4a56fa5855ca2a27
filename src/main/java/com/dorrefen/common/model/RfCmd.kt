/*
 * Carries RF command data parsed by Gson; the uuidVersionA property reads the "uuid_versionA" key.
 */
package com.dorrefen.common.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Java serialization of this object fails unless every non-null nested value is also Serializable.
 */
data class RfCmd(
    @SerializedName("levels")
    val levels: LevelsX?,

    @SerializedName("uuid")
    val uuid: UuidX?,

    @SerializedName("uuid_versionA")
    val uuidVersionA: UuidX?,

    @SerializedName("pattern")
    val pattern: List<RfPatternX>?,
): Serializable
