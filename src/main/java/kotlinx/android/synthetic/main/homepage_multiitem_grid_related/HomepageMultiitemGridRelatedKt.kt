/*
 * Exposes the related-products grid's subheading, list and indicator views as properties on an
 * Activity or Fragment. Each public property casts its receiver to AndroidExtensionsBase and
 * delegates to a private property, which calls findViewByIdCached with the view's id and expected
 * class. This way both host kinds share one lookup path.
 */
package kotlinx.android.synthetic.main.homepage_multiitem_grid_related

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.shop.weight.RecyclerViewIndicator
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Kept private so callers use the Activity or Fragment form; the class argument gives the type the
 * view is returned as.
 */
private val AndroidExtensionsBase.tvtSubheading: TextView
  get() = findViewByIdCached(this, R.id.tvtSubheading, TextView::class.java) 

/**
 * The as cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase, so only hosts that do can read these properties.
 */
public val Activity.tvtSubheading: TextView
  get() = (this as AndroidExtensionsBase).tvtSubheading

public val Fragment.tvtSubheading: TextView
  get() = (this as AndroidExtensionsBase).tvtSubheading

private val AndroidExtensionsBase.recyclerView: RecyclerView
  get() = findViewByIdCached(this, R.id.recyclerView, RecyclerView::class.java) 

public val Activity.recyclerView: RecyclerView
  get() = (this as AndroidExtensionsBase).recyclerView

public val Fragment.recyclerView: RecyclerView
  get() = (this as AndroidExtensionsBase).recyclerView

private val AndroidExtensionsBase.rvIndicator: RecyclerViewIndicator
  get() = findViewByIdCached(this, R.id.rvIndicator, RecyclerViewIndicator::class.java) 

public val Activity.rvIndicator: RecyclerViewIndicator
  get() = (this as AndroidExtensionsBase).rvIndicator

public val Fragment.rvIndicator: RecyclerViewIndicator
  get() = (this as AndroidExtensionsBase).rvIndicator
