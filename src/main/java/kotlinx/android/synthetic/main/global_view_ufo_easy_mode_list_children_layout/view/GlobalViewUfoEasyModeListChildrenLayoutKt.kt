/*
 * Exposes the easy-mode item view inside a layout as a typed property on any View, found by its
 * resource id and expected class.
 */
package kotlinx.android.synthetic.main.global_view_ufo_easy_mode_list_children_layout.view

import android.view.View
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.easymodeview.UFOEasyModeItemView
import com.kanyun.kace.KaceViewUtils

public val View.easyModeItemView: UFOEasyModeItemView
    get() = KaceViewUtils.findViewById(this, R.id.easyModeItemView, UFOEasyModeItemView::class.java)
