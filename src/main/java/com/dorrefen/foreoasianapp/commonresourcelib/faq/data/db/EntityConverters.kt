/*
 * Lets Room store ContentState in the integer state column: reads go through ContentState.from,
 * and writes use each state's value.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.data.db

import androidx.room.TypeConverter

import com.dorrefen.common.model.ContentState

class EntityConverters {
    @TypeConverter
    fun toContentState(value: Int): ContentState {
        return ContentState.from(value)
    }

    @TypeConverter
    fun fromContentState(contentState: ContentState): Int {
        return contentState.value
    }
}
