/*
 * Exposes the big-image layout's root ConstraintLayout, toolbar and image view on Activity and
 * Fragment, with ids taken from the commonresourcelib R class. Each public getter casts its
 * receiver to AndroidExtensionsBase and defers to a private getter that calls findViewByIdCached.
 */
package kotlinx.android.synthetic.main.common_activity_big_image

import android.app.Activity
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.cl_root: ConstraintLayout
	get() = findViewByIdCached(this, R.id.cl_root, androidx.constraintlayout.widget.ConstraintLayout::class.java)

public val Activity.cl_root: ConstraintLayout
	get() = (this as AndroidExtensionsBase).cl_root

public val Fragment.cl_root: ConstraintLayout
	get() = (this as AndroidExtensionsBase).cl_root

/**
 * The toolbar is typed only as View, so callers that need toolbar-specific methods must cast it
 * themselves.
 */
private val AndroidExtensionsBase.toolbar: View
	get() = findViewByIdCached(this, R.id.toolbar, android.view.View::class.java)

public val Activity.toolbar: View
	get() = (this as AndroidExtensionsBase).toolbar

public val Fragment.toolbar: View
	get() = (this as AndroidExtensionsBase).toolbar

private val AndroidExtensionsBase.iv_image: ImageView
	get() = findViewByIdCached(this, R.id.iv_image, android.widget.ImageView::class.java)

public val Activity.iv_image: ImageView
	get() = (this as AndroidExtensionsBase).iv_image

public val Fragment.iv_image: ImageView
	get() = (this as AndroidExtensionsBase).iv_image
