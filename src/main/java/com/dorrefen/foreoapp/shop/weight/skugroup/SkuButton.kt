/*
 * Contract for any object exposing a readable and writable checked state.
 */
package com.dorrefen.foreoapp.shop.weight.skugroup

interface SkuButton {

    var isChecked: Boolean

}
