/*
 * Serializable mode record with number, name, name key and two optional motor settings.
 */
package com.dorrefen.common.model

import java.io.Serializable

data class ModeEntity(
    val Motor1: ModeMotorEntity?,
    val Motor2: ModeMotorEntity?,
    val Name: String?,
    val NameKey: String?,
    val No: Int
) : Serializable
