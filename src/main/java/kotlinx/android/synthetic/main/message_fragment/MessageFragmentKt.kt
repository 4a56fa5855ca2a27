/*
 * Gives an Activity or a Fragment typed access to the views of the message fragment layout, looked
 * up by R.id. Each view has three properties. A private one on AndroidExtensionsBase calls
 * findViewByIdCached with the id and the expected class, and public Activity and Fragment ones
 * cast the receiver to AndroidExtensionsBase and read the private one. A receiver that does not
 * implement AndroidExtensionsBase throws ClassCastException on first access. Because the private
 * properties are file-private, their names never clash with same-named ones in other files.
 */
package kotlinx.android.synthetic.main.message_fragment

import android.app.Activity
import androidx.fragment.app.Fragment
import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The private property holds the only lookup for this view. The Activity and Fragment getters
 * below just route to it, so a change of id or type is made here once.
 */
private val AndroidExtensionsBase.cameraView: io.fotoapparat.view.CameraView
	get() = findViewByIdCached(this, R.id.cameraView, io.fotoapparat.view.CameraView::class.java)

/**
 * The cast is unchecked until run time: the compiler accepts any Activity, and only an instance of
 * AndroidExtensionsBase gets past it.
 */
val Activity.cameraView: io.fotoapparat.view.CameraView
	get() = (this as AndroidExtensionsBase).cameraView

/**
 * This is the same delegation as the Activity form. Both must keep a type compatible with the
 * private property, since each just returns it.
 */
val Fragment.cameraView: io.fotoapparat.view.CameraView
	get() = (this as AndroidExtensionsBase).cameraView

/**
 * description and massage_description are separate ids, both TextView. Each property name matches
 * its id letter for letter, so renaming an id in the layout means renaming the property here.
 */
private val AndroidExtensionsBase.description: android.widget.TextView
	get() = findViewByIdCached(this, R.id.description, android.widget.TextView::class.java)

val Activity.description: android.widget.TextView
	get() = (this as AndroidExtensionsBase).description

val Fragment.description: android.widget.TextView
	get() = (this as AndroidExtensionsBase).description

/**
 * ems_view, motor_view and view_t_sonic all use BigMinusValuePlusView with different ids, so code
 * that treats them alike can take that one type.
 */
private val AndroidExtensionsBase.ems_view: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.BigMinusValuePlusView
	get() = findViewByIdCached(this, R.id.ems_view, com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.BigMinusValuePlusView::class.java)

val Activity.ems_view: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.BigMinusValuePlusView
	get() = (this as AndroidExtensionsBase).ems_view

val Fragment.ems_view: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.BigMinusValuePlusView
	get() = (this as AndroidExtensionsBase).ems_view

private val AndroidExtensionsBase.img_device: android.widget.ImageView
	get() = findViewByIdCached(this, R.id.img_device, android.widget.ImageView::class.java)

val Activity.img_device: android.widget.ImageView
	get() = (this as AndroidExtensionsBase).img_device

val Fragment.img_device: android.widget.ImageView
	get() = (this as AndroidExtensionsBase).img_device

/**
 * A ScrollView holds one direct child, so content added at run time goes into that child, not into
 * mainScroll itself.
 */
private val AndroidExtensionsBase.mainScroll: android.widget.ScrollView
	get() = findViewByIdCached(this, R.id.mainScroll, android.widget.ScrollView::class.java)

val Activity.mainScroll: android.widget.ScrollView
	get() = (this as AndroidExtensionsBase).mainScroll

val Fragment.mainScroll: android.widget.ScrollView
	get() = (this as AndroidExtensionsBase).mainScroll

private val AndroidExtensionsBase.massage_description: android.widget.TextView
	get() = findViewByIdCached(this, R.id.massage_description, android.widget.TextView::class.java)

val Activity.massage_description: android.widget.TextView
	get() = (this as AndroidExtensionsBase).massage_description

val Fragment.massage_description: android.widget.TextView
	get() = (this as AndroidExtensionsBase).massage_description

/**
 * mirror_button and start_button are typed TextView, so click handling is set on a TextView rather
 * than a Button.
 */
private val AndroidExtensionsBase.mirror_button: android.widget.TextView
	get() = findViewByIdCached(this, R.id.mirror_button, android.widget.TextView::class.java)

val Activity.mirror_button: android.widget.TextView
	get() = (this as AndroidExtensionsBase).mirror_button

val Fragment.mirror_button: android.widget.TextView
	get() = (this as AndroidExtensionsBase).mirror_button

private val AndroidExtensionsBase.motor_view: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.BigMinusValuePlusView
	get() = findViewByIdCached(this, R.id.motor_view, com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.BigMinusValuePlusView::class.java)

val Activity.motor_view: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.BigMinusValuePlusView
	get() = (this as AndroidExtensionsBase).motor_view

val Fragment.motor_view: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.BigMinusValuePlusView
	get() = (this as AndroidExtensionsBase).motor_view

private val AndroidExtensionsBase.start_button: android.widget.TextView
	get() = findViewByIdCached(this, R.id.start_button, android.widget.TextView::class.java)

val Activity.start_button: android.widget.TextView
	get() = (this as AndroidExtensionsBase).start_button

val Fragment.start_button: android.widget.TextView
	get() = (this as AndroidExtensionsBase).start_button

/**
 * A toolbar property with this name also exists in other packages. The import at the call site
 * decides which file's version runs.
 */
private val AndroidExtensionsBase.toolbar: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
	get() = findViewByIdCached(this, R.id.toolbar, com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar::class.java)

val Activity.toolbar: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
	get() = (this as AndroidExtensionsBase).toolbar

val Fragment.toolbar: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
	get() = (this as AndroidExtensionsBase).toolbar

/**
 * RadioGroup reports its checked child through getCheckedRadioButtonId, which gives -1 while
 * nothing is checked. A handler reading it therefore needs a case for -1.
 */
private val AndroidExtensionsBase.view_group_motor_select: android.widget.RadioGroup
	get() = findViewByIdCached(this, R.id.view_group_motor_select, android.widget.RadioGroup::class.java)

val Activity.view_group_motor_select: android.widget.RadioGroup
	get() = (this as AndroidExtensionsBase).view_group_motor_select

val Fragment.view_group_motor_select: android.widget.RadioGroup
	get() = (this as AndroidExtensionsBase).view_group_motor_select

/**
 * view_motor_off and view_motor_on share the DynamicColorRadioButton type and differ only in id.
 */
private val AndroidExtensionsBase.view_motor_off: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton
	get() = findViewByIdCached(this, R.id.view_motor_off, com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton::class.java)

val Activity.view_motor_off: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton
	get() = (this as AndroidExtensionsBase).view_motor_off

val Fragment.view_motor_off: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton
	get() = (this as AndroidExtensionsBase).view_motor_off

private val AndroidExtensionsBase.view_motor_on: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton
	get() = findViewByIdCached(this, R.id.view_motor_on, com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton::class.java)

val Activity.view_motor_on: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton
	get() = (this as AndroidExtensionsBase).view_motor_on

val Fragment.view_motor_on: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton
	get() = (this as AndroidExtensionsBase).view_motor_on

private val AndroidExtensionsBase.view_t_sonic: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.BigMinusValuePlusView
	get() = findViewByIdCached(this, R.id.view_t_sonic, com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.BigMinusValuePlusView::class.java)

val Activity.view_t_sonic: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.BigMinusValuePlusView
	get() = (this as AndroidExtensionsBase).view_t_sonic

val Fragment.view_t_sonic: com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.BigMinusValuePlusView
	get() = (this as AndroidExtensionsBase).view_t_sonic

/**
 * view_text_ems and view_text_motor are plain TextView, while view_text_t_sonic below asks for
 * AppCompatTextView. Keep the requested class in step with the declared type when editing either
 * one.
 */
private val AndroidExtensionsBase.view_text_ems: android.widget.TextView
	get() = findViewByIdCached(this, R.id.view_text_ems, android.widget.TextView::class.java)

val Activity.view_text_ems: android.widget.TextView
	get() = (this as AndroidExtensionsBase).view_text_ems

val Fragment.view_text_ems: android.widget.TextView
	get() = (this as AndroidExtensionsBase).view_text_ems

private val AndroidExtensionsBase.view_text_motor: android.widget.TextView
	get() = findViewByIdCached(this, R.id.view_text_motor, android.widget.TextView::class.java)

val Activity.view_text_motor: android.widget.TextView
	get() = (this as AndroidExtensionsBase).view_text_motor

val Fragment.view_text_motor: android.widget.TextView
	get() = (this as AndroidExtensionsBase).view_text_motor

/**
 * This is the only view in the file requested as AppCompatTextView, and its Activity and Fragment
 * getters carry the same type.
 */
private val AndroidExtensionsBase.view_text_t_sonic: androidx.appcompat.widget.AppCompatTextView
	get() = findViewByIdCached(this, R.id.view_text_t_sonic, androidx.appcompat.widget.AppCompatTextView::class.java)

val Activity.view_text_t_sonic: androidx.appcompat.widget.AppCompatTextView
	get() = (this as AndroidExtensionsBase).view_text_t_sonic

val Fragment.view_text_t_sonic: androidx.appcompat.widget.AppCompatTextView
	get() = (this as AndroidExtensionsBase).view_text_t_sonic

/**
 * A ConstraintLayout Group applies its visibility to each view it references, so hiding
 * view_group_ems hides those views together. The layout sets which views they are.
 */
private val AndroidExtensionsBase.view_group_ems: androidx.constraintlayout.widget.Group
	get() = findViewByIdCached(this, R.id.view_group_ems, androidx.constraintlayout.widget.Group::class.java)

val Activity.view_group_ems: androidx.constraintlayout.widget.Group
	get() = (this as AndroidExtensionsBase).view_group_ems

val Fragment.view_group_ems: androidx.constraintlayout.widget.Group
	get() = (this as AndroidExtensionsBase).view_group_ems

/**
 * As with view_group_ems, setting visibility here changes every view the layout lists under this
 * Group.
 */
private val AndroidExtensionsBase.view_group_motor_level: androidx.constraintlayout.widget.Group
	get() = findViewByIdCached(this, R.id.view_group_motor_level, androidx.constraintlayout.widget.Group::class.java)

val Activity.view_group_motor_level: androidx.constraintlayout.widget.Group
	get() = (this as AndroidExtensionsBase).view_group_motor_level

val Fragment.view_group_motor_level: androidx.constraintlayout.widget.Group
	get() = (this as AndroidExtensionsBase).view_group_motor_level

/**
 * The three Group properties differ only in id, and each read goes through findViewByIdCached like
 * the rest.
 */
private val AndroidExtensionsBase.view_group_motor_state: androidx.constraintlayout.widget.Group
	get() = findViewByIdCached(this, R.id.view_group_motor_state, androidx.constraintlayout.widget.Group::class.java)

val Activity.view_group_motor_state: androidx.constraintlayout.widget.Group
	get() = (this as AndroidExtensionsBase).view_group_motor_state

/**
 * This is the last of the Fragment getters. Like the others, it throws ClassCastException if the
 * Fragment does not implement AndroidExtensionsBase.
 */
val Fragment.view_group_motor_state: androidx.constraintlayout.widget.Group
	get() = (this as AndroidExtensionsBase).view_group_motor_state
