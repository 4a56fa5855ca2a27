/*
 * Exposes four views of one layout as typed extension properties on Activity and Fragment. Each
 * public property casts its receiver to AndroidExtensionsBase and reads a private extension on
 * that interface. That extension hands the receiver, the R.id value and the widget class to
 * findViewByIdCached. The receiver must therefore implement AndroidExtensionsBase, or the cast
 * throws ClassCastException the first time the property is read.
 */
package kotlinx.android.synthetic.main.global_common_advanced_fragment

import android.app.Activity

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.google.android.material.tabs.TabLayout
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Kept private so the Activity and Fragment forms below share one lookup path, and the class
 * argument sets the type the caller gets back.
 */
private val AndroidExtensionsBase.view_image_bg_treatment: AppCompatImageView get() = findViewByIdCached(this, R.id.view_image_bg_treatment, AppCompatImageView::class.java)
public val Activity.view_image_bg_treatment: AppCompatImageView get() = (this as AndroidExtensionsBase).view_image_bg_treatment
public val Fragment.view_image_bg_treatment: AppCompatImageView get() = (this as AndroidExtensionsBase).view_image_bg_treatment

private val AndroidExtensionsBase.toolbar: GlobalToolbar get() = findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)
public val Activity.toolbar: GlobalToolbar get() = (this as AndroidExtensionsBase).toolbar
/**
 * The Activity and Fragment forms differ only in receiver type, and both end in the same private
 * getter, so the id and class are stated once.
 */
public val Fragment.toolbar: GlobalToolbar get() = (this as AndroidExtensionsBase).toolbar

private val AndroidExtensionsBase.view_pager_treatments: ViewPager2 get() = findViewByIdCached(this, R.id.view_pager_treatments, ViewPager2::class.java)
public val Activity.view_pager_treatments: ViewPager2 get() = (this as AndroidExtensionsBase).view_pager_treatments
public val Fragment.view_pager_treatments: ViewPager2 get() = (this as AndroidExtensionsBase).view_pager_treatments

private val AndroidExtensionsBase.tab_layout: TabLayout get() = findViewByIdCached(this, R.id.tab_layout, TabLayout::class.java)
public val Activity.tab_layout: TabLayout get() = (this as AndroidExtensionsBase).tab_layout
public val Fragment.tab_layout: TabLayout get() = (this as AndroidExtensionsBase).tab_layout
