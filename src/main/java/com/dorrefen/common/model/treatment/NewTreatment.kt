/*
 * Holds one treatment entry and passes it between Android components as a Parcelable; it is also
 * marked Serializable. writeToParcel flattens the fields in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order. Each nullable number,
 * boolean or metadata object is written after a presence flag: 0 for null, 1 for a value.
 */
package com.dorrefen.common.model.treatment

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class NewTreatment(
    val bgImage: String? = null,
    val description: String? = null,
    val id: String? = null,
    val image: String? = null,
    val imageId: Int? = null,
    val imageType: Int? = null,
    val isDeleted: Int? = null,
    val isReminder: Int? = null,
    val sort: Int = 0,
    val title: String? = null,
    val titleKey: String? = null,
    val showTitle: String? = null,
    val metadata: MetadataObj? = null,
    val duration: Int? = null,
    val isSheetMask: Boolean? = false,
    val membershipId: List<String>? = null
) : Parcelable, Serializable {
    /**
     * Each read must match the write order in writeToParcel exactly. The flag readInt is consumed
     * first, so a null imageId reads one int, while imageId 5 reads 1 and then 5.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else MetadataObj.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.createStringArrayList()
    )

    // True when no entry of membershipId equals "1".
    fun isMembership() = membershipId?.firstOrNull { it == "1" } == null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bgImage)
        parcel.writeString(description)
        parcel.writeString(id)
        parcel.writeString(image)
        // Writing the presence flag first lets the reader tell null apart from a real 0.
        if (imageId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(imageId)
        }

        if (imageType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(imageType)
        }

        if (isDeleted == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isDeleted)
        }

        if (isReminder == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isReminder)
        }

        // sort is non-null, so it is written bare with no flag and read back with a single
        // readInt.
        parcel.writeInt(sort)
        parcel.writeString(title)
        parcel.writeString(titleKey)
        parcel.writeString(showTitle)
        if (metadata == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // This must stay symmetric with MetadataObj.CREATOR.createFromParcel, which the
            // constructor uses.
            metadata.writeToParcel(parcel, flags)
        }

        if (duration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(duration)
        }

        if (isSheetMask == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // This is stored as flag 1, then 1 for true or 0 for false; the reader turns the
            // second int back into a boolean with != 0.
            parcel.writeInt(if (isSheetMask) 1 else 0)
        }

        // A null list round-trips as null through createStringArrayList.
        parcel.writeStringList(membershipId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the static field that Android looks up when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<NewTreatment> {
        override fun createFromParcel(parcel: Parcel): NewTreatment {
            return NewTreatment(parcel)
        }

        override fun newArray(size: Int): Array<NewTreatment?> {
            return arrayOfNulls(size)
        }
    }
}
