/*
 * Gives the same three names as View extensions, looked up under the receiver through
 * KaceViewUtils.findViewById with no AndroidExtensionsBase cast, so they work on any View. Which
 * set a caller gets depends on which package it imports.
 */
package kotlinx.android.synthetic.main.global_ufo_treatments_detail_fragment.view

import android.view.View
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

val View.view_cover: androidx.appcompat.widget.AppCompatImageView
	get() = KaceViewUtils.findViewById(this, R.id.view_cover, androidx.appcompat.widget.AppCompatImageView::class.java)

val View.view_describe: androidx.appcompat.widget.AppCompatTextView
	get() = KaceViewUtils.findViewById(this, R.id.view_describe, androidx.appcompat.widget.AppCompatTextView::class.java)

val View.view_more_info: androidx.appcompat.widget.AppCompatTextView
	get() = KaceViewUtils.findViewById(this, R.id.view_more_info, androidx.appcompat.widget.AppCompatTextView::class.java)
