/*
 * Holds a subscription plan's texts, perk list and optional included gifts, and can be passed on
 * either by Java serialization or through an Android Parcel. writeToParcel and
 * Creator.createFromParcel handle the same fields in the same order, so any field that is added,
 * removed or moved must change in both places.
 */
package com.dorrefen.common.model.shop

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class ShopSubscriptionPlan(
        val id: String?,
        val perks: List<String>?,
        val subtitle: String?,
        val title: String?,
        val subscription_cart_subtitle: String?,
        val subscription_image: String?,
        val subscription_included: String?,
        val included_gifts: IncludedGifts?) : Serializable, Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeStringList(perks)
        dest.writeString(subtitle)
        dest.writeString(title)
        dest.writeString(subscription_cart_subtitle)
        dest.writeString(subscription_image)
        dest.writeString(subscription_included)
        // A 0 marks missing gifts, while a 1 is followed by the gifts' own parcel data, which
        // createFromParcel reads only when it finds a nonzero flag.
        if (included_gifts == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            included_gifts.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<ShopSubscriptionPlan> {
        override fun createFromParcel(source: Parcel) = ShopSubscriptionPlan(
                source.readString(),
                source.createStringArrayList(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else IncludedGifts.CREATOR.createFromParcel(source))

        override fun newArray(size: Int): Array<ShopSubscriptionPlan?> =
                arrayOfNulls(size)
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<ShopSubscriptionPlan> = Creator()
    }
}
