/*
 * Gives Activity and Fragment receivers access to item_text, a TextView, and iv_bottom_line, a
 * plain View, from the massage bottom-sheet item layout. Each view has a private inline helper
 * that calls findViewByIdCached on an AndroidExtensionsBase with the commonresourcelib id and
 * class. Each view also has two getters that cast their receiver to that type and delegate to the
 * helper.
 */
@file:JvmName("GlobalIosBottomSheetMassageItemKt")

package kotlinx.android.synthetic.main.global_ios_bottom_sheet_massage_item

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

@Suppress("UNCHECKED_CAST",
          "NOTHING_TO_INLINE",
          "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
          "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
private inline
fun item_text(base: AndroidExtensionsBase): TextView = (base).findViewByIdCached(base,
        R.id.item_text, TextView::class.java)

@Suppress("UNCHECKED_CAST",
          "NOTHING_TO_INLINE",
          "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
          "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase.
 */
fun Activity.getItem_text(): TextView = item_text(this as AndroidExtensionsBase)

@Suppress("UNCHECKED_CAST",
          "NOTHING_TO_INLINE",
          "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
          "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
fun Fragment.getItem_text(): TextView = item_text(this as AndroidExtensionsBase)

@Suppress("UNCHECKED_CAST",
          "NOTHING_TO_INLINE",
          "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
          "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
private inline
/**
 * iv_bottom_line is typed as plain View, so callers get only the base View methods without a cast.
 */
fun iv_bottom_line(base: AndroidExtensionsBase): View = (base).findViewByIdCached(base,
        R.id.iv_bottom_line, View::class.java)

@Suppress("UNCHECKED_CAST",
          "NOTHING_TO_INLINE",
          "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
          "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
fun Activity.getIv_bottom_line(): View = iv_bottom_line(this as AndroidExtensionsBase)

@Suppress("UNCHECKED_CAST",
          "NOTHING_TO_INLINE",
          "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
          "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
fun Fragment.getIv_bottom_line(): View = iv_bottom_line(this as AndroidExtensionsBase)
