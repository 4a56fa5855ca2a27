/*
 * Lets any View look up its root FrameLayout and ind_view child by id, and repeats the lookup on
 * every read.
 */
package kotlinx.android.synthetic.main.app_viewpager_indicator.view

import android.view.View
import android.widget.FrameLayout

import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.KaceViewUtils

val View.root: FrameLayout get() = KaceViewUtils.findViewById(this, R.id.root, FrameLayout::class.java)
val View.ind_view: View get() = KaceViewUtils.findViewById(this, R.id.ind_view, View::class.java)
