@file:JvmName("HomePageResourceKt")

package com.dorrefen.common.resources

import com.dorrefen.common.model.HomePageItem

// Deserialized data may still hold nulls despite the declared types.
fun HomePageResource.toHomePage(): List<HomePageItem> = this.data?.attributes ?: emptyList()
