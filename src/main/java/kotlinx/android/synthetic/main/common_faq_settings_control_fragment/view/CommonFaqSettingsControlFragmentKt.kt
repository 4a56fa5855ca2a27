/*
 * Provides the same toolbar and save button on any View receiver, each found through
 * KaceViewUtils.findViewById with its id and class, with no owner cast.
 */
package kotlinx.android.synthetic.main.common_faq_settings_control_fragment.view

import android.view.View
import android.widget.TextView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.KaceViewUtils

val View.toolbar: GlobalToolbar
    get() = KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)

val View.btn_save: TextView
    get() = KaceViewUtils.findViewById(this, R.id.btn_save, TextView::class.java)
