/*
 * Nine nullable fields, compared by value as a data class, that can travel as a Parcelable or
 * through Java serialization. Eight are strings written with writeString. isDeleted, an Int?, goes
 * through writeValue, which writes a type tag before the value so that a null is kept.
 */
package com.dorrefen.common.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * One feature of a plan's pro mode. Fields are read in the exact order writeToParcel writes them.
 */
data class ProModeItem(
    val content: String?,
    val description: String?,
    val id: String?,
    val image: String?,
    val isDeleted: Int?,
    val title: String?,
    val titleKey: String?,
    val type: String?,
    val subTitle: String?
) : Parcelable, Serializable {

    companion object CREATOR : Parcelable.Creator<ProModeItem> {
        /**
         * readValue gives back the boxed Integer that writeValue wrote, or null, so a missing
         * isDeleted stays null.
         */
        override fun createFromParcel(parcel: Parcel): ProModeItem = ProModeItem(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<ProModeItem?> = arrayOfNulls(size)
    }

    /**
     * 0 means the parcelled contents hold no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(content)
        dest.writeString(description)
        dest.writeString(id)
        dest.writeString(image)
        dest.writeValue(isDeleted)
        dest.writeString(title)
        dest.writeString(titleKey)
        dest.writeString(type)
        dest.writeString(subTitle)
    }
}
