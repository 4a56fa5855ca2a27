/*
 * Exposes the views of the order list item as View extensions, with each lookup going through
 * KaceViewUtils. Ids resolve against the shop module's R rather than the presentation module's R
 * used by the other layouts here.
 */
package kotlinx.android.synthetic.main.order_list_item.view

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.KaceViewUtils

/**
 * The views of order_list_item under the receiver view; each lookup goes through KaceViewUtils.
 */
val View.container: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.container, ConstraintLayout::class.java)

val View.orderId: TextView
    get() = KaceViewUtils.findViewById(this, R.id.orderId, TextView::class.java)

val View.created: TextView
    get() = KaceViewUtils.findViewById(this, R.id.created, TextView::class.java)

val View.status: TextView
    get() = KaceViewUtils.findViewById(this, R.id.status, TextView::class.java)

val View.total: TextView
    get() = KaceViewUtils.findViewById(this, R.id.total, TextView::class.java)

/**
 * divider is requested as plain View, so only View members such as visibility are reachable
 * without a cast.
 */
val View.divider: View
    get() = KaceViewUtils.findViewById(this, R.id.divider, View::class.java)
