/*
 * Gives any View receiver typed accessors for the same six ids, each delegating to
 * KaceViewUtils.findViewById with the receiver, the id and the expected Class. No
 * AndroidExtensionsBase cast is involved.
 */
package kotlinx.android.synthetic.main.common_faq_vierpager2_technologies_item.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

/**
 * These share their names with the Activity and Fragment accessors in the parent package; the
 * receiver type and the imported package decide which one a call resolves to.
 */
@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
inline fun View.getItem_image(): ImageView = KaceViewUtils.findViewById(this, R.id.item_image, ImageView::class.java)

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
inline fun View.getTv_content1_title(): TextView = KaceViewUtils.findViewById(this, R.id.tv_content1_title, TextView::class.java)

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
inline fun View.getRv_desc1(): RecyclerView = KaceViewUtils.findViewById(this, R.id.rv_desc1, RecyclerView::class.java)

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
inline fun View.getTv_desc1(): TextView = KaceViewUtils.findViewById(this, R.id.tv_desc1, TextView::class.java)

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
inline fun View.getTv_content2_title(): TextView = KaceViewUtils.findViewById(this, R.id.tv_content2_title, TextView::class.java)

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
inline fun View.getTv_desc2(): TextView = KaceViewUtils.findViewById(this, R.id.tv_desc2, TextView::class.java)
