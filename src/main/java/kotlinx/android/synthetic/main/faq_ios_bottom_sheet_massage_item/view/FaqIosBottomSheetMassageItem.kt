/*
 * Exposes the item_text TextView and the iv_bottom_line View as read-only properties on any View.
 * Each read looks the view up by resource id through KaceViewUtils.
 */
package kotlinx.android.synthetic.main.faq_ios_bottom_sheet_massage_item.view

import android.view.View
import android.widget.TextView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

val View.item_text: TextView get() {
    return KaceViewUtils.findViewById(this, R.id.item_text, TextView::class.java)
}

val View.iv_bottom_line: View get() {
    return KaceViewUtils.findViewById(this, R.id.iv_bottom_line, View::class.java)
}
