/*
 * Callbacks a gallery raises for page changes and taps on video or image pages.
 */
package com.dorrefen.foreoapp.shop.gallery

interface GalleryListener {
    fun onPageSelected(index: Int)
    fun onVideoPressed(view: GalleryVideoView)
    fun onImagePressed()
}
