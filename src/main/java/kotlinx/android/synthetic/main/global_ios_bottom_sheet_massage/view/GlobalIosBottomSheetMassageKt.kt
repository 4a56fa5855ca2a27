/*
 * Adds read-only extension properties on View that find four child views by resource id through
 * KaceViewUtils.findViewById, typed as LinearLayout, TextView or RecyclerView.
 */
package kotlinx.android.synthetic.main.global_ios_bottom_sheet_massage.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

/**
 * Each read calls findViewById again with this view as the search root, and the property stores
 * nothing itself.
 */
public val View.ll_top_content: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_top_content, LinearLayout::class.java)

public val View.massage_name_text: TextView
    get() = KaceViewUtils.findViewById(this, R.id.massage_name_text, TextView::class.java)

public val View.recycler_view: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.recycler_view, RecyclerView::class.java)

public val View.massage_start_button: TextView
    get() = KaceViewUtils.findViewById(this, R.id.massage_start_button, TextView::class.java)
