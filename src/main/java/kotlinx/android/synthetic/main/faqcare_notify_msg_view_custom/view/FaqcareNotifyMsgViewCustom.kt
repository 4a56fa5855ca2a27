/*
 * Gives any View typed properties for the card, title, close icon, message and right-arrow
 * children of one layout. Each inline getter calls KaceViewUtils.findViewById with an R.id and the
 * expected class. Each property name equals its id name.
 */
package kotlinx.android.synthetic.main.faqcare_notify_msg_view_custom.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.dorrefen.foreoapp.faqcare.R
import com.kanyun.kace.KaceViewUtils

public val View.cardview: CardView
  inline get() = KaceViewUtils.findViewById(this, R.id.cardview, CardView::class.java)

public val View.tvTitle: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.tvTitle, TextView::class.java)

public val View.ivClose: ImageView
  inline get() = KaceViewUtils.findViewById(this, R.id.ivClose, ImageView::class.java)

public val View.tvMsg: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.tvMsg, TextView::class.java)

public val View.iv_arrow_right: ImageView
  inline get() = KaceViewUtils.findViewById(this, R.id.iv_arrow_right, ImageView::class.java)
