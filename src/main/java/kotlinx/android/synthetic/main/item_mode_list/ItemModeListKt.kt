/*
 * Gives an Activity or Fragment typed access to three views from the common resource R. Each view
 * has a private AndroidExtensionsBase accessor calling findViewByIdCached, plus two public
 * properties that cast the receiver to AndroidExtensionsBase and delegate to that accessor. A host
 * lacking that interface throws ClassCastException when one of these properties is read.
 */
@file:JvmName("ItemModeListKt")

package kotlinx.android.synthetic.main.item_mode_list

import android.app.Activity
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Ids here come from the common resource module's R, not the app resource R used by the legal item
 * files.
 */
@Suppress("NOTHING_TO_INLINE")
private inline val AndroidExtensionsBase.mode_item: ConstraintLayout get() = findViewByIdCached(this, R.id.mode_item, ConstraintLayout::class.java)

@Suppress("unused")
val Activity.mode_item: ConstraintLayout get() = (this as AndroidExtensionsBase).mode_item

@Suppress("unused")
val Fragment.mode_item: ConstraintLayout get() = (this as AndroidExtensionsBase).mode_item

@Suppress("NOTHING_TO_INLINE")
private inline val AndroidExtensionsBase.tv_mode_index: TextView get() = findViewByIdCached(this, R.id.tv_mode_index, TextView::class.java)

@Suppress("unused")
val Activity.tv_mode_index: TextView get() = (this as AndroidExtensionsBase).tv_mode_index

@Suppress("unused")
val Fragment.tv_mode_index: TextView get() = (this as AndroidExtensionsBase).tv_mode_index

@Suppress("NOTHING_TO_INLINE")
private inline val AndroidExtensionsBase.tv_mode_name: TextView get() = findViewByIdCached(this, R.id.tv_mode_name, TextView::class.java)

@Suppress("unused")
val Activity.tv_mode_name: TextView get() = (this as AndroidExtensionsBase).tv_mode_name

@Suppress("unused")
val Fragment.tv_mode_name: TextView get() = (this as AndroidExtensionsBase).tv_mode_name
