/*
 * Holds a single non-null social string.
 */
package com.dorrefen.foreoapp.shop.api.model

data class Image(val social: String)
