/*
 * Stores a list of MaskFeature in a single text column as JSON and parses it back, both ways
 * through GsonUtil.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.data.db

import androidx.room.TypeConverter
import com.dorrefen.common.model.ufo.MaskFeature
import com.dorrefen.common.utils.GsonUtil
import java.util.Locale

/**
 *  MaskFeature 类型转换
 */
class MaskFeatureConverters {
    /**
     * String 字符串转 MaskFeature 集合
     */
    @TypeConverter
    fun stringToSomeObjectList(data: String?): List<MaskFeature> {

        // Null or "null" in any letter case returns an empty list. Unlike IntTypeConverter, this
        // check lets blank text through to jsonToList.
        if (data == null || "null" == data.lowercase(Locale.ENGLISH)) {
            return listOf()
        }
        return GsonUtil.jsonToList(data, MaskFeature::class.java)
    }

    /**
     *  MaskFeature 集合转String 字符串
     */
    @TypeConverter
    fun someObjectListToString(someObjects: List<MaskFeature>?): String {
        return GsonUtil.toJsonString(someObjects)
    }
}
