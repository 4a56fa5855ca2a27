/*
 * View-receiver versions of the same two header lookups; each getter runs
 * KaceViewUtils.findViewById from the receiver view on every read, with no cast.
 */
package kotlinx.android.synthetic.main.global_alldevice_list_head.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

val View.ll_header_root: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_header_root, LinearLayout::class.java)

val View.title_tv: TextView
    get() = KaceViewUtils.findViewById(this, R.id.title_tv, TextView::class.java)
