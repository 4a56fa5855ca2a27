/*
 * Lets Room store a ContentState as its Int value and rebuild it through ContentState.from.
 */
package com.dorrefen.foreoapp.data.db

import androidx.room.TypeConverter
import com.dorrefen.common.model.ContentState

class EntityConverters {
    @TypeConverter
    fun toContentState(value: Int) = ContentState.from(value)

    @TypeConverter
    fun fromContentState(contentState: ContentState) = contentState.value
}
