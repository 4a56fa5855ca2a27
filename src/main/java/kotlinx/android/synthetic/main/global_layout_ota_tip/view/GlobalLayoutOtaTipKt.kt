/*
 * Let any View look up its tv_tip_3 TextView through KaceViewUtils.findViewById on each read.
 */
package kotlinx.android.synthetic.main.global_layout_ota_tip.view

import android.view.View
import android.widget.TextView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

val View.tv_tip_3: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_tip_3, TextView::class.java)
