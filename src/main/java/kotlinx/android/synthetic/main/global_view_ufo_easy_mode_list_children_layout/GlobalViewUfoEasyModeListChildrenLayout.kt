/*
 * Gives Activities and Fragments a typed getter for easyModeItemView, a UFOEasyModeItemView. One
 * private inline getter on AndroidExtensionsBase calls findViewByIdCached. Both public getters
 * cast their receiver to AndroidExtensionsBase, so the host must implement it or the cast throws
 * ClassCastException.
 */
package kotlinx.android.synthetic.main.global_view_ufo_easy_mode_list_children_layout

import android.app.Activity

import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.easymodeview.UFOEasyModeItemView
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.`easyModeItemView`: UFOEasyModeItemView
  get() = findViewByIdCached(this, R.id.easyModeItemView, UFOEasyModeItemView::class.java)

public val Activity.`easyModeItemView`: UFOEasyModeItemView
  get() = (this as AndroidExtensionsBase).`easyModeItemView`

public val Fragment.`easyModeItemView`: UFOEasyModeItemView
  get() = (this as AndroidExtensionsBase).`easyModeItemView`
