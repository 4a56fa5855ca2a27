/*
 * Holds one shop product variation (price, images, perks, media, cart flags, treatment ids and
 * optional subscription and component data) and writes it to and from an Android Parcel by hand.
 * writeToParcel emits every constructor field in declaration order, and the nested Creator reads
 * them back in that same order, passing the values positionally to the constructor. Nothing in the
 * Parcel marks where a field starts, so a field added or moved on one side must change at the same
 * position on the other side. Several fields are var, so an instance can be changed after it has
 * been read.
 */
package com.dorrefen.foreoapp.shop.product.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.dorrefen.foreoapp.shop.api.model.ImageResource
import com.dorrefen.foreoapp.shop.api.model.ShopSubscriptionPlan
import com.dorrefen.foreoapp.shop.gallery.Media

data class Variation(
    val productVariationPropertyId: Long,
    val id: Long,
    val title: String?,
    val description: CharSequence?,
    val contains: CharSequence?,
    var price: Price,
    val qta: String,
    val searchResultsImageUrl: String?,
    val productListImageUrl: String?,
    val thumbnail_image: String?,
    val bundleImages: List<ImageResource>? = null,
    val perks: List<Perk>?,
    val media: ArrayList<Media>,
    val property: Property?,
    val addToCart: AddToCart?,
    val canAddToCart: Boolean?,
    val treatmentIds: Set<Long>,
    val badgeUrl: String? = null,
    val specialTag: Pair<String, Boolean>? = null,
    val propertiesTitle: String? = null,
    val variationSwitcherText: String? = null,
    val maskReviewsVariationId: String? = null,
    val skuId: String? = null,
    val propertyVariationId: Int = 0,
    var additional_description: String? = null,
    var subscriptionPlan: ShopSubscriptionPlan? = null,
    var savingsPercentage: Int = 0,
    val htmlContains: String? = null,
    var select: Boolean = false,
    val componentOriginalPrice: Price.Value? = null,
    val componentProductId: Long? = null
) : Parcelable {

    // Nullable values are preceded by an int marker: 0 for null, 1 if a value follows.
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeLong(productVariationPropertyId)
        writeLong(id)
        writeString(title)
        TextUtils.writeToParcel(description, parcel, flags)
        TextUtils.writeToParcel(contains, parcel, flags)
        // Price is non-null, so no marker is written. Price.CREATOR reads it back directly.
        price.writeToParcel(parcel, flags)
        writeString(qta)
        writeString(searchResultsImageUrl)
        writeString(productListImageUrl)
        writeString(thumbnail_image)
        // Writes the 0/1 marker first, then the element count, then each element. An empty list
        // writes 1 and 0, so it comes back as an empty list rather than null.
        if (bundleImages == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(bundleImages.size)
            bundleImages.forEach { it.writeToParcel(parcel, flags) }
        }
        if (perks == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(perks.size)
            perks.forEach { it.writeToParcel(parcel, flags) }
        }
        writeInt(media.size)
        // Each Media goes through writeParcelable, which records the class name. The reader
        // therefore needs a class loader to rebuild it.
        media.forEach { writeParcelable(it, flags) }
        // writeParcelable encodes null itself, so these nullable fields need no separate marker.
        writeParcelable(property, flags)
        writeParcelable(addToCart, flags)
        // Writes two ints when a value is present. For example, false is written as 1 then 0, and
        // the reader turns that back into false. Null is written as a single 0.
        if (canAddToCart == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (canAddToCart) 1 else 0)
        }
        writeInt(treatmentIds.size)
        // The reader collects these into a LinkedHashSet, so the written iteration order is kept.
        treatmentIds.forEach { writeLong(it) }
        writeString(badgeUrl)
        // Kotlin Pair is Serializable, and writeSerializable also handles null. The reader casts
        // the result back to Pair<String, Boolean>?.
        writeSerializable(specialTag)
        writeString(propertiesTitle)
        writeString(variationSwitcherText)
        writeString(maskReviewsVariationId)
        writeString(skuId)
        writeInt(propertyVariationId)
        writeString(additional_description)
        // subscriptionPlan is a var, so it is copied into a local val to allow the smart cast to
        // non-null below.
        val plan = subscriptionPlan
        if (plan == null) {
            writeInt(0)
        } else {
            writeInt(1)
            plan.writeToParcel(parcel, flags)
        }
        writeInt(savingsPercentage)
        writeString(htmlContains)
        writeInt(if (select) 1 else 0)
        if (componentOriginalPrice == null) {
            writeInt(0)
        } else {
            writeInt(1)
            componentOriginalPrice.writeToParcel(parcel, flags)
        }
        if (componentProductId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(componentProductId)
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<Variation> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(source: Parcel): Variation {
            // The arguments are positional and must stay in exactly the order written by
            // writeToParcel. A single misplaced read shifts every later field.
            return Variation(
                source.readLong(),
                source.readLong(),
                source.readString(),
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source),
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source),
                Price.CREATOR.createFromParcel(source),
                source.readString()!!,
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else {
                    val size = source.readInt()
                    ArrayList<ImageResource>(size).apply {
                        // parcelableCreator comes from kotlinx.parcelize and fetches the generated
                        // creator for ImageResource. This matches the writeToParcel call used for
                        // each bundle image.
                        for (i in 0 until size) add(parcelableCreator<ImageResource>().createFromParcel(source))
                    }
                },
                if (source.readInt() == 0) null else {
                    val size = source.readInt()
                    ArrayList<Perk>(size).apply {
                        for (i in 0 until size) add(Perk.CREATOR.createFromParcel(source))
                    }
                },
                run {
                    val size = source.readInt()
                    ArrayList<Media?>(size).apply {
                        // The list is built as Media? because readParcelable returns a nullable
                        // value, then it is cast to the declared ArrayList<Media>.
                        for (i in 0 until size) add(source.readParcelable(Variation::class.java.classLoader))
                    } as ArrayList<Media>
                },
                source.readParcelable(Variation::class.java.classLoader),
                source.readParcelable(Variation::class.java.classLoader),
                if (source.readInt() == 0) null else source.readInt() != 0,
                run {
                    val size = source.readInt()
                    // Pre-sizes the set to the written count.
                    LinkedHashSet<Long>(size).also { propertyIds ->
                        for (i in 0 until size) {
                            propertyIds += source.readLong()
                        }
                    }
                },
                source.readString(),
                source.readSerializable() as Pair<String, Boolean>?,
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readInt(),
                source.readString(),
                if (source.readInt() == 0) null else ShopSubscriptionPlan.CREATOR.createFromParcel(source),
                source.readInt(),
                source.readString(),
                source.readInt() != 0,
                if (source.readInt() == 0) null else Price.Value.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else source.readLong()
            )
        }

        override fun newArray(size: Int): Array<Variation?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Variation> = Variation.Creator()
    }

}
