/*
 * Mutable product record: creation time, string ids and image references are required, while
 * warranty-claim, thumbnail and animation fields may be null and ean defaults to null.
 */
package com.dorrefen.common.model

data class Ppc(
    var createTime: Long,
    var deviceColor: String,
    var productId: String,
    var productImage: String,
    var productSucceedRegistrationImage: String,
    var productTypeId: String,
    var productBackgroundImage: String,
    var productUsingImage: String,
    var warrantyclaimAvailable: String?,
    var warrantyclaimShow: String?,
    var productThumbnailImage: String?,
    var connectingAnimation: String?,
    var ean: String? = null,
)
