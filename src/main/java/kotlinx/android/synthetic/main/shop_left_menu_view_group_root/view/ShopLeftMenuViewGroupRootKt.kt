/*
 * Looks up the DrawerLayout with id R.id.drawerLayout from a View receiver via
 * KaceViewUtils.findViewById, so no AndroidExtensionsBase owner is needed.
 */
package kotlinx.android.synthetic.main.shop_left_menu_view_group_root.view

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.KaceViewUtils

val View.drawerLayout: DrawerLayout
  get() {
    return KaceViewUtils.findViewById(this, R.id.drawerLayout, DrawerLayout::class.java)
  }
