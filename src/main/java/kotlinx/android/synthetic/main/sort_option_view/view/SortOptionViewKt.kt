/*
 * Gives any View typed access to sortOptionTextView as a TextView and sortOptionCheckedIcon as an
 * ImageView by id. Each call goes through KaceViewUtils.findViewById, with the receiver view as
 * the starting point.
 */
package kotlinx.android.synthetic.main.sort_option_view.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.KaceViewUtils

val View.sortOptionTextView: TextView
  get() {
    return KaceViewUtils.findViewById(this, R.id.sortOptionTextView, TextView::class.java)
  }

val View.sortOptionCheckedIcon: ImageView
  get() {
    return KaceViewUtils.findViewById(this, R.id.sortOptionCheckedIcon, ImageView::class.java)
  }
