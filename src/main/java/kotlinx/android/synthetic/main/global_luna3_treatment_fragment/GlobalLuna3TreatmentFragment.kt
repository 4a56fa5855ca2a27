/*
 * Resolves seven views from an Activity or Fragment host, each as a concrete class such as
 * ViewPager2, TabLayout, GlobalToolbar or ProgressButton. For every id, a private inline helper on
 * AndroidExtensionsBase calls findViewByIdCached with the host, the id and the expected class. An
 * Activity wrapper and a Fragment wrapper each cast their receiver to AndroidExtensionsBase and
 * call that helper. The inline body is copied into both wrappers, so they share one lookup path
 * and differ only in receiver type. A host that does not implement AndroidExtensionsBase makes the
 * cast throw ClassCastException on the first call.
 */
package kotlinx.android.synthetic.main.global_luna3_treatment_fragment

import android.app.Activity
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.ProgressButton
import com.google.android.material.tabs.TabLayout
import com.kanyun.kace.AndroidExtensionsBase

private inline fun AndroidExtensionsBase.getIv_bg(): AppCompatImageView = findViewByIdCached(this, R.id.iv_bg,
    AppCompatImageView::class.java)

fun Activity.getIv_bg(): AppCompatImageView = (this as AndroidExtensionsBase).getIv_bg()

/**
 * For a Fragment the cast applies to the Fragment object itself, not to its activity, so the
 * Fragment class must implement AndroidExtensionsBase.
 */
fun Fragment.getIv_bg(): AppCompatImageView = (this as AndroidExtensionsBase).getIv_bg()

private inline fun AndroidExtensionsBase.getToolbar(): GlobalToolbar = findViewByIdCached(this, R.id.toolbar,
    GlobalToolbar::class.java)

fun Activity.getToolbar(): GlobalToolbar = (this as AndroidExtensionsBase).getToolbar()

fun Fragment.getToolbar(): GlobalToolbar = (this as AndroidExtensionsBase).getToolbar()

private inline fun AndroidExtensionsBase.getView_pager_massage(): ViewPager2 = findViewByIdCached(this,
    R.id.view_pager_massage, ViewPager2::class.java)

fun Activity.getView_pager_massage(): ViewPager2 = (this as AndroidExtensionsBase).getView_pager_massage()

fun Fragment.getView_pager_massage(): ViewPager2 = (this as AndroidExtensionsBase).getView_pager_massage()

private inline fun AndroidExtensionsBase.getTab_layout(): TabLayout = findViewByIdCached(this, R.id.tab_layout,
    TabLayout::class.java)

fun Activity.getTab_layout(): TabLayout = (this as AndroidExtensionsBase).getTab_layout()

fun Fragment.getTab_layout(): TabLayout = (this as AndroidExtensionsBase).getTab_layout()

/**
 * ProgressButton is passed as the class, so the result is typed as that custom view and the caller
 * needs no cast.
 */
private inline fun AndroidExtensionsBase.getButton_start_treatment(): ProgressButton = findViewByIdCached(this,
    R.id.button_start_treatment, ProgressButton::class.java)

fun Activity.getButton_start_treatment(): ProgressButton =
    (this as AndroidExtensionsBase).getButton_start_treatment()

fun Fragment.getButton_start_treatment(): ProgressButton =
    (this as AndroidExtensionsBase).getButton_start_treatment()

private inline fun AndroidExtensionsBase.getRlLockTreatment(): RelativeLayout = findViewByIdCached(this,
    R.id.rlLockTreatment, RelativeLayout::class.java)

/**
 * Each call repeats the lookup through findViewByIdCached, because nothing in this file keeps the
 * view in a field.
 */
fun Activity.getRlLockTreatment(): RelativeLayout = (this as AndroidExtensionsBase).getRlLockTreatment()

fun Fragment.getRlLockTreatment(): RelativeLayout = (this as AndroidExtensionsBase).getRlLockTreatment()

private inline fun AndroidExtensionsBase.getLockTextView(): TextView = findViewByIdCached(this, R.id.lockTextView,
    TextView::class.java)

fun Activity.getLockTextView(): TextView = (this as AndroidExtensionsBase).getLockTextView()

fun Fragment.getLockTextView(): TextView = (this as AndroidExtensionsBase).getLockTextView()
