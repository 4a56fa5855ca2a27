/*
 * Gives any View typed accessors for the reminder calendar head row. Each property passes the
 * receiver view, an id and the expected class to KaceViewUtils.findViewById, and returns the
 * result as the declared type.
 */
package kotlinx.android.synthetic.main.item_reminder_calendar_recyclerview_head_layout.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.kanyun.kace.KaceViewUtils

/**
 * The id is written with its full package, so these ids resolve against the common resource
 * library's R class rather than an imported local R.
 */
public val View.clBottomHeadLayout: ConstraintLayout
    get() = KaceViewUtils.findViewById(this,
        com.dorrefen.foreoasianapp.commonresourcelib.R.id.clBottomHeadLayout, ConstraintLayout::class.java)

public val View.llLeftLayout: LinearLayout
    get() = KaceViewUtils.findViewById(this,
        com.dorrefen.foreoasianapp.commonresourcelib.R.id.llLeftLayout, LinearLayout::class.java)

public val View.tvDay: TextView
    get() = KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.tvDay,
        TextView::class.java)

public val View.tvMonth: TextView
    get() = KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.tvMonth,
        TextView::class.java)

public val View.tvWeek: TextView
    get() = KaceViewUtils.findViewById(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.tvWeek,
        TextView::class.java)

/**
 * The class token passed here is TextView::class.java to match the declared type. If the layout
 * changes this widget's type, change the property type and the token together.
 */
public val View.totalTaskDesc: TextView
    get() = KaceViewUtils.findViewById(this,
        com.dorrefen.foreoasianapp.commonresourcelib.R.id.totalTaskDesc, TextView::class.java)
