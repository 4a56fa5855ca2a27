/*
 * Offers the same six pro-mode item views on any View receiver instead of an Activity or Fragment.
 * Each inline getter calls KaceViewUtils.findViewById directly with the id and expected class, not
 * the AndroidExtensionsBase path, so no cast is involved and any View can be the receiver.
 */
package kotlinx.android.synthetic.main.faqcare_pro_mode_item_view.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrefen.foreoapp.faqcare.R
import com.kanyun.kace.KaceViewUtils

public val View.pro_mode_subtitle_view: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.pro_mode_subtitle_view, TextView::class.java)

public val View.pro_mode: CardView
  inline get() = KaceViewUtils.findViewById(this, R.id.pro_mode, CardView::class.java)

public val View.pro_mode_name_view: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.pro_mode_name_view, TextView::class.java)

public val View.pro_mode_content_view: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.pro_mode_content_view, TextView::class.java)

public val View.ll_pro_mode_layout: ConstraintLayout
  inline get() = KaceViewUtils.findViewById(this, R.id.ll_pro_mode_layout,
      ConstraintLayout::class.java)

public val View.pro_mode_image_view: ImageView
  inline get() = KaceViewUtils.findViewById(this, R.id.pro_mode_image_view, ImageView::class.java)
