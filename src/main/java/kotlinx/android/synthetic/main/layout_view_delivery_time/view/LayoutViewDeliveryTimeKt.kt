/*
 * Offers the same six delivery time views as extension properties on a plain View, for code that
 * holds an inflated layout rather than an Activity or Fragment. Each read calls
 * KaceViewUtils.findViewById from the receiver with the shop module's id and the declared class,
 * with no AndroidExtensionsBase cast, so any View receiver compiles.
 */
package kotlinx.android.synthetic.main.layout_view_delivery_time.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.KaceViewUtils

public val View.ll_delivery: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.ll_delivery, android.widget.LinearLayout::class.java)

public val View.iv_location_icon: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_location_icon, android.widget.ImageView::class.java)

public val View.iv_national_flag: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_national_flag, android.widget.ImageView::class.java)

public val View.view_divider: View
  get() = KaceViewUtils.findViewById(this, R.id.view_divider, android.view.View::class.java)

public val View.tv_delivery_tips: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_delivery_tips, android.widget.TextView::class.java)

public val View.tv_delivery_date: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_delivery_date, android.widget.TextView::class.java)
