/*
 * Holds the text keys, a JSON file and a tip list for treatment preparation tips, filled by Gson
 * through the SerializedName keys. Every field defaults to null.
 */
package com.dorrefen.common.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Objects

data class TreatmentPrepTips(
    @SerializedName("titleKey")
    val titleKey: String? = null,      //提示标题
    @SerializedName("noteKey")
    val noteKey: String? = null,      //提示文案
    @SerializedName("buttonTextKey")
    val buttonTextKey: String? = null,
    @SerializedName("jsonFile")
    val jsonFile: Audio? = null,
    @SerializedName("tips")
    val tips: List<String>? = null
) : Serializable {

    /**
     * Hashes the same five fields that equals compares, so equal objects give equal hashes.
     */
    override fun hashCode(): Int {
        return Objects.hash(titleKey, noteKey, buttonTextKey, jsonFile, tips)
    }

    /**
     * Equal only when all five fields match, and the tips lists must match element by element in
     * order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as TreatmentPrepTips
        if (titleKey != other.titleKey) return false
        if (noteKey != other.noteKey) return false
        if (buttonTextKey != other.buttonTextKey) return false
        if (jsonFile != other.jsonFile) return false
        if (tips != other.tips) return false
        return true
    }
}
