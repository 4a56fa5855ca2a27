/*
 * Exposes the pager and the tvIndicate text view of the image showcase layout on Activity and
 * Fragment, each through a receiver cast to AndroidExtensionsBase and an inline findViewByIdCached
 * lookup.
 */
package kotlinx.android.synthetic.main.product_image_display_caset_view

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.viewPager2: ViewPager2
  get() = findViewByIdCached(this, R.id.viewPager2, ViewPager2::class.java)

/**
 * The cast throws ClassCastException for an Activity that does not implement
 * AndroidExtensionsBase.
 */
public val Activity.viewPager2: ViewPager2
  get() = (this as AndroidExtensionsBase).viewPager2

public val Fragment.viewPager2: ViewPager2
  get() = (this as AndroidExtensionsBase).viewPager2

private inline val AndroidExtensionsBase.tvIndicate: TextView
  get() = findViewByIdCached(this, R.id.tvIndicate, TextView::class.java)

public val Activity.tvIndicate: TextView
  get() = (this as AndroidExtensionsBase).tvIndicate

public val Fragment.tvIndicate: TextView
  get() = (this as AndroidExtensionsBase).tvIndicate
