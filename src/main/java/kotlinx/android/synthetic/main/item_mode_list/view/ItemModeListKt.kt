/*
 * View-receiver versions of the same three lookups, calling KaceViewUtils.findViewById on the
 * receiver with each id from the common resource R and the expected class, with no
 * AndroidExtensionsBase cast.
 */
@file:JvmName("ItemModeListKt")

package kotlinx.android.synthetic.main.item_mode_list.view

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

@Suppress("unused", "NOTHING_TO_INLINE")
inline val View.mode_item: ConstraintLayout get() = KaceViewUtils.findViewById(this, R.id.mode_item, ConstraintLayout::class.java)

@Suppress("unused", "NOTHING_TO_INLINE")
inline val View.tv_mode_index: TextView get() = KaceViewUtils.findViewById(this, R.id.tv_mode_index, TextView::class.java)

@Suppress("unused", "NOTHING_TO_INLINE")
inline val View.tv_mode_name: TextView get() = KaceViewUtils.findViewById(this, R.id.tv_mode_name, TextView::class.java)
