/*
 * Vertical, non-reversed list manager that reports it cannot scroll vertically, so the list itself
 * does not take vertical scroll gestures.
 */
package com.dorrefen.foreoapp.shop.product.details

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

class MasksBundleLayoutManager(context: Context) : LinearLayoutManager(context, VERTICAL, false)
{

    override fun canScrollVertically(): Boolean
    {
        return false
    }
}
