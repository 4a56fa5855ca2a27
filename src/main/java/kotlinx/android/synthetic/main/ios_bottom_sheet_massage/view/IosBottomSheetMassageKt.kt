/*
 * Reads the same four massage sheet widgets from any View instead of from an Activity or Fragment.
 * Every getter calls KaceViewUtils.findViewById on the receiver, so no AndroidExtensionsBase cast
 * is needed.
 */
package kotlinx.android.synthetic.main.ios_bottom_sheet_massage.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoasianapp.appresourcelib.R
import com.kanyun.kace.KaceViewUtils

public val View.ll_top_content: LinearLayout get() = KaceViewUtils.findViewById(this, R.id.ll_top_content,
    android.widget.LinearLayout::class.java)

// default layout:ios_bottom_sheet_massage.xml
public val View.massage_name_text: TextView get() = KaceViewUtils.findViewById(this, R.id.massage_name_text,
    android.widget.TextView::class.java)

/**
 * Each access runs the lookup again, so keep the result in a local when you use it several times.
 */
public val View.recycler_view: RecyclerView get() = KaceViewUtils.findViewById(this, R.id.recycler_view,
    androidx.recyclerview.widget.RecyclerView::class.java)

public val View.massage_start_button: TextView get() = KaceViewUtils.findViewById(this, R.id.massage_start_button,
    android.widget.TextView::class.java)
