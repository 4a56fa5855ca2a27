/*
 * Mutable holder of three nullable strings: a product type name and two video values.
 */
package com.dorrefen.common.model

data class PowerOnVideoListBean(
    var productTypeName: String?,
    var powerOnVideo: String? ,
    var activeVideo: String?
)
