/*
 * Carries one treatment item of a plan, with optional fields for images, duration and reminder
 * setting, and moves it across Android components via a Parcel or Java serialization.
 * writeToParcel and Creator.createFromParcel follow one field sequence, the constructor's
 * declaration order. Any mismatch between the two misaligns every later read.
 */
package com.dorrefen.common.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class PlanItemTreatment(
	val bgImage: String?,
	val createTime: Long?,
	val description: String?,
	val duration: Int?,
	val id: String?,
	val image: String?,
	val imageType: Int?,
	val isDeleted: Int?,
	val isReminder: Int?,
	val showTitle: String?,
	val sort: Int?,
	val title: String?,
	val titleKey: String?
) : Parcelable, Serializable {
	companion object {
		/**
		 * Must stay static and named CREATOR so the Parcelable framework can find it.
		 */
		@JvmField val CREATOR: Parcelable.Creator<PlanItemTreatment> = PlanItemTreatment.Creator()
	}

	class Creator : Parcelable.Creator<PlanItemTreatment> {
		// Nullable numbers are stored as a 0/1 presence flag followed by the value
		override fun createFromParcel(parcel: Parcel) = PlanItemTreatment(
			parcel.readString(),
			if (parcel.readInt() == 0) null else parcel.readLong(),
			parcel.readString(),
			if (parcel.readInt() == 0) null else parcel.readInt(),
			parcel.readString(),
			parcel.readString(),
			if (parcel.readInt() == 0) null else parcel.readInt(),
			if (parcel.readInt() == 0) null else parcel.readInt(),
			if (parcel.readInt() == 0) null else parcel.readInt(),
			parcel.readString(),
			if (parcel.readInt() == 0) null else parcel.readInt(),
			parcel.readString(),
			parcel.readString()
		)

		override fun newArray(size: Int) = arrayOfNulls<PlanItemTreatment>(size)
	}

	override fun describeContents() = 0

	/**
	 * Writes bgImage first, matching the first readString in createFromParcel. A null duration
	 * takes one int slot, while a present duration takes two, so the position of each later field
	 * depends on which earlier fields are null.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		writeString(bgImage)
		if (createTime == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeLong(createTime)
		}
		writeString(description)
		if (duration == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(duration)
		}
		writeString(id)
		writeString(image)
		if (imageType == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(imageType)
		}
		if (isDeleted == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(isDeleted)
		}
		if (isReminder == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(isReminder)
		}
		writeString(showTitle)
		if (sort == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(sort)
		}
		writeString(title)
		writeString(titleKey)
	}
}
