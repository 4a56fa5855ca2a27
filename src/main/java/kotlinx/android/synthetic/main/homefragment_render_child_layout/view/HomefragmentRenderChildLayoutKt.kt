/*
 * Offers the two homefragment_render_child_layout ids as View extensions, for code that holds the
 * layout's View rather than an Activity or Fragment. Each is a direct KaceViewUtils.findViewById
 * call on the receiver with the id and the expected class.
 */
package kotlinx.android.synthetic.main.homefragment_render_child_layout.view

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.KaceViewUtils

/**
 * ------------------------------------------------------------------------------------------
 * View extensions for R.layout#homefragment_render_child_layout
 * ------------------------------------------------------------------------------------------
 */
val View.tv_recommended_item_title: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_recommended_item_title, TextView::class.java)

val View.home_child_banner_recyclerview: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.home_child_banner_recyclerview, RecyclerView::class.java)
