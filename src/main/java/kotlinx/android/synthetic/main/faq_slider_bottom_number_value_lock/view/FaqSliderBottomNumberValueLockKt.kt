/*
 * Resolves iv_lock as an ImageView beneath any View through KaceViewUtils.findViewById, with no
 * Activity or Fragment cast involved.
 */
package kotlinx.android.synthetic.main.faq_slider_bottom_number_value_lock.view

import android.view.View
import android.widget.ImageView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

public val View.iv_lock: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_lock, ImageView::class.java)
