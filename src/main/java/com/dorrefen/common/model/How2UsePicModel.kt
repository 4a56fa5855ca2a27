/*
 * Pairs a content key string with an image string, and is Serializable.
 */
package com.dorrefen.common.model

import java.io.Serializable

data class How2UsePicModel(val ContentValueKey: String, val image: String) : Serializable
