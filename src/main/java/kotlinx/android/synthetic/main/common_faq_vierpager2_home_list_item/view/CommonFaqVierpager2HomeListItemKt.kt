/*
 * Gives any View typed, non-null getters for the widgets of one list item layout, each tied to an
 * R.id from the commonresourcelib resource class. None of the getters has a backing field, so
 * every read calls KaceViewUtils.findViewById again with the receiver, the id and the expected
 * class. Call them on the inflated item root and keep the result in a local when it is used more
 * than once.
 */
package kotlinx.android.synthetic.main.common_faq_vierpager2_home_list_item.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Guideline

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.BatteryInfoView
import com.kanyun.kace.KaceViewUtils

internal val View.cv_content: CardView
  get() = KaceViewUtils.findViewById(this, R.id.cv_content, CardView::class.java)

internal val View.guideline: Guideline
  get() = KaceViewUtils.findViewById(this, R.id.guideline, Guideline::class.java)

internal val View.list_item_image_tyep2: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.list_item_image_tyep2, ImageView::class.java)

internal val View.iv_test_icon_big: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_test_icon_big, ImageView::class.java)

internal val View.tv_name: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_name, TextView::class.java)

/**
 * The requested class is the custom BatteryInfoView, so the layout must declare that view type
 * under iv_battery_info.
 */
internal val View.iv_battery_info: BatteryInfoView
  get() = KaceViewUtils.findViewById(this, R.id.iv_battery_info, BatteryInfoView::class.java)

internal val View.tv_start_use: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_start_use, TextView::class.java)

internal val View.device_layout_bottom_line: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.device_layout_bottom_line, ImageView::class.java)
