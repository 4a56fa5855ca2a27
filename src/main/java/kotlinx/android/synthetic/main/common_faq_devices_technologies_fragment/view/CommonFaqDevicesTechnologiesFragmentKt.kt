/*
 * The same five lookups as the Activity and Fragment version, but on any View receiver, each read
 * calling KaceViewUtils.findViewById. The names match the other package, so the import decides
 * which receiver form applies.
 */
package kotlinx.android.synthetic.main.common_faq_devices_technologies_fragment.view

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.viewpager2.widget.ViewPager2

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.KaceViewUtils

val View.toolbar: GlobalToolbar
    get() = KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)

val View.tv_title: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_title, TextView::class.java)

/**
 * Typed as plain View, so only base View members are available without a cast.
 */
val View.line1: View
    get() = KaceViewUtils.findViewById(this, R.id.line1, View::class.java)

val View.title_group: Group
    get() = KaceViewUtils.findViewById(this, R.id.title_group, Group::class.java)

val View.view_pager_content: ViewPager2
    get() = KaceViewUtils.findViewById(this, R.id.view_pager_content, ViewPager2::class.java)
