package com.dorrefen.foreoasianapp.appresourcelib.gallery.variation

/**
 * Pixel size of a video's frames, as VideoSizeProbe reads it.
 */
data class VideoSize(val width: Int, val height: Int)
