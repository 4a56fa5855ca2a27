/*
 * Holds one mutable string s and implements Serializable, so instances can go through Java object
 * serialization.
 */
package com.dorrefen.common.model

import java.io.Serializable

data class SetupResult(var s: String) : Serializable
