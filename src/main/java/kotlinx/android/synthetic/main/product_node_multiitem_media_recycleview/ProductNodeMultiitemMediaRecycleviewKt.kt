/*
 * Gives Activity and Fragment receivers a mediaRecyclerView property that resolves the
 * mediaRecyclerView id to a RecyclerView through findViewByIdCached on the receiver viewed as
 * AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.product_node_multiitem_media_recycleview

import android.app.Activity

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.AndroidExtensionsBase

public val Activity.mediaRecyclerView: RecyclerView
    get() {
        // A checked cast, so an Activity that is not an AndroidExtensionsBase throws
        // ClassCastException here.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.mediaRecyclerView, RecyclerView::class.java)
    }

public val Fragment.mediaRecyclerView: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.mediaRecyclerView, RecyclerView::class.java)
    }

/**
 * Private and cast-free, since its receiver already has the base type.
 */
private val AndroidExtensionsBase.mediaRecyclerView: RecyclerView
    get() = findViewByIdCached(this, R.id.mediaRecyclerView, RecyclerView::class.java)
