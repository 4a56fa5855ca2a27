/*
 * Parcelable model for one shop category card, holding its texts, image URL, text side, optional
 * parent id and optional children. @Parcelize generates the parcel code.
 */
package com.dorrefen.foreoapp.shop.categories.model

import android.os.Parcelable
import com.dorrefen.foreoapp.shop.api.model.GroupResource
import kotlinx.parcelize.Parcelize

@Parcelize
data class Category(
    val id: Long,
    val title: String,
    val description: String?,
    val imageUrl: String,
    val align: Alignement,
    val parent_id: String?,
    val children : List<GroupResource.ChildrenResource>?) : Parcelable {
    enum class Alignement {
        LEFT,
        RIGHT
    }
}
