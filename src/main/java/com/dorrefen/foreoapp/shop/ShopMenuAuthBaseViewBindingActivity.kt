/*
 * Base for shop screens with a drawer menu: each resume passes null to setPrevActivity and sets up
 * the menu, back actions close an open drawer first, and system-bar insets pad the root and menu
 * views.
 */
package com.dorrefen.foreoapp.shop

import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewbinding.ViewBinding
import com.dorrefen.foreoapp.shop.utils.setPrevActivity
import com.dorrefen.foreoapp.shop.utils.setupMenu

abstract class ShopMenuAuthBaseViewBindingActivity<VB : ViewBinding> : ShopAuthBaseViewBindingActivity<VB>() {
    override var hasDrawerLayout: Boolean = true

    override fun onResume() {
        // Runs before super.onResume so the parent's resume already sees the null value.
        setPrevActivity(null)
        super.onResume()
        setupMenu(findViewById<DrawerLayout>(R.id.drawerLayout), false)
    }

    /**
     * block runs only when the drawer is closed or absent, since a null layout makes the isOpen
     * check false.
     */
    fun onBackActionCheck(block: () -> Unit) {
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawerLayout)
        when {
            drawerLayout?.isOpen == true -> {
                drawerLayout?.close()
            }
            else -> block()
        }
    }

    /**
     * Each bar inset applies only when its flag allows, else the current padding stays; the insets
     * are returned unconsumed.
     */
    override fun getOnApplyWindowInsets(): (View, WindowInsetsCompat) -> WindowInsetsCompat =
        { view: View, windowInsets: WindowInsetsCompat ->
            val inset = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.updatePadding(
                top = if (isApplyStatusBar()) inset.top else view.paddingTop,
                bottom = if (isApplyNavigationBar()) inset.bottom else view.paddingBottom
            )
            // The menu container always keeps clear of the navigation bar
            findViewById<View>(R.id.shopMenuParentView)?.updatePadding(bottom = inset.bottom)
            windowInsets
        }
}
