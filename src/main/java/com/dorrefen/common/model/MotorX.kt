/*
 * Serializable pair of Execute values read from the default_value and execute keys. A computed
 * property resolves which of the two applies.
 */
package com.dorrefen.common.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Objects

data class MotorX(
    @SerializedName("default_value")
    val defaultValue: Execute?,
    @SerializedName("execute")
    var execute: Execute?
) : Serializable {
    /**
     * Returns execute when it is non-null and falls back to defaultValue otherwise. It yields null
     * only when both are null.
     */
    val setExecute: Execute?
        get() = if (execute == null) defaultValue else execute

    /**
     * execute is a var, so reassigning it changes this hash. Avoid changing it while the instance
     * is a set element or map key.
     */
    override fun hashCode(): Int = Objects.hash(defaultValue, execute)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as MotorX
        if (defaultValue != other.defaultValue) return false
        if (execute != other.execute) return false
        return true
    }
}
