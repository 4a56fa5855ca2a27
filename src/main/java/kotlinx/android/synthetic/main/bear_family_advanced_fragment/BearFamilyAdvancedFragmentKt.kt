/*
 * Gives Activity and Fragment receivers typed access to five views of one screen: a
 * ProgressButton, a TabLayout, a GlobalToolbar, an AppCompatImageView and a ViewPager2. Every view
 * has three properties. A private one on AndroidExtensionsBase calls findViewByIdCached with the
 * id and the class, and the Activity and Fragment ones cast the receiver and forward to it. The
 * cast throws ClassCastException when the receiver does not implement AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.bear_family_advanced_fragment

import android.app.Activity
import androidx.fragment.app.Fragment
import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.button_start_treatment: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.ProgressButton
	get() = findViewByIdCached(this, R.id.button_start_treatment, com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.ProgressButton::class.java)

/**
 * The cast expression has type AndroidExtensionsBase, so the name resolves to the private property
 * above and not back to this getter. Writing this.button_start_treatment here would make the
 * getter call itself without end.
 */
val Activity.button_start_treatment: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.ProgressButton
	get() = (this as AndroidExtensionsBase).button_start_treatment

val Fragment.button_start_treatment: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.ProgressButton
	get() = (this as AndroidExtensionsBase).button_start_treatment

private val AndroidExtensionsBase.tab_layout: com.google.android.material.tabs.TabLayout
	get() = findViewByIdCached(this, R.id.tab_layout, com.google.android.material.tabs.TabLayout::class.java)

val Activity.tab_layout: com.google.android.material.tabs.TabLayout
	get() = (this as AndroidExtensionsBase).tab_layout

val Fragment.tab_layout: com.google.android.material.tabs.TabLayout
	get() = (this as AndroidExtensionsBase).tab_layout

/**
 * The luna_family_settings_fragment and find_device_connection_fragment packages declare the same
 * Activity.toolbar and Fragment.toolbar. A caller that imports toolbar from more than one of these
 * packages has to pick one by alias.
 */
private val AndroidExtensionsBase.toolbar: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
	get() = findViewByIdCached(this, R.id.toolbar, com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar::class.java)

val Activity.toolbar: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
	get() = (this as AndroidExtensionsBase).toolbar

val Fragment.toolbar: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
	get() = (this as AndroidExtensionsBase).toolbar

private val AndroidExtensionsBase.view_image_bg_treatment: androidx.appcompat.widget.AppCompatImageView
	get() = findViewByIdCached(this, R.id.view_image_bg_treatment, androidx.appcompat.widget.AppCompatImageView::class.java)

val Activity.view_image_bg_treatment: androidx.appcompat.widget.AppCompatImageView
	get() = (this as AndroidExtensionsBase).view_image_bg_treatment

val Fragment.view_image_bg_treatment: androidx.appcompat.widget.AppCompatImageView
	get() = (this as AndroidExtensionsBase).view_image_bg_treatment

private val AndroidExtensionsBase.view_pager_treatments: androidx.viewpager2.widget.ViewPager2
	get() = findViewByIdCached(this, R.id.view_pager_treatments, androidx.viewpager2.widget.ViewPager2::class.java)

val Activity.view_pager_treatments: androidx.viewpager2.widget.ViewPager2
	get() = (this as AndroidExtensionsBase).view_pager_treatments

val Fragment.view_pager_treatments: androidx.viewpager2.widget.ViewPager2
	get() = (this as AndroidExtensionsBase).view_pager_treatments
