/*
 * Gives Activity and Fragment receivers typed access to the treatment layout's views. There are
 * three getters per id: a private one on AndroidExtensionsBase, and internal ones for Activity and
 * Fragment that first cast the receiver to AndroidExtensionsBase. Every getter then calls
 * findViewByIdCached on that object, passing the same object as the first argument, then the id
 * and the class of its declared type. Unlike the View-based files, the lookup runs as a method of
 * the receiver itself, so whatever it keeps between reads belongs to that Activity or Fragment.
 */
package kotlinx.android.synthetic.main.global_telink_luna3plus_treatment_fragment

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

private val AndroidExtensionsBase.iv_bg: AppCompatImageView
  get() = findViewByIdCached(this, R.id.iv_bg, AppCompatImageView::class.java)

/**
 * The cast is not checked at compile time. An Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException on the first read of this property.
 */
internal val Activity.iv_bg: AppCompatImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_bg, AppCompatImageView::class.java)

/**
 * The same cast rule holds for a Fragment, and this is used twice: as the object whose
 * findViewByIdCached runs and as its first argument.
 */
internal val Fragment.iv_bg: AppCompatImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_bg, AppCompatImageView::class.java)

private val AndroidExtensionsBase.toolbar: GlobalToolbar
  get() = findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

/**
 * This uses the same R.id.toolbar as the View-based files, but its receiver is an Activity or
 * Fragment rather than a View. The receiver type decides which toolbar property applies.
 */
internal val Activity.toolbar: GlobalToolbar
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

internal val Fragment.toolbar: GlobalToolbar
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

private val AndroidExtensionsBase.view_pager_massage: ViewPager2
  get() = findViewByIdCached(this, R.id.view_pager_massage, ViewPager2::class.java)

/**
 * The class passed in is ViewPager2, so the result comes back typed for direct use of ViewPager2
 * members.
 */
internal val Activity.view_pager_massage: ViewPager2
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_pager_massage, ViewPager2::class.java)

internal val Fragment.view_pager_massage: ViewPager2
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_pager_massage, ViewPager2::class.java)

private val AndroidExtensionsBase.tab_layout: TabLayout
  get() = findViewByIdCached(this, R.id.tab_layout, TabLayout::class.java)

internal val Activity.tab_layout: TabLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tab_layout, TabLayout::class.java)

internal val Fragment.tab_layout: TabLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tab_layout, TabLayout::class.java)

private val AndroidExtensionsBase.button_start_treatment: ProgressButton
  get() = findViewByIdCached(this, R.id.button_start_treatment, ProgressButton::class.java)

/**
 * ProgressButton is one of the project's custom views. This getter only passes that class along
 * and adds no behaviour of its own.
 */
internal val Activity.button_start_treatment: ProgressButton
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.button_start_treatment, ProgressButton::class.java)

internal val Fragment.button_start_treatment: ProgressButton
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.button_start_treatment, ProgressButton::class.java)

/**
 * The private form needs no cast, because its receiver already has the AndroidExtensionsBase type
 * that provides findViewByIdCached.
 */
private val AndroidExtensionsBase.rlLockTreatment: RelativeLayout
  get() = findViewByIdCached(this, R.id.rlLockTreatment, RelativeLayout::class.java)

internal val Activity.rlLockTreatment: RelativeLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rlLockTreatment, RelativeLayout::class.java)

internal val Fragment.rlLockTreatment: RelativeLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rlLockTreatment, RelativeLayout::class.java)
