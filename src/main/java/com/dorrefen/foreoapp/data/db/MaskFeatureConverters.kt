package com.dorrefen.foreoapp.data.db

import androidx.room.TypeConverter
import com.dorrefen.common.model.ufo.MaskFeature
import com.dorrefen.common.utils.GsonUtil
import java.util.Locale

/**
 * Use to assist house the details and formats for converting complex data into
 * simple types
 */
class MaskFeatureConverters {

  /**
   * 将String转换为SomeObjectList we need to provide a method that Room can use to turn the String
   * column data into POJOs
   */
  @TypeConverter
  fun stringToSomeObjectList(data: String?): List<MaskFeature> {
    // SQL NULL and "null" in any case give an empty list. Unlike the Int converter, blank text is
    // passed on to the JSON parser. Locale.ENGLISH keeps the check locale-independent.
    if (data == null || "null" == data.lowercase(Locale.ENGLISH)) {
      return emptyList()
    }

    return GsonUtil.jsonToList(data, MaskFeature::class.java)
  }

  /**
   * 将SomeObjectList转换为String need to provide the inverse method so that we can persist our POJOs
   * as Strings
   */
  @TypeConverter
  fun someObjectListToString(someObjects: List<MaskFeature>?): String {
    return GsonUtil.toJsonString(someObjects)
  }
}
