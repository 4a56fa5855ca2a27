/*
 * Offers the three reset-layout views as properties on any View. Each access passes the view
 * itself, the id and the expected class to KaceViewUtils.findViewById, with no cast needed.
 */
package kotlinx.android.synthetic.main.layout_settings_reset_green_icon.view

import android.view.View
import android.widget.ImageView

import androidx.cardview.widget.CardView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

public val View.cv_reset: CardView
  get() = KaceViewUtils.findViewById(this, R.id.cv_reset, CardView::class.java)

public val View.iv_reset: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_reset, ImageView::class.java)

public val View.iv_arrow_right: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_arrow_right, ImageView::class.java)
