/*
 * Gives any View the same four device-list properties. Each is inlined at the call site as a
 * KaceViewUtils.findViewById call that searches from that View with the id and expected class. No
 * AndroidExtensionsBase receiver is used, so each read repeats the lookup instead of going through
 * findViewByIdCached.
 */
package kotlinx.android.synthetic.main.fragment_dorrefen_device_list.view

import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.ui.customview.tablayout.BrandEdgeDragLayout
import com.kanyun.kace.KaceViewUtils

public inline val View.fl_rootview: ConstraintLayout
            get() = KaceViewUtils.findViewById(this, R.id.fl_rootview, ConstraintLayout::class.java)

public inline val View.brand_edge_drag: BrandEdgeDragLayout
            get() = KaceViewUtils.findViewById(this, R.id.brand_edge_drag, BrandEdgeDragLayout::class.java)

public inline val View.recyclerview: RecyclerView
            get() = KaceViewUtils.findViewById(this, R.id.recyclerview, RecyclerView::class.java)

public inline val View.bottom_add_device_button: LinearLayout
            get() = KaceViewUtils.findViewById(this, R.id.bottom_add_device_button, LinearLayout::class.java)
