/*
 * Exposes the pager and the custom tab selector of the banner showcase layout on Activity and
 * Fragment. Each public getter casts its receiver to AndroidExtensionsBase and calls a private
 * inline lookup that gives the id and expected class to findViewByIdCached.
 */
package kotlinx.android.synthetic.main.product_banner_display_caset_view

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.gallery.ProductBannerDisplayCasetTabSelectorView
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.viewPager2: ViewPager2
  get() = findViewByIdCached(this, R.id.viewPager2, ViewPager2::class.java)

/**
 * The image showcase package declares a viewPager2 with the same name, so the import decides which
 * declaration a caller gets.
 */
public val Activity.viewPager2: ViewPager2
  get() = (this as AndroidExtensionsBase).viewPager2

public val Fragment.viewPager2: ViewPager2
  get() = (this as AndroidExtensionsBase).viewPager2

private inline val AndroidExtensionsBase.tabSelectorView: ProductBannerDisplayCasetTabSelectorView
  get() = findViewByIdCached(this, R.id.tabSelectorView, ProductBannerDisplayCasetTabSelectorView::class.java)

public val Activity.tabSelectorView: ProductBannerDisplayCasetTabSelectorView
  get() = (this as AndroidExtensionsBase).tabSelectorView

public val Fragment.tabSelectorView: ProductBannerDisplayCasetTabSelectorView
  get() = (this as AndroidExtensionsBase).tabSelectorView
