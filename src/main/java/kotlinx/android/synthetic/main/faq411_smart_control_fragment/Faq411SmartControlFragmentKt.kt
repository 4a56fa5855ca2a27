/*
 * Exposes the widgets of the smart-control screen layout, including a fotoapparat CameraView, as
 * extension accessors on Activity and Fragment. Each public accessor casts its receiver to
 * AndroidExtensionsBase and resolves the view through that object's findViewByIdCached, passing
 * the receiver, the R.id and the expected class. The host class therefore has to implement
 * AndroidExtensionsBase. Every id also has a private AndroidExtensionsBase overload that makes the
 * same lookup on this. Several names, such as getToolbar and getMainScrollView, also exist in
 * other synthetic packages, so the import at the call site decides which layout's accessor runs.
 */
package kotlinx.android.synthetic.main.faq411_smart_control_fragment

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.MinusPlusValueView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.SettingMinusPlusValueLayout
import com.kanyun.kace.AndroidExtensionsBase

import io.fotoapparat.view.CameraView

private fun AndroidExtensionsBase.getCameraView(): CameraView {
    return findViewByIdCached(this, R.id.cameraView, CameraView::class.java)
}

public fun Activity.getCameraView(): CameraView {
    // The cast is unchecked at compile time, so an Activity that does not implement
    // AndroidExtensionsBase fails here with ClassCastException before any lookup happens.
    val base = this as AndroidExtensionsBase
    // The base object is passed both as receiver and as first argument, matching how the private
    // overloads pass this.
    return base.findViewByIdCached(base, R.id.cameraView, CameraView::class.java)
}

public fun Fragment.getCameraView(): CameraView {
    // The same cast rule holds for fragments: a Fragment subclass lacking AndroidExtensionsBase
    // throws ClassCastException on the first call of any accessor here.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.cameraView, CameraView::class.java)
}

private fun AndroidExtensionsBase.getMainScrollView(): NestedScrollView {
    return findViewByIdCached(this, R.id.mainScrollView, NestedScrollView::class.java)
}

public fun Activity.getMainScrollView(): NestedScrollView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.mainScrollView, NestedScrollView::class.java)
}

public fun Fragment.getMainScrollView(): NestedScrollView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.mainScrollView, NestedScrollView::class.java)
}

private fun AndroidExtensionsBase.getCenterDivider(): ImageView {
    return findViewByIdCached(this, R.id.centerDivider, ImageView::class.java)
}

public fun Activity.getCenterDivider(): ImageView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.centerDivider, ImageView::class.java)
}

public fun Fragment.getCenterDivider(): ImageView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.centerDivider, ImageView::class.java)
}

private fun AndroidExtensionsBase.getPullUp(): TextView {
    return findViewByIdCached(this, R.id.pullUp, TextView::class.java)
}

public fun Activity.getPullUp(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.pullUp, TextView::class.java)
}

public fun Fragment.getPullUp(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.pullUp, TextView::class.java)
}

/**
 * The motor control uses MinusPlusValueView, while the microcurrent control below uses
 * SettingMinusPlusValueLayout, so the two ids are not interchangeable when widgets are swapped in
 * the layout.
 */
private fun AndroidExtensionsBase.getMotorMinusPlus():
    MinusPlusValueView = findViewByIdCached(this, R.id.motorMinusPlus, MinusPlusValueView::class.java)

public fun Activity.getMotorMinusPlus(): MinusPlusValueView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.motorMinusPlus, MinusPlusValueView::class.java)
}

public fun Fragment.getMotorMinusPlus(): MinusPlusValueView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.motorMinusPlus, MinusPlusValueView::class.java)
}

/**
 * divider is requested as plain View, unlike centerDivider, which must be an ImageView, so only
 * the latter constrains the widget type in the layout.
 */
private fun AndroidExtensionsBase.getDivider(): View {
    return findViewByIdCached(this, R.id.divider, View::class.java)
}

public fun Activity.getDivider(): View {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.divider, View::class.java)
}

public fun Fragment.getDivider(): View {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.divider, View::class.java)
}

private fun AndroidExtensionsBase.getMicrocurrentMinusPlus():
    SettingMinusPlusValueLayout =
    findViewByIdCached(this, R.id.microcurrentMinusPlus, SettingMinusPlusValueLayout::class.java)

public fun Activity.getMicrocurrentMinusPlus(): SettingMinusPlusValueLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.microcurrentMinusPlus, SettingMinusPlusValueLayout::class.java)
}

public fun Fragment.getMicrocurrentMinusPlus(): SettingMinusPlusValueLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.microcurrentMinusPlus, SettingMinusPlusValueLayout::class.java)
}

/**
 * toolbar, mainScrollView and motorMinusPlus share their id names with the settings-layout
 * accessors. Both files import the same commonresourcelib R class, so these ids resolve to the
 * same integers in both places.
 */
private fun AndroidExtensionsBase.getToolbar(): GlobalToolbar {
    return findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)
}

public fun Activity.getToolbar(): GlobalToolbar {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.toolbar, GlobalToolbar::class.java)
}

public fun Fragment.getToolbar(): GlobalToolbar {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.toolbar, GlobalToolbar::class.java)
}

private fun AndroidExtensionsBase.getMirrorButton(): TextView {
    return findViewByIdCached(this, R.id.mirrorButton, TextView::class.java)
}

public fun Activity.getMirrorButton(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.mirrorButton, TextView::class.java)
}

public fun Fragment.getMirrorButton(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.mirrorButton, TextView::class.java)
}

/**
 * startButton and mirrorButton are typed TextView, so the lookup accepts any TextView subclass
 * declared under those ids.
 */
private fun AndroidExtensionsBase.getStartButton(): TextView {
    return findViewByIdCached(this, R.id.startButton, TextView::class.java)
}

public fun Activity.getStartButton(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.startButton, TextView::class.java)
}

public fun Fragment.getStartButton(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.startButton, TextView::class.java)
}
