/*
 * Gives Activity and Fragment hosts typed access to the carousel section's title, its RecyclerView
 * and a RecyclerViewIndicator. Each public getter casts the host to AndroidExtensionsBase and
 * defers to a private getter, which looks the view up with findViewByIdCached using the id and
 * expected class.
 */
package kotlinx.android.synthetic.main.homepage_multiitem_grid_carousel

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.shop.weight.RecyclerViewIndicator
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.tvTitle: TextView
    get() = findViewByIdCached(this, R.id.tvTitle, TextView::class.java)

public val Activity.tvTitle: TextView
    @JvmName(name = "getTvTitle")
    get() = (this as AndroidExtensionsBase).tvTitle

public val Fragment.tvTitle: TextView
    @JvmName(name = "getTvTitle")
    get() = (this as AndroidExtensionsBase).tvTitle

private val AndroidExtensionsBase.recyclerView: RecyclerView
    get() = findViewByIdCached(this, R.id.recyclerView, RecyclerView::class.java)

public val Activity.recyclerView: RecyclerView
    @JvmName(name = "getRecyclerView")
    get() = (this as AndroidExtensionsBase).recyclerView

public val Fragment.recyclerView: RecyclerView
    @JvmName(name = "getRecyclerView")
    get() = (this as AndroidExtensionsBase).recyclerView

/**
 * The indicator is found independently of recyclerView, and nothing in this file links the two
 * views.
 */
private val AndroidExtensionsBase.rvIndicator: RecyclerViewIndicator
    get() = findViewByIdCached(this, R.id.rvIndicator, RecyclerViewIndicator::class.java)

public val Activity.rvIndicator: RecyclerViewIndicator
    @JvmName(name = "getRvIndicator")
    get() = (this as AndroidExtensionsBase).rvIndicator

/**
 * This throws ClassCastException if the Fragment does not implement AndroidExtensionsBase.
 */
public val Fragment.rvIndicator: RecyclerViewIndicator
    @JvmName(name = "getRvIndicator")
    get() = (this as AndroidExtensionsBase).rvIndicator
