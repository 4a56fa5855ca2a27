/*
 * Provides Activity and Fragment accessors for a BrandEdgeDragLayout and a RecyclerView, resolved
 * against the common resource module's ids. Each public getter casts its receiver to
 * AndroidExtensionsBase, so it works only on classes implementing it. It then forwards to a
 * private property that calls findViewByIdCached.
 */
package kotlinx.android.synthetic.main.fragment_faq_register_list

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.ui.customview.tablayout.BrandEdgeDragLayout
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.brand_edge_drag:
    BrandEdgeDragLayout
  get() =
      findViewByIdCached(this, R.id.brand_edge_drag, BrandEdgeDragLayout::class.java)

public val Activity.brand_edge_drag: BrandEdgeDragLayout
  get() {
    return (this as AndroidExtensionsBase).brand_edge_drag
  }

public val Fragment.brand_edge_drag: BrandEdgeDragLayout
  get() {
    return (this as AndroidExtensionsBase).brand_edge_drag
  }

/**
 * The id is recyclerview, not recycler_view as in the legal accessors; the two names are separate
 * properties with separate ids.
 */
private val AndroidExtensionsBase.recyclerview: RecyclerView
  get() = findViewByIdCached(this, R.id.recyclerview, RecyclerView::class.java)

public val Activity.recyclerview: RecyclerView
  get() {
    return (this as AndroidExtensionsBase).recyclerview
  }

public val Fragment.recyclerview: RecyclerView
  get() {
    return (this as AndroidExtensionsBase).recyclerview
  }
