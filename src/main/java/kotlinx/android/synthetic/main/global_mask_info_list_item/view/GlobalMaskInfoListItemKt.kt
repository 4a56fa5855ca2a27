/*
 * Gives any View typed access to three children of a list item layout by passing the receiver, a
 * resource id and the expected class to KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.global_mask_info_list_item.view

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

/**
 * Typed as RecyclerView, not as an image view.
 */
public val View.item_view_icon: RecyclerView
	get() = KaceViewUtils.findViewById(this, R.id.item_view_icon, androidx.recyclerview.widget.RecyclerView::class.java)

public val View.treatment_phases_title: TextView
	get() = KaceViewUtils.findViewById(this, R.id.treatment_phases_title, android.widget.TextView::class.java)

public val View.treatment_phases_description: TextView
	get() = KaceViewUtils.findViewById(this, R.id.treatment_phases_description, android.widget.TextView::class.java)
