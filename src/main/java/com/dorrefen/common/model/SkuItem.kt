/*
 * Pairs two nullable strings, skuMain and skuRec, and implements Serializable for Java
 * serialization.
 */
package com.dorrefen.common.model

import java.io.Serializable

data class SkuItem(
    val skuMain: String?,
    val skuRec: String?
):Serializable
