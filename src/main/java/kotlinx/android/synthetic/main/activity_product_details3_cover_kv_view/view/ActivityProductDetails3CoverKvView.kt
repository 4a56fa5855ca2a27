/*
 * Gives the same eleven view ids as properties on any View receiver, for code that holds an
 * inflated view instead of an Activity or Fragment. Each getter passes the receiver, the R.id
 * value and the expected class to KaceViewUtils.findViewById. The receiver is never cast, so these
 * work on any View.
 */
package kotlinx.android.synthetic.main.activity_product_details3_cover_kv_view.view

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.gallery.GalleryView
import com.dorrefen.foreoapp.shop.weight.TopCropImageView
import com.google.android.exoplayer2.ui.PlayerView
import com.kanyun.kace.KaceViewUtils

/**
 * The names match the Activity and Fragment properties but live in the .view package, so the
 * import decides which receiver form a caller gets.
 */
public val View.collapsingToolbarLayoutContent: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.collapsingToolbarLayoutContent, ConstraintLayout::class.java)

public val View.pv_blogger: PlayerView
  get() = KaceViewUtils.findViewById(this, R.id.pv_blogger, PlayerView::class.java)

public val View.iv_shop_banner_bg: TopCropImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_shop_banner_bg, TopCropImageView::class.java)

public val View.ivLogo: AppCompatImageView
  get() = KaceViewUtils.findViewById(this, R.id.ivLogo, AppCompatImageView::class.java)

public val View.tvProductName: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvProductName, TextView::class.java)

public val View.tvStrap: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvStrap, TextView::class.java)

public val View.tv_label: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_label, TextView::class.java)

public val View.tvHeading: AppCompatTextView
  get() = KaceViewUtils.findViewById(this, R.id.tvHeading, AppCompatTextView::class.java)

/**
 * view_bottom returns a plain View, the same type as its receiver, so no narrower members are
 * available without a cast.
 */
public val View.view_bottom: View
  get() = KaceViewUtils.findViewById(this, R.id.view_bottom, View::class.java)

public val View.appBarGalleryView: GalleryView
  get() = KaceViewUtils.findViewById(this, R.id.appBarGalleryView, GalleryView::class.java)

/**
 * This is the last of the eleven. The types here mirror the Activity and Fragment file one for
 * one, so a type change in one file needs the same change in the other.
 */
public val View.iv_top_load_placeholder: AppCompatImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_top_load_placeholder, AppCompatImageView::class.java)
