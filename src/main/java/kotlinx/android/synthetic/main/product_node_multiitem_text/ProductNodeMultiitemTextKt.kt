/*
 * Maps the itemRootView id to a LinearLayout for Activity and Fragment receivers, each of which
 * must be an AndroidExtensionsBase for the lookup to run.
 */
package kotlinx.android.synthetic.main.product_node_multiitem_text

import android.app.Activity
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.AndroidExtensionsBase

public val Activity.itemRootView: LinearLayout
    get() {
        // The cast fails with ClassCastException for an Activity lacking that base type.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.itemRootView, LinearLayout::class.java)
    }

public val Fragment.itemRootView: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.itemRootView, LinearLayout::class.java)
    }

/**
 * Callable only from this file and passes itself as the owner argument.
 */
private val AndroidExtensionsBase.itemRootView: LinearLayout
    get() = findViewByIdCached(this, R.id.itemRootView, LinearLayout::class.java)
