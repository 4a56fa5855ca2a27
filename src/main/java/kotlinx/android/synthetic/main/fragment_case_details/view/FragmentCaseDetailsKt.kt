/*
 * Lets any View reach the same toolbar and list_view_detail ids from the presentation R class
 * through KaceViewUtils.findViewById on the View itself, with no cast and no AndroidExtensionsBase
 * requirement.
 */
@file:JvmName("FragmentCaseDetailsKt")

package kotlinx.android.synthetic.main.fragment_case_details.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.KaceViewUtils

public inline val View.toolbar: GlobalToolbar
    get() = KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)

public inline val View.list_view_detail: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.list_view_detail, RecyclerView::class.java)
