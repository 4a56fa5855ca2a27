/*
 * Exposes four views of the devices-technologies info dialog, including a ViewPager2 for its
 * content, as properties on Activity and Fragment. Each id is looked up in a private
 * AndroidExtensionsBase getter through findViewByIdCached. The public getters cast their receiver
 * and delegate to that getter. An Activity or Fragment that lacks that interface therefore fails
 * with ClassCastException the first time one of these properties is read.
 */
package kotlinx.android.synthetic.main.dialog_common_devices_technologies_info

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

// Activities and fragments are expected to implement AndroidExtensionsBase, which caches the looked-up views.
private inline val AndroidExtensionsBase.emptyView
    get() = findViewByIdCached(this, R.id.emptyView, View::class.java)

public val Activity.emptyView
    get() = (this as AndroidExtensionsBase).emptyView

public val Fragment.emptyView
    get() = (this as AndroidExtensionsBase).emptyView

private inline val AndroidExtensionsBase.image_center_line_view
    get() = findViewByIdCached(this, R.id.image_center_line_view, ImageView::class.java)

public val Activity.image_center_line_view
    get() = (this as AndroidExtensionsBase).image_center_line_view

public val Fragment.image_center_line_view
    get() = (this as AndroidExtensionsBase).image_center_line_view

private inline val AndroidExtensionsBase.titleText
    get() = findViewByIdCached(this, R.id.titleText, TextView::class.java)

public val Activity.titleText
    get() = (this as AndroidExtensionsBase).titleText

public val Fragment.titleText
    get() = (this as AndroidExtensionsBase).titleText

/**
 * Typed as ViewPager2 so callers can set its adapter directly. The id comes from the common
 * resource module's R.
 */
private inline val AndroidExtensionsBase.view_pager_content
    get() = findViewByIdCached(this, R.id.view_pager_content, ViewPager2::class.java)

public val Activity.view_pager_content
    get() = (this as AndroidExtensionsBase).view_pager_content

public val Fragment.view_pager_content
    get() = (this as AndroidExtensionsBase).view_pager_content
