package com.dorrefen.foreoapp.shop.product.model

import android.os.Parcel
import android.os.Parcelable
import com.dorrefen.foreoapp.shop.api.model.DetailX
import com.dorrefen.foreoapp.shop.gallery.Media

/**
 * Parcelable is implemented by hand, so the field order in writeToParcel and in
 * Creator.createFromParcel must stay identical.
 */
data class Product(
    val apiSourceType: SourceType? = null,
    val id: Long,
    val productVariantID: Long?,
    val product_type: String,
    val typeId: String?,
    val categoryIds: List<Long>,
    val newCategoryIds: List<Long>,
    val title: String?,
    val subtitle: String?,
    val description: String?,
    var currentVariation: Variation?,
    val variations: List<Variation>,
    var currentMultipleVariation: ArrayList<Variation>? = null,
    val bundleVariations: List<List<@JvmSuppressWildcards Variation>>? = null,
    val availableAt: AvailableAt?,
    val reviews: Reviews?,
    val perks: List<Perk>,
    val searchTags: List<String>,
    val awards: Media.Image?,
    val manuals: String?,
    val faq: String?,
    val worksWith: List<String>,
    val isBundleBuyable: Boolean = true,
    val directAddToCart: Boolean? = null,
    var averageOverallRating: Float? = null,
    var totalReviewCount: Int? = null,
    val defaultPrice: Price? = null,
    val defaultImg: String? = null,
    var select: Boolean  = false,
    val details: List<DetailX>? = null
) : Parcelable {
    companion object {
        // Orders variations: discounted before regular, and within each group the ones that can be added to cart first.
        fun sortedVariations(variations: List<Variation>?): List<Variation> {
            // Each of the four buckets keeps the input order, so the order within a group is
            // stable. A null input yields an empty list.
            val discountedAndAvailable = mutableListOf<Variation>()
            val discountedAndUnAvailable = mutableListOf<Variation>()
            val normalAndAvailable = mutableListOf<Variation>()
            val normalAndUnAvailable = mutableListOf<Variation>()
            variations?.forEach {
                if (hasDiscounted(it.price.original, it.price.discounted)) {
                    if (AddToCart.getAddtoCartEnabled(it.addToCart))
                        discountedAndAvailable.add(it)
                    else discountedAndUnAvailable.add(it)
                } else {
                    if (AddToCart.getAddtoCartEnabled(it.addToCart))
                        normalAndAvailable.add(it)
                    else normalAndUnAvailable.add(it)
                }
            }
            return mutableListOf<Variation>().also {
                it.addAll(discountedAndAvailable)
                it.addAll(discountedAndUnAvailable)
                it.addAll(normalAndAvailable)
                it.addAll(normalAndUnAvailable)
            }
        }

        fun hasDiscounted(original: Price.Value?, discounted: Price.Value?): Boolean {
            // Without a discounted numeric value the variation never counts as discounted,
            // whatever the original price is.
            if (discounted?.numeric == null) return false

            // A missing original counts as 0.0. Original 100.0 and discounted 80.0 gives true.
            // Original null and discounted 80.0 gives false. Equal prices give false.
            return (original?.numeric?:0.0) > (discounted.numeric?:0.0)
        }


        @JvmField
        val CREATOR: Parcelable.Creator<Product> = Creator()
    }

    class Creator : Parcelable.Creator<Product> {
        override fun createFromParcel(parcel: Parcel): Product {
            // Reads fields in exactly the order writeToParcel writes them. A leading int of 0
            // means null, and any other value means the value follows. Changing a field on only
            // one side shifts every later read.
            return Product(
                apiSourceType = if (parcel.readInt() == 0) null
                else SourceType.valueOf(parcel.readString()!!),
                id = parcel.readLong(),
                productVariantID = if (parcel.readInt() == 0) null
                else parcel.readLong(),
                product_type = parcel.readString()!!,
                typeId = parcel.readString(),
                categoryIds = mutableListOf<Long>().apply {
                    val size = parcel.readInt()
                    repeat(size) {
                        add(parcel.readLong())
                    }
                },
                newCategoryIds = mutableListOf<Long>().apply {
                    val size = parcel.readInt()
                    repeat(size) {
                        add(parcel.readLong())
                    }
                },
                title = parcel.readString(),
                subtitle = parcel.readString(),
                description = parcel.readString(),
                currentVariation = if (parcel.readInt() == 0) null
                else Variation.CREATOR.createFromParcel(parcel),
                variations = mutableListOf<Variation>().apply {
                    val size = parcel.readInt()
                    repeat(size) {
                        add(Variation.CREATOR.createFromParcel(parcel))
                    }
                },
                currentMultipleVariation = if (parcel.readInt() == 0) null
                else ArrayList<Variation>().apply {
                    val size = parcel.readInt()
                    repeat(size) {
                        add(Variation.CREATOR.createFromParcel(parcel))
                    }
                },
                bundleVariations = if (parcel.readInt() == 0) null
                else mutableListOf<List<Variation>>().apply {
                    val size = parcel.readInt()
                    repeat(size) {
                        add(mutableListOf<Variation>().apply {
                            val sizes = parcel.readInt()
                            repeat(sizes) {
                                add(Variation.CREATOR.createFromParcel(parcel))
                            }
                        }
                        )
                    }
                },
                availableAt = if (parcel.readInt() == 0) null
                else AvailableAt.CREATOR.createFromParcel(parcel),
                reviews = if (parcel.readInt() == 0) null
                else Reviews.CREATOR.createFromParcel(parcel),
                perks = mutableListOf<Perk>().apply {
                    val size = parcel.readInt()
                    repeat(size) {
                        add(Perk.CREATOR.createFromParcel(parcel))
                    }
                },
                searchTags = parcel.createStringArrayList()!!,
                awards = if (parcel.readInt() == 0) null
                else Media.Image.CREATOR.createFromParcel(parcel),
                manuals = parcel.readString(),
                faq = parcel.readString(),
                worksWith = parcel.createStringArrayList()!!,
                isBundleBuyable = parcel.readInt() != 0,
                directAddToCart = if (parcel.readInt() == 0) null
                else parcel.readInt() != 0,
                averageOverallRating = if (parcel.readInt() == 0) null
                else parcel.readFloat(),
                totalReviewCount = if (parcel.readInt() == 0) null
                else parcel.readInt(),
                defaultPrice = if (parcel.readInt() == 0) null
                else Price.CREATOR.createFromParcel(parcel),
                defaultImg = parcel.readString(),
                select = parcel.readInt() != 0,
                details = if (parcel.readInt() == 0) null
                else mutableListOf<DetailX>().apply {
                    val size = parcel.readInt()
                    repeat(size) {
                        add(DetailX.CREATOR.createFromParcel(parcel))
                    }
                },
                )
        }

        /**
         * Returns an array of size i with every entry null.
         */
        override fun newArray(i: Int): Array<Product?> {
            return arrayOfNulls(i)
        }
    }

    /**
     * Matches when the typeId text occurs anywhere in "mask,masks", ignoring case, so "Mask" and
     * "masks" both match. A null typeId becomes "null" and does not match.
     */
    fun isProductBundleMaskType(): Boolean {
        return isProductBundleType() && "mask,masks".contains(typeId.toString(), true)
    }

    /**
     * Uses the same substring test, against "default".
     */
    fun isProductBundleDefaultType(): Boolean {
        return isProductBundleType() && "default".contains(typeId.toString(), true)
    }
    /**
     * Both "product_bundle" and "bundle" count as a bundle. This comparison is case-sensitive,
     * unlike the typeId checks.
     */
    fun isProductBundleType(): Boolean {
        return product_type == "product_bundle" || product_type == "bundle"
    }

    fun isProductType(): Boolean {
        return product_type == "product"
    }

    /**
     * Requires an exact match ignoring case, so "masks" fails here and is handled by
     * isProductMasksType.
     */
    fun isProductMaskType(): Boolean {
        return product_type == "product" && "mask".equals(typeId.toString(), true)
    }

    fun isProductMasksType(): Boolean {
        return product_type == "product" && "masks".equals(typeId.toString(), true)
    }

    fun isFoodSupplements(): Boolean {
        return product_type == "product" && "food_supplements".equals(typeId.toString(), true)
    }

    /**
     * Only food supplements turn secondary selection off.
     */
    fun supportsSecondaryProductSelection(): Boolean {
        return !isFoodSupplements()
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable field is preceded by a flag int: 1 when present, 0 when null. Lists write
     * their size before their elements.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (apiSourceType  == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeString(apiSourceType.name)
        }
        dest.writeLong(id)
        if (productVariantID == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeLong(productVariantID)
        }
        dest.writeString(product_type)
        dest.writeString(typeId)
        dest.writeInt(categoryIds.size)
        categoryIds.forEach {
            dest.writeLong(it)
        }
        dest.writeInt(newCategoryIds.size)
        newCategoryIds.forEach {
            dest.writeLong(it)
        }
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(description)
        if (currentVariation == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            // currentVariation is a var, so it cannot be smart-cast after the null check, and the
            // safe call is used instead.
            currentVariation?.writeToParcel(dest, flags)
        }
        dest.writeInt(variations.size)
        variations.forEach {
            it.writeToParcel(dest, flags)
        }
        if (currentMultipleVariation == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            // The size goes first so Creator knows how many Variation records to read back.
            dest.writeInt(currentMultipleVariation?.size ?: 0)
            currentMultipleVariation?.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        if (bundleVariations == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            // Writes the outer count, then each inner list's own count before its elements. For
            // example, [[a, b], [c]] writes 2, 2, a, b, 1, c.
            dest.writeInt(bundleVariations.size)
            bundleVariations.forEach {
                dest.writeInt(it.size)
                it.forEach { v ->
                    v.writeToParcel(dest, flags)
                }
            }
        }
        if (availableAt == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            availableAt.writeToParcel(dest, flags)
        }
        if (reviews == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            reviews.writeToParcel(dest, flags)
        }
        dest.writeInt(perks.size)
        perks.forEach {
            it.writeToParcel(dest, flags)
        }
        // Read back with createStringArrayList. The !! on that read relies on this list always
        // being written, which holds because the field is non-null.
        dest.writeStringList(searchTags)
        if (awards == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            awards.writeToParcel(dest, flags)
        }
        dest.writeString(manuals)
        dest.writeString(faq)
        dest.writeStringList(worksWith)
        dest.writeInt(if (isBundleBuyable) 1 else 0)
        if (directAddToCart == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            // Uses two ints: the presence flag, then 1 or 0 for the value. For example, false
            // writes 1 and then 0.
            dest.writeInt(if (directAddToCart) 1 else 0)
        }
        if (averageOverallRating == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeFloat(averageOverallRating ?: 0f)
        }
        if (totalReviewCount == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(totalReviewCount ?: 0)
        }
        if (defaultPrice == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            defaultPrice.writeToParcel(dest, flags)
        }
        dest.writeString(defaultImg)
        dest.writeInt(if (select) 1 else 0)
        if (details == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(details.size)
            details.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }
}
