/*
 * Exposes the views of one screen as extension properties on Activity and Fragment, with one
 * private twin per id on AndroidExtensionsBase. Each public getter casts its receiver to
 * AndroidExtensionsBase and calls findViewByIdCached on it. It passes the same receiver as owner,
 * together with an id from the common resource library's R and the expected class. Every id
 * follows this three-property pattern, so adding a view means adding all three in the same shape.
 */
package kotlinx.android.synthetic.main.global_telink_luna3plus_message_fragment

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

/**
 * The private form needs no cast because its receiver already is an AndroidExtensionsBase, so it
 * calls findViewByIdCached directly with itself as owner.
 */
private val AndroidExtensionsBase.toolbar: GlobalToolbar
      get() = findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)
/**
 * The cast uses as, so an Activity that does not implement AndroidExtensionsBase makes this getter
 * throw ClassCastException before any lookup happens.
 */
val Activity.toolbar: GlobalToolbar
      get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)
/**
 * The Fragment form follows the same rule as the Activity form: the fragment itself must implement
 * AndroidExtensionsBase and is passed as the owner for the lookup.
 */
val Fragment.toolbar: GlobalToolbar
      get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

/**
 * CameraView comes from the fotoapparat library, and its class argument fixes the returned type,
 * so the layout entry for cameraView must be of that class.
 */
private val AndroidExtensionsBase.cameraView: CameraView
      get() = findViewByIdCached(this, R.id.cameraView, CameraView::class.java)
val Activity.cameraView: CameraView
      get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cameraView, CameraView::class.java)
val Fragment.cameraView: CameraView
      get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cameraView, CameraView::class.java)

private val AndroidExtensionsBase.mainScroll: ScrollView
      get() = findViewByIdCached(this, R.id.mainScroll, ScrollView::class.java)
val Activity.mainScroll: ScrollView
      get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.mainScroll, ScrollView::class.java)
val Fragment.mainScroll: ScrollView
      get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.mainScroll, ScrollView::class.java)

private val AndroidExtensionsBase.img_device: ImageView
      get() = findViewByIdCached(this, R.id.img_device, ImageView::class.java)
val Activity.img_device: ImageView
      get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.img_device, ImageView::class.java)
val Fragment.img_device: ImageView
      get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.img_device, ImageView::class.java)

private val AndroidExtensionsBase.massage_description: TextView
      get() = findViewByIdCached(this, R.id.massage_description, TextView::class.java)
val Activity.massage_description: TextView
      get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.massage_description, TextView::class.java)
val Fragment.massage_description: TextView
      get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.massage_description, TextView::class.java)

/**
 * fl_normal_set and fl_mirror_set share the FrameLayout type but use separate ids, so each one
 * resolves to its own container.
 */
private val AndroidExtensionsBase.fl_normal_set: FrameLayout
      get() = findViewByIdCached(this, R.id.fl_normal_set, FrameLayout::class.java)
val Activity.fl_normal_set: FrameLayout
      get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.fl_normal_set, FrameLayout::class.java)
val Fragment.fl_normal_set: FrameLayout
      get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.fl_normal_set, FrameLayout::class.java)

private val AndroidExtensionsBase.fl_mirror_set: FrameLayout
      get() = findViewByIdCached(this, R.id.fl_mirror_set, FrameLayout::class.java)
val Activity.fl_mirror_set: FrameLayout
      get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.fl_mirror_set, FrameLayout::class.java)
val Fragment.fl_mirror_set: FrameLayout
      get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.fl_mirror_set, FrameLayout::class.java)

/**
 * view_shadow_line is typed as plain View, which gives callers only the base View members.
 */
private val AndroidExtensionsBase.view_shadow_line: View
      get() = findViewByIdCached(this, R.id.view_shadow_line, View::class.java)
val Activity.view_shadow_line: View
      get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_shadow_line, View::class.java)
val Fragment.view_shadow_line: View
      get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_shadow_line, View::class.java)

private val AndroidExtensionsBase.mirror_button: TextView
      get() = findViewByIdCached(this, R.id.mirror_button, TextView::class.java)
val Activity.mirror_button: TextView
      get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.mirror_button, TextView::class.java)
val Fragment.mirror_button: TextView
      get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.mirror_button, TextView::class.java)

/**
 * start_button, like mirror_button above, is typed as TextView, so callers see it through TextView
 * members even if the layout uses a subclass.
 */
private val AndroidExtensionsBase.start_button: TextView
      get() = findViewByIdCached(this, R.id.start_button, TextView::class.java)
val Activity.start_button: TextView
      get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.start_button, TextView::class.java)
val Fragment.start_button: TextView
      get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.start_button, TextView::class.java)
