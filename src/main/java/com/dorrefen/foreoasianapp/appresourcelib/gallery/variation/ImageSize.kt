package com.dorrefen.foreoasianapp.appresourcelib.gallery.variation

/**
 * Pixel size of an image, as ImageSizeProbe reads it.
 */
data class ImageSize(val width: Int, val height: Int)
