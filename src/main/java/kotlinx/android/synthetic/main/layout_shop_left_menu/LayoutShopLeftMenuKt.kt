/*
 * Exposes the shop left menu icon and its red dot image as ImageView properties on Activity and
 * Fragment, with ids taken from the shop module's R rather than the common resources. Both public
 * getters cast the host to AndroidExtensionsBase and delegate to its findViewByIdCached, so only
 * hosts that implement that interface can use them.
 */
package kotlinx.android.synthetic.main.layout_shop_left_menu

import android.app.Activity
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.`iconShopLeftMenu`: ImageView
  get() = findViewByIdCached(this, R.id.iconShopLeftMenu, ImageView::class.java)

public val Activity.iconShopLeftMenu: ImageView
  get() {
    // The Fragment getter below makes this same cast on the Fragment object itself, not on its
    // host Activity.
    val `receiver` = this as AndroidExtensionsBase
    return `receiver`.findViewByIdCached(`receiver`, R.id.iconShopLeftMenu, ImageView::class.java)
  }

public val Fragment.iconShopLeftMenu: ImageView
  get() {
    val `receiver` = this as AndroidExtensionsBase
    return `receiver`.findViewByIdCached(`receiver`, R.id.iconShopLeftMenu, ImageView::class.java)
  }

private val AndroidExtensionsBase.`reddot_imageview`: ImageView
  get() = findViewByIdCached(this, R.id.reddot_imageview, ImageView::class.java)

public val Activity.reddot_imageview: ImageView
  get() {
    val `receiver` = this as AndroidExtensionsBase
    return `receiver`.findViewByIdCached(`receiver`, R.id.reddot_imageview, ImageView::class.java)
  }

public val Fragment.reddot_imageview: ImageView
  get() {
    val `receiver` = this as AndroidExtensionsBase
    return `receiver`.findViewByIdCached(`receiver`, R.id.reddot_imageview, ImageView::class.java)
  }
