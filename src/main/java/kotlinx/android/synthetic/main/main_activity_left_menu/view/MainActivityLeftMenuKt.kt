/*
 * Exposes the drawer layout on any View, looked up by id through KaceViewUtils on each read.
 */
package kotlinx.android.synthetic.main.main_activity_left_menu.view

import android.view.View

import androidx.drawerlayout.widget.DrawerLayout

import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.KaceViewUtils

val View.dl_main: DrawerLayout
    get() = KaceViewUtils.findViewById(this, R.id.dl_main, DrawerLayout::class.java)
