/*
 * Contract for a page view: it supplies a title and its root view, and can be reset or torn down.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.ui.customview

import android.view.View

interface PagerLayout {
    fun destroyView()
    fun reset()
    fun getTitle(): String
    fun thisView(): View
}
