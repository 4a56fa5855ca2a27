/*
 * Reads the perk title text view from a View receiver, such as an inflated perk row, through
 * KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.cart_perk_item.view

import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.KaceViewUtils

public val View.perkTitle: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.perkTitle, AppCompatTextView::class.java)
