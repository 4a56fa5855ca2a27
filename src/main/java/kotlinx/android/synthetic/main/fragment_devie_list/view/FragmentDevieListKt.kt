/*
 * Gives any View receiver the same five device list widgets. Each property calls
 * KaceViewUtils.findViewById with the receiver, the id from the shared R class and the widget
 * class. No AndroidExtensionsBase cast is involved, so these work on any View rather than only on
 * an Activity or Fragment.
 */
package kotlinx.android.synthetic.main.fragment_devie_list.view

import android.view.View

import com.dorrefen.foreoasianapp.commonresourcelib.R

public val View.cl_root: androidx.constraintlayout.widget.ConstraintLayout
  get() = com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.cl_root,
      androidx.constraintlayout.widget.ConstraintLayout::class.java)

/**
 * Uses the same id and GlobalToolbar type as the Activity and Fragment toolbar accessors, but
 * looks the view up from the given view.
 */
public val View.toolbar: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
  get() = com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.toolbar,
      com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar::class.java)

public val View.iv_customer_service: android.widget.ImageView
  get() = com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.iv_customer_service,
      android.widget.ImageView::class.java)

public val View.iv_reminder_list: android.widget.ImageView
  get() = com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.iv_reminder_list,
      android.widget.ImageView::class.java)

public val View.tb_list_view: com.dorrefen.foreoasianapp.appresourcelib.customview.tablayout.TabLayoutListView
  get() = com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.tb_list_view,
      com.dorrefen.foreoasianapp.appresourcelib.customview.tablayout.TabLayoutListView::class.java)
