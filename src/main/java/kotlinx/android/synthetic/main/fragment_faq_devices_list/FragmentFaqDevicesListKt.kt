/*
 * Exposes four views of a device-list screen to an Activity or Fragment as nullable typed
 * properties. For each view a private inline getter on AndroidExtensionsBase calls
 * findViewByIdCached with an id from the common-resource R class, and the two public getters only
 * cast their receiver and delegate to it. Because the private getters are inline, their body is
 * copied into each public getter at compile time.
 */
package kotlinx.android.synthetic.main.fragment_faq_devices_list

import android.app.Activity
import android.view.View
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.ui.customview.tablayout.BrandEdgeDragLayout
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.brand_edge_drag: BrandEdgeDragLayout?
    get() = findViewByIdCached(this, R.id.brand_edge_drag, BrandEdgeDragLayout::class.java)

/**
 * The `as` cast throws ClassCastException when the Activity or Fragment does not implement
 * AndroidExtensionsBase, so these getters work only on receivers that do.
 */
public val Activity.brand_edge_drag: BrandEdgeDragLayout?
    get() = (this as AndroidExtensionsBase).brand_edge_drag

public val Fragment.brand_edge_drag: BrandEdgeDragLayout?
    get() = (this as AndroidExtensionsBase).brand_edge_drag

private inline val AndroidExtensionsBase.recycler_view_device: RecyclerView?
    get() = findViewByIdCached(this, R.id.recycler_view_device, RecyclerView::class.java)

public val Activity.recycler_view_device: RecyclerView?
    get() = (this as AndroidExtensionsBase).recycler_view_device

public val Fragment.recycler_view_device: RecyclerView?
    get() = (this as AndroidExtensionsBase).recycler_view_device

/**
 * Declared as plain View, so callers get only View members such as visibility unless they cast
 * further.
 */
private inline val AndroidExtensionsBase.layout_no_device: View?
    get() = findViewByIdCached(this, R.id.layout_no_device, View::class.java)

public val Activity.layout_no_device: View?
    get() = (this as AndroidExtensionsBase).layout_no_device

public val Fragment.layout_no_device: View?
    get() = (this as AndroidExtensionsBase).layout_no_device

private inline val AndroidExtensionsBase.bottom_add_device_button: LinearLayout?
    get() = findViewByIdCached(this, R.id.bottom_add_device_button, LinearLayout::class.java)

public val Activity.bottom_add_device_button: LinearLayout?
    get() = (this as AndroidExtensionsBase).bottom_add_device_button

public val Fragment.bottom_add_device_button: LinearLayout?
    get() = (this as AndroidExtensionsBase).bottom_add_device_button
