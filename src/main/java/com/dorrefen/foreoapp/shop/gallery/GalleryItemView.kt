/*
 * Lets callers treat image and video pages alike: expose the view, await loading.
 */
package com.dorrefen.foreoapp.shop.gallery

import android.view.View

interface GalleryItemView {
    fun thisView(): View
    fun doOnLoad(onLoad: () -> Unit)
}
