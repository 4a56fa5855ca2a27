/*
 * Screen states: loading, error, or content whose SkuProductInfoBean may still be null.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.maskinfoscreen

sealed class MaskInfoScreenViewState {
    object Loading : MaskInfoScreenViewState()
    object Error : MaskInfoScreenViewState()
    data class Content(val skuProductInfoBean: SkuProductInfoBean?) : MaskInfoScreenViewState()
}
