package kotlinx.android.synthetic.main.fragment_dorrefen_register_list

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.ui.customview.tablayout.BrandEdgeDragLayout
import com.kanyun.kace.AndroidExtensionsBase

/**
 * These names and signatures are the same as the ones in the fragment_dorrefen_device_list package. A
 * file that star-imports both packages gets an ambiguity error wherever it uses them.
 */
private inline val AndroidExtensionsBase.brand_edge_drag: BrandEdgeDragLayout
            get() = findViewByIdCached(this, R.id.brand_edge_drag, BrandEdgeDragLayout::class.java)

/**
 * The Activity must implement AndroidExtensionsBase, or this cast throws.
 */
public val Activity.brand_edge_drag: BrandEdgeDragLayout
            get() = (this as AndroidExtensionsBase).brand_edge_drag

public val Fragment.brand_edge_drag: BrandEdgeDragLayout
            get() = (this as AndroidExtensionsBase).brand_edge_drag

private inline val AndroidExtensionsBase.recyclerview: RecyclerView
            get() = findViewByIdCached(this, R.id.recyclerview, RecyclerView::class.java)

public val Activity.recyclerview: RecyclerView
            get() = (this as AndroidExtensionsBase).recyclerview

public val Fragment.recyclerview: RecyclerView
            get() = (this as AndroidExtensionsBase).recyclerview
