/*
 * Gives Activities and Fragments typed property access to the views of one layout, looked up by
 * resource ID. Every view follows the same pattern: a private inline getter on
 * AndroidExtensionsBase calls findViewByIdCached with the ID and the expected view class, and
 * public Activity and Fragment getters cast their receiver to AndroidExtensionsBase and delegate
 * to that getter. The receiver must therefore implement AndroidExtensionsBase, or the cast throws
 * ClassCastException on first access. No state is kept in this file itself; each access goes
 * through findViewByIdCached.
 */
package kotlinx.android.synthetic.main.global_ufo_led_photorejuvenation_fragment

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.AndroidExtensionsBase

import io.fotoapparat.view.CameraView

/**
 * Private so callers only see the Activity and Fragment forms; being inline, each public getter
 * below compiles to a direct findViewByIdCached call with this ID and class.
 */
private inline val AndroidExtensionsBase.toolbar: GlobalToolbar
    get() = findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

/**
 * The cast is unchecked by the compiler: an Activity that does not implement AndroidExtensionsBase
 * fails with ClassCastException here, not at compile time.
 */
public val Activity.toolbar: GlobalToolbar
    get() = (this as AndroidExtensionsBase).toolbar

/**
 * Fragment itself does not implement AndroidExtensionsBase, so this only works when the concrete
 * fragment subclass does.
 */
public val Fragment.toolbar: GlobalToolbar
    get() = (this as AndroidExtensionsBase).toolbar

/**
 * The class argument is what fixes the getter's return type, here the camera preview view from the
 * fotoapparat library.
 */
private inline val AndroidExtensionsBase.cameraView: CameraView
    get() = findViewByIdCached(this, R.id.cameraView, CameraView::class.java)

public val Activity.cameraView: CameraView
    get() = (this as AndroidExtensionsBase).cameraView

public val Fragment.cameraView: CameraView
    get() = (this as AndroidExtensionsBase).cameraView

private inline val AndroidExtensionsBase.clDeviceContentLayout: ConstraintLayout
    get() = findViewByIdCached(this, R.id.clDeviceContentLayout,
            ConstraintLayout::class.java)

public val Activity.clDeviceContentLayout: ConstraintLayout
    get() = (this as AndroidExtensionsBase).clDeviceContentLayout

public val Fragment.clDeviceContentLayout: ConstraintLayout
    get() = (this as AndroidExtensionsBase).clDeviceContentLayout

private inline val AndroidExtensionsBase.ivDeviceImg: ImageView
    get() = findViewByIdCached(this, R.id.ivDeviceImg, ImageView::class.java)

public val Activity.ivDeviceImg: ImageView
    get() = (this as AndroidExtensionsBase).ivDeviceImg

public val Fragment.ivDeviceImg: ImageView
    get() = (this as AndroidExtensionsBase).ivDeviceImg

private inline val AndroidExtensionsBase.ivFunctionImg: ImageView
    get() = findViewByIdCached(this, R.id.ivFunctionImg, ImageView::class.java)

public val Activity.ivFunctionImg: ImageView
    get() = (this as AndroidExtensionsBase).ivFunctionImg

public val Fragment.ivFunctionImg: ImageView
    get() = (this as AndroidExtensionsBase).ivFunctionImg

/**
 * The property name must stay spelled exactly as the resource ID, including the capital U, since
 * the getter passes R.id.tvFUnctionTitle.
 */
private inline val AndroidExtensionsBase.tvFUnctionTitle: TextView
    get() = findViewByIdCached(this, R.id.tvFUnctionTitle, TextView::class.java)

public val Activity.tvFUnctionTitle: TextView
    get() = (this as AndroidExtensionsBase).tvFUnctionTitle

public val Fragment.tvFUnctionTitle: TextView
    get() = (this as AndroidExtensionsBase).tvFUnctionTitle

private inline val AndroidExtensionsBase.tv_tip: TextView
    get() = findViewByIdCached(this, R.id.tv_tip, TextView::class.java)

public val Activity.tv_tip: TextView
    get() = (this as AndroidExtensionsBase).tv_tip

public val Fragment.tv_tip: TextView
    get() = (this as AndroidExtensionsBase).tv_tip

private inline val AndroidExtensionsBase.bottom_layout: ConstraintLayout
    get() = findViewByIdCached(this, R.id.bottom_layout, ConstraintLayout::class.java)

public val Activity.bottom_layout: ConstraintLayout
    get() = (this as AndroidExtensionsBase).bottom_layout

public val Fragment.bottom_layout: ConstraintLayout
    get() = (this as AndroidExtensionsBase).bottom_layout

private inline val AndroidExtensionsBase.clCaution: ConstraintLayout
    get() = findViewByIdCached(this, R.id.clCaution, ConstraintLayout::class.java)

public val Activity.clCaution: ConstraintLayout
    get() = (this as AndroidExtensionsBase).clCaution

public val Fragment.clCaution: ConstraintLayout
    get() = (this as AndroidExtensionsBase).clCaution

private inline val AndroidExtensionsBase.ivCautionBg: ImageView
    get() = findViewByIdCached(this, R.id.ivCautionBg, ImageView::class.java)

public val Activity.ivCautionBg: ImageView
    get() = (this as AndroidExtensionsBase).ivCautionBg

public val Fragment.ivCautionBg: ImageView
    get() = (this as AndroidExtensionsBase).ivCautionBg

private inline val AndroidExtensionsBase.tvCautionTitle: TextView
    get() = findViewByIdCached(this, R.id.tvCautionTitle, TextView::class.java)

public val Activity.tvCautionTitle: TextView
    get() = (this as AndroidExtensionsBase).tvCautionTitle

public val Fragment.tvCautionTitle: TextView
    get() = (this as AndroidExtensionsBase).tvCautionTitle

/**
 * The doubled prefix mirrors the resource ID R.id.tvtvCautionDesc; renaming the property alone
 * leaves the lookup unchanged, while renaming the ID requires updating this line.
 */
private inline val AndroidExtensionsBase.tvtvCautionDesc: TextView
    get() = findViewByIdCached(this, R.id.tvtvCautionDesc, TextView::class.java)

public val Activity.tvtvCautionDesc: TextView
    get() = (this as AndroidExtensionsBase).tvtvCautionDesc

public val Fragment.tvtvCautionDesc: TextView
    get() = (this as AndroidExtensionsBase).tvtvCautionDesc

/**
 * Typed as TextView, so callers get only TextView members even though the ID name suggests a
 * button.
 */
private inline val AndroidExtensionsBase.mirror_button: TextView
    get() = findViewByIdCached(this, R.id.mirror_button, TextView::class.java)

public val Activity.mirror_button: TextView
    get() = (this as AndroidExtensionsBase).mirror_button

public val Fragment.mirror_button: TextView
    get() = (this as AndroidExtensionsBase).mirror_button

/**
 * Returned as AppCompatButton, so the view declared under this ID in the layout must be that class
 * or a subclass for the lookup to match the declared type.
 */
private inline val AndroidExtensionsBase.startButton: AppCompatButton
    get() = findViewByIdCached(this, R.id.startButton, AppCompatButton::class.java)

public val Activity.startButton: AppCompatButton
    get() = (this as AndroidExtensionsBase).startButton

public val Fragment.startButton: AppCompatButton
    get() = (this as AndroidExtensionsBase).startButton
