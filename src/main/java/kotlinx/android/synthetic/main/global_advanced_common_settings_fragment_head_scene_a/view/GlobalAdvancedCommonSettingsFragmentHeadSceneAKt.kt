/*
 * Gives any View the scene A title, duration and description text views. Unlike the Activity and
 * Fragment variants, each read calls KaceViewUtils.findViewById on the receiver.
 */
package kotlinx.android.synthetic.main.global_advanced_common_settings_fragment_head_scene_a.view

import android.view.View
import android.widget.TextView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

public val View.tv_title_treatment: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_title_treatment, TextView::class.java)

public val View.tv_duration: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_duration, TextView::class.java)

public val View.tv_desc: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_desc, TextView::class.java)
