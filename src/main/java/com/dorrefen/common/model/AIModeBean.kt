/*
 * Serializable value holding an area, a path list, a loop count and a blink value, all nullable,
 * whose JSON keys are pinned by SerializedName so that renaming the properties does not change the
 * Gson mapping.
 */
package com.dorrefen.common.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Objects

data class AIModeBean(
    @SerializedName("faceArea") val faceArea: String?, // 模式作用区域
    @SerializedName("fingerPath") val fingerPath: List<String>?, // 模式作用方向
    @SerializedName("loopNumber") val loopNumber: Int?, // 模式作用循环次数
    @SerializedName("faceAreaBlink") val faceAreaBlink: Int? // 模式作用区域光效

) : Serializable {

    /**
     * Hashes exactly the four fields that equals compares, which keeps equal beans hashing alike.
     */
    override fun hashCode(): Int {
        return Objects.hash(faceArea, fingerPath, loopNumber, faceAreaBlink)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as AIModeBean
        if (faceArea != other.faceArea) return false
        // List equality is element-wise and order-sensitive, so ["a","b"] differs from ["b","a"].
        if (fingerPath != other.fingerPath) return false
        if (loopNumber != other.loopNumber) return false
        if (faceAreaBlink != other.faceAreaBlink) return false
        return true
    }
}
