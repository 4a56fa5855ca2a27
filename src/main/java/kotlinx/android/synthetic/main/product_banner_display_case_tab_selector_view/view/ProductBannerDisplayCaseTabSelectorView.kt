/*
 * Lets code holding a View read tvLeftDescription, dividingLine and tvRightDescription directly;
 * each getter passes the receiver, an R.id and the expected class to KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.product_banner_display_case_tab_selector_view.view

import android.view.View
import android.widget.TextView
import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.KaceViewUtils

public val View.tvLeftDescription: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvLeftDescription, TextView::class.java)

public val View.dividingLine: View
  get() = KaceViewUtils.findViewById(this, R.id.dividingLine, View::class.java)

public val View.tvRightDescription: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvRightDescription, TextView::class.java)
