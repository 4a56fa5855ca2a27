/*
 * Holds a Gson-parsed product price and moves it across Android Parcels by hand. writeToParcel and
 * CREATOR.createFromParcel must handle fields in the same order. Each nullable non-String field is
 * preceded by an int flag, 0 for null and 1 for present. Nested price values write and read
 * themselves.
 */
package com.dorrefen.foreoapp.shop.api.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PriceResource(
    @field:SerializedName("bundle_savings")
    var bundleSavings: String?,
    @field:SerializedName("bundle_savings_number")
    val bundleSavingsNumber: Double?,
    @field:SerializedName("currency")
    val currency: String?,
    @field:SerializedName("symbol")
    val symbol: String?,
    @field:SerializedName("original")
    var original: PriceValueResource,
    @field:SerializedName("discounted")
    var discounted: PriceValueResource?,
    @field:SerializedName("total_price")
    var total_price: PriceValueResource?,
    @field:SerializedName("total_savings")
    var total_savings: SavingsResource?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // writeString accepts null directly, so the String fields need no flag.
            writeString(bundleSavings)
            // For example, 12.5 writes 1 and then 12.5, while null writes only 0, so the reader
            // skips readDouble.
            if (bundleSavingsNumber == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(bundleSavingsNumber)
            }
            writeString(currency)
            writeString(symbol)
            // original is non-null, so it is written with no flag.
            original.writeToParcel(this, flags)
            if (discounted == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The ?. is required because discounted is a var and cannot be smart-cast, but
                // this branch already knows it is non-null.
                discounted?.writeToParcel(this, flags)
            }
            if (total_price == null) {
                writeInt(0)
            } else {
                writeInt(1)
                total_price?.writeToParcel(this, flags)
            }
            if (total_savings == null) {
                writeInt(0)
            } else {
                writeInt(1)
                total_savings?.writeToParcel(this, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<PriceResource> {
        override fun createFromParcel(parcel: Parcel): PriceResource {
            // Arguments are evaluated in the order written, so each flag is read before its value;
            // moving one argument misaligns every later read.
            return PriceResource(
                bundleSavings = parcel.readString(),
                bundleSavingsNumber = if (parcel.readInt() == 0) null else parcel.readDouble(),
                currency = parcel.readString(),
                symbol = parcel.readString(),
                original = parcelableCreator<PriceValueResource>().createFromParcel(parcel),
                discounted = if (parcel.readInt() == 0) null else parcelableCreator<PriceValueResource>().createFromParcel(parcel),
                total_price = if (parcel.readInt() == 0) null else parcelableCreator<PriceValueResource>().createFromParcel(parcel),
                total_savings = if (parcel.readInt() == 0) null else SavingsResource.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Required Creator hook; every slot in the returned array starts out null.
         */
        override fun newArray(size: Int): Array<PriceResource?> {
            return arrayOfNulls(size)
        }
    }
}
