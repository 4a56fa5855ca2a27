/*
 * Exposes the views of the smart-control layout as extension properties on Activity and on
 * androidx Fragment, each delegating to findViewByIdCached of AndroidExtensionsBase imported from
 * com.kanyun.kace. Every public getter first casts its receiver to AndroidExtensionsBase, so the
 * activity or fragment class must be of that type, or the first read throws ClassCastException.
 * The cast object is passed both as receiver and as first argument, together with an ID from the
 * commonresourcelib R class and the expected view class. Each ID appears as a private, an Activity
 * and a Fragment property doing the same lookup, and reads may happen in any order.
 */
package kotlinx.android.synthetic.main.global_bear_2_family_smart_control_fragment

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.AndroidExtensionsBase

import io.fotoapparat.view.CameraView

/**
 * The private form calls findViewByIdCached on this directly. The public forms below reach the
 * same call only after casting.
 */
private val AndroidExtensionsBase.cl_root_view: CoordinatorLayout
    get() = findViewByIdCached(this, R.id.cl_root_view, CoordinatorLayout::class.java)

val Activity.cl_root_view: CoordinatorLayout
    get() {
        // The as cast is checked at run time: an Activity that is not an AndroidExtensionsBase
        // throws ClassCastException here and never yields null.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.cl_root_view, CoordinatorLayout::class.java)
    }

val androidx.fragment.app.Fragment.cl_root_view: CoordinatorLayout
    get() {
        // Here this is the Fragment object itself, not its root view, so the fragment class must
        // be the AndroidExtensionsBase for the cast to succeed.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.cl_root_view, CoordinatorLayout::class.java)
    }

private val AndroidExtensionsBase.cameraView_bear2: CameraView
    get() = findViewByIdCached(this, R.id.cameraView_bear2, CameraView::class.java)

/**
 * Requests the fotoapparat CameraView class, so callers get that view's own API from the property
 * without a cast.
 */
val Activity.cameraView_bear2: CameraView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.cameraView_bear2, CameraView::class.java)
    }

val androidx.fragment.app.Fragment.cameraView_bear2: CameraView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.cameraView_bear2, CameraView::class.java)
    }

private val AndroidExtensionsBase.bottom_sheet_bear_2: NestedScrollView
    get() = findViewByIdCached(this, R.id.bottom_sheet_bear_2, NestedScrollView::class.java)

/**
 * Only finds the NestedScrollView. No scrolling or sheet behaviour is attached by this getter.
 */
val Activity.bottom_sheet_bear_2: NestedScrollView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.bottom_sheet_bear_2, NestedScrollView::class.java)
    }

val androidx.fragment.app.Fragment.bottom_sheet_bear_2: NestedScrollView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.bottom_sheet_bear_2, NestedScrollView::class.java)
    }

private val AndroidExtensionsBase.iv_center_line: ImageView
    get() = findViewByIdCached(this, R.id.iv_center_line, ImageView::class.java)

val Activity.iv_center_line: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_center_line, ImageView::class.java)
    }

val androidx.fragment.app.Fragment.iv_center_line: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_center_line, ImageView::class.java)
    }

private val AndroidExtensionsBase.tv_pull_up: TextView
    get() = findViewByIdCached(this, R.id.tv_pull_up, TextView::class.java)

val Activity.tv_pull_up: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_pull_up, TextView::class.java)
    }

val androidx.fragment.app.Fragment.tv_pull_up: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_pull_up, TextView::class.java)
    }

private val AndroidExtensionsBase.layout_tsonic: View
    get() = findViewByIdCached(this, R.id.layout_tsonic, View::class.java)

val Activity.layout_tsonic: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.layout_tsonic, View::class.java)
    }

val androidx.fragment.app.Fragment.layout_tsonic: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.layout_tsonic, View::class.java)
    }

private val AndroidExtensionsBase.view_divider_line: View
    get() = findViewByIdCached(this, R.id.view_divider_line, View::class.java)

/**
 * The offline-settings package also has a view_divider_line, declared on View. The receiver type
 * and the import choose between them.
 */
val Activity.view_divider_line: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.view_divider_line, View::class.java)
    }

val androidx.fragment.app.Fragment.view_divider_line: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.view_divider_line, View::class.java)
    }

private val AndroidExtensionsBase.layout_ems: View
    get() = findViewByIdCached(this, R.id.layout_ems, View::class.java)

val Activity.layout_ems: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.layout_ems, View::class.java)
    }

val androidx.fragment.app.Fragment.layout_ems: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.layout_ems, View::class.java)
    }

private val AndroidExtensionsBase.toolbar: GlobalToolbar
    get() = findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

/**
 * As with every getter here, the result type comes from the class argument, here
 * GlobalToolbar::class.java, so call sites need no cast.
 */
val Activity.toolbar: GlobalToolbar
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.toolbar, GlobalToolbar::class.java)
    }

val androidx.fragment.app.Fragment.toolbar: GlobalToolbar
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.toolbar, GlobalToolbar::class.java)
    }

private val AndroidExtensionsBase.mirror_button: TextView
    get() = findViewByIdCached(this, R.id.mirror_button, TextView::class.java)

val Activity.mirror_button: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.mirror_button, TextView::class.java)
    }

val androidx.fragment.app.Fragment.mirror_button: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.mirror_button, TextView::class.java)
    }

private val AndroidExtensionsBase.start_button: TextView
    get() = findViewByIdCached(this, R.id.start_button, TextView::class.java)

val Activity.start_button: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.start_button, TextView::class.java)
    }

/**
 * The Fragment getters mirror the Activity ones line for line. Changing an ID or view type for one
 * name means editing all three declarations of that name to keep them in step.
 */
val androidx.fragment.app.Fragment.start_button: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.start_button, TextView::class.java)
    }
