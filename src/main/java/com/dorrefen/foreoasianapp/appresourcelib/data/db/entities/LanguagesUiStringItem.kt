/*
 * Room entity for one UI string in one language, with id as primary key and the key and value
 * stored in app_key and app_value columns; companion methods convert to and from the domain
 * UiStringItem.
 */
package com.dorrefen.foreoasianapp.appresourcelib.data.db.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dorrefen.common.model.UiStringItem
import com.google.gson.Gson

@Entity
data class LanguagesUiStringItem(
    @PrimaryKey val id: String,
    val languageCode: String?,
    val languageShortCode: String?,
    @ColumnInfo(name = "app_key") val appKey: String,
    @ColumnInfo(name = "app_value") val appValue: String,
    val groupVersion: String,
    val keyType: String,
    val createTime: Long,
    val isDefault: Int,

    ) {

    companion object {
        /**
         * Round-trips through Gson JSON, so a field carries over only where UiStringItem has a
         * field with the same serialized name.
         */
        fun toDomUIStringItem(item: LanguagesUiStringItem?): UiStringItem {
            val gson = Gson()
            val jsonObj = gson.toJson(item)
            return gson.fromJson(jsonObj, UiStringItem::class.java)
        }

        fun fromDomainContent(domainContent: UiStringItem): LanguagesUiStringItem {
            val gson = Gson()
            val jsonObj = gson.toJson(domainContent)
            return gson.fromJson(jsonObj, LanguagesUiStringItem::class.java)
        }
    }
}
