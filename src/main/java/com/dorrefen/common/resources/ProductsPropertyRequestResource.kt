/*
 * Request body holding a group version and a request time; it is built through create because the
 * constructor is private.
 */
package com.dorrefen.common.resources

data class ProductsPropertyRequestResource private constructor(
    val groupVersion: String,
    val reqDataTime: String
) {
    companion object {
        fun create(groupVersion: String, reqDataTime: String): ProductsPropertyRequestResource {
            return ProductsPropertyRequestResource(groupVersion, reqDataTime)
        }
    }
}
