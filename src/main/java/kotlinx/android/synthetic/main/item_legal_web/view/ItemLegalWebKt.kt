/*
 * Extension properties that look up five views by id beneath any View receiver, calling
 * KaceViewUtils.findViewById with the expected class. Unlike the Activity and Fragment properties
 * of the same names in the parent package, they need no AndroidExtensionsBase cast.
 */
@file:JvmName("ItemLegalWebKt")

package kotlinx.android.synthetic.main.item_legal_web.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrefen.foreoasianapp.appresourcelib.R
import com.kanyun.kace.KaceViewUtils

@Suppress("unused", "NOTHING_TO_INLINE")
inline val View.const_medical_device: ConstraintLayout get() = KaceViewUtils.findViewById(this, R.id.const_medical_device, ConstraintLayout::class.java)

@Suppress("unused", "NOTHING_TO_INLINE")
inline val View.view_top_line: View get() = KaceViewUtils.findViewById(this, R.id.view_top_line, View::class.java)

@Suppress("unused", "NOTHING_TO_INLINE")
inline val View.tv_legal_web_title: TextView get() = KaceViewUtils.findViewById(this, R.id.tv_legal_web_title, TextView::class.java)

@Suppress("unused", "NOTHING_TO_INLINE")
inline val View.iv_arrow_right: ImageView get() = KaceViewUtils.findViewById(this, R.id.iv_arrow_right, ImageView::class.java)

@Suppress("unused", "NOTHING_TO_INLINE")
inline val View.view_bottom_line: View get() = KaceViewUtils.findViewById(this, R.id.view_bottom_line, View::class.java)
