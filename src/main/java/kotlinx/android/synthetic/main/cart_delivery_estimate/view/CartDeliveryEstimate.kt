/*
 * Resolves the delivery estimate views under any receiver View through KaceViewUtils, for callers
 * that hold a view rather than an activity or fragment.
 */
package kotlinx.android.synthetic.main.cart_delivery_estimate.view

import android.view.View
import android.widget.TextView
import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.KaceViewUtils

public val View.delivery_estimate_textview: TextView
    inline get() = KaceViewUtils.findViewById(this, R.id.delivery_estimate_textview, TextView::class.java)

public val View.actionbarDivider: View
    inline get() = KaceViewUtils.findViewById(this, R.id.actionbarDivider, View::class.java)
