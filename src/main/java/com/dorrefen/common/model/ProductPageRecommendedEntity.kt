/*
 * Pairs nullable recommendation data with a required, non-null success flag.
 */
package com.dorrefen.common.model

import java.io.Serializable

data class ProductPageRecommendedEntity(
    val data: ProductPageRecommendedEntityData?,
    val success: Boolean
) : Serializable
