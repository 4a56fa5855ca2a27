/*
 * Exposes five views of the how-to-use item layout to an Activity or Fragment. For each id, a
 * private inline property on AndroidExtensionsBase calls findViewByIdCached with the receiver, the
 * commonresourcelib R.id and the expected class. Two public getters then cast their Activity or
 * Fragment receiver to AndroidExtensionsBase and return that result. The widget types here are
 * platform View, ImageView and TextView, not the AppCompat classes of the item files.
 */
package kotlinx.android.synthetic.main.global_layout_how_to_use_v2_item

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.cl_about_device: ConstraintLayout
    get() = findViewByIdCached(this, R.id.cl_about_device, ConstraintLayout::class.java)

@Suppress("unused")
public val Activity.cl_about_device: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_about_device

/**
 * For a Fragment the receiver itself is cast, so the Fragment class, not its host Activity, must
 * implement AndroidExtensionsBase.
 */
public val Fragment.cl_about_device: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_about_device

/**
 * Typed as plain View, so callers get no widget-specific methods without a cast of their own.
 */
private inline val AndroidExtensionsBase.view_background: View
    get() = findViewByIdCached(this, R.id.view_background, View::class.java)

public val Activity.view_background: View
    get() = (this as AndroidExtensionsBase).view_background

public val Fragment.view_background: View
    get() = (this as AndroidExtensionsBase).view_background

private inline val AndroidExtensionsBase.iv_img: ImageView
    get() = findViewByIdCached(this, R.id.iv_img, ImageView::class.java)

public val Activity.iv_img: ImageView
    get() = (this as AndroidExtensionsBase).iv_img

public val Fragment.iv_img: ImageView
    get() = (this as AndroidExtensionsBase).iv_img

private inline val AndroidExtensionsBase.tv_title: TextView
    get() = findViewByIdCached(this, R.id.tv_title, TextView::class.java)

public val Activity.tv_title: TextView
    get() = (this as AndroidExtensionsBase).tv_title

public val Fragment.tv_title: TextView
    get() = (this as AndroidExtensionsBase).tv_title

private inline val AndroidExtensionsBase.ivRightImg: ImageView
    get() = findViewByIdCached(this, R.id.ivRightImg, ImageView::class.java)

public val Activity.ivRightImg: ImageView
    get() = (this as AndroidExtensionsBase).ivRightImg

public val Fragment.ivRightImg: ImageView
    get() = (this as AndroidExtensionsBase).ivRightImg
