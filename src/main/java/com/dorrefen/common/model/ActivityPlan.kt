/*
 * Describes a plan's billing and display fields, all nullable, and lets Android pass it between
 * components as a Parcelable. writeToParcel and the Parcel constructor must handle the fields in
 * the same order. Nullable numbers and the Boolean are preceded by a presence flag int, 0 for null
 * and 1 for present, while strings are written directly because Parcel strings can carry null. The
 * CREATOR companion rebuilds instances through the Parcel constructor.
 */
package com.dorrefen.common.model

import android.os.Parcel
import android.os.Parcelable

data class ActivityPlan(val autoRenew: Boolean?,
                             val code: String?,
                             val countryCode: String?,
                             val currency: String?,
                             val drupalId: String?,
                             val drupalPlanId: String?,
                             val drupalType: String?,
                             val icon: String?,
                             val id: String?,
                             val intervalLength: Int?,
                             val intervalUnit: String?,
                             val name: String?,
                             val setupFee: Double?,
                             val showName: String?,
                             val sort: Int?,
                             val symbol: String?,
                             val totalBillingCycles: Int?,
                             val unitAmount: Double?): Parcelable {
        /**
         * Reads fields in exactly the order writeToParcel wrote them, relying on Kotlin's
         * left-to-right argument evaluation. For flagged fields the first readInt is the presence
         * flag, so the value is read second. For example, a null sort consumes one int (0), and a
         * sort of 5 consumes two ints (1, 5). Adding or moving a field here without the same
         * change in writeToParcel shifts every later read.
         */
        constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble()) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                // The Boolean is encoded as a flag followed by 1 for true or 0 for false, so false
                // writes 1,0 and null writes only 0.
                if (autoRenew == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(if (autoRenew) 1 else 0)
                }
                parcel.writeString(code)
                parcel.writeString(countryCode)
                parcel.writeString(currency)
                parcel.writeString(drupalId)
                parcel.writeString(drupalPlanId)
                parcel.writeString(drupalType)
                parcel.writeString(icon)
                parcel.writeString(id)
                if (intervalLength == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(intervalLength)
                }
                parcel.writeString(intervalUnit)
                parcel.writeString(name)
                // Doubles follow the same flag pattern but use writeDouble for the value, matched
                // by readDouble when reading.
                if (setupFee == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeDouble(setupFee)
                }
                parcel.writeString(showName)
                if (sort == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(sort)
                }
                parcel.writeString(symbol)
                if (totalBillingCycles == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(totalBillingCycles)
                }
                // unitAmount is written last, so it must stay the last value read in the
                // constructor.
                if (unitAmount == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeDouble(unitAmount)
                }
        }

        /**
         * Returns zero because none of the fields is a file descriptor.
         */
        override fun describeContents(): Int {
                return 0
        }

        /**
         * A companion named CREATOR supplies the static field that Android's Parcelable machinery
         * looks up. newArray returns an all-null array of the requested size.
         */
        companion object CREATOR : Parcelable.Creator<ActivityPlan> {
                override fun createFromParcel(parcel: Parcel): ActivityPlan {
                        return ActivityPlan(parcel)
                }

                override fun newArray(size: Int): Array<ActivityPlan?> {
                        return arrayOfNulls(size)
                }
        }

}
