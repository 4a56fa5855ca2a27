/*
 * Gives any View typed getters for the three quote-item children; every read passes the receiver,
 * the id and the expected class to KaceViewUtils.findViewById, with no AndroidExtensionsBase cast.
 */
package kotlinx.android.synthetic.main.item_quotes.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.KaceViewUtils

public val View.iv_blogger_icon: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_blogger_icon, ImageView::class.java)

public val View.iv_blogger_name: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_blogger_name, ImageView::class.java)

public val View.tv_blogger_quote: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_blogger_quote, TextView::class.java)
