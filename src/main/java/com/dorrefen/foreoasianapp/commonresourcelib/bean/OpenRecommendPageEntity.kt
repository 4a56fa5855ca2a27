/*
 * Carries the required title and product id for opening a recommendation page.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.bean

data class OpenRecommendPageEntity(val title: String, val productId: String)
