package com.dorrefen.foreoapp.presentation.utils

import android.os.Parcel
import android.os.Parcelable
import com.google.android.material.datepicker.CalendarConstraints

/**
 * A [CalendarConstraints.DateValidator] that allows input inside the provided range.
 */
internal class RangeValidator(
	private val minDate: Long,
	private val maxDate: Long
) :
	CalendarConstraints.DateValidator {

	/**
	 * Must read in the same order writeToParcel writes, min then max, or a restored validator
	 * swaps its bounds.
	 */
	constructor(parcel: Parcel) : this(parcel.readLong(), parcel.readLong())

	override fun isValid(date: Long): Boolean {
		// minDate is inclusive and maxDate exclusive. from(null, 100) accepts 99 but rejects 100.
		return minDate <= date && date < maxDate
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeLong(minDate)
		dest.writeLong(maxDate)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<RangeValidator> =
			object : Parcelable.Creator<RangeValidator> {
				override fun createFromParcel(parcel: Parcel): RangeValidator {
					return RangeValidator(parcel)
				}

				override fun newArray(size: Int): Array<RangeValidator?> {
					return arrayOfNulls(size)
				}
			}

		/**
		 * Creates a [RangeValidator] instance that allows a date starting from minDate, inclusive,
		 * and ending at maxDate, exclusive.
		 */
		fun from(minDate: Long?, maxDate: Long?): RangeValidator {
			return RangeValidator(
				minDate ?: Long.MIN_VALUE,
				maxDate ?: Long.MAX_VALUE
			)
		}
	}
}
