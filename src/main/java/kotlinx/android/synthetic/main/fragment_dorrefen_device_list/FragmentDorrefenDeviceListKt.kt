/*
 * Exposes four views of the device list screen as properties on Activity and Fragment. Each view
 * is found by an id from the commonresourcelib R class and typed to the class passed with it.
 * Every public getter casts its receiver to AndroidExtensionsBase and reads a private inline
 * property, which passes the receiver, id and expected class to findViewByIdCached. A receiver
 * that does not implement AndroidExtensionsBase fails that cast with ClassCastException.
 */
package kotlinx.android.synthetic.main.fragment_dorrefen_device_list

import android.app.Activity
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.ui.customview.tablayout.BrandEdgeDragLayout
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The Activity and Fragment getters below both read this, so the id and view class for fl_rootview
 * are named in one place.
 */
private inline val AndroidExtensionsBase.fl_rootview: ConstraintLayout
            get() = findViewByIdCached(this, R.id.fl_rootview, ConstraintLayout::class.java)

public val Activity.fl_rootview: ConstraintLayout
            get() = (this as AndroidExtensionsBase).fl_rootview

public val Fragment.fl_rootview: ConstraintLayout
            get() = (this as AndroidExtensionsBase).fl_rootview

private inline val AndroidExtensionsBase.brand_edge_drag: BrandEdgeDragLayout
            get() = findViewByIdCached(this, R.id.brand_edge_drag, BrandEdgeDragLayout::class.java)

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

/**
 * The type is LinearLayout, not Button, so a caller gets the layout and attaches any click
 * handling to it.
 */
private inline val AndroidExtensionsBase.bottom_add_device_button: LinearLayout
            get() = findViewByIdCached(this, R.id.bottom_add_device_button, LinearLayout::class.java)

public val Activity.bottom_add_device_button: LinearLayout
            get() = (this as AndroidExtensionsBase).bottom_add_device_button

public val Fragment.bottom_add_device_button: LinearLayout
            get() = (this as AndroidExtensionsBase).bottom_add_device_button
