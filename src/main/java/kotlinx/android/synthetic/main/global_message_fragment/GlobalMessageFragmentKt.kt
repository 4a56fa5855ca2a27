/*
 * Exposes views of one layout as nullable properties on both Activity and Fragment receivers. Each
 * view gets three declarations: a private inline getter on AndroidExtensionsBase that calls
 * findViewByIdCached with the receiver, id and expected class, plus public Activity and Fragment
 * getters that cast their receiver and delegate to it. Because the private getter is inline, its
 * lookup is copied into each public getter, and only the Activity and Fragment forms are visible
 * outside the file. Some of these names also exist as View-receiver properties in another package,
 * so the import chosen decides which lookup a call site uses.
 */
package kotlinx.android.synthetic.main.global_message_fragment

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.AndroidExtensionsBase

import io.fotoapparat.view.CameraView

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase, which caches looked-up views.

private inline val AndroidExtensionsBase.toolbar: GlobalToolbar?
    get() = findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

/**
 * The `as` cast throws ClassCastException, rather than returning null, when the Activity does not
 * implement AndroidExtensionsBase; only the lookup result itself is nullable.
 */
public val Activity.toolbar: GlobalToolbar?
    get() = (this as AndroidExtensionsBase).toolbar

/**
 * Fragments follow the same cast-and-delegate path, so one id has a single lookup routine whatever
 * the receiver kind.
 */
public val Fragment.toolbar: GlobalToolbar?
    get() = (this as AndroidExtensionsBase).toolbar

/**
 * CameraView is requested from the fotoapparat library's view package, so the layout element under
 * this id must match that class.
 */
private inline val AndroidExtensionsBase.cameraView: CameraView?
    get() = findViewByIdCached(this, R.id.cameraView, CameraView::class.java)

public val Activity.cameraView: CameraView?
    get() = (this as AndroidExtensionsBase).cameraView

public val Fragment.cameraView: CameraView?
    get() = (this as AndroidExtensionsBase).cameraView

/**
 * Like every private getter here, this one takes the receiver as the owner of the cache passed to
 * findViewByIdCached.
 */
private inline val AndroidExtensionsBase.mainScroll: ScrollView?
    get() = findViewByIdCached(this, R.id.mainScroll, ScrollView::class.java)

public val Activity.mainScroll: ScrollView?
    get() = (this as AndroidExtensionsBase).mainScroll

public val Fragment.mainScroll: ScrollView?
    get() = (this as AndroidExtensionsBase).mainScroll

private inline val AndroidExtensionsBase.img_device: ImageView?
    get() = findViewByIdCached(this, R.id.img_device, ImageView::class.java)

public val Activity.img_device: ImageView?
    get() = (this as AndroidExtensionsBase).img_device

public val Fragment.img_device: ImageView?
    get() = (this as AndroidExtensionsBase).img_device

/**
 * The property keeps the id's spelling exactly, so renaming either one means changing both the id
 * and the property.
 */
private inline val AndroidExtensionsBase.massage_description: TextView?
    get() = findViewByIdCached(this, R.id.massage_description, TextView::class.java)

public val Activity.massage_description: TextView?
    get() = (this as AndroidExtensionsBase).massage_description

public val Fragment.massage_description: TextView?
    get() = (this as AndroidExtensionsBase).massage_description

/**
 * fl_normal_set and fl_mirror_set are distinct ids that are both requested as FrameLayout, each
 * through its own cached lookup.
 */
private inline val AndroidExtensionsBase.fl_normal_set: FrameLayout?
    get() = findViewByIdCached(this, R.id.fl_normal_set, FrameLayout::class.java)

public val Activity.fl_normal_set: FrameLayout?
    get() = (this as AndroidExtensionsBase).fl_normal_set

public val Fragment.fl_normal_set: FrameLayout?
    get() = (this as AndroidExtensionsBase).fl_normal_set

private inline val AndroidExtensionsBase.fl_mirror_set: FrameLayout?
    get() = findViewByIdCached(this, R.id.fl_mirror_set, FrameLayout::class.java)

public val Activity.fl_mirror_set: FrameLayout?
    get() = (this as AndroidExtensionsBase).fl_mirror_set

public val Fragment.fl_mirror_set: FrameLayout?
    get() = (this as AndroidExtensionsBase).fl_mirror_set

/**
 * Only the base View type is requested, so callers get no widget-specific methods.
 */
private inline val AndroidExtensionsBase.view_shadow_line: View?
    get() = findViewByIdCached(this, R.id.view_shadow_line, View::class.java)

public val Activity.view_shadow_line: View?
    get() = (this as AndroidExtensionsBase).view_shadow_line

public val Fragment.view_shadow_line: View?
    get() = (this as AndroidExtensionsBase).view_shadow_line

/**
 * Both buttons are requested as TextView, so callers see TextView methods no matter what the
 * layout declares under these ids.
 */
private inline val AndroidExtensionsBase.mirror_button: TextView?
    get() = findViewByIdCached(this, R.id.mirror_button, TextView::class.java)

public val Activity.mirror_button: TextView?
    get() = (this as AndroidExtensionsBase).mirror_button

public val Fragment.mirror_button: TextView?
    get() = (this as AndroidExtensionsBase).mirror_button

private inline val AndroidExtensionsBase.start_button: TextView?
    get() = findViewByIdCached(this, R.id.start_button, TextView::class.java)

public val Activity.start_button: TextView?
    get() = (this as AndroidExtensionsBase).start_button

/**
 * As with every Fragment getter in this file, a Fragment that lacks AndroidExtensionsBase fails at
 * the cast before any lookup happens.
 */
public val Fragment.start_button: TextView?
    get() = (this as AndroidExtensionsBase).start_button
