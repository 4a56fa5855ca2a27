/*
 * View-receiver counterparts of the order card properties, for code that holds the card's inflated
 * root rather than an Activity or Fragment. Each getter searches under that View with
 * KaceViewUtils.findViewById on every read.
 */
package kotlinx.android.synthetic.main.card_order.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.KaceViewUtils

public val View.order_content_layout: LinearLayout inline get() =
    KaceViewUtils.findViewById(this, R.id.order_content_layout, LinearLayout::class.java)

public val View.text_order_id: TextView inline get() =
    KaceViewUtils.findViewById(this, R.id.text_order_id, TextView::class.java)

public val View.text_order_date: TextView inline get() =
    KaceViewUtils.findViewById(this, R.id.text_order_date, TextView::class.java)

public val View.text_order_status: TextView inline get() =
    KaceViewUtils.findViewById(this, R.id.text_order_status, TextView::class.java)

/**
 * Shares its name with the Activity and Fragment divider property in the parent package, so which
 * one applies depends on the import.
 */
public val View.divider: View inline get() = KaceViewUtils.findViewById(this, R.id.divider, View::class.java)

public val View.text_order_amount: TextView inline get() =
    KaceViewUtils.findViewById(this, R.id.text_order_amount, TextView::class.java)
