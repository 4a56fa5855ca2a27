/*
 * Declares the same view-scoped lookups as the big-style view file under a different package, so
 * the import decides which one applies; importing both makes calls to the shared property names
 * ambiguous to the compiler.
 */
package kotlinx.android.synthetic.main.layout_device_summary_info_small_style.view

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

public val View.device_Horizontal_Line_View: View
  get() = KaceViewUtils.findViewById(this, R.id.device_Horizontal_Line_View, View::class.java)
