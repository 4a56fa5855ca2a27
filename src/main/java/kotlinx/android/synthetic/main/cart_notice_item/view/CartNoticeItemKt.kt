/*
 * Reads the duty notice text view from a View receiver, such as an inflated notice row, through
 * KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.cart_notice_item.view

import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.KaceViewUtils

public val View.dutyNotice: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.dutyNotice, AppCompatTextView::class.java)
