/*
 * Gives any View the same five banner child views as extension properties, so they can be read
 * from an inflated item root instead of an Activity or Fragment. Each getter calls
 * KaceViewUtils.findViewById with the receiver, the R.id constant and the expected class, and
 * stores nothing, so every access repeats the lookup.
 */
package kotlinx.android.synthetic.main.homefragment_render_promotions_item_shop_banner.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.utils.widget.ImageFilterView

import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.KaceViewUtils

public val View.cv_item_root: CardView
  @JvmName(name = "getCv_item_root")
  get() = KaceViewUtils.findViewById(this, R.id.cv_item_root, CardView::class.java)

public val View.iv_shop_banner_bg: ImageView
  @JvmName(name = "getIv_shop_banner_bg")
  get() = KaceViewUtils.findViewById(this, R.id.iv_shop_banner_bg, ImageView::class.java)

public val View.tv_banner_title: TextView
  @JvmName(name = "getTv_banner_title")
  get() = KaceViewUtils.findViewById(this, R.id.tv_banner_title, TextView::class.java)

/**
 * iv_shop_now is typed ImageFilterView here as in the Activity file, so both lookups pass the same
 * class token.
 */
public val View.iv_shop_now: ImageFilterView
  @JvmName(name = "getIv_shop_now")
  get() = KaceViewUtils.findViewById(this, R.id.iv_shop_now, ImageFilterView::class.java)

public val View.tv_banner_description: TextView
  @JvmName(name = "getTv_banner_description")
  get() = KaceViewUtils.findViewById(this, R.id.tv_banner_description, TextView::class.java)
