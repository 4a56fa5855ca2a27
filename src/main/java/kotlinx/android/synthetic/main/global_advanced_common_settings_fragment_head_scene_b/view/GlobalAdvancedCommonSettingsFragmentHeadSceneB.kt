/*
 * Exposes three TextViews of one layout as View extension properties; each getter searches from
 * the receiver view by resource id through KaceViewUtils.findViewById, again on every read.
 */
package kotlinx.android.synthetic.main.global_advanced_common_settings_fragment_head_scene_b.view

import android.view.View
import android.widget.TextView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

val View.tv_title_treatment: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_title_treatment, TextView::class.java)

val View.tv_duration: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_duration, TextView::class.java)

val View.tv_desc: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_desc, TextView::class.java)
