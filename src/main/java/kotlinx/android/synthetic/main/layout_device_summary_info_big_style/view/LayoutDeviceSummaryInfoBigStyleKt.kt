/*
 * Exposes child views of an inflated View as typed extension properties, each resolving its id
 * from R through KaceViewUtils.findViewById on every read, because the getters keep no backing
 * field.
 */
package kotlinx.android.synthetic.main.layout_device_summary_info_big_style.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.dorrefen.foreoapp.faqcare.R
import com.kanyun.kace.KaceViewUtils

public val View.device_Icon_View: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.device_Icon_View, ImageView::class.java)

public val View.device_Name_View: TextView
  get() = KaceViewUtils.findViewById(this, R.id.device_Name_View, TextView::class.java)

public val View.device_Sn_View: TextView
  get() = KaceViewUtils.findViewById(this, R.id.device_Sn_View, TextView::class.java)

public val View.details_More_View: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.details_More_View, ImageView::class.java)

/**
 * Typed as plain View, so callers get no widget-specific API and must cast themselves for anything
 * beyond View.
 */
public val View.device_Horizontal_Line_View: View
  get() = KaceViewUtils.findViewById(this, R.id.device_Horizontal_Line_View, View::class.java)
