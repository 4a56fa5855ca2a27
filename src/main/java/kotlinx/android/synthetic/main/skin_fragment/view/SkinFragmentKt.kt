/*
 * Exposes two views of the skin_fragment layout, a GlobalToolbar and a RelativeLayout, as
 * properties on any View; each read looks the id up again through KaceViewUtils.findViewById,
 * since these getters have no backing field.
 */
package kotlinx.android.synthetic.main.skin_fragment.view

import android.view.View
import android.widget.RelativeLayout

import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.KaceViewUtils

public val View.toolbar: GlobalToolbar
        get()  = KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)

public val View.rv_background_view: RelativeLayout
        get()  = KaceViewUtils.findViewById(this, R.id.rv_background_view,
        RelativeLayout::class.java)
