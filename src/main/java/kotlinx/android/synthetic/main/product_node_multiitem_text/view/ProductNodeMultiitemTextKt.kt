/*
 * Reads itemRootView as a LinearLayout by searching under the receiving View through
 * KaceViewUtils.
 */
package kotlinx.android.synthetic.main.product_node_multiitem_text.view

import android.view.View
import android.widget.LinearLayout

import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.KaceViewUtils

public val View.itemRootView: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.itemRootView, LinearLayout::class.java)
