/*
 * Defines the Room entity for the "ui_string" table and converts between it and the domain
 * UiStringItem by writing one object to JSON with Gson and parsing that JSON back as the other
 * type.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.data.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dorrefen.common.model.UiStringItem
import com.google.gson.Gson

@Entity(tableName = "ui_string")
data class LanguagesUiStringItem(
    @PrimaryKey val id: String,
    val languageCode: String?,
    val languageShortCode: String?,
    val appKey: String,
    val appValue: String,
    val groupVersion: String,
    val keyType: String,
    val createTime: Long,
    val isDefault : Int
) {
    companion object {
        fun toDomUIStringItem(item: LanguagesUiStringItem?): UiStringItem {

            val gson = Gson()
            // Values carry over only where both classes share a JSON property name.
            val jsonContent = gson.toJson(item)
            return gson.fromJson(jsonContent, UiStringItem::class.java)
        }

        fun fromDomainContent(domainContent: UiStringItem): LanguagesUiStringItem {
            val gson = Gson()
            // The same name-matching rule applies in this direction, into the entity.
            val jsonContent = gson.toJson(domainContent)
            return gson.fromJson(jsonContent, LanguagesUiStringItem::class.java)
        }
    }
}
