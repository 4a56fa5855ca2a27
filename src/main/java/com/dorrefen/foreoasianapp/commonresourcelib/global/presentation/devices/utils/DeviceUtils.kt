/*
 * Maps a device product id to one of four fixed product variants built from string and color
 * resources. It also fills a device list in place with names, images and warranty support from the
 * product data that readProductTypeBeanFromLocal and readProductPropertyFromLocal return. Both
 * entry points take a Context because every value comes from it, and neither keeps state between
 * calls.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.utils

import android.content.Context
import androidx.core.content.ContextCompat
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.Ppc
import com.dorrefen.common.model.ProductTypeBean
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readProductPropertyFromLocal
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readProductTypeBeanFromLocal

class DeviceUtils {

    companion object {
        /**
         * Rebuilds the variant list on every call and returns the first entry whose prod id equals
         * deviceProdId. A null or unmatched id yields a fallback with empty titles, prod id "0"
         * and color 0.
         */
        fun getProductVariantForDevice(
            context: Context,
            deviceProdId: String?
        ): ProductVariant {
            val productVariants = getProductVariants(context)
            val defaultProductVariant =
                ProductVariant("", "", "0", 0)
            for (item in productVariants) {
                // This is plain string equality, so the id must match the resource text exactly,
                // including case and whitespace.
                if (item.productVariantProdId!! == deviceProdId) {
                    return item
                }
            }
            return defaultProductVariant
        }

        /**
         * The order here is the search order of getProductVariantForDevice, so an earlier entry
         * wins any duplicate prod id. Title and variant title come from the same string resource.
         */
        private fun getProductVariants(context: Context): List<ProductVariant> {
            val list = mutableListOf<ProductVariant>()
            list.add(
                ProductVariant(
                    context.getString(R.string.product_faq_101_amethyst_title),
                    context.getString(R.string.product_faq_101_amethyst_title),
                    context.resources.getString(R.string.product_faq_101_amethyst_prod_id),
                    ContextCompat.getColor(
                        context,
                        R.color.productFAQ101AmethystColor
                    )
                )
            )
            list.add(
                ProductVariant(
                    context.getString(R.string.product_faq_102_pink_ruby_title),
                    context.getString(R.string.product_faq_102_pink_ruby_title),
                    context.resources.getString(R.string.product_faq_102_pink_ruby_prod_id),
                    ContextCompat.getColor(
                        context,
                        R.color.productFAQ102PinkRubyColor
                    )
                )
            )
            list.add(
                ProductVariant(
                    context.getString(R.string.product_faq_102_topaz_title),
                    context.getString(R.string.product_faq_102_topaz_title),
                    context.resources.getString(R.string.product_faq_102_topaz_prod_id),
                    ContextCompat.getColor(
                        context,
                        R.color.productFAQ102TopazColor
                    )
                )
            )
            list.add(
                ProductVariant(
                    context.getString(R.string.product_faq_103_diamond_set_title),
                    context.getString(R.string.product_faq_103_diamond_set_title),
                    context.resources.getString(R.string.product_faq_103_diamond_set_prod_id),
                    ContextCompat.getColor(
                        context,
                        R.color.productFAQ103DiamondSetColor
                    )
                )
            )
            return list
        }


        /**
         * Changes each Device in the given list and returns that same list. Local data is looked
         * up by osProductId, and any field whose local value is missing keeps what the device
         * already had.
         */
        fun transform4Result(context: Context, devices: List<Device>): List<Device> {
            devices.forEach { device ->
                val ptb: ProductTypeBean? =
                    context.readProductTypeBeanFromLocal(
                        device.osProductId
                    )
                val productName =
                    ptb?.productBluetoothName?.firstOrNull()
                val productTypeShowName = ptb?.productTypeShowName

                val productProperty: Ppc? =
                    context.readProductPropertyFromLocal(device.osProductId)
                val productImage = productProperty?.productImage
                val warrantyclaimAvailable = productProperty?.warrantyclaimAvailable

                // This must run before name is overwritten below. showName therefore starts as the
                // device's incoming name and is replaced only when a type show name exists.
                device.showName = device.name

                // replace product name with the one stored in the app, if it exists
                if (!productName.isNullOrBlank()) {
                    // Blank names are skipped here, while the checks below skip only null or empty
                    // strings, so a whitespace-only show name or image would still be applied.
                    device.name = productName
                }

                // replace product name (displayed in UI) with the one stored in the app, if it exists
                if (productTypeShowName.isNullOrEmpty().not()) {
                    device.showName = productTypeShowName
                }

                //Replace product image with the one stored in the app, if it exists
                if (productImage.isNullOrEmpty().not()) device.photo = productImage

                //Set support warranty option
                if (warrantyclaimAvailable.isNullOrEmpty().not()) {
                    // Expects a decimal integer string, such as "1" becoming 1; toInt throws
                    // NumberFormatException for any other text.
                    device.isSupportWarranty = warrantyclaimAvailable?.toInt()
                }
            }
            return devices
        }

    }

}
