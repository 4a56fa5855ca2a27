/*
 * Exposes the views of the shop collection filter dialog layout as read-only extension properties
 * on any View. Each property passes a resource id and its expected widget class to
 * KaceViewUtils.findViewById. Nothing is stored, so every read runs the lookup again from the
 * receiver.
 */
package kotlinx.android.synthetic.main.shop_collection_filter_dialog.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Space
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoapp.shop.R

/**
 * The receiver is passed as the lookup root, so callers must read these properties on the view
 * they inflated for this layout.
 */
val View.view_top_space: Space
  get() = com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.view_top_space, Space::class.java)

val View.rl_top_head: RelativeLayout
  get() = com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.rl_top_head, RelativeLayout::class.java)

val View.ivColse: ImageView
  get() = com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.ivColse, ImageView::class.java)

val View.dividerLine0: View
  get() = com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.dividerLine0, View::class.java)

/**
 * The RecyclerView class token lets callers use the list directly, without a cast.
 */
val View.recyclerView: RecyclerView
  get() = com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.recyclerView, RecyclerView::class.java)

val View.llBottomLayout: LinearLayout
  get() = com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.llBottomLayout, LinearLayout::class.java)

val View.btnReset: TextView
  get() = com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.btnReset, TextView::class.java)

val View.btnApply: TextView
  get() = com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.btnApply, TextView::class.java)
