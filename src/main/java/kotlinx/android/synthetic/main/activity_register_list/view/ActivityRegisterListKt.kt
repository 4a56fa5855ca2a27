/*
 * Exposes each view of the register-list layout as a read-only extension property on View, so code
 * that holds the inflated root can write root.toolbar or root.tv_no_device. Every getter has no
 * backing field and calls KaceViewUtils.findViewById with the matching R.id and the expected view
 * class each time it is read.
 */
package kotlinx.android.synthetic.main.activity_register_list.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.appresourcelib.customview.tablayout.TabLayoutListView
import com.kanyun.kace.KaceViewUtils

/**
 * The ids come from the commonresourcelib R class, so a renamed id or a changed view type in the
 * layout must be changed here too, or these lookups fall out of step with the layout.
 */
val View.cl_root : ConstraintLayout get() = KaceViewUtils.findViewById(this, R.id.cl_root, androidx.constraintlayout.widget.ConstraintLayout::class.java)
val View.toolbar : GlobalToolbar get() = KaceViewUtils.findViewById(this, R.id.toolbar, com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar::class.java)
val View.iv_customer_service : ImageView get() = KaceViewUtils.findViewById(this, R.id.iv_customer_service, android.widget.ImageView::class.java)
val View.tb_list_view : TabLayoutListView get() = KaceViewUtils.findViewById(this, R.id.tb_list_view, com.dorrefen.foreoasianapp.appresourcelib.customview.tablayout.TabLayoutListView::class.java)
val View.btn_no_device : CardView get() = KaceViewUtils.findViewById(this, R.id.btn_no_device, androidx.cardview.widget.CardView::class.java)
val View.tv_no_device : TextView get() = KaceViewUtils.findViewById(this, R.id.tv_no_device, android.widget.TextView::class.java)
