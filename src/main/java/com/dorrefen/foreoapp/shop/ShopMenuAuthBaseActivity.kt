/*
 * Base for authenticated shop activities that use the drawer menu. It turns on the drawer layout,
 * supplies a window-insets handler that pads the root for the system bars and pads the menu parent
 * at the bottom, sets up the menu on every resume, and closes an open drawer before letting a back
 * action run.
 */
package com.dorrefen.foreoapp.shop

import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.dorrefen.foreoapp.shop.utils.setPrevActivity
import com.dorrefen.foreoapp.shop.utils.setupMenu

abstract class ShopMenuAuthBaseActivity : ShopAuthBaseActivity() {

  override var hasDrawerLayout = true


  override fun getOnApplyWindowInsets(): ((View, WindowInsetsCompat) -> WindowInsetsCompat)? =
    fun(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
      val statusAndNavigationBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
      // When the status bar is not applied, the view's current top padding is kept, so the insets
      // leave it unchanged; the bottom follows the same rule.
      val statusBarTopAdjust = if (isApplyStatusBar()) statusAndNavigationBarInsets.top else view.paddingTop
      val navigationBarBottomAdjust =
        if (isApplyNavigationBar()) statusAndNavigationBarInsets.bottom else view.paddingBottom

      view.setPadding(
        view.paddingLeft,
        statusBarTopAdjust,
        view.paddingRight,
        navigationBarBottomAdjust
      )
      // The menu parent always gets the navigation-bar bottom inset, whatever isApplyNavigationBar
      // returns.
      val layoutShopContainerView = findViewById<View>(R.id.shopMenuParentView)
      layoutShopContainerView?.let {
        it.setPadding(
          it.paddingLeft,
          it.paddingTop,
          it.paddingRight,
          statusAndNavigationBarInsets.bottom
        )
      }

      // The insets are returned unconsumed, so child views still receive them.
      return insets
    }

  override fun onResume() {
    setPrevActivity(null)

    super.onResume()
    // Runs on every resume, after super.onResume.
    setupMenu(findViewByIdCached(this, R.id.drawerLayout, DrawerLayout::class.java))
  }

  /**
   * Example: with the drawer open, the first back action only closes it and block is skipped; with
   * the drawer closed or missing, block runs.
   */
  fun onBackActionCheck(block: () -> Unit) {
    val drawerLayout =
      findViewByIdCached(this, R.id.drawerLayout, DrawerLayout::class.java)
    if (drawerLayout != null && drawerLayout.isOpen) {
      drawerLayout.close()
      return
    }
    block()
  }
}
