/*
 * Carries a nullable key and value string pair through an Android Parcel or Java serialization.
 */
package com.dorrefen.common.model.treatment

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

data class MetadataObj(
    val key: String? = null,
    var value: String? = null
) : Parcelable, Serializable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Key is written before value; createFromParcel reads the two strings back in this same
        // order, so reordering one side alone would swap the fields.
        dest.writeString(key)
        dest.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MetadataObj> {
            override fun createFromParcel(parcel: Parcel): MetadataObj {
                return MetadataObj(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<MetadataObj?> {
                return arrayOfNulls(size)
            }
        }
    }
}
