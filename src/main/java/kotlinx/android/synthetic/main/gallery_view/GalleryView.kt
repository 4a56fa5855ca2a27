/*
 * Maps the gallery_view layout's pager, page indicator, index label and bottom line onto typed
 * Activity and Fragment properties. Each id is looked up through one private AndroidExtensionsBase
 * getter that calls findViewByIdCached. The public getters cast their receiver to
 * AndroidExtensionsBase and delegate, so an Activity or Fragment that does not implement it fails
 * with ClassCastException.
 */
package kotlinx.android.synthetic.main.gallery_view

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.ViewPagerIndicator
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.viewPager: ViewPager
    get() = findViewByIdCached(this, R.id.viewPager, ViewPager::class.java)

public val Activity.viewPager: ViewPager
    get() = (this as AndroidExtensionsBase).viewPager

public val Fragment.viewPager: ViewPager
    get() = (this as AndroidExtensionsBase).viewPager

/**
 * The expected class here is the app's own ViewPagerIndicator rather than a platform widget.
 */
private val AndroidExtensionsBase.vp_shop_indicator: ViewPagerIndicator
    get() = findViewByIdCached(this, R.id.vp_shop_indicator, ViewPagerIndicator::class.java)

public val Activity.vp_shop_indicator: ViewPagerIndicator
    get() = (this as AndroidExtensionsBase).vp_shop_indicator

public val Fragment.vp_shop_indicator: ViewPagerIndicator
    get() = (this as AndroidExtensionsBase).vp_shop_indicator

private val AndroidExtensionsBase.tvGalleryViewIndex: TextView
    get() = findViewByIdCached(this, R.id.tvGalleryViewIndex, TextView::class.java)

public val Activity.tvGalleryViewIndex: TextView
    get() = (this as AndroidExtensionsBase).tvGalleryViewIndex

public val Fragment.tvGalleryViewIndex: TextView
    get() = (this as AndroidExtensionsBase).tvGalleryViewIndex

/**
 * bottomLine is requested as plain View, so no widget-specific API is exposed for it.
 */
private val AndroidExtensionsBase.bottomLine: View
    get() = findViewByIdCached(this, R.id.bottomLine, View::class.java)

public val Activity.bottomLine: View
    get() = (this as AndroidExtensionsBase).bottomLine

public val Fragment.bottomLine: View
    get() = (this as AndroidExtensionsBase).bottomLine
