/*
 * Typed lookups for a how-to-use layout with a toolbar, a RecyclerView of use steps and a got-it
 * TextView, reachable from an Activity or a Fragment. Every public getter casts its receiver to
 * AndroidExtensionsBase and calls findViewByIdCached on it with the receiver, an R.id constant and
 * the expected class. The JvmName fixes the class name Java callers see, and the package keeps it
 * apart from the View variant that uses the same name.
 */
@file:JvmName("GlobalHowToUseFragmentKt")

package kotlinx.android.synthetic.main.global_how_to_use_fragment

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.AndroidExtensionsBase

private fun AndroidExtensionsBase.getToolbar(): GlobalToolbar =
        findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

private fun AndroidExtensionsBase.getView_list_use_step(): RecyclerView =
        findViewByIdCached(this, R.id.view_list_use_step, RecyclerView::class.java)

private fun AndroidExtensionsBase.getGotItButton(): TextView =
        findViewByIdCached(this, R.id.gotItButton, TextView::class.java)

/**
 * The cast needs the concrete Activity class to implement AndroidExtensionsBase; if it does not, a
 * ClassCastException is thrown before any lookup.
 */
public fun Activity.getGotItButton(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.gotItButton, TextView::class.java)
}

public fun Activity.getView_list_use_step(): RecyclerView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.view_list_use_step, RecyclerView::class.java)
}

public fun Activity.getToolbar(): GlobalToolbar {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.toolbar, GlobalToolbar::class.java)
}

/**
 * The Fragment getters repeat the Activity ones with the same ids and types, so either host gets
 * view_list_use_step back as a RecyclerView.
 */
public fun Fragment.getGotItButton(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.gotItButton, TextView::class.java)
}

public fun Fragment.getView_list_use_step(): RecyclerView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.view_list_use_step, RecyclerView::class.java)
}

public fun Fragment.getToolbar(): GlobalToolbar {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.toolbar, GlobalToolbar::class.java)
}
