/*
 * Exposes the views of one layout as typed properties on Activity and Fragment receivers, with
 * three declarations per view id. Each private inline property on AndroidExtensionsBase holds the
 * only lookup and passes the R.id value and the expected class to findViewByIdCached. The public
 * Activity and Fragment properties just cast their receiver to AndroidExtensionsBase and read that
 * helper. Every read therefore goes receiver, then cast, then helper, then lookup, and Activity
 * and Fragment code see the same eleven property names.
 */
package kotlinx.android.synthetic.main.activity_product_details3_cover_kv_view

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.gallery.GalleryView
import com.dorrefen.foreoapp.shop.weight.TopCropImageView
import com.google.android.exoplayer2.ui.PlayerView
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Because this helper is private and inline, it is visible only in this file and its body is
 * copied into each caller. The Activity and Fragment variants share this one id-and-class pair, so
 * changing the id or type here changes both public properties.
 */
private inline val AndroidExtensionsBase.collapsingToolbarLayoutContent: ConstraintLayout
  get() = findViewByIdCached(this, R.id.collapsingToolbarLayoutContent, ConstraintLayout::class.java)

/**
 * The `as` cast throws ClassCastException when the Activity is not an AndroidExtensionsBase, and
 * there is no fallback lookup.
 */
public val Activity.collapsingToolbarLayoutContent: ConstraintLayout
  get() = (this as AndroidExtensionsBase).collapsingToolbarLayoutContent

/**
 * The same cast rule applies to Fragment: a Fragment that is not an AndroidExtensionsBase fails
 * here before any view lookup starts.
 */
public val Fragment.collapsingToolbarLayoutContent: ConstraintLayout
  get() = (this as AndroidExtensionsBase).collapsingToolbarLayoutContent

/**
 * The property type and the class argument are both PlayerView, as in every helper here. If the
 * widget kind in the layout changes, both must change together.
 */
private inline val AndroidExtensionsBase.pv_blogger: PlayerView
  get() = findViewByIdCached(this, R.id.pv_blogger, PlayerView::class.java)

public val Activity.pv_blogger: PlayerView
  get() = (this as AndroidExtensionsBase).pv_blogger

public val Fragment.pv_blogger: PlayerView
  get() = (this as AndroidExtensionsBase).pv_blogger

/**
 * TopCropImageView is an app type from the weight package, not a platform ImageView, so callers
 * get its own members without casting again.
 */
private inline val AndroidExtensionsBase.iv_shop_banner_bg: TopCropImageView
  get() = findViewByIdCached(this, R.id.iv_shop_banner_bg, TopCropImageView::class.java)

public val Activity.iv_shop_banner_bg: TopCropImageView
  get() = (this as AndroidExtensionsBase).iv_shop_banner_bg

public val Fragment.iv_shop_banner_bg: TopCropImageView
  get() = (this as AndroidExtensionsBase).iv_shop_banner_bg

private inline val AndroidExtensionsBase.ivLogo: AppCompatImageView
  get() = findViewByIdCached(this, R.id.ivLogo, AppCompatImageView::class.java)

public val Activity.ivLogo: AppCompatImageView
  get() = (this as AndroidExtensionsBase).ivLogo

public val Fragment.ivLogo: AppCompatImageView
  get() = (this as AndroidExtensionsBase).ivLogo

private inline val AndroidExtensionsBase.tvProductName: TextView
  get() = findViewByIdCached(this, R.id.tvProductName, TextView::class.java)

public val Activity.tvProductName: TextView
  get() = (this as AndroidExtensionsBase).tvProductName

public val Fragment.tvProductName: TextView
  get() = (this as AndroidExtensionsBase).tvProductName

private inline val AndroidExtensionsBase.tvStrap: TextView
  get() = findViewByIdCached(this, R.id.tvStrap, TextView::class.java)

public val Activity.tvStrap: TextView
  get() = (this as AndroidExtensionsBase).tvStrap

public val Fragment.tvStrap: TextView
  get() = (this as AndroidExtensionsBase).tvStrap

private inline val AndroidExtensionsBase.tv_label: TextView
  get() = findViewByIdCached(this, R.id.tv_label, TextView::class.java)

public val Activity.tv_label: TextView
  get() = (this as AndroidExtensionsBase).tv_label

public val Fragment.tv_label: TextView
  get() = (this as AndroidExtensionsBase).tv_label

/**
 * tvHeading is typed AppCompatTextView, while tvProductName, tvStrap and tv_label use plain
 * TextView. Each property returns exactly the type named in its class argument.
 */
private inline val AndroidExtensionsBase.tvHeading: AppCompatTextView
  get() = findViewByIdCached(this, R.id.tvHeading, AppCompatTextView::class.java)

public val Activity.tvHeading: AppCompatTextView
  get() = (this as AndroidExtensionsBase).tvHeading

public val Fragment.tvHeading: AppCompatTextView
  get() = (this as AndroidExtensionsBase).tvHeading

/**
 * view_bottom asks for the base View class, so callers get only View members and must cast for
 * anything narrower.
 */
private inline val AndroidExtensionsBase.view_bottom: View
  get() = findViewByIdCached(this, R.id.view_bottom, View::class.java)

public val Activity.view_bottom: View
  get() = (this as AndroidExtensionsBase).view_bottom

public val Fragment.view_bottom: View
  get() = (this as AndroidExtensionsBase).view_bottom

private inline val AndroidExtensionsBase.appBarGalleryView: GalleryView
  get() = findViewByIdCached(this, R.id.appBarGalleryView, GalleryView::class.java)

public val Activity.appBarGalleryView: GalleryView
  get() = (this as AndroidExtensionsBase).appBarGalleryView

public val Fragment.appBarGalleryView: GalleryView
  get() = (this as AndroidExtensionsBase).appBarGalleryView

/**
 * This is the last triple. A new view id would be added as another private helper plus Activity
 * and Fragment wrappers in the same pattern.
 */
private inline val AndroidExtensionsBase.iv_top_load_placeholder: AppCompatImageView
  get() = findViewByIdCached(this, R.id.iv_top_load_placeholder, AppCompatImageView::class.java)

public val Activity.iv_top_load_placeholder: AppCompatImageView
  get() = (this as AndroidExtensionsBase).iv_top_load_placeholder

public val Fragment.iv_top_load_placeholder: AppCompatImageView
  get() = (this as AndroidExtensionsBase).iv_top_load_placeholder
