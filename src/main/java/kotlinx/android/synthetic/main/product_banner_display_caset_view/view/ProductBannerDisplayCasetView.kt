/*
 * Gives a View typed access to its ViewPager2 and ProductBannerDisplayCasetTabSelectorView
 * children; each getter looks the child up by R.id through KaceViewUtils.findViewById on every
 * access.
 */
package kotlinx.android.synthetic.main.product_banner_display_caset_view.view

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.gallery.ProductBannerDisplayCasetTabSelectorView
import com.kanyun.kace.KaceViewUtils

public val View.viewPager2: ViewPager2
  get() = KaceViewUtils.findViewById(this, R.id.viewPager2, ViewPager2::class.java)

public val View.tabSelectorView: ProductBannerDisplayCasetTabSelectorView
  get() = KaceViewUtils.findViewById(this, R.id.tabSelectorView, ProductBannerDisplayCasetTabSelectorView::class.java)
