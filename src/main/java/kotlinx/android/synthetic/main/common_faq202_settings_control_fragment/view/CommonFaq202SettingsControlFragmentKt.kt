/*
 * View-based twins of the settings control screen's toolbar, ll_content and btn_save properties,
 * for code that holds only a root view.
 */
package kotlinx.android.synthetic.main.common_faq202_settings_control_fragment.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.KaceViewUtils

/**
 * These inline getters keep no state, so each read repeats the lookup.
 */
public inline val View.toolbar: GlobalToolbar
    inline get() = KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)

public inline val View.ll_content: LinearLayout
    inline get() = KaceViewUtils.findViewById(this, R.id.ll_content, LinearLayout::class.java)

public inline val View.btn_save: TextView
    inline get() = KaceViewUtils.findViewById(this, R.id.btn_save, TextView::class.java)
