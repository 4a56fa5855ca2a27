/*
 * Gson models for a group: its alignment, per-platform image URLs and child entries. The image and
 * child classes implement Parcelable by hand. writeToParcel writes fields in a fixed order, and
 * the Parcel constructor reads them back in exactly that order, so the two must always be changed
 * together.
 */
package com.dorrefen.foreoapp.shop.api.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GroupResource(
    @SerializedName("id")
    val id: Long,
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String?,
    @SerializedName("align")
    val align: GroupResource.Alignment?,
    @SerializedName("image")
    val image: GroupResource.GroupImageResource?,
    @SerializedName("parent_id")
    val parent_id: String?,
    @SerializedName("children")
    val children: List<ChildrenResource>?
) {
    /**
     * Gson maps the JSON strings "left" and "right" to these constants through their
     * SerializedName values.
     */
    enum class Alignment {
        @SerializedName("left")
        LEFT,
        @SerializedName("right")
        RIGHT,
    }

    data class GroupImageResource(
        @SerializedName("android")
        val androidImageUrl: String?,
        @SerializedName("ios")
        val iosImageUrl: String?
    ) : Parcelable {
        /**
         * Reads the Android URL first and the iOS URL second, as writeToParcel wrote them;
         * swapping either side would swap the URLs.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString()) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(androidImageUrl)
            parcel.writeString(iosImageUrl)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android looks up this companion by the name CREATOR to rebuild instances from a Parcel.
         */
        companion object CREATOR : Parcelable.Creator<GroupImageResource> {
            override fun createFromParcel(parcel: Parcel): GroupImageResource {
                return GroupImageResource(parcel)
            }

            override fun newArray(size: Int): Array<GroupImageResource?> {
                return arrayOfNulls(size)
            }
        }
    }


    /**
     * Without SerializedName, Gson matches JSON keys to the property names as written, such as
     * parent_id; align stays a raw string here.
     */
    data class ChildrenResource(
            val id: Long?,
            val title: String?,
            val align: String?,
            val description: String?,
            val image: GroupImageResource?,
            val parent_id: String?
    ) : Parcelable {
        // Nullable id and image are preceded by an int marker: 0 for null, 1 for present
        constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) GroupImageResource.CREATOR.createFromParcel(parcel) else null,
                parcel.readString()) {
        }

        /**
         * With id 5 and no image, this writes int 1, long 5, three strings, int 0, then parent_id.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (id == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(id)
            }
            parcel.writeString(title)
            parcel.writeString(align)
            parcel.writeString(description)
            if (image == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The nested image has no marker of its own; on read, GroupImageResource.CREATOR
                // consumes its two strings.
                image.writeToParcel(parcel, flags)
            }
            // Must stay last to match the constructor's final readString.
            parcel.writeString(parent_id)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ChildrenResource> {
            override fun createFromParcel(parcel: Parcel): ChildrenResource {
                return ChildrenResource(parcel)
            }

            override fun newArray(size: Int): Array<ChildrenResource?> {
                return arrayOfNulls(size)
            }
        }
    }
}
