/*
 * Gives any View a typed overlay_items_container property, found under the receiver through
 * KaceViewUtils.findViewById with the appresourcelib id.
 */
package kotlinx.android.synthetic.main.overlay_bottom_navigation.view

import android.view.View
import android.widget.LinearLayout

import com.dorrefen.foreoasianapp.appresourcelib.R
import com.kanyun.kace.KaceViewUtils

public val View.overlay_items_container: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.overlay_items_container, LinearLayout::class.java)
