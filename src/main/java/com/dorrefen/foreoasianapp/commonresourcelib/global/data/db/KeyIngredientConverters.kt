/*
 * Lets Room keep a list of KeyIngredient in one text column as JSON, read through
 * GsonUtil.jsonToList and written through GsonUtil.toJsonString.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.data.db

import androidx.room.TypeConverter
import com.dorrefen.common.model.ufo.KeyIngredient
import com.dorrefen.common.utils.GsonUtil
import java.util.Locale

/**
 *  KeyIngredient 类型转换
 */
class KeyIngredientConverters {
    /**
     * String 字符串转 KeyIngredient 集合
     */
    @TypeConverter
    fun stringToSomeObjectList(data: String?): List<KeyIngredient> {

        // A null column, or the text "null" in any case (for example "NULL"), gives an empty list.
        // Blank text is not caught here and goes on to Gson.
        if (data == null || "null" == data.lowercase(Locale.ENGLISH)) {
            return listOf()
        }
        return GsonUtil.jsonToList(data, KeyIngredient::class.java)
    }

    /**
     *  KeyIngredient 集合转String 字符串
     */
    @TypeConverter
    fun someObjectListToString(someObjects: List<KeyIngredient>?): String {
        return GsonUtil.toJsonString(someObjects)
    }
}
