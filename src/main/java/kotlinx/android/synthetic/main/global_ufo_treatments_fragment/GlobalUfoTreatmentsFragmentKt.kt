/*
 * Exposes the views of the treatments screen layout as Activity and Fragment properties. Every id
 * follows the same pattern. A private AndroidExtensionsBase getter calls findViewByIdCached with
 * the receiver, an id from the common resource library's R class and the widget class. Public
 * Activity and Fragment getters cast their receiver to AndroidExtensionsBase and delegate to that
 * getter. Only Activities and Fragments that implement AndroidExtensionsBase can use these
 * properties; any other receiver fails the cast with ClassCastException. Several names, such as
 * toolbar and view_pager, are generic, so the import decides which layout's ids a call site reads.
 */
package kotlinx.android.synthetic.main.global_ufo_treatments_fragment

import android.app.Activity
import androidx.fragment.app.Fragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Root container typed as ConstraintLayout. The class argument must match the declared type
 * because the getter returns the lookup result directly.
 */
private val AndroidExtensionsBase.ufoRootView: androidx.constraintlayout.widget.ConstraintLayout
	get() = findViewByIdCached(this, R.id.ufoRootView, androidx.constraintlayout.widget.ConstraintLayout::class.java)

/**
 * No null check is made here. The declared type is non-null, so any handling of a missing view
 * lies inside findViewByIdCached.
 */
val Activity.ufoRootView: androidx.constraintlayout.widget.ConstraintLayout
	get() = (this as AndroidExtensionsBase).ufoRootView

val Fragment.ufoRootView: androidx.constraintlayout.widget.ConstraintLayout
	get() = (this as AndroidExtensionsBase).ufoRootView

private val AndroidExtensionsBase.view_image_bg_treatment: androidx.appcompat.widget.AppCompatImageView
	get() = findViewByIdCached(this, R.id.view_image_bg_treatment, androidx.appcompat.widget.AppCompatImageView::class.java)

val Activity.view_image_bg_treatment: androidx.appcompat.widget.AppCompatImageView
	get() = (this as AndroidExtensionsBase).view_image_bg_treatment

val Fragment.view_image_bg_treatment: androidx.appcompat.widget.AppCompatImageView
	get() = (this as AndroidExtensionsBase).view_image_bg_treatment

/**
 * layoutStyleV1 and layoutStyleV2 are separate ConstraintLayout ids with their own properties.
 * Nothing here chooses between them, so callers decide which one is used or shown.
 */
private val AndroidExtensionsBase.layoutStyleV1: androidx.constraintlayout.widget.ConstraintLayout
	get() = findViewByIdCached(this, R.id.layoutStyleV1, androidx.constraintlayout.widget.ConstraintLayout::class.java)

val Activity.layoutStyleV1: androidx.constraintlayout.widget.ConstraintLayout
	get() = (this as AndroidExtensionsBase).layoutStyleV1

val Fragment.layoutStyleV1: androidx.constraintlayout.widget.ConstraintLayout
	get() = (this as AndroidExtensionsBase).layoutStyleV1

/**
 * Two ViewPager2 properties exist, view_pager_treatments and view_pager, each bound to its own id.
 * Mixing them up at a call site would attach adapters or callbacks to the other pager.
 */
private val AndroidExtensionsBase.view_pager_treatments: androidx.viewpager2.widget.ViewPager2
	get() = findViewByIdCached(this, R.id.view_pager_treatments, androidx.viewpager2.widget.ViewPager2::class.java)

val Activity.view_pager_treatments: androidx.viewpager2.widget.ViewPager2
	get() = (this as AndroidExtensionsBase).view_pager_treatments

val Fragment.view_pager_treatments: androidx.viewpager2.widget.ViewPager2
	get() = (this as AndroidExtensionsBase).view_pager_treatments

/**
 * Typed as the app's GlobalToolbar class rather than a platform toolbar, so callers reach its own
 * members without a cast.
 */
private val AndroidExtensionsBase.toolbar: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
	get() = findViewByIdCached(this, R.id.toolbar, com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar::class.java)

val Activity.toolbar: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
	get() = (this as AndroidExtensionsBase).toolbar

val Fragment.toolbar: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
	get() = (this as AndroidExtensionsBase).toolbar

/**
 * Declared as plain TextView rather than an AppCompat subclass. The return type and the class
 * argument must change together.
 */
private val AndroidExtensionsBase.view_action_start: android.widget.TextView
	get() = findViewByIdCached(this, R.id.view_action_start, android.widget.TextView::class.java)

val Activity.view_action_start: android.widget.TextView
	get() = (this as AndroidExtensionsBase).view_action_start

val Fragment.view_action_start: android.widget.TextView
	get() = (this as AndroidExtensionsBase).view_action_start

private val AndroidExtensionsBase.layoutStyleV2: androidx.constraintlayout.widget.ConstraintLayout
	get() = findViewByIdCached(this, R.id.layoutStyleV2, androidx.constraintlayout.widget.ConstraintLayout::class.java)

val Activity.layoutStyleV2: androidx.constraintlayout.widget.ConstraintLayout
	get() = (this as AndroidExtensionsBase).layoutStyleV2

val Fragment.layoutStyleV2: androidx.constraintlayout.widget.ConstraintLayout
	get() = (this as AndroidExtensionsBase).layoutStyleV2

/**
 * view_line1 and view_line2 are typed as bare View, so only View members are available on them
 * without a further cast.
 */
private val AndroidExtensionsBase.view_line1: android.view.View
	get() = findViewByIdCached(this, R.id.view_line1, android.view.View::class.java)

val Activity.view_line1: android.view.View
	get() = (this as AndroidExtensionsBase).view_line1

val Fragment.view_line1: android.view.View
	get() = (this as AndroidExtensionsBase).view_line1

/**
 * The property only finds the RecyclerView. Setting its adapter and layout manager is left to the
 * caller.
 */
private val AndroidExtensionsBase.view_recycler_list: androidx.recyclerview.widget.RecyclerView
	get() = findViewByIdCached(this, R.id.view_recycler_list, androidx.recyclerview.widget.RecyclerView::class.java)

val Activity.view_recycler_list: androidx.recyclerview.widget.RecyclerView
	get() = (this as AndroidExtensionsBase).view_recycler_list

val Fragment.view_recycler_list: androidx.recyclerview.widget.RecyclerView
	get() = (this as AndroidExtensionsBase).view_recycler_list

private val AndroidExtensionsBase.view_select_frame: android.view.View
	get() = findViewByIdCached(this, R.id.view_select_frame, android.view.View::class.java)

val Activity.view_select_frame: android.view.View
	get() = (this as AndroidExtensionsBase).view_select_frame

val Fragment.view_select_frame: android.view.View
	get() = (this as AndroidExtensionsBase).view_select_frame

/**
 * Typed as AppCompatImageView, while view_select_frame just above is a bare View. Code that
 * changes the arrow's image needs this property, not the frame.
 */
private val AndroidExtensionsBase.view_select_arrow: androidx.appcompat.widget.AppCompatImageView
	get() = findViewByIdCached(this, R.id.view_select_arrow, androidx.appcompat.widget.AppCompatImageView::class.java)

val Activity.view_select_arrow: androidx.appcompat.widget.AppCompatImageView
	get() = (this as AndroidExtensionsBase).view_select_arrow

val Fragment.view_select_arrow: androidx.appcompat.widget.AppCompatImageView
	get() = (this as AndroidExtensionsBase).view_select_arrow

private val AndroidExtensionsBase.view_line2: android.view.View
	get() = findViewByIdCached(this, R.id.view_line2, android.view.View::class.java)

val Activity.view_line2: android.view.View
	get() = (this as AndroidExtensionsBase).view_line2

val Fragment.view_line2: android.view.View
	get() = (this as AndroidExtensionsBase).view_line2

private val AndroidExtensionsBase.view_pager: androidx.viewpager2.widget.ViewPager2
	get() = findViewByIdCached(this, R.id.view_pager, androidx.viewpager2.widget.ViewPager2::class.java)

val Activity.view_pager: androidx.viewpager2.widget.ViewPager2
	get() = (this as AndroidExtensionsBase).view_pager

/**
 * The Fragment variant reads through the Fragment itself. Code that holds only a View needs a
 * View-receiver property instead.
 */
val Fragment.view_pager: androidx.viewpager2.widget.ViewPager2
	get() = (this as AndroidExtensionsBase).view_pager
