/*
 * Exposes two TextViews of a mask info connect item as extensions on any View. Each read calls
 * KaceViewUtils.findViewById on the receiver with the id and the TextView class.
 */
package kotlinx.android.synthetic.main.mask_info_connect_item.view

import android.view.View

import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.KaceViewUtils

public val View.content_tv: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, R.id.content_tv, android.widget.TextView::class.java)

public val View.key_ingredients_title: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, R.id.key_ingredients_title, android.widget.TextView::class.java)
