/*
 * Finds the same product-name text view as a View extension, running KaceViewUtils.findViewById
 * under the receiver on every read.
 */
package kotlinx.android.synthetic.main.item_product_customfiltersname.view

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.KaceViewUtils

public val View.view_text_product_name: AppCompatTextView?
    get() = KaceViewUtils.findViewById(this, R.id.view_text_product_name, AppCompatTextView::class.java)
