/*
 * Maps language UI string rows to and from the common UiStringItem model through a Gson JSON round
 * trip, so fields are matched by their serialized names rather than copied one by one.
 */
package com.dorrefen.foreoapp.data.db.entities

import com.dorrefen.common.model.UiStringItem
import com.google.gson.Gson

data class LanguagesUiStringItem(
    val id: String,
    val languageCode: String?,
    val languageShortCode: String?,
    val appKey: String,
    val appValue: String,
    val groupVersion: String,
    val keyType: String,
    val createTime: Long,
    val isDefault: Int
) {

    companion object {
        /**
         * 实体类转化为domain类
         */
        fun toDomUIStringItem(languagesUiStringItem: LanguagesUiStringItem?): UiStringItem {
            val gson = Gson()
            // The entry is written to JSON and then parsed as UiStringItem; only properties whose
            // JSON names match on both sides carry over.
            val jsonStr = gson.toJson(languagesUiStringItem)
            return gson.fromJson(jsonStr, UiStringItem::class.java)
        }

        /**
         * domain类转化为实体类
         */
        fun fromDomainContent(domainContent: UiStringItem): LanguagesUiStringItem {
            // Each call creates its own Gson instance; a property renamed on either class stops
            // being copied, and the compiler gives no warning.
            val gson = Gson()
            val jsonStr = gson.toJson(domainContent)
            return gson.fromJson(jsonStr, LanguagesUiStringItem::class.java)
        }
    }
}
