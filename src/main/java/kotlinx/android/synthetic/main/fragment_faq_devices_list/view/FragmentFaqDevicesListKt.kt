/*
 * Exposes four child views as properties on any View receiver. Each getter looks the view up under
 * the receiver by an id from the common resource module and returns it as the declared class.
 * Nothing is stored here, so every read repeats the lookup.
 */
package kotlinx.android.synthetic.main.fragment_faq_devices_list.view

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.ui.customview.tablayout.BrandEdgeDragLayout
import com.kanyun.kace.KaceViewUtils

public val View.brand_edge_drag: BrandEdgeDragLayout
  get() = KaceViewUtils.findViewById(this, R.id.brand_edge_drag, BrandEdgeDragLayout::class.java)

public val View.recycler_view_device: RecyclerView
  get() = KaceViewUtils.findViewById(this, R.id.recycler_view_device, RecyclerView::class.java)

/**
 * Typed as plain View, so callers get only the View API here unless they cast.
 */
public val View.layout_no_device: View
  get() = KaceViewUtils.findViewById(this, R.id.layout_no_device, View::class.java)

public val View.bottom_add_device_button: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.bottom_add_device_button, LinearLayout::class.java)
