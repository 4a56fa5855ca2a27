/*
 * Derives what the shop UI shows for a product from its current selection: image URL, a price
 * triple, add-to-cart state and SKU ids. Each value branches on product_type and typeId through
 * the is...Type checks. Plain products read currentVariation, and default bundles read the part
 * list in currentMultipleVariation. Other bundles mostly use the bundleVariations section whose
 * first variation matches currentVariation. Since currentVariation and currentMultipleVariation
 * are vars and the extension getters compute on every read, a new selection is reflected at once.
 * Product is parcelled by hand, so writeToParcel and Creator.createFromParcel must keep the same
 * field order.
 */
package com.dorrefen.foreoapp.shop.product.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.dorrefen.foreoapp.shop.api.model.DetailX
import com.dorrefen.foreoapp.shop.gallery.Media
import com.dorrefen.foreoapp.shop.product.mapper.ProductXMapper

/**
 * Resolves the image for the current selection. ShopProductsApi products use only the variation's
 * list image with no fallback. Plain products and mask bundles fall back to defaultImg. Other
 * bundles match a bundle image by its product combo.
 */
val Product?.currentVariationImageUrl :String?
    get() {
        if (this == null)return null
        return if (this.apiSourceType == SourceType.ShopProductsApi){
            currentVariation?.productListImageUrl
        }else if (isProductType()){
            currentVariation?.productListImageUrl ?: defaultImg
        }else if (isProductBundleMaskType()){
            currentVariation?.productListImageUrl ?: defaultImg
        }else{
            // With no single multi-choice section to pick from, the bundle shows defaultImg.
            if (sectionVariations.isNullOrEmpty()){
                defaultImg
            }else {
                // Ids of the selected variation per bundle section, used to match the bundle image combo
                val productComboIds = ArrayList<String>()
                // Example: sections [[A],[B1,B2],[C]] with B2 selected yield ids [A, B2, C]. A
                // one-variation section contributes its only id, and a section with choices
                // contributes the selected variation's id.
                bundleVariations?.forEach {
                    if (it.size == 1) {
                        productComboIds.add(it.first().id.toString())
                    } else {
                        productComboIds.add(currentVariation?.id.toString())
                    }
                }
                // The first bundle image whose product_combo contains every collected id wins. If
                // none matches, the result is null, not defaultImg.
                val image = currentVariation?.bundleImages?.filter { resource ->
                    resource.product_combo?.containsAll(productComboIds) == true
                }?.firstOrNull()
                image?.url
            }
        }
    }

/**
 * For plain products and mask bundles this is all variations. For other bundles it is the one
 * section holding more than one variation, and null when there are zero or several such sections,
 * so at most one section offers choices.
 */
val Product?.sectionVariations: List<Variation>?
    get() {
        if (this == null)return null
        return if (isProductType() || isProductBundleMaskType()){
            variations
        }else{
            // Counts the sections with a choice. Example: [[A],[B1,B2]] gives 1 and returns
            // [B1,B2], while [[A1,A2],[B1,B2]] gives 2 and returns null.
            val size = bundleVariations?.filter { it.size > 1 }?.size?:0
            if (size == 1)bundleVariations?.filter { it.size > 1 }?.first() else null
        }
    }

/**
 * Plain products ask the selected variation. Anything else defers to getBundleAddToCart, so one
 * disabled part blocks the whole bundle.
 */
fun Product?.isSupportAddToCard():Boolean{
    if (this == null)return false
    return if (isProductType()){
        AddToCart.getAddtoCartEnabled(currentVariation?.addToCart)
    }else{
        AddToCart.getAddtoCartEnabled(getBundleAddToCart)
    }
}

/**
 * Returns the first disabled AddToCart among the selected parts, or else the first part's, so the
 * button shows the most restrictive state.
 */
val Product?.getBundleAddToCart:AddToCart?
    get() {
        if (this == null)return null
        return if (isProductBundleDefaultType()){
            val disable = currentMultipleVariation?.firstOrNull { it.addToCart?.isEnabled == false }
            if(disable!=null){
                disable.addToCart
            }else{
                currentMultipleVariation?.firstOrNull()?.addToCart
            }
        }else{
            // The selected section is the one whose first variation's id equals
            // currentVariation's. Example: with [[A,X],[B,Y]] and B selected, the parts checked
            // are B and Y.
            val currentVariations = bundleVariations?.firstOrNull {
                it.firstOrNull()?.id == currentVariation?.id
            }
            val disable = currentVariations?.firstOrNull {
                it.addToCart?.isEnabled == false
            }
            if(disable!=null){
                disable.addToCart
            }else{
                currentVariations?.firstOrNull()?.addToCart
            }
        }
    }

/**
 * Vue products carry the bundle total on the current variation. Otherwise the total is the sum of
 * every part's original price, formatted with the first part's currency and position.
 */
fun Product.getBundleDefaultTotalPrice(variations:ArrayList<Variation>):Price.Value?{
    return if (apiSourceType == SourceType.VueProductsApi){
        currentVariation?.price?.original
    }else{
        val currency = variations.firstOrNull()?.price?.currency?:""
        val position =  variations.firstOrNull()?.price?.original?.position?:0
        var numeric = 0.0
        // Missing prices count as 0.0. Example: parts at 49.0, 30.0 and one without a price give
        // 79.0. An empty list gives 0.0 with an empty currency.
        variations.forEach {
            numeric+=it.price?.original?.numeric?:0.0
        }
        Price.Value(numeric, ProductXMapper.getFormatedPrice(currency, numeric,position), position)
    }
}

/**
 * Builds a full Price for a default bundle. For Vue products the original comes from
 * currentVariation; otherwise it is the summed total, as in getBundleDefaultTotalPrice.
 */
fun Product.getBundleDefaultPrice(variations: ArrayList<Variation>): Price {
    return if (apiSourceType == SourceType.VueProductsApi){
        val currency = currentVariation?.price?.currency?:variations.firstOrNull()?.price?.currency?:""
        val original = currentVariation?.price?.original
        // The discounted value comes from the first part only and is not summed.
        val discounted = if(variations.firstOrNull()?.price!=null)variations.firstOrNull()?.price?.discounted else null
        val priceCurrency = currentVariation?.price?.priceCurrency?:variations.firstOrNull()?.price?.priceCurrency?:""
        Price(currency = currency, original = original, discounted = discounted, priceCurrency = priceCurrency)

    }else{
        val currency = variations.firstOrNull()?.price?.currency?:""
        val priceCurrency = variations.firstOrNull()?.price?.priceCurrency?:""
        val position =  variations.firstOrNull()?.price?.original?.position?:0
        var numeric = 0.0
        variations.forEach {
            numeric+=it.price?.original?.numeric?:0.0
        }

        val original =Price.Value(numeric, ProductXMapper.getFormatedPrice(currency, numeric,position), position)
        val discounted = if(variations.firstOrNull()?.price!=null)variations.firstOrNull()?.price?.discounted else null
        Price(currency = currency, original = original, discounted = discounted, priceCurrency = priceCurrency)
    }

}

/**
 * Sums only the section whose first variation matches currentVariation. Currency and position
 * always come from the first variation of the first section, whichever section is summed.
 */
fun Product.getBundleMaskTotalPrice(currentVariation:Variation,bundleVariations:List<List<Variation>>):Price.Value?{
    val currency = bundleVariations.firstOrNull()?.firstOrNull()?.price?.currency?:""
    val position =  bundleVariations.firstOrNull()?.firstOrNull()?.price?.original?.position?:0
    return if (apiSourceType == SourceType.VueProductsApi){
        currentVariation.price?.original
    }else{
        var numeric = 0.0
        // If no section starts with the selected variation, nothing is added and the total is 0.0.
        val currentVariations = bundleVariations.firstOrNull {
            it.firstOrNull()?.id == currentVariation?.id
        }
        currentVariations?.forEach {
            numeric+=it.price?.original?.numeric?:0.0
        }
        Price.Value(numeric, ProductXMapper.getFormatedPrice(currency, numeric,position), position)
    }

}

/**
 * Returns (original, discounted, priceCurrency). A null receiver, or a missing selection reaching
 * the trailing elvis, yields three nulls.
 */
fun Product?.getPrice(): Triple<Price.Value?, Price.Value?, String?> {
    this?: return Triple(first = null, second = null, third = null)
    // Only the exact value "product_bundle" enters the bundle branch. A product_type of "bundle"
    // is priced from currentVariation, like a plain product.
    return if(product_type=="product_bundle"){
        if (isProductBundleMaskType()){
            currentVariation?.let { currentVariation ->
                if (!bundleVariations.isNullOrEmpty()){
                    Triple(first = getBundleMaskTotalPrice(currentVariation, bundleVariations), second = currentVariation?.price?.discounted, third = currentVariation?.price?.priceCurrency)
                }else{
                    Triple(first = currentVariation?.price?.original, second = currentVariation?.price?.discounted, third = currentVariation?.price?.priceCurrency)
                }

            }

        }else{
            currentMultipleVariation?.let {
                // A default bundle's discount and currency come from its first part.
                Triple(first = getBundleDefaultTotalPrice(it), second = it.firstOrNull()?.price?.discounted, third = it.firstOrNull()?.price?.priceCurrency)
            }
        }
    }else{
        currentVariation?.let {
            Triple(first = it.price?.original, second = it.price?.discounted, third = it.price?.priceCurrency)
        }
    } ?: Triple(first = null, second = null, third = null)
}

/**
 * A plain product only needs its selected variation's AddToCart to be a BuyNow. Other products
 * also need it enabled, using the same aggregate as getBundleAddToCart.
 */
fun Product?.checkCanBuy():Boolean{
    return if (this == null)false else{
        if(isProductType()){
            currentVariation?.addToCart is AddToCart.BuyNow
        }else{
            val m_addToCart = getBundleAddToCart
            val enabled = m_addToCart?.isEnabled == true
            enabled && m_addToCart is AddToCart.BuyNow
        }
    }
}

fun Product?.getProductSkuId():String?{
    if (this == null)return null
    return if (isProductBundleDefaultType()){
        // Default bundles return all selected part ids joined by commas; for example, 12 and 34
        // give "12,34". Everything else returns the single selected id.
        currentMultipleVariation?.map { it.id }?.joinToString(",")
    }else{
        currentVariation?.id?.toString()
    }
}

/**
 * True for plain products whose typeId is "masks" and for mask bundles. A plain product with
 * typeId "mask" does not count.
 */
fun Product?.isMaskType():Boolean{
    return this?.isProductMasksType() == true || this?.isProductBundleMaskType() == true
}

fun Product?.isSubtitleUIType():Boolean{
    if (this == null) return false
    // Masks always use the subtitle UI. Other products use it only when no variation has a
    // property label.
    return if (isMaskType())true else !hasVariationsType()
}

/**
 * Plain products search their variations for a non-blank property label. Mask bundles search every
 * section. Other bundles search only sections with more than one variation, so labels on fixed
 * parts are ignored.
 */
fun Product?.hasVariationsType():Boolean{
    if (this == null) return false
    return if (isProductType()){
        (variations?.firstOrNull { !it.property?.label.isNullOrBlank() } != null)
    }else if (isMaskType()){
        bundleVariations?.flatMap { it }?.firstOrNull {
            !it.property?.label.isNullOrBlank()
        }?.let {
            true
        } ?: false
    }else{
        val flatMap = bundleVariations?.filter { it.size>1 }?.flatMap { it }
        flatMap?.firstOrNull { !it.property?.label.isNullOrBlank() }?.let {
            true
        } ?: false
    }
}

/**
 * Constructor fields take part in equals, hashCode and copy. currentVariation,
 * currentMultipleVariation, averageOverallRating, totalReviewCount and select are vars, so
 * changing them changes the equality and hash of an existing instance.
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
    val details: List<DetailX>? = null,
    val is_main_product: Boolean = false
) : Parcelable {
    /** The review rating shown on the collection list, set once the ratings arrive. */
    var rating: Float? = null

    companion object {
        // Orders variations: discounted before regular, and within each group the ones that can be added to cart first.
        fun sortedVariations(variations: List<Variation>?): List<Variation> {
            val discountedAndAvailable = mutableListOf<Variation>()
            val discountedAndUnAvailable = mutableListOf<Variation>()
            val normalAndAvailable = mutableListOf<Variation>()
            val normalAndUnAvailable = mutableListOf<Variation>()
            // A null list gives an empty result. Each bucket keeps input order, so the grouping is
            // stable within a group.
            variations?.forEach {
                // Availability uses AddToCart.getAddtoCartEnabled, the same check as
                // isSupportAddToCard.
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

        /**
         * A variation is discounted only when the discounted number exists and is strictly lower
         * than the original. Example: 50.0 against 40.0 is true, while 40.0 against 40.0 is false.
         * A missing original counts as 0.0, so it is false.
         */
        fun hasDiscounted(original: Price.Value?, discounted: Price.Value?): Boolean {
            if (discounted?.numeric == null) return false

            return (original?.numeric?:0.0) > (discounted.numeric?:0.0)
        }


        @JvmField
        val CREATOR: Parcelable.Creator<Product> = Creator()
    }

    /**
     * Reads fields in the order writeToParcel writes them. A leading int of 0 means the nullable
     * field is null, and a list is a count followed by that many elements.
     */
    class Creator : Parcelable.Creator<Product> {
        override fun createFromParcel(parcel: Parcel): Product {
            // apiSourceType is rebuilt with SourceType.valueOf from its written name, so that name
            // must match an existing constant.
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
                else parcelableCreator<AvailableAt>().createFromParcel(parcel),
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
                else parcelableCreator<Media.Image>().createFromParcel(parcel),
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
         * Backs array creation for parcelled products; all slots start as null.
         */
        override fun newArray(i: Int): Array<Product?> {
            return arrayOfNulls(i)
        }
    }

    // Read as properties by most callers and called as functions by others.
    val isProductBundleMaskType: Boolean
        /**
         * The JvmName keeps this getter's JVM signature from clashing with the same-named function
         * below.
         */
        @JvmName("isProductBundleMaskTypeValue") get() = isProductBundleMaskType()

    val isProductBundleDefaultType: Boolean
        @JvmName("isProductBundleDefaultTypeValue") get() = isProductBundleDefaultType()

    val isProductBundleType: Boolean
        @JvmName("isProductBundleTypeValue") get() = isProductBundleType()

    val isProductType: Boolean
        @JvmName("isProductTypeValue") get() = isProductType()

    val isProductMaskType: Boolean
        @JvmName("isProductMaskTypeValue") get() = isProductMaskType()

    val isProductMasksType: Boolean
        @JvmName("isProductMasksTypeValue") get() = isProductMasksType()

    val isFoodSupplements: Boolean
        @JvmName("isFoodSupplementsValue") get() = isFoodSupplements()

    fun isProductBundleMaskType(): Boolean {
        // Checks whether typeId is a case-insensitive substring of "mask,masks", so "Mask" and
        // "masks" both match. A null typeId becomes the text "null" through toString and never
        // matches.
        return isProductBundleType() && "mask,masks".contains(typeId.toString(), true)
    }

    fun isProductBundleDefaultType(): Boolean {
        // Applies the same substring test against "default".
        return isProductBundleType() && "default".contains(typeId.toString(), true)
    }

    fun isProductBundleType(): Boolean {
        // Either spelling counts as a bundle here.
        return product_type == "product_bundle" || product_type == "bundle"
    }

    fun isProductType(): Boolean {
        return product_type == "product"
    }

    fun isProductMaskType(): Boolean {
        // Uses an exact case-insensitive match, unlike the substring test for bundle types.
        return product_type == "product" && "mask".equals(typeId.toString(), true)
    }

    fun isProductMasksType(): Boolean {
        return product_type == "product" && "masks".equals(typeId.toString(), true)
    }

    fun isFoodSupplements(): Boolean {
        return product_type == "product" && "food_supplements".equals(typeId.toString(), true)
    }

    /**
     * Every product except food supplements supports the secondary selection.
     */
    fun supportsSecondaryProductSelection(): Boolean {
        return !isFoodSupplements()
    }

    /**
     * No file descriptors are written, so there are no special contents to report.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable field is preceded by a presence flag of 1 or 0. This order is the contract
     * that Creator.createFromParcel reads back.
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
            currentVariation?.writeToParcel(dest, flags)
        }
        dest.writeInt(variations.size)
        variations.forEach {
            it.writeToParcel(dest, flags)
        }
        if (currentMultipleVariation == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            // The size comes before the elements so the reader knows how many Variation entries
            // follow.
            dest.writeInt(currentMultipleVariation?.size ?: 0)
            currentMultipleVariation?.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        if (bundleVariations == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            // Sections are written as an outer count, then for each section an inner count and its
            // variations.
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
        // Written as a string list so the reader can rebuild it with createStringArrayList.
        dest.writeStringList(searchTags)
        if (awards == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            awards.writeToParcel(dest, flags)
        }
        dest.writeString(manuals)
        dest.writeString(faq)
        dest.writeStringList(worksWith)
        // Booleans travel as ints, 1 for true and 0 for false. The nullable directAddToCart needs
        // a presence flag first and then its value.
        dest.writeInt(if (isBundleBuyable) 1 else 0)
        if (directAddToCart == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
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
        // details uses the same flag, count and elements layout as the other nullable lists.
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
