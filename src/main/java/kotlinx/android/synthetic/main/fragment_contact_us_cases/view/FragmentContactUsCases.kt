/*
 * Resolves the same three views from any View receiver rather than from an Activity or a Fragment.
 * Each read calls KaceViewUtils.findViewById on that view, and no AndroidExtensionsBase cast is
 * involved.
 */
package kotlinx.android.synthetic.main.fragment_contact_us_cases.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.KaceViewUtils

public val View.toolbar: GlobalToolbar
  get() = KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)

public val View.view_action_add_contact_us: android.view.View
  get() = KaceViewUtils.findViewById(this, R.id.view_action_add_contact_us, android.view.View::class.java)

public val View.list_view_cases: RecyclerView
  get() = KaceViewUtils.findViewById(this, R.id.list_view_cases, RecyclerView::class.java)
