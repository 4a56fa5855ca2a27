/*
 * Holds one protection item of a plan as nullable fields and lets Android pass it between
 * components through a Parcel, or through Java serialization. writeToParcel writes fields in
 * declaration order and Creator.createFromParcel reads them back in that same order, so both must
 * change together whenever a field is added, removed or reordered.
 */
package com.dorrefen.common.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class PlanItemProtection(
	val createTime: Long?,
	val description: String?,
	val id: String?,
	val image: String?,
	val isDeleted: Int?,
	val isSpecial: Int?,
	val sort: Int?,
	val title: String?,
	val titleKey: String?,
	val type: String?
) : Parcelable, Serializable {
	companion object {
		@JvmField val CREATOR: Parcelable.Creator<PlanItemProtection> = PlanItemProtection.Creator()
	}

	class Creator : Parcelable.Creator<PlanItemProtection> {
		// Nullable numbers are stored as a 0/1 presence flag followed by the value
		override fun createFromParcel(parcel: Parcel) = PlanItemProtection(
			if (parcel.readInt() == 0) null else parcel.readLong(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			if (parcel.readInt() == 0) null else parcel.readInt(),
			if (parcel.readInt() == 0) null else parcel.readInt(),
			if (parcel.readInt() == 0) null else parcel.readInt(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString()
		)

		override fun newArray(size: Int) = arrayOfNulls<PlanItemProtection>(size)
	}

	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		// Example: createTime 1700 writes 1 then the long 1700, while null writes only 0, so the
		// reader must check the flag before reading a value.
		if (createTime == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeLong(createTime)
		}
		writeString(description)
		writeString(id)
		writeString(image)
		if (isDeleted == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(isDeleted)
		}
		if (isSpecial == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(isSpecial)
		}
		if (sort == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(sort)
		}
		writeString(title)
		writeString(titleKey)
		writeString(type)
	}
}
