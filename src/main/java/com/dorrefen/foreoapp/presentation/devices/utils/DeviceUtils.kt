/*
 * Turns a device SKU number into display data for one product variant: a product title, a variant
 * title and a color int, all read from Android resources. getProductVariantForDevice asks the
 * private builder for the whole catalog, scans it in list order and returns the first entry whose
 * SKU equals the requested one. The catalog is rebuilt from the given Context on every lookup and
 * nothing is cached or shared between calls, so the Context's current locale and theme decide
 * which strings and colors come back. Entry order matters because only the first match is
 * returned, and a SKU that matches no entry yields a placeholder object, not null or an exception.
 */
package com.dorrefen.foreoapp.presentation.devices.utils

import android.content.Context
import androidx.core.content.ContextCompat
import com.dorrefen.foreoapp.presentation.R

/**
 * Has no instance state, and its only members sit in the companion object, so there is no reason
 * to create an instance.
 */
class DeviceUtils {

    /**
     * Kotlin callers reach these members as DeviceUtils.getProductVariantForDevice. Java callers
     * must go through DeviceUtils.Companion because no JvmStatic annotation is present.
     */
    companion object {
        /**
         * Returns the catalog entry whose SKU equals deviceSku. When nothing matches, it returns a
         * placeholder whose titles are empty and whose SKU and color are 0. A null deviceSku
         * compares unequal to every entry, so it also gets the placeholder. On a hit the result is
         * an element of a list that is dropped when the call ends. Callers may therefore change
         * productTitle, the one var field, without affecting later lookups.
         */
        fun getProductVariantForDevice(context: Context, deviceSku: Int?): ProductVariant {
            // The full list is built before any comparison, so the cost is four resource reads per
            // entry even when the first entry matches. A resource id that the current
            // configuration cannot resolve throws Resources.NotFoundException here instead of
            // producing the placeholder.
            val productVariants = getProductVariants(context)
            // Placeholder returned on a miss. As an Android color int, 0 is fully transparent, so
            // a swatch painted from the placeholder color shows nothing.
            var variant = ProductVariant("", "", 0, 0)
            // Linear scan in insertion order: with the wanted SKU in the fourth entry, four
            // comparisons run before the break.
            for (productVariant in productVariants) {
                // The !! cannot throw for lists built below, because every entry takes its SKU
                // from getInteger, which yields a non-null Int. Kotlin's == between Int and Int?
                // is false when deviceSku is null. For example, deviceSku = null runs the loop to
                // its end and falls through to the placeholder.
                if (productVariant.productVariantSKU!! == deviceSku) {
                    // The result is the list element itself, not a copy of it.
                    variant = productVariant
                    // Stopping at the first hit means that when two entries carry the same SKU,
                    // the one added earlier in getProductVariants wins. For example, if entries 3
                    // and 12 both held SKU 7, a lookup of 7 would return entry 3, and entry 12
                    // would never be returned for that SKU.
                    break
                }
            }
            // On a hit this is the matched element of the freshly built list; on a miss it is the
            // placeholder created above.
            return variant
        }

        /**
         * Builds the catalog from scratch into a new list on every call. The fixed order is what
         * getProductVariantForDevice relies on for first-match lookup. Each entry makes four
         * reads: two strings, one integer and one color resolved through ContextCompat.getColor,
         * which applies the Context's theme where the platform supports themed colors. No state is
         * kept between calls, so each caller, concurrent or not, receives its own list.
         */
        private fun getProductVariants(context: Context): List<ProductVariant> {
            // Mutable only while it is filled here; it is handed back typed as a read-only List.
            val variants = mutableListOf<ProductVariant>()

            //UFO
            variants.add(
                ProductVariant(
                    productTitle = context.getString(R.string.product_ufo_title),
                    productVariantTitle = context.getString(R.string.product_ufo_pearl_pink_title),
                    productVariantSKU = context.resources.getInteger(R.integer.product_ufo_pearl_pink_sku),
                    productVariantColor = ContextCompat.getColor(
                        context,
                        R.color.productUFOPearlPinkColor
                    )
                )
            )

            // Shares the first entry's productTitle resource. Within a group, only the variant
            // title, the SKU and the color differ from entry to entry.
            variants.add(
                ProductVariant(
                    productTitle = context.getString(R.string.product_ufo_title),
                    productVariantTitle = context.getString(R.string.product_ufo_fuchsia_title),
                    productVariantSKU = context.resources.getInteger(R.integer.product_ufo_fuchsia_sku),
                    productVariantColor = ContextCompat.getColor(
                        context,
                        R.color.productUFOFuchsiaColor
                    )
                )
            )

            // Entries are tied to a group only by reading the same title string; nothing else
            // links them. A new colorway must repeat the title resource to appear under the same
            // product name.
            variants.add(
                ProductVariant(
                    productTitle = context.getString(R.string.product_ufo_title),
                    productVariantTitle = context.getString(R.string.product_ufo_mint_title),
                    productVariantSKU = context.resources.getInteger(R.integer.product_ufo_mint_sku),
                    productVariantColor = ContextCompat.getColor(
                        context,
                        R.color.productUFOMintColor
                    )
                )
            )

            //UFO Mini
            variants.add(
                ProductVariant(
                    productTitle = context.getString(R.string.product_ufo_mini_title),
                    productVariantTitle = context.getString(R.string.product_ufo_mini_pearl_pink_title),
                    productVariantSKU = context.resources.getInteger(R.integer.product_ufo_mini_pearl_pink_sku),
                    productVariantColor = ContextCompat.getColor(
                        context,
                        R.color.productUFOPearlPinkColor
                    )
                )
            )

            // Reads the same fuchsia color resource as the first group's second entry. Both groups
            // therefore paint this colorway with an identical color int, and editing that resource
            // changes both.
            variants.add(
                ProductVariant(
                    productTitle = context.getString(R.string.product_ufo_mini_title),
                    productVariantTitle = context.getString(R.string.product_ufo_mini_fuchsia_title),
                    productVariantSKU = context.resources.getInteger(R.integer.product_ufo_mini_fuchsia_sku),
                    productVariantColor = ContextCompat.getColor(
                        context,
                        R.color.productUFOFuchsiaColor
                    )
                )
            )

            // Its strings and SKU come from this group's own resources, but its color is the first
            // group's mint resource.
            variants.add(
                ProductVariant(
                    productTitle = context.getString(R.string.product_ufo_mini_title),
                    productVariantTitle = context.getString(R.string.product_ufo_mini_mint_title),
                    productVariantSKU = context.resources.getInteger(R.integer.product_ufo_mini_mint_sku),
                    productVariantColor = ContextCompat.getColor(
                        context,
                        R.color.productUFOMintColor
                    )
                )
            )

            //UFO 2
            variants.add(
                ProductVariant(
                    productTitle = context.getString(R.string.product_ufo_2_title),
                    productVariantTitle = context.getString(R.string.product_ufo_2_pearl_pink_title),
                    productVariantSKU = context.resources.getInteger(R.integer.product_ufo2_pearl_pink_sku),
                    productVariantColor = ContextCompat.getColor(
                        context,
                        R.color.productUFOPearlPinkColor
                    )
                )
            )

            // This is the third group to read the shared fuchsia color resource, so that single
            // resource now drives swatches in three groups.
            variants.add(
                ProductVariant(
                    productTitle = context.getString(R.string.product_ufo_2_title),
                    productVariantTitle = context.getString(R.string.product_ufo_2_fuchsia_title),
                    productVariantSKU = context.resources.getInteger(R.integer.product_ufo2_fuchsia_sku),
                    productVariantColor = ContextCompat.getColor(
                        context,
                        R.color.productUFOFuchsiaColor
                    )
                )
            )

            // Like the mint entries of the first two groups, it reads the shared mint color.
            // Across these groups the mint rows differ only in their strings and SKU.
            variants.add(
                ProductVariant(
                    productTitle = context.getString(R.string.product_ufo_2_title),
                    productVariantTitle = context.getString(R.string.product_ufo_2_mint_title),
                    productVariantSKU = context.resources.getInteger(R.integer.product_ufo2_mint_sku),
                    productVariantColor = ContextCompat.getColor(
                        context,
                        R.color.productUFOMintColor
                    )
                )
            )

            variants.add(
                ProductVariant(
                    productTitle = context.getString(R.string.product_ufo_2_title),
                    productVariantTitle = context.getString(R.string.product_ufo_2_pearl_pink_title),
                    productVariantSKU = context.resources.getInteger(R.integer.product_ufo2_pearl_pink_sku),
                    productVariantColor = ContextCompat.getColor(
                        context,
                        R.color.productUFOPearlPinkColor
                    )
                )
            )

            variants.add(
                ProductVariant(
                    productTitle = context.getString(R.string.product_ufo_2_title),
                    productVariantTitle = context.getString(R.string.product_ufo_2_fuchsia_title),
                    productVariantSKU = context.resources.getInteger(R.integer.product_ufo2_fuchsia_sku),
                    productVariantColor = ContextCompat.getColor(
                        context,
                        R.color.productUFOFuchsiaColor
                    )
                )
            )

            variants.add(
                ProductVariant(
                    productTitle = context.getString(R.string.product_ufo_2_title),
                    productVariantTitle = context.getString(R.string.product_ufo_2_mint_title),
                    productVariantSKU = context.resources.getInteger(R.integer.product_ufo2_mint_sku),
                    productVariantColor = ContextCompat.getColor(
                        context,
                        R.color.productUFOMintColor
                    )
                )
            )

            //UFO 2 Mini
            variants.add(
                ProductVariant(
                    productTitle = context.getString(R.string.product_ufo_mini_2_title),
                    productVariantTitle = context.getString(R.string.product_ufo_mini_2_pearl_pink_title),
                    productVariantSKU = context.resources.getInteger(R.integer.product_ufo_mini_pearl_pink_sku),
                    productVariantColor = ContextCompat.getColor(
                        context,
                        R.color.productUFOPearlPinkColor
                    )
                )
            )

            variants.add(
                ProductVariant(
                    productTitle = context.getString(R.string.product_ufo_mini_2_title),
                    productVariantTitle = context.getString(R.string.product_ufo_mini_2_fuchsia_title),
                    productVariantSKU = context.resources.getInteger(R.integer.product_ufo_mini_fuchsia_sku),
                    productVariantColor = ContextCompat.getColor(
                        context,
                        R.color.productUFOFuchsiaColor
                    )
                )
            )

            variants.add(
                ProductVariant(
                    productTitle = context.getString(R.string.product_ufo_mini_2_title),
                    productVariantTitle = context.getString(R.string.product_ufo_mini_2_mint_title),
                    productVariantSKU = context.resources.getInteger(R.integer.product_ufo_mini_mint_sku),
                    productVariantColor = ContextCompat.getColor(
                        context,
                        R.color.productUFOMintColor
                    )
                )
            )

            // The product title and variant title resources here are the same ones read by the
            // entry three places above, and so is the color; only the SKU resource differs. Two
            // SKUs therefore display identically.
            variants.add(
                ProductVariant(
                    productTitle = context.getString(R.string.product_ufo_mini_2_title),
                    productVariantTitle = context.getString(R.string.product_ufo_mini_2_pearl_pink_title),
                    productVariantSKU = context.resources.getInteger(R.integer.product_ufo2_mini_pearl_pink_sku),
                    productVariantColor = ContextCompat.getColor(
                        context,
                        R.color.productUFOPearlPinkColor
                    )
                )
            )

            // Same pairing as the entry above: one title and one color shown for two SKU
            // resources, this one and the fuchsia SKU read three entries earlier.
            variants.add(
                ProductVariant(
                    productTitle = context.getString(R.string.product_ufo_mini_2_title),
                    productVariantTitle = context.getString(R.string.product_ufo_mini_2_fuchsia_title),
                    productVariantSKU = context.resources.getInteger(R.integer.product_ufo2_mini_fuchsia_sku),
                    productVariantColor = ContextCompat.getColor(
                        context,
                        R.color.productUFOFuchsiaColor
                    )
                )
            )

            // Closes the group with the same pattern for mint. A lookup of either mint SKU yields
            // the same visible text and color.
            variants.add(
                ProductVariant(
                    productTitle = context.getString(R.string.product_ufo_mini_2_title),
                    productVariantTitle = context.getString(R.string.product_ufo_mini_2_mint_title),
                    productVariantSKU = context.resources.getInteger(R.integer.product_ufo2_mini_mint_sku),
                    productVariantColor = ContextCompat.getColor(
                        context,
                        R.color.productUFOMintColor
                    )
                )
            )

            //LUNA3
            variants.add(
                ProductVariant(
                    productTitle = context.getString(R.string.product_luna3_title),
                    productVariantTitle = context.getString(R.string.product_luna3_normal_skin_title),
                    productVariantSKU = context.resources.getInteger(R.integer.product_luna3_normal_skin_sku),
                    productVariantColor = ContextCompat.getColor(
                        context,
                        R.color.productLUNA3NormalSkinColor
                    )
                )
            )

            // This group's colors come from its own resources, named per variant, and not from the
            // colorway colors shared by the earlier groups.
            variants.add(
                ProductVariant(
                    productTitle = context.getString(R.string.product_luna3_title),
                    productVariantTitle = context.getString(R.string.product_luna3_combination_skin_title),
                    productVariantSKU = context.resources.getInteger(R.integer.product_luna3_combination_skin_sku),
                    productVariantColor = ContextCompat.getColor(
                        context,
                        R.color.productLUNA3CombinationSkinColor
                    )
                )
            )

            // Last entry of this group. Its color resource is read again by the sensitive-skin
            // entry of the later two-entry group.
            variants.add(
                ProductVariant(
                    productTitle = context.getString(R.string.product_luna3_title),
                    productVariantTitle = context.getString(R.string.product_luna3_sensitive_skine_title),
                    productVariantSKU = context.resources.getInteger(R.integer.product_luna3_sensitive_skin_sku),
                    productVariantColor = ContextCompat.getColor(
                        context,
                        R.color.productLUNA3SensitiveSkinColor
                    )
                )
            )

            //BEAR
            variants.add(
                ProductVariant(
                    productTitle = context.getString(R.string.product_bear_title),
                    productVariantTitle = context.getString(R.string.product_bear_fuchsia_title),
                    productVariantSKU = context.resources.getInteger(R.integer.product_bear_fuchsia_sku),
                    productVariantColor = ContextCompat.getColor(
                        context,
                        R.color.productBearFuchsiaColor
                    )
                )
            )

            //BEAR MINI
            variants.add(
                ProductVariant(
                    productTitle = context.getString(R.string.product_bear_mini_title),
                    productVariantTitle = context.getString(R.string.product_bear_mini_lavender_title),
                    productVariantSKU = context.resources.getInteger(R.integer.product_bear_mini_lavender_sku),
                    productVariantColor = ContextCompat.getColor(
                        context,
                        R.color.productBearMiniLavenderColor
                    )
                )
            )

            // The single entry of the previous group and both entries of this group each read a
            // color resource used by no other entry in the list.
            variants.add(
                ProductVariant(
                    productTitle = context.getString(R.string.product_bear_mini_title),
                    productVariantTitle = context.getString(R.string.product_bear_mini_pearl_pink_title),
                    productVariantSKU = context.resources.getInteger(R.integer.product_bear_mini_pearl_pink_sku),
                    productVariantColor = ContextCompat.getColor(
                        context,
                        R.color.productBearMiniPearlPinkColor
                    )
                )
            )

            //LUNA3 plus
            variants.add(
                ProductVariant(
                    productTitle = context.getString(R.string.product_luna3_plus_title),
                    productVariantTitle = context.getString(R.string.product_luna3_plus_normal_skin_title),
                    productVariantSKU = context.resources.getInteger(R.integer.product_luna3_plus_normal_skin_sku),
                    productVariantColor = ContextCompat.getColor(
                        context,
                        R.color.productLUNA3NormalSkinColor
                    )
                )
            )

            // This group lists two variants and reuses the normal-skin and sensitive-skin color
            // resources of the earlier three-entry group, so those swatches come out identical.
            variants.add(
                ProductVariant(
                    productTitle = context.getString(R.string.product_luna3_plus_title),
                    productVariantTitle = context.getString(R.string.product_luna3_plus_sensitive_skin_title),
                    productVariantSKU = context.resources.getInteger(R.integer.product_luna3_plus_sensitive_skin_sku),
                    productVariantColor = ContextCompat.getColor(
                        context,
                        R.color.productLUNA3SensitiveSkinColor
                    )
                )
            )

            //Luna mini 3

            variants.add(
                ProductVariant(
                    productTitle = context.getString(R.string.product_luna_mini_3_title),
                    productVariantTitle = context.getString(R.string.product_luna_mini_3_midnight_title),
                    productVariantSKU = context.resources.getInteger(R.integer.product_luna_mini_3_midnight_sku),
                    productVariantColor = ContextCompat.getColor(
                        context,
                        R.color.productLunaMini3MidnightColor
                    )
                )
            )

            // Each entry in this group reads its own color resource, so its swatches can be
            // retuned without touching any other group.
            variants.add(
                ProductVariant(
                    productTitle = context.getString(R.string.product_luna_mini_3_title),
                    productVariantTitle = context.getString(R.string.product_luna_mini_3_sunflower_yellow_title),
                    productVariantSKU = context.resources.getInteger(R.integer.product_luna_mini_3_sunflower_yellow_sku),
                    productVariantColor = ContextCompat.getColor(
                        context,
                        R.color.productLunaMini3SunflowerYellowColor
                    )
                )
            )

            variants.add(
                ProductVariant(
                    productTitle = context.getString(R.string.product_luna_mini_3_title),
                    productVariantTitle = context.getString(R.string.product_luna_mini_3_fuchsia_title),
                    productVariantSKU = context.resources.getInteger(R.integer.product_luna_mini_3_fuchsia_sku),
                    productVariantColor = ContextCompat.getColor(
                        context,
                        R.color.productLunaMini3FuchsiaColor
                    )
                )
            )

            // Adding a colorway means adding one such block. There is no table or loop, so all
            // four resource ids must be typed for each entry.
            variants.add(
                ProductVariant(
                    productTitle = context.getString(R.string.product_luna_mini_3_title),
                    productVariantTitle = context.getString(R.string.product_luna_mini_3_mint_title),
                    productVariantSKU = context.resources.getInteger(R.integer.product_luna_mini_3_mint_sku),
                    productVariantColor = ContextCompat.getColor(
                        context,
                        R.color.productLunaMini3MintColor
                    )
                )
            )

            variants.add(
                ProductVariant(
                    productTitle = context.getString(R.string.product_luna_mini_3_title),
                    productVariantTitle = context.getString(R.string.product_luna_mini_3_pearl_pink_title),
                    productVariantSKU = context.resources.getInteger(R.integer.product_luna_mini_3_pearl_pink_sku),
                    productVariantColor = ContextCompat.getColor(
                        context,
                        R.color.productLunaMini3PearlPinkColor
                    )
                )
            )

            // Resource ids are compile-time constants, so a misspelled key fails the build. A key
            // that exists only in some resource configurations compiles but throws at runtime when
            // this line runs elsewhere.
            variants.add(
                ProductVariant(
                    productTitle = context.getString(R.string.product_luna_mini_3_title),
                    productVariantTitle = context.getString(R.string.product_luna_mini_3_lavender_title),
                    productVariantSKU = context.resources.getInteger(R.integer.product_luna_mini_3_lavender_sku),
                    productVariantColor = ContextCompat.getColor(
                        context,
                        R.color.productLunaMini3LavenderColor
                    )
                )
            )

            // Written as a one-line getColor call but performs the same four reads as every other
            // entry; its color resource follows a different naming pattern from its neighbours'.
            variants.add(
                ProductVariant(
                    productTitle = context.getString(R.string.product_luna_mini_3_title),
                    productVariantTitle = context.getString(R.string.product_luna_mini_3_lunatics_title),
                    productVariantSKU = context.resources.getInteger(R.integer.product_luna_mini_3_lunatics_sku),
                    productVariantColor = ContextCompat.getColor(context, R.color.luna3MiniLunatics)
                )
            )

            //Luna3 Men
            variants.add(
                ProductVariant(
                    productTitle = context.getString(R.string.product_luna3_men_title),
                    productVariantTitle = context.getString(R.string.product_luna3_men_black_title),
                    productVariantSKU = context.resources.getInteger(R.integer.product_luna_3_men_black_sku),
                    productVariantColor = ContextCompat.getColor(
                        context,
                        R.color.productLuna3MenBlackColor
                    )
                )
            )

            variants.add(
                ProductVariant(
                    productTitle = context.getString(R.string.product_luna_mini_3_title),
                    productVariantTitle = context.getString(R.string.product_luna_mini_3_midnight_title),
                    productVariantSKU = context.resources.getInteger(R.integer.product_luna_mini_3_midnight_sku),
                    productVariantColor = ContextCompat.getColor(
                        context,
                        R.color.productLunaMini3MidnightColor
                    )
                )
            )


            //LUNA - FOFO Series
            variants.add(
                ProductVariant(
                    productTitle = context.getString(R.string.product_luna_fofo_title),
                    productVariantTitle = context.getString(R.string.product_luna_fofo_midnight_title),
                    productVariantSKU = context.resources.getInteger(R.integer.product_luna_fofo_midnight_sku),
                    productVariantColor = ContextCompat.getColor(
                        context,
                        R.color.productLunaFOFOMidnightColor
                    )
                )
            )

            // This group's seven color resources are the ones the next group reuses one for one.
            // Editing any of them changes the matching swatch in both groups.
            variants.add(
                ProductVariant(
                    productTitle = context.getString(R.string.product_luna_fofo_title),
                    productVariantTitle = context.getString(R.string.product_luna_fofo_sunflower_yellow_title),
                    productVariantSKU = context.resources.getInteger(R.integer.product_luna_fofo_sunflower_yellow_sku),
                    productVariantColor = ContextCompat.getColor(
                        context,
                        R.color.productLunaFOFOSunflowerYellowColor
                    )
                )
            )

            variants.add(
                ProductVariant(
                    productTitle = context.getString(R.string.product_luna_fofo_title),
                    productVariantTitle = context.getString(R.string.product_luna_fofo_fuchsia_title),
                    productVariantSKU = context.resources.getInteger(R.integer.product_luna_fofo_fuchsia_sku),
                    productVariantColor = ContextCompat.getColor(
                        context,
                        R.color.productLunaFOFOFuchsiaColor
                    )
                )
            )

            variants.add(
                ProductVariant(
                    productTitle = context.getString(R.string.product_luna_fofo_title),
                    productVariantTitle = context.getString(R.string.product_luna_fofo_aquamarine_title),
                    productVariantSKU = context.resources.getInteger(R.integer.product_luna_fofo_aquamarine_sku),
                    productVariantColor = ContextCompat.getColor(
                        context,
                        R.color.productLunaFOFOAquamarineColor
                    )
                )
            )

            variants.add(
                ProductVariant(
                    productTitle = context.getString(R.string.product_luna_fofo_title),
                    productVariantTitle = context.getString(R.string.product_luna_fofo_mint_title),
                    productVariantSKU = context.resources.getInteger(R.integer.product_luna_fofo_mint_sku),
                    productVariantColor = ContextCompat.getColor(
                        context,
                        R.color.productLunaFOFOMintColor
                    )
                )
            )

            variants.add(
                ProductVariant(
                    productTitle = context.getString(R.string.product_luna_fofo_title),
                    productVariantTitle = context.getString(R.string.product_luna_fofo_pearl_pink_title),
                    productVariantSKU = context.resources.getInteger(R.integer.product_luna_fofo_pearl_pink_sku),
                    productVariantColor = ContextCompat.getColor(
                        context,
                        R.color.productLunaFOFOPearlPinkColor
                    )
                )
            )

            // Purple closes this group. The next group repeats the same seven colorways in the
            // same order, each with its own title and SKU resources.
            variants.add(
                ProductVariant(
                    productTitle = context.getString(R.string.product_luna_fofo_title),
                    productVariantTitle = context.getString(R.string.product_luna_fofo_purple_title),
                    productVariantSKU = context.resources.getInteger(R.integer.product_luna_fofo_purple_sku),
                    productVariantColor = ContextCompat.getColor(
                        context,
                        R.color.productLunaFOFOPurpleColor
                    )
                )
            )

            //LUNA Play Smart Series
            variants.add(
                ProductVariant(
                    productTitle = context.getString(R.string.product_luna_play_smart_title),
                    productVariantTitle = context.getString(R.string.product_luna_play_smart_midnight_title),
                    productVariantSKU = context.resources.getInteger(R.integer.product_luna_play_smart_midnight_sku),
                    productVariantColor = ContextCompat.getColor(
                        context,
                        R.color.productLunaFOFOMidnightColor
                    )
                )
            )

            // Its title and SKU come from this group's resources, while its color is borrowed from
            // the previous group's sunflower-yellow entry.
            variants.add(
                ProductVariant(
                    productTitle = context.getString(R.string.product_luna_play_smart_title),
                    productVariantTitle = context.getString(R.string.product_luna_play_smart_sunflower_yellow_title),
                    productVariantSKU = context.resources.getInteger(R.integer.product_luna_play_smart_sunflower_yellow_sku),
                    productVariantColor = ContextCompat.getColor(
                        context,
                        R.color.productLunaFOFOSunflowerYellowColor
                    )
                )
            )

            variants.add(
                ProductVariant(
                    productTitle = context.getString(R.string.product_luna_play_smart_title),
                    productVariantTitle = context.getString(R.string.product_luna_play_smart_fuchsia_title),
                    productVariantSKU = context.resources.getInteger(R.integer.product_luna_play_smart_fuchsia_sku),
                    productVariantColor = ContextCompat.getColor(
                        context,
                        R.color.productLunaFOFOFuchsiaColor
                    )
                )
            )

            variants.add(
                ProductVariant(
                    productTitle = context.getString(R.string.product_luna_play_smart_title),
                    productVariantTitle = context.getString(R.string.product_luna_play_smart_aquamarine_title),
                    productVariantSKU = context.resources.getInteger(R.integer.product_luna_play_smart_aquamarine_sku),
                    productVariantColor = ContextCompat.getColor(
                        context,
                        R.color.productLunaFOFOAquamarineColor
                    )
                )
            )

            // Its SKU resource is separate from the previous group's mint SKU. A device reporting
            // either SKU gets the same swatch color but a different product title.
            variants.add(
                ProductVariant(
                    productTitle = context.getString(R.string.product_luna_play_smart_title),
                    productVariantTitle = context.getString(R.string.product_luna_play_smart_mint_title),
                    productVariantSKU = context.resources.getInteger(R.integer.product_luna_play_smart_mint_sku),
                    productVariantColor = ContextCompat.getColor(
                        context,
                        R.color.productLunaFOFOMintColor
                    )
                )
            )

            variants.add(
                ProductVariant(
                    productTitle = context.getString(R.string.product_luna_play_smart_title),
                    productVariantTitle = context.getString(R.string.product_luna_play_smart_pearl_pink_title),
                    productVariantSKU = context.resources.getInteger(R.integer.product_luna_play_smart_pearl_pink_sku),
                    productVariantColor = ContextCompat.getColor(
                        context,
                        R.color.productLunaFOFOPearlPinkColor
                    )
                )
            )

            // Last entry of this group; its color is the previous group's purple resource.
            variants.add(
                ProductVariant(
                    productTitle = context.getString(R.string.product_luna_play_smart_title),
                    productVariantTitle = context.getString(R.string.product_luna_play_smart_purple_title),
                    productVariantSKU = context.resources.getInteger(R.integer.product_luna_play_smart_purple_sku),
                    productVariantColor = ContextCompat.getColor(
                        context,
                        R.color.productLunaFOFOPurpleColor
                    )
                )
            )

            // IRIS
            variants.add(
                ProductVariant(
                    productTitle = context.getString(R.string.product_iris_title),
                    productVariantTitle = context.getString(R.string.product_iris_magenta_title),
                    productVariantSKU = context.resources.getInteger(R.integer.product_iris_magenta_sku),
                    productVariantColor = ContextCompat.getColor(context, R.color.productIrisMagentaColor)
                )
            )

            // The returned order equals the insertion order, which is also the priority order for
            // SKU matches. Inserting an entry above an existing one with the same SKU would change
            // which of them lookups return.
            return variants
        }

    }


}
