/*
 * Gives any View typed access to its item_text TextView and iv_bottom_line View, each looked up by
 * id through KaceViewUtils on every read.
 */
package kotlinx.android.synthetic.main.global_ios_bottom_sheet_massage_item.view

import android.view.View
import android.widget.TextView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

public val View.item_text: TextView
    get() = KaceViewUtils.findViewById(this, R.id.item_text, TextView::class.java)

public val View.iv_bottom_line: View
    get() = KaceViewUtils.findViewById(this, R.id.iv_bottom_line, View::class.java)
