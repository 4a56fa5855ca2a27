/*
 * Gives Activity and Fragment the drawer layout of the left-menu main layout plus the bottom
 * navigation bar. It uses the same cast to AndroidExtensionsBase and the same findViewByIdCached
 * call as the main_activity package. A receiver that does not implement that interface fails the
 * cast with ClassCastException.
 */
package kotlinx.android.synthetic.main.main_activity_left_menu

import android.app.Activity

import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoasianapp.appresourcelib.customview.CustomBottomNavigationView
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.dl_main: DrawerLayout
    get() = findViewByIdCached(this, R.id.dl_main, DrawerLayout::class.java)

val Activity.dl_main: DrawerLayout
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.dl_main, DrawerLayout::class.java) }

val Fragment.dl_main: DrawerLayout
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.dl_main, DrawerLayout::class.java) }

// From the included main_activity layout.
private val AndroidExtensionsBase.bottom_navigation: CustomBottomNavigationView
    get() = findViewByIdCached(this, R.id.bottom_navigation, CustomBottomNavigationView::class.java)

/**
 * Has the same name and id as bottom_navigation in the main_activity package, so importing both
 * packages' properties into one file makes the name ambiguous.
 */
val Activity.bottom_navigation: CustomBottomNavigationView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.bottom_navigation, CustomBottomNavigationView::class.java) }

val Fragment.bottom_navigation: CustomBottomNavigationView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.bottom_navigation, CustomBottomNavigationView::class.java) }
