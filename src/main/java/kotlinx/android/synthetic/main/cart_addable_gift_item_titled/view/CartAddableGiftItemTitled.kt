/*
 * Same-named View accessor for that text view; the imported package decides which
 * appCompatTextView3 a call site uses.
 */
package kotlinx.android.synthetic.main.cart_addable_gift_item_titled.view

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.KaceViewUtils

public val View.appCompatTextView3: AppCompatTextView?
    get() = KaceViewUtils.findViewById(this, R.id.appCompatTextView3, AppCompatTextView::class.java)
