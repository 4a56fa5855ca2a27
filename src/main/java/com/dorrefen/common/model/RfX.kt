/*
 * Pairs a fixed default Execute with a mutable execute that may be reassigned; equality and
 * hashing use both fields, and setExecute returns whichever one applies.
 */
package com.dorrefen.common.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Objects

data class RfX(
    @SerializedName("default_value")
    val defaultValue: Execute?,
    @SerializedName("execute")
    var execute: Execute?
): Serializable{
    /**
     * Hashes the same two fields that equals compares, so equal instances always hash alike.
     */
    override fun hashCode(): Int {
        return Objects.hash(defaultValue, execute)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RfX

        if (defaultValue != other.defaultValue) return false
        if (execute != other.execute) return false

        return true
    }

    // Falls back to the default value when no execute value is set
    val setExecute: Execute?
        get() = if (execute != null)
        {
            // Because execute is a var, the value returned here can change after construction.
            execute
        }else
        {
            defaultValue
        }
}
