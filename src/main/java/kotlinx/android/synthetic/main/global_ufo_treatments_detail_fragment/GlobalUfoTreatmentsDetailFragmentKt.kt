/*
 * Exposes three views of the treatments detail layout as properties on Activity and Fragment. For
 * each id, a private getter on AndroidExtensionsBase calls findViewByIdCached with the receiver,
 * the id and the widget class. The public Activity and Fragment getters cast their receiver to
 * AndroidExtensionsBase and delegate to that getter, so both share one lookup path.
 */
package kotlinx.android.synthetic.main.global_ufo_treatments_detail_fragment

import android.app.Activity
import androidx.fragment.app.Fragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.view_cover: androidx.appcompat.widget.AppCompatImageView
	get() = findViewByIdCached(this, R.id.view_cover, androidx.appcompat.widget.AppCompatImageView::class.java)

/**
 * The cast is not checked at compile time. An Activity or Fragment that does not implement
 * AndroidExtensionsBase throws ClassCastException when this is read.
 */
val Activity.view_cover: androidx.appcompat.widget.AppCompatImageView
	get() = (this as AndroidExtensionsBase).view_cover

val Fragment.view_cover: androidx.appcompat.widget.AppCompatImageView
	get() = (this as AndroidExtensionsBase).view_cover

private val AndroidExtensionsBase.view_describe: androidx.appcompat.widget.AppCompatTextView
	get() = findViewByIdCached(this, R.id.view_describe, androidx.appcompat.widget.AppCompatTextView::class.java)

val Activity.view_describe: androidx.appcompat.widget.AppCompatTextView
	get() = (this as AndroidExtensionsBase).view_describe

val Fragment.view_describe: androidx.appcompat.widget.AppCompatTextView
	get() = (this as AndroidExtensionsBase).view_describe

private val AndroidExtensionsBase.view_more_info: androidx.appcompat.widget.AppCompatTextView
	get() = findViewByIdCached(this, R.id.view_more_info, androidx.appcompat.widget.AppCompatTextView::class.java)

val Activity.view_more_info: androidx.appcompat.widget.AppCompatTextView
	get() = (this as AndroidExtensionsBase).view_more_info

val Fragment.view_more_info: androidx.appcompat.widget.AppCompatTextView
	get() = (this as AndroidExtensionsBase).view_more_info
