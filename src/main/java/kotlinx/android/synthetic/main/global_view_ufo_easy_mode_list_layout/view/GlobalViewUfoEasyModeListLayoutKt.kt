/*
 * Lets any inflated View reach its recyclerview child through a KaceViewUtils lookup that runs
 * again on every property read.
 */
package kotlinx.android.synthetic.main.global_view_ufo_easy_mode_list_layout.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

val View.recyclerview: RecyclerView get() = KaceViewUtils.findViewById(this, R.id.recyclerview, RecyclerView::class.java)
