/*
 * Exposes the cancel-success screen's views as extension properties on any View. Each getter
 * passes the receiver, an id from the faqcare R class and the expected class to
 * KaceViewUtils.findViewById, so the search is scoped to the view it is read from and the call is
 * made again on every read.
 */
package kotlinx.android.synthetic.main.global_device_faq_care_cancel_success_fragment.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoasianapp.appresourcelib.customview.AppResourceToolbar

public val View.toolbar: AppResourceToolbar
  get() {
  return com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.toolbar, AppResourceToolbar::class.java)
  }

public val View.ivFaqCareIcon: ImageView
  get() {
  return com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.ivFaqCareIcon, ImageView::class.java)
  }

public val View.tvFaqCareIconTitle: TextView
  get() {
  return com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.tvFaqCareIconTitle, TextView::class.java)
  }

public val View.tvFaqCareIconDesc: TextView
  get() {
  return com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.tvFaqCareIconDesc, TextView::class.java)
  }

/**
 * button_continue is declared as a TextView, so callers reach it only through TextView members.
 */
public val View.button_continue: TextView
  get() {
  return com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.button_continue, TextView::class.java)
  }
