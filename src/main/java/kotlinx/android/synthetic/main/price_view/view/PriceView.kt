/*
 * Gives any View direct properties for its currentPrice and originPrice children; each read passes
 * the receiver, the R.id and AppCompatTextView to KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.price_view.view

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.KaceViewUtils

public val View.currentPrice: AppCompatTextView
  get() = KaceViewUtils.findViewById(this, R.id.currentPrice, AppCompatTextView::class.java)

public val View.originPrice: AppCompatTextView
  get() = KaceViewUtils.findViewById(this, R.id.originPrice, AppCompatTextView::class.java)
