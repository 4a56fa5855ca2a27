/*
 * Exposes three child views of a View as typed properties. On every access, each getter passes an
 * id from this module's R and the expected class to KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.cardview_pro_mode_setting.view

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat

import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoapp.faqcare.customview.SelfNoInterceptRecyclerView
import com.kanyun.kace.KaceViewUtils

val View.pro_mode_card_view: LinearLayoutCompat
  get() = KaceViewUtils.findViewById(this, R.id.pro_mode_card_view, LinearLayoutCompat::class.java)
val View.pro_mode_title_view: TextView
  get() = KaceViewUtils.findViewById(this, R.id.pro_mode_title_view, TextView::class.java)
/**
 * The class passed here is SelfNoInterceptRecyclerView rather than a plain RecyclerView, so
 * callers reach that type's own members without casting.
 */
val View.pro_mode_recycler_view: SelfNoInterceptRecyclerView
  get() = KaceViewUtils.findViewById(this, R.id.pro_mode_recycler_view, SelfNoInterceptRecyclerView::class.java)
