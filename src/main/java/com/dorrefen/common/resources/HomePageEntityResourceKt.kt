/*
 * Extracts the entity list, returning an empty list when attributes are null.
 */
@file:JvmName("HomePageEntityResourceKt")

package com.dorrefen.common.resources

fun HomePageEntityResource.toHomePage(): List<HomePageEntity> {
    return this.data?.attributes ?: emptyList()
}
