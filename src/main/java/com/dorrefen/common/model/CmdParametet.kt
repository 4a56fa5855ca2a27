/*
 * Carries command parameters read by Gson from the JSON keys given in the annotations, and is
 * Java-serializable; equality and hashing use only the identifying fields, not value or newValue.
 */
package com.dorrefen.common.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Objects

/**
 * 功能描述 : 公用的指令model
 */
data class CmdParametet(
    @SerializedName("fwVersion")
    val fwVersion: String?,
    @SerializedName("uuid")
    val uuid:String?,
    @SerializedName("cmd")
    val cmd: String?,
    @SerializedName("cmd_new")
    val cmdNew: String?,
    @SerializedName("write_method")
    val writeMethod: String?,
    @SerializedName("value")
    val value: String?,
    @SerializedName("newValue")
    val newValue: List<String>?,
) : Serializable {

    // value and newValue are not part of equality
    override fun hashCode(): Int {
        // Hashes the same five fields that equals compares, so equal instances always get equal
        // hashes.
        return Objects.hash(fwVersion, uuid, cmd, cmdNew, writeMethod)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match is required, so an instance of a subclass is never equal to this
        // class.
        if (javaClass != other?.javaClass) return false

        other as CmdParametet

        // Commands that differ only in value or newValue are equal, so a set or map key keeps just
        // one of them.
        if (fwVersion != other.fwVersion) return false
        if (uuid != other.uuid) return false
        if (cmd != other.cmd) return false
        if (cmdNew != other.cmdNew) return false
        if (writeMethod != other.writeMethod) return false

        return true
    }
}
