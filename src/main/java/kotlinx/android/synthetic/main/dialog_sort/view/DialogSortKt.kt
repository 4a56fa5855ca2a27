/*
 * Adds typed getters to any View for four children of the sort dialog layout. Each read calls
 * KaceViewUtils.findViewById on the receiver, passing an id from the imported R class and the
 * widget class that the property is declared to return.
 */
package kotlinx.android.synthetic.main.dialog_sort.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.KaceViewUtils

public val View.title: TextView
    get() = KaceViewUtils.findViewById(this, R.id.title, TextView::class.java)

public val View.cancelButton: TextView
    get() = KaceViewUtils.findViewById(this, R.id.cancelButton, TextView::class.java)

public val View.divider: View
    get() = KaceViewUtils.findViewById(this, R.id.divider, View::class.java)

public val View.sortOptionsContainer: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.sortOptionsContainer, LinearLayout::class.java)
