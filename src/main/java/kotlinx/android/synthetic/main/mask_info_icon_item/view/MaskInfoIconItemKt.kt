/*
 * Declares one ImageView extension; each read looks up R.id.icon under the receiver view through
 * KaceViewUtils.
 */
package kotlinx.android.synthetic.main.mask_info_icon_item.view

import android.view.View

import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.KaceViewUtils

public val View.icon: android.widget.ImageView
    get() = KaceViewUtils.findViewById(this, R.id.icon, android.widget.ImageView::class.java)
