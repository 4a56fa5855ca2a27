/*
 * Exposes the empty-filter-state views, a LinearLayout and two TextViews, as properties on
 * Activity and Fragment. Each view has one private getter on AndroidExtensionsBase that calls
 * findViewByIdCached. The public Activity and Fragment getters only cast their receiver to
 * AndroidExtensionsBase and reuse that getter, so the receiver must implement that interface.
 */
package kotlinx.android.synthetic.main.collection_product_list_filters_datas_empty_layout

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.llEmptyLayout: LinearLayout
	get() = findViewByIdCached(this, R.id.llEmptyLayout, android.widget.LinearLayout::class.java)

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase.
 */
public val Activity.llEmptyLayout: LinearLayout
	get() = (this as AndroidExtensionsBase).llEmptyLayout

public val Fragment.llEmptyLayout: LinearLayout
	get() = (this as AndroidExtensionsBase).llEmptyLayout

private val AndroidExtensionsBase.tvChangeFilters: TextView
	get() = findViewByIdCached(this, R.id.tvChangeFilters, android.widget.TextView::class.java)

public val Activity.tvChangeFilters: TextView
	get() = (this as AndroidExtensionsBase).tvChangeFilters

public val Fragment.tvChangeFilters: TextView
	get() = (this as AndroidExtensionsBase).tvChangeFilters

private val AndroidExtensionsBase.tvFilterRemove: TextView
	get() = findViewByIdCached(this, R.id.tvFilterRemove, android.widget.TextView::class.java)

public val Activity.tvFilterRemove: TextView
	get() = (this as AndroidExtensionsBase).tvFilterRemove

public val Fragment.tvFilterRemove: TextView
	get() = (this as AndroidExtensionsBase).tvFilterRemove
