/*
 * Gives an Activity or a Fragment typed access to the views of the ufo_treatments_fragment layout,
 * using the same three-declaration shape. A private AndroidExtensionsBase getter calls
 * findViewByIdCached with an id from the presentation module's R and the expected class. Public
 * Activity and Fragment getters cast their receiver and delegate to that getter.
 */
package kotlinx.android.synthetic.main.ufo_treatments_fragment

import android.app.Activity
import androidx.fragment.app.Fragment
import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * toolbar repeats the declaration in the ufo_mask_set_fragment package with the same R.id.toolbar;
 * the two differ only in package, so the import decides which one is used.
 */
private val AndroidExtensionsBase.toolbar: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
	get() = findViewByIdCached(this, R.id.toolbar, com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar::class.java)

val Activity.toolbar: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
	get() = (this as AndroidExtensionsBase).toolbar

val Fragment.toolbar: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
	get() = (this as AndroidExtensionsBase).toolbar

private val AndroidExtensionsBase.view_action_start: android.widget.TextView
	get() = findViewByIdCached(this, R.id.view_action_start, android.widget.TextView::class.java)

val Activity.view_action_start: android.widget.TextView
	get() = (this as AndroidExtensionsBase).view_action_start

val Fragment.view_action_start: android.widget.TextView
	get() = (this as AndroidExtensionsBase).view_action_start

/**
 * view_pager is declared as AndroidX ViewPager2, not the older ViewPager; the class argument and
 * all three declared types must change together.
 */
private val AndroidExtensionsBase.view_pager: androidx.viewpager2.widget.ViewPager2
	get() = findViewByIdCached(this, R.id.view_pager, androidx.viewpager2.widget.ViewPager2::class.java)

val Activity.view_pager: androidx.viewpager2.widget.ViewPager2
	get() = (this as AndroidExtensionsBase).view_pager

val Fragment.view_pager: androidx.viewpager2.widget.ViewPager2
	get() = (this as AndroidExtensionsBase).view_pager

private val AndroidExtensionsBase.view_recycler_list: androidx.recyclerview.widget.RecyclerView
	get() = findViewByIdCached(this, R.id.view_recycler_list, androidx.recyclerview.widget.RecyclerView::class.java)

val Activity.view_recycler_list: androidx.recyclerview.widget.RecyclerView
	get() = (this as AndroidExtensionsBase).view_recycler_list

val Fragment.view_recycler_list: androidx.recyclerview.widget.RecyclerView
	get() = (this as AndroidExtensionsBase).view_recycler_list

/**
 * view_select_frame is declared as plain View, so callers get only View members unless they cast.
 */
private val AndroidExtensionsBase.view_select_frame: android.view.View
	get() = findViewByIdCached(this, R.id.view_select_frame, android.view.View::class.java)

val Activity.view_select_frame: android.view.View
	get() = (this as AndroidExtensionsBase).view_select_frame

val Fragment.view_select_frame: android.view.View
	get() = (this as AndroidExtensionsBase).view_select_frame
