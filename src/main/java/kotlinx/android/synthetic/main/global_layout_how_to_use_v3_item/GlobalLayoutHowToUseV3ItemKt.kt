/*
 * Give an Activity or Fragment typed access to five views of the how-to-use v3 item layout. Each
 * view has a private inline getter on AndroidExtensionsBase that calls findViewByIdCached with the
 * receiver, the id and the class. The public Activity and Fragment properties cast their receiver
 * to AndroidExtensionsBase and reuse that getter, so both hosts share one lookup path.
 */
package kotlinx.android.synthetic.main.global_layout_how_to_use_v3_item

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.cl_about_device: CardView
    get() = findViewByIdCached(this, R.id.cl_about_device, CardView::class.java)

/**
 * The as cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase; every Activity and Fragment property below keeps that precondition.
 */
val Activity.cl_about_device: CardView
    get() = (this as AndroidExtensionsBase).cl_about_device

val Fragment.cl_about_device: CardView
    get() = (this as AndroidExtensionsBase).cl_about_device

private inline val AndroidExtensionsBase.cl_background: ConstraintLayout
    get() = findViewByIdCached(this, R.id.cl_background, ConstraintLayout::class.java)

val Activity.cl_background: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_background

val Fragment.cl_background: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_background

/**
 * Requested as AppCompatImageView, whereas the v2 item file asks for a plain ImageView under the
 * same id.
 */
private inline val AndroidExtensionsBase.iv_img: AppCompatImageView
    get() = findViewByIdCached(this, R.id.iv_img, AppCompatImageView::class.java)

val Activity.iv_img: AppCompatImageView
    get() = (this as AndroidExtensionsBase).iv_img

val Fragment.iv_img: AppCompatImageView
    get() = (this as AndroidExtensionsBase).iv_img

private inline val AndroidExtensionsBase.ivRightImg: ImageView
    get() = findViewByIdCached(this, R.id.ivRightImg, ImageView::class.java)

val Activity.ivRightImg: ImageView
    get() = (this as AndroidExtensionsBase).ivRightImg

val Fragment.ivRightImg: ImageView
    get() = (this as AndroidExtensionsBase).ivRightImg

private inline val AndroidExtensionsBase.tv_title: TextView
    get() = findViewByIdCached(this, R.id.tv_title, TextView::class.java)

val Activity.tv_title: TextView
    get() = (this as AndroidExtensionsBase).tv_title

val Fragment.tv_title: TextView
    get() = (this as AndroidExtensionsBase).tv_title
