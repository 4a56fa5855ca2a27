/*
 * Holds a selectable product entry and flattens it to an Android Parcel and back. Each nullable
 * Long is written as an int presence flag, followed by the value only when it is present.
 * writeToParcel and createFromParcel must therefore keep the same field order.
 */
package com.dorrefen.foreoapp.shop.product.model

import android.os.Parcel
import android.os.Parcelable

data class TopProduct(
    val childrenId: Long?,
    val productName: String ="",
    val productUrl: String ="",
    val productId: Long? = null,
    val currentVariationId: Long? = null,
    var select: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Flag 0 means null, and no long follows it. Flag 1 means a long follows; for example, a
        // childrenId of 42 writes 1 and then 42.
        if(childrenId == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeLong(childrenId)
        }
        parcel.writeString(productName)
        parcel.writeString(productUrl)
        if(productId == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeLong(productId)
        }
        if (currentVariationId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(currentVariationId)
        }
        // The Boolean is written as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (select) 1 else 0)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TopProduct> {
        override fun createFromParcel(parcel: Parcel): TopProduct {
            // Kotlin evaluates arguments left to right, so these reads consume the parcel in the
            // same order as writeToParcel.
            return TopProduct(
                if(parcel.readInt()==0) null else parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                if(parcel.readInt()==0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                (parcel.readInt() != 0)
            )
        }

        override fun newArray(size: Int): Array<TopProduct?> {
            return arrayOfNulls(size)
        }
    }

}
