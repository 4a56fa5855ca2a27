/*
 * Acts as a Material date-picker validator that accepts dates in the range [minDate, maxDate). It
 * is Parcelable so the picker can save and restore it along with its constraints.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils

import android.os.Parcel
import android.os.Parcelable
import com.google.android.material.datepicker.CalendarConstraints

internal class RangeValidator(private val minDate: Long, private val maxDate: Long) : CalendarConstraints.DateValidator {

    /**
     * The bounds are read in the same order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(parcel.readLong(), parcel.readLong())

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(minDate)
        dest.writeLong(maxDate)
    }

    override fun isValid(date: Long): Boolean {
        // The upper bound is exclusive.
        return minDate <= date && date < maxDate
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RangeValidator> {
            override fun createFromParcel(parcel: Parcel) = RangeValidator(parcel)
            override fun newArray(size: Int): Array<RangeValidator?> = arrayOfNulls(size)
        }

        /**
         * Null bounds become Long.MIN_VALUE and Long.MAX_VALUE. For example, from(null, null)
         * accepts every date except Long.MAX_VALUE itself.
         */
        fun from(minDate: Long?, maxDate: Long?) : RangeValidator = RangeValidator(minDate ?: Long.MIN_VALUE, maxDate ?: Long.MAX_VALUE)
    }
}
