/*
 * These are View-receiver versions of the selection view getters. They search from the receiver
 * through KaceViewUtils.findViewById, use ids from the shop module's R, and need no
 * AndroidExtensionsBase cast.
 */
package kotlinx.android.synthetic.main.selection_view.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.KaceViewUtils

public val View.placeholderTextView: TextView
    get() = KaceViewUtils.findViewById(this, R.id.placeholderTextView,
            TextView::class.java)

public val View.valueTextView: TextView
    get() = KaceViewUtils.findViewById(this, R.id.valueTextView, TextView::class.java)

public val View.dropdownIcon: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.dropdownIcon, ImageView::class.java)
