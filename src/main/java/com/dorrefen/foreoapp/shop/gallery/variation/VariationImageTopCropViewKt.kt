/*
 * Holds only a log tag that is private to this file.
 */
package com.dorrefen.foreoapp.shop.gallery.variation

private const val TAG = "TopCrop"
