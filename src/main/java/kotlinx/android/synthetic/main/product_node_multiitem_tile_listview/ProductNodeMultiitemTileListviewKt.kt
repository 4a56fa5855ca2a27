/*
 * Resolves tileHeadingListView to a LinearLayout for Activity and Fragment receivers by casting
 * each receiver to AndroidExtensionsBase and calling findViewByIdCached with the id and class.
 */
package kotlinx.android.synthetic.main.product_node_multiitem_tile_listview

import android.app.Activity
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.AndroidExtensionsBase

public val Activity.tileHeadingListView: LinearLayout
    get() {
        // The cast throws ClassCastException when this Activity does not implement that base type.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tileHeadingListView, LinearLayout::class.java)
    }

public val Fragment.tileHeadingListView: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tileHeadingListView, LinearLayout::class.java)
    }

/**
 * Private form, reachable only within this file, with no cast needed.
 */
private val AndroidExtensionsBase.tileHeadingListView: LinearLayout
    get() = findViewByIdCached(this, R.id.tileHeadingListView, LinearLayout::class.java)
