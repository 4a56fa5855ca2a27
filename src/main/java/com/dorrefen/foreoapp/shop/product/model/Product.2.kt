package com.dorrefen.foreoapp.shop.product.model

import com.dorrefen.foreoapp.shop.product.mapper.ProductXMapper

val Product?.currentVariationImageUrl :String?
    get() {
        if (this == null)return null
        return if (this.apiSourceType == SourceType.ShopProductsApi){
            // The shop API gets no defaultImg fallback.
            currentVariation?.productListImageUrl
        }else if (isProductType()){
            currentVariation?.productListImageUrl ?: defaultImg
        }else if (isProductBundleMaskType()){
            currentVariation?.productListImageUrl ?: defaultImg
        }else{
            if (sectionVariations.isNullOrEmpty()){
                defaultImg
            }else {
                // Ids of the selected variation per bundle section, used to match the bundle image combo
                val productComboIds = ArrayList<String>()
                // A section with one option adds that option's id. A section with several options
                // adds the current variation's id instead, since that is the chosen one.
                bundleVariations?.forEach {
                    if (it.size == 1) {
                        productComboIds.add(it.first().id.toString())
                    } else {
                        productComboIds.add(currentVariation?.id.toString())
                    }
                }
                // Picks the first bundle image whose product_combo holds every collected id. If
                // none matches the result is null, with no defaultImg fallback.
                val image = currentVariation?.bundleImages?.filter { resource ->
                    resource.product_combo?.containsAll(productComboIds) == true
                }?.firstOrNull()
                image?.url
            }
        }
    }

val Product?.sectionVariations: List<Variation>?
    get() {
        if (this == null)return null
        return if (isProductType() || isProductBundleMaskType()){
            variations
        }else{
            // Only a bundle with exactly one section of more than one option has selectable
            // variations. Section sizes [1,3,1] give the 3-list; [2,3] or [1,1] give null.
            val size = bundleVariations?.filter { it.size > 1 }?.size?:0
            if (size == 1)bundleVariations?.filter { it.size > 1 }?.first() else null
        }
    }

fun Product?.isSupportAddToCard():Boolean{
    if (this == null)return false
    return if (isProductType()){
        AddToCart.getAddtoCartEnabled(currentVariation?.addToCart)
    }else{
        AddToCart.getAddtoCartEnabled(getBundleAddToCart)
    }
}

val Product?.getBundleAddToCart:AddToCart?
    get() {
        if (this == null)return null
        return if (isProductBundleDefaultType()){
            // The first disabled addToCart wins, so the bundle counts as buyable only when no part
            // is disabled. An empty or null list gives null.
            val disable = currentMultipleVariation?.firstOrNull { it.addToCart?.isEnabled() == false }
            if(disable!=null){
                disable.addToCart
            }else{
                currentMultipleVariation?.firstOrNull()?.addToCart
            }
        }else{
            // Picks the section whose first variation is the current one. If no section matches,
            // the result is null.
            val currentVariations = bundleVariations?.firstOrNull {
                it.firstOrNull()?.id == currentVariation?.id
            }
            val disable = currentVariations?.firstOrNull {
                it.addToCart?.isEnabled() == false
            }
            if(disable!=null){
                disable.addToCart
            }else{
                currentVariations?.firstOrNull()?.addToCart
            }
        }
    }

fun Product.getBundleDefaultTotalPrice(variations:ArrayList<Variation>):Price.Value?{
    // For VueProductsApi the current variation already carries the bundle total, so nothing is
    // summed.
    return if (apiSourceType == SourceType.VueProductsApi){
        currentVariation?.price?.original
    }else{
        // Currency and position come from the first variation, and a missing numeric counts as 0.
        // Originals 49.0 and 30.5 give 79.5; an empty list gives 0.0 with an empty currency.
        val currency = variations.firstOrNull()?.price?.currency?:""
        val position =  variations.firstOrNull()?.price?.original?.position?:0
        var numeric = 0.0
        variations.forEach {
            numeric+=it.price?.original?.numeric?:0.0
        }
        Price.Value(numeric, ProductXMapper.getFormatedPrice(currency, numeric,position), position)
    }
}

fun Product.getBundleDefaultPrice(variations: ArrayList<Variation>): Price {
    return if (apiSourceType == SourceType.VueProductsApi){
        val currency = currentVariation?.price?.currency?:variations.firstOrNull()?.price?.currency?:""
        val original = currentVariation?.price?.original
        // Discounted is taken from the first variation only and is never summed.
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

fun Product.getBundleMaskTotalPrice(currentVariation:Variation,bundleVariations:List<List<Variation>>):Price.Value?{
    val currency = bundleVariations.firstOrNull()?.firstOrNull()?.price?.currency?:""
    val position =  bundleVariations.firstOrNull()?.firstOrNull()?.price?.original?.position?:0
    return if (apiSourceType == SourceType.VueProductsApi){
        currentVariation.price?.original
    }else{
        var numeric = 0.0
        // Only the section led by currentVariation is summed. With no match the total is 0.0.
        val currentVariations = bundleVariations.firstOrNull {
            it.firstOrNull()?.id == currentVariation?.id
        }
        currentVariations?.forEach {
            numeric+=it.price?.original?.numeric?:0.0
        }
        Price.Value(numeric, ProductXMapper.getFormatedPrice(currency, numeric,position), position)
    }

}

fun Product?.getPrice(): Triple<Price.Value?, Price.Value?, String?> {
    this?: return Triple(first = null, second = null, third = null)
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
                Triple(first = getBundleDefaultTotalPrice(it), second = it.firstOrNull()?.price?.discounted, third = it.firstOrNull()?.price?.priceCurrency)
            }
        }
    }else{
        currentVariation?.let {
            Triple(first = it.price?.original, second = it.price?.discounted, third = it.price?.priceCurrency)
        }
    } ?: Triple(first = null, second = null, third = null)
}

fun Product?.checkCanBuy():Boolean{
    return if (this == null)false else{
        if(isProductType()){
            // A plain product only needs BuyNow. A bundle must also be enabled.
            currentVariation?.addToCart is AddToCart.BuyNow
        }else{
            val m_addToCart = getBundleAddToCart
            val enabled = m_addToCart?.isEnabled() == true
            enabled && m_addToCart is AddToCart.BuyNow
        }
    }
}

fun Product?.getProductSkuId():String?{
    if (this == null)return null
    return if (isProductBundleDefaultType()){
        // Gives the ids comma-joined in list order, e.g. "12,34".
        currentMultipleVariation?.map { it.id }?.joinToString(",")
    }else{
        currentVariation?.id.toString()
    }
}

fun Product?.isMaskType():Boolean{
    return this?.isProductMasksType() == true || this?.isProductBundleMaskType() == true
}

fun Product?.isSubtitleUIType():Boolean{
    if (this == null) return false
    // Mask types always use the subtitle UI, whatever their variations.
    return if (isMaskType())true else !hasVariationsType()
}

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
        // Non-mask bundles ignore single-option sections when looking for labels. Masks check
        // every section.
        val flatMap = bundleVariations?.filter { it.size>1 }?.flatMap { it }
        flatMap?.firstOrNull { !it.property?.label.isNullOrBlank() }?.let {
            true
        } ?: false
    }
}
