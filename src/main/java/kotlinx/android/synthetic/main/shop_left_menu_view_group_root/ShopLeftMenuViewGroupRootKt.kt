/*
 * Gives Activity and Fragment a typed DrawerLayout property for the view with id
 * R.id.drawerLayout. Each getter treats the receiver as AndroidExtensionsBase and resolves the
 * view through its own findViewByIdCached.
 */
package kotlinx.android.synthetic.main.shop_left_menu_view_group_root

import android.app.Activity
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.AndroidExtensionsBase

val Activity.drawerLayout: DrawerLayout
  get() {
    // This as-cast throws ClassCastException when the Activity does not implement
    // AndroidExtensionsBase.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.drawerLayout, DrawerLayout::class.java)
  }

val Fragment.drawerLayout: DrawerLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.drawerLayout, DrawerLayout::class.java)
  }

private val AndroidExtensionsBase.drawerLayout: DrawerLayout
  get() {
    return findViewByIdCached(this, R.id.drawerLayout, DrawerLayout::class.java)
  }
