/*
 * Pairs a nullable description and icon; being Serializable allows Java serialization.
 */
package com.dorrefen.common.model

import java.io.Serializable

data class ReleaseNote(
    var desc: String?,
    var icon: String?
) : Serializable
