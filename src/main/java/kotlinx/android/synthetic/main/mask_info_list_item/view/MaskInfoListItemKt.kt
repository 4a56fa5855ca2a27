/*
 * Exposes a list item's RecyclerView and two TextViews as View extensions. Each getter passes the
 * receiver, an R.id and the expected class to KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.mask_info_list_item.view

import android.view.View

import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.KaceViewUtils

/**
 * A RecyclerView shows nothing until the caller gives it an adapter and a layout manager.
 */
public val View.item_view_icon: androidx.recyclerview.widget.RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.item_view_icon, androidx.recyclerview.widget.RecyclerView::class.java)

public val View.treatment_phases_description: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, R.id.treatment_phases_description, android.widget.TextView::class.java)

public val View.treatment_phases_title: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, R.id.treatment_phases_title, android.widget.TextView::class.java)
