/*
 * Exposes four views of the gallery layout as read-only properties on any View; each getter hands
 * the receiver, an id from the shop module's R class and the expected view class to
 * KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.gallery_view.view

import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.ViewPagerIndicator
import com.kanyun.kace.KaceViewUtils

public val View.viewPager: ViewPager
  get() = KaceViewUtils.findViewById(this, R.id.viewPager, ViewPager::class.java)

public val View.vp_shop_indicator: ViewPagerIndicator
  get() = KaceViewUtils.findViewById(this, R.id.vp_shop_indicator, ViewPagerIndicator::class.java)

public val View.tvGalleryViewIndex: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvGalleryViewIndex, TextView::class.java)

public val View.bottomLine: View
  get() = KaceViewUtils.findViewById(this, R.id.bottomLine, View::class.java)
