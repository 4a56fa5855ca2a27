/*
 * Getters that take any View as receiver and pass it, an R.id constant and the expected class
 * straight to KaceViewUtils.findViewById, with no cast; Java sees them under the same class name
 * as the Activity and Fragment getters, told apart only by package.
 */
@file:JvmName("GlobalHowToUseFragmentKt")

package kotlinx.android.synthetic.main.global_how_to_use_fragment.view

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.KaceViewUtils

public fun View.getToolbar(): GlobalToolbar = KaceViewUtils.findViewById(this, R.id.toolbar,
        GlobalToolbar::class.java)

public fun View.getView_list_use_step(): RecyclerView = KaceViewUtils.findViewById(this,
        R.id.view_list_use_step, RecyclerView::class.java)

public fun View.getGotItButton(): TextView = KaceViewUtils.findViewById(this, R.id.gotItButton, TextView::class.java)
