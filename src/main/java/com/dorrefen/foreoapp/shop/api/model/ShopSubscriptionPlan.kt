/*
 * Carries a shop subscription plan between Android components through hand-written Parcelable
 * code. writeToParcel writes the fields in a fixed order, putting a 0 or 1 int before each
 * nullable nested object. Creator.createFromParcel reads them back in that same order. The two
 * methods must stay in step: adding, removing or reordering a field in one but not the other
 * shifts every later read. CREATOR exposes Creator under the static name that Android looks up
 * when it rebuilds the object.
 */
package com.dorrefen.foreoapp.shop.api.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class ShopSubscriptionPlan(
    val id: String?,
    val included_gifts: IncludedGifts?,
    val one_time_subscription_price: PriceResource?,
    val perks: List<String>?,
    val subtitle: String?,
    val title: String?,
    val subscription_cart_subtitle: String?,
    val subscription_image: String?,
    val subscription_included: String?,
) : Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.let {
            it.writeString(id)
            // A 0 marks a null gift set. A 1 means the nested object's own fields follow.
            if(included_gifts == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                included_gifts.writeToParcel(it, flags)
            }

            if (one_time_subscription_price == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                one_time_subscription_price.writeToParcel(it, flags)
            }

            // writeStringList encodes a null list itself, so no flag int comes before it, and
            // createStringArrayList reads it back.
            dest.writeStringList(perks)
            it.writeString(subtitle)
            it.writeString(title)
            it.writeString(subscription_cart_subtitle)
            it.writeString(subscription_image)
            it.writeString(subscription_included)
        }
    }

    class Creator : Parcelable.Creator<ShopSubscriptionPlan> {
        override fun createFromParcel(source: Parcel) = ShopSubscriptionPlan(
            source.readString(),
            if(source.readInt() == 0) {
                null
            } else {
                parcelableCreator<IncludedGifts>().createFromParcel(source)
            },
            if(source.readInt() == 0) {
                null
            } else {
                PriceResource.CREATOR.createFromParcel(source)
            },
            source.createStringArrayList(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<ShopSubscriptionPlan>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShopSubscriptionPlan> = Creator()
    }
}
