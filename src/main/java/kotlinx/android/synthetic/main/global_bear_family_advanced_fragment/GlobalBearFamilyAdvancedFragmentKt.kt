/*
 * Gives Activity and Fragment hosts typed access to the views of one layout through extension
 * properties. Each public getter casts its receiver to AndroidExtensionsBase. It then calls
 * findViewByIdCached, passing itself, an id from the shared resource library's R class and the
 * expected class. Each id appears as a trio of properties sharing one name: a private one on
 * AndroidExtensionsBase and public ones on Activity and Fragment. The public ones repeat the
 * lookup inline rather than calling the private one.
 */
package kotlinx.android.synthetic.main.global_bear_family_advanced_fragment

import android.app.Activity
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.ProgressButton
import com.google.android.material.tabs.TabLayout
import com.kanyun.kace.AndroidExtensionsBase

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase for cached lookups.

private val AndroidExtensionsBase.view_image_bg_treatment: AppCompatImageView
    get() = findViewByIdCached(this, R.id.view_image_bg_treatment, AppCompatImageView::class.java)

public val Activity.view_image_bg_treatment: AppCompatImageView
    get() {
        // This cast is checked only at run time, so an Activity that does not implement
        // AndroidExtensionsBase throws ClassCastException here before any lookup.
        val base = this as AndroidExtensionsBase
        // The base is passed twice, as receiver and as first argument, the same way the private
        // getter above calls this method.
        return base.findViewByIdCached(base, R.id.view_image_bg_treatment, AppCompatImageView::class.java)
    }

public val Fragment.view_image_bg_treatment: AppCompatImageView
    get() {
        val base = this as AndroidExtensionsBase
        // Fragment getters mirror the Activity ones, so a change to an id or view type has to be
        // made in all three properties of the trio.
        return base.findViewByIdCached(base, R.id.view_image_bg_treatment, AppCompatImageView::class.java)
    }

private val AndroidExtensionsBase.toolbar: GlobalToolbar
    get() = findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

/**
 * The same name is declared on View in this layout's view package and in the smart-control view
 * package, all resolving R.id.toolbar. Imports decide which receiver applies.
 */
public val Activity.toolbar: GlobalToolbar
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.toolbar, GlobalToolbar::class.java)
    }

public val Fragment.toolbar: GlobalToolbar
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.toolbar, GlobalToolbar::class.java)
    }

private val AndroidExtensionsBase.view_pager_treatments: ViewPager2
    get() = findViewByIdCached(this, R.id.view_pager_treatments, ViewPager2::class.java)

public val Activity.view_pager_treatments: ViewPager2
    get() {
        val base = this as AndroidExtensionsBase
        // This returns the AndroidX ViewPager2, so adapter and page-callback code must use that
        // class's API.
        return base.findViewByIdCached(base, R.id.view_pager_treatments, ViewPager2::class.java)
    }

public val Fragment.view_pager_treatments: ViewPager2
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.view_pager_treatments, ViewPager2::class.java)
    }

private val AndroidExtensionsBase.tab_layout: TabLayout
    get() = findViewByIdCached(this, R.id.tab_layout, TabLayout::class.java)

public val Activity.tab_layout: TabLayout
    get() {
        val base = this as AndroidExtensionsBase
        // Nothing here connects this Material TabLayout to view_pager_treatments. The two are only
        // looked up separately.
        return base.findViewByIdCached(base, R.id.tab_layout, TabLayout::class.java)
    }

public val Fragment.tab_layout: TabLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tab_layout, TabLayout::class.java)
    }

private val AndroidExtensionsBase.button_start_treatment: ProgressButton
    get() = findViewByIdCached(this, R.id.button_start_treatment, ProgressButton::class.java)

public val Activity.button_start_treatment: ProgressButton
    get() {
        val base = this as AndroidExtensionsBase
        // The result is typed as the library's ProgressButton, so its own members are reachable
        // without a cast.
        return base.findViewByIdCached(base, R.id.button_start_treatment, ProgressButton::class.java)
    }

public val Fragment.button_start_treatment: ProgressButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.button_start_treatment, ProgressButton::class.java)
    }

private val AndroidExtensionsBase.rlLockTreatment: RelativeLayout
    get() = findViewByIdCached(this, R.id.rlLockTreatment, RelativeLayout::class.java)

public val Activity.rlLockTreatment: RelativeLayout
    get() {
        val base = this as AndroidExtensionsBase
        // Property names match ids exactly, so this one is camel case like R.id.rlLockTreatment,
        // unlike the snake-case names above.
        return base.findViewByIdCached(base, R.id.rlLockTreatment, RelativeLayout::class.java)
    }

public val Fragment.rlLockTreatment: RelativeLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rlLockTreatment, RelativeLayout::class.java)
    }
