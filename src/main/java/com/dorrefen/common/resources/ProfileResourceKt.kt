/*
 * Reads the profile out of a response, or returns null when data is missing.
 */
@file:JvmName("ProfileResourceKt")

package com.dorrefen.common.resources

import com.dorrefen.common.model.Profile

fun ProfileResource.toProfile(): Profile? = this.data?.attributes
